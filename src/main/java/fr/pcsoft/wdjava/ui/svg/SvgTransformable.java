package fr.pcsoft.wdjava.ui.svg;

import android.graphics.Matrix;

/** A node carrying its own transform matrix. */
interface SvgTransformable extends SvgNode
{
	Matrix getTransform();

	/**
	 * Unlike a transform holder, this node keeps the matrix itself.
	 */
	void setTransform(Matrix transform);
}

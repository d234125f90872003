package fr.pcsoft.wdjava.ui.svg;

import android.graphics.Matrix;

/** A node whose transform is held by a transform node. */
interface SvgTransformHolder extends SvgNode
{
	SvgTransformNode getTransformNode();

	void setTransformNode(SvgTransformNode node);

	default void setTransform(Matrix transform)
	{
		// Without a transform node the matrix is dropped; the holder stores nothing itself.
		if (getTransformNode() != null)
			getTransformNode().setTransform(transform);
	}
}

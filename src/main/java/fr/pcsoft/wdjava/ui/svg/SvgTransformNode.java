package fr.pcsoft.wdjava.ui.svg;

import android.graphics.Matrix;

/**
 * Classe qui représente un noeud SVG conteneur
 * portant une matrice de transformation.
 *
 */
final class SvgTransformNode
  extends SvgNodeContainer
  implements SvgTransformable
{
	private Matrix transform;
	
	@Override
	public void setTransform(Matrix value) {
		transform = value;
	}

	@Override
	public void reset()
	{
		super.reset();
		transform = null;
	}

	@Override
	public Matrix getTransform() {
		return transform;
	}
}

/*
 * Base for leaf SVG elements that hold an optional transform Matrix. setTransform stores the given
 * reference, and reset sets it back to null after the base reset.
 */
package fr.pcsoft.wdjava.ui.svg;

import android.graphics.Matrix;

abstract class SvgTransformableElement
  extends SvgBase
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

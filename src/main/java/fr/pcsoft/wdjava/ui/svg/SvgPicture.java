package fr.pcsoft.wdjava.ui.svg;

import android.graphics.Picture;
import android.graphics.drawable.PictureDrawable;

/** A rendered SVG document as a drawable picture. */
public class SvgPicture extends PictureDrawable
{
	public SvgPicture(Picture picture)
	{
		// The drawable's intrinsic size is the picture's recorded width and height.
		super(picture);
	}
}

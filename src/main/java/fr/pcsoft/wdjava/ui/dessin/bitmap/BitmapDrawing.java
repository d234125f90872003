package fr.pcsoft.wdjava.ui.dessin.bitmap;

import android.graphics.Bitmap;

import fr.pcsoft.wdjava.ui.dessin.graphics.BitmapImage;
import fr.pcsoft.wdjava.ui.dessin.painter.ImagePainter;

/** A drawing held in a bitmap, which can be written to a file. */
public class BitmapDrawing extends ImagePainter
{
	/**
	 * Saving goes through a BitmapImage made on this bitmap.
	 */
	public BitmapDrawing(Bitmap bitmap)
	{
		super(new BitmapImage(bitmap));
	}
}

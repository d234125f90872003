package fr.pcsoft.wdjava.ui.support;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;

/**
 * Une version dérivée de la classe de base qui gère les images.
 * <p>
 * Elle ne dessine qu'une portion de l'image source, sans créer de nouvelle image.
 * </p>
 */
public class CroppedBitmapDrawable extends BitmapDrawable {

	/**
	 * La réference du rectangle de la source.
	 */
	protected Rect sourceRect = null;

	/**
	 * Le constructeur par défaut.
	 * <p>
	 * Le rectangle de la source est initialisé avec la taille de l'image.
	 * </p>
	 * 
	 * @param bitmap
	 *          L'image source à utilisée.
	 */
	public CroppedBitmapDrawable(final Bitmap bitmap) {
		super(bitmap);
		sourceRect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
	}

	/**
	 * Permet de définir la portion de la source qui servira à dessiner l'image.
	 * 
	 * @param left
	 * @param top
	 * @param right
	 * @param bottom
	 */
	public void setCropRect(final int left, final int top, final int right, final int bottom) {
		if (left <= right && top <= bottom && right - left <= getBitmap().getWidth() && bottom - top <= getBitmap().getHeight()) {
			setBounds(0, 0, right - left, bottom - top);
			sourceRect.set(left, top, right, bottom);
		}
	}

	@Override
	public int getIntrinsicHeight() {
		return sourceRect.bottom - sourceRect.top;
	}

	@Override
	public int getIntrinsicWidth() {
		return sourceRect.right - sourceRect.left;
	}

	@Override
	public void draw(Canvas canvas) {
		canvas.drawBitmap(getBitmap(), sourceRect, getBounds(), null);
	}

}

/*
 * Background task that creates a blank ARGB_8888 bitmap of the stored width and height, which
 * CachedCanvas runs and then installs as its backing bitmap.
 */
package fr.pcsoft.wdjava.ui.cache;

import android.graphics.Bitmap;

import fr.pcsoft.wdjava.core.util.BackgroundTask;

class BitmapCreateTask extends BackgroundTask<Bitmap> {

	final CachedCanvas canvas;
	final int height;
	final int width;

	BitmapCreateTask(CachedCanvas canvas, int width, int height) {
		this.canvas = canvas;
		this.width = width;
		this.height = height;
	}

	@Override
	public Bitmap call() throws Exception {
		Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		return bitmap;
	}

}

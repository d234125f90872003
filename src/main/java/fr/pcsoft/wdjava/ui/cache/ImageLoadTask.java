/*
 * Asynchronous image load bound to one CachedCanvas. When the drawable arrives, it is stored in
 * that canvas under the field's name, the canvas is marked for redraw, and the callback receives
 * the canvas's current index in its cache. Progress display is ignored, and clearTask removes this
 * task from the canvas's pending list.
 */
package fr.pcsoft.wdjava.ui.cache;

import android.graphics.drawable.Drawable;
import android.widget.ProgressBar;

import fr.pcsoft.wdjava.ui.champs.Champ;
import fr.pcsoft.wdjava.ui.champs.image.ChampImage;
import fr.pcsoft.wdjava.ui.image.AsyncDrawableLoader;
import fr.pcsoft.wdjava.ui.image.DrawableTask;

import java.util.HashMap;

class ImageLoadTask extends AsyncDrawableLoader {
	final CachedCanvas canvas;
	final ChampImage champImage;
	final LoadCallback callback;

	ImageLoadTask(CachedCanvas canvas, DrawableTask drawableTask, ChampImage champImage, LoadCallback callback) {
		super(drawableTask);
		this.canvas = canvas;
		this.champImage = champImage;
		this.callback = callback;
	}

	@Override
	protected void onPostExecute(Drawable drawable) {
		super.onPostExecute(drawable);
		// A cancelled load or a released field drops the result and skips the callback.
		if(!isCancelled() && !champImage.isReleased()) {
			if(canvas.drawables == null) {
				canvas.drawables = new HashMap<>(2);
			}
			canvas.drawables.put(((Champ) champImage)._getNom(), drawable);
			canvas.drawn = false;
			int canvasIndex = canvas.cache.indexOfCanvas(canvas);
			// A canvas no longer in the cache window gives -1, so no callback runs.
			if(canvasIndex >= 0 && callback != null) {
				callback.onImageLoaded(canvasIndex);
			}
		}
	}

	@Override
	protected void addProgressView(ProgressBar progressView) {
		// NON GERE
	}

	@Override
	protected void updateProgress(ProgressBar progressView) {
		// NON GERE
	}

	@Override
	protected void clearTask() {
		super.clearTask();
		// Leaving the pending list lets getImage start handing out stored images once no load
		// remains.
		canvas.removeTask(this);
	}
}

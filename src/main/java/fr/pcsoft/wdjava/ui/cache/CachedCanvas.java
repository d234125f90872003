/*
 * Canvas that draws into its own backing bitmap, so a rendered view can be kept and reused, and
 * that holds images loaded asynchronously for that view, keyed by field name. resize allocates or
 * erases the bitmap and marks this canvas as the cache's current one. drawView renders a view into
 * the bitmap and clears current again, and isDrawn reports whether that rendering is still valid.
 * clearCache, invalidateRect and image arrival reset the drawn flag. clearCache also drops stored
 * images and cancels pending loads, while recycle also frees the bitmap.
 */
package fr.pcsoft.wdjava.ui.cache;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.view.View;

import fr.pcsoft.wdjava.core.debug.DebugLog;
import fr.pcsoft.wdjava.core.util.BackgroundTask;
import fr.pcsoft.wdjava.ui.champs.Champ;
import fr.pcsoft.wdjava.ui.champs.image.ChampImage;
import fr.pcsoft.wdjava.ui.image.AsyncDrawableLoader;
import fr.pcsoft.wdjava.ui.image.DrawableTask;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;

public class CachedCanvas extends Canvas {

	/**
	 * Text passed to DebugLog together with the exception when bitmap creation fails.
	 */
	private static final String LOG_TEXT = decode(toChars(""));


	/**
	 * Owning cache: resize sets its current pointer, drawView clears it, and loaded images look up
	 * this canvas's index in it.
	 */
	final CanvasCache cache;
	/**
	 * Becomes true only after drawView renders into a live bitmap; it is package-visible so
	 * ImageLoadTask can reset it when an image arrives.
	 */
	boolean drawn = false;
	private Bitmap bitmap;
	/**
	 * Loaded images keyed by field name; ImageLoadTask creates the map on first use.
	 */
	HashMap<String, Drawable> drawables;
	/**
	 * Image loads still pending; an entry leaves through removeTask when the task clears, and
	 * clearCache cancels and empties all of them.
	 */
	private LinkedList<AsyncTask> tasks;
	/**
	 * Tracks whether a partial clip is active, so resetClip restores the full clip only when
	 * needed.
	 */
	private boolean clipped;

	public CachedCanvas(CanvasCache cache) {
		bitmap = null;
		drawables = null;
		tasks = null;
		clipped = false;
		this.cache = cache;
	}

	// Decodes an obfuscated string literal.
	private static String decode(char[] chars) {
		int length = chars.length;
		for(int i = 0; length > i; i++) {
			char c = chars[i];
			int key;
			switch(i % 5) {
				case 0:
					key = 107;
					break;
				case 1:
					key = 84;
					break;
				case 2:
					key = 20;
					break;
				case 3:
					key = 2;
					break;
				default:
					key = 118;
					break;
			}
			chars[i] = (char) (key ^ c);
		}
		return new String(chars).intern();
	}

	private static char[] toChars(String s) {
		char[] chars = s.toCharArray();
		if(chars.length < 2) {
			chars[0] ^= 0x76;
		}
		return chars;
	}

	public final void resize(int width, int height) {
		drawn = false;
		// A new bitmap is made only when the size changes; a same-size call keeps the bitmap and
		// just erases it to transparent.
		if(bitmap == null || bitmap.getWidth() != width || bitmap.getHeight() != height) {
			if(bitmap != null) {
				bitmap.recycle();
				bitmap = null;
			}
			// A zero or negative size leaves the canvas without a bitmap, so drawView draws
			// nothing and isDrawn returns false.
			if(width > 0 && height > 0) {
				BackgroundTask<Bitmap> task = new BitmapCreateTask(this, width, height);
				// The task is run here before its result is read; if getResult throws, the failure
				// is logged and bitmap stays null.
				task.run();
				try {
					bitmap = task.getResult();
					setBitmap(bitmap);
				} catch(Exception ex) {
					DebugLog.logException(LOG_TEXT, ex);
				}
			}
		} else {
			drawColor(0, android.graphics.PorterDuff.Mode.CLEAR);
		}
		// Marks this canvas as the one being prepared until drawView resets the pointer.
		cache.current = this;
	}

	private final void applyClip(int left, int top, int right, int bottom) {
		// Clips only when the rectangle falls short of the canvas on some side: on a 100x50
		// canvas, 0,0,100,50 resets the clip, while 10,0,100,50 clips.
		if(left > 0 || right < getWidth() || top > 0 || bottom < getHeight()) {
			clipRect(left, top, right, bottom, android.graphics.Region.Op.REPLACE);
			clipped = true;
		} else {
			resetClip();
		}
	}

	final void clearRect(Rect rect) {
		if(bitmap != null && !bitmap.isRecycled()) {
			int top = rect.top;
			int left = rect.left;
			int right = rect.right;
			int bottom = rect.bottom;
			// The corners are saved before rect is overwritten with the current clip bounds, so
			// that clip can be restored after clearing.
			getClipBounds(rect);
			applyClip(left, top, right, bottom);
			drawColor(0, PorterDuff.Mode.CLEAR);
			applyClip(rect.left, rect.top, rect.right, rect.bottom);
		}
	}

	final void removeTask(AsyncTask task) {
		if(tasks != null) {
			tasks.remove(task);
		}
	}

	private final void resetClip() {
		if(clipped) {
			int width = getWidth();
			int height = getHeight();
			// Without a size the full clip cannot be restored, so clipped stays true for a later
			// call.
			if(width > 0 && height > 0) {
				clipRect(0.0F, 0.0F, width, height, android.graphics.Region.Op.REPLACE);
				clipped = false;
			}
		}
	}

	public final void drawView(View view) {
		if(bitmap != null && !bitmap.isRecycled()) {
			// Nothing is drawn without a live bitmap, and drawn keeps its value then, but current
			// is cleared either way.
			view.draw(this);
			drawn = true;
			resetClip();
		}
		cache.current = null;
	}

	public final boolean isDrawn() {
		return drawn && bitmap != null && !bitmap.isRecycled();
	}

	public final void clearCache() {
		drawn = false;
		resetClip();
		if(drawables != null) {
			drawables.clear();
		}
		if(tasks != null) {
			Iterator<AsyncTask> iterator = tasks.iterator();
			AsyncTask task;
			while(iterator.hasNext()) {
				task = iterator.next();
				// Cancelled loads skip storing their result, so nothing reaches drawables after
				// this clear.
				if(!task.isCancelled()) {
					task.cancel(true);
				}
			}
			tasks.clear();
		}
	}

	public final Bitmap getBitmap() {
		return bitmap;
	}

	public final void recycle() {
		clearCache();
		if(bitmap != null) {
			bitmap.recycle();
			bitmap = null;
		}
	}

	private final void addTask(AsyncTask task) {
		if(tasks == null) {
			tasks = new LinkedList<>();
		}
		tasks.add(task);
	}

	public void loadImage(DrawableTask drawableTask, ChampImage champImage, LoadCallback loadCallback) {
		AsyncDrawableLoader task = new ImageLoadTask(this, drawableTask, champImage, loadCallback);
		// Recording the task lets clearCache cancel it and lets getImage see that loads are still
		// pending.
		addTask(task);
		task.showProgress(false);
	}

	public boolean hasImage(ChampImage champImage) {
		return drawables != null ? (drawables.containsKey(((Champ) champImage)._getNom())) : false;
	}

	public Drawable getImage(ChampImage champImage) {
		if(drawables != null) {
			// While any load is pending the image is only read, so it stays available; once none
			// is pending, reading removes it.
			return tasks != null && !tasks.isEmpty() ? drawables.get(((Champ) champImage)._getNom()) : drawables.remove(((Champ) champImage)._getNom());
		}
		return null;
	}

	public final void invalidateRect(Rect rect) {
		if(bitmap != null && !bitmap.isRecycled()) {
			// Marks the canvas stale and limits the next drawing to rect; drawView resets the clip
			// afterwards.
			drawn = false;
			applyClip(rect.left, rect.top, rect.right, rect.bottom);
		}
	}

}

/*
 * Pairs an Android Canvas with the Bitmap it draws into, so drawing code and image export share
 * one pixel buffer. Instances come from create (a new, optionally filled bitmap), wrap (an
 * existing bitmap passed through BitmapUtils.ensureMutable) or load (a bitmap decoded from a
 * path). create and load both finish in wrap, so the canvas always draws on the bitmap that is
 * stored. Size, alpha and bit-depth queries read that bitmap and return 0 or false once clear has
 * dropped it.
 */
package fr.pcsoft.wdjava.ui.dessin.graphics;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import fr.pcsoft.wdjava.core.application.WDAppManager;
import fr.pcsoft.wdjava.ui.color.ColorUtils;
import fr.pcsoft.wdjava.ui.image.BitmapLoader;
import fr.pcsoft.wdjava.ui.image.DecodeOptions;
import fr.pcsoft.wdjava.ui.support.BitmapUtils;

public class BitmapCanvas extends CanvasHolder {
    private Bitmap bitmap = null;

    public BitmapCanvas(Canvas canvas, Bitmap source) {
        super(canvas);
        this.bitmap = source;
    }

    /**
     * withAlpha selects ARGB_8888, otherwise RGB_565. The fill runs only when the colour's alpha
     * is above zero, so a fully transparent colour leaves the newly allocated pixels as they are.
     */
    public static final BitmapCanvas create(int width, int height, int color, boolean withAlpha) {
        Bitmap created = Bitmap.createBitmap(width, height, withAlpha ? Bitmap.Config.ARGB_8888 : Bitmap.Config.RGB_565);
        if (ColorUtils.alpha(color) > 0) {
            Canvas canvas = new Canvas(created);
            Paint paint = new Paint();
            paint.setColor(color);
            paint.setStyle(Paint.Style.FILL);
            canvas.drawRect(0.0f, 0.0f, (float) created.getWidth(), (float) created.getHeight(), paint);
        }
        return wrap(created);
    }

    public static final BitmapCanvas wrap(Bitmap source) {
        // The canvas is built on the returned bitmap rather than on source, because ensureMutable
        // may hand back a different object.
        Bitmap mutable = BitmapUtils.ensureMutable(source);
        return new BitmapCanvas(new Canvas(mutable), mutable);
    }

    /**
     * Returns null when the loader yields no bitmap.
     */
    public static final BitmapCanvas load(String path) {
        DecodeOptions decodeOptions = new DecodeOptions();
        decodeOptions.setMutable(true);
        Bitmap loaded = BitmapLoader.loadBitmap(path, decodeOptions, WDAppManager.getResources());
        if (loaded != null) {
            return wrap(loaded);
        }
        return null;
    }

    public final Image toImage(boolean copy) {
        // With copy false the image shares this canvas's bitmap, so later drawing shows up in it.
        return new BitmapImage(copy ? BitmapUtils.copy(this.bitmap, -1, -1) : this.bitmap);
    }

    @Override
    public void clear() {
        super.clear();
        if (this.bitmap != null) {
            this.bitmap = null;
        }
    }

    public final int getBitsPerPixel() {
        // Gives 32 for bitmaps with alpha and 24 otherwise, which includes RGB_565 bitmaps and the
        // state after clear.
        return hasAlpha() ? 32 : 24;
    }

    public final int getHeight() {
        Bitmap current = this.bitmap;
        if (current != null) {
            return current.getHeight();
        }
        return 0;
    }

    public final int getWidth() {
        Bitmap current = this.bitmap;
        if (current != null) {
            return current.getWidth();
        }
        return 0;
    }

    public final boolean hasAlpha() {
        Bitmap current = this.bitmap;
        if (current != null) {
            return current.hasAlpha();
        }
        return false;
    }

    public final Bitmap getBitmap() {
        return this.bitmap;
    }
}

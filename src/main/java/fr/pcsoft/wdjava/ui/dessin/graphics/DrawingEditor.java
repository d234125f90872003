/*
 * Draws on a bitmap surface through a single shared Paint. createBrush writes the stroke width,
 * cap and join onto that paint and returns a PaintBrush that only records them. createShader
 * returns a ColorShader whose apply() writes colour and alpha onto the same paint, so the last
 * brush made and the last shader applied decide how the next shape is drawn. The three option
 * setters bypass the paint and act directly on the surface's canvas or bitmap. Each setter returns
 * false, changing nothing, when the option code does not match or the surface has no canvas or
 * bitmap.
 */
package fr.pcsoft.wdjava.ui.dessin.graphics;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;

/**
 * Draws into a bitmap canvas with one paint: its pens and fills set that paint, its options act on
 * the pixels of the surface.
 */
public class DrawingEditor implements Editor {
    /** setOptionDouble: multiplies the opacity of the surface by the value, in percent. */
    public static final int OPTION_OPACITY = 1;
    /** setOptionInt: every pixel of the first colour (ARGB) takes the second. */
    public static final int OPTION_REPLACE_COLOR = 2;
    /** setOptionImage: draws the image over the surface, from its top left corner. */
    public static final int OPTION_OVERLAY = 3;

    /**
     * Shared by every brush and shader this editor makes; ColorShader reaches it through the outer
     * instance.
     */
    final Paint paint;
    private final BitmapCanvas surface;

    public DrawingEditor(BitmapCanvas surface, boolean antiAlias) {
        this.surface = surface;
        this.paint = new Paint(antiAlias ? Paint.ANTI_ALIAS_FLAG : 0);
    }

    @Override
    public Brush createBrush(double size, Visibility visibility, FillMode fillMode, Orientation orientation) {
        this.paint.setStrokeWidth((float) size);
        // ROUNDED maps to ROUND and SQUARE to SQUARE; anything else, including BUTT or a null
        // mode, gives BUTT.
        this.paint.setStrokeCap(fillMode == FillMode.ROUNDED ? Paint.Cap.ROUND : fillMode == FillMode.SQUARE ? Paint.Cap.SQUARE : Paint.Cap.BUTT);
        // BEVEL and ROUND map directly; any other value, including MITER or null, gives MITER.
        this.paint.setStrokeJoin(orientation == Orientation.BEVEL ? Paint.Join.BEVEL : orientation == Orientation.ROUND ? Paint.Join.ROUND : Paint.Join.MITER);
        return new PaintBrush(size, visibility, fillMode, orientation);
    }

    @Override
    public Shader2 createShader(int level, int alpha) {
        return new ColorShader(level, alpha);
    }

    @Override
    public boolean setOptionDouble(int option, double value) {
        Canvas canvas = this.surface.getCanvas();
        if (option != OPTION_OPACITY || canvas == null) {
            return false;
        }
        // The percentage is clamped to 0–100, then scaled to an alpha of 0–255: 50 gives 127.5,
        // which rounds to 128, and 150 is clamped to 100, giving 255.
        int alpha = (int) Math.round(Math.min(100.0, Math.max(0.0, value)) * 2.55);
        // DST_IN keeps the pixels already drawn but multiplies their alpha by this alpha / 255;
        // the black RGB is ignored, so at 128 an opaque pixel ends about half transparent.
        canvas.drawColor(Color.argb(alpha, 0, 0, 0), PorterDuff.Mode.DST_IN);
        return true;
    }

    @Override
    public boolean setOptionInt(int option, int value1, int value2) {
        Bitmap bitmap = this.surface.getBitmap();
        if (option != OPTION_REPLACE_COLOR || bitmap == null) {
            return false;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        // The whole bitmap is copied into one int array of width × height entries, then written
        // back in a single setPixels call.
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        for (int i = 0; i < pixels.length; i++) {
            // The match is on the full ARGB value, so the same colour with a different alpha is
            // left unchanged.
            if (pixels[i] == value1) {
                pixels[i] = value2;
            }
        }
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return true;
    }

    @Override
    public boolean setOptionImage(Image image, int option) {
        Canvas canvas = this.surface.getCanvas();
        // instanceof is also false for a null bitmap, so a null bitmap is rejected here too.
        if (option != OPTION_OVERLAY || canvas == null || image == null || !(image.getBitmap() instanceof Bitmap)) {
            return false;
        }
        // Drawn unscaled at the origin with no paint; whatever falls outside the surface is
        // clipped.
        canvas.drawBitmap((Bitmap) image.getBitmap(), 0.0f, 0.0f, null);
        return true;
    }

    /** A pen as made by {@link #createBrush}: the paint already draws with it. */
    private static final class PaintBrush implements Brush {
        private final double size;
        private final Visibility visibility;
        private final FillMode fillMode;
        private final Orientation orientation;

        PaintBrush(double size, Visibility visibility, FillMode fillMode, Orientation orientation) {
            this.size = size;
            this.visibility = visibility;
            this.fillMode = fillMode;
            this.orientation = orientation;
        }

        @Override
        public double getSize() {
            return this.size;
        }

        @Override
        public Visibility getVisibility() {
            return this.visibility;
        }

        @Override
        public FillMode getFillMode() {
            return this.fillMode;
        }

        @Override
        public Orientation getOrientation() {
            return this.orientation;
        }

        @Override
        public void release() {
            // holds nothing of its own
        }
    }

    /** A plain fill in the colour (ARGB) given as its level. */
    private final class ColorShader implements LevelShader {
        private final int level;
        private int alpha;

        ColorShader(int level, int alpha) {
            this.level = level;
            // Goes through setAlpha so the value is clamped: 300 becomes 255 and -5 becomes 0.
            setAlpha(alpha);
        }

        @Override
        public int getLevel() {
            return this.level;
        }

        @Override
        public void apply() {
            // The shader is cleared so the fill is a plain colour; setAlpha after setColor
            // replaces the alpha byte carried in level.
            DrawingEditor.this.paint.setShader(null);
            DrawingEditor.this.paint.setColor(this.level);
            DrawingEditor.this.paint.setAlpha(this.alpha);
        }

        @Override
        public int getAlpha() {
            return this.alpha;
        }

        @Override
        public void setAlpha(int value) {
            this.alpha = Math.min(Math.max(0, value), 255);
        }

        @Override
        public boolean hasAlpha() {
            // Any alpha below 255, after clamping, counts as translucent.
            return this.alpha < 255;
        }

        @Override
        public void release() {
            // holds nothing of its own
        }
    }
}

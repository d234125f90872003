/*
 * An Android LinearGradient that also acts as a Shader2, installing itself and its own alpha on
 * the owning DrawingEditor's shared paint when applied. hasAlpha always reports false, and release
 * does nothing.
 */
package fr.pcsoft.wdjava.ui.dessin.graphics;

import android.graphics.LinearGradient;
import android.graphics.Shader;

class LinearGradientShader extends LinearGradient implements Shader2 {
    final DrawingEditor drawingEditor;
    private int alpha = 255;

    @Override
    public boolean hasAlpha() {
        return false;
    }

    @Override
    public void release() {
    }

    public LinearGradientShader(DrawingEditor editor, float x0, float y0, float x1, float y1, int color0, int color1, Shader.TileMode tileMode) {
        super(x0, y0, x1, y1, color0, color1, tileMode);
        this.drawingEditor = editor;
    }

    @Override
    public void apply() {
        // Sets both the shader and this shader's alpha on the shared paint, replacing whatever
        // alpha the paint had.
        this.drawingEditor.paint.setShader(this);
        this.drawingEditor.paint.setAlpha(this.alpha);
    }

    @Override
    public void setAlpha(int value) {
        // Clamps to 0..255, so 300 becomes 255 and -1 becomes 0.
        this.alpha = Math.min(Math.max(0, value), 255);
    }

    @Override
    public int getAlpha() {
        return this.alpha;
    }
}

/*
 * Keeps the current alpha, brush, shader, scale and style object for drawing, plus one saved slot
 * each for alpha, brush and shader that save and restore fill and read by bit flags. updateBrush
 * and updateShader ask the editor for a new object only when the requested parameters differ from
 * the current ones, so repeated draws with the same settings reuse them. reset releases both the
 * current and the saved brush and shader, and clears the style object.
 */
package fr.pcsoft.wdjava.ui.dessin.graphics;

import fr.pcsoft.wdjava.ui.font.StyleSource;

public class DrawState {
    /**
     * The flags are bit masks combined with OR; SAVE_ALPHA | SAVE_SHADER = 5 saves alpha and
     * shader but not the brush.
     */
    public static final int SAVE_ALPHA = 1;
    public static final int SAVE_BRUSH = 2;
    public static final int SAVE_EXTRA = 8;
    public static final int SAVE_SHADER = 4;
    private int alpha = 0;
    private Brush brush = null;
    private double scale = 0.0d;
    private Shader2 savedShader = null;
    private Brush savedBrush = null;
    /**
     * -9999 marks that no alpha is saved.
     */
    private int savedAlpha = -9999;
    private Shader2 shader = null;
    private StyleSource userData = null;

    public void reset() {
        this.userData = null;
        if (this.brush != null) {
            this.brush.release();
            this.brush = null;
        }
        if (this.shader != null) {
            this.shader.release();
            this.shader = null;
        }
        if (this.savedBrush != null) {
            this.savedBrush.release();
            this.savedBrush = null;
        }
        if (this.savedShader != null) {
            this.savedShader.release();
            this.savedShader = null;
        }
    }

    /**
     * Every call overwrites all three slots: a flag left out clears its slot, so save(SAVE_BRUSH)
     * forgets a shader saved earlier. The brush and shader are stored as references.
     */
    public void save(int flags) {
        if ((flags & 1) == 1) {
            this.savedAlpha = this.alpha;
        } else {
            this.savedAlpha = -9999;
        }
        if ((flags & 2) == 2) {
            this.savedBrush = this.brush;
        } else {
            this.savedBrush = null;
        }
        if ((flags & 4) == 4) {
            this.savedShader = this.shader;
        } else {
            this.savedShader = null;
        }
    }

    /**
     * Only flagged values are written back. Restoring a slot that wasn't saved puts -9999 or null
     * into the current value.
     */
    public void restore(int flags) {
        if ((flags & 1) == 1) {
            this.alpha = this.savedAlpha;
        }
        if ((flags & 2) == 2) {
            this.brush = this.savedBrush;
        }
        if ((flags & 4) == 4) {
            this.shader = this.savedShader;
        }
    }

    public final <T extends StyleSource> T getUserData() {
        return (T) this.userData;
    }

    public final <T extends StyleSource> void setUserData(T value) {
        this.userData = value;
    }

    public final Brush getBrush() {
        return this.brush;
    }

    public final void setShader(Shader2 value) {
        this.shader = value;
    }

    public final void setBrush(Brush value) {
        this.brush = value;
    }

    public final double getScale() {
        return this.scale;
    }

    public final void setScale(double value) {
        this.scale = value;
    }

    public void setAlpha(int value) {
        this.alpha = value;
    }

    public final Shader2 getShader() {
        return this.shader;
    }

    public final int getAlpha() {
        return this.alpha;
    }

    public final void updateBrush(double size, FillMode fillMode, Visibility visibility, Orientation orientation, Editor editor) {
        // Nothing is created while the brush is invisible and none exists. Otherwise a new brush
        // replaces the current one when any of size, fill mode, visibility or orientation differs.
        if (visibility != Visibility.INVISIBLE || this.brush != null) {
            Brush current = this.brush;
            if (current == null || current.getSize() != size || this.brush.getFillMode() != fillMode || this.brush.getVisibility() != visibility || this.brush.getOrientation() != orientation) {
                this.brush = editor.createBrush(size, visibility, fillMode, orientation);
            }
        }
    }

    public final void updateShader(int level, int alpha, Editor editor) {
        Shader2 current = this.shader;
        // A new shader is requested when none exists, when the current one is not a LevelShader,
        // or when its alpha or level differs.
        if (current == null || !(current instanceof LevelShader) || current.getAlpha() != alpha || (((LevelShader) this.shader).getLevel() != level)) {
            this.shader = editor.createShader(level, alpha);
        }
    }
}

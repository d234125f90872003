/*
 * Holds the Canvas used for drawing until clear drops the reference, after which getCanvas returns
 * null; subclasses extend clear to drop their own state too.
 */
package fr.pcsoft.wdjava.ui.dessin.graphics;

import android.graphics.Canvas;

public class CanvasHolder implements Clearable {
    private Canvas canvas = null;

    public CanvasHolder(Canvas canvas2) {
        this.canvas = canvas2;
    }

    @Override
    public void clear() {
        this.canvas = null;
    }

    public final Canvas getCanvas() {
        return this.canvas;
    }
}

package fr.pcsoft.wdjava.ui.dessin.graphics;

/** A pen: the width, caps, joins and visibility of the lines drawn. */
public interface Brush {
    /**
     * Stroke width, as given to the paint's setStrokeWidth.
     */
    double getSize();

    Visibility getVisibility();

    FillMode getFillMode();

    Orientation getOrientation();

    void release();
}

package fr.pcsoft.wdjava.ui.dessin.graphics;

/** Whether a pen draws its line. */
public enum Visibility {
    /**
     * Stored with the pen; the paint settings do not depend on it.
     */
    VISIBLE, INVISIBLE
}

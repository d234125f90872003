package fr.pcsoft.wdjava.ui.dessin.graphics;

/** How surfaces are filled: applied to the paint of the editor that made it. */
public interface Shader2 {
    /**
     * Sets the editor's shared paint, so it lasts until another fill applies.
     */
    void apply();

    int getAlpha();

    void setAlpha(int alpha);

    boolean hasAlpha();

    void release();
}

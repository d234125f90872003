package fr.pcsoft.wdjava.ui.dessin.graphics;

/** Something whose content can be let go. */
public interface Clearable {
    /**
     * Drops the content held, so its memory can be reclaimed.
     */
    void clear();
}

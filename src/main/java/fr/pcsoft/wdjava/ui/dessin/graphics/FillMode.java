package fr.pcsoft.wdjava.ui.dessin.graphics;

/** Line cap of a stroke. */
public enum FillMode
{
	/**
	 * DrawingEditor maps ROUNDED to Paint.Cap.ROUND; the names differ from Android's.
	 */
	BUTT, ROUNDED, SQUARE
}

package fr.pcsoft.wdjava.ui.dessin.graphics;

/** Line join of a stroke. */
public enum Orientation
{
	/**
	 * DrawingEditor maps these to Paint.Join; null draws as MITER.
	 */
	BEVEL, MITER, ROUND
}

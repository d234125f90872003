package fr.pcsoft.wdjava.ui.dessin.style;

/** Line join of an SVG stroke. */
public enum LineJoin
{
	/**
	 * Same values as graphics.Orientation, in a separate type for SVG styles.
	 */
	BEVEL, MITER, ROUND
}

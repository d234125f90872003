package fr.pcsoft.wdjava.ui.dessin.style;

/** Line cap of an SVG stroke. */
public enum LineCap
{
	/**
	 * Same values as graphics.FillMode, in a separate type for SVG styles.
	 */
	BUTT, ROUNDED, SQUARE
}

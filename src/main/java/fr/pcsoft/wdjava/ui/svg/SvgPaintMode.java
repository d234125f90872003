package fr.pcsoft.wdjava.ui.svg;

/** How a gradient goes on past its ends (spreadMethod). */
enum SvgPaintMode
{
	/**
	 * The renderer draws pad as CLAMP, reflect as MIRROR, repeat as REPEAT.
	 */
	pad, reflect, repeat
}

package fr.pcsoft.wdjava.ui.svg;

/** A paint value: a colour, a reference or none. */
interface SvgPaint extends SvgReleasable
{
	/**
	 * Told apart by identity: the renderer compares against NONE, not against colour 0.
	 */
	SvgPaint NONE = SvgColors.fromArgb(0);
}

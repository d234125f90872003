package fr.pcsoft.wdjava.ui.svg;

/** Default values of the graphic state. */
final class SvgDefaults
{
	/** The initial paint of a property: black for a fill and a stop colour, none for a stroke. */
	static final SvgReleasable DEFAULT_PAINT = SvgColors.fromArgb(0xFF000000);
}

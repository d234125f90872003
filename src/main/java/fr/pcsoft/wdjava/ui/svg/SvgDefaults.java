package fr.pcsoft.wdjava.ui.svg;

/** Default values of the graphic state. */
final class SvgDefaults
{
	static final SvgReleasable DEFAULT_PAINT = SvgColors.fromArgb(0xFF000000);
}

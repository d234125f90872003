package fr.pcsoft.wdjava.ui.svg;

/** The SVG elements, in the order of the parser's switch cases. */
enum SvgElementType
{
	svg, g, a, linearGradient, path, image, circle, ellipse, line, polyline, polygon, text, tspan, pattern, marker,
	stop, use, unsupported;

	static SvgElementType getElementByName(String name)
	{
		try
		{
			return valueOf(name);
		}
		catch (IllegalArgumentException | NullPointerException e)
		{
			return unsupported;
		}
	}

	boolean isContainer()
	{
		return this != unsupported;
	}
}

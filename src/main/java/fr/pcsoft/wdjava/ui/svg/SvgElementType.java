package fr.pcsoft.wdjava.ui.svg;

/** The SVG elements the parser builds a node for; any other element is skipped with its content. */
enum SvgElementType
{
	svg, g, a, defs, path, image, circle, ellipse, line, polyline, polygon, text, tspan, linearGradient,
	radialGradient, stop, use, rect, unsupported;

	static SvgElementType getElementByName(String name)
	{
		try
		{
			// valueOf is case-sensitive; an unknown name and a null name both give unsupported.
			return valueOf(name);
		}
		catch (IllegalArgumentException | NullPointerException e)
		{
			return unsupported;
		}
	}

	/** Whether the element's node becomes the parent of the elements inside it (every node the parser builds). */
	boolean isContainer()
	{
		return this != unsupported;
	}
}

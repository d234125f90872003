package fr.pcsoft.wdjava.ui.svg;

/** The SVG attributes, in the order of the parser's switch cases. */
enum SvgAttribute
{
	id, stroke, fill_opacity, clip, stroke_opacity, stroke_width, stroke_linecap, stroke_linejoin, stroke_miterlimit,
	stroke_dasharray, stroke_dashoffset, miterlimit, fill, font, font_family, font_size, text_anchor, font_weight,
	font_style, visibility, display, mask, opacity, style, transform, gradientTransform, points, href, offset,
	pathLength, version, name, x, y, dx, dy, cx, cy, r, rx, ry, x1, y1, x2, y2, width, height, strokeWidth,
	strokeOpacity, viewBox, d, visible, displayMode, unsupported;

	static SvgAttribute getAttributeByName(String name)
	{
		try
		{
			return valueOf(name.replace('-', '_'));
		}
		catch (IllegalArgumentException | NullPointerException e)
		{
			return unsupported;
		}
	}
}

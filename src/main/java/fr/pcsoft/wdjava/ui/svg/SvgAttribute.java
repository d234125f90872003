package fr.pcsoft.wdjava.ui.svg;

import java.util.HashMap;
import java.util.Map;

/**
 * The SVG attributes the parser knows, each under its name in the file ('_' stands for '-').
 * The presentation attributes (stroke ... opacity) are also read from {@code style="..."}; the
 * graphic state keeps stop-color in its opacity mask and stop-opacity in its stroke miter limit.
 */
enum SvgAttribute
{
	id,
	stroke, fill_opacity, clip_path, stroke_opacity, stroke_width, stroke_linecap, stroke_linejoin, stroke_miterlimit,
	stroke_dasharray, stroke_dashoffset, stop_opacity, fill, font, font_family, font_size, text_anchor, font_weight,
	font_style, display, visibility, stop_color, opacity,
	style, transform, gradientTransform, points, href, offset, pathLength, version,
	/** A gradient's gradientUnits: true for userSpaceOnUse. */
	visible("gradientUnits"),
	/** A gradient's spreadMethod. */
	displayMode("spreadMethod"),
	/** Named by no attribute of the file. */
	name(null),
	x, y, dx, dy, cx, cy, r, rx, ry, x1, y1, x2, y2, width, height, viewBox, d,
	unsupported(null);

	/**
	 * Filled in the static block, not in the constructors: the enum constants are built before
	 * this map exists.
	 */
	private static final Map<String, SvgAttribute> byName = new HashMap<String, SvgAttribute>();

	static
	{
		for (SvgAttribute a : values())
			if (a.label != null)
				byName.put(a.label, a);
	}

	private final String label;

	SvgAttribute()
	{
		// The label follows the constant's name, e.g. stroke_width gives "stroke-width".
		label = name().replace('_', '-');
	}

	SvgAttribute(String label)
	{
		this.label = label;
	}

	/** The attribute of this name in the file, or {@link #unsupported}. */
	static SvgAttribute getAttributeByName(String name)
	{
		// Lookup is exact and case-sensitive; a null name, an unknown name or the name of a
		// constant without label gives unsupported.
		SvgAttribute a = name != null ? byName.get(name) : null;
		return a != null ? a : unsupported;
	}
}

/*
 * Fills two lookup tables with the case number of each attribute and element, indexed by enum
 * ordinal. The static block runs once, when the class is first used. Several constants may share
 * one number, and any constant not listed keeps the default 0.
 */
package fr.pcsoft.wdjava.ui.svg;

/** The parser's switch case number of each attribute and element. */
final class SvgTypeIndexTable
{
	/**
	 * One slot for each SvgAttribute constant; sizing from values() makes every ordinal fit.
	 */
	static final int[] attributeIndex = new int[SvgAttribute.values().length];

	static final int[] svgElementIndex = new int[SvgElementType.values().length];

	private static void attribute(int caseNumber, SvgAttribute... attributes)
	{
		for (SvgAttribute a : attributes)
			attributeIndex[a.ordinal()] = caseNumber;
	}

	private static void element(int caseNumber, SvgElementType... elements)
	{
		for (SvgElementType e : elements)
			svgElementIndex[e.ordinal()] = caseNumber;
	}

	static
	{
		attribute(1, SvgAttribute.id);
		SvgAttribute[] presentation = { SvgAttribute.stroke, SvgAttribute.fill_opacity, SvgAttribute.clip_path,
				SvgAttribute.stroke_opacity, SvgAttribute.stroke_width, SvgAttribute.stroke_linecap,
				SvgAttribute.stroke_linejoin, SvgAttribute.stroke_miterlimit, SvgAttribute.stroke_dasharray,
				SvgAttribute.stroke_dashoffset, SvgAttribute.stop_opacity, SvgAttribute.fill, SvgAttribute.font,
				SvgAttribute.font_family, SvgAttribute.font_size, SvgAttribute.text_anchor, SvgAttribute.font_weight,
				SvgAttribute.font_style, SvgAttribute.display, SvgAttribute.visibility, SvgAttribute.stop_color,
				SvgAttribute.opacity };
		// Numbers follow the array order: stroke gets 2, fill_opacity gets 3, and opacity, the
		// 22nd entry, gets 23. That leaves 24 free for style.
		for (int i = 0; i < presentation.length; i++)
			attribute(2 + i, presentation[i]);
		attribute(24, SvgAttribute.style);
		// transform and gradientTransform share case 25, and no constant here is given 26.
		attribute(25, SvgAttribute.transform, SvgAttribute.gradientTransform);
		attribute(27, SvgAttribute.points);
		attribute(28, SvgAttribute.href);
		attribute(29, SvgAttribute.offset);
		attribute(30, SvgAttribute.pathLength);
		attribute(31, SvgAttribute.visible);
		attribute(32, SvgAttribute.displayMode);
		attribute(33, SvgAttribute.x);
		attribute(34, SvgAttribute.y);
		attribute(35, SvgAttribute.dx);
		attribute(36, SvgAttribute.dy);
		// All these geometry attributes share case 37, and 38 to 49 are given to nothing.
		attribute(37, SvgAttribute.cx, SvgAttribute.cy, SvgAttribute.r, SvgAttribute.rx, SvgAttribute.ry,
				SvgAttribute.x1, SvgAttribute.y1, SvgAttribute.x2, SvgAttribute.y2, SvgAttribute.width,
				SvgAttribute.height);
		attribute(50, SvgAttribute.viewBox);
		attribute(51, SvgAttribute.d);
		attribute(52, SvgAttribute.version);
		// name is put in the same case as unsupported.
		attribute(53, SvgAttribute.name, SvgAttribute.unsupported);

		element(1, SvgElementType.svg);
		element(2, SvgElementType.g);
		element(3, SvgElementType.a);
		element(4, SvgElementType.defs);
		element(5, SvgElementType.path);
		element(6, SvgElementType.image);
		element(7, SvgElementType.circle);
		element(8, SvgElementType.ellipse);
		element(9, SvgElementType.line);
		element(10, SvgElementType.polyline);
		element(11, SvgElementType.polygon);
		element(12, SvgElementType.text);
		element(13, SvgElementType.tspan);
		element(14, SvgElementType.linearGradient);
		element(15, SvgElementType.radialGradient);
		element(16, SvgElementType.stop);
		// use and rect share case 17.
		element(17, SvgElementType.use, SvgElementType.rect);
		element(18, SvgElementType.unsupported);
	}
}

/*
 * Receives a parsed element's id, style and attribute values, with one setAttribute overload per
 * parsed value type: text, number, length, rectangle and path.
 */
package fr.pcsoft.wdjava.ui.svg;

import android.graphics.Path;
import android.graphics.RectF;

/** A parsed element receiving its id, style and attribute values. */
interface SvgElementHandler extends SvgGroup
{
	void setId(String id);

	/**
	 * The style that the element's presentation attributes are written into.
	 */
	SvgGraphicState getStyle();

	void setAttribute(SvgAttribute attribute, String value) throws SvgParseException;

	void setAttribute(SvgAttribute attribute, float value) throws SvgParseException;

	void setAttribute(SvgAttribute attribute, SvgLength value) throws SvgParseException;

	void setAttribute(SvgAttribute attribute, RectF value) throws SvgParseException;

	void setAttribute(SvgAttribute attribute, Path value) throws SvgParseException;
}

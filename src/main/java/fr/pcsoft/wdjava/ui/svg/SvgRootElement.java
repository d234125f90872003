/*
 * Holds the root node of a parsed SVG document: its x, y, width and height lengths and its viewBox
 * rectangle, which SvgDocument reads to size the document. Values arrive through three
 * setAttribute overloads, one for each value type. Unsupported attributes only log a warning,
 * while a negative width or height throws SvgParseException. reset clears the unit of each stored
 * length and then drops every reference.
 */
package fr.pcsoft.wdjava.ui.svg;

import android.graphics.RectF;

import fr.pcsoft.wdjava.core.debug.DebugLog;

/**
 * Elément représentant le noeud racine&nbsp;du document SVG.
 * 
 */
public final class SvgRootElement extends SvgBase
{
	private static final String[]	messages	= new String[]{
			decode(toChars("")),
			decode(toChars("")),
			decode(toChars("")),
			decode(toChars("")),
			decode(toChars(""))
	};
	SvgLength				fill			= null;
	SvgLength				stroke			= null;

	/**
	 * SvgDocument.computeBounds reads these two fields directly as the document width and height.
	 */
	SvgLength				strokeWidth		= null;
	SvgLength				strokeOpacity	= null;
	/**
	 * Stays null until a viewBox attribute is set. getBoundsOrDefault then falls back to
	 * computeBounds, and finally to a 512x512 rectangle.
	 */
	private RectF			viewBox;

	/**
	 * Décodage des chaînes de caractères de la classe.
	 */
	private static String decode(char[] chars)
	{
		int length = chars.length;
		for (int i = 0; length>i; i++)
		{
			char c = chars[i];
			int key;
			switch (i%5)
			{
				case 0:
					key = 54;
					break;
				case 1:
					key = 56;
					break;
				case 2:
					key = 42;
					break;
				case 3:
					key = 50;
					break;
				default:
					key = 120;
					break;
			}
			chars[i] = (char) (key^c);
		}
		return new String(chars).intern();
	}

	private static char[] toChars(String s)
	{
		char[] chars = s.toCharArray();
		if (chars.length<2)
		{
			chars[0] ^= 0x78;
		}
		return chars;
	}

	@Override
	public void setAttribute(SvgAttribute attr,String value) throws SvgParseException
	{
		if (attr==SvgAttribute.version)
		{
			// Version du document
			SvgDocument doc = getDocument();
			// The value goes to the owning document's setDescription only when that document
			// exists and its root is this element. Otherwise a warning is logged and nothing is
			// stored.
			if (doc!=null)
			{
				if (doc.getRoot()==this)
				{
					doc.setDescription(value);
				}
				else
					DebugLog.warn(messages[4]);
			}
			else
				DebugLog.warn(messages[3]);
		}
		else
			DebugLog.warn(messages[0]+attr.name());
	}

	@Override
	public void setAttribute(SvgAttribute attr,RectF value) throws SvgParseException
	{
		if (attr==SvgAttribute.viewBox)
		{
			// Rectangle définissant les dimensions du canevas SVG
			viewBox = value;
		}
		else
			DebugLog.warn(messages[0]+attr.name());
	}

	@Override
	public void setAttribute(SvgAttribute attr,SvgLength pt) throws SvgParseException
	{
		switch (attr)
		{
			case x:
				this.fill = pt;
				break;
			case y:
				this.stroke = pt;
				break;
			case width:
				this.strokeWidth = pt;
				// The length is stored before the check, so a negative width is still held in
				// strokeWidth when the exception propagates.
				if (pt.getValue()<0)
				{
					throw new SvgParseException(messages[2]);
				}
				break;
			case height:
				this.strokeOpacity = pt;
				if (pt.getValue()<0)
				{
					throw new SvgParseException(messages[1]);
				}
				break;
			default:
			{
				DebugLog.warn(messages[0]+attr.name());
			}
		}
	}

	@Override
	public void reset()
	{
		// State inherited from the base class is cleared first, then this element's own fields.
		super.reset();
		viewBox = null;
		if (fill!=null)
		{
			fill.clearUnit();
			fill = null;
		}
		if (stroke!=null)
		{
			stroke.clearUnit();
			stroke = null;
		}
		if (strokeWidth!=null)
		{
			strokeWidth.clearUnit();
			strokeWidth = null;
		}
		if (strokeOpacity!=null)
		{
			strokeOpacity.clearUnit();
			strokeOpacity = null;
		}
	}

	/**
	 * Fourni une entité {@link RectF} contenant les dimensions du noeud.
	 * 
	 * @return Entité {@link RectF} contenant les dimensions du noeud
	 *         ou <code>null</code> si ces dernières ne sont pas définies.
	 */
	public final RectF getViewBox()
	{
		return viewBox;
	}
}

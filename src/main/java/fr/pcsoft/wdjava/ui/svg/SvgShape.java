/*
 * A shape element that stores four lengths on top of the visibility, transform, paint mode and
 * name handled by SvgElement. The length overload of setAttribute keeps x1 in fillPaint, y1 in
 * strokePaint, x2 in clipPaint and y2 in maskPaint. reset clears the unit of each stored length
 * before dropping it.
 */
package fr.pcsoft.wdjava.ui.svg;

import fr.pcsoft.wdjava.core.debug.DebugLog;

/**
 * Propriétés de base d'un élément de forme.
 * 
 */
final class SvgShape extends SvgElement
{
	/**
	 * A single prefix string rather than an array; it starts the warning for an unsupported length
	 * attribute.
	 */
	private static final String	messages	= decode(toChars(""));
	public SvgLength			fillPaint	= null;
	public SvgLength			strokePaint	= null;
	public SvgLength			clipPaint	= null;
	public SvgLength			maskPaint	= null;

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
					key = 79;
					break;
				case 1:
					key = 116;
					break;
				case 2:
					key = 33;
					break;
				case 3:
					key = 27;
					break;
				default:
					key = 93;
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
			chars[0] ^= 0x5d;
		}
		return chars;
	}

	@Override
	public void setAttribute(SvgAttribute attr,SvgLength pt) throws SvgParseException
	{
		switch (attr)
		{
			case x1:
				this.fillPaint = pt;
				break;
			case y1:
				this.strokePaint = pt;
				break;
			case x2:
				this.clipPaint = pt;
				break;
			case y2:
				this.maskPaint = pt;
				break;
			default:
			{
				// No exception is thrown here, so parsing continues past an unknown length
				// attribute.
				DebugLog.warn(messages+attr.name());
			}
		}
	}

	@Override
	public void reset()
	{
		super.reset();
		if (fillPaint!=null)
		{
			fillPaint.clearUnit();
			fillPaint = null;
		}
		if (strokePaint!=null)
		{
			strokePaint.clearUnit();
			strokePaint = null;
		}
		if (clipPaint!=null)
		{
			clipPaint.clearUnit();
			clipPaint = null;
		}
		if (maskPaint!=null)
		{
			maskPaint.clearUnit();
			maskPaint = null;
		}
	}
}

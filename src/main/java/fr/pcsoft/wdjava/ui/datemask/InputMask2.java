/*
 * Keeps the display text for a typing mask in which '#' takes a digit, 'U' takes a letter shown in
 * upper case, and a quote makes the next mask character literal. setMask must run first: it builds
 * a blank text with '_' in each slot. fillMask then overwrites that text from typed characters and
 * updates the cursor, and applyValue refills the whole mask. After clear, setMask is needed again
 * before filling.
 */
package fr.pcsoft.wdjava.ui.datemask;

import java.util.Arrays;

/**
 * Permet le traitement d'un masque de saisie
 */
public class InputMask2
{
	/**
	 * binarySearch needs this array sorted; '#' sorts before 'U', so any added code must keep the
	 * order.
	 */
	private final char[] maskCodes = { '#', 'U' };
	private final char escapeChar;

	private String mask;
	private String text;
	private int cursorPos;

	public InputMask2()
	{
		escapeChar = '\'';
		mask = "";
		text = "";
		cursorPos = 0;
	}

	private char filterChar(char c, final char maskC)
	{
		switch (maskC)
		{
			case '#':
				if (Character.isDigit(c))
				{
					return c;
				}
				break;
			case 'U':
				if (Character.isLetter(c))
				{
					c = Character.toUpperCase(c);
					return c;
				}
				break;
		}
		// The value 4 marks a rejected character, and fillMask stops on it.
		c = (char) 4;
		return c;
	}

	public int getCursorPos()
	{
		return cursorPos;
	}

	/**
	 * E.g. with mask "##/##", applyValue("12/3") writes '1', '2' and '3', consumes the typed '/'
	 * against the literal, and blanks the last slot. The result is "12/3_" with cursor min(5, 4) =
	 * 4.
	 */
	public void fillMask(final int fromIndex, final int toIndex, final String in)
	{
		// Nombre de caractères d'échappement rencontrés (absents du texte affiché)
		int offset = 0;
		final int maskLen = mask.length();
		final StringBuffer sbText = new StringBuffer(text);
		int maskIdx = 0;
		int inIdx = 0;
		while(maskIdx < maskLen)
		{
			final char c = mask.charAt(maskIdx);
			if (Arrays.binarySearch(maskCodes, c) > -1)
			{
				if (maskIdx >= fromIndex)
				{
					if (inIdx >= in.length())
					{
						if (inIdx >= toIndex)
						{
							break;
						}
						sbText.setCharAt(maskIdx - offset, '_');
						inIdx++;
					}
					else
					{
						final char filtered = filterChar(in.charAt(inIdx), c);
						if (filtered == 4)
						{
							// A rejected character abandons the whole call, so text and cursorPos
							// keep their previous values.
							return;
						}
						sbText.setCharAt(maskIdx - offset, filtered);
						inIdx++;
					}
				}
			}
			else
			{
				if (c == escapeChar)
				{
					// Also skips the escaped character, which setMask copied without its quote, so
					// text indexes trail mask indexes by offset.
					offset++;
					maskIdx++;
				}
				else if (maskIdx >= fromIndex && inIdx < in.length() && !Character.isLetterOrDigit(in.charAt(inIdx)))
				{
					// A typed separator is consumed against a literal, so input like "12/3" stays
					// aligned with the slots.
					inIdx++;
				}
			}
			maskIdx++;
		}
		// fromIndex is a mask index, while the text can be shorter by the number of escapes.
		cursorPos = Math.min(maskLen, in.length() + fromIndex);
		text = sbText.toString();
	}

	public void applyValue(final String in)
	{
		fillMask(0, text.length(), in);
	}

	public String getText()
	{
		return text;
	}

	public void setMask(final String _mask)
	{
		mask = _mask;
		final int maskLen = _mask.length();
		final StringBuffer sbText = new StringBuffer(_mask.length());
		for (int maskIdx = 0; maskIdx < maskLen; maskIdx++)
		{
			final char c = _mask.charAt(maskIdx);
			if (Arrays.binarySearch(maskCodes, c) > -1)
			{
				sbText.append('_');
			}
			else if (c == escapeChar)
			{
				if (++maskIdx < maskLen)
				{
					sbText.append(_mask.charAt(maskIdx));
				}
			}
			else
			{
				sbText.append(c);
			}
		}
		text = sbText.toString();
	}

	public void clear()
	{
		mask = null;
		text = null;
	}

}

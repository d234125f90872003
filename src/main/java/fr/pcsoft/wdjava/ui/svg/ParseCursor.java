/*
 * Reads numbers, lengths with units, quoted strings, bits and function names from a trimmed
 * string, keeping one position that the read methods move forward. On failure, readers return a
 * sentinel: null, NaN, -1 or Integer.MIN_VALUE. Most readers, such as readFloat, readInt,
 * readSeparatedFloat and readFunctionName, leave the position unchanged when nothing matches, so
 * callers can try one reader after another. advance is the shared step: it moves one character and
 * reports the character now under the cursor. setText must run before any reading, and clear drops
 * the text.
 */
package fr.pcsoft.wdjava.ui.svg;

import fr.pcsoft.wdjava.core.NumberParser;
import fr.pcsoft.wdjava.core.util.StringUtils;

final class ParseCursor {

	private String	text;
	private int		length	= 0;
	/**
	 * position ranges from 0 to length, and isAtEnd becomes true once it reaches length.
	 */
	protected int	position= 0;

	public ParseCursor( String s )
	{
		setText( s );
	}

	public final String readFunctionName()
	{
		if( isAtEnd() )
		{
			return null;
		}
		// Letters are consumed, then optional whitespace. The name is returned only if '('
		// follows, with the cursor moved past the '('. For example, "rotate (45)" gives "rotate"
		// with the cursor on "45", while "abc 5" restores the cursor and returns null. If the
		// cursor is already on '(', an empty name is returned.
		int init_pos = position;
		int ch = text.charAt( position );
		while( isAsciiLetter( ch ))
		{
			ch = advance();
		}

		int end_pos = position;

		while( StringUtils.isWhitespace( ch ))
		{
			ch = advance();
		}

		if( ch == '(' )
		{
			position++;
			return text.substring( init_pos, end_pos );
		}

		position = init_pos;
		return null;
	}

	public final void setText( String s )
	{
		// Trimming keeps leading and trailing whitespace away from the readers; s must not be
		// null.
		text = s.trim();
		length = text.length();
		position = 0;
	}

	public final boolean consume( char ch )
	{
		if( isAtEnd() )
		{
			return false;
		}
		if( text.charAt( position ) == ch )
		{
			position++;
			return true;
		}
		return false;
	}

	public final boolean isAsciiLetter( int ch )
	{
		return ch >= 97 && ch <= 122 || ch >= 65 && ch <= 90;
	}

	public final String readUntil( char ch )
	{
		if( isAtEnd() )
		{
			return null;
		}
		// Returns null without moving when the cursor sits on whitespace or on the delimiter
		// itself.
		int charAt = text.charAt( position );
		if( StringUtils.isWhitespace( charAt ) )
		{
			return null;
		}
		if( charAt == ch )
		{
			return null;
		}
		int init_pos = position;
		// Stops at the delimiter, at whitespace or at the end, without consuming the stopping
		// character. On "abc,def" with ',', the result is "abc" and the cursor is left on ','.
		while( true )
		{
			charAt = advance();
			if( charAt == -1 || charAt == ch  || StringUtils.isWhitespace( charAt ))
			{
				break;
			}
		}
		return text.substring( init_pos, position );
	}

	public final boolean isAtEnd()
	{
		return position >= length;
	}

	public final boolean consumeString( String s )
	{
		int length = s.length();
		// The bounds test stops substring from reaching past the text when fewer than s.length()
		// characters remain.
		if( position <= text.length() - length && text.substring( position, position + length ).equals( s ) )
		{
			position += length;
			return true;
		}
		return false;
	}

	public final int readBit()
	{
		if( isAtEnd() )
		{
			return -1;
		}
		char charAt = text.charAt( position );
		// Only '0' and '1' are consumed, returned as 0 or 1. Anything else returns -1 and leaves
		// the cursor in place.
		if( charAt == '0' || charAt == '1' )
		{
			position++;
			return charAt - '0';
		}
		return -1;
	}

	public final SvgLength readMeasure()
	{
		SvgLength svgLength;	
		float readFloat = readFloat();
		if( Float.isNaN( readFloat ) )
		{
			svgLength = null;
		}
		else
		{
			// A unit is read only after a valid number; readUnit consumes nothing when no known
			// unit follows.
			LengthUnit readUnit = readUnit();
			if( readUnit != null ) 
			{ 
				svgLength = new SvgLength( readFloat, readUnit ); 
			} 
			else 
			{ 
				svgLength = new SvgLength( readFloat ); 
			} 
		}
		return svgLength;
	}

	public final  int readChar()
	{
		if( isAtEnd() )
		{
			return -1;
		}
		// Returns the current character and then moves past it, unlike advance, which returns the
		// character after the step.
		return ( int )text.charAt( position++ );
	}
	
	public String readRest()
	{
		String str = null;
		if( !isAtEnd() ) 
		{ 
			int init_pos = position; 
			// Jumps to the end, so every later read sees isAtEnd.
			position = length; 
			str = text.substring( init_pos ); 
		}
		return str;
	}

	public String readQuoted()
	{
		String str = null;
		int init_pos;
		if( !isAtEnd() ) 
		{ 
			init_pos = position; 
			char charAt = text.charAt( position ); 
			// Scanning stops only at the same quote character that opened the string. For example,
			// "'a b'" gives "a b" with the cursor after the closing quote. An unterminated string
			// restores the cursor and returns null.
			if( ( charAt == '\'' || charAt == '\"' ) ) 
			{ 
				int ch = advance(); 
				while( ch != -1 && ch != charAt ) 
				{ 
					ch = advance(); 
				} 
				if( ch == -1 ) 
				{
					position = init_pos;
				}
				else
				{ 
					position++;
					str = text.substring( init_pos + 1, position - 1 ); 
				} 
			} 
		} 
		return str;
	}

	public final float readFloat()
	{
		float fVal;
		if( isAtEnd() )
		{
			// At end there is no number, so NaN signals failure.
			fVal = Float.NaN;
		}		
		else
		{
			// end_pos only moves past digits or the decimal point, so a trailing sign or exponent
			// letter is left unread. For example, "12.5e-3px" reads "12.5e-3" and leaves "px",
			// while "1e" reads "1" and leaves the cursor on 'e'.
			int init_pos = position;
			int end_pos = position;

			int ch = text.charAt( position );
			// 45 and 43 are '-' and '+'; below, 46 is '.' and 101 and 69 are 'e' and 'E'.
			if( ( ch == 45 || ch == 43 ) )
			{
				ch = advance();
			}
			if( Character.isDigit( ch ) )
			{
				end_pos = position + 1;
				ch = advance();
				while( Character.isDigit( ch ) )
				{
					end_pos = position + 1;
					ch = advance();
				}
			}
			if( ch == 46 )
			{
				end_pos = position + 1;
				ch = advance();
				while( Character.isDigit( ch ) )
				{
					end_pos = position + 1;
					ch = advance();
				}
			}
			if( ch == 101 || ch == 69 )
			{
				ch = advance();
				if( ch == 45 || ch == 43 )
				{
					ch = advance();
				}
				if( Character.isDigit( ch ) )
				{
					end_pos = position + 1;
					ch = advance();
					while( Character.isDigit( ch ) )
					{
						end_pos = position + 1;
						ch = advance();
					}
				}
			}
			// Scanning moved position ahead, so it is reset and then set to end_pos, which means
			// nothing past the last accepted character is consumed. A lone sign returns NaN with
			// the cursor unmoved.
			position = init_pos;
			if( end_pos == position )
			{
				return Float.NaN;
			}
			String number = text.substring( position, end_pos );
			position = end_pos;
			fVal = ( float )NumberParser.parseDouble( number );
		}
		return fVal;
	}

	public final boolean hasText()
	{
		return text != null;
	}

	public final float readSeparatedFloat()
	{
		int init_pos = position;
		// A separator (whitespace, an optional comma, whitespace) is skipped first; "  , 3" gives
		// 3. If no number follows, the cursor also returns to before the separator.
		skipSeparator();
		float readFloat = readFloat();
		if( Float.isNaN( readFloat ) )
		{
			position = init_pos;
			return Float.NaN;
		}
		return readFloat;
	}

	public final void skipWhitespace()
	{
		while( !isAtEnd() && StringUtils.isWhitespace( text.charAt( position ) ) )
		{
			position++;
		}
	}

	public final int readInt()
	{
		if( isAtEnd() )
		{
			// At end there is no number, so Integer.MIN_VALUE is returned.
			return Integer.MIN_VALUE;
		}
		// This is the same scan as readFloat without the fraction or exponent: "+42," gives 42 and
		// leaves the cursor on ','.
		int init_pos = position;
		int end_pos = position;
		int charAt = text.charAt( position );
		if( charAt == 45 || charAt == 43 )
		{
			charAt = advance();
		}
		if( Character.isDigit( charAt ) )
		{
			end_pos = position + 1;
			charAt = advance();
			while( Character.isDigit( charAt ) )
			{
				end_pos = position + 1;
				charAt = advance();
			}
		}
		position = init_pos;
		if( end_pos == position )
		{
			return Integer.MIN_VALUE;
		}
		String substring = text.substring( position, end_pos );
		position = end_pos;
		return NumberParser.parseInt( substring );
	}

	public final boolean skipSeparator()
	{
		// Whitespace is consumed even when no comma follows; the return value only says whether a
		// comma was found.
		skipWhitespace();
		if( consume( ',' ) )
		{
			skipWhitespace();
			return true;
		}
		return false;
	}

	public final String peekWord()
	{
		int init_pos = position;
		// The cursor is restored afterwards. The result is empty when the cursor is at the end or
		// on whitespace.
		while( !isAtEnd() && !StringUtils.isWhitespace( text.charAt( position ) ) )
		{
			position++;
		}
		String s = text.substring( init_pos, position );
		position = init_pos;
		return s;
	}

	protected int advance()
	{
		if( isAtEnd() )
		{
			return -1;
		}
		// Returns -1 both when the cursor is already at the end and when this step reaches the
		// end.
		position++;
		if( !isAtEnd() )
		{
			return text.charAt( position );
		}
		return -1;
	}

	public final LengthUnit readUnit()
	{
		LengthUnit unit = null;
		if( !isAtEnd() )
		{
			// '%' is a single character. Any other unit is looked up from exactly the next two
			// characters, which are consumed only when getUnitFromName recognises them. So "50%"
			// after a number gives LengthUnit.percent.
			if( text.charAt( position ) == '%' )
			{
				position++;
				unit = LengthUnit.percent;
			}
			else if( position + 2 <= length )
			{
				String s = text.substring( position, position + 2 );
				unit = LengthUnit.getUnitFromName( s );
				if( unit != null )
				{
					position += 2;
				}
			}
		}
		return unit;
	}

	public final void clear()
	{
		// After clear, length is 0, so isAtEnd is true and hasText is false.
		text = null;
		length = 0;
		position= 0;
	}

	public final boolean isAtLetter()
	{
		return !isAtEnd() && isAsciiLetter( text.charAt( position ) );
	}
}

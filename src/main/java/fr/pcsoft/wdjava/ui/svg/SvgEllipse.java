/*
 * Holds the centre and the two radius lengths of an SVG ellipse element. setAttribute stores cx,
 * cy, rx and ry and logs any other attribute without failing. A negative rx or ry raises an
 * SvgParseException after the value has already been stored. reset clears every length back to
 * null.
 */
package fr.pcsoft.wdjava.ui.svg;

import fr.pcsoft.wdjava.core.debug.DebugLog;

final class SvgEllipse extends SvgTransformableElement
{
	SvgLength centerX;
	SvgLength centerY;
	SvgLength radiusX;
	SvgLength radiusY;

	private static final String[] errorMessages = { decode( 
		decode( "" ) ), 
		decode( decode( "" ) ) };
	
	/**
	 * Both radii use errorMessages[0] for the negative check, while errorMessages[1] prefixes
	 * logged attribute names; this is the reverse of the circle's indexing.
	 */
	@Override
	public void setAttribute(SvgAttribute attribute, SvgLength value)
			throws SvgParseException {
		switch( attribute )
		{
			case cy:
				centerY = value;
				break;
			case cx:
				centerX = value;
				break;
			case rx:
				radiusX = value;
				if( value.getValue() < 0)
				{
					throw new SvgParseException( errorMessages[0]);
				}
				break;
			case ry:
				radiusY = value;
				if( value.getValue() < 0)
				{
					throw new SvgParseException( errorMessages[0]);
				}
				break;
			default:
				DebugLog.log( errorMessages[1] + attribute.name() );
				
		}
	}

	/**
	 * Runs the inherited reset, then clears the unit of each length that was set and nulls the
	 * field.
	 */
	@Override
	public void reset()
	{
		super.reset();
		if( centerX != null )
		{
			centerX.clearUnit();
			centerX = null;
		}
		if( centerY != null )
		{
			centerY.clearUnit();
			centerY = null;
		}
		if( radiusX != null )
		{
			radiusX.clearUnit();
			radiusX = null;
		}
		if( radiusY != null )
		{
			radiusY.clearUnit();
			radiusY = null;
		}
	}
	
	private static char[] decode( String string1 )
	{
		char[] char1 = string1.toCharArray();
	    if ( char1.length < 2 )
			char1[0]^=33;
		return char1;
	}

	/**
	 * XORs each character in place with a constant chosen by its index modulo 5, from five values,
	 * and interns the result.
	 */
	private static String decode( char[] char1 )
	{
		int nbChar = char1.length;
		for ( int n = 0; nbChar > n ; n++ )
		{
			int facteur;
			switch ( n % 5 )
			{
				case 0 :
					facteur = 126;
					break;
				case 1 :
					facteur = 20;
					break;
				case 2 :
					facteur = 17;
					break;
				case 3 :
					facteur = 77;
					break;
				default :
					facteur = 33;
			}
			char1[n]=(char)( facteur ^ (int)char1[n] );
		}
		return new String( char1 ).intern();
	}

}

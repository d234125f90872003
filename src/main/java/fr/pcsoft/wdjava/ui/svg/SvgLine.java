/*
 * Holds the two endpoints of an SVG line element as four lengths. setAttribute accepts x1, y1, x2
 * and y2 with no range check, so any value is kept, and logs any other attribute. reset clears the
 * units and nulls the four fields.
 */
package fr.pcsoft.wdjava.ui.svg;

import fr.pcsoft.wdjava.core.debug.DebugLog;

final class SvgLine extends SvgTransformableElement
{
	SvgLength x1;
	SvgLength y1;
	SvgLength x2;
	SvgLength y2;

	/**
	 * A single message, used only as the prefix for logged unknown attribute names.
	 */
	private static final String errorMessage = decode( 
		decode( "" ) );
	
	@Override
	public void setAttribute(SvgAttribute attribute, SvgLength value)
			throws SvgParseException {
		switch( attribute )
		{
			case x1:
				x1 = value;
				break;
			case y1:
				y1 = value;
				break;
			case x2:
				x2 = value;
				break;
			case y2:
				y2 = value;
				break;
			default:
				DebugLog.log( errorMessage + attribute.name() );
				
		}
	}
	
	/**
	 * Runs the base reset first; each endpoint that is not null has its unit cleared before it is
	 * dropped.
	 */
	@Override
	public void reset()
	{
		super.reset();
		if( x1 != null )
		{
			x1.clearUnit();
			x1 = null;
		}
		if( y1 != null )
		{
			y1.clearUnit();
			y1 = null;
		}
		if( x2 != null )
		{
			x2.clearUnit();
			x2 = null;
		}
		if( y2 != null )
		{
			y2.clearUnit();
			y2 = null;
		}
	}
	
	private static char[] decode( String string1 )
	{
		char[] char1 = string1.toCharArray();
	    if ( char1.length < 2 )
			char1[0]^=1;
		return char1;
	}

	/**
	 * XORs each character in place with a constant picked by its index modulo 5, then interns the
	 * string.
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
					facteur = 44;
					break;
				case 1 :
					facteur = 21;
					break;
				case 2 :
					facteur = 105;
					break;
				case 3 :
					facteur = 19;
					break;
				default :
					facteur = 1;
			}
			char1[n]=(char)( facteur ^ (int)char1[n] );
		}
		return new String( char1 ).intern();
	}

}

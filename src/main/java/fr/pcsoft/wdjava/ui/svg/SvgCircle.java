/*
 * Holds the centre and radius lengths of an SVG circle element, on top of the transform kept by
 * SvgTransformableElement. setAttribute stores cx, cy and r, throws an SvgParseException for a
 * negative radius, and only logs any other attribute. reset returns every length to null so the
 * object can be filled again.
 */
package fr.pcsoft.wdjava.ui.svg;

import fr.pcsoft.wdjava.core.debug.DebugLog;

final class SvgCircle extends SvgTransformableElement
{
	SvgLength centerX;
	SvgLength centerY;
	SvgLength radius;

	private static final String[] errorMessages = { decode( 
		decode( "" ) ), 
		decode( decode( "" ) ) };

	/**
	 * The radius is assigned before the sign check, so after a throw the negative value is still
	 * held. Unknown attributes do not stop parsing; their name is appended to errorMessages[0] and
	 * logged.
	 */
	@Override
	public void setAttribute(SvgAttribute attribute, SvgLength value) throws SvgParseException {
		switch( attribute )
		{
			case cy:
				centerY = value;
				break;
			case cx:
				centerX = value;
				break;
			case r:
				radius = value;
				if( value.getValue() < 0)
				{
					throw new SvgParseException( errorMessages[1]);
				}
				break;
			default:
				DebugLog.log( errorMessages[0] + attribute.name() );
				
		}
	}

	/**
	 * The base state is reset first, then each set length has its unit cleared before the
	 * reference is dropped; fields that were never set are skipped.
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
		if( radius != null )
		{
			radius.clearUnit();
			radius = null;
		}
	}
	
	private static char[] decode( String string1 )
	{
		char[] char1 = string1.toCharArray();
	    if ( char1.length < 2 )
			char1[0]^=71;
		return char1;
	}

	/**
	 * XORs each character in place with one of five constants chosen by its index modulo 5, then
	 * returns the interned string.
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
					facteur = 35;
					break;
				case 1 :
					facteur = 83;
					break;
				case 2 :
					facteur = 15;
					break;
				case 3 :
					facteur = 2;
					break;
				default :
					facteur = 71;
			}
			char1[n]=(char)( facteur ^ (int)char1[n] );
		}
		return new String( char1 ).intern();
	}
}

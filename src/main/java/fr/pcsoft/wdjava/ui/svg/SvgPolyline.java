/*
 * Collects the coordinate values of an SVG polyline element in a FloatDeque, on top of the
 * transform kept by the base class. Each points value is pushed in call order, so the numbers
 * arrive as a flat sequence of x and y values. Any other float attribute is logged.
 */
package fr.pcsoft.wdjava.ui.svg;

import fr.pcsoft.wdjava.core.debug.DebugLog;
import fr.pcsoft.wdjava.core.util.FloatDeque;

class SvgPolyline
  extends SvgTransformableElement
{

	/**
	 * Starts with a capacity of 8 floats, which holds four coordinate pairs.
	 */
	FloatDeque points = new FloatDeque( 8 );

	private static final String errorMessage = decode( 
		decode( "" ) );

	@Override
	public void setAttribute( SvgAttribute attribute, float value) throws SvgParseException {
		switch( attribute )
		{
			case points:
				points.push( value );
				break;
			default:
				DebugLog.log( errorMessage + attribute.name() );
		}
	}
	
	/**
	 * Drops the deque reference instead of emptying it.
	 */
	@Override
	public void reset()
	{
		super.reset();
		points = null;
	}
		
	private static char[] decode( String string1 )
	{
		char[] char1 = string1.toCharArray();
	    if ( char1.length < 2 )
			char1[0]^=79;
		return char1;
	}

	/**
	 * XORs each character in place with one of five constants selected by its index modulo 5, then
	 * interns the string.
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
					facteur = 97;
					break;
				case 1 :
					facteur = 98;
					break;
				case 2 :
					facteur = 40;
					break;
				case 3 :
					facteur = 105;
					break;
				default :
					facteur = 79;
			}
			char1[n]=(char)( facteur ^ (int)char1[n] );
		}
		return new String( char1 ).intern();
	}

}

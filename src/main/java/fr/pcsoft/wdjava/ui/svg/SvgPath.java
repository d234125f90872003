/*
 * Holds the geometry of an SVG path element as an android Path, on top of an optional transform.
 * The d attribute supplies the Path. pathLength is only checked for a negative value and is not
 * kept. The char constants list the path command letters. reset drops the Path, so getPath returns
 * null until d is set again.
 */
package fr.pcsoft.wdjava.ui.svg;

import android.graphics.Path;
import fr.pcsoft.wdjava.core.debug.DebugLog;

final class SvgPath
  extends SvgTransformableElement
{

	private Path path = null;
	
	/**
	 * SVG path command letters: uppercase takes absolute coordinates and lowercase takes relative
	 * ones. Z and z both close the current subpath.
	 */
	public static final char curveToRel = 'c' ;
	public static final char lineToAbs = 'L' ;
	public static final char smoothCurveRel = 's' ;
	public static final char horizontalLineAbs = 'H' ;
	public static final char closePathLower = 'z' ;
	public static final char horizontalLineRel = 'h' ;
	public static final char curveToAbs = 'C' ;
	public static final char lineToRel = 'l' ;
	public static final char closePathAbs = 'Z' ;
	public static final char quadCurveAbs = 'Q' ;
	public static final char moveToRel = 'm' ;
	public static final char verticalLineRel = 'v' ;
	public static final char arcAbs = 'A' ;
	public static final char verticalLineAbs = 'V' ;
	public static final char smoothQuadRel = 't' ;
	public static final char smoothQuadAbs = 'T' ;
	public static final char smoothCurveAbs = 'S' ;
	public static final char moveToAbs = 'M' ;
	public static final char quadCurveRel = 'q' ;
	public static final char arcRel = 'a' ;

	private static final String[] errorMessages = { decode( 
		decode( "" ) ), 
		decode( decode( "" ) ) };


	/**
	 * A negative pathLength throws errorMessages[1]; a valid one is checked and then discarded.
	 * Any other float attribute is logged with errorMessages[0].
	 */
	@Override
	public void setAttribute(SvgAttribute attribute, float value) throws SvgParseException {
		switch( attribute )
		{
			case pathLength:
				if( value < 0)
					throw new SvgParseException( errorMessages[1] );
				break;
			default:
				DebugLog.log( errorMessages[0] + attribute.name() );
		}
	}
	
	/**
	 * Only d is accepted; the given Path object is stored as the same reference, with no copy made
	 * here.
	 */
	@Override
	public void setAttribute( SvgAttribute attribute, Path value) throws SvgParseException {
		switch( attribute )
		{
			case d:
				path = value;
				break;
			default:
				DebugLog.log( errorMessages[0] + attribute.name() );
				
		}
	}

	@Override
	public void reset()
	{
		super.reset();
		path = null;
	}
	
	/**
	 * Returns null before any d attribute has been set, and again after reset.
	 */
	public final Path getPath() {
		return path;
	}

	
	private static char[] decode( String string1 )
	{
		char[] char1 = string1.toCharArray();
	    if ( char1.length < 2 )
			char1[0]^=102;
		return char1;
	}

	/**
	 * XORs each character in place with a constant picked by its index modulo 5, then interns the
	 * result.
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
					facteur = 46;
					break;
				case 1 :
					facteur = 6;
					break;
				case 2 :
					facteur = 57;
					break;
				case 3 :
					facteur = 38;
					break;
				default :
					facteur = 102;
			}
			char1[n]=(char)( facteur ^ (int)char1[n] );
		}
		return new String( char1 ).intern();
	}

}

/*
 * Static helpers that convert colors between packed ARGB ints, native 0x00BBGGRR ints and HSL
 * triples, and that derive lighter, darker, blended, inverted or palette colors. Conversions to
 * Color2 first ask Color2.ofArgb for a predefined instance; otherwise they swap red and blue and
 * go through cachedColor. HSL work runs rgbToHsl, changes the triple, then calls hslToArgb, which
 * uses hueToChannel for each channel and takes lightness before saturation. All callers share two
 * pieces of static state: CACHE, which holds weak references to Color2 instances, and
 * paletteIndex, the rotation counter used by nextPaletteColor.
 */
package fr.pcsoft.wdjava.ui.color;

import android.graphics.Color;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Iterator;

public class ColorUtils
{
	/**
	 * Keys are Integer ARGB values and values are WeakReferences to Color2. The garbage collector
	 * can clear a value while its key stays in the map until cachedColor sweeps it.
	 */
	public static final HashMap CACHE = new HashMap( 16 );

	/**
	 * These are HSL lightness percentages, used only by nextPaletteColor. PALETTE_CYCLE is the
	 * number of lightness variants each palette color gets, and HALF_LEVELS is how many of those
	 * variants are lighter.
	 */
	private final static double LIGHTNESS_STEP	= 4.5d;
	private final static double MIN_LIGHTNESS	= 10;
	private final static double MAX_LIGHTNESS	= 92;
	private static final int PALETTE_CYCLE 		= 11;
	private static final int HALF_LEVELS=2;
	
	/**
	 * The next slot handed out when nextPaletteColor is called with 0; it only ever grows.
	 */
	private static int paletteIndex = 0;
	
	private static final int[] PALETTE = new int[]{ 0xFFFFBF69, 0xFFFF9DC7, 0xFFD79DF8, 0xFFB2A3FF, 0xFF67AFE8, 0xFF65C3E6, 0xFF5ED7CB, 0xFF88E371, 0xFFB0E433, 0xFFD8EB2B, 0xFFFFD440 }; 
	

	public static int toNative( Color2 color )
	{
		return toNativeRgb( color.toArgb() );
	}
		
	public static int toNativeRgb( final int argb )
	{
		// A fully transparent value returns Color.WHITE. Otherwise alpha is dropped and red and
		// blue swap places, so 0xFF123456 becomes 0x00563412.
		if( alpha( argb ) == 0 )
		{
			return Color.WHITE;
		}
		//--------------------------------------------------------------
		return ( argb & 0x00FF00 ) | ( ( argb & 0x0000FF ) << 16 ) | ( ( argb & 0xFF0000 ) >> 16 );
	}
	
	public static int toArgb( final int color )
	{
		// Predefined values take priority. Any other input is read as native 0x00BBGGRR and turned
		// into opaque ARGB, so 0x00123456 gives 0xFF563412.
		final Color2 c = Color2.ofArgb( color );
		return c != null ? c.toArgb() :
			// Pas trouvé, donc une couleur RGB, 
			// On inverse le rouge et le bleu !!
			swapRedBlue( color );
	}
	
	public static Color2 toColor( int color )
	{
		final Color2 c = Color2.ofArgb( color ); 
		if( c == null )
		{
			// This is the same fallback as toArgb, but the result is a shared instance from
			// cachedColor rather than an int.
			color = swapRedBlue( color );
			return cachedColor( color );
		}
		return c;
	}

	public static int swapRedBlue( int color )
	{
		// Alpha is forced to 0xFF whatever the input, and bytes 2 and 0 swap places: 0x00123456
		// becomes 0xFF563412.
		return 0xFF000000 | ( 0xFF0000 & color ) >> 16 | 0xFF00 & color | ( 0xFF & color ) << 16;
	}

	/** 
	 * Recherche le prochain élément de couleur dans la palette de couleurs.
	 */
	public static final int nextPaletteColor( int currentColor )
	{
		// The argument is a one-based palette position: 1 gives PALETTE[0], and 0 becomes -1,
		// which takes the next value of the shared paletteIndex. Anything still negative after
		// this step is treated as 0.
		if( --currentColor == -1 )
		{
			currentColor = paletteIndex++;
		}
		if( currentColor < 0 )
		{
			currentColor = 0;
		}		
		if( currentColor < PALETTE.length )
		{
			return PALETTE[ currentColor ];
		}
		// Past the first pass, the index wraps over the palette and the pass number, modulo
		// PALETTE_CYCLE, picks a lightness shift. For example, position 12 becomes index 11, which
		// gives PALETTE[0] at cycle 1. Cycle 0 keeps the base color, cycles 1 and 2 lighten by 4.5
		// per step, and cycles 3 to 10 darken by 4.5 per step beyond 2.
		final int idxOnPalette = currentColor % PALETTE.length;
		int color = PALETTE[ idxOnPalette ];

		//Gestion du changement de luminosité	
		final int paletteCycle= currentColor / PALETTE.length % PALETTE_CYCLE;
		
		if( paletteCycle == 0 )
		{
			return color;
		}
		final int[] hsl = rgbToHsl( color );
		double l = hsl[ 2 ];
		if( paletteCycle <= HALF_LEVELS )
		{
			l = hsl[ 2 ] + paletteCycle * LIGHTNESS_STEP;
		}
		else
		{
			l = hsl[ 2 ] - ( paletteCycle - HALF_LEVELS ) * LIGHTNESS_STEP;
		}
		// The result is clamped to between 10 and 92 percent. For PALETTE[0], lightness 71 at
		// cycle 1 becomes 75.5, which is stored as 75.
		if( l >= MAX_LIGHTNESS )
		{
			l = MAX_LIGHTNESS;
		}
		if( l < MIN_LIGHTNESS )
		{
			l = MIN_LIGHTNESS;
		}
		color = hslToArgb( hsl[ 0 ], ( int )l, hsl[ 1 ]);
		return color;
	}
		
	public static final int[] rgbToHsl( int argb )
	{
		// Alpha is ignored, and each channel is scaled to the range 0..1.
		final double r = ( argb >> 16 & 255 ) / 255d;
		final double g = ( argb >> 8  & 255 ) / 255d;
		final double b = ( argb >> 0  & 255 ) / 255d;
		
		final double min = Math.min( r, Math.min( g, b ));
		final double max = Math.max( r, Math.max( g, b ));

		final double d = max - min;
		final double s = max + min;
		
		final double l = s / 2.0;
		
		double h;
		double sl;
		
		// Equal channels mean a gray, which has neither hue nor saturation.
		if( max == min )
		{
			h = 0;
			sl = 0;
		}
		else
		{
			if( l <= 0.5 )
			{
				sl = d / s;
			}
			else
			{
				sl = d / ( 2.0 - s );
			}
			final double dR = ( max - r ) / d;
			final double dg = ( max - g ) / d;
			final double db = ( max - b ) / d;
			// Pure red (r=1, g=b=0) gives l=0.5, saturation 1 and hue 60*(6+1-1)=360. The modulo
			// below turns that hue into 0, so the result is {0, 100, 50}.
			if( r == max )
			{
				h = 60 * ( 6 + db - dg );
			}
			else
			{
				if( g == max )
				{
					h = 60 * ( 2 + dR - db );
				}
				else
				{
					h = 60 * ( 4 + dg - dR );
				}
			}
		}
		
		if( h < 0 )
		{
			h += 360;
		}
		
		// Rounding can produce 360, so the modulo keeps hue within 0..359. Saturation and
		// lightness become whole percentages clamped to 0..100.
		int h2 = ( int )Math.round( h );
		h2 = ( h2 % 360 );
		
		
		int s2 = ( int )Math.round( sl * 100.0 );
		if( s2 < 0 )
		{
			s2 = 0;
		}
		if( s2 > 100 )
		{
			s2 = 100;
		}
		
		int l2 = ( int )Math.round( l * 100.0 );
		if( l2 < 0 )
		{
			l2 = 0;
		}
		if( l2 > 100 )
		{
			l2 = 100;
		}

		final int[] hsl = new int[]{ h2, s2, l2 };
		return hsl;
	}	
	
	public final static int adjustBrightness( int color, final int adjust )
	{
		final int alpha= ( color >> 24 ) & 0xFF;
		// adjust is a percentage of the full channel range, with each step adding 2.55: +100
		// pushes every channel to 255 and -100 pushes it to 0. The cast truncates first, then each
		// channel is clamped; alpha is kept.
		int red	= ( int )( ( ( color >> 16 )	& 0xFF ) + ( adjust * 2.55 ) );	
		int green	= ( int )( ( ( color >> 8 )		& 0xFF ) + ( adjust * 2.55 ) );	
		int blue	= ( int )( ( ( color ) 			& 0xFF ) + ( adjust * 2.55 ) );	

		if( red < 0 )
		{
			red = 0;
		}
		else
		if( red > 0xFF )
		{
			red = 0xFF;
		}

		if( green < 0 )
		{
			green = 0;
		}
		else
		if( green > 0xFF )
		{
			green = 0xFF;
		}
		if( blue < 0 )
		{
			blue = 0;
		}
		else
		if( blue > 0xFF )
		{
			blue = 0xFF;
		}
		return makeArgb( red, green, blue, alpha );
	}
	
	public final static int adjustHsl( int color, final int h, final int s, final int l )	
	{
		final int alpha= ( color >> 24 ) & 0xFF;
		
		// Transforme la couleur originale en HSL
		final int[] hsl = rgbToHsl( color );
		
		// A negative h can leave the remainder negative, which is then wrapped back into
		// 0..359.
		hsl[ 0 ] = ( hsl[ 0 ] + h ) % 360;
		if( hsl[ 0 ] < 0 )
		{
			hsl[ 0 ] += 360;
		}
		if( hsl[ 0 ] > 360 )
		{
			hsl[ 0 ] = 360;
		}
		// Saturation and lightness shift by percentage points and are clamped to 0..100.
		hsl[ 1 ] += s;
		if( hsl[ 1 ] < 0 )
		{
			hsl[ 1 ] = 0;
		}
		if( hsl[ 1 ]  > 100 )
		{
			hsl[ 1 ] = 100;
		}
		
		hsl[ 2] += l;
		if( hsl[ 2 ]  < 0 )
		{
			hsl[ 2 ] = 0;
		}
		if( hsl[ 2 ]  > 100 )
		{
			hsl[ 2 ] = 100;
		}
		final int c = hslToArgb( hsl[ 0 ], hsl[ 2 ], hsl[ 1 ] );
		// hslToArgb always returns alpha 0xFF, so the source alpha is put back over the new RGB.
		final int a = ( alpha & 0xFF ) << 24;  
		color= a | ( c & 0x00FFFFFF ); 
		
		return color;
	}
	
	public static Color2 lighter( int color )
	{
		final Color2 c = SystemColor.findSystemColor( color );
		if( c == null )
		{
			// Each channel gains 64, capped at 255, and alpha is kept: 0xFFC0C0C0 gives
			// 0xFFFFFFFF.
			final int alpha = alpha( color );
			final int red	= Math.min( 255, red( color ) + 64 );
			final int green	= Math.min( 255, green( color ) + 64 );
			final int blue	= Math.min( 255, blue( color ) + 64 );
			return cachedColor( makeArgb( red, green, blue, alpha ));
		}
		return c;
	}
	
	public static final Color2 darker( int color )
	{
		Color2 c = SystemColor.findSystemColorById( color );
		if( c == null )
		{
			// Each channel loses 64, with a floor of 0: 0xFF404040 becomes 0xFF000000.
			final int alpha	= alpha( color );
			final int red	= Math.max( 0, red( color ) - 64 );
			final int green	= Math.max( 0, green( color ) - 64 );
			final int blue	= Math.max( 0, blue( color ) - 64 );
			return cachedColor( makeArgb( red, green, blue, alpha ));
		}
		return c;
	}
	
	public static int invert( int color )
	{
		final int alpha	= alpha( color );
		final int red	= red( color );
		final int green	= green( color ); 
		final int blue	= blue( color );
				
		// Only the RGB channels are mirrored; alpha passes through unchanged.
		return makeArgb( 255 - red, 255 - green, 255 - blue, alpha );
	}
	
	private static int hueToChannel( double m1, double m2, double h )
	{ 
		double result;
		// A single wrap covers hue + 120 or hue - 120 when hue lies within 0..360, as in the calls
		// from hslToArgb.
		if( h > 360 )
		{ 
			// Normalise la teinte dans l'intervalle [0, 360]
			h = h - 360; 
		} 
		else if( h < 0 )
		{ 
			h = h + 360; 
		} 
		
		// The channel ramps from m1 up to m2 over 0..60, stays at m2 until 180, ramps back down
		// until 240 and stays at m1 after that. The result is then scaled to 0..255 and clamped.
		if( h < 60 )
		{
			result = m1 + ( m2 - m1 ) * h / 60; 
		}
		else if( h < 180 )
		{
			result = m2; 
		}
		else if( h < 240 )
		{ 
			result = m1 + ( m2 - m1 ) * ( 240 - h ) / 60; 
		} 
		else
		{
			result = m1; 
		}

		int finalResult = ( int )Math.round( result * 255 ); 
		if( finalResult < 0 )
		{
			finalResult = 0; 
		} 
		else if( finalResult > 255 )
		{
			finalResult = 255; 
		}
		return finalResult;
	}
	
	public static int hslToArgb( final int h, final int l, final int s )
	{
		int alpha = 0xFF;
		int r, g, b;
		
		if( s == 0 )
		{
			// With no saturation, all three channels equal the lightness scaled by integer
			// arithmetic: l=50 gives 127.
			r = g = b = Math.max( 0, Math.min( 255, ( 255 * l / 100 )));
		}
		else
		{
			final double lightRatio	= 1.0 / 100; 
			final double satRatio	= 1.0 / 100; 
			
			double hue			= h; // en degrés
			double lightness 	= ( double )l; 
			double saturation	= ( double )s; // [0 - 100]; 
				
			lightness		= lightness * lightRatio;
			saturation 		= saturation * satRatio;

			double m2, m1;
			// Calcule la valeur rgb de la teinte
			if( lightness <= 0.5 )
			{
				// For red (h 0, l 50, s 100), m2=1 and m1=0. Red at hue 120 then gives 255, green
				// at hue 0 gives 0, and blue at -120, wrapped to 240, gives 0, which yields
				// 0xFFFF0000.
				m2 = lightness + saturation * lightness; 
			} 
			else
			{
				m2 = lightness + saturation - saturation * lightness; 
			} 
			m1 = lightness * 2 - m2;
			r = hueToChannel( m1, m2, ( hue + 120 ));
			g = hueToChannel( m1, m2, hue );
			b = hueToChannel( m1, m2, ( hue - 120 ));
		}
		
		alpha	= ( alpha & 0xFF ) << 24;
		r		= ( r & 0xFF) << 16; 
		g		= ( g & 0xFF) << 8; 
		b		= ( b & 0xFF); 
		
		return alpha | r | g | b;
	}
	
	public static final Color2 blend( final int colorA, final int colorB, final int amount )
	{
		// amount is colorA's share in percent: 100 returns colorA and 0 returns colorB. At 25, red
		// 255 mixed with red 0 gives 63. The alpha of both inputs is ignored and the result is
		// opaque.
		final double ratioA= amount / 100d;
		final double ratioB= ( 1 - ratioA ) ;
		
		final int blue	= ( int )( blue( colorA ) * ratioA	+ blue( colorB ) * ratioB );
		final int green	= ( int )( green( colorA ) * ratioA + green( colorB ) * ratioB );
		final int red	= ( int )( red( colorA )  * ratioA + red( colorB ) * ratioB );
		
		return new Color2( red > 255 ? 255 : red, green > 255 ? 255 : green, blue > 255 ? 255 : blue, 255 );
	}

	public static final boolean isDark( final int colorValue )
	{
		// A color counts as dark when any single channel is at or below 128, so 0xFFFFFF00 is dark
		// because its blue is 0.
		return red( colorValue )<= 128 || green( colorValue ) <= 128 || blue( colorValue ) <= 128;
	}
	
	public final static int alpha( final int colorValue )
	{
		return	( colorValue >> 24 )	& 0xFF;
	}

	public final static int red( final int colorValue )
	{
		return	( colorValue >> 16 )	& 0xFF;
	}

	public final static int green( final int colorValue )
	{
		return	( colorValue >> 8 )		& 0xFF;
	}

	public final static int blue( final int colorValue )
	{
		return	( colorValue ) 			& 0xFF;
	}	
	
	private final static int makeArgb( final int red,final int green,final int blue,final int alpha )
	{
		return ( alpha & 255 ) << 24 | ( red & 255 ) << 16 | ( green & 255 ) << 8 | ( blue & 255 );
	}

	public final static boolean isWhite( final int color )
	{
		// isWhite and isBlack ignore alpha, whereas isBlackOrWhite compares the whole value. So
		// 0x00FFFFFF is white here but not there.
		return red( color ) == 0xFF && blue( color ) == 0xFF && green( color ) == 0xFF;
	} 
	
	public final static boolean isBlack( final int color )
	{
		return red( color ) == 0 && blue( color ) == 0 && green( color ) == 0;
	}

	public final static boolean isBlackOrWhite( final int color )
	{
		return color == 0xFFFFFFFF || color == 0xFF000000;
			
	}

	public static final Color2 cachedColor( final int color )
	{
		final Integer key = new Integer( color );
		WeakReference ref = ( WeakReference )CACHE.get( key );
		Color2 found = null;
		// A cached instance that is still live is returned; otherwise a new Color2 replaces the
		// entry under the same key.
		if( ref != null )
		{
			found = ( Color2 )ref.get();
			if( found != null )
			{
				return found;
			}
		}
		found = new Color2( color );
		CACHE.put( key, new WeakReference( found ));
		// Cleared entries are removed only when the map size after an insert is a multiple of 5,
		// so dead keys can remain between sweeps. Removal goes through the iterator, which HashMap
		// permits during iteration.
		if( CACHE.size() % 5 == 0 )
		{
			for( Iterator iter = CACHE.keySet().iterator(); iter.hasNext(); )
			{
				final Integer obj = ( Integer )iter.next();
				ref = ( WeakReference )CACHE.get( obj );
				if( ref.get() == null )
				{
					iter.remove();
				}
			}
		}
		return found;
	}
	
}

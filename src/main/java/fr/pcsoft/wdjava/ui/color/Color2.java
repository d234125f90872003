/*
 * Wraps one 32-bit ARGB value behind the ColorValue interface and hands out shared predefined
 * instances. ofArgb maps native and special input values to those instances and returns null for
 * anything else, so ColorUtils can build the color itself. Each predefined instance is created by
 * its accessor on the first call and reused afterwards. The argb field is assigned only by the
 * constructors, so an instance keeps one value for its whole life. toNative converts that value
 * back to native order through ColorUtils.
 */
package fr.pcsoft.wdjava.ui.color;

import android.graphics.Color;

public class Color2 implements ColorValue
{
	public static final int				GRAY_ARGB			= 0xFF888888;
	
	/**
	 * Built eagerly and separately from the lazily built black(), so the two are distinct objects
	 * holding the same value.
	 */
	public static final Color2 opaqueBlack = new Color2(0xFF000000); 
	
	private int argb = 0xFF000000;
	
	/**
	 * Holders for the lazy accessors below; each stays null until its accessor first runs.
	 */
	private static Color2 black		= null;
	private static Color2 white		= null;
	private static Color2 red		= null;
	private static Color2 green		= null;
	private static Color2 blue		= null;
	private static Color2 yellow	= null;
	private static Color2 magenta	= null;
	private static Color2 cyan		= null;
	private static Color2 gray		= null;
	private static Color2 silver	= null;
	private static Color2 mediumGray= null;
	private static Color2 orange	= null;
	private static Color2 pink		= null;
	private static Color2 transparent= null;
	
	public Color2( final int argb )
	{
		this.argb = argb;
	}

	public Color2( final int red, final int green, final int blue, final int alpha )
	{
		// Each component is masked to 8 bits before shifting, so out-of-range input wraps instead
		// of spilling into a neighbouring byte: red 0x1FF becomes 0xFF and red 256 becomes 0.
		this.argb = ( alpha & 255 ) << 24 | ( red & 255 ) << 16 | ( green & 255 ) << 8 | ( blue & 255 );
	}
	
	// Renvoie la couleur prédéfinie pour une valeur native (0x00BBGGRR) ou système, null sinon
	public static final Color2 ofArgb(final int color)
	{
		// Non-negative labels are native values in 0x00BBGGRR order, so 0x000000ff, whose low byte
		// is red, returns red(), and 0x00ff0000 returns blue(). The negative labels return
		// SystemColor instances or special colors. Any unmatched value falls through to null.
		switch( color )
		{
			case -251658240:{ return SystemColor.white3();	}
			case -243269632:{ return SystemColor.white3(); }
			case -234881024:{ return SystemColor.buttonFace(); }
			case -218103808:{ return SystemColor.gray3(); }
			case -209715200:{ return SystemColor.darkGray(); }
			case -201326592:{ return SystemColor.black2(); }
			case -192937984:{ return SystemColor.textBackground(); }
			case -184549376:{ return SystemColor.activeCaption(); }
			case -176160768:{ return SystemColor.windowFrame(); }
			case -167772160:{ return SystemColor.black2(); }
			case -159383552:{ return SystemColor.buttonFace(); }
			case -150994944:{ return SystemColor.windowText(); }
			case -150994943:{ return SystemColor.buttonFaceColor(); }
			case -16777215: { return opaqueBlack; }
			case -1:		{ return transparent(); }
			case 0x00000000: 	{ return black(); }
			case 0x000000ff: 	{ return red(); }
			case 0x0000ff00: 	{ return green(); }
			case 0x0000ffff: 	{ return yellow(); }
			case 0x00808080: 	{ return mediumGray(); }
			case 0x00c0c0c0: 	{ return silver(); }
			case 0x00ff0000: 	{ return blue(); }
			case 0x00ff00ff: 	{ return magenta(); }
			case 0x00ffff00: 	{ return cyan(); }
			case 0x00ffffff: 	{ return white(); }
		}		
		return null;
	}
	
	public static final Color2 yellow() 
	{
		// The instance is created on the first call only, and later calls return the same object;
		// every accessor below follows this pattern.
		if( yellow == null )
		{
			yellow = new Color2( 0xFFFFFF00 );
		}
		return yellow;	
	}

	public static final Color2 mediumGray()
	{
		if( mediumGray == null )
		{
			// mediumGray and silver use the component constructor, which gives the same packed
			// layout as a literal; here that is 0xFF808080.
			mediumGray = new Color2( 0x80,0x80,0x80,0xFF );
		}
		return mediumGray;	
	}
	
	public static final Color2 black() 
	{
		if( black == null )
		{
			black= new Color2( 0xff000000 );
		}
		return black;
	}

	public static final Color2 gray() 
	{
		if( gray == null )
		{
			gray = new Color2( GRAY_ARGB );
		}
		return gray;
	}
	
	public static final Color2 red()
	{
		if( red == null )
		{
			red= new Color2( 0xFFFF0000 );
		}
		return red;
	}

	public static final Color2 magenta() 
	{
		if( magenta == null )
		{
			magenta= new Color2( 0xFFFF00FF );
		}
		return magenta;
	}

	public static final Color2 white() 
	{
		if( white == null )
		{
			white= new Color2( 0xFFFFFFFF );
		}
		return white;
	}

	public static final Color2 pink() 
	{
		if( pink == null )
		{
			pink = new Color2( 0xFFFFAFAF );
		}
		return pink;
	}

	public static final Color2 orange() 
	{
		if( orange == null )
		{
			orange = new Color2( 0xFFFFC800 );
		}
		return orange;
	}
	
	public static final Color2 blue() 
	{
		if( blue == null )
		{
			blue= new Color2(  0xFF0000FF );
		}		
		return blue;
	}	

	public static final Color2 transparent()
	{
		if( transparent == null )
		{
			transparent = new Color2( 0x00000000 );
		}
		return transparent;
	}
		
	public static final Color2 cyan() 
	{
		if( cyan == null )
		{
			cyan = new Color2( 0xFF00FFFF );
		}
		return cyan;
	}
	
	public static final Color2 green() 
	{
		if( green == null )
		{
			green = new Color2( 0xFF00FF00 );
		}		
		return green;		
	}

	public static final Color2 silver()
	{
		if( silver == null )
		{
			silver = new Color2( 0xC0,0xC0,0xC0,0xFF );
		}
		return silver;
	}

	@Override
	public int toArgb()
	{
		return argb;
	}

	@Override
	public boolean isSystemColor()
	{
		return false;
	}

	@Override
	public int toNative()
	{
		// Through ColorUtils.toNativeRgb, a fully transparent color converts to Color.WHITE rather
		// than to its RGB bits.
		return ColorUtils.toNativeRgb( argb ); 
	}
		
	public int blueComponent()
	{
		// Android's Color helpers read the value as packed ARGB, which matches how argb is stored.
		return Color.blue( argb );
	}
	
	public int redComponent()
	{
		return Color.red( argb );
	}

	public int greenComponent() 
	{
		return Color.green( argb );
	};

	public int hashCode()
	{
		// The hash is the raw ARGB value, so two instances holding the same value hash alike.
		return argb;
	}
}

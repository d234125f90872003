/*
 * Marks a fixed set of interface colors as system colors by overriding isSystemColor, while
 * reusing Color2 for storage. The constructors are private, so instances come only from the lazy
 * static accessors. Several accessors return another accessor's instance; for example, windowFrame
 * and textBackground both return white3(). selectedTextColors separately builds an Android state
 * list for text views.
 */
package fr.pcsoft.wdjava.ui.color;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.widget.TextView;

public class SystemColor extends Color2
{
	private static SystemColor black3 = null;
	private static SystemColor white2		= null;
	private static SystemColor gray2		= null;
	private static SystemColor darkGray		= null;

	private static SystemColor buttonFace	= null;
	private static SystemColor activeCaption= null;
	
	private SystemColor( int argb )
	{
		super( argb );
	}

	private SystemColor( int red, int green, int blue, int alpha )
	{
		super( red, green, blue, alpha );
	}

	@Override
	public final boolean isSystemColor()
	{
		return true;
	}

	public static final SystemColor white3() 
	{
		// white3 stores its instance in white2, and windowBackground, windowFrame and
		// textBackground all share this one instance.
		if( white2 == null )
		{
			white2 = new SystemColor( 0xFF,0xFF,0xFF,0xFF );
		}
		return white2;	
	}

	public static final SystemColor gray3() 
	{
		if( gray2 == null )
		{
			gray2 = new SystemColor( 0x80,0x80,0x80,0xFF );
		}
		return gray2;	
	}
		
	public static Color2 findSystemColor( final int color )
	{
		// Returns null for every input, so ColorUtils.lighter always computes its result from the
		// channels.
		return null;
	}
	
	public static Color2 findSystemColorById( int color )
	{
		// Returns null for every input, so ColorUtils.darker always computes its result from the
		// channels.
		return null;
	}

	public static final SystemColor windowBackground()
	{
		return white3();
	}
	
	public static final SystemColor windowFrame()
	{
		return white3();
	}

	public static final SystemColor textBackground()
	{
		return white3();
	}
	
	public static final SystemColor black2() 
	{
		if( black3 == null )
		{
			black3 = new SystemColor( 0x00,0x00,0x00,0xFF );
		}
		return black3;
	}	

	public static final SystemColor windowText()
	{
		return black2();
	}	

	public static final SystemColor darkGray() 
	{
		if( darkGray == null )
		{
			darkGray = new SystemColor( 0x40,0x40,0x40,0xFF );
		}
		return darkGray;
	}

	
	public static final SystemColor buttonFaceColor()
	{
		return buttonFace();
	}
	
	public static final SystemColor activeCaption()
	{
		if( activeCaption == null )
		{
			activeCaption = new SystemColor( 0x0a,0x24,0x6a,0xFF );
		}
		return activeCaption;
	}

	public static final SystemColor buttonFace()
	{
		if( buttonFace == null )
		{
			buttonFace = new SystemColor( 0xD4,0xd0,0xc8,0xFF );
		}
		return buttonFace;
	}	
	
	public static final ColorStateList selectedTextColors( TextView textView )
	{
		// ColorStateList uses the first state set that matches, and an empty set matches any
		// state, so the selected entry must come first. Selected text is white; in any other state
		// the view keeps its default text color.
		final int[][] states = new int[][]{
		    new int[]{ android.R.attr.state_selected },
		    new int[]{}
		};

		// The default color is read once as an int when the list is built, so later text color
		// changes on the view are not reflected.
		final int[] colors = new int[]{
			    Color.WHITE,
			    textView.getTextColors().getDefaultColor()
			};
		return new ColorStateList( states, colors ); 
	}
}

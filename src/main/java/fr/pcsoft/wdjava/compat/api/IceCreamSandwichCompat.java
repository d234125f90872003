/*
 * Adds screen size lookup, scroll checks and action bar home button control on top of
 * HoneycombCompat. getScreenSize reads the current activity's default display. For the full size
 * it calls Display getters by reflection, using names from the static table, and if that fails it
 * falls back to the inherited DisplayMetrics size.
 */
package fr.pcsoft.wdjava.compat.api;

import android.app.ActionBar;
import android.app.Activity;
import android.graphics.Point;
import android.view.Display;
import android.view.View;

import fr.pcsoft.wdjava.core.debug.DebugLog;
import fr.pcsoft.wdjava.ui.activite.ActivityUtils;

import java.lang.reflect.Method;

public class IceCreamSandwichCompat extends HoneycombCompat {

	/**
	 * Built once when the class loads. Entries 0 and 1 name the Display getters for width and
	 * height, and entry 2 is the log message used when that reflection fails.
	 */
	private static final String[]	encodedNames	= {
			decrypt( stringToChars( "" ) ), decrypt( stringToChars( "" ) ),
			decrypt( stringToChars( "" ) ),
																								};

	// Déchiffrage de la chaine
	private static String decrypt( char[] chars ) {
		char c;
		int k;
		int l = chars.length;
		// Each character is XORed with a key that repeats every five positions, and the result is
		// interned so equal names share one String instance.
		for( int i = 0; l > i; ++i ) {
			c = chars[i];
			k = 0;
			switch( i % 5 ) {
				case 0:
					k = 27;
					break;

				case 1:
					k = 74;
					break;

				case 2:
					k = 20;
					break;

				case 3:
					k = 34;
					break;

				default:
					k = 115;
					break;
			}
			chars[i] = (char)( c ^ k );
		}
		return new String( chars ).intern();
	}

	// Conversion de la chaine en tableau de caractères
	private static char[] stringToChars( String string ) {
		char[] chars = string.toCharArray();
		if( chars.length < 2 ) {
			// Une chaine trop courte est masquée directement ici
			chars[0] ^= 115;
		}
		return chars;
	}

	/*
	 * (non Javadoc)
	 * @see fr.pcsoft.wdjava.compat.api.PlatformCompat#getScreenSize(boolean)
	 */
	@Override
	public Point getScreenSize( boolean horizontalMax ) {
		Point realSize = new Point();
		
		Activity _activity = ActivityUtils.getCurrentActivity();

		// On se réfère à l'hauteur/la largeur de la fenêtre hôte
		if( _activity != null ) {
			Display display = _activity.getWindowManager().getDefaultDisplay();
			if( horizontalMax ) {
				try {
					Method getValueX = Display.class.getMethod( encodedNames[0] );
					// The casts expect the getters to return int values boxed as Integer. A
					// missing method or a type mismatch ends up in the catch below.
					realSize.x = (Integer)getValueX.invoke( display );
					Method getValueY = Display.class.getMethod( encodedNames[1] );
					realSize.y = (Integer)getValueY.invoke( display );
				}
				catch( Exception e ) {
					DebugLog.logError( encodedNames[2], e );
					// This replaces the partly filled Point, so a failure after x was set cannot
					// leave mixed values.
					realSize = super.getScreenSize( horizontalMax );
				}
			}
			else {
				display.getSize( realSize );
			}
		}

		// With no current activity, the result is (0, 0).
		return realSize;
	}

	/*
	 * (non-Javadoc)
	 * @see fr.pcsoft.wdjava.compat.api.PlatformCompat#canScrollHorizontally(android.view.View, int)
	 */
	@Override
	public final boolean canScrollHorizontally(View view, int direction) {
		return view.canScrollHorizontally(direction); 
	}

	@Override
	public void setHomeButtonEnabled(Activity activity, boolean enabled) {
		ActionBar actionBar = activity.getActionBar();
		if( actionBar != null ){
			actionBar.setHomeButtonEnabled(enabled);
		}
	}
	
	@Override
	public final boolean canScrollVertically(View view, int direction) {
		return view.canScrollVertically(direction);
	}
}

/*
 * Returns the full physical screen size through Display.getRealSize when horizontalMax is true,
 * and keeps the inherited path for the smaller size.
 */
package fr.pcsoft.wdjava.compat.api;

import android.app.Activity;
import android.graphics.Point;
import android.view.Display;

import fr.pcsoft.wdjava.ui.activite.ActivityUtils;

public class JellyBeanMr1Compat extends JellyBeanCompat {

	@Override
	public Point getScreenSize( boolean horizontalMax ) {
		Point realSize;
		if( !horizontalMax){
			realSize = super.getScreenSize( horizontalMax );
		}
		else{
			realSize = new Point();
			
			Activity _activity = ActivityUtils.getCurrentActivity();
			// On se réfère à l'hauteur/la largeur de la fenêtre hôte
			if( _activity != null ) {
				Display display = _activity.getWindowManager().getDefaultDisplay();
				display.getRealSize( realSize );
			}
		}
		// A full-size request with no current activity yields (0, 0).
		return realSize;
	}
	
}

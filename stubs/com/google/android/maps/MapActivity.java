/*
 * Stand-in for the Google Maps v1 add-on (com.google.android.maps), which this build can't have:
 * only the members the runtime calls, with the same names and signatures.
 */
package com.google.android.maps;

import android.app.Activity;

/** An activity that shows a {@link MapView}. */
public abstract class MapActivity extends Activity
{
	/** Whether the map shows route information (a question the add-on asks its activities). */
	protected abstract boolean isRouteDisplayed();
}

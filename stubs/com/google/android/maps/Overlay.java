/*
 * Stand-in for the Google Maps v1 add-on (com.google.android.maps), which this build can't have:
 * only the members the runtime calls, with the same names and signatures.
 */
package com.google.android.maps;

import android.graphics.Canvas;

/** Something drawn over the map; the map draws its overlays in their list order. */
public abstract class Overlay
{
	/** Draws the overlay (nothing by default); {@code shadow} is true for the shadow pass, which this map does not make. */
	public void draw(Canvas canvas, MapView mapView, boolean shadow)
	{
	}
}

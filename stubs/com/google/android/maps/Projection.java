/*
 * Stand-in for the Google Maps v1 add-on (com.google.android.maps), which this build can't have:
 * only the members the runtime calls, with the same names and signatures.
 */
package com.google.android.maps;

import android.graphics.Point;

/** Converts between geographic points and the map view's pixels. */
public interface Projection
{
	/** The pixel of this point in the view, stored in {@code out} when it is not null. */
	Point toPixels(GeoPoint in, Point out);

	/** The geographic point at this pixel of the view. */
	GeoPoint fromPixels(int x, int y);
}

/*
 * Stand-in for the Google Maps v1 add-on (com.google.android.maps), which this build can't have:
 * only the members the runtime calls, with the same names and signatures.
 */
package com.google.android.maps;

import android.graphics.Point;

/** Moves and zooms a {@link MapView}. */
public class MapController
{
	private final MapView mapView;

	MapController(MapView mapView)
	{
		this.mapView = mapView;
	}

	public void setCenter(GeoPoint point)
	{
		mapView.setCenter(point);
	}

	/** Sets the zoom level (kept within the map's levels) and gives the level set. */
	public int setZoom(int zoomLevel)
	{
		return mapView.setZoomLevel(zoomLevel);
	}

	/**
	 * Moves to this point, then runs {@code runnable} (this map does not animate: the move is
	 * immediate and the runnable runs on the next pass of the view's message queue).
	 */
	public void animateTo(GeoPoint point, Runnable runnable)
	{
		mapView.setCenter(point);
		if(runnable != null) mapView.post(runnable);
	}

	/** Zooms in one level, keeping the geographic point under pixel (x, y) where it is. */
	public boolean zoomInFixing(int x, int y)
	{
		GeoPoint fixe = mapView.getProjection().fromPixels(x, y);
		int avant = mapView.getZoomLevel();
		if(mapView.setZoomLevel(avant + 1) == avant) return false;
		Point p = mapView.getProjection().toPixels(fixe, null);
		mapView.setCenter(mapView.getProjection().fromPixels(mapView.getWidth() / 2 + p.x - x, mapView.getHeight() / 2 + p.y - y));
		return true;
	}
}

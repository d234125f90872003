/*
 * Stand-in for the Google Maps v1 add-on (com.google.android.maps), which this build can't have:
 * only the members the runtime calls, with the same names and signatures. It renders no map: it is
 * a plain view that keeps its centre, zoom level, modes and overlays, converts points to pixels with
 * the Web Mercator projection of 256-pixel tiles, and draws its overlays.
 */
package com.google.android.maps;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Point;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/** A map view: centre, zoom level, modes (kept, not rendered) and the overlays drawn on it; the API key is not used. */
public class MapView extends ViewGroup
{
	private static final int MIN_ZOOM = 1;
	private static final int MAX_ZOOM = 21;
	private static final double TILE_SIZE = 256;

	private final MapController controller = new MapController(this);
	private final List<Overlay> overlays = new ArrayList<Overlay>();
	private GeoPoint center = new GeoPoint(0, 0);
	private int zoomLevel = MIN_ZOOM;
	private boolean streetView, traffic, satellite, builtInZoomControls;

	public MapView(Context context, String apiKey)
	{
		super(context);
		setWillNotDraw(false);
	}

	public MapController getController()
	{
		return controller;
	}

	public GeoPoint getMapCenter()
	{
		return center;
	}

	public int getZoomLevel()
	{
		return zoomLevel;
	}

	/** The overlays, drawn in this order; the list may be changed. */
	public List<Overlay> getOverlays()
	{
		return overlays;
	}

	public Projection getProjection()
	{
		return new Projection()
		{
			@Override
			public Point toPixels(GeoPoint in, Point out)
			{
				Point p = out != null ? out : new Point();
				double taille = tailleMonde();
				p.x = (int) Math.round(mondeX(in, taille) - mondeX(center, taille) + getWidth() / 2.0);
				p.y = (int) Math.round(mondeY(in, taille) - mondeY(center, taille) + getHeight() / 2.0);
				return p;
			}

			@Override
			public GeoPoint fromPixels(int x, int y)
			{
				double taille = tailleMonde();
				double mx = mondeX(center, taille) + x - getWidth() / 2.0;
				double my = mondeY(center, taille) + y - getHeight() / 2.0;
				double lon = mx / taille * 360.0 - 180.0;
				double lat = Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * my / taille))));
				return new GeoPoint((int) Math.round(lat * 1E6), (int) Math.round(lon * 1E6));
			}
		};
	}

	public boolean isStreetView()
	{
		return streetView;
	}

	public void setStreetView(boolean on)
	{
		streetView = on;
		invalidate();
	}

	public void setTraffic(boolean on)
	{
		traffic = on;
		invalidate();
	}

	public void setSatellite(boolean on)
	{
		satellite = on;
		invalidate();
	}

	public void setBuiltInZoomControls(boolean on)
	{
		// Only stored. Unlike the add-on's MapView, no zoom controls are shown.
		builtInZoomControls = on;
	}

	void setCenter(GeoPoint point)
	{
		center = point;
		invalidate();
	}

	int setZoomLevel(int level)
	{
		zoomLevel = Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, level));
		invalidate();
		return zoomLevel;
	}

	private double tailleMonde()
	{
		return TILE_SIZE * Math.pow(2, zoomLevel);
	}

	private static double mondeX(GeoPoint g, double taille)
	{
		return (g.getLongitudeE6() / 1E6 + 180.0) / 360.0 * taille;
	}

	private static double mondeY(GeoPoint g, double taille)
	{
		double lat = Math.toRadians(Math.max(-85.05112878, Math.min(85.05112878, g.getLatitudeE6() / 1E6)));
		return (1 - Math.log(Math.tan(lat) + 1 / Math.cos(lat)) / Math.PI) / 2 * taille;
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b)
	{
		for(int i = 0; i < getChildCount(); i++)
		{
			View enfant = getChildAt(i);
			// Every child fills the whole view here. The add-on's MapView places each child by its
			// MapView.LayoutParams.
			enfant.layout(0, 0, r - l, b - t);
		}
	}

	@Override
	protected void dispatchDraw(Canvas canvas)
	{
		super.dispatchDraw(canvas);
		for(Overlay o : new ArrayList<Overlay>(overlays)) o.draw(canvas, this, false);
	}
}

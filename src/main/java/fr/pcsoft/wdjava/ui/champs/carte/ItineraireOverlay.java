package fr.pcsoft.wdjava.ui.champs.carte;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;

import com.google.android.maps.GeoPoint;
import com.google.android.maps.MapView;
import com.google.android.maps.Overlay;
import com.google.android.maps.Projection;

/**
 * Itinéraire dessiné sur la carte : une ligne qui relie ses étapes, dans sa couleur, son épaisseur
 * et son opacité.
 */
public class ItineraireOverlay extends Overlay implements Itineraire
{
	private final GeoPoint[] etapes;
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

	/**
	 * @param etapes les étapes de l'itinéraire
	 * @param couleur la couleur ARGB de la ligne, -1 pour la couleur par défaut (bleu)
	 * @param epaisseur l'épaisseur de la ligne en pixels
	 * @param alpha l'opacité de la ligne, de 0 (transparente) à 255 (opaque)
	 */
	public ItineraireOverlay(GeoPoint[] etapes, int couleur, int epaisseur, int alpha)
	{
		this.etapes = etapes;
		paint.setStyle(Paint.Style.STROKE);
		paint.setStrokeJoin(Paint.Join.ROUND);
		paint.setStrokeCap(Paint.Cap.ROUND);
		paint.setColor(couleur != -1 ? couleur : 0xFF0000FF);
		// setColor also sets the alpha from the colour, so this has to follow it. Values are
		// clamped: 300 gives 255 and -5 gives 0.
		paint.setAlpha(Math.max(0, Math.min(255, alpha)));
		// The width is kept at 1 pixel or more.
		paint.setStrokeWidth(Math.max(1, epaisseur));
	}

	@Override
	public void draw(Canvas canvas, MapView mapView, boolean shadow)
	{
		// The shadow pass draws nothing, and a route needs two points to make a line.
		if (shadow || etapes.length < 2) {
			return;
		}
		Projection projection = mapView.getProjection();
		Path chemin = new Path();
		Point point = new Point();
		for (int i = 0; i < etapes.length; i++) {
			// Points are projected again on every draw, so the line follows the map as it moves or
			// zooms.
			projection.toPixels(etapes[i], point);
			if (i == 0) {
				chemin.moveTo(point.x, point.y);
			} else {
				chemin.lineTo(point.x, point.y);
			}
		}
		canvas.drawPath(chemin, paint);
	}
}

/*
 * Map field built on the Google Maps MapView, with one MapView shared by every map field of the
 * same WDMapActivite. Routes, markers, zoom, map mode and state are applied straight to that
 * shared view. Routes are inserted ahead of all other overlays and the marker overlay is appended
 * at the end. The camera centre and zoom are saved through PersistenceManager on pause. On resume
 * they are restored only by fields created before the most recent map field. release() drops the
 * view reference, so no view-based method can be used after it.
 */
package fr.pcsoft.wdjava.ui.champs.carte;

import android.app.Activity;
import android.graphics.Point;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.maps.GeoPoint;
import com.google.android.maps.MapView;
import com.google.android.maps.Overlay;

import fr.pcsoft.wdjava.core.NumberParser;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDAppManager;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.debug.DebugLog;
import fr.pcsoft.wdjava.core.ressources.AndroidResources;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.core.util.StringUtils;
import fr.pcsoft.wdjava.geo.WDGeoException;
import fr.pcsoft.wdjava.geo.WDGeoPosition;
import fr.pcsoft.wdjava.geo.map.GeoConversion;
import fr.pcsoft.wdjava.persistance.PersistenceManager;
import fr.pcsoft.wdjava.ui.activite.ActivityUtils;
import fr.pcsoft.wdjava.ui.activite.WDMapActivite;
import fr.pcsoft.wdjava.ui.color.ColorUtils;

import java.util.List;

public class WDChampCarte
extends ChampCarteBase
{
	/**
	 * Name of the drawable that setImageMarqueur looks up through AndroidResources as the default
	 * marker before it falls back to a system star.
	 */
	private final static String markerResource = decodeXor(prepareChars(""));
    /**
     * Index 0 is the message for the marker image check, index 1 is the pattern that
     * memoriserPositionCamera formats, and index 2 is the message for the check in
     * restaurerPositionCamera.
     */
    private final static String [] strings = new String [] {
		decodeXor(prepareChars("")),
		decodeXor(prepareChars("")),
		decodeXor(prepareChars(""))
    };
    

    /**
     * Shared with every other map field of the same activity, so centre, zoom and overlays set
     * here affect them too; release() sets it to null.
     */
    MapView mapView = null;
    /**
     * startMove() is called before each positionnerCarte move; release() releases it and sets it
     * to null.
     */
    CameraHelper cameraHelper = new CameraHelper(this);

    /**
     * Le n° d'instance de ce control.
     */
    private int instanceId = 0;

    /**
     * Counts every WDChampCarte built in the process and is never decremented; the field built
     * last is the only one whose instanceId equals it.
     */
    private static int instanceCount = 0;

    /**
     * Liste des itineraires (par defaut null).
     */
    private List<ItineraireOverlay> itineraries = null;

    /**
     * The map view is created or reused before the field is numbered, and the view is reset to
     * centre 0,0 at zoom 3 even when it is reused from an earlier field.
     */
    public WDChampCarte() {
        super();
        mapView = createMapView();
        ((ViewGroup )getCompConteneur()).addView(mapView);

        // Centrage par defaut
        mapView.getController().setCenter(new GeoPoint(0,0));
        mapView.getController().setZoom(3);
        
        // For example, three fields built in turn get ids 1, 2 and 3 with a count of 3, so on
        // resume only fields 1 and 2 restore their camera.
        instanceCount++;
        instanceId = instanceCount;
    }

    /**
     * Creation / Renvoi de la vue de carte (une vue par activite).
     * 
     * @return La vue de carte.
     */
    private MapView createMapView() {
        // Requires the current activity to be a WDMapActivite; any other activity type makes this
        // cast throw ClassCastException.
        WDMapActivite currentActivity = (WDMapActivite ) ActivityUtils.getCurrentActivity();
        MapView mapViewCrea = currentActivity.getMapView();

        // Only the first map field of an activity creates the view with the project's Maps API key
        // and registers it on the activity; later fields get the same instance back.
        if (mapViewCrea == null) {
            MapViewCarte lMapView = new MapViewCarte(this, currentActivity, WDProjet.getInstance().getCleGoogleMapsApi());
            currentActivity.setMapView(lMapView);
            mapViewCrea = lMapView;
        }

        return mapViewCrea;
    }

    // Decodage XOR des chaines
    private static String decodeXor(char[] chars) {
        // XORs each character in place with one of five keys chosen by its index modulo 5, then
        // returns the interned string, so the passed array is overwritten.
        int length = chars.length;
        for (int i = 0; length > i; i++) {
            char c = chars[i];
            int key;
            switch (i % 5) {
                case 0:
                    key = 52;
                    break;
                case 1:
                    key = 18;
                    break;
                case 2:
                    key = 34;
                    break;
                case 3:
                    key = 38;
                    break;
                default:
                    key = 109;
                    break;
            }
            chars[i] = (char) (key ^ c);
        }
        return new String(chars).intern();
    }

    private static char[] prepareChars(String value) {
        char[] chars = value.toCharArray();
        // Only an array shorter than two characters gets an extra XOR on its first element before
        // decodeXor runs.
        if (chars.length < 2) {
            chars[0] ^= 0x6d;
        }
        return chars;
    }

    @Override
    public void activerEcouteurLongPress() {
        // Gesture detection must be active before long press can be turned on in its detector.
        activerDetectionGeste();
        gestureDetector.setIsLongpressEnabled(true);
    }

    @Override
    protected void activerEcouteurTouch() {
        // Aucun ecouteur tactile n'est installe pour ce champ
    }

    @Override
    public final String ajouterItineraire(WDObjet pEtapes, 
    		int pParamEtapes, int pCouleur, 
            int pEpaisseur, int pAlpha)
    	throws WDGeoException 
    {
        // The repaint runs only after the base call returns, so it is skipped when the base call
        // throws.
        String result = super.ajouterItineraire(pEtapes, pParamEtapes, pCouleur, pEpaisseur, pAlpha);
        repeindreChamp();
        return result;
    }

    @Override
    protected Itineraire creerItineraire(WDObjet pEtapes, 
    		int pParamEtapes, int pCouleur, 
    		int pEpaisseur, int pAlpha)
    	throws WDGeoException 
    {
        GeoPointConverter lConverter = new GeoPointConverter(null);
        List<GeoPoint> lGeoPointList = construireEtapesItineraire(pEtapes, lConverter, pParamEtapes);
        // A colour of -1 is passed on unchanged, and any other value is converted to ARGB first.
        ItineraireOverlay lItineraire = new ItineraireOverlay(lGeoPointList.toArray(new GeoPoint[lGeoPointList.size()]), 
                    (pCouleur != -1?ColorUtils.toArgb(pCouleur):-1), pEpaisseur, pAlpha);
        List<Overlay> lOverlayList = mapView.getOverlays();

        // Insertion apres les itineraires deja presents en tete de liste
        int lIdx = 0;
        // Counts the route overlays at the head of the list. For example, with [route, route,
        // markers] the index is 2, so the new route goes before the markers and is drawn under
        // them.
        for (Overlay lOverlay : lOverlayList) {
            if (lOverlay instanceof ItineraireOverlay) {
                lIdx++;
            } else {
                break;
            }
        }
        lOverlayList.add(lIdx, lItineraire);
        return lItineraire;
    }

    @Override
    protected final MarqueurManager creerMarqueurManager() {
        // Appended at the end of the overlay list so markers are drawn above routes; the overlay
        // takes markerImage, and the field is then cleared.
        MarqueurOverlay result = new MarqueurOverlay(this, markerImage);
        mapView.getOverlays().add(result);
        markerImage = null;
        return result;
    }

    @Override
    protected Tracker creerTracker() {
        return new TrackerCarte(this, null);
    }

    @Override
    public View getCompPrincipal() {
        return mapView;
    }

    @Override
    public final String getInfoPosition(WDGeoPosition pGeoPosition) {
        // Projects the geographic position onto screen pixels of the current view and returns them
        // as "x", a tab, then "y".
        Point point = new Point();
        mapView.getProjection().toPixels(GeoConversion.toGeoPoint(pGeoPosition), point);
        return point.x + "\t" + point.y;
    }

    @Override
    public WDBooleen getInfoRealiteAugmentee() {
        return new WDBooleen(mapView.isStreetView());
    }

    @Override
    public final WDGeoPosition getInfoXY(int x, int y) {
        // Reverse of getInfoPosition: turns screen pixels into a geographic position using the
        // current projection.
        return GeoConversion.toGeoPosition(mapView.getProjection().fromPixels(x, y));
    }

    @Override
    public final WDGeoPosition getPositionCentrale() {
        return GeoConversion.toGeoPosition(mapView.getMapCenter());
    }

    @Override
    public WDObjet getZoom() {
        return new WDEntier(mapView.getZoomLevel());
    }

    @Override
    protected final void memoriserPositionCamera() {
        // Saves latitude E6, longitude E6 and zoom in that order, which is the order
        // restaurerPositionCamera reads them back in.
        GeoPoint centralPoint = mapView.getMapCenter();
        String sPrefData = StringUtils.format(strings[1],
                new String[] {
                    String.valueOf(centralPoint.getLatitudeE6()), String.valueOf(centralPoint.getLongitudeE6()),
                    String.valueOf(mapView.getZoomLevel())
                });
        PersistenceManager.getInstance().save(this, sPrefData);
    }

    @Override
    public boolean onDoubleTap(MotionEvent e) {
        // Zooms only when bit 0x10 of optionsCarte is set and the state is 0. zoomInFixing keeps
        // the tapped pixel fixed, and the base handler still runs in every case.
        if ((optionsCarte & 0x10) == 16
                && _getEtat() == 0) {
            
            mapView.getController().zoomInFixing((int ) e.getX(), (int )e.getY());
        }
        return super.onDoubleTap(e);
    }

    @Override
    public void onPause(Activity activity) {
        super.onPause(activity);
        // Saved after the base pause so that another field sharing the view can restore from it.
        memoriserPositionCamera();
    }

    @Override
    public void onResume(Activity activity) {
        super.onResume(activity);
        // On s'occupe du recalcul de la position de la camera uniquement si on a ajoute d'autres maps depuis la derniere fois
        if (instanceId < instanceCount) {
            // A newer field has reset the shared view's centre and zoom in its constructor, so
            // this field puts back what it saved on pause.
            restaurerPositionCamera();
        }
    }

    @Override
    public final void positionnerCarte(WDObjet pLatitude, boolean pVitesse, String pZoom)
        throws WDGeoException
    {
        GeoPointConverter lConverter = new GeoPointConverter(null);
        // Conversion errors are thrown here, before the camera helper is told a move has started.
        GeoPoint geoPoint = lConverter.convert(pLatitude);
        try {
            cameraHelper.startMove();
            
            if (pVitesse) {
                // When animated, the zoom is applied by the callback once the animation ends;
                // otherwise the map is centred at once and the same callback runs synchronously.
                mapView.getController().animateTo(geoPoint, new AnimateToCallback(this, pZoom));
            } else {
                mapView.getController().setCenter(geoPoint);
                new AnimateToCallback(this, pZoom).run();
            }
        } catch (WDGeoException lEx) {
            throw lEx;
        } 
    }

    @Override
    public void release() {
        super.release();
        // The null check makes a second release() call skip the camera helper.
        if (cameraHelper != null) {
            cameraHelper.release();
            cameraHelper = null;
        }
        
        mapView = null;
    }

    @Override
    protected final boolean restaurerPositionCamera() {
        String data = PersistenceManager.getInstance().load(this);
        // A null or empty saved value returns false and leaves the view unchanged.
        boolean result = (data != null && !data.equals(""));
        if (result) {
            String[] centralPoint = StringUtils.split(data);

            // The check expects three parts, but the code still applies what it finds: two parts
            // set only the centre, fewer set nothing, and true is still returned.
            DebugLog.check(centralPoint.length == 3,strings[2]);
             
            if (centralPoint.length >= 2) {
                GeoPoint geoPoint = new GeoPoint(NumberParser.parseInt(centralPoint[0]),
                        NumberParser.parseInt(centralPoint[1]));
                mapView.getController().setCenter(geoPoint);
            }
            if (centralPoint.length >= 3) {
                // Goes through setZoom so that the restored zoom is clamped like any other.
                setZoom(NumberParser.parseInt(centralPoint[2]));
            }
        }
        return result;
    }

    /**
     * Active ou non les controles de zoom integres de la carte.
     */
    @Override
    public void setAvecZoom(boolean pAvecZoom) {
        super.setAvecZoom(pAvecZoom);
        mapView.setBuiltInZoomControls(pAvecZoom);
    }

    @Override
    public void setEtat(int pEtat) {
        super.setEtat(pEtat);

        // State 0 makes the map clickable, states 1 and 4 make it not clickable, and any other
        // state leaves clickability as it was.
        switch (pEtat) {
            case 0:
                mapView.setClickable(true);
                break;
            case 1:
                mapView.setClickable(false);
                break;
            case 4:
                mapView.setClickable(false);
                break;
            default:
                break;
        }
    }

    @Override
    protected void setImageMarqueur(String imgFileName) {
        super.setImageMarqueur(imgFileName);
        // Fallback order is the field's default drawable, then the system star, used only when the
        // base call left no image.
        if (markerImage == null) {
            // On trouve si possible l'image par defaut du champ carte...
        	markerImage = AndroidResources.getDrawable(markerResource);
            if (markerImage == null) {
                // Sinon c'est une image systeme qui sera utilisée comme marqueur...
                markerImage = WDAppManager.getContext().getDrawable(android.R.drawable.star_on);
            }   
        }
        
        DebugLog.check(markerImage != null,strings[0]);

        if (markerImage != null) {
            // Gives the drawable its intrinsic size as bounds, which a Drawable needs before it
            // can be drawn.
            markerImage.setBounds(0, 0, markerImage.getIntrinsicWidth(), markerImage.getIntrinsicHeight());
        }
    }

    @Override
    public void setInfoRealiteAugmentee(boolean pBooleen) {
        mapView.setStreetView(pBooleen);
    }

    @Override
    public void setInfoTraficRoutier(boolean pTrafic) {
        super.setInfoTraficRoutier(pTrafic);
        mapView.setTraffic(pTrafic);
    }

    @Override
    public void setModeCarte(int pModeCarte) {
        super.setModeCarte(pModeCarte);
        // Reads optionsCarte after the base call, turning satellite view on only when bit 2 is
        // set.
        mapView.setSatellite((optionsCarte & 2) == 2);
    }

    @Override
    protected void setParamZoom(boolean pAvecZoom, boolean pParDoubleTape) {
        super.setParamZoom(pAvecZoom, pParDoubleTape);

        // Passing false does not remove a double-tap listener that was already installed.
        if (pParDoubleTape) {
            activerEcouteurDoubleTape();
        }
    }

    @Override
    public void setZoom(int zoom) {
        // Clamps to 1 through 21, so 25 becomes 21 and 0 becomes 1, and the controller is called
        // only when the level changes.
        int zoomActuel = mapView.getZoomLevel();

        // On limite le zoom aux extremes autorisés...
        zoom = java.lang.Math.max(1, 
                   java.lang.Math.min(21, zoom));
        
        if (zoom != zoomActuel) {
            mapView.getController().setZoom(zoom);
        }
    }

    @Override
    public Itineraire supprimerItineraire(String pIdentifiant)
    	throws WDGeoException
    {
        // The overlay is removed and the field repainted only when the base returned a route; for
        // an unknown identifier null is returned and nothing is repainted.
        Itineraire lItineraire = super.supprimerItineraire(pIdentifiant);
        if (lItineraire != null) {
            try {
                mapView.getOverlays().remove(lItineraire);
                repeindreChamp();
            } catch (WDGeoException lEx) {
                throw lEx;
            }
        }
        return lItineraire;
    }

    @Override
    public void supprimerTout() {
        // Overlays in this list are removed from the shared view before the base clears its own
        // data.
        if (itineraries != null) {
            for (ItineraireOverlay lItineraire : itineraries) {
                mapView.getOverlays().remove(lItineraire);
            } 
        }

        super.supprimerTout();
    }
}

package fr.pcsoft.wdjava.ui.champs.carte;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.maps.GeoPoint;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.debug.DebugLog;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;
import fr.pcsoft.wdjava.core.util.StringUtils;
import fr.pcsoft.wdjava.geo.WDGeoException;
import fr.pcsoft.wdjava.geo.WDGeoPosition;
import fr.pcsoft.wdjava.ui.activite.ActivityUtils;
import fr.pcsoft.wdjava.ui.champs.Champ;
import fr.pcsoft.wdjava.ui.champs.image.WDChampImage;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Base du champ carte : son conteneur, ses options, ses itinéraires (par identifiant), l'image de
 * ses marqueurs et la détection des gestes. La carte elle-même est celle de la classe dérivée.
 */
public abstract class ChampCarteBase extends Champ
	implements GestureDetector.OnGestureListener, GestureDetector.OnDoubleTapListener
{
	/**
	 * Options de la carte : bits 0 et 1 le mode de carte (2 : satellite), 0x4 le trafic routier,
	 * 0x8 les boutons de zoom, 0x10 le zoom par double tape.
	 */
	protected int optionsCarte = 0;

	/**
	 * Détecteur des gestes sur la carte (par defaut null, créé par {@link #activerDetectionGeste()}).
	 */
	protected GestureDetector gestureDetector = null;

	/**
	 * Image des marqueurs (par defaut null).
	 */
	protected Drawable markerImage = null;

	/**
	 * Conteneur de la vue de carte.
	 */
	private final FrameLayout conteneur;

	/**
	 * Itinéraires affichés, par identifiant.
	 */
	private final Map<String, Itineraire> itineraires = new LinkedHashMap<String, Itineraire>();
	private int dernierIdentifiant = 0;

	protected ChampCarteBase() {
		super();
		// The container exists from construction, before any view is built.
		conteneur = new FrameLayout(ActivityUtils.getCurrentActivity());
	}

	/**
	 * @return le conteneur de la vue de carte.
	 */
	public View getCompConteneur() {
		return conteneur;
	}

	@Override
	protected View creerVue(Context context) {
		// Every call returns that same container.
		return conteneur;
	}

	/**
	 * @return l'état du champ : 0 actif, 1 en lecture seule, 4 grisé.
	 */
	public int _getEtat() {
		return m_etat;
	}

	// Itinéraires

	/**
	 * Ajoute un itinéraire à la carte.
	 *
	 * @return l'identifiant de l'itinéraire.
	 */
	public String ajouterItineraire(WDObjet pEtapes, int pParamEtapes, int pCouleur, int pEpaisseur, int pAlpha)
		throws WDGeoException
	{
		Itineraire itineraire = creerItineraire(pEtapes, pParamEtapes, pCouleur, pEpaisseur, pAlpha);
		// Identifiers run 1, 2, 3… and are never reused: the counter is not reset by removals,
		// supprimerTout or release.
		String identifiant = String.valueOf(++dernierIdentifiant);
		// The LinkedHashMap keeps routes in the order they were added.
		itineraires.put(identifiant, itineraire);
		return identifiant;
	}

	/**
	 * Crée l'itinéraire sur la carte.
	 */
	protected abstract Itineraire creerItineraire(WDObjet pEtapes, int pParamEtapes, int pCouleur, int pEpaisseur, int pAlpha)
		throws WDGeoException;

	/**
	 * Retire un itinéraire.
	 *
	 * @return l'itinéraire retiré, null s'il n'y en a pas sous cet identifiant.
	 */
	public Itineraire supprimerItineraire(String pIdentifiant)
		throws WDGeoException
	{
		// An unknown identifier removes nothing and returns null.
		return itineraires.remove(pIdentifiant);
	}

	/**
	 * Retire tous les itinéraires.
	 */
	public void supprimerTout() {
		// Iterates over a copy of the keys, since supprimerItineraire, which may be overridden,
		// removes from the map during the loop.
		for (String identifiant : new ArrayList<String>(itineraires.keySet())) {
			try {
				supprimerItineraire(identifiant);
			} catch (WDGeoException e) {
				// A removal that fails is logged, and the remaining routes are still removed.
				DebugLog.logException("Suppression de l'itinéraire " + identifiant, e);
			}
		}
		// The map ends up empty even when a removal failed.
		itineraires.clear();
	}

	/**
	 * Les points des étapes d'un itinéraire : un tableau de lieux, ou un seul lieu.
	 *
	 * @param pParamEtapes le mode de calcul de l'itinéraire ; ce champ relie les étapes en ligne
	 *            droite, sans service de calcul d'itinéraire, et ne s'en sert pas.
	 */
	protected final List<GeoPoint> construireEtapesItineraire(WDObjet pEtapes, GeoPointConverter pConverter, int pParamEtapes)
		throws WDGeoException
	{
		List<GeoPoint> etapes = new ArrayList<GeoPoint>();
		WDTableauSimple tableau = pEtapes.checkType(WDTableauSimple.class);
		if (tableau != null) {
			// Array elements are numbered from 1. An empty array gives an empty list.
			for (int i = 1; i <= tableau.getNombreElements(); i++) {
				// A place that cannot be converted throws, and no route is added.
				etapes.add(pConverter.convert(tableau.get(i)));
			}
		} else {
			etapes.add(pConverter.convert(pEtapes));
		}
		return etapes;
	}

	// Marqueurs et suivi

	protected abstract MarqueurManager creerMarqueurManager();

	protected abstract Tracker creerTracker();

	/**
	 * Définit l'image des marqueurs à partir de son chemin (null si elle n'est pas dans les ressources).
	 */
	protected void setImageMarqueur(String imgFileName) {
		// Cleared first, so a missing or unknown picture leaves no image from before.
		markerImage = null;
		if (!StringUtils.isEmpty(imgFileName)) {
			Context context = conteneur.getContext();
			int id = WDChampImage.getIdDrawable(context, imgFileName);
			// An identifier of 0 means no resource has that name.
			if (id != 0) {
				markerImage = context.getResources().getDrawable(id, context.getTheme());
			}
		}
	}

	// Position, zoom et modes

	public abstract String getInfoPosition(WDGeoPosition pGeoPosition);

	public abstract WDGeoPosition getInfoXY(int x, int y);

	public abstract WDGeoPosition getPositionCentrale();

	public abstract WDObjet getZoom();

	public abstract void setZoom(int zoom);

	public abstract void positionnerCarte(WDObjet pLatitude, boolean pVitesse, String pZoom)
		throws WDGeoException;

	public abstract WDBooleen getInfoRealiteAugmentee();

	public abstract void setInfoRealiteAugmentee(boolean pBooleen);

	protected abstract void memoriserPositionCamera();

	protected abstract boolean restaurerPositionCamera();

	public void setAvecZoom(boolean pAvecZoom) {
		optionsCarte = pAvecZoom ? optionsCarte | 0x8 : optionsCarte & ~0x8;
	}

	/**
	 * @param pAvecZoom avec les boutons de zoom
	 * @param pParDoubleTape avec le zoom par double tape
	 */
	protected void setParamZoom(boolean pAvecZoom, boolean pParDoubleTape) {
		setAvecZoom(pAvecZoom);
		optionsCarte = pParDoubleTape ? optionsCarte | 0x10 : optionsCarte & ~0x10;
	}

	/**
	 * @param pModeCarte le mode de carte (2 : satellite), gardé dans les bits 0 et 1 des options.
	 */
	public void setModeCarte(int pModeCarte) {
		// Only the two low bits of the mode are kept: options 0x1D with mode 2 give 0x1E, and mode
		// 6 also gives 2.
		optionsCarte = (optionsCarte & ~0x3) | (pModeCarte & 0x3);
	}

	public void setInfoTraficRoutier(boolean pTrafic) {
		optionsCarte = pTrafic ? optionsCarte | 0x4 : optionsCarte & ~0x4;
	}

	/**
	 * Redessine la carte.
	 *
	 * @throws WDGeoException si la carte n'est plus affichée.
	 */
	protected void repeindreChamp() throws WDGeoException {
		View vue = getCompPrincipal();
		if (vue == null) {
			throw new WDGeoException("La carte n'est plus affichée.");
		}
		// postInvalidate can be called from any thread; the redraw runs on the main thread.
		vue.postInvalidate();
	}

	// Cycle de vie de l'activité (notifications : la classe dérivée y répond)

	public void onPause(Activity activity) {
	}

	public void onResume(Activity activity) {
	}

	@Override
	public void release() {
		// The base control is released first, then the routes, marker image and detector.
		super.release();
		itineraires.clear();
		markerImage = null;
		gestureDetector = null;
	}

	// Gestes

	protected abstract void activerEcouteurTouch();

	/**
	 * Crée le détecteur de gestes de la carte (une seule fois) ; l'appui long n'est détecté
	 * qu'une fois activé.
	 */
	protected final void activerDetectionGeste() {
		// Built once; later calls keep the existing detector and its settings.
		if (gestureDetector == null) {
			gestureDetector = new GestureDetector(conteneur.getContext(), this);
			gestureDetector.setIsLongpressEnabled(false);
		}
	}

	@Override
	public void activerEcouteurDoubleTape() {
		super.activerEcouteurDoubleTape();
		activerDetectionGeste();
	}

	@Override
	public boolean onDoubleTap(MotionEvent e) {
		executerEvenement(this::doubleClicSurBoutonGauche);
		return true;
	}

	@Override
	public boolean onDoubleTapEvent(MotionEvent e) {
		return false;
	}

	@Override
	public boolean onSingleTapConfirmed(MotionEvent e) {
		// A confirmed single tap comes only when no second tap follows, so a double tap never also
		// runs the click.
		executerEvenement(this::clicSurBoutonGauche);
		return true;
	}

	@Override
	public boolean onDown(MotionEvent e) {
		return true;
	}

	@Override
	public void onShowPress(MotionEvent e) {
	}

	@Override
	public boolean onSingleTapUp(MotionEvent e) {
		// Returning false lets MapViewCarte pass the event on to the map view.
		return false;
	}

	@Override
	public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
		return false;
	}

	@Override
	public void onLongPress(MotionEvent e) {
		// Runs only when long press is enabled on the detector, and activerDetectionGeste turns it
		// off.
		executerEvenement(this::appuiLong);
	}

	@Override
	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
		return false;
	}
}

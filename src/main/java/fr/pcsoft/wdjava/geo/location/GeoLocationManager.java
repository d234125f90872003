package fr.pcsoft.wdjava.geo.location;

import android.content.Context;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.location.LocationProvider;
import android.os.Bundle;

import fr.pcsoft.wdjava.core.WDEventHandler;
import fr.pcsoft.wdjava.core.WDIdentifier;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDAppManager;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.debug.DebugLog;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.ressources.messages.MessageResources;
import fr.pcsoft.wdjava.core.util.AsyncOperation;
import fr.pcsoft.wdjava.core.util.MessagePump;
import fr.pcsoft.wdjava.geo.WDGeoException;
import fr.pcsoft.wdjava.geo.WDGeoPosition;

import java.util.Iterator;
import java.util.LinkedList;

/**
 * Gestionnaire de la localisation GPS via la classe Android LocationManager
 * Cette classe est exposée en tant que singleton
 * 
 */
public class GeoLocationManager implements LocationListener {
	/**
	 * instance a utiliser
	 */
	static GeoLocationManager instance = null;
	/**
	 * Compteur des identifiants attribués aux alertes de proximité
	 */
	static int requestCounter = 1;

	/**
	 * nom du provider à utiliser pour la détection de position
	 */
	private String providerName = "";
	/**
	 * LocationManager associé
	 */
	LocationManager locationManager = null;
	/**
	 * Evenement appelé lorsque la position géographique a changé
	 */
	private WDEventHandler updateCallback = null;
	/**
	 * Evenement appelé lorsque le status du GPS change
	 */
	private WDEventHandler statusCallback = null;
	/**
	 * liste des ProximityReceiver associées
	 */
	LinkedList<ProximityReceiver> proximityReceivers = null;
	/**
	 * Listener utilisé pour la mise à jour simple côté Android
	 */
	LocationListener singleUpdateListener = null;

	/**
	 * Table d'indirection des chaînes contenues dans ce fichier.
	 */
	private static final String[] encodedStrings = {
		decodeString(toDecodeChars("")),
		decodeString(toDecodeChars("")),
		decodeString(toDecodeChars("")),
		decodeString(toDecodeChars("")),
		decodeString(toDecodeChars("")),
		decodeString(toDecodeChars("")),
		decodeString(toDecodeChars("")),
		decodeString(toDecodeChars("")),
		decodeString(toDecodeChars("")),		
		decodeString(toDecodeChars("")),
		decodeString(toDecodeChars("")),
		decodeString(toDecodeChars(""))};	
	
	static {
		// On ajoute l'écouteur de fermeture du projet
		WDProjet.getInstance().ajouterEcouteurProjet(new ProjectCloseListener());
	}

	/**
	 * Accesseur à l'objet LocationManager associé
	 * 
	 * @param pCheckProvider
	 *            true si il faut vérifier l'état du provider choisi
	 * @return objet LocationManager
	 * @throws WDGeoException Si le provider n'est pas activé
	 */
	private LocationManager getLocationManager(boolean pCheckProvider) throws WDGeoException {
		if (locationManager == null)
			locationManager = (LocationManager) WDAppManager.getContext()
					.getSystemService(encodedStrings[10]);

		// Si il faut vérifier l'état du provider courant...
		if (pCheckProvider) {
			// on récupère le nom du provider
			String providerName = getProviderName();
			// ...si le provider est activé
			if (!locationManager.isProviderEnabled(providerName)) {
				throw new WDGeoException(MessageResources.formatMessage(encodedStrings[9], providerName));
			}
		}
		return locationManager;
	}

	
	/**
	 * Notification de l'état du GPS via l'évènement associé<br/>
	 * @param pStatus Status du GPS transmis à l'évènement
	 */
	private void fireStatusCallback(int pStatus) {
		// Si l'évènement est associé
		if (statusCallback != null) {
			
			WDObjet[] params = new WDObjet[statusCallback.getParameterCount()];
			
			if (params.length >= 1) {
				try {
					params[0] = WDEventHandler.valueOf(pStatus);
				} catch (Exception e) {
					throw e;
				}
			}

			// on execute la méthode de callback
			try {
				statusCallback.call(params, 0);
			} catch (Exception e) {
				// une erreur, on la logue
				WDErreurManager.raiseError(e.getMessage());
			}
		}
	}

	/**
	 * Indique si une instance de cette classe existe
	 * 
	 * @return <code>true</code> si une instance existe déjà<br/>
	 *         <code>false</code> sinon <br/>
	 */
	public static final boolean hasInstance() {
		return instance != null;
	}

	/**
	 * Accesseur publique à l'instance d'utilisation de cette classe.<br/>
	 * Classe exposée en tant que singleton
	 * 
	 * @return l'instance gérée
	 */
	public static GeoLocationManager getInstance() {
		if (!hasInstance())
			instance = new GeoLocationManager();
		return instance;
	}

	/**
	 * Décode la chaîne par un XOR cyclique sur ses caractères.
	 *
	 * @param pSt Chaîne à décoder sous la forme d'un tableau de caractères
	 * @return chaîne décodée	
	 */
	private static String decodeString(final char[] pSt) {
		for (int u = 0, size = pSt.length; size>u; u++){
			int iMask;
			switch (u % 5){
				case 0 : iMask=2;break;
				case 1 : iMask=63;break;
				case 2 : iMask=62;break;
				case 3 : iMask=61;break;
				default : iMask=5;break;
			}						
			pSt[u]=(char) (pSt[u] ^ iMask);
		}
		return new String(pSt).intern();
	}
	/**
	 * Converti pSt en un tableau de caractères à décoder.
	 *
	 * @param pSt Une chaîne encodée
	 * @return Un tableau de caractères "à décoder"
	 */
	private static char[] toDecodeChars(final String pSt){
		
		char[] Ac=pSt.toCharArray();
		if (Ac.length<2){
			// Pour une chaîne de moins de 2 caractères, le premier caractère est pré-masqué
			Ac[0]=(char) (Ac[0] ^ 5);
		}
		return Ac;
	}

	/**
	 * Constructeur privé pour singleton
	 */
	private GeoLocationManager() {
	}

	/**
	 * <div align=justify>
	 * Ajoute une alerte de localisation approximative sur une zone<br/>
	 * </div>
	 * 
	 * @param pCallback <div align=justify>ID de l'évènement déclenché lorsque la position correspondant au proximitée est atteinte.
	 *        L'évènement reçoit deux paramètres : 1) Vrai si l'ID arrive dans la proximité ou Faux sinon. 2) l'ID de la requête (valeur
	 *        retournée par cette méthode)<br/>
	 * </div>
	 * @param pLatitude <div align=justify>Valeur de la latitude décrivant l'emplacement de la proximité.<br/>
	 *        <br/>
	 * </div>
	 * @param pLongitude <div align=justify>Valeur de la longitude décrivant l'emplacement de la proximité.<br/>
	 *        <br/>
	 * </div>
	 * @param pRadiusInMeter <div align=justify>Rayon de la proximité décrit par cette proximité.<br/>
	 *        <br/>
	 * </div>
	 * @param pDuree <div align=justify>Durée de validité de la proximité
	 *        <br/>
	 * </div>
	 * @return <div align=justify>ID de l'alerte. Cette valeur est à utiliser avec removeProximityAlert
	 * </div>
	 * @throws WDGeoException En cas d'erreur
	 */
	public synchronized int addProximityAlert(WDIdentifier pCallback, double pLatitude,
			double pLongitude, double pRadiusInMeter, int pDuree) throws WDGeoException {

		// On vérifie que le rayon est bon
		if (pRadiusInMeter < 0)
			WDErreurManager.raiseError(MessageResources.getMessage(encodedStrings[11]));

		// on récupére le répondant de la méthode de callback pour l'enregistrer
		// Note : l'identifiant d'évènement est représenté sous forme d'une
		// chaîne de caractère
		WDEventHandler Herh = WDEventHandler.find(
				pCallback.toString(), -1);
		// Si l'identifiant est erroné on déclenche une erreur
		if (Herh == null)
			WDErreurManager
					.raiseError(MessageResources
							.formatMessage(encodedStrings[3],
									pCallback.toString()));

		// On récupère le locationManager pour le traitement
		LocationManager Hld = getLocationManager(false);

		// On récupère le context d'exec
		Context Hcxt = WDAppManager.getContext();

		// On créé le receveur
		ProximityReceiver hrcr = new ProximityReceiver(this,Hcxt, Herh);

		// On ajoute l'alerte
		Hld.addProximityAlert(pLatitude, pLongitude, (float) pRadiusInMeter,
				Math.max(-1, pDuree * 10), hrcr.pendingIntent);

		// On enregistre notre receveur dans android
		Hcxt.registerReceiver(hrcr, hrcr.createIntentFilter());

		// On s'assure que la liste est bien allouée...
		if (proximityReceivers == null)
			proximityReceivers = new LinkedList<ProximityReceiver>();

		// On ajoute le receveur dans la liste pour le suivi
		proximityReceivers.add(hrcr);

		// On retourne l'id de la requête
		return hrcr.getReceiverId();
	}

	/**
	 * <div align=justify>
	 * Récupère la position courante mesurée par le GPS.<br/>
	 * </div>
	 * 
	 * @param pTimeout <div align=justify>Durée de la capture de la position<br/>
	 *        <br/>
	 * </div>
	 * @param pProviderType <div align=justify>Type de provider transmis à la requête<br/>
	 *        <br/>
	 * </div>
	 * @return <div align=justify>Informations GPS
	 * 
	 * </div>
	 * @throws WDGeoException Si un problème intervient lors de la récupération de la position
	 */
	public synchronized Location getCurrentLocation(int pTimeout, String pProviderType) throws WDGeoException {
		if (pTimeout <= 0)
			WDErreurManager.raiseError(MessageResources.getMessage(encodedStrings[7]));

		// On récupère l'objet LocationManager
		LocationManager loc = getLocationManager(true);
		// On s'assure qu'un looper est préparé...
		MessagePump.prepareLooper();
		// On créé une requête pour le traitement
		AsyncOperation request = new SingleUpdateRequest(this, loc);
		// On lance la recherche...
		try {
			request.execute(1, pProviderType, pTimeout * 10);
		}
		// L'exception intervient si on ne peut pas "récupérer" la position
		catch (Exception e) {
			throw new WDGeoException(e.getMessage());
		}
		// On s'assure dans tous les cas que l'update est désactivé...
		finally {
			// On supprime l'update précédemment associé
			loc.removeUpdates(singleUpdateListener);
			// Pour le prochain coup !
			singleUpdateListener = null;
		}

		// On récupère la position traitée...
		Location Hloc = (Location) request.getResult();

		// Si on a rien reçu, on génère une erreur...
		if (Hloc == null)
			throw new WDGeoException(MessageResources
					.getMessage(encodedStrings[8]));
		return Hloc;
	}

	/**
	 * <div align=justify>
	 * Stoppe l'écoute des changements de positions
	 * </div>
	 * 
	 * @throws WDGeoException En cas d'erreur
	 */
	public synchronized void stopUpdates() throws WDGeoException {
		// On supprime l'évènement associé à cette requête
		updateCallback = null;

		// Si aucun évènement n'est associé à la requête (ni le callback d'état de connexion, ni le callback de position)
		// alors on supprime la demande de notification de position au niveau du LocationManager
		if (statusCallback == null) {
			// On supprime la demande au niveau du locationManager
			getLocationManager(false).removeUpdates(this);
		}
	}

	/**
	 * <div align=justify>
	 * Supprime une alerte de localisation approximative sur une zone précédemment enregistrée par addProximityAlert (identifiée par
	 * pID)<br/>
	 * </div>
	 * 
	 * @param pID <div align=justify>ID de la requête à supprimer<br/>
	 *        <br/>
	 * </div>
	 */
	public synchronized void removeProximityAlert(int pID) {
		// Aucune alerte enregistrée
		if (proximityReceivers == null)
			return;

		// On récupére le receveur associé
		ProximityReceiver rcr = null;

		// on parcours la liste des receveur du systéme afin de trouver le bon...
		for (ProximityReceiver rec : proximityReceivers) {
			// si ce n'est pas le bon...
			if (rec == null)
				continue;

			// si on trouve la bonne requête on mémorise et sort de la boucle
			if (rec.getReceiverId() == pID) {
				rcr = rec;
				break;
			}
		}

		// On traite si on a trouvé la bonne requête...
		if (rcr != null) {
			// On récupère le context
			Context cxt = WDAppManager.getContext();

			try {
				// On supprime le proximityListener proprement
				rcr.unregister(cxt, getLocationManager(false));
			}
			// En cas d'erreur, on abandonne
			catch (WDGeoException e) {
				return;
			}
			// Dans ce cas, on essaie quand même de supprimer l'objet de la
			// liste...
			finally {
				// On supprime le receiver de la liste...
				proximityReceivers.remove(rcr);
			}
		}
	}

	/**
	 * Sélectionne le mode de localisation courant
	 * 
	 * @param pProviderType <div align=justify>Type de géolocalisation : 2, 4 pour une sélection selon les critères,
	 *        sinon le provider par défaut.<br/>
	 *        <br/>
	 *        </div>
	 * @param pCriteres <div align=justify>Combinaison de critères utilisée lorsque pProviderType est égal à 4
	 *        (précision, consommation et requêtes spéciales).<br/>
	 *        <br/>
	 *        </div>
	 * @throws WDGeoException en cas d'erreur
	 */
	public synchronized void selectProvider(int pProviderType, int pCriteres) throws WDGeoException {
		// On ajuste le provider en fonction du type demandé

		switch (pProviderType) {
			case 2 :
				providerName = encodedStrings[6];
				break;
			case 4 : {
				Criteria criteria = new Criteria();

				// La précision demandée...
				if ((pCriteres & 2) == 2)
					criteria.setAccuracy(Criteria.ACCURACY_FINE);
				else if ((pCriteres & 1) == 1)
					criteria.setAccuracy(Criteria.ACCURACY_COARSE);

				// Les différents niveaux de consommation...
				if ((pCriteres & 128) == 128)
					criteria.setPowerRequirement(Criteria.POWER_HIGH);
				else if ((pCriteres & 64) == 64)
					criteria.setPowerRequirement(Criteria.POWER_MEDIUM);
				else if ((pCriteres & 32) == 32)
					criteria.setPowerRequirement(Criteria.POWER_LOW);

				// Les différentes requètes spéciales
				criteria.setAltitudeRequired((pCriteres & 8) == 8);
				criteria.setBearingRequired((pCriteres & 4) == 4);
				criteria.setSpeedRequired((pCriteres & 16) == 16);

				// Et on demande le meilleur provider
				providerName = getLocationManager(false).getBestProvider(criteria, true);
			}
				break;
			default :
				providerName = encodedStrings[5];
				break;
		}
	}

	/**
	 * <div align=justify>
	 * Fixe la méthode de callback notifiée des changements d'état du GPS.<br/>
	 * </div>
	 * 
	 * @param pCallback <div align=justify>Identifiant de la méthode de callback.<br/>
	 *        <br/>
	 * </div>
	 * @throws WDGeoException en cas d'erreur
	 */
	public synchronized void setStatusCallback(WDIdentifier pCallback) throws WDGeoException {

		statusCallback = WDEventHandler.find(pCallback.toString(), -1);
		// Si l'identifiant est erroné on déclenche une erreur
		if (statusCallback == null)
			WDErreurManager
					.raiseError(MessageResources
							.formatMessage(encodedStrings[3],
									pCallback.toString()));


		// On s'assure que la demande de notification de localisation est active
		if (updateCallback == null) {
			// On s'assure qu'un looper est préparé...
			MessagePump.prepareLooper();

			getLocationManager(false).requestLocationUpdates(getProviderName(),
					60000L, 100, this);
		}
	}

	/**
	 * <div align=justify>
	 * Fixe la méthode de callback appelée lorsque la position GPS a changé. Cette méthode est appellée lorsque la position courante
	 * est modifiée de pDistance et que la durée entre deux déclenchements est supérieure à pInterval.<br/>
	 * </div>
	 * 
	 * @param pCallback <div align=justify>Nom de la méthode à appeler en cas de changement de position GPS.<br/>
	 *        <br/>
	 * </div>
	 * @param pInterval <div align=justify>Interval de l'appel<br/>
	 *        <br/>
	 * </div>
	 * @param pDistance <div align=justify>Distance de l'appel en mètres<br/>
	 *        <br/>
	 * </div>
	 * @throws WDGeoException en cas d'erreur
	 */
	public synchronized void startLocationUpdates(WDIdentifier pCallback, int pInterval, double pDistance) throws WDGeoException {

		// On vérifie que l'interval est bon
		if (pInterval <= 0)
			WDErreurManager.raiseError(MessageResources.getMessage(encodedStrings[2]));

		// On vérifie que la distance est bonne
		if (pDistance <= 0)
			WDErreurManager.raiseError(MessageResources.getMessage(encodedStrings[1]));

		// on récupére le répondant de la méthode de callback
		updateCallback = WDEventHandler.find(pCallback.toString(), -1);

		// Si l'identifiant est erroné on déclenche une erreur
		if (updateCallback == null) {
			WDErreurManager
					.raiseError(MessageResources
							.formatMessage(encodedStrings[3],
									pCallback.toString()));
			return;
		}


		// On s'assure qu'un looper est préparé...
		MessagePump.prepareLooper();

		// on demande de recevoir les position GPS par LocationManager
		getLocationManager(false).requestLocationUpdates(getProviderName(),
				(pInterval * 10), (float) (pDistance), this);
	}

	/**
	 * Supprime le callback de changement d'état du GPS
	 * 
	 * @throws WDGeoException en cas d'erreur
	 */
	public synchronized void clearStatusCallback() throws WDGeoException {
		statusCallback = null;
		// Si aucun évènement n'est associé à la requête (ni le callback d'état de connexion, ni le callback de position)
		// alors on supprime la demande de notification de position au niveau du LocationManager
		if (updateCallback == null) {
			// On supprime la demande au niveau du locationManager
			getLocationManager(false).removeUpdates(this);
		}
	}

	/**
	 * <div align=justify>
	 * Renvoie l'état du connecteur GPS
	 * </div>
	 * 
	 * @return <div align=justify>0 si le provider n'est pas disponible, 2 si sa précision est fine, 1 sinon<br/>
	 *         </div>
	 * @throws WDGeoException en cas d'erreur
	 */
	public int getProviderStatus() throws WDGeoException {

		// Récupère les informations sur le connecteur GPS
		LocationProvider provider = getLocationManager(true).getProvider(getProviderName());

		// si les inforamtions ne sont pas dispo...
		if (provider == null)
			return 0;

		// Suivant l'accuracy du provider
		switch (provider.getAccuracy()) {
			case Criteria.ACCURACY_FINE :
				return 2;
			default :
				return 1;
		}
	}

	/**
	 * Libère les ressources associées à l'utilisation de la géolocalisation
	 * 
	 * @throws WDGeoException en cas d'erreur
	 */
	public synchronized void release() throws WDGeoException {
		// On s'assure que la notification de position GPS est
		// stoppée
		clearStatusCallback();
		stopUpdates();
		
		// On supprime la demande d'update en cours...
		if (singleUpdateListener != null) {
			// On récupère le location manager
			LocationManager l = getLocationManager(false);
			// On supprime l'update précédemment associé
			l.removeUpdates(singleUpdateListener);
		}

		if (proximityReceivers != null) {
			// On recupére le contexte associé
			Context cxt = WDAppManager.getContext();
			// On récupére le lm associé...
			LocationManager lm = getLocationManager(false);

			// On parcours les receveurs...
			Iterator<ProximityReceiver> it = proximityReceivers
					.iterator();
			// On parcours les différents receveurs...
			while (it.hasNext()) {
				// On récupére le receiver
				ProximityReceiver rdcr = it.next();
				// On le supprime de la liste
				it.remove();
				// Et on le supprime proprement
				rdcr.unregister(cxt, lm);
			}
		}

		// On reset la valeur du provider
		providerName = "";
		locationManager = null;
	}

	/**
	 * <div align=justify>
	 * Retourne le type de géolocalisation actuellement sélectionnée
	 * </div>
	 * 
	 * @return <div align=justify>1 si le provider par défaut est sélectionné, 2 sinon
	 *         </div>
	 */
	public int getProviderType() {
		if (getProviderName().equals(encodedStrings[5]))
			return 1;
		else
			return 2;
	}

	/**
	 * <div align=justify>
	 * Renvoie le niveau de puissance du connecteur GPS
	 * </div>
	 * 
	 * @return <div align=justify>Niveau de puissance du connecteur GPS:
	 *         <ul>
	 *         <li>Aucun : 0</li>
	 *         <li>Tres faible : 32</li>
	 *         <li>Faible : 64</li>
	 *         <li>Elevé : 128</li>
	 *         </ul>
	 *         </div>
	 * @throws WDGeoException en cas d'erreur
	 */
	public int getPowerLevel() throws WDGeoException {
		// Récupère les informations sur le connecteur GPS
		LocationProvider p = getLocationManager(true).getProvider(getProviderName());

		// si le provider n'est pas dispo...
		if (p == null)
			return 0;

		// On retourne le niveau de puissance du connecteur GPS
		switch (p.getPowerRequirement()) {
			case Criteria.POWER_LOW :
				return 32;
			case Criteria.POWER_HIGH :
				return 128;
			default :
				return 64;
		}
	}

	/**
	 * <div class="documentation">
	 * Indique si le connecteur GPS est capable de mesurer la direction du
	 * périphérique
	 * </div>
	 * 
	 * 
	 * @return <div class="documentation">true si possible, false sinon.</div>
	 * 
	 * @throws WDGeoException en cas d'erreur
	 */
	public boolean supportsBearing() throws WDGeoException {
		// On récupère le provider
		LocationProvider p = getLocationManager(true)
				.getProvider(getProviderName());

		// Si le provider n'est pas disponible
		if (p == null)
			return false;

		// On return l'état du provider
		return p.supportsBearing();
	}

	/**
	 * Indique quel Provider sera utilisé par défaut pour localiser le
	 * périphérique.<br/>
	 * 
	 * @return nom du provider courant
	 */
	public synchronized String getProviderName() {
		// Si aucun provider n'est encore choisi, on le détermine
		if (providerName == null || providerName.equals("")) {
			try {
				if (getLocationManager(false).isProviderEnabled(encodedStrings[5]))
					providerName = encodedStrings[5];
				else
					// Sinon l'autre
					providerName = encodedStrings[6];
			} catch (WDGeoException e) {
				// En cas d'erreur, on le log en mode debug
				DebugLog.logError(encodedStrings[4], e);
				// On renvoie le provider par défaut
				return encodedStrings[5];
			}
		}
		return providerName;
	}

	/**
	 * Renvoie la dernière position GPS connue. <br/>
	 * 
	 * @return dernière position GPS
	 * @throws WDGeoException en cas d'erreur ou si aucune position n'est connue
	 */
	public synchronized Location getLastKnownLocation2() throws WDGeoException {

		// On récupère le dernière position connue
		Location Hloc = getLocationManager(true).getLastKnownLocation(
				getProviderName());

		// Si on a rien reçu, on génère une erreur...
		if (Hloc == null)
			throw new WDGeoException(MessageResources
							.getMessage(encodedStrings[0]));

		// On renvoie la location traitée
		return Hloc;
	}

	/**
	 * <div class="documentation">
	 * Indique si le connecteur GPS est capable de mesurer l'altitude du
	 * périphérique
	 * </div>
	 * 
	 * @return <div class="documentation">true si possible, false sinon.</div>
	 * 
	 * @throws WDGeoException en cas d'erreur
	 */
	public boolean supportsAltitude() throws WDGeoException {
		// On récupère le provider
		LocationProvider p = getLocationManager(true)
				.getProvider(getProviderName());

		// Si le provider n'est pas disponible
		if (p == null)
			return false;

		// On return l'état du provider
		return p.supportsAltitude();
	}

	/**
	 * <div class="documentation">
	 * Indique si le connecteur GPS est capable de mesurer la vitesse du
	 * périphérique
	 * </div>
	 * 
	 * @return <div class="documentation">true si possible, false sinon.</div>
	 * 
	 * @throws WDGeoException en cas d'erreur
	 */
	public boolean supportsSpeed() throws WDGeoException {
		// On récupère le provider
		LocationProvider p = getLocationManager(true)
				.getProvider(getProviderName());

		// Si le provider n'est pas disponible
		if (p == null)
			return false;

		// On return l'état du provider
		return p.supportsSpeed();
	}

	/**
	 * <div class="documentation">
	 * Retourne l'état d'activation du service de géolocalisation associé au
	 * périphérique.
	 * </div>
	 * 
	 * @return
	 * <ul>
	 * <li><b>actif : 1</b></li>
	 * <li><b>inactif : 2</b></li>
	 * </ul>
	 * 
	 * @throws WDGeoException
	 *             En cas d'erreur
	 */
	public synchronized int getEnabledState() throws WDGeoException {
		// On interroge le gestionnaire de localisation
		return getLocationManager(false).isProviderEnabled(getProviderName()) ? 1
				: 2;
	}

	/**
	 * Notification du changement de position
	 */
	@Override
	public synchronized void onLocationChanged(Location pLoc) {
		// Si l'évènement est associé
		if (updateCallback != null) {
			// Paramétres de l'évènement
			WDObjet[] params = new WDObjet[updateCallback.getParameterCount()];

			// Si la méthode attend un paramètre
			if (params.length >= 1) {
				// On initialise la position correspondante à la localisation
				WDGeoPosition wdLoc = new WDGeoPosition(pLoc);
				wdLoc.setTemporary(true);
				// on ajoute cette position aux paramètres
				params[0] = wdLoc;
			}

			// On execute l'évènement de notification de changement de position
			try {
				updateCallback.call(params, 0);
			} catch (Exception e) {
				// une erreur, on la logue
				WDErreurManager.raiseError(e.getMessage());
			}
		}
	}

	/**
	 * Notification de la désactivation du provider
	 * 
	 * @param pProvider nom du provider
	 */
	@Override
	public synchronized void onProviderDisabled(String pProvider) {
		// Une fois la connexion fermée, on notifie de l'état
		fireStatusCallback(2);
	}

	/**
	 * Notification de l'activation du provider
	 * 
	 * @param pProvider nom du provider
	 */
	@Override
	public synchronized void onProviderEnabled(String pProvider) {
		// Une fois la connexion ouverte, on notifie de l'état
		fireStatusCallback(1);
	}

	/**
	 * Notification du changement de status du provider
	 * 
	 * @param pProvider nom du provider
	 * @param pStatus nouveau status Android
	 * @param pExtras informations complémentaires
	 */
	@Override
	public synchronized void onStatusChanged(String pProvider, int pStatus, Bundle pExtras) {
		int status = 0;
		// On traite les informations recues
		switch (pStatus) {
			case LocationProvider.OUT_OF_SERVICE :
				status = 3;
				break;
			case LocationProvider.TEMPORARILY_UNAVAILABLE :
				status = 4;
				break;
			default :
				status = 5;
				break;
		}

		// On notifie de l'état
		fireStatusCallback(status);
	}

}

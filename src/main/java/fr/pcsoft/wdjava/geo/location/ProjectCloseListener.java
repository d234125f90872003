package fr.pcsoft.wdjava.geo.location;

import fr.pcsoft.wdjava.core.application.WDProjectListener;
import fr.pcsoft.wdjava.core.debug.DebugLog;
import fr.pcsoft.wdjava.geo.WDGeoException;

/**
 * Ecouteur de fermeture de projet pour la réinitialisation du GPS
 *   
 */
final class ProjectCloseListener implements WDProjectListener {
	/**
	 * Nom de chaîne encodé
	 */
	private static final String encodedName= decodeString(toDecodeChars(""));
	/**
	 * Décode la chaîne par un XOR cyclique sur ses caractères.
	 */
	private static final String decodeString(final char[] pSt) {
		for (int u = 0, size = pSt.length; size>u; u++){
			int iMask;
			switch (u % 5){
				case 0 : iMask=111;break;
				case 1 : iMask=53;break;
				case 2 : iMask=71;break;
				case 3 : iMask=44;break;
				default : iMask=110;break;
			}						
			pSt[u]=(char) (pSt[u] ^ iMask);
		}
		return new String(pSt).intern();
	}
	/**
	 * Converti pSt en un tableau de caractères à décoder.
	 *
	 * param pSt Une chaîne encodée
	 * return Un tableau de caractères "à décoder" 
	 */
	private static final char[] toDecodeChars(final String pSt){
		
		char[] Ac=pSt.toCharArray();
		if (Ac.length<2){
			// Pour une chaîne de moins de 2 caractères, le premier caractère est pré-masqué
			Ac[0]=(char) (Ac[0] ^ 110);
		}
		return Ac;
	}

	@Override
	public void onChangementTitre(String pNouveauTitre) {
		
	}
	
	@Override
	public void onFermetureProjet() {
		// On libère l'objet
		try {
			// On teste si la classe a été instanciée
			if (GeoLocationManager.hasInstance())
				// On appelle la méthode release
				GeoLocationManager.getInstance().release();
		} catch (WDGeoException e) {
			DebugLog.logError(encodedName, e);
		}
	}

	@Override
	public void onLowMemory() {
	}
}

package fr.pcsoft.wdjava.ui.champs.carte;

import fr.pcsoft.wdjava.core.NumberParser;
import fr.pcsoft.wdjava.core.util.StringUtils;

/**
 * Exécuté à la fin du déplacement animé d'un champ carte : applique le zoom demandé (s'il y en a
 * un) et termine le déplacement de la caméra.
 */
public class AnimateToCallback implements Runnable
{
	private final WDChampCarte champ;
	private final String zoom;

	public AnimateToCallback(WDChampCarte champ, String zoom)
	{
		this.champ = champ;
		this.zoom = zoom;
	}

	@Override
	public void run()
	{
		if (champ.mapView == null) {
			// Le champ a été libéré pendant le déplacement
			return;
		}
		// A blank or null zoom keeps the current zoom.
		if (!StringUtils.isBlank(zoom)) {
			champ.setZoom(NumberParser.parseInt(zoom.trim()));
		}
		// The zoom is applied first, so the position endMove stores already has the new zoom.
		if (champ.cameraHelper != null) {
			champ.cameraHelper.endMove();
		}
	}
}

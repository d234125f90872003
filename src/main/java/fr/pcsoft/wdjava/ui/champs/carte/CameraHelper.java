package fr.pcsoft.wdjava.ui.champs.carte;

import fr.pcsoft.wdjava.geo.WDGeoException;

/**
 * Suit les déplacements de la caméra d'un champ carte demandés par programme : un déplacement
 * commence par {@link #startMove()} et finit par {@link #endMove()} (tout de suite, ou à la fin de
 * l'animation).
 */
public class CameraHelper
{
	private WDChampCarte champ;
	private boolean enMouvement = false;

	public CameraHelper(WDChampCarte champ)
	{
		this.champ = champ;
	}

	/**
	 * Début d'un déplacement.
	 *
	 * @throws WDGeoException si le champ a été libéré : il n'y a plus de carte à déplacer.
	 */
	public void startMove() throws WDGeoException
	{
		if (champ == null || champ.getCompPrincipal() == null) {
			throw new WDGeoException("La carte n'est plus affichée.");
		}
		enMouvement = true;
	}

	/**
	 * Fin du déplacement : la nouvelle position de la caméra est mémorisée.
	 */
	public void endMove()
	{
		// Only a move begun by startMove is stored; an endMove with no start just resets the flag.
		if (enMouvement && champ != null && champ.getCompPrincipal() != null) {
			champ.memoriserPositionCamera();
		}
		enMouvement = false;
	}

	public void release()
	{
		// Once released, startMove always throws and endMove stores nothing.
		champ = null;
		enMouvement = false;
	}
}

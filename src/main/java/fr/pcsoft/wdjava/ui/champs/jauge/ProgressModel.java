package fr.pcsoft.wdjava.ui.champs.jauge;

import fr.pcsoft.wdjava.ui.UIComponent;

/**
 * Interface d'un composant possédant une valeur de progression bornée.
 *
 */
public interface ProgressModel extends UIComponent {

	/**
	 * @return Renvoie la valeur courante de la progression.
	 */
	public int getProgressValue();

	/**
	 * @param value Valeur de progression.
	 */
	public void setProgressValue(final int value);

	/**
	 * @param min La valeur minimale de progression.
	 */
	public void setMinProgress(final int min);

	/**
	 * @param max La valeur maximale de progression.
	 */
	public void setMaxProgress(final int max);

	/**
	 * @return La valeur maximale de la progression.
	 */
	public int getMaxProgress();

	/**
	 * @return La valeur minimale de la progression.
	 */
	public int getMinProgress();

	/**
	 * @param min La valeur minimale de progression.
	 * @param max La valeur maximale de progression.
	 * @param value La valeur de progression.
	 */
	public void setProgressValue(final int value, final int min, final int max);
	

}

package fr.pcsoft.wdjava.ui.color;

/**
 * Colour whose ARGB value and native form can be read.
 */
public interface ColorValue 
{
	/**
	 * Valeur pour indiquer une couleur non spécifiée
	 */
	int UNSPECIFIED = -9999;
	
	/**
	 * Renvoie la valeur en ARGB de la couleur. 
	 * @return Un entier (32bits) indiquant la valeur ARBG de la couleur (de la forme : AARRGGBB)
	 */
	int toArgb();

	/**
	 * True for colours returned by SystemColor's named accessors.
	 */
	boolean isSystemColor();

	int toNative();
}

/*
 * Declares what a persistence store offers to controls and windows: string values addressed by a
 * control or by a path, integer values, window layout and flag groups, deletion, and attaching and
 * releasing a window. It holds no state and fixes no order of calls.
 */
package fr.pcsoft.wdjava.storage;

import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.ui.UIElement;
import fr.pcsoft.wdjava.ui.champs.IChamp;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/** Where the persistent values of controls and windows are kept (preferences, an INI file...). */
public interface Storage
{
	String getSeparator();

	int getPersistenceType();

	String readValue(IChamp champ);

	void writeValue(IChamp champ, String valeur);

	void writeValueByPath(String chemin, String valeur);

	void writeAttributes(String section, String position, String taille, String etat, String checksum);

	void writeLayout(String nom, String longueur, String gauche, String haut, String largeur, String hauteur, String cadrage, String checksum, boolean detaille);

	void writeFlags(String position, String taille, boolean etat, boolean visible, boolean actif, boolean detaille);

	String[] splitPath(String chemin);

	String readString(String chemin);

	WDEntier readInteger(IChamp champ);

	String computeNodeName(UIElement element);

	/**
	 * Layout values come back together as one array of runtime integers.
	 */
	WDEntier[] readLayoutValues();

	WDEntier[] readWindowLayout(WDFenetre fenetre);

	WDEntier[] readFlags(UIElement element);

	boolean deleteFile();

	boolean deleteByPath(String chemin);

	void attachWindow(WDFenetre fenetre);

	String getNodeTag(UIElement element);

	/**
	 * The separator is passed in by the caller rather than taken from getSeparator.
	 */
	String buildFullPath(String chemin, IChamp champ, String separateur);

	void setPersisted(IChamp champ, boolean forcerMiseAJour);

	void release();
}

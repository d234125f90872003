package fr.pcsoft.wdjava.ui.champs;

/** A control as its persistence sees it: what tells its kept value apart, and where the value is kept. */
public interface IChamp
{
	long getQUID();

	String getChecksum();

	String getNomNoeudPersistance();

	int getTypeSupportPersistance();

	/**
	 * Sets the node name and its support type together, as one pair.
	 */
	void setNomNoeudPersistance(String nom, int typeSupport);

	/** The supercontrol that holds this control, or null. */
	Champ getSuperChamp();
}

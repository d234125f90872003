package fr.pcsoft.wdjava.ui.champs.zr;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ui.champs.Champ;

/**
 * An attribute of a repeated zone: a value per row, under its own name. Tied to a control's value,
 * it reads and writes that control's cell.
 */
public class WDAttributZR extends WDObjet
{
	private String m_nom = "";
	private Champ m_champ;
	private EWDPropriete m_propriete;
	private String[] m_liaison;
	private WDZoneRepetee m_zone;

	public void initialiserObjet() { }
	public void terminerInitialisation() { }
	public void setNom(String nom) { m_nom = nom; }
	public String getNom() { return m_nom; }
	public void setChampAssocie(Champ champ) { m_champ = champ; }
	public void setProprieteAssocie(EWDPropriete propriete) { m_propriete = propriete; }
	Champ getChamp() { return m_champ; }
	EWDPropriete getPropriete() { return m_propriete; }
	void setZone(WDZoneRepetee zone) { m_zone = zone; }

	/** Its cell in this row of its zone. */
	@Override
	public WDObjet get(WDObjet ligne) { return m_zone.get(ligne).get(m_nom); }

	public void setLiaisonFichier(String fichier, String rubrique) { m_liaison = new String[] {fichier, rubrique}; }

	/** The name of the cell this attribute reads: its control's when tied to its value. */
	String getNomCellule()
	{
		// Tied to a control's value, the attribute shares that control's cell, so both names reach
		// one value. Tied to any other property, or to no control, its cell goes under its own
		// name.
		return m_champ != null && m_propriete == EWDPropriete.PROP_VALEUR ? m_champ._getNom() : m_nom;
	}
}

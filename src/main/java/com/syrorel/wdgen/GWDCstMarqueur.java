/*
 * Marker structure holding a number, a label, a category and a geographic position, which the
 * runtime reaches by name or by index.
 */
package com.syrorel.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.poo.WDStructure;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.geo.WDGeoPosition;

class GWDCstMarqueur extends WDStructure {
	public WDObjet mWD_nNumMarqueur = new WDEntier();
	public WDObjet mWD_sLibelle = new WDChaineU();
	public WDObjet mWD_nCategorie = new WDEntier();
	/**
	 * Starts as the unallocated reference and is replaced in the constructor, so each new marker
	 * gets its own WDGeoPosition wrapped in a WDInstance.
	 */
	public WDObjet mWD_MaPosition = WDVarNonAllouee.ref;
	public GWDCstMarqueur() {
		mWD_MaPosition = new WDInstance(new WDGeoPosition());
	}
	/**
	 * Keys are the lower-case member names; unmatched ones go to the parent structure.
	 */
	protected WDObjet getMembreByName(String sNomMembre) {
		if (sNomMembre.equals("nnummarqueur")) return mWD_nNumMarqueur;
		else if (sNomMembre.equals("slibelle")) return mWD_sLibelle;
		else if (sNomMembre.equals("ncategorie")) return mWD_nCategorie;
		else if (sNomMembre.equals("maposition")) return mWD_MaPosition;
		return super.getMembreByName(sNomMembre);
	}
	/**
	 * Slots 0 to 3 cover the four own members in declaration order, all non-static and
	 * serialisable, the position included; index 4 maps to parent index 0.
	 */
	protected boolean getMembreByIndex(int nIndice,WDClasse.Membre membre) {
		switch(nIndice) {
		case 0:
			membre.m_refMembre = mWD_nNumMarqueur;
			membre.m_strNomMembre = "mWD_nNumMarqueur";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "nNumMarqueur";
			membre.m_bSerialisable = true;
			break;
		case 1:
			membre.m_refMembre = mWD_sLibelle;
			membre.m_strNomMembre = "mWD_sLibelle";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "sLibelle";
			membre.m_bSerialisable = true;
			break;
		case 2:
			membre.m_refMembre = mWD_nCategorie;
			membre.m_strNomMembre = "mWD_nCategorie";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "nCategorie";
			membre.m_bSerialisable = true;
			break;
		case 3:
			membre.m_refMembre = mWD_MaPosition;
			membre.m_strNomMembre = "mWD_MaPosition";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "MaPosition";
			membre.m_bSerialisable = true;
			break;
		default:
			return super.getMembreByIndex(nIndice - 4,membre);
		}
		return true;
	}
}

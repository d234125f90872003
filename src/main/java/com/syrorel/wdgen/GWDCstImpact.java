/*
 * Structure of three string members, sGroupe, sImage and sNum, which the runtime reaches by name
 * or by index.
 */
package com.syrorel.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDStructure;
import fr.pcsoft.wdjava.core.types.WDChaineU;

class GWDCstImpact extends WDStructure {
	public WDObjet mWD_sGroupe = new WDChaineU();
	public WDObjet mWD_sImage = new WDChaineU();
	public WDObjet mWD_sNum = new WDChaineU();
	public GWDCstImpact() {
	}
	/**
	 * Keys are the lower-case member names, matched exactly; other names go to the parent
	 * structure, so these members take precedence over a parent member of the same name.
	 */
	protected WDObjet getMembreByName(String sNomMembre) {
		if (sNomMembre.equals("sgroupe")) return mWD_sGroupe;
		else if (sNomMembre.equals("simage")) return mWD_sImage;
		else if (sNomMembre.equals("snum")) return mWD_sNum;
		return super.getMembreByName(sNomMembre);
	}
	/**
	 * Indices 0 to 2 describe the members in declaration order, all non-static and serialisable;
	 * higher indices are shifted by 3 for the parent, so index 3 becomes parent index 0. Returns
	 * true when this class filled the slot.
	 */
	protected boolean getMembreByIndex(int nIndice,WDClasse.Membre membre) {
		switch(nIndice) {
		case 0:
			membre.m_refMembre = mWD_sGroupe;
			membre.m_strNomMembre = "mWD_sGroupe";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "sGroupe";
			membre.m_bSerialisable = true;
			break;
		case 1:
			membre.m_refMembre = mWD_sImage;
			membre.m_strNomMembre = "mWD_sImage";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "sImage";
			membre.m_bSerialisable = true;
			break;
		case 2:
			membre.m_refMembre = mWD_sNum;
			membre.m_strNomMembre = "mWD_sNum";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "sNum";
			membre.m_bSerialisable = true;
			break;
		default:
			return super.getMembreByIndex(nIndice - 3,membre);
		}
		return true;
	}
}

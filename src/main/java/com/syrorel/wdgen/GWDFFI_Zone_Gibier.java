/*
 * Shows a game's grid picture with up to six impact pictures drawn over it. creerChamps builds the
 * seven image controls, and initialiserObjet, which must run after it, sets up each one and
 * registers it on the window under its name. fWD_charge_Fiche looks up the grid number in the
 * grilles file and derives both the grid picture and the impact group from its libelle. It then
 * hands each zone code, with that group, to fWD_affiche_Zone, which scans the shared table
 * GWDCPEcran.vWD_tAssoImageImpact for the picture to show. getPrefixeGrille is the hook that
 * GWDFFI_Zone_Gibier_RS overrides to pick its own grid pictures.
 */
package com.syrorel.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPITableau;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDFenetreInterne;
import fr.pcsoft.wdjava.ui.champs.image.WDChampImage;

/**
 * Internal window FI_Zone_Gibier: what FI_Zone of Frm_ZoneSanglier shows in mode_utilisation 0
 * (harvest). fWD_charge_Fiche shows the lettered grid of the game and the impact picture of each
 * zone given ("D2").
 */
public class GWDFFI_Zone_Gibier extends WDFenetreInterne
{
	/**
	 * Each control field stays null until creerChamps runs, and initialiserObjet dereferences all
	 * of them.
	 */
	public GWDImg_Grille mWD_Img_Grille;
	public GWDImg_Zone1 mWD_Img_Zone1;
	public GWDImg_Zone2 mWD_Img_Zone2;
	public GWDImg_Zone3 mWD_Img_Zone3;
	public GWDImg_Zone4 mWD_Img_Zone4;
	public GWDImg_Zone5 mWD_Img_Zone5;
	public GWDImg_Zone6 mWD_Img_Zone6;

	/**
	 * The grid picture of the game, over the whole internal window.
	 */
	class GWDImg_Grille extends WDChampImage
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetreInterne(GWDFFI_Zone_Gibier.this.getWDFenetreInterneThis());
			super.setNom("Img_Grille");
			super.setType(30001);
			super.setPositionInitiale(0, 0);
			// Same size as the internal window, so the grid fills it.
			super.setTailleInitiale(308, 210);
			super.setValeurInitiale("");
			super.setPlan(0);
			super.setVisibleInitial(true);
			// Lowest altitude, so the zone pictures, at altitudes 2 to 7, draw over the grid.
			super.setAltitude(1);
			super.setPresenceLibelle(false);
			activerEcoute();
			super.terminerInitialisation();
		}
	}

	/**
	 * The impact picture of zone 1, hidden while the zone names no cell of the grid. Zones 2
	 * to 6 have one each, side by side.
	 */
	class GWDImg_Zone1 extends WDChampImage
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetreInterne(GWDFFI_Zone_Gibier.this.getWDFenetreInterneThis());
			super.setNom("Img_Zone1");
			super.setType(30001);
			// Zone n sits at x = 4 + 24·(n−1), a 20 px picture plus a 4 px gap, so zone 4 is at 76
			// and zone 6 at 124, all within the 308 px grid.
			super.setPositionInitiale(4, 4);
			super.setTailleInitiale(20, 20);
			super.setValeurInitiale("");
			super.setPlan(0);
			// Hidden at start; only fWD_affiche_Zone makes it visible, once it finds a picture.
			super.setVisibleInitial(false);
			super.setAltitude(2);
			super.setPresenceLibelle(false);
			activerEcoute();
			super.terminerInitialisation();
		}
	}

	class GWDImg_Zone2 extends WDChampImage
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetreInterne(GWDFFI_Zone_Gibier.this.getWDFenetreInterneThis());
			super.setNom("Img_Zone2");
			super.setType(30001);
			super.setPositionInitiale(28, 4);
			super.setTailleInitiale(20, 20);
			super.setValeurInitiale("");
			super.setPlan(0);
			super.setVisibleInitial(false);
			super.setAltitude(3);
			super.setPresenceLibelle(false);
			activerEcoute();
			super.terminerInitialisation();
		}
	}

	class GWDImg_Zone3 extends WDChampImage
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetreInterne(GWDFFI_Zone_Gibier.this.getWDFenetreInterneThis());
			super.setNom("Img_Zone3");
			super.setType(30001);
			super.setPositionInitiale(52, 4);
			super.setTailleInitiale(20, 20);
			super.setValeurInitiale("");
			super.setPlan(0);
			super.setVisibleInitial(false);
			super.setAltitude(4);
			super.setPresenceLibelle(false);
			activerEcoute();
			super.terminerInitialisation();
		}
	}

	class GWDImg_Zone4 extends WDChampImage
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetreInterne(GWDFFI_Zone_Gibier.this.getWDFenetreInterneThis());
			super.setNom("Img_Zone4");
			super.setType(30001);
			super.setPositionInitiale(76, 4);
			super.setTailleInitiale(20, 20);
			super.setValeurInitiale("");
			super.setPlan(0);
			super.setVisibleInitial(false);
			super.setAltitude(5);
			super.setPresenceLibelle(false);
			activerEcoute();
			super.terminerInitialisation();
		}
	}

	class GWDImg_Zone5 extends WDChampImage
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetreInterne(GWDFFI_Zone_Gibier.this.getWDFenetreInterneThis());
			super.setNom("Img_Zone5");
			super.setType(30001);
			super.setPositionInitiale(100, 4);
			super.setTailleInitiale(20, 20);
			super.setValeurInitiale("");
			super.setPlan(0);
			super.setVisibleInitial(false);
			super.setAltitude(6);
			super.setPresenceLibelle(false);
			activerEcoute();
			super.terminerInitialisation();
		}
	}

	class GWDImg_Zone6 extends WDChampImage
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetreInterne(GWDFFI_Zone_Gibier.this.getWDFenetreInterneThis());
			super.setNom("Img_Zone6");
			super.setType(30001);
			super.setPositionInitiale(124, 4);
			super.setTailleInitiale(20, 20);
			super.setValeurInitiale("");
			super.setPlan(0);
			super.setVisibleInitial(false);
			super.setAltitude(7);
			super.setPresenceLibelle(false);
			activerEcoute();
			super.terminerInitialisation();
		}
	}

	@Override
	protected void creerChamps()
	{
		// Only instantiates the controls; their setup waits for initialiserObjet.
		mWD_Img_Grille = new GWDImg_Grille();
		mWD_Img_Zone1 = new GWDImg_Zone1();
		mWD_Img_Zone2 = new GWDImg_Zone2();
		mWD_Img_Zone3 = new GWDImg_Zone3();
		mWD_Img_Zone4 = new GWDImg_Zone4();
		mWD_Img_Zone5 = new GWDImg_Zone5();
		mWD_Img_Zone6 = new GWDImg_Zone6();
	}

	@Override
	public void initialiserObjet()
	{
		super.initialiserObjet();
		super.setNom("FI_Zone_Gibier");
		super.setTailleInitiale(308, 210);
		activerEcoute();
		// Each control is set up before it is added, grid first, and terminerInitialisation closes
		// the window's setup only once all seven are in.
		mWD_Img_Grille.initialiserObjet();
		super.ajouter("Img_Grille", mWD_Img_Grille);
		mWD_Img_Zone1.initialiserObjet();
		super.ajouter("Img_Zone1", mWD_Img_Zone1);
		mWD_Img_Zone2.initialiserObjet();
		super.ajouter("Img_Zone2", mWD_Img_Zone2);
		mWD_Img_Zone3.initialiserObjet();
		super.ajouter("Img_Zone3", mWD_Img_Zone3);
		mWD_Img_Zone4.initialiserObjet();
		super.ajouter("Img_Zone4", mWD_Img_Zone4);
		mWD_Img_Zone5.initialiserObjet();
		super.ajouter("Img_Zone5", mWD_Img_Zone5);
		mWD_Img_Zone6.initialiserObjet();
		super.ajouter("Img_Zone6", mWD_Img_Zone6);
		super.terminerInitialisation();
	}

	/**
	 * Empty, so the call to it in initialiserObjet does nothing for the window itself.
	 */
	@Override
	public void activerEcoute()
	{
	}

	/** The start of the name of the grid pictures. */
	protected String getPrefixeGrille()
	{
		// GWDFFI_Zone_Gibier_RS returns "Grille_RS_" instead, so the same fWD_charge_Fiche loads
		// its other grid pictures.
		return "Grille_";
	}

	/**
	 * Called by name by Frm_ZoneSanglier through mWD_FI_Zone.invoquerMethode("fWD_charge_Fiche",
	 * ...). The grid number gives the game through the grilles file: its picture is
	 * "Grille_<libelle>.png" and its impacts are the rows of GWDCPEcran.vWD_tAssoImageImpact in the
	 * group "GP_IMPACT_<LIBELLE>". bGereImpact, sAnimal and sPosition are not used here.
	 */
	public void fWD_charge_Fiche(WDObjet vWD_bGereImpact, WDObjet vWD_sAnimal, WDObjet vWD_sZone1, WDObjet vWD_sZone2, WDObjet vWD_sZone3, WDObjet vWD_sZone4, WDObjet vWD_sZone5, WDObjet vWD_sZone6, WDObjet vWD_nNum_Grille, WDObjet vWD_sPosition)
	{
		// Paired with finExecProcLocale in the finally block, so the local procedure context
		// closes even if a read throws.
		initExecProcLocale("Charge_Fiche");
		try
		{
			WDObjet vWD_sGroupe = new WDChaineU();
			// Each parameter goes through traiterParametre with its 1-based position in the
			// signature before it is used.
			vWD_bGereImpact = WDParametre.traiterParametre(vWD_bGereImpact, 1, false, 1);
			vWD_sAnimal = WDParametre.traiterParametre(vWD_sAnimal, 2, false, 16);
			vWD_sZone1 = WDParametre.traiterParametre(vWD_sZone1, 3, false, 16);
			vWD_sZone2 = WDParametre.traiterParametre(vWD_sZone2, 4, false, 16);
			vWD_sZone3 = WDParametre.traiterParametre(vWD_sZone3, 5, false, 16);
			vWD_sZone4 = WDParametre.traiterParametre(vWD_sZone4, 6, false, 16);
			vWD_sZone5 = WDParametre.traiterParametre(vWD_sZone5, 7, false, 16);
			vWD_sZone6 = WDParametre.traiterParametre(vWD_sZone6, 8, false, 16);
			vWD_nNum_Grille = WDParametre.traiterParametre(vWD_nNum_Grille, 9, false, 8);
			vWD_sPosition = WDParametre.traiterParametre(vWD_sPosition, 10, false, 16);
			// An unknown grid shows no picture and no impact.
			vWD_sGroupe.setValeur("");
			// Positions the grilles buffer on the first record whose num_grille equals the number;
			// both reads of libelle below come from that buffer, so no other read of grilles may
			// come in between.
			WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("grilles"), WDAPIHF.getRubriqueSansCasseNiAccent("num_grille"), vWD_nNum_Grille);
			if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("grilles")).getBoolean())
			{
				// Example: libelle "Cerf" gives "Grille_Cerf.png" here and the group
				// "GP_IMPACT_CERF" on the next line, the libelle being upper-cased only for the
				// group.
				mWD_Img_Grille.setValeur(new WDChaineU(getPrefixeGrille()).opPlus(WDAPIHF.getFichierSansCasseNiAccent("grilles").getRubriqueSansCasseNiAccent("libelle")).opPlus(".png"));
				vWD_sGroupe.setValeur(new WDChaineU("GP_IMPACT_").opPlus(WDAPIChaine.majuscule(WDAPIHF.getFichierSansCasseNiAccent("grilles").getRubriqueSansCasseNiAccent("libelle"))));
			}
			// All six zones share the one group; an empty zone code leaves its picture empty and
			// hidden.
			fWD_affiche_Zone(mWD_Img_Zone1, vWD_sGroupe, vWD_sZone1);
			fWD_affiche_Zone(mWD_Img_Zone2, vWD_sGroupe, vWD_sZone2);
			fWD_affiche_Zone(mWD_Img_Zone3, vWD_sGroupe, vWD_sZone3);
			fWD_affiche_Zone(mWD_Img_Zone4, vWD_sGroupe, vWD_sZone4);
			fWD_affiche_Zone(mWD_Img_Zone5, vWD_sGroupe, vWD_sZone5);
			fWD_affiche_Zone(mWD_Img_Zone6, vWD_sGroupe, vWD_sZone6);
		}
		finally
		{
			finExecProcLocale();
		}
	}

	/**
	 * Shows in the image control the impact picture that the first row of the group for this
	 * zone names ("Img_Impact12"). Those pictures have no art of their own, so the runtime's
	 * shared placeholder shows; the control's value still names the picture.
	 */
	public void fWD_affiche_Zone(WDObjet vWD_Img, WDObjet vWD_sGroupe, WDObjet vWD_sZone)
	{
		initExecProcLocale("Affiche_Zone");
		try
		{
			WDObjet vWD_sImage = new WDChaineU();
			vWD_sGroupe = WDParametre.traiterParametre(vWD_sGroupe, 2, false, 16);
			vWD_sZone = WDParametre.traiterParametre(vWD_sZone, 3, false, 16);
			vWD_sImage.setValeur("");
			// Upper bound of the scan, read from the shared table with tableauInfo; indices run
			// from 1 up to it inclusive.
			WDObjet borneMax = WDAPITableau.tableauInfo(GWDCPEcran.vWD_tAssoImageImpact, 7);
			WDObjet vWD_i = new WDEntier(1);
			// Stops at the first row that gives a picture, so among duplicate rows the earliest
			// wins; an empty zone skips the scan and leaves sImage at "".
			while (vWD_sZone.opDiff("") && vWD_sImage.opEgal("") && vWD_i.opInfEgal(borneMax))
			{
				// Every element of the table must be a GWDCstImpact, or this cast fails.
				GWDCstImpact vWD_stLigne = (GWDCstImpact) GWDCPEcran.vWD_tAssoImageImpact.get(vWD_i).getValeur();
				// Both the group and the zone number must match, so "D2" in GP_IMPACT_CERF does
				// not take the picture of "D2" in another group.
				if (vWD_stLigne.mWD_sGroupe.opEgal(vWD_sGroupe) && vWD_stLigne.mWD_sNum.opEgal(vWD_sZone))
					vWD_sImage.setValeur(vWD_stLigne.mWD_sImage);
				vWD_i.opInc();
			}
			// The control's value is overwritten on every call, even with "".
			vWD_Img.setValeur(vWD_sImage);
			// Visibility follows the value: a zone with no matching row ends empty and hidden, so
			// a picture left from an earlier call does not stay shown.
			vWD_Img.setProp(EWDPropriete.PROP_VISIBLE, new WDBooleen(vWD_sImage.opDiff("")));
		}
		finally
		{
			// Runs whether or not the scan throws, closing the context opened for Affiche_Zone.
			finExecProcLocale();
		}
	}
}

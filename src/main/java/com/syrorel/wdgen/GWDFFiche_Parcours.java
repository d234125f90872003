package com.syrorel.wdgen;

import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPISys;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDateHeure;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieSimple;

/**
 * Window Fiche_Parcours: the form of one route, opened without parameter as a child window by
 * Liste_parcours, on the current parcours record (BtnStylo2) or on a blank one after hRaz
 * (BtnAjout). A new route takes its number from GWDCPTrigger.fWD_calcule_Num_Parcours and the
 * time now. The form edits the label, the date and the time; Btn_ImportGPX adds the points of a
 * GPX track, chosen in FEN_Explorateur, to the route's markers. Valider adds the record when it is
 * new and modifies it otherwise, Annuler closes without saving. The list reloads when the form
 * closes.
 */
public class GWDFFiche_Parcours extends WDFenetre
{
	public GWDSai_IDParcours mWD_Sai_IDParcours;
	public GWDSai_Libelle mWD_Sai_Libelle;
	public GWDSai_Date mWD_Sai_Date;
	public GWDSai_Heure mWD_Sai_Heure;
	public GWDBtn_ImportGPX mWD_Btn_ImportGPX;
	public GWDValider mWD_Valider;
	public GWDbtn_Ferme mWD_btn_Ferme;
	/** Last GPX file imported into the markers of this route; "" while none. */
	public WDObjet vWD_sFichierGPX = WDVarNonAllouee.ref;

	@Override
	public void declarerGlobale(WDObjet[] WD_tabParam)
	{
		super.declarerGlobale(WD_tabParam);
		// Allocated here. Until declarerGlobale runs, the field holds WDVarNonAllouee.ref, and
		// fermetureFenetre and fermetureFenetreFille both read it.
		vWD_sFichierGPX = new WDChaineU();
		vWD_sFichierGPX.setValeur("");
		// Registered as the window's global sFichierGPX.
		super.ajouterVariableGlobale("sFichierGPX", vWD_sFichierGPX);
	}

	/** Loads the fields from the parcours record buffer; a new route gets its number and the time now. */
	@Override
	public void init()
	{
		super.init();
		WDObjet vWD_dDateHeure = new WDDateHeure();
		// The number and the time go into the buffer at once. The GPX import keys its markers on
		// this number before the route is saved.
		if (WDAPIHF.getFichierSansCasseNiAccent("parcours").getNouvelEnregistrement().getBoolean())
		{
			WDAPIHF.getFichierSansCasseNiAccent("parcours").getRubriqueSansCasseNiAccent("idparcours").setValeur(GWDCPTrigger.fWD_calcule_Num_Parcours());
			// dateHeureSys gives both the date and the time, which Sai_Date and Sai_Heure split
			// below.
			WDAPIHF.getFichierSansCasseNiAccent("parcours").getRubriqueSansCasseNiAccent("date").setValeur(WDAPIDate.dateHeureSys());
		}
		mWD_Sai_IDParcours.setValeur(WDAPIHF.getFichierSansCasseNiAccent("parcours").getRubriqueSansCasseNiAccent("idparcours"));
		mWD_Sai_Libelle.setValeur(WDAPIHF.getFichierSansCasseNiAccent("parcours").getRubriqueSansCasseNiAccent("libelle"));
		// The date-time is split into its date and time parts, as the list shows them.
		vWD_dDateHeure.setValeur(WDAPIHF.getFichierSansCasseNiAccent("parcours").getRubriqueSansCasseNiAccent("date"));
		mWD_Sai_Date.setValeur(vWD_dDateHeure.getPartieDate());
		mWD_Sai_Heure.setValeur(vWD_dDateHeure.getPartieHeure());
	}

	/**
	 * The explorer opened by Btn_ImportGPX returns the chosen GPX file, or "" when cancelled. The
	 * track's points become markers of this route: no sheet (0), the route's number, numbered from
	 * 1, category 2.
	 */
	@Override
	public void fermetureFenetreFille()
	{
		super.fermetureFenetreFille();
		// Only the explorer's answer counts here. "" means it was cancelled.
		if (WDContexte.getMaFenetreFille().getNom().opEgal("FEN_Explorateur") && WDContexte.getMaFenetreFille().getValeurRenvoyee().opDiff(""))
		{
			vWD_sFichierGPX.setValeur(WDContexte.getMaFenetreFille().getValeurRenvoyee());
			// Markers are written now, keyed on the buffer's idparcours, not when Valider saves
			// the route. Each import adds to the markers already there.
			GWDCPProceduresGlobales.fWD_importe_ParcoursGPX(new WDEntier(0), WDAPIHF.getFichierSansCasseNiAccent("parcours").getRubriqueSansCasseNiAccent("idparcours"), vWD_sFichierGPX);
		}
	}

	/**
	 * A new route closed without being saved leaves no markers behind: its number is given again
	 * to the next new route, which would otherwise inherit them.
	 */
	@Override
	public void fermetureFenetre()
	{
		super.fermetureFenetre();
		// Runs on every closing, whether by Valider or Annuler. With no file imported there is
		// nothing to remove, and a route opened from an existing record keeps its markers. When it
		// does run, it removes every marker of that number, from all the files imported.
		if (vWD_sFichierGPX.opDiff("") && WDAPIHF.getFichierSansCasseNiAccent("parcours").getNouvelEnregistrement().getBoolean())
		{
			// The route number is bound to the ? as a long.
			WDAPIHF.hExecuteRequeteSQL(new WDChaineU("eff"), new WDEntier(0), "Delete from MarqueursGPS WHERE IDParcours=?",
					WDAPIHF.getFichierSansCasseNiAccent("parcours").getRubriqueSansCasseNiAccent("idparcours").getLong());
		}
	}

	@Override
	protected void creerChamps()
	{
		mWD_Sai_IDParcours = new GWDSai_IDParcours();
		mWD_Sai_Libelle = new GWDSai_Libelle();
		mWD_Sai_Date = new GWDSai_Date();
		mWD_Sai_Heure = new GWDSai_Heure();
		mWD_Btn_ImportGPX = new GWDBtn_ImportGPX();
		mWD_Valider = new GWDValider();
		mWD_btn_Ferme = new GWDbtn_Ferme();
	}

	@Override
	public void initialiserObjet()
	{
		super.setNom("Fiche_Parcours");
		super.setTitre("Parcours");
		super.setTailleInitiale(320, 480);
		mWD_Sai_IDParcours.initialiserObjet();
		super.ajouter("Sai_IDParcours", mWD_Sai_IDParcours);
		mWD_Sai_Libelle.initialiserObjet();
		super.ajouter("Sai_Libelle", mWD_Sai_Libelle);
		mWD_Sai_Date.initialiserObjet();
		super.ajouter("Sai_Date", mWD_Sai_Date);
		mWD_Sai_Heure.initialiserObjet();
		super.ajouter("Sai_Heure", mWD_Sai_Heure);
		mWD_Btn_ImportGPX.initialiserObjet();
		super.ajouter("Btn_ImportGPX", mWD_Btn_ImportGPX);
		mWD_Valider.initialiserObjet();
		super.ajouter("Valider", mWD_Valider);
		mWD_btn_Ferme.initialiserObjet();
		super.ajouter("btn_Ferme", mWD_btn_Ferme);
		super.terminerInitialisation();
	}

	@Override
	public boolean isAvecBarreDeTitre()
	{
		return true;
	}

	/** The route's number, shown only: it is given when the route is created. */
	class GWDSai_IDParcours extends WDChampSaisieSimple
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFiche_Parcours.this.getWDFenetreThis());
			super.setNom("Sai_IDParcours");
			super.setLibelle("N° parcours");
			// State 1, unlike the 0 of the other fields: the number is shown but not typed.
			super.setEtatInitial(1);
			super.setPositionInitiale(2, 2);
			super.setTailleInitiale(316, 40);
			super.setValeurInitiale("");
			super.setPlan(0);
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("0"));
			super.terminerInitialisation();
		}
	}

	class GWDSai_Libelle extends WDChampSaisieSimple
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFiche_Parcours.this.getWDFenetreThis());
			super.setNom("Sai_Libelle");
			super.setLibelle("Libellé");
			super.setTaille(50);
			super.setEtatInitial(0);
			super.setPositionInitiale(2, 44);
			super.setTailleInitiale(316, 40);
			super.setValeurInitiale("");
			super.setPlan(0);
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("0"));
			super.terminerInitialisation();
		}
	}

	/** The date part of parcours.date. */
	class GWDSai_Date extends WDChampSaisieSimple
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFiche_Parcours.this.getWDFenetreThis());
			super.setNom("Sai_Date");
			super.setLibelle("Date");
			super.setEtatInitial(0);
			super.setPositionInitiale(2, 86);
			super.setTailleInitiale(156, 40);
			super.setValeurInitiale("");
			super.setPlan(0);
			super.setTypeSaisie(2);
			super.setMasqueSaisie(new WDChaineU("JJ/MM/AAAA"));
			super.terminerInitialisation();
		}
	}

	/** The time part of parcours.date. */
	class GWDSai_Heure extends WDChampSaisieSimple
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFiche_Parcours.this.getWDFenetreThis());
			super.setNom("Sai_Heure");
			super.setLibelle("Heure");
			super.setEtatInitial(0);
			super.setPositionInitiale(162, 86);
			super.setTailleInitiale(156, 40);
			super.setValeurInitiale("");
			super.setPlan(0);
			super.setTypeSaisie(3);
			super.setMasqueSaisie(new WDChaineU("HH:MM"));
			super.terminerInitialisation();
		}
	}

	/** Chooses a GPX file in the explorer (file mode); fermetureFenetreFille imports it. */
	class GWDBtn_ImportGPX extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFiche_Parcours.this.getWDFenetreThis());
			super.setNom("Btn_ImportGPX");
			super.setLibelle("Importer un fichier GPX");
			super.setEtatInitial(0);
			super.setPositionInitiale(2, 128);
			super.setTailleInitiale(316, 40);
			super.setPlan(0);
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}

		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			WDAPIFenetre.ouvreFille(GWDPSyroRel.ms_Project.mWD_FEN_Explorateur,
					new WDObjet[]{WDAPISys.sysRepCarteStockage(), new WDChaineU("Sélectionner un fichier GPX"), new WDBooleen(true)});
		}
	}

	/** Writes the fields into the parcours record: added when new (after hRaz), else modified. */
	class GWDValider extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFiche_Parcours.this.getWDFenetreThis());
			super.setNom("Valider");
			super.setLibelle("Valider");
			super.setEtatInitial(0);
			super.setPositionInitiale(200, 174);
			super.setTailleInitiale(118, 35);
			super.setPlan(0);
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}

		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			WDObjet vWD_dDateHeure = new WDDateHeure();
			// The date-time is rebuilt from its two fields, the reverse of the split done in init.
			vWD_dDateHeure.setPartieDate(mWD_Sai_Date);
			vWD_dDateHeure.setPartieHeure(mWD_Sai_Heure);
			// The fields go into the buffer first, because hAjoute or hModifie then writes that
			// buffer.
			WDAPIHF.getFichierSansCasseNiAccent("parcours").getRubriqueSansCasseNiAccent("libelle").setValeur(mWD_Sai_Libelle);
			WDAPIHF.getFichierSansCasseNiAccent("parcours").getRubriqueSansCasseNiAccent("date").setValeur(vWD_dDateHeure);
			if (WDAPIHF.getFichierSansCasseNiAccent("parcours").getNouvelEnregistrement().getBoolean())
			{
				// Written with hAjoute and hModifie directly, not through GWDCPTrigger as Fiche
				// does.
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("parcours"));
			}
			else
			{
				WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("parcours"));
			}
			WDAPIFenetre.ferme();
		}
	}

	/** Closes the form without writing the route. */
	class GWDbtn_Ferme extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFiche_Parcours.this.getWDFenetreThis());
			super.setNom("btn_Ferme");
			super.setLibelle("Annuler");
			super.setEtatInitial(0);
			super.setPositionInitiale(80, 174);
			super.setTailleInitiale(118, 35);
			super.setPlan(0);
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}

		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// Any markers imported for a new route are removed in fermetureFenetre.
			WDAPIFenetre.ferme();
		}
	}

	public static class WDActiviteFenetre extends WDActivite
	{
		@Override
		protected WDFenetre getFenetre()
		{
			return GWDPSyroRel.ms_Project.mWD_Fiche_Parcours;
		}
	}
}

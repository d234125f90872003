package com.syrorel.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIDessin;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIFichier;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIListe;
import fr.pcsoft.wdjava.api.WDAPIMath;
import fr.pcsoft.wdjava.api.WDAPISys;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.database.hf.TableDef;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.Champ;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.combo.WDCombo;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.image.WDChampImage;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieSimple;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Window Fiche: the form of one sheet of GWDCPVariables.vWD_sTableFiche (Fiches in mode 0,
 * Fiches_RS in mode 1), opened without parameter as a child window by Frm_FicheTir and
 * Frm_FicheRS on the current record (a tapped row) or on a blank one after hRaz (Btn_Nouveau).
 * Each field shows the item of its name in the mode it belongs to; a choice comes from its table
 * through GWDCPEcran.fWD_remplie_Combo, its first line, stored "", showing the item's
 * libelles_personnalises label. Zone opens Frm_ZoneSanglier on the zone chosen in Combo_Zone; a
 * tap on one of the four pictures chooses its file in FEN_Explorateur. Valider saves through the
 * triggers, Supprimer deletes after dialogue 8, Annuler closes without saving.
 */
public class GWDFFiche extends WDFenetre
{
	public GWDLib_Num mWD_Lib_Num;
	public GWDLib_Zones mWD_Lib_Zones;
	public GWDCombo_Zone mWD_Combo_Zone;
	public GWDBtn_Zone mWD_Btn_Zone;
	public GWDBtn_Supprimer mWD_Btn_Supprimer;
	public GWDbtn_Ferme mWD_btn_Ferme;
	public GWDValider mWD_Valider;
	/** The choices of the sheet, by item. */
	public final List<GWDCombo_Rubrique> m_combos = new ArrayList<GWDCombo_Rubrique>();
	/** The typed fields of the sheet, by item. */
	public final List<GWDSai_Rubrique> m_saisies = new ArrayList<GWDSai_Rubrique>();
	/**
	 * Index i − 1 holds Img_Photo i, which shows memo item "image" + i.
	 */
	public final GWDImg_Photo[] m_photos = new GWDImg_Photo[4];
	/** Picture files chosen in the explorer for Image1..Image4, attached by Valider; "" for none. */
	public final WDObjet[] vWD_tFichierImage = new WDObjet[4];
	/** The picture whose file the explorer chooses, from 1. */
	public WDObjet vWD_nImage = new WDEntier();

	/** The record buffer of the sheets of the mode of use. */
	private static TableDef fWD_fiche()
	{
		// The table is resolved from vWD_sTableFiche on each call, so it always follows the
		// current mode.
		return WDAPIHF.getFichierSansCasseNiAccent(GWDCPVariables.vWD_sTableFiche.getString());
	}

	/** The label of an item in libelles_personnalises, else this default. */
	public WDObjet fWD_libelle_Rubrique(String vWD_sRubrique, String vWD_sDefaut)
	{
		// Moves libelles_personnalises to the first row whose nomrubrique matches. When no row
		// matches, the default is returned unchanged.
		initExecProcLocale("Libelle_Rubrique");
		try
		{
			WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("libelles_personnalises"), WDAPIHF.getRubriqueSansCasseNiAccent("nomrubrique"), new WDChaineU(vWD_sRubrique));
			if(WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("libelles_personnalises")).getBoolean())
			{
				return new WDChaineU(WDAPIHF.getFichierSansCasseNiAccent("libelles_personnalises").getRubriqueSansCasseNiAccent("libelle_defaut").getString());
			}
			return new WDChaineU(vWD_sDefaut);
		}
		finally
		{
			finExecProcLocale();
		}
	}

	/** Loads the fields from the record buffer; a new sheet shows the number it will get and today's date. */
	@Override
	public void init()
	{
		super.init();
		WDObjet vWD_sImageLocal = new WDChaineU();
		if(fWD_fiche().getNouvelEnregistrement().getBoolean())
		{
			// The number is only shown here. Nothing in this method writes it into the record.
			mWD_Lib_Num.setValeur(new WDChaineU("N° ").opPlus(GWDCPTrigger.fWD_calcule_Num_Fiche()));
			if(GWDCPVariables.vWD_nMode_Utilisation.opEgal(0))
			{
				// Only mode 0 has a date field (Sai_Date), so mode 1 leaves this item alone.
				fWD_fiche().getRubriqueSansCasseNiAccent("date").setValeur(WDAPIDate.dateDuJour());
			}
		}
		else
		{
			// Stored numbers may carry a sign. abs shows −42 as "N° 42".
			mWD_Lib_Num.setValeur(new WDChaineU("N° ").opPlus(WDAPIMath.abs(fWD_fiche().getRubriqueSansCasseNiAccent("idfiches"))));
		}
		// A sheet not yet written cannot be deleted.
		mWD_Btn_Supprimer.setVisible(!fWD_fiche().getNouvelEnregistrement().getBoolean());
		for(GWDCombo_Rubrique vWD_Combo : m_combos)
		{
			// Mode −1 fields show in both modes. For example, Combo_Grille always shows,
			// Combo_Chien only in mode 1.
			vWD_Combo.setVisible(vWD_Combo.m_mode < 0 || GWDCPVariables.vWD_nMode_Utilisation.opEgal(vWD_Combo.m_mode));
			// Hidden fields are never filled here, and Valider never writes them back, so their
			// items keep the record's values.
			if(!vWD_Combo.isVisible()) continue;
			// Filled before the value is set, since the value can only select an entry that is
			// already in the list.
			GWDCPEcran.fWD_remplie_Combo(vWD_Combo, new WDChaineU(vWD_Combo.m_table), new WDChaineU(vWD_Combo.m_affiche), new WDChaineU(vWD_Combo.m_parcours), new WDChaineU(vWD_Combo.m_memorise),
					new WDBooleen(true), fWD_libelle_Rubrique(vWD_Combo.m_rubrique, vWD_Combo.m_libelle), new WDChaineU(""), new WDBooleen(vWD_Combo.m_sansInactif));
			// The item's value selects its entry; without one, the caption line (entry 1) shows.
			vWD_Combo.setValeur(fWD_fiche().getRubriqueSansCasseNiAccent(vWD_Combo.m_rubrique));
			if(vWD_Combo.opEgal(0))
			{
				vWD_Combo.selectionner(1);
			}
		}
		for(GWDSai_Rubrique vWD_Saisie : m_saisies)
		{
			vWD_Saisie.setVisible(vWD_Saisie.m_mode < 0 || GWDCPVariables.vWD_nMode_Utilisation.opEgal(vWD_Saisie.m_mode));
			if(!vWD_Saisie.isVisible()) continue;
			vWD_Saisie.setLibelle(fWD_libelle_Rubrique(vWD_Saisie.m_rubrique, vWD_Saisie.m_libelle).getString());
			vWD_Saisie.setValeur(fWD_fiche().getRubriqueSansCasseNiAccent(vWD_Saisie.m_rubrique));
		}
		// Mode 0 has three entries and exits, mode 1 two.
		for(WDObjet vWD_i = new WDEntier(1); vWD_i.opInfEgal(GWDCPVariables.vWD_nMode_Utilisation.opEgal(0) ? 3 : 2); vWD_i.opInc())
		{
			WDAPIListe.listeAjoute(mWD_Combo_Zone, new WDChaineU("Entrée ").opPlus(vWD_i).opPlus(WDAPIDessin.gLien(new WDChaineU("ZoneEntree").opPlus(vWD_i).getString())).getString());
			WDAPIListe.listeAjoute(mWD_Combo_Zone, new WDChaineU("Sortie ").opPlus(vWD_i).opPlus(WDAPIDessin.gLien(new WDChaineU("ZoneSortie").opPlus(vWD_i).getString())).getString());
		}
		// Starts on entry 1, so Btn_Zone always has a field and a zone place.
		mWD_Combo_Zone.setValeur(new WDEntier(1));
		fWD_affiche_Zones();
		// The pictures show from copies of their memos in the base folder; without one, the placeholder shows.
		for(int i = 1; i <= 4; i++)
		{
			// Reset on each load, so Valider attaches only files chosen during this opening.
			vWD_tFichierImage[i - 1] = new WDChaineU("");
			vWD_sImageLocal.setValeur(WDAPIChaine.completeRep(GWDPSyroRel.vWD_sCheminBDD.getString()).opPlus("imgfiche" + i + ".jpg"));
			if(WDAPIFichier.fFichierExiste(vWD_sImageLocal.getString()).getBoolean())
			{
				// Deleted first, so the file present after extraction can only come from this
				// sheet's memo.
				WDAPIFichier.fSupprime(vWD_sImageLocal.getString());
			}
			m_photos[i - 1].setValeur(WDAPIHF.hExtraitMemo(fWD_fiche(), new WDChaineU("image" + i), vWD_sImageLocal.getString()).getBoolean() ? vWD_sImageLocal : new WDChaineU("Photo.gif"));
		}
	}

	/** The zones of the sheet, as its list shows them. */
	public void fWD_affiche_Zones()
	{
		initExecProcLocale("Affiche_Zones");
		try
		{
			// The zones are formatted by the list window of the current mode; this form has no
			// formatting of its own.
			mWD_Lib_Zones.setValeur(GWDCPVariables.vWD_nMode_Utilisation.opEgal(0) ? GWDPSyroRel.ms_Project.mWD_Frm_FicheTir.fWD_texte_Zones(fWD_fiche()) : GWDPSyroRel.ms_Project.mWD_Frm_FicheRS.fWD_texte_Zones(fWD_fiche()));
		}
		finally
		{
			finExecProcLocale();
		}
	}

	/**
	 * Back from Frm_ZoneSanglier with Valider, the zone it returns in vWD_sTexte goes into the
	 * field chosen in Combo_Zone; back from the explorer, the chosen file is the picture's.
	 */
	@Override
	public void fermetureFenetreFille()
	{
		super.fermetureFenetreFille();
		// The child's name tells which window closed. Frm_ZoneSanglier counts only when its
		// returned value is true.
		if(WDContexte.getMaFenetreFille().getNom().opEgal("Frm_ZoneSanglier") && WDContexte.getMaFenetreFille().getValeurRenvoyee().getBoolean())
		{
			// The item is the one Combo_Zone keeps, for example ZoneSortie2. It goes only into the
			// record buffer; the sheet is written by Valider.
			fWD_fiche().getRubriqueSansCasseNiAccent(mWD_Combo_Zone.getValeurMemorisee().getString()).setValeur(GWDPSyroRel.vWD_sTexte);
			fWD_affiche_Zones();
		}
		// A cancelled explorer returns "", which leaves the picture as it was.
		if(WDContexte.getMaFenetreFille().getNom().opEgal("FEN_Explorateur") && WDContexte.getMaFenetreFille().getValeurRenvoyee().opDiff(""))
		{
			// vWD_nImage, from 1 to 4, was set by the tapped picture just before the explorer
			// opened.
			vWD_tFichierImage[vWD_nImage.getInt() - 1].setValeur(WDContexte.getMaFenetreFille().getValeurRenvoyee());
			// Shown now, but attached to the record only by Valider.
			m_photos[vWD_nImage.getInt() - 1].setValeur(vWD_tFichierImage[vWD_nImage.getInt() - 1]);
		}
	}

	@Override
	protected void creerChamps()
	{
		mWD_Lib_Num = new GWDLib_Num();
		mWD_Lib_Zones = new GWDLib_Zones();
		mWD_Combo_Zone = new GWDCombo_Zone();
		mWD_Btn_Zone = new GWDBtn_Zone();
		mWD_Btn_Supprimer = new GWDBtn_Supprimer();
		mWD_btn_Ferme = new GWDbtn_Ferme();
		mWD_Valider = new GWDValider();
		// Cleared so that building the controls again does not double the lists.
		m_saisies.clear();
		m_combos.clear();
		// Mode 0: the harvest.
		m_saisies.add(new GWDSai_Rubrique("Sai_Date", "Date", "Date", 0, 162, 2, 156, 2));
		// Choice arguments: name, item, default label, mode, x, y, table, displayed item, browse
		// item, stored item, then the sansInactif flag.
		m_combos.add(new GWDCombo_Rubrique("Combo_Gibier", "CodeGibier", "Espèce", 0, 2, 38, "gibiers", "codegibier", "codegibier", "codegibier", false));
		m_combos.add(new GWDCombo_Rubrique("Combo_Sexe", "Sexe", "Sexe", 0, 162, 38, "sexes", "libelle", "code", "code", false));
		m_saisies.add(new GWDSai_Rubrique("Sai_Poids", "Poids", "Poids", 0, 2, 74, 156, 0));
		m_combos.add(new GWDCombo_Rubrique("Combo_Resultat", "CodeResultat", "Résultat", 0, 162, 74, "resultats", "coderesultat", "coderesultat", "coderesultat", false));
		m_combos.add(new GWDCombo_Rubrique("Combo_TypeChasse", "CodeTypeChasse", "Type Chasse", 0, 2, 110, "typeschasses", "codetypechasse", "ordre", "codetypechasse", false));
		m_combos.add(new GWDCombo_Rubrique("Combo_Poste", "Poste", "Poste", 0, 162, 146, "postes", "code", "code", "code", true));
		// Mode 1: the search.
		m_combos.add(new GWDCombo_Rubrique("Combo_Chien", "IDChiens", "Chien", 1, 2, 38, "chiens", "code", "code", "idchiens", false));
		m_combos.add(new GWDCombo_Rubrique("Combo_Conducteur", "Conducteur", "Conducteur", 1, 162, 38, "personnes", "code", "code", "code", false));
		m_combos.add(new GWDCombo_Rubrique("Combo_Tir", "Tir", "Tir", 1, 2, 74, "tirs", "code", "ordre", "code", false));
		m_combos.add(new GWDCombo_Rubrique("Combo_Demandeur", "Demandeur", "Demandeur", 1, 162, 74, "demandeurs", "code", "code", "code", false));
		m_combos.add(new GWDCombo_Rubrique("Combo_GIC", "GIC", "GIC", 1, 2, 110, "gic", "code", "code", "code", false));
		m_saisies.add(new GWDSai_Rubrique("Sai_Zone_Libre1", "Zone_Libre1", "Champ libre 1", 1, 162, 146, 156, 0));
		m_saisies.add(new GWDSai_Rubrique("Sai_Zone_Libre2", "Zone_Libre2", "Champ libre 2", 1, 2, 254, 156, 0));
		m_saisies.add(new GWDSai_Rubrique("Sai_Zone_Libre3", "Zone_Libre3", "Champ libre 3", 1, 162, 254, 156, 0));
		m_saisies.add(new GWDSai_Rubrique("Sai_Details", "Details", "Détails", 1, 2, 290, 316, 0));
		// Both modes.
		m_combos.add(new GWDCombo_Rubrique("Combo_Departement", "Departement", "Zone Géo", -1, 162, 110, "zone_geo", "libelle", "code", "code", false));
		m_combos.add(new GWDCombo_Rubrique("Combo_Lieux", "Lieux", "Lieu", -1, 2, 146, "lieux", "code", "code", "code", true));
		// Stores num_grille, which Btn_Zone reads as an integer.
		m_combos.add(new GWDCombo_Rubrique("Combo_Grille", "Num_Grille", "Grille", -1, 2, 182, "grilles", "libelle", "num_grille", "num_grille", false));
		// Numbered from 1, like the items image1 to image4 and vWD_nImage.
		for(int i = 0; i < 4; i++) m_photos[i] = new GWDImg_Photo(i + 1);
	}

	@Override
	public void initialiserObjet()
	{
		super.setNom("Fiche");
		super.setTitre("Fiche");
		super.setTailleInitiale(320, 430);
		mWD_Lib_Num.initialiserObjet();
		super.ajouter("Lib_Num", mWD_Lib_Num);
		// Controls are added in this order: typed fields, then choices, then the four pictures.
		// Each goes under the name its constructor gave it.
		List<Champ> vWD_tChamps = new ArrayList<Champ>(m_saisies);
		vWD_tChamps.addAll(m_combos);
		vWD_tChamps.addAll(Arrays.asList(m_photos));
		for(Champ vWD_Champ : vWD_tChamps)
		{
			vWD_Champ.initialiserObjet();
			super.ajouter(vWD_Champ._getNom(), vWD_Champ);
		}
		mWD_Lib_Zones.initialiserObjet();
		super.ajouter("Lib_Zones", mWD_Lib_Zones);
		mWD_Combo_Zone.initialiserObjet();
		super.ajouter("Combo_Zone", mWD_Combo_Zone);
		mWD_Btn_Zone.initialiserObjet();
		super.ajouter("Btn_Zone", mWD_Btn_Zone);
		mWD_Btn_Supprimer.initialiserObjet();
		super.ajouter("Btn_Supprimer", mWD_Btn_Supprimer);
		mWD_btn_Ferme.initialiserObjet();
		super.ajouter("btn_Ferme", mWD_btn_Ferme);
		mWD_Valider.initialiserObjet();
		super.ajouter("Valider", mWD_Valider);
		super.terminerInitialisation();
	}

	@Override
	public boolean isAvecBarreDeTitre()
	{
		return true;
	}

	/** A choice of a table for an item of the sheet, in one mode of use (-1 both). */
	public class GWDCombo_Rubrique extends WDCombo
	{
		final String m_rubrique, m_libelle, m_table, m_affiche, m_parcours, m_memorise;
		final int m_mode;
		final boolean m_sansInactif;

		GWDCombo_Rubrique(String nom, String rubrique, String libelle, int mode, int x, int y, String table, String affiche, String parcours, String memorise, boolean sansInactif)
		{
			setNom(nom);
			setPositionInitiale(x, y);
			setTailleInitiale(156, 34);
			m_rubrique = rubrique;
			m_libelle = libelle;
			m_mode = mode;
			m_table = table;
			m_affiche = affiche;
			m_parcours = parcours;
			m_memorise = memorise;
			m_sansInactif = sansInactif;
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFiche.this.getWDFenetreThis());
			super.setPlan(0);
			super.terminerInitialisation();
		}
	}

	/** A typed item of the sheet, in one mode of use (-1 both); input type 2 is a date. */
	public class GWDSai_Rubrique extends WDChampSaisieSimple
	{
		final String m_rubrique, m_libelle;
		final int m_mode, m_type;

		GWDSai_Rubrique(String nom, String rubrique, String libelle, int mode, int x, int y, int largeur, int type)
		{
			setNom(nom);
			setPositionInitiale(x, y);
			setTailleInitiale(largeur, 34);
			m_rubrique = rubrique;
			m_libelle = libelle;
			m_mode = mode;
			m_type = type;
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFiche.this.getWDFenetreThis());
			super.setValeurInitiale("");
			super.setPlan(0);
			super.setTypeSaisie(m_type);
			// Type 2 takes the date mask. Every other type gets "0".
			super.setMasqueSaisie(new WDChaineU(m_type == 2 ? "JJ/MM/AAAA" : "0"));
			super.terminerInitialisation();
		}
	}

	/** The sheet's number, without the sign of the harvest sheets. */
	class GWDLib_Num extends WDLibelle
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFiche.this.getWDFenetreThis());
			super.setNom("Lib_Num");
			super.setPositionInitiale(2, 2);
			super.setTailleInitiale(156, 34);
			super.terminerInitialisation();
		}
	}

	class GWDLib_Zones extends WDLibelle
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFiche.this.getWDFenetreThis());
			super.setNom("Lib_Zones");
			super.setPositionInitiale(162, 182);
			super.setTailleInitiale(156, 34);
			super.terminerInitialisation();
		}
	}

	/**
	 * The zone field that Zone edits: each entry shows its name and keeps the field's name. Its
	 * number is also the place of that zone among the six zones of Frm_ZoneSanglier.
	 */
	class GWDCombo_Zone extends WDCombo
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFiche.this.getWDFenetreThis());
			super.setNom("Combo_Zone");
			super.setPositionInitiale(2, 218);
			super.setTailleInitiale(156, 34);
			super.terminerInitialisation();
		}
	}

	/**
	 * Opens Frm_ZoneSanglier on the sheet's game (in mode 1, its grid's), its grid and the zone of
	 * the chosen field, in that field's place.
	 */
	class GWDBtn_Zone extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFiche.this.getWDFenetreThis());
			super.setNom("Btn_Zone");
			super.setLibelle("Zone");
			super.setPositionInitiale(162, 218);
			super.setTailleInitiale(156, 34);
			super.activerEcouteurClic();
			super.terminerInitialisation();
		}

		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			WDObjet[] vWD_tZones = new WDObjet[6];
			for(int i = 0; i < 6; i++)
			{
				vWD_tZones[i] = new WDChaineU("");
			}
			// Only the chosen field's zone is filled, in its own place. Entry 4 fills
			// vWD_tZones[3]; the other five stay "".
			vWD_tZones[mWD_Combo_Zone.getInt() - 1] = new WDChaineU(fWD_fiche().getRubriqueSansCasseNiAccent(mWD_Combo_Zone.getValeurMemorisee().getString()).getString());
			// The lookup by name depends on the control names set in creerChamps. In mode 1 the
			// game is Combo_Grille's displayed libelle; in mode 0 it is Combo_Gibier's stored
			// codegibier.
			WDCombo vWD_Gibier = (WDCombo) GWDFFiche.this.get(GWDCPVariables.vWD_nMode_Utilisation.opEgal(0) ? "Combo_Gibier" : "Combo_Grille");
			WDCombo vWD_Grille = (WDCombo) GWDFFiche.this.get("Combo_Grille");
			// The ten values follow the parameter order of GWDFFI_Zone_Gibier.fWD_charge_Fiche:
			// bGereImpact false, the game, six zones, the grid number, an empty position.
			WDAPIFenetre.ouvreFille(GWDPSyroRel.ms_Project.mWD_Frm_ZoneSanglier, new WDObjet[] {new WDBooleen(false), GWDCPVariables.vWD_nMode_Utilisation.opEgal(0) ? vWD_Gibier.getValeurMemorisee() : vWD_Gibier.getValeurAffichee(), vWD_tZones[0], vWD_tZones[1], vWD_tZones[2], vWD_tZones[3], vWD_tZones[4], vWD_tZones[5], new WDEntier(vWD_Grille.getValeurMemorisee().getInt()), new WDChaineU("")});
		}
	}

	/** One of the four pictures of the sheet; a tap chooses its file in the explorer (file mode). */
	class GWDImg_Photo extends WDChampImage
	{
		final int m_numero;

		GWDImg_Photo(int numero)
		{
			m_numero = numero;
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFiche.this.getWDFenetreThis());
			super.setNom("Img_Photo" + m_numero);
			super.setPositionInitiale(2 + 80 * (m_numero - 1), 326);
			super.setTailleInitiale(76, 58);
			super.setPlan(0);
			super.activerEcouteurClic();
			super.terminerInitialisation();
		}

		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// Set before the explorer opens, because fermetureFenetreFille uses it to place the
			// chosen file.
			vWD_nImage.setValeur(m_numero);
			// Opens on the storage card with this title. true asks for a file.
			WDAPIFenetre.ouvreFille(GWDPSyroRel.ms_Project.mWD_FEN_Explorateur, new WDObjet[] {WDAPISys.sysRepCarteStockage(), new WDChaineU("Sélectionner une photo"), new WDBooleen(true)});
		}
	}

	/** Deletes the sheet, with its trigger, once dialogue 8 is answered 1. */
	class GWDBtn_Supprimer extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFiche.this.getWDFenetreThis());
			super.setNom("Btn_Supprimer");
			super.setLibelle("Supprimer");
			super.setPositionInitiale(2, 390);
			super.setTailleInitiale(104, 36);
			super.activerEcouteurClic();
			super.terminerInitialisation();
		}

		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// Only answer 1 deletes. The dialogue gets the number without its sign, as Lib_Num
			// shows it.
			if(WDAPIDialogue.dialogue(8, new String[] {WDAPIMath.abs(fWD_fiche().getRubriqueSansCasseNiAccent("idfiches")).getString()}).opEgal(1))
			{
				// Deletes through the trigger, on the current mode's table, then closes the form.
				GWDCPTrigger.fWD_zSupprime(GWDCPVariables.vWD_sTableFiche);
				WDAPIFenetre.ferme();
			}
		}
	}

	/** Closes the form without writing the sheet. */
	class GWDbtn_Ferme extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFiche.this.getWDFenetreThis());
			super.setNom("btn_Ferme");
			super.setLibelle("Annuler");
			super.setPositionInitiale(108, 390);
			super.setTailleInitiale(104, 36);
			super.activerEcouteurClic();
			super.terminerInitialisation();
		}

		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			WDAPIFenetre.ferme();
		}
	}

	/**
	 * Writes the fields of the mode and the chosen pictures into the record, then adds it through
	 * its trigger when new, else modifies it.
	 */
	class GWDValider extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFiche.this.getWDFenetreThis());
			super.setNom("Valider");
			super.setLibelle("Valider");
			super.setPositionInitiale(214, 390);
			super.setTailleInitiale(104, 36);
			super.activerEcouteurClic();
			super.terminerInitialisation();
		}

		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// Only fields of the current mode, and those of both modes, are written. The other
			// items keep what the record held.
			for(GWDCombo_Rubrique vWD_Combo : m_combos)
			{
				if(vWD_Combo.isVisible()) fWD_fiche().getRubriqueSansCasseNiAccent(vWD_Combo.m_rubrique).setValeur(vWD_Combo.getValeurMemorisee());
			}
			for(GWDSai_Rubrique vWD_Saisie : m_saisies)
			{
				if(vWD_Saisie.isVisible()) fWD_fiche().getRubriqueSansCasseNiAccent(vWD_Saisie.m_rubrique).setValeur(vWD_Saisie);
			}
			for(int i = 1; i <= 4; i++)
			{
				// Pictures that were not chosen keep their stored memo.
				if(vWD_tFichierImage[i - 1].opDiff(""))
				{
					WDAPIHF.hAttacheMemo(fWD_fiche(), new WDChaineU("image" + i), vWD_tFichierImage[i - 1].getString());
				}
			}
			// A record made new by hRaz is added; otherwise the current record is modified.
			if(fWD_fiche().getNouvelEnregistrement().getBoolean())
			{
				GWDCPTrigger.fWD_zAjoute(GWDCPVariables.vWD_sTableFiche);
			}
			else
			{
				GWDCPTrigger.fWD_zModifie(GWDCPVariables.vWD_sTableFiche);
			}
			WDAPIFenetre.ferme();
		}
	}

	public static class WDActiviteFenetre extends WDActivite
	{
		@Override
		protected WDFenetre getFenetre()
		{
			return GWDPSyroRel.ms_Project.mWD_Fiche;
		}
	}
}

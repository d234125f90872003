/*
 * Drives the home window of each mode and Frm_Menu through Robolectric. Each test builds a fresh
 * account, either with creerCompte or through the splash form, and clicks controls by name. It
 * then checks the activity started next, the visibility and enabled state of controls, records in
 * the test base, and the text gathered in messages. Window state is read from the objects held by
 * GWDPSyroRel.ms_Project, which the clicks update. Questions are answered by repondre calls made
 * before the click that raises them, one per question.
 */
package com.syrorel.wdgen;

import static com.syrorel.wdgen.Appli.cliquer;
import static com.syrorel.wdgen.Appli.messages;
import static com.syrorel.wdgen.Appli.repondre;
import static com.syrorel.wdgen.BaseDeTest.ajouter;
import static com.syrorel.wdgen.BaseDeTest.f;
import static com.syrorel.wdgen.Appli.creerCompte;
import static com.syrorel.wdgen.Appli.suivante;
import static com.syrorel.wdgen.Appli.texte;
import static com.syrorel.wdgen.Appli.vue;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.core.types.WDEntier;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The home windows of both modes and Frm_Menu: labels, tiles, tabs, the GPS update and the backup. */
@RunWith(RobolectricTestRunner.class)
public class MenusTest
{
	/**
	 * Clicks one tile and fails unless the activity started next from menu is exactly fenetre;
	 * menu stays open, so it can be called again for every tile of the same window.
	 */
	private static void ouvre(Activity menu, String tuile, Class<?> fenetre)
	{
		cliquer(menu, tuile);
		Activity fille = suivante(menu);
		assertEquals(fenetre, fille.getClass());
	}

	/**
	 * Turns a window class into its nested activity class by appending $WDActiviteFenetre to the
	 * binary name. A missing class fails the test as an AssertionError, so the reference table
	 * below can hold plain window classes.
	 */
	private static Class<?> activite(Class<?> fenetre)
	{
		try
		{
			return Class.forName(fenetre.getName() + "$WDActiviteFenetre");
		}
		catch(ClassNotFoundException e)
		{
			throw new AssertionError(e);
		}
	}

	/** Frm_Menu opened from the home window, with the tab bar's plane shown. */
	private static Activity menu()
	{
		// accueilPrelevement shows that BtnPosition1 on this home window opens Frm_Menu, so the
		// activity started next is the menu.
		Activity accueil = creerCompte("chass", "pw");
		cliquer(accueil, "BtnPosition1");
		return suivante(accueil);
	}

	private static GWDFFrm_Menu frmMenu()
	{
		// This is the window object behind the activity, so its current plane and returned value
		// can be read after clicks.
		return GWDPSyroRel.ms_Project.mWD_Frm_Menu;
	}

	@Test
	public void ongletsEtListesDeReference()
	{
		Activity menu = menu();
		// The menu opens on plane 1, whose Menu_Param tile is shown.
		assertEquals(1, frmMenu().getPlanCourant());
		assertEquals(View.VISIBLE, vue(menu, "Menu_Param").getVisibility());
		String[] onglets = {"Btn_Menu", "Btn_Chasse", "Btn_Lieux1", "Btn_Lieux2", "Btn_Lieux3"};
		// Walking from 5 down to 1 means every click changes the plane. onglets[plan % 5] is the
		// next tab in the cycle: plan 5 checks Btn_Menu and plan 1 checks Btn_Chasse, so only the
		// current tab is ever disabled.
		for(int plan = 5; plan >= 1; plan--)
		{
			cliquer(menu, onglets[plan - 1]);
			assertEquals(plan, frmMenu().getPlanCourant());
			assertFalse(vue(menu, onglets[plan - 1]).isEnabled());
			assertTrue(vue(menu, onglets[plan % 5]).isEnabled());
		}
		// The loop ends on plane 1, so Chiens, a tile of the Btn_Lieux2 plane, is hidden.
		assertEquals(View.GONE, vue(menu, "Chiens").getVisibility());
		// Each row gives the tab to click, the tile that must then be visible, and the window
		// whose activity that tile must open.
		Object[][] listes = {{"Btn_Lieux1", "BTN_Zone7", GWDFListe_ZoneGeo.class}, {"Btn_Lieux1", "Lieux", GWDFListe_Lieux.class},
				{"Btn_Lieux1", "Traques", GWDFListe_Traques.class}, {"Btn_Lieux1", "Postes", GWDFListe_Postes.class},
				{"Btn_Lieux1", "BTN_Zone8", GWDFListe_Saisons.class}, {"Btn_Lieux1", "Chasseur", GWDFListe_Personnes.class},
				{"Btn_Lieux2", "Types_de_chasses", GWDFListe_TypesChasses.class}, {"Btn_Lieux2", "Gibiers", GWDFListe_Gibiers.class},
				{"Btn_Lieux2", "Résultats", GWDFListe_Resultats.class}, {"Btn_Lieux2", "Allures", GWDFListe_Allures.class},
				{"Btn_Lieux2", "Races_de_chiens", GWDFListe_Races.class}, {"Btn_Lieux2", "Chiens", GWDFListe_Chiens.class},
				{"Btn_Lieux3", "Types_d_armes", GWDFListe_Types_Armes.class}, {"Btn_Lieux3", "Armes", GWDFListe_Armes.class},
				{"Btn_Lieux3", "Calibres", GWDFListe_Calibres.class}, {"Btn_Lieux3", "Types_de_Visées", GWDFListe_Types_Visees.class},
				{"Btn_Lieux3", "Munitions", GWDFListe_Ogives.class}, {"Btn_Menu", "Menu_Param", GWDFFrm_Parametre.class}};
		for(Object[] l : listes)
		{
			// The tab is clicked first because tiles of other planes are GONE and could not be
			// clicked.
			cliquer(menu, (String) l[0]);
			assertEquals(View.VISIBLE, vue(menu, (String) l[1]).getVisibility());
			ouvre(menu, (String) l[1], activite((Class<?>) l[2]));
		}
		// The links open through an intent; Sortir closes the window, which returns 0.
		cliquer(menu, "Menu_Param2");
		// getNextStartedActivity takes intents from the shadow's queue in order, so this call
		// takes the forum link and the next one takes the help PDF.
		assertEquals("http://www.app-site.example/forum/viewtopic.php?t=1054", shadowOf(menu.getApplication()).getNextStartedActivity().getDataString());
		cliquer(menu, "Menu_Param4");
		assertTrue(shadowOf(menu.getApplication()).getNextStartedActivity().getDataString().endsWith("Aide-SyroRelPocket.pdf"));
		cliquer(menu, "btn_Ferme");
		assertTrue(menu.isFinishing());
		assertEquals(0, frmMenu().getValeurRenvoyee().getInt());
	}

	@Test
	public void coordonneesDesPostesAuxFiches()
	{
		// Fixture: P1 has coordinates and P2 has none. Fiches 1 and 2 use P1, fiche 3 uses P2, and
		// fiche 4 has no post, so only fiches 1 and 2 can get a marker.
		Activity menu = menu();
		ajouter("postes", "code", "P1", "coordonneesgps", "47.47/-0.55");
		ajouter("postes", "code", "P2", "coordonneesgps", "");
		ajouter("fiches", "idfiches", 1, "poste", "P1", "date", "20241103");
		ajouter("fiches", "idfiches", 2, "poste", "P1", "date", "20241104");
		ajouter("fiches", "idfiches", 3, "poste", "P2", "date", "20241105");
		ajouter("fiches", "idfiches", 4, "poste", "", "date", "20241106");
		cliquer(menu, "Btn_Chasse");
		// The update runs twice, with two answers queued each time. The second run must find
		// nothing to do, so the marker count stays at 2 instead of doubling.
		for(int fois = 0; fois < 2; fois++)
		{
			repondre(1);
			repondre(1);
			cliquer(menu, "Menu_Param3");
		}
		assertEquals(2, WDAPIHF.hNbEnr(f("marqueursgps")).getInt());
		// Positions on the marker of fiche 2, whose coordinates, label and date must come from P1
		// and from that fiche's date.
		WDAPIHF.hLitRecherchePremier(f("marqueursgps"), WDAPIHF.getRubriqueSansCasseNiAccent("idfiches"), new WDEntier(2));
		assertEquals("47.47/-0.55", f("marqueursgps").getRubriqueSansCasseNiAccent("coordonneesgps").getString());
		assertEquals("Marqueur N° 1", f("marqueursgps").getRubriqueSansCasseNiAccent("libelle").getString());
		assertEquals("20241104", f("marqueursgps").getRubriqueSansCasseNiAccent("datemarqueur").getString().substring(0, 8));
		// The first run reports 2 updated fiches and the last one 0, matching the two markers
		// above.
		assertTrue(messages.toString().contains("Mise à jour réalisée\n2 fiches mises à jours\n"));
		assertTrue(messages.toString().endsWith("Mise à jour réalisée\n0 fiches mises à jours\n"));
		assertEquals(View.GONE, vue(menu, "Jauge1").getVisibility());
	}

	@Test
	public void sauvegardeDesDonnees()
	{
		Activity menu = menu();
		// The parent folder of the database path is where the explorer's preselected folder leads,
		// so the backup files are looked for there.
		String base = GWDPSyroRel.vWD_sCheminBDD.getString();
		File dossier = new File(base).getParentFile();
		cliquer(menu, "Menu_Param1");
		Activity explorateur = suivante(menu);
		assertEquals(GWDFFEN_Explorateur.WDActiviteFenetre.class, explorateur.getClass());
		assertEquals("Sélectionner repertoire sauvegarde", explorateur.getTitle().toString());
		// The folder shown is chosen as it is; the menu then asks, copies the files and zips them.
		repondre(1);
		repondre(1);
		repondre(1);
		cliquer(explorateur, "Valider");
		assertTrue(explorateur.isFinishing());
		// Exactly one zip whose name starts with BDD_SAVE must be made.
		File[] zips = dossier.listFiles((d, nom) -> nom.startsWith("BDD_SAVE") && nom.endsWith(".zip"));
		assertEquals(1, zips.length);
		// After zipping, the copied folder with the same name minus .zip must be gone.
		assertFalse(new File(zips[0].getPath().replace(".zip", "")).exists());
		assertTrue(messages.toString().startsWith("Sauvegarder les données"));
		assertTrue(messages.toString().contains("Sauvegarde terminée"));
		// Keeping the plain folder: the base's files are there.
		cliquer(menu, "Menu_Param1");
		explorateur = suivante(menu);
		repondre(1);
		repondre(2);
		repondre(1);
		cliquer(explorateur, "Valider");
		// The filter leaves out the zip from the first run, so only the folder kept by this second
		// run is counted.
		File[] copies = dossier.listFiles((d, nom) -> nom.startsWith("BDD_SAVE") && !nom.endsWith(".zip"));
		assertEquals(1, copies.length);
		assertTrue(new File(copies[0], "Fiches.fic").isFile());
		// Annuler in the explorer returns "": no question.
		messages.setLength(0);
		cliquer(menu, "Menu_Param1");
		cliquer(suivante(menu), "btn_Ferme");
		assertEquals("", messages.toString());
	}

	@Test
	public void accueilRechercheAuSang()
	{
		// Splash path in mode 1: the first question is answered with 2, and the account fields are
		// filled. The second Valider1 takes the name and the department chosen directly on the
		// project's Frm_Splash object, and it opens Frm_MenuRS.
		Activity a = Appli.demarrer();
		repondre(2);
		Appli.choisirMode(a, 1);
		Appli.saisir(a, "Sai_Utilisateur", "dupont");
		Appli.saisir(a, "SaiPassWord", "pw");
		Appli.saisir(a, "Confirmation", "pw");
		cliquer(a, "Valider1");
		Appli.saisir(a, "Nom", "Dupont");
		Appli.saisir(a, "Prenom", "Luc");
		GWDPSyroRel.ms_Project.mWD_Frm_Splash.mWD_Combo_Departement.selectionner(1);
		cliquer(a, "Valider1");
		Activity menu = suivante(a);
		assertEquals(GWDFFrm_MenuRS.WDActiviteFenetre.class, menu.getClass());
		assertEquals("Version : 3.21.01", texte(menu, "Lib_Version"));
		assertTrue(texte(menu, "Lib_Base").startsWith("Base de données : BDD\r\n"));
		ouvre(menu, "Bouton1", GWDFListe_parcours.WDActiviteFenetre.class);
		// In this mode Bouton2 opens Frm_FicheRS, where the other mode's home window opens
		// Frm_FicheTir.
		ouvre(menu, "Bouton2", GWDFFrm_FicheRS.WDActiviteFenetre.class);
		ouvre(menu, "Bouton5", GWDFFrm_Diaporama.WDActiviteFenetre.class);
		ouvre(menu, "BtnPosition", GWDFFrm_Carte.WDActiviteFenetre.class);
		ouvre(menu, "BtnPosition1", GWDFFrm_Menu.WDActiviteFenetre.class);
		ouvre(menu, "BtnGestionBDD", GWDFFen_Selection_Base.WDActiviteFenetre.class);
	}

	@Test
	public void accueilPrelevement()
	{
		// creerCompte lands on the other mode's home window, which also has Bouton3 for the posts
		// list.
		Activity menu = creerCompte("chass", "pw");
		assertEquals("Version : 3.21.01", texte(menu, "Lib_Version"));
		assertTrue(texte(menu, "Lib_Base").startsWith("Base de données : BDD\r\nRépertoire : "));
		ouvre(menu, "Bouton1", GWDFListe_parcours.WDActiviteFenetre.class);
		ouvre(menu, "Bouton2", GWDFFrm_FicheTir.WDActiviteFenetre.class);
		ouvre(menu, "Bouton3", GWDFListe_Postes.WDActiviteFenetre.class);
		ouvre(menu, "Bouton5", GWDFFrm_Diaporama.WDActiviteFenetre.class);
		ouvre(menu, "BtnPosition", GWDFFrm_Carte.WDActiviteFenetre.class);
		ouvre(menu, "BtnPosition1", GWDFFrm_Menu.WDActiviteFenetre.class);
		ouvre(menu, "BtnGestionBDD", GWDFFen_Selection_Base.WDActiviteFenetre.class);
	}
}

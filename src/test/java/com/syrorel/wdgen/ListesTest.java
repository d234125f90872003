/*
 * Robolectric tests of the reference lists opened from Frm_Menu. menu() creates an account and
 * opens the menu; lignes reads one control's text from each row of a repeated zone; verifie checks
 * the window class, the row count, the first and last rows and scrolling, then closes the list.
 * The tests seed rows with ajouter, open each list from a tile submenu or from a menu procedure,
 * and add or delete places and dogs, checking both the screen and the files.
 */
package com.syrorel.wdgen;

import static com.syrorel.wdgen.Appli.attendre;
import static com.syrorel.wdgen.Appli.cliquer;
import static com.syrorel.wdgen.Appli.creerCompte;
import static com.syrorel.wdgen.Appli.messages;
import static com.syrorel.wdgen.Appli.repondre;
import static com.syrorel.wdgen.Appli.saisir;
import static com.syrorel.wdgen.Appli.suivante;
import static com.syrorel.wdgen.Appli.vue;
import static com.syrorel.wdgen.BaseDeTest.ajouter;
import static com.syrorel.wdgen.BaseDeTest.f;
import static com.syrorel.wdgen.BaseDeTest.r;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.core.types.WDChaineU;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The reference lists: opened from Frm_Menu's tiles or their menu procedure, their rows, Fermer;
 * places and dogs added and deleted.
 */
@RunWith(RobolectricTestRunner.class)
public class ListesTest
{
	/** Frm_Menu opened from the home window of a new account (mode 0, reference tables seeded). */
	private static Activity menu()
	{
		Activity accueil = creerCompte("chass", "pw");
		cliquer(accueil, "BtnPosition1");
		return suivante(accueil);
	}

	/** The texts of one control in the rows of a zone, row after row. */
	private static String lignes(Activity a, String zone, String champ)
	{
		StringBuilder s = new StringBuilder();
		View rang;
		// Rows are looked up by their tags "ZONE[1]", "ZONE[2]" and so on until a tag is not
		// found, so only rows that have views are counted.
		for(int i = 1; (rang = a.getWindow().getDecorView().findViewWithTag(zone + "[" + i + "]")) != null; i++)
		{
			// Each text is followed by ";", so two rows give e.g. "T1;T2;".
			s.append(((TextView) rang.findViewWithTag(champ)).getText()).append(';');
		}
		return s.toString();
	}

	/**
	 * The list shows this many rows, the first and last with these texts, and a long one scrolls;
	 * Fermer closes it.
	 */
	private static void verifie(Activity liste, Class<?> fenetre, String zone, String champ, int nombre, String premier, String dernier)
	{
		// Each window's activity is the nested class WDActiviteFenetre of its window class.
		assertEquals(fenetre.getName() + "$WDActiviteFenetre", liste.getClass().getName());
		// The -1 limit keeps the final empty string: "T1;T2;" splits into three parts, so the row
		// count is length - 1 = 2.
		String[] textes = lignes(liste, zone, champ).split(";", -1);
		assertEquals(zone, nombre, textes.length - 1);
		assertEquals(zone, premier, textes[0]);
		assertEquals(zone, dernier, textes[nombre - 1]);
		// Only lists of more than 30 rows are expected to scroll.
		if(nombre > 30) assertTrue(zone, vue(liste, zone).canScrollVertically(1));
		cliquer(liste, "Btn_Fermer");
		assertTrue(liste.isFinishing());
	}

	@Test
	public void listesDesTuilesDuMenu()
	{
		Activity menu = menu();
		ajouter("lieux", "code", "Les Landes");
		ajouter("lieux", "code", "Bois Joli");
		ajouter("traques", "code", "T2");
		ajouter("traques", "code", "T1");
		ajouter("armes", "code", "Carabine");
		ajouter("chiens", "code", "Rex", "race", "Teckel");
		ajouter("personnes", "code", "00042", "nom", "Martin", "prenom", "Paul");
		// Each entry gives the submenu button, the entry in it, the window class, the zone, the
		// control read, and the expected count, first text and last text; the counts also include
		// the rows the new account seeds.
		Object[][] listes = {
				{"Btn_Lieux1", "BTN_Zone7", GWDFListe_ZoneGeo.class, "ZR_ZoneGeo", "Code", 339, "01", "ZWE"},
				{"Btn_Lieux1", "Lieux", GWDFListe_Lieux.class, "ZR_Lieux", "Code", 2, "Bois Joli", "Les Landes"},
				{"Btn_Lieux1", "Traques", GWDFListe_Traques.class, "ZR_Traques", "Code", 2, "T1", "T2"},
				{"Btn_Lieux1", "Chasseur", GWDFListe_Personnes.class, "ZR_Personnes", "Code", 2, "00042", "chass"},
				{"Btn_Lieux2", "Types_de_chasses", GWDFListe_TypesChasses.class, "ZR_TypesChasses", "CodeTypeChasse", 5, "AUTRE", "Battue traqueur"},
				{"Btn_Lieux2", "Gibiers", GWDFListe_Gibiers.class, "ZR_Gibiers", "CodeGibier", 7, "Cerf", "Sanglier"},
				{"Btn_Lieux2", "Résultats", GWDFListe_Resultats.class, "ZR_Resultats", "CodeResultat", 4, "Blessé", "Vu"},
				{"Btn_Lieux2", "Allures", GWDFListe_Allures.class, "ZR_Allures", "Code", 4, "Arrêt", "Trot"},
				{"Btn_Lieux2", "Races_de_chiens", GWDFListe_Races.class, "ZR_Races", "Code", 41, "Airedale", "Wachtelhund"},
				{"Btn_Lieux2", "Chiens", GWDFListe_Chiens.class, "ZR_Chiens", "Race", 1, "Teckel", "Teckel"},
				{"Btn_Lieux3", "Types_d_armes", GWDFListe_Types_Armes.class, "ZR_Types_Armes", "CodeTypes_Armes", 9, "Drilling", "Verrou"},
				{"Btn_Lieux3", "Armes", GWDFListe_Armes.class, "ZR_Armes", "Code", 1, "Carabine", "Carabine"},
				{"Btn_Lieux3", "Calibres", GWDFListe_Calibres.class, "ZR_Calibres", "CodeCalibre", 19, "222 Rem", "calibre 16"},
				{"Btn_Lieux3", "Types_de_Visées", GWDFListe_Types_Visees.class, "ZR_Types_Visees", "CodeTypes_Visees", 3, "Lunette", "Point rouge"},
				{"Btn_Lieux3", "Munitions", GWDFListe_Ogives.class, "ZR_Ogives", "CodeOgives", 42, "Accubond", "Vulkan"}};
		for(Object[] l : listes)
		{
			cliquer(menu, (String) l[0]);
			cliquer(menu, (String) l[1]);
			// Each list is closed by verifie before the next is opened.
			verifie(suivante(menu), (Class<?>) l[2], (String) l[3], (String) l[4], (Integer) l[5], (String) l[6], (String) l[7]);
		}
	}

	/** A finger sliding to the left over a row of a repeated zone. */
	private static void glisser(View rang)
	{
		long t = SystemClock.uptimeMillis();
		// A swipe from x = 250 to x = 10 over 40 ms, with only slight vertical movement.
		rang.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 250, 10, 0));
		rang.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 100, 12, 0));
		rang.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_UP, 10, 12, 0));
		// Lets the swipe's handling, and the confirmation it raises, finish before the checks.
		attendre();
	}

	@Test
	public void lieuxEtChiensAjoutEtSuppression()
	{
		Activity menu = menu();
		ajouter("lieux", "code", "Les Landes");
		cliquer(menu, "Btn_Lieux1");
		cliquer(menu, "Lieux");
		Activity lieux = suivante(menu);
		// The typed code is added and listed.
		saisir(lieux, "Sai_Code", "Bois Joli");
		cliquer(lieux, "BtnAjout");
		// The seeded place plus the typed one.
		assertEquals(2, WDAPIHF.hNbEnr(f("lieux")).getInt());
		// The rows are sorted by code, so "Bois Joli" comes before "Les Landes".
		assertEquals("Bois Joli;Les Landes;", lignes(lieux, "ZR_Lieux", "Code"));
		// A swipe deletes after the question.
		repondre(1);
		glisser(vue(lieux, "ZR_Lieux[2]"));
		assertEquals("Bois Joli;", lignes(lieux, "ZR_Lieux", "Code"));
		assertEquals(1, WDAPIHF.hNbEnr(f("lieux")).getInt());
		assertFalse(WDAPIHF.hLitRecherchePremier(f("lieux"), r("code"), new WDChaineU("Les Landes")).getBoolean());
		cliquer(lieux, "Btn_Fermer");

		cliquer(menu, "Btn_Lieux2");
		cliquer(menu, "Chiens");
		Activity chiens = suivante(menu);
		// The code typed and the breed picked in the combo.
		saisir(chiens, "Sai_Code", "Rex");
		Spinner races = (Spinner) vue(chiens, "ComboRace");
		// Selects the breed by its displayed text; if it is absent, no breed is selected.
		for(int i = 0; i < races.getCount(); i++) if("Teckel poil dur".equals(races.getItemAtPosition(i))) races.setSelection(i);
		attendre();
		cliquer(chiens, "BtnAjout");
		assertEquals(1, WDAPIHF.hNbEnr(f("chiens")).getInt());
		assertTrue(WDAPIHF.hLitRecherchePremier(f("chiens"), r("code"), new WDChaineU("Rex")).getBoolean());
		assertEquals("Teckel poil dur", f("chiens").getRubriqueSansCasseNiAccent("race").getString());
		assertEquals("Rex;", lignes(chiens, "ZR_Chiens", "Code"));
		assertEquals("Teckel poil dur;", lignes(chiens, "ZR_Chiens", "Race"));
		// Annuler keeps the dog, Supprimer deletes it.
		repondre(2);
		glisser(vue(chiens, "ZR_Chiens[1]"));
		// Answer 2 leaves the count at 1.
		assertEquals(1, WDAPIHF.hNbEnr(f("chiens")).getInt());
		repondre(1);
		glisser(vue(chiens, "ZR_Chiens[1]"));
		assertEquals(0, WDAPIHF.hNbEnr(f("chiens")).getInt());
		assertEquals("", lignes(chiens, "ZR_Chiens", "Code"));
		// messages holds every question from both lists in order: one for the place and two for
		// the dog, one per swipe.
		assertEquals("Supprimer le lieu Les Landes ?\nSupprimer le chien Rex ?\nSupprimer le chien Rex ?\n", messages.toString());
	}

	@Test
	public void saisonsLaPlusRecenteDAbord()
	{
		Activity menu = menu();
		ajouter("saisons", "libelle", "2022-2023", "date_debut", "20220601", "date_fin", "20230228");
		ajouter("saisons", "libelle", "2023-2024", "date_debut", "20230601", "date_fin", "20240228");
		cliquer(menu, "Btn_Lieux1");
		cliquer(menu, "BTN_Zone8");
		Activity liste = suivante(menu);
		// Sorted by start date, newest first; dates are stored as yyyyMMdd and shown as
		// dd/MM/yyyy.
		assertEquals("01/06/2023;01/06/2022;", lignes(liste, "ZR_Saisons", "Date_Debut"));
		verifie(liste, GWDFListe_Saisons.class, "ZR_Saisons", "Libelle", 2, "2023-2024", "2022-2023");
	}

	@Test
	public void listesSansTuile()
	{
		Activity menu = menu();
		ajouter("gic", "code", "GIC des Mauges");
		ajouter("demandeurs", "code", "ONF");
		ajouter("demandeurs", "code", "Mairie");
		ajouter("personnes", "code", "00042", "nom", "Martin", "prenom", "Paul");
		// These lists have no tile, so their menu procedures are called directly.
		GWDCPMenus.fWD_menu_GIC();
		verifie(suivante(menu), GWDFListe_GIC.class, "ZR_GIC", "Code", 1, "GIC des Mauges", "GIC des Mauges");
		GWDCPMenus.fWD_menu_Demandeur();
		verifie(suivante(menu), GWDFListe_Demandeur.class, "ZR_Demandeur", "Code", 2, "Mairie", "ONF");
		GWDCPMenus.fWD_menu_Conducteur();
		// The handler list shows the people, the account's own code included.
		verifie(suivante(menu), GWDFListe_Conducteurs.class, "ZR_Conducteurs", "Code", 2, "00042", "chass");
	}
}

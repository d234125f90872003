/*
 * Robolectric tests of the base selection window and its row panel. Each test creates an account,
 * opens the window from the home window and adds a second base, then acts on rows of the repeated
 * zone. Dialog answers are queued with repondre before the click that shows the dialogs. Results
 * are checked on folders under the root, on zone cells, on the bases file and on the ini file.
 */
package com.syrorel.wdgen;

import static com.syrorel.wdgen.Appli.cliquer;
import static com.syrorel.wdgen.Appli.creerCompte;
import static com.syrorel.wdgen.Appli.messages;
import static com.syrorel.wdgen.Appli.repondre;
import static com.syrorel.wdgen.Appli.suivante;
import static com.syrorel.wdgen.Appli.vue;
import static com.syrorel.wdgen.BaseDeTest.f;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;

import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIReg;
import fr.pcsoft.wdjava.core.types.WDChaineU;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Fen_Selection_Base and the row panel IFi_LigneSelectionBase: the bases of the root folder. */
@RunWith(RobolectricTestRunner.class)
public class BasesTest
{
	/**
	 * Root folder of the bases, read from the project variable after the account exists; every
	 * folder check resolves names against it.
	 */
	private File racine;

	/** The window opened from the home window, with a second base "Chasse2" created in it. */
	private Activity fenetre()
	{
		Activity accueil = creerCompte("chass", "pw");
		racine = new File(GWDPSyroRel.vWD_sRacineBDD.getString());
		cliquer(accueil, "BtnGestionBDD");
		Activity a = suivante(accueil);
		// Queued before the click, so the input dialog that Btn_Nouveau shows is given this name
		// and answered with the first button.
		repondre(1, "Chasse2");
		cliquer(a, "Btn_Nouveau");
		return a;
	}

	private static GWDFFen_Selection_Base.GWDZRBases zone()
	{
		// Reads the zone through the project's window object instead of its views; rows are
		// numbered from 1.
		return GWDPSyroRel.ms_Project.mWD_Fen_Selection_Base.mWD_ZRBases;
	}

	private static String cellule(int ligne, String nom)
	{
		return zone().get(ligne).get(nom).getString();
	}

	private static View rang(Activity a, int ligne)
	{
		return vue(a, "ZRBases[" + ligne + "]");
	}

	private static int ligne(String base)
	{
		// A linear scan over rows 1 to the occurrence count. It returns -1 when no row shows the
		// label, and the tests use that to check a removal.
		for(int i = 1; i <= zone().getOccurrence().getInt(); i++) if(cellule(i, "Lib_Base").equals(base)) return i;
		return -1;
	}

	@Test
	public void listeDefautEtSortie()
	{
		Activity a = fenetre();
		assertTrue(new File(racine, "Chasse2").isDirectory());
		assertEquals(2, zone().getOccurrence().getInt());
		int bdd = ligne("BDD"), autre = ligne("Chasse2");
		assertEquals("Prélèvement", cellule(bdd, "Lib_Type"));
		assertEquals("Base vierge", cellule(autre, "Lib_Type"));
		assertEquals("true", String.valueOf(zone().get(bdd).get("Int_Defaut").getBoolean()));
		// The zone's own value is the selected row, here the default base.
		assertEquals(bdd, zone().getInt());
		// No default at all: a message, and the window stays.
		((CheckBox) rang(a, bdd).findViewWithTag("Int_Defaut")).setChecked(false);
		// Idles the main looper so the event of the tick change runs before the next step.
		Appli.attendre();
		// Queued for the dialog that closing without a default shows; its text goes into messages.
		repondre(1);
		cliquer(a, "btn_Ferme");
		assertTrue(messages.toString().endsWith("\nVeuillez sélectionner une base par défaut\n"));
		assertFalse(a.isFinishing());
		// Ticking a base unticks the others; leaving saves the default and the ini.
		((CheckBox) rang(a, bdd).findViewWithTag("Int_Defaut")).setChecked(true);
		Appli.attendre();
		((CheckBox) rang(a, autre).findViewWithTag("Int_Defaut")).setChecked(true);
		Appli.attendre();
		assertFalse(zone().get(bdd).get("Int_Defaut").getBoolean());
		cliquer(a, "btn_Ferme");
		assertTrue(a.isFinishing());
		// Finds the bases record whose repertoire is Chasse2, to check the saved default flag.
		WDAPIHF.hLitRecherchePremier(f("bases"), WDAPIHF.getRubriqueSansCasseNiAccent("repertoire"), new WDChaineU("Chasse2"));
		assertTrue(f("bases").getRubriqueSansCasseNiAccent("par_defaut").getBoolean());
		assertTrue(WDAPIReg.iniLit("HF", "REP", "", GWDPSyroRel.vWD_sFichierIni.getString()).getString().endsWith("Chasse2"));
	}

	@Test
	public void renommerDupliquerSupprimer()
	{
		Activity a = fenetre();
		// The base in use can't be renamed; another can, not onto an existing name.
		zone().selectionner(ligne("BDD"), false);
		repondre(1);
		cliquer(a, "Btn_Renommer");
		assertTrue(messages.toString().contains("ne peut être renommée car elle est en cours d'utilisation"));
		zone().selectionner(ligne("Chasse2"), false);
		// Two answers, taken in order: the name typed in the input dialog, then the button of the
		// message saying that the name is taken.
		repondre(1, "BDD");
		repondre(1);
		cliquer(a, "Btn_Renommer");
		assertTrue(messages.toString().contains("la base  BDD existe déjà"));
		repondre(1, "Battue");
		cliquer(a, "Btn_Renommer");
		assertTrue(new File(racine, "Battue").isDirectory());
		assertTrue(ligne("Battue") > 0);
		// Duplicate the base in use, emptying the fiches of the copy.
		zone().selectionner(ligne("BDD"), false);
		// Three answers: the new name, then two more dialogs, each answered with button 1. The
		// checks below show that the copy has Parametre.fic but no Fiches.fic.
		repondre(1, "Copie");
		repondre(1);
		repondre(1);
		cliquer(a, "Btn_Dupliquer");
		assertTrue(new File(racine, "Copie/Parametre.fic").isFile());
		assertFalse(new File(racine, "Copie/Fiches.fic").exists());
		assertTrue(ligne("Copie") > 0);
		assertEquals("Prélèvement", cellule(ligne("Copie"), "Lib_Type"));
		// Delete: refused for the base in use; the copy goes with its folder.
		zone().selectionner(ligne("BDD"), false);
		repondre(1);
		cliquer(a, "Btn_Supprimer");
		assertTrue(ligne("BDD") > 0);
		zone().selectionner(ligne("Copie"), false);
		// Two dialogs are answered with button 1 before the copy and its folder go.
		repondre(1);
		repondre(1);
		cliquer(a, "Btn_Supprimer");
		assertEquals(-1, ligne("Copie"));
		assertFalse(new File(racine, "Copie").exists());
	}

	@Test
	public void changerDeBase()
	{
		Activity a = fenetre();
		// A long press selects the row and asks; answer 2 stays on the base.
		repondre(2);
		rang(a, ligne("Chasse2")).performLongClick();
		assertTrue(messages.toString().contains("Chasse2"));
		assertEquals("BDD", GWDPSyroRel.vWD_sRepBDD.getString());
		repondre(1);
		rang(a, ligne("Chasse2")).performLongClick();
		Appli.attendre();
		assertEquals("Chasse2", GWDPSyroRel.vWD_sRepBDD.getString());
		assertTrue(new File(racine, "Chasse2/Fiches.fic").isFile());
		// After the switch, the program starts the launcher again.
		assertEquals(GWDFFrm_Splash.WDActiviteFenetre.class, suivante(a).getClass());
	}

	@Test
	public void panneauDeLigneParBalayage()
	{
		Activity a = fenetre();
		int autre = ligne("Chasse2");
		View rang = rang(a, autre);
		long t = SystemClock.uptimeMillis();
		// A swipe from x 300 to x 10 across the row, with 20 ms between events, opens the row
		// panel.
		rang.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 300, 20, 0));
		rang.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 150, 22, 0));
		rang.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_UP, 10, 24, 0));
		assertEquals(View.VISIBLE, ((View) vue(a, "ZRBases").findViewWithTag("Btn_Supprimer")).getVisibility());
		assertEquals(View.GONE, ((View) vue(a, "ZRBases").findViewWithTag("Btn_Par_defaut")).getVisibility());
		// The panel keeps the row it was opened on, so its buttons act on that base.
		assertEquals(autre, GWDPSyroRel.ms_Project.mWD_IFi_LigneSelectionBase.vWD_nIndiceLigne.getInt());
		repondre(1, "Battue");
		((View) vue(a, "ZRBases").findViewWithTag("Btn_Renommer")).performClick();
		Appli.attendre();
		assertTrue(new File(racine, "Battue").isDirectory());
		assertTrue(ligne("Battue") > 0);
	}
}

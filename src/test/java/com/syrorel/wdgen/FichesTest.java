/*
 * Robolectric tests of three forms, each opened from its caller. The tests create an account with
 * creerCompte, seed rows with ajouter, and walk the screens with cliquer and suivante. They fill
 * in controls, then read the HFSQL files back through WDAPIHF: they check that Valider writes the
 * form and reloads the caller's list, and that btn_Ferme writes nothing. File pickers are fed by
 * surLaCarte, which puts the given bytes under the given name, and choisirFichier, which answers
 * the picker by its title.
 */
package com.syrorel.wdgen;

import static com.syrorel.wdgen.Appli.attendre;
import static com.syrorel.wdgen.Appli.choisirFichier;
import static com.syrorel.wdgen.Appli.cliquer;
import static com.syrorel.wdgen.Appli.creerCompte;
import static com.syrorel.wdgen.Appli.saisir;
import static com.syrorel.wdgen.Appli.suivante;
import static com.syrorel.wdgen.Appli.surLaCarte;
import static com.syrorel.wdgen.Appli.texte;
import static com.syrorel.wdgen.Appli.vue;
import static com.syrorel.wdgen.BaseDeTest.ajouter;
import static com.syrorel.wdgen.BaseDeTest.f;
import static com.syrorel.wdgen.BaseDeTest.r;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.Spinner;

import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Base64;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The forms opened from their callers: Frm_Parametre from Frm_Menu, Fiche_Poste from Liste_Postes,
 * Fiche_Parcours (with its GPX import) from Liste_parcours.
 */
@RunWith(RobolectricTestRunner.class)
public class FichesTest
{
	/** A 1x1 PNG. */
	private static final byte[] PNG = Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg==");

	private static CheckBox coche(Activity a, String nom)
	{
		// The named control is a group; its first child is the actual CheckBox.
		return (CheckBox) ((ViewGroup) vue(a, nom)).getChildAt(0);
	}

	private static void lirePremier(String table)
	{
		// Moves the file onto its first record, so that get() calls read that record's fields.
		WDAPIHF.hLitPremier(f(table));
	}

	@Test
	public void parametresDepuisLeMenu()
	{
		Activity accueil = creerCompte("chass", "pw");
		lirePremier("parametre");
		// Puts a known zoom of 12 into the record before the window opens, so the form can show it
		// and the Annuler check has a value to compare against.
		f("parametre").get("zoomfiches").setValeur(12);
		WDAPIHF.hModifie(f("parametre"));
		// Home, then Frm_Menu, then Menu_Param opens Frm_Parametre.
		cliquer(accueil, "BtnPosition1");
		Activity menu = suivante(accueil);
		cliquer(menu, "Menu_Param");
		Activity fen = suivante(menu);
		assertEquals(GWDFFrm_Parametre.WDActiviteFenetre.class, fen.getClass());
		assertEquals("12", texte(fen, "Sai_ZoomFiches"));
		// The account was created without the password memory option.
		assertFalse(coche(fen, "Int_MemorisePassword").isChecked());
		// Annuler keeps nothing.
		saisir(fen, "Sai_ZoomFiches", "3");
		cliquer(fen, "btn_Ferme");
		assertTrue(fen.isFinishing());
		lirePremier("parametre");
		assertEquals(12, f("parametre").get("zoomfiches").getInt());
		// Valider writes the settings into the one parametre record.
		cliquer(menu, "Menu_Param");
		fen = suivante(menu);
		saisir(fen, "Sai_ZoomFiches", "15");
		saisir(fen, "Sai_ZoomParcours", "9");
		coche(fen, "Int_MemorisePassword").performClick();
		cliquer(fen, "Valider");
		assertTrue(fen.isFinishing());
		// Still one record after Valider, so the settings update the existing record instead of
		// adding one.
		assertEquals(1, WDAPIHF.hNbEnr(f("parametre")).getInt());
		lirePremier("parametre");
		assertEquals(15, f("parametre").get("zoomfiches").getInt());
		assertEquals(9, f("parametre").get("zoomparcours").getInt());
		assertTrue(f("parametre").get("memorise_password").getBoolean());
		// The pseudo comes from the account created at the start of the test.
		assertEquals("chass", f("parametre").get("pseudo").getString());
	}

	/** Liste_Postes opened from the home window, with one post and two places. */
	private static Activity listePostes()
	{
		Activity accueil = creerCompte("chass", "pw");
		ajouter("lieux", "code", "Bois");
		ajouter("lieux", "code", "Plaine");
		// The post refers to its place by code, which is why Bois is added first.
		ajouter("postes", "code", "P1", "lieux", "Bois", "coordonneesgps", "47.4/-0.5");
		cliquer(accueil, "Bouton3");
		return suivante(accueil);
	}

	private static GWDFListe_Postes postes()
	{
		return GWDPSyroRel.ms_Project.mWD_Liste_Postes;
	}

	private static void lirePoste(String code)
	{
		// Searches on the code key; the assertion fails the test if no record matches.
		WDAPIHF.hLitRecherchePremier(f("postes"), r("code"), new WDChaineU(code));
		assertTrue(WDAPIHF.hTrouve(f("postes")).getBoolean());
	}

	@Test
	public void ajoutDUnPosteAvecPhoto() throws IOException
	{
		Activity liste = listePostes();
		// Writes the PNG bytes into a file the picker can list and returns that file, whose path
		// is checked later.
		File photo = surLaCarte("poste.png", PNG);
		cliquer(liste, "BtnAjout");
		Activity fiche = suivante(liste);
		assertEquals(GWDFFiche_Poste.WDActiviteFenetre.class, fiche.getClass());
		assertEquals("", texte(fiche, "Sai_Code"));
		saisir(fiche, "Sai_Code", "P9");
		// Entries: blank, Bois, Plaine.
		((Spinner) vue(fiche, "ComboLieux")).setSelection(2);
		// Lets the combo's selection handler run before the next control is filled.
		attendre();
		saisir(fiche, "Coor_GPS", "48.1/-1.6");
		coche(fiche, "Int_Inactif").performClick();
		choisirFichier(fiche, "Img_Photo", "Sélectionner une photo", "poste.png");
		// The image control holds the file's path, while the record receives the file's bytes
		// (checked below).
		assertEquals(photo.getPath(), GWDPSyroRel.ms_Project.mWD_Fiche_Poste.mWD_Img_Photo.getString());
		assertNotNull(((ImageView) vue(fiche, "Img_Photo")).getDrawable());
		cliquer(fiche, "Valider");
		assertTrue(fiche.isFinishing());
		attendre();
		// The seeded P1 plus the new P9.
		assertEquals(2, WDAPIHF.hNbEnr(f("postes")).getInt());
		lirePoste("P9");
		assertEquals("Plaine", f("postes").get("lieux").getString());
		assertEquals("48.1/-1.6", f("postes").get("coordonneesgps").getString());
		assertTrue(f("postes").get("nonactif").getBoolean());
		assertArrayEquals(PNG, f("postes").get("image").getDonneeBinaire());
		// The list reloaded: Bois P1, then Plaine P9.
		assertEquals(2, postes().mWD_ZR_Postes.getOccurrence().getInt());
		assertEquals("P9", postes().mWD_ZR_Postes.get(2).get("Code").getString());
	}

	@Test
	public void modificationDUnPoste()
	{
		Activity liste = listePostes();
		// A tap on the row's picture opens the post.
		View rang = vue(liste, "ZR_Postes[1]");
		long t = SystemClock.uptimeMillis();
		rang.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 2, 10, 0));
		// DOWN and UP at almost the same point, 40 ms apart, count as a tap; performClick then
		// delivers the click itself.
		rang.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_UP, 2, 12, 0));
		rang.performClick();
		Activity fiche = suivante(liste);
		assertEquals(GWDFFiche_Poste.WDActiviteFenetre.class, fiche.getClass());
		assertEquals("P1", texte(fiche, "Sai_Code"));
		assertEquals("Bois", GWDPSyroRel.ms_Project.mWD_Fiche_Poste.mWD_ComboLieux.getValeurAffichee().getString());
		assertEquals("47.4/-0.5", texte(fiche, "Coor_GPS"));
		assertFalse(coche(fiche, "Int_Inactif").isChecked());
		saisir(fiche, "Coor_GPS", "47.45/-0.55");
		cliquer(fiche, "Valider");
		assertTrue(fiche.isFinishing());
		attendre();
		assertEquals(1, WDAPIHF.hNbEnr(f("postes")).getInt());
		lirePoste("P1");
		assertEquals("47.45/-0.55", f("postes").get("coordonneesgps").getString());
		assertEquals("Bois", f("postes").get("lieux").getString());
		// Row 1 of the caller's list already shows the new coordinates, so the list was reloaded
		// after Valider.
		assertEquals("47.45/-0.55", postes().mWD_ZR_Postes.get(1).get("Coor_GPS").getString());
		// Annuler writes nothing.
		cliquer(liste, "BtnAjout");
		fiche = suivante(liste);
		saisir(fiche, "Sai_Code", "P2");
		cliquer(fiche, "btn_Ferme");
		assertTrue(fiche.isFinishing());
		// The count is unchanged from before: the P2 typed before btn_Ferme was not written.
		assertEquals(1, WDAPIHF.hNbEnr(f("postes")).getInt());
	}

	/** Liste_parcours opened from the home window, with one route. */
	private static Activity listeParcours()
	{
		Activity accueil = creerCompte("chass", "pw");
		// Dates are stored as 17-digit strings, year to milliseconds: "20241103080000000" is
		// 03/11/2024 at 08:00, which the edit form shows as "03/11/2024".
		ajouter("parcours", "idparcours", 1, "libelle", "Matin", "date", "20241103080000000");
		cliquer(accueil, "Bouton1");
		return suivante(accueil);
	}

	private static GWDFListe_parcours parcours()
	{
		return GWDPSyroRel.ms_Project.mWD_Liste_parcours;
	}

	/**
	 * A track of three points, each with a position and a time, which the import turns into three
	 * markers.
	 */
	private static final String GPX = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n"
			+ "<gpx version=\"1.1\" creator=\"test\"><trk><name>Battue</name><trkseg>\n"
			+ "<trkpt lat=\"47.1\" lon=\"-0.5\"><time>2025-01-02T09:30:00Z</time></trkpt>\n"
			+ "<trkpt lat=\"47.2\" lon=\"-0.6\"><time>2025-01-02T09:40:00Z</time></trkpt>\n"
			+ "<trkpt lat=\"47.3\" lon=\"-0.7\"><time>2025-01-02T09:50:00Z</time></trkpt>\n"
			+ "</trkseg></trk></gpx>\n";

	@Test
	public void nouveauParcoursAvecTraceGPX() throws IOException
	{
		Activity liste = listeParcours();
		surLaCarte("battue.gpx", GPX.getBytes(StandardCharsets.UTF_8));
		cliquer(liste, "BtnAjout");
		Activity fiche = suivante(liste);
		assertEquals(GWDFFiche_Parcours.WDActiviteFenetre.class, fiche.getClass());
		// A new route takes the next number.
		assertEquals("2", texte(fiche, "Sai_IDParcours"));
		saisir(fiche, "Sai_Libelle", "Battue");
		// Date and time are typed in the form of their masks.
		saisir(fiche, "Sai_Date", "02/01/2025");
		saisir(fiche, "Sai_Heure", "09:30");
		// The import happens before Valider, while the route is still unsaved.
		choisirFichier(fiche, "Btn_ImportGPX", "Sélectionner un fichier GPX", "battue.gpx");
		assertEquals("3 Marqueurs GPS importés.", ShadowToast.getTextOfLatestToast());
		assertEquals(3, WDAPIHF.hNbEnr(f("marqueursgps")).getInt());
		// The markers already carry the new route's number, 2.
		WDAPIHF.hLitRecherchePremier(f("marqueursgps"), r("idparcours"), new WDEntier(2));
		assertEquals("47.1/-0.5", f("marqueursgps").get("coordonneesgps").getString());
		assertEquals(1, f("marqueursgps").get("nummarqueur").getInt());
		assertEquals("Marqueur N° 1", f("marqueursgps").get("libelle").getString());
		// Only the first 14 characters are compared, down to the seconds: 09:30:00 on 2025-01-02
		// gives "20250102093000".
		assertEquals("20250102093000", f("marqueursgps").get("datemarqueur").getString().substring(0, 14));
		cliquer(fiche, "Valider");
		assertTrue(fiche.isFinishing());
		attendre();
		assertEquals(2, WDAPIHF.hNbEnr(f("parcours")).getInt());
		WDAPIHF.hLitRecherchePremier(f("parcours"), r("idparcours"), new WDEntier(2));
		assertEquals("Battue", f("parcours").get("libelle").getString());
		// "02/01/2025" and "09:30" combine into "20250102093000000".
		assertEquals("20250102093000000", f("parcours").get("date").getString());
		// The list reloaded, newest first.
		assertEquals(2, parcours().mWD_ZR_Parcours.getOccurrence().getInt());
		assertEquals("Battue", parcours().mWD_ZR_Parcours.get(1).get("Libelle").getString());
		// The markers imported before Valider remain once the route is saved.
		assertEquals(3, WDAPIHF.hNbEnr(f("marqueursgps")).getInt());
	}

	@Test
	public void modificationDUnParcours() throws IOException
	{
		Activity liste = listeParcours();
		// Selecting the row first gives BtnStylo2 a route to edit.
		cliquer(liste, "ZR_Parcours[1]");
		cliquer(liste, "BtnStylo2");
		Activity fiche = suivante(liste);
		assertEquals(GWDFFiche_Parcours.WDActiviteFenetre.class, fiche.getClass());
		assertEquals("1", texte(fiche, "Sai_IDParcours"));
		assertEquals("Matin", texte(fiche, "Sai_Libelle"));
		assertEquals("03/11/2024", texte(fiche, "Sai_Date"));
		saisir(fiche, "Sai_Libelle", "Matin brumeux");
		cliquer(fiche, "Valider");
		attendre();
		assertEquals(1, WDAPIHF.hNbEnr(f("parcours")).getInt());
		WDAPIHF.hLitRecherchePremier(f("parcours"), r("idparcours"), new WDEntier(1));
		assertEquals("Matin brumeux", f("parcours").get("libelle").getString());
		// The date was not retyped, so it is stored unchanged.
		assertEquals("20241103080000000", f("parcours").get("date").getString());
		assertEquals("Matin brumeux", parcours().mWD_ZR_Parcours.get(1).get("Libelle").getString());
		// A new route cancelled after an import leaves neither the route nor its markers.
		surLaCarte("battue.gpx", GPX.getBytes(StandardCharsets.UTF_8));
		cliquer(liste, "BtnAjout");
		fiche = suivante(liste);
		choisirFichier(fiche, "Btn_ImportGPX", "Sélectionner un fichier GPX", "battue.gpx");
		assertEquals(3, WDAPIHF.hNbEnr(f("marqueursgps")).getInt());
		cliquer(fiche, "btn_Ferme");
		assertTrue(fiche.isFinishing());
		assertEquals(1, WDAPIHF.hNbEnr(f("parcours")).getInt());
		// Cancelling removes the three markers the import had written for the unsaved route.
		assertEquals(0, WDAPIHF.hNbEnr(f("marqueursgps")).getInt());
	}
}

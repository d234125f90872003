/*
 * Robolectric tests of the shooting-sheet and research-sheet lists, their Fiche form and the map
 * window. Small helpers read a row's cells (rang), pick a combo entry by its text (choisir),
 * reread a sheet by number (lire), write a plain JPEG to the card (photo), and go through
 * Frm_ZoneSanglier to set one zone (zone). The tests drive the screens with the Appli helpers.
 * They compare what the screens show with what WDAPIHF reads back from the files, including the
 * confirmation text collected in messages.
 */
package com.syrorel.wdgen;

import static com.syrorel.wdgen.Appli.attendre;
import static com.syrorel.wdgen.Appli.choisirFichier;
import static com.syrorel.wdgen.Appli.cliquer;
import static com.syrorel.wdgen.Appli.creerCompte;
import static com.syrorel.wdgen.Appli.messages;
import static com.syrorel.wdgen.Appli.repondre;
import static com.syrorel.wdgen.Appli.suivante;
import static com.syrorel.wdgen.Appli.surLaCarte;
import static com.syrorel.wdgen.Appli.texte;
import static com.syrorel.wdgen.Appli.vue;
import static com.syrorel.wdgen.BaseDeTest.ajouter;
import static com.syrorel.wdgen.BaseDeTest.f;
import static com.syrorel.wdgen.BaseDeTest.r;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.core.types.WDEntier;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The sheet lists Frm_FicheTir (mode 0) and Frm_FicheRS (mode 1) with their form Fiche: new
 * sheets, their zones picked in Frm_ZoneSanglier, photos, changes and deletion; and the map window
 * Frm_Carte from its callers.
 */
@RunWith(RobolectricTestRunner.class)
public class FichesTirTest
{
	/** What a row of a repeated zone shows, its cells separated by "|". */
	private static String rang(Activity a, String zone, int ligne)
	{
		// Row controls are tagged with the zone name and a 1-based row number, e.g.
		// "ZR_Fiches[1]".
		ViewGroup v = (ViewGroup) vue(a, zone + "[" + ligne + "]");
		StringBuilder s = new StringBuilder();
		// Joins the text of each child, e.g. "N° 1|03/11/2024|Sanglier|E1:F4".
		for(int i = 0; i < v.getChildCount(); i++) s.append(i == 0 ? "" : "|").append(((TextView) v.getChildAt(i)).getText());
		return s.toString();
	}

	/** Picks the entry with this text in a combo, as the user does. */
	private static void choisir(Activity a, String nom, String texte)
	{
		Spinner s = (Spinner) vue(a, nom);
		// Tests every entry and selects any that matches; with no match, the combo is left as it
		// was.
		for(int i = 0; i < s.getCount(); i++) if(texte.equals(s.getItemAtPosition(i))) s.setSelection(i);
		// Lets the selection handler run before the caller goes on.
		attendre();
	}

	/** The sheet of this number read again from its file. */
	private static void lire(String table, int id)
	{
		// Fails the test unless a record with this idfiches is found.
		assertTrue(WDAPIHF.hLitRecherchePremier(f(table), r("idfiches"), new WDEntier(id)).getBoolean());
	}

	/** The grid picture that Frm_ZoneSanglier shows. */
	private static String grille()
	{
		// The picture name held by the Img_Grille control inside the FI_Zone_Gibier window.
		return GWDPSyroRel.ms_Project.mWD_FI_Zone_Gibier.get("Img_Grille").getValeur().getString();
	}

	private static String aujourdhui(String format)
	{
		// Formats today's date in the default locale, matching what a new sheet fills in.
		return new SimpleDateFormat(format).format(new Date());
	}

	/** A picture of one colour on the storage card. */
	private static void photo(String nom, int couleur) throws IOException
	{
		// A 40 by 30 bitmap filled with one colour, encoded as a JPEG at quality 90.
		Bitmap b = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
		b.eraseColor(couleur);
		ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
		b.compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
		surLaCarte(nom, jpeg.toByteArray());
	}

	/** Picks a zone of the sheet in Frm_ZoneSanglier, opened by the form's Zone button. */
	private static void zone(Activity fiche, String champ, String lettre, String chiffre)
	{
		// The Combo_Zone entry chooses which of the sheet's zones is set, e.g. "Entrée 1" or
		// "Sortie 1".
		choisir(fiche, "Combo_Zone", champ);
		cliquer(fiche, "Btn_Zone");
		Activity zone = suivante(fiche);
		assertEquals(GWDFFrm_ZoneSanglier.WDActiviteFenetre.class, zone.getClass());
		// A null letter skips Combo_Lettre, for grids that use numbers only.
		if(lettre != null) choisir(zone, "Combo_Lettre", lettre);
		choisir(zone, "Combo_Chiffre", chiffre);
		// Valider closes the zone window and writes the zone back into the form's label.
		cliquer(zone, "Valider");
	}

	@Test
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public void ficheDeTirSaisieModificationEtSuppression() throws IOException
	{
		Activity accueil = creerCompte("chass", "pw");
		ajouter("lieux", "code", "Bois");
		ajouter("postes", "code", "P1", "lieux", "Bois", "coordonneesgps", "");
		photo("rouge.jpg", Color.RED);
		photo("bleu.jpg", Color.BLUE);
		cliquer(accueil, "Bouton2");
		Activity liste = suivante(accueil);
		assertEquals(GWDFFrm_FicheTir.WDActiviteFenetre.class, liste.getClass());
		// A new sheet: its number, today, the choices of the tables under their labels, a zone and two photos.
		cliquer(liste, "Btn_Nouveau");
		Activity fiche = suivante(liste);
		assertEquals(GWDFFiche.WDActiviteFenetre.class, fiche.getClass());
		// The first sheet of the file gets the number 1.
		assertEquals("N° 1", texte(fiche, "Lib_Num"));
		assertEquals(aujourdhui("dd/MM/yyyy"), texte(fiche, "Sai_Date"));
		assertEquals("Espèce", ((Spinner) vue(fiche, "Combo_Gibier")).getSelectedItem());
		// In mode 0 the dog combo is hidden; in mode 1 the species combo is hidden instead.
		assertEquals(View.GONE, vue(fiche, "Combo_Chien").getVisibility());
		assertEquals("Grille", ((Spinner) vue(fiche, "Combo_Grille")).getSelectedItem());
		choisir(fiche, "Combo_Gibier", "Sanglier");
		choisir(fiche, "Combo_Departement", "Maine-et-Loire");
		choisir(fiche, "Combo_Lieux", "Bois");
		choisir(fiche, "Combo_Poste", "P1");
		choisir(fiche, "Combo_Grille", "Sanglier");
		zone(fiche, "Entrée 1", "F", "4");
		// Choosing the Sanglier grid made the zone window show Grille_Sanglier.png.
		assertEquals("Grille_Sanglier.png", grille());
		// "Entrée 1" with F and 4 is shown as "E1:F4".
		assertEquals("E1:F4", texte(fiche, "Lib_Zones"));
		choisirFichier(fiche, "Img_Photo1", "Sélectionner une photo", "rouge.jpg");
		choisirFichier(fiche, "Img_Photo2", "Sélectionner une photo", "bleu.jpg");
		cliquer(fiche, "Valider");
		assertTrue(fiche.isFinishing());
		attendre();
		assertEquals("N° 1|" + aujourdhui("dd/MM/yyyy") + "|Sanglier|E1:F4", rang(liste, "ZR_Fiches", 1));
		lire("fiches", -1);
		assertEquals("Maine-et-Loire", f("fiches").get("libelle_departement").getString());
		assertEquals("Bois", f("fiches").get("lieux").getString());
		assertEquals("P1", f("fiches").get("poste").getString());
		// Picking the Sanglier grid stores num_grille 1.
		assertEquals(1, f("fiches").get("num_grille").getInt());
		// The slideshow has a row per photo, and shows them.
		cliquer(accueil, "Bouton5");
		Activity diaporama = suivante(accueil);
		// One row per stored photo: the two photos of sheet 1.
		assertEquals(2, GWDPSyroRel.ms_Project.mWD_Frm_Diaporama.mWD_ZR_Images.getOccurrence().getInt());
		assertEquals("Fiche N° 1, photo 1", ((TextView) vue(diaporama, "ZR_Images[1]").findViewWithTag("LIB_PHOTO")).getText().toString());
		cliquer(diaporama, "ZR_Images[1]");
		assertEquals(GWDFFen_Visu_Image.WDActiviteFenetre.class, suivante(diaporama).getClass());
		// Reopened, changed and saved; Annuler would keep it as it is.
		cliquer(liste, "ZR_Fiches[1]");
		fiche = suivante(liste);
		assertEquals("Sanglier", ((Spinner) vue(fiche, "Combo_Gibier")).getSelectedItem());
		choisir(fiche, "Combo_Gibier", "Chevreuil");
		zone(fiche, "Sortie 1", "C", "2");
		cliquer(fiche, "Valider");
		attendre();
		lire("fiches", -1);
		assertEquals("Chevreuil", f("fiches").get("codegibier").getString());
		assertEquals("C2", f("fiches").get("zonesortie1").getString());
		// image2 still holds bytes after the change, so editing keeps photos that were not
		// touched.
		assertNotEquals(0, f("fiches").get("image2").getDonneeBinaire().length);
		// The exit zone is added after the entry zone, separated by a space.
		assertEquals("N° 1|" + aujourdhui("dd/MM/yyyy") + "|Chevreuil|E1:F4 S1:C2", rang(liste, "ZR_Fiches", 1));
		// Deleting asks first.
		cliquer(liste, "ZR_Fiches[1]");
		fiche = suivante(liste);
		// Set before the click, so the confirmation that Btn_Supprimer raises gets answer 1.
		repondre(1);
		cliquer(fiche, "Btn_Supprimer");
		// messages collects the text of every question asked.
		assertEquals("Supprimer la fiche N° 1 ?\n", messages.toString());
		attendre();
		assertEquals(0, WDAPIHF.hNbEnr(f("fiches")).getInt());
		// The list in Frm_FicheTir is emptied after the deletion.
		assertEquals(0, GWDPSyroRel.ms_Project.mWD_Frm_FicheTir.mWD_ZR_Fiches.getOccurrence().getInt());
	}

	@Test
	public void ficheDeRechercheAvecChienEtConducteur()
	{
		Activity a = Appli.demarrer();
		// Set beforehand to answer the question the splash asks during setup.
		repondre(1);
		// Mode 1 sends the new account to Frm_MenuRS rather than the mode 0 home window.
		Appli.choisirMode(a, 1);
		Appli.saisir(a, "Sai_Utilisateur", "12345");
		Appli.saisir(a, "SaiPassWord", "pw");
		Appli.saisir(a, "Confirmation", "pw");
		cliquer(a, "Valider1");
		Appli.saisir(a, "Nom", "Dupont");
		Appli.saisir(a, "Prenom", "Luc");
		GWDPSyroRel.ms_Project.mWD_Frm_Splash.mWD_Combo_Departement.selectionner(1);
		cliquer(a, "Valider1");
		Activity accueil = suivante(a);
		assertEquals(GWDFFrm_MenuRS.WDActiviteFenetre.class, accueil.getClass());
		// The dog's flags are copied onto the sheet when it is picked, as the checks below show.
		ajouter("chiens", "code", "Rex", "race", "Teckel", "agree_rs", true, "lof_fci", true);
		cliquer(accueil, "Bouton2");
		Activity liste = suivante(accueil);
		assertEquals(GWDFFrm_FicheRS.WDActiviteFenetre.class, liste.getClass());
		cliquer(liste, "Btn_Nouveau");
		Activity fiche = suivante(liste);
		assertEquals(View.GONE, vue(fiche, "Combo_Gibier").getVisibility());
		choisir(fiche, "Combo_Chien", "Rex");
		// The handler is picked by the account's user code, "12345".
		choisir(fiche, "Combo_Conducteur", "12345");
		choisir(fiche, "Combo_Grille", "Sanglier");
		Appli.saisir(fiche, "Sai_Details", "Retrouvé à 300 m");
		// The numbers 1 to 24, without letters.
		zone(fiche, "Entrée 1", null, "12");
		cliquer(fiche, "Valider");
		attendre();
		assertEquals("N° 1|" + aujourdhui("dd/MM/yyyy") + "|Sanglier|E1:12", rang(liste, "ZR_Fiches", 1));
		lire("fiches_rs", 1);
		assertEquals("Teckel", f("fiches_rs").get("race").getString());
		assertEquals("Rex", f("fiches_rs").get("chien").getString());
		assertTrue(f("fiches_rs").get("lof_fci").getBoolean() && f("fiches_rs").get("agree_rs").getBoolean());
		assertEquals("12345", f("fiches_rs").get("conducteur").getString());
		// Not set by the test directly, yet stored true once this handler is picked.
		assertTrue(f("fiches_rs").get("conducteur_agree").getBoolean());
		assertEquals("Retrouvé à 300 m", f("fiches_rs").get("details").getString());
		// Untouched, a new sheet shows the caption lines and stores no dog.
		cliquer(liste, "Btn_Nouveau");
		fiche = suivante(liste);
		assertEquals("Chien", ((Spinner) vue(fiche, "Combo_Chien")).getSelectedItem());
		assertEquals("Grille", ((Spinner) vue(fiche, "Combo_Grille")).getSelectedItem());
		cliquer(fiche, "Valider");
		attendre();
		lire("fiches_rs", 2);
		// With Combo_Chien left on its caption, no dog id and no dog or breed text are stored.
		assertEquals(0, f("fiches_rs").get("idchiens").getInt());
		assertEquals("", f("fiches_rs").get("chien").getString() + f("fiches_rs").get("race").getString());
	}

	/** The zoom of the routes' map in the parameter record. */
	private static void zoom(int zoom)
	{
		// Reads the single parameter record, changes the route zoom and writes it back.
		WDAPIHF.hLitPremier(f("parametre"));
		f("parametre").get("zoomparcours").setValeur(zoom);
		WDAPIHF.hModifie(f("parametre"));
	}

	@Test
	public void carteDesMarqueursDUnParcours()
	{
		Activity accueil = creerCompte("chass", "pw");
		zoom(15);
		ajouter("parcours", "idparcours", 2, "libelle", "Soir", "date", "20241105183000000");
		// Two markers on route 2, numbered 1 and 2.
		ajouter("marqueursgps", "idparcours", 2, "nummarqueur", 1, "libelle", "départ", "coordonneesgps", "47.4/-0.5", "categorie", 1);
		ajouter("marqueursgps", "idparcours", 2, "nummarqueur", 2, "libelle", "arrivée", "coordonneesgps", "47.5/-0.6", "categorie", 1);
		cliquer(accueil, "Bouton1");
		Activity parcours = suivante(accueil);
		cliquer(parcours, "ZR_Parcours[1]");
		cliquer(parcours, "Carte");
		Activity carte = suivante(parcours);
		assertEquals(GWDFFrm_Carte.WDActiviteFenetre.class, carte.getClass());
		assertEquals("Zoom : 15", texte(carte, "Lib_Zoom"));
		// Markers are listed by number, highest first.
		assertEquals("2|arrivée|47.5/-0.6", rang(carte, "ZR_Marqueurs", 1));
		assertEquals("1|départ|47.4/-0.5", rang(carte, "ZR_Marqueurs", 2));
		// Opened for a route, the map hides the position label.
		assertEquals(View.GONE, vue(carte, "Lib_Position").getVisibility());
		// The route style is set in Fen_Param_Carte.
		cliquer(carte, "Btn_Param");
		assertEquals(GWDFFen_Param_Carte.WDActiviteFenetre.class, suivante(carte).getClass());
		cliquer(carte, "btn_Ferme");
		assertTrue(carte.isFinishing());
	}

	@Test
	public void carteDeLaPositionDepuisLAccueil()
	{
		Activity accueil = creerCompte("chass", "pw");
		zoom(12);
		Context c = accueil.getApplicationContext();
		// Grants location permissions, turns on the GPS provider and sets its last known fix, so
		// the map can show a position.
		shadowOf(accueil.getApplication()).grantPermissions("android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION");
		LocationManager gps = (LocationManager) c.getSystemService(Context.LOCATION_SERVICE);
		shadowOf(gps).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
		Location ici = new Location(LocationManager.GPS_PROVIDER);
		ici.setLatitude(47.47);
		ici.setLongitude(-0.55);
		ici.setTime(System.currentTimeMillis());
		shadowOf(gps).setLastKnownLocation(LocationManager.GPS_PROVIDER, ici);
		cliquer(accueil, "BtnPosition");
		Activity carte = suivante(accueil);
		assertEquals(GWDFFrm_Carte.WDActiviteFenetre.class, carte.getClass());
		assertEquals("Zoom : 12", texte(carte, "Lib_Zoom"));
		// The fix set above, shown as latitude/longitude.
		assertEquals("Position : 47.47/-0.55", texte(carte, "Lib_Position"));
		// Opened from the home window, the map lists no markers.
		assertEquals(0, GWDPSyroRel.ms_Project.mWD_Frm_Carte.mWD_ZR_Marqueurs.getOccurrence().getInt());
		assertNotEquals(View.GONE, vue(carte, "Lib_Position").getVisibility());
	}
}

package com.syrorel.wdgen;

import static com.syrorel.wdgen.Appli.attendre;
import static com.syrorel.wdgen.Appli.cliquer;
import static com.syrorel.wdgen.Appli.creerCompte;
import static com.syrorel.wdgen.Appli.messages;
import static com.syrorel.wdgen.Appli.repondre;
import static com.syrorel.wdgen.Appli.suivante;
import static com.syrorel.wdgen.Appli.vue;
import static com.syrorel.wdgen.BaseDeTest.ajouter;
import static com.syrorel.wdgen.BaseDeTest.f;
import static com.syrorel.wdgen.BaseDeTest.r;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The sheet lists Frm_FicheTir (mode 0) and Frm_FicheRS (mode 1), with their zones picked in
 * Frm_ZoneSanglier and their deletion, and the map window Frm_Carte from its callers.
 */
@RunWith(RobolectricTestRunner.class)
public class FichesTirTest
{
	/** What a row of a repeated zone shows, its cells separated by "|". */
	private static String rang(Activity a, String zone, int ligne)
	{
		ViewGroup v = (ViewGroup) vue(a, zone + "[" + ligne + "]");
		StringBuilder s = new StringBuilder();
		for(int i = 0; i < v.getChildCount(); i++) s.append(i == 0 ? "" : "|").append(((TextView) v.getChildAt(i)).getText());
		return s.toString();
	}

	/** Picks the entry with this text in a combo, as the user does. */
	private static void choisir(Activity a, String nom, String texte)
	{
		Spinner s = (Spinner) vue(a, nom);
		for(int i = 0; i < s.getCount(); i++) if(texte.equals(s.getItemAtPosition(i))) s.setSelection(i);
		attendre();
	}

	/** The sheet of this number read again from its file. */
	private static void lire(String table, int id)
	{
		assertTrue(WDAPIHF.hLitRecherchePremier(f(table), r("idfiches"), new WDEntier(id)).getBoolean());
	}

	/** The grid picture that Frm_ZoneSanglier shows. */
	private static String grille()
	{
		return GWDPSyroRel.ms_Project.mWD_FI_Zone_Gibier.get("Img_Grille").getValeur().getString();
	}

	private static String aujourdhui(String format)
	{
		return new SimpleDateFormat(format).format(new Date());
	}

	/** A harvest sheet added as the app adds one, with its trigger. */
	private static void ficheTir(String date, String gibier, int grille, String zoneEntree1)
	{
		WDAPIHF.hRaz(f("fiches"));
		f("fiches").get("date").setValeur(date);
		f("fiches").get("codegibier").setValeur(gibier);
		f("fiches").get("num_grille").setValeur(grille);
		f("fiches").get("zoneentree1").setValeur(zoneEntree1);
		GWDCPTrigger.fWD_zAjoute(new WDChaineU("Fiches"));
	}

	@Test
	public void fichesDeTirZoneEtSuppression()
	{
		Activity accueil = creerCompte("chass", "pw");
		ficheTir("20241103", "Sanglier", 1, "D2");
		ficheTir("20241105", "Chevreuil", 2, "");
		lire("fiches", -1);
		f("fiches").get("datemaj").setValeur("20200101000000000");
		WDAPIHF.hModifie(f("fiches"));
		cliquer(accueil, "Bouton2");
		Activity a = suivante(accueil);
		assertEquals(GWDFFrm_FicheTir.WDActiviteFenetre.class, a.getClass());
		assertEquals("N° 2|05/11/2024|Chevreuil|", rang(a, "ZR_Fiches", 1));
		assertEquals("N° 1|03/11/2024|Sanglier|E1:D2", rang(a, "ZR_Fiches", 2));
		assertFalse(vue(a, "Btn_Zone").isEnabled());
		// The boar's first exit: the zone window opens on the boar's grid; F4 comes back and is saved.
		cliquer(a, "ZR_Fiches[2]");
		choisir(a, "Combo_Zone", "Sortie 1");
		cliquer(a, "Btn_Zone");
		Activity zone = suivante(a);
		assertEquals(GWDFFrm_ZoneSanglier.WDActiviteFenetre.class, zone.getClass());
		assertEquals("Grille_Sanglier.png", grille());
		choisir(zone, "Combo_Lettre", "F");
		choisir(zone, "Combo_Chiffre", "4");
		cliquer(zone, "Valider");
		lire("fiches", -1);
		assertEquals("F4", f("fiches").get("zonesortie1").getString());
		assertEquals("D2", f("fiches").get("zoneentree1").getString());
		assertTrue(f("fiches").get("datemaj").getString().startsWith(aujourdhui("yyyyMMdd")));
		assertEquals("N° 1|03/11/2024|Sanglier|E1:D2 S1:F4", rang(a, "ZR_Fiches", 2));
		// Annuler in the zone window changes nothing.
		cliquer(a, "Btn_Zone");
		cliquer(suivante(a), "btn_Ferme");
		lire("fiches", -1);
		assertEquals("F4", f("fiches").get("zonesortie1").getString());
		// Deleting asks first; the list loses the row.
		repondre(2);
		cliquer(a, "Btn_Supprimer");
		assertEquals(2, WDAPIHF.hNbEnr(f("fiches")).getInt());
		repondre(1);
		cliquer(a, "Btn_Supprimer");
		assertEquals("Supprimer la fiche N° 1 ?\nSupprimer la fiche N° 1 ?\n", messages.toString());
		assertEquals(1, WDAPIHF.hNbEnr(f("fiches")).getInt());
		assertFalse(WDAPIHF.hLitRecherchePremier(f("fiches"), r("idfiches"), new WDEntier(-1)).getBoolean());
		assertEquals(1, GWDPSyroRel.ms_Project.mWD_Frm_FicheTir.mWD_ZR_Fiches.getOccurrence().getInt());
		assertFalse(vue(a, "Btn_Supprimer").isEnabled());
		cliquer(a, "btn_Ferme");
		assertTrue(a.isFinishing());
	}

	@Test
	public void fichesDeRechercheZoneEtSuppression()
	{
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
		Activity accueil = suivante(a);
		assertEquals(GWDFFrm_MenuRS.WDActiviteFenetre.class, accueil.getClass());
		WDAPIHF.hRaz(f("fiches_rs"));
		f("fiches_rs").get("num_grille").setValeur(1);
		f("fiches_rs").get("zoneentree1").setValeur("12");
		GWDCPTrigger.fWD_zAjoute(new WDChaineU("Fiches_RS"));
		cliquer(accueil, "Bouton2");
		Activity liste = suivante(accueil);
		assertEquals(GWDFFrm_FicheRS.WDActiviteFenetre.class, liste.getClass());
		assertEquals("N° 1|" + aujourdhui("dd/MM/yyyy") + "|Sanglier|E1:12", rang(liste, "ZR_Fiches", 1));
		// The first exit is picked among the numbers 1 to 24 and saved.
		cliquer(liste, "ZR_Fiches[1]");
		choisir(liste, "Combo_Zone", "Sortie 1");
		cliquer(liste, "Btn_Zone");
		Activity zone = suivante(liste);
		assertEquals(GWDFFrm_ZoneSanglier.WDActiviteFenetre.class, zone.getClass());
		assertEquals(View.GONE, vue(zone, "Combo_Lettre").getVisibility());
		choisir(zone, "Combo_Chiffre", "7");
		cliquer(zone, "Valider");
		lire("fiches_rs", 1);
		assertEquals("7", f("fiches_rs").get("zonesortie1").getString());
		assertEquals("N° 1|" + aujourdhui("dd/MM/yyyy") + "|Sanglier|E1:12 S1:7", rang(liste, "ZR_Fiches", 1));
		repondre(1);
		cliquer(liste, "Btn_Supprimer");
		assertTrue(messages.toString().endsWith("Supprimer la fiche N° 1 ?\n"));
		assertEquals(0, WDAPIHF.hNbEnr(f("fiches_rs")).getInt());
		assertEquals(0, GWDPSyroRel.ms_Project.mWD_Frm_FicheRS.mWD_ZR_Fiches.getOccurrence().getInt());
	}

	/** The zoom of the routes' map in the parameter record. */
	private static void zoom(int zoom)
	{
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
		ajouter("marqueursgps", "idparcours", 2, "nummarqueur", 1, "libelle", "départ", "coordonneesgps", "47.4/-0.5", "categorie", 1);
		ajouter("marqueursgps", "idparcours", 2, "nummarqueur", 2, "libelle", "arrivée", "coordonneesgps", "47.5/-0.6", "categorie", 1);
		cliquer(accueil, "Bouton1");
		Activity parcours = suivante(accueil);
		cliquer(parcours, "ZR_Parcours[1]");
		cliquer(parcours, "Carte");
		Activity carte = suivante(parcours);
		assertEquals(GWDFFrm_Carte.WDActiviteFenetre.class, carte.getClass());
		assertEquals("Zoom : 15", ((TextView) vue(carte, "Lib_Zoom")).getText().toString());
		assertEquals("2|arrivée|47.5/-0.6", rang(carte, "ZR_Marqueurs", 1));
		assertEquals("1|départ|47.4/-0.5", rang(carte, "ZR_Marqueurs", 2));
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
		assertEquals("Zoom : 12", ((TextView) vue(carte, "Lib_Zoom")).getText().toString());
		assertEquals("Position : 47.47/-0.55", ((TextView) vue(carte, "Lib_Position")).getText().toString());
		assertEquals(0, GWDPSyroRel.ms_Project.mWD_Frm_Carte.mWD_ZR_Marqueurs.getOccurrence().getInt());
		assertNotEquals(View.GONE, vue(carte, "Lib_Position").getVisibility());
	}
}

/*
 * Tests Liste_Postes, the posts list. liste seeds two places and three posts, one without
 * coordinates, and opens the list from the home window. Rows are read back through codes, and
 * gestures are sent through toucher or appuyer. The tests cover the place filter, ticking, opening
 * and adding posts, deleting by swipe, navigation to a post and sending the ticked posts to the
 * map. Navigation depends on the shadow LocationManager set up in the last test.
 */
package com.syrorel.wdgen;

import static com.syrorel.wdgen.Appli.appuyer;
import static com.syrorel.wdgen.Appli.attendre;
import static com.syrorel.wdgen.Appli.cliquer;
import static com.syrorel.wdgen.Appli.creerCompte;
import static com.syrorel.wdgen.Appli.messages;
import static com.syrorel.wdgen.Appli.repondre;
import static com.syrorel.wdgen.Appli.suivante;
import static com.syrorel.wdgen.Appli.vue;
import static com.syrorel.wdgen.BaseDeTest.ajouter;
import static com.syrorel.wdgen.BaseDeTest.f;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPITableau;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Liste_Postes: the posts by place, ticks, add and edit, delete, route and map. */
@RunWith(RobolectricTestRunner.class)
public class PostesTest
{
	/** The list opened from the home window, with three posts in two places. */
	private static Activity liste()
	{
		// P1 is in L'Orée, with its apostrophe. P2 and P3 are in Bois, and only P2 lacks
		// coordinates.
		Activity accueil = creerCompte("chass", "pw");
		ajouter("lieux", "code", "L'Orée");
		ajouter("lieux", "code", "Bois");
		ajouter("postes", "code", "P1", "lieux", "L'Orée", "coordonneesgps", "47.47/-0.55");
		ajouter("postes", "code", "P2", "lieux", "Bois", "coordonneesgps", "");
		ajouter("postes", "code", "P3", "lieux", "Bois", "coordonneesgps", "47.5/-0.6");
		cliquer(accueil, "Bouton3");
		return suivante(accueil);
	}

	private static GWDFListe_Postes fenetre()
	{
		return GWDPSyroRel.ms_Project.mWD_Liste_Postes;
	}

	/**
	 * Lists each row's Code followed by "+" when att_sel is ticked, in row order. For example, all
	 * three ticked gives "P2+ P3+ P1+", and trim drops the last space.
	 */
	private static String codes()
	{
		StringBuilder s = new StringBuilder();
		for(int i = 1; i <= fenetre().mWD_ZR_Postes.getOccurrence().getInt(); i++)
		{
			s.append(fenetre().mWD_ZR_Postes.get(i).get("Code").getString()).append(fenetre().mWD_ZR_Postes.get(i).get("att_sel").getBoolean() ? "+ " : " ");
		}
		return s.toString().trim();
	}

	/**
	 * Sends a down event at x, one move per offset, then an up event at x plus the last offset, or
	 * at x when there are none. For example, (250, -100, -200) moves to 150, then 50, and lifts at
	 * 50, a leftward swipe; (300) is a touch without movement.
	 */
	private static void toucher(View v, float x, int... mouvement)
	{
		long t = SystemClock.uptimeMillis();
		v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 10, 0));
		for(int dx : mouvement) v.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, x + dx, 12, 0));
		v.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_UP, x + (mouvement.length > 0 ? mouvement[mouvement.length - 1] : 0), 12, 0));
	}

	@Test
	public void lieuxCochesAjoutEtModification()
	{
		Activity a = liste();
		// Rows come with Bois's posts before L'Orée's, and every post starts ticked.
		assertEquals("P2+ P3+ P1+", codes());
		// The route icon shows only for posts with coordinates.
		assertNull(vue(a, "ZR_Postes[1]").findViewWithTag("Img_Itinéraire"));
		assertTrue(vue(a, "ZR_Postes[2]").findViewWithTag("Img_Itinéraire") != null);
		// A place with an apostrophe filters.
		fenetre().mWD_ComboLieux.selectionner(3);
		fenetre().mWD_ComboLieux.executerEvenement(fenetre().mWD_ComboLieux::selectionLigne);
		assertEquals("L'Orée", fenetre().mWD_ComboLieux.getValeurMemorisee().getString());
		assertEquals("P1+", codes());
		fenetre().mWD_ComboLieux.selectionner(1);
		fenetre().mWD_ComboLieux.executerEvenement(fenetre().mWD_ComboLieux::selectionLigne);
		// None, then one ticked by a tap right of the picture.
		fenetre().mWD_CmB_TousAucun.selectionner(3);
		fenetre().mWD_CmB_TousAucun.executerEvenement(fenetre().mWD_CmB_TousAucun::selectionLigne);
		assertEquals("P2 P3 P1", codes());
		// The touch at x 300 sets where the row was hit, then performClick acts on it. Right of
		// the picture, the click ticks P3.
		toucher(vue(a, "ZR_Postes[2]"), 300);
		vue(a, "ZR_Postes[2]").performClick();
		assertEquals("P2 P3+ P1", codes());
		assertEquals(1, fenetre().mWD_CmB_TousAucun.getInt());
		// A tap on the picture opens the post; closing it reloads the list.
		toucher(vue(a, "ZR_Postes[3]"), 2);
		vue(a, "ZR_Postes[3]").performClick();
		Activity fiche = suivante(a);
		assertEquals(GWDFFiche_Poste.WDActiviteFenetre.class, fiche.getClass());
		assertEquals("P1", f("postes").getRubriqueSansCasseNiAccent("code").getString());
		// A post added while the form is open only shows because closing the form reloads the
		// list, which gives 4 rows.
		ajouter("postes", "code", "P4", "lieux", "Bois", "coordonneesgps", "");
		WDAPIFenetre.ferme(GWDPSyroRel.ms_Project.mWD_Fiche_Poste, null);
		attendre();
		assertEquals(4, fenetre().mWD_ZR_Postes.getOccurrence().getInt());
		// Add opens the form on an empty record.
		cliquer(a, "BtnAjout");
		assertEquals(GWDFFiche_Poste.WDActiviteFenetre.class, suivante(a).getClass());
		assertEquals("", f("postes").getRubriqueSansCasseNiAccent("code").getString());
	}

	@Test
	public void evenementsDesCellules()
	{
		Activity a = liste();
		// A long press on a post's code opens that post; a tap on the car icon asks for the route.
		appuyer(vue(a, "ZR_Postes[1]"), "Code", true);
		assertEquals(GWDFFiche_Poste.WDActiviteFenetre.class, suivante(a).getClass());
		assertEquals("P2", f("postes").getRubriqueSansCasseNiAccent("code").getString());
		// Answer 2 declines the navigation question, so only the question is recorded.
		repondre(2);
		appuyer(vue(a, "ZR_Postes[2]"), "Img_Itinéraire", false);
		assertEquals("Lancer la navigation vers le poste P3 ?\n", messages.toString());
	}

	@Test
	public void suppressionItineraireEtCarte()
	{
		Activity a = liste();
		// A swipe deletes after the question.
		repondre(1);
		// A leftward swipe on row 1 deletes P2. P3 and P1 stay ticked.
		toucher(vue(a, "ZR_Postes[1]"), 250, -100, -200);
		attendre();
		assertEquals("Supprimer ce poste ?\n", messages.toString());
		assertEquals("P3+ P1+", codes());
		assertEquals(2, WDAPIHF.hNbEnr(f("postes")).getInt());
		// Route: GPS off, then no fix, then the navigation.
		Context c = a.getApplicationContext();
		shadowOf(a.getApplication()).grantPermissions("android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION");
		LocationManager gps = (LocationManager) c.getSystemService(Context.LOCATION_SERVICE);
		shadowOf(gps).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
		shadowOf(gps).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
		repondre(1);
		repondre(1);
		vue(a, "ZR_Postes[1]").performLongClick();
		// GPS on but no last known location gives the no-signal message.
		shadowOf(gps).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
		repondre(1);
		repondre(1);
		vue(a, "ZR_Postes[1]").performLongClick();
		assertTrue(messages.toString().endsWith("Lancer la navigation vers le poste P3 ?\nLa géolocalisation n'est pas active.\n"
				+ "Lancer la navigation vers le poste P3 ?\nPas de signal GPS valide trouvé\n"));
		// With a last known fix set, the long press starts navigation to P3, whose coordinates are
		// written with six decimals.
		Location ici = new Location(LocationManager.GPS_PROVIDER);
		ici.setLatitude(47.4);
		ici.setLongitude(-0.5);
		ici.setTime(System.currentTimeMillis());
		shadowOf(gps).setLastKnownLocation(LocationManager.GPS_PROVIDER, ici);
		repondre(1);
		vue(a, "ZR_Postes[1]").performLongClick();
		Intent route = shadowOf(a.getApplication()).getNextStartedActivity();
		assertEquals("google.navigation:q=47.500000,-0.600000", route.getDataString());
		// The ticked posts with coordinates go to the map.
		cliquer(a, "BtnParcours");
		assertEquals(GWDFFrm_Carte.WDActiviteFenetre.class, suivante(a).getClass());
		assertEquals(2, WDAPITableau.tableauInfo(GWDPSyroRel.vWD_tTabMarqueurs, 7).getInt());
		assertEquals("poste P3", GWDPSyroRel.vWD_tTabMarqueurs.get(1).get("sLibelle").getString());
		// With nothing ticked, BtnParcours shows a message instead of the map, and the list stays
		// open.
		fenetre().mWD_CmB_TousAucun.selectionner(3);
		fenetre().mWD_CmB_TousAucun.executerEvenement(fenetre().mWD_CmB_TousAucun::selectionLigne);
		repondre(1);
		cliquer(a, "BtnParcours");
		assertTrue(messages.toString().endsWith("Aucun poste de la selection n'a de coordonnées GPS valides\nFormat : Latitude/Longitude en degré décimal\n"));
		assertFalse(a.isFinishing());
	}
}

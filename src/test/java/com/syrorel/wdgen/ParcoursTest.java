/*
 * Tests Liste_parcours, the routes list. liste seeds two routes, with markers only on the later
 * one, and opens the list from the home window. The tests check row order, the action panel and
 * the map it feeds through GWDPSyroRel.vWD_tTabMarqueurs, and the form. They also check deleting
 * by swipe and the picker mode that returns a route id.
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
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPITableau;
import fr.pcsoft.wdjava.core.types.WDBooleen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Liste_parcours: the routes newest first, the action panel, the map, the form, picking, deleting. */
@RunWith(RobolectricTestRunner.class)
public class ParcoursTest
{
	/**
	 * Kept between helpers because the picker-mode window in choisirOuSupprimer is started from
	 * the home window, not from the list.
	 */
	private static Activity accueil;

	/** Two routes, the evening one with two markers; the list opened from the home window. */
	private static Activity liste()
	{
		accueil = creerCompte("chass", "pw");
		// Soir has the later timestamp, so a newest-first list puts it in row 1 and Matin in row
		// 2.
		ajouter("parcours", "idparcours", 1, "libelle", "Matin", "date", "20241103080000000");
		ajouter("parcours", "idparcours", 2, "libelle", "Soir", "date", "20241105183000000");
		ajouter("marqueursgps", "idparcours", 2, "nummarqueur", 1, "libelle", "départ", "coordonneesgps", "47.4/-0.5", "categorie", 1);
		ajouter("marqueursgps", "idparcours", 2, "nummarqueur", 2, "libelle", "arrivée", "coordonneesgps", "47.5/-0.6", "categorie", 1);
		cliquer(accueil, "Bouton1");
		return suivante(accueil);
	}

	private static GWDFListe_parcours fenetre()
	{
		return GWDPSyroRel.ms_Project.mWD_Liste_parcours;
	}

	@Test
	public void listePanneauCarteEtFiche()
	{
		Activity a = liste();
		assertEquals("Soir", fenetre().mWD_ZR_Parcours.get(1).get("Libelle").getString());
		// Only the day part of the stored timestamp is shown in the Date cell.
		assertEquals("20241105", fenetre().mWD_ZR_Parcours.get(1).get("Date").getString());
		assertEquals("Matin", fenetre().mWD_ZR_Parcours.get(2).get("Libelle").getString());
		assertEquals(View.GONE, vue(a, "Carte").getVisibility());
		// A tap shows the panel of the route.
		cliquer(a, "ZR_Parcours[2]");
		assertEquals(View.VISIBLE, vue(a, "Carte").getVisibility());
		repondre(1);
		cliquer(a, "Carte");
		assertEquals("Aucun marqueur sélectionné\n", messages.toString());
		cliquer(a, "Annuler1");
		assertEquals(View.GONE, vue(a, "Carte").getVisibility());
		// Row 1 is Soir, so both of its markers reach the map array. Element 1 holds the marker
		// numbered 2.
		cliquer(a, "ZR_Parcours[1]");
		cliquer(a, "Carte");
		assertEquals(GWDFFrm_Carte.WDActiviteFenetre.class, suivante(a).getClass());
		assertEquals(2, WDAPITableau.tableauInfo(GWDPSyroRel.vWD_tTabMarqueurs, 7).getInt());
		assertEquals("arrivée", GWDPSyroRel.vWD_tTabMarqueurs.get(1).get("sLibelle").getString());
		// The full form opens on the route; adding opens it on an empty one.
		cliquer(a, "BtnStylo2");
		assertEquals(GWDFFiche_Parcours.WDActiviteFenetre.class, suivante(a).getClass());
		assertEquals("Soir", f("parcours").getRubriqueSansCasseNiAccent("libelle").getString());
		cliquer(a, "BtnAjout");
		assertEquals(GWDFFiche_Parcours.WDActiviteFenetre.class, suivante(a).getClass());
		assertEquals("", f("parcours").getRubriqueSansCasseNiAccent("libelle").getString());
	}

	@Test
	public void choisirOuSupprimer()
	{
		Activity a = liste();
		// A swipe deletes the route and its markers after the question.
		repondre(1);
		long t = SystemClock.uptimeMillis();
		View rang = vue(a, "ZR_Parcours[1]");
		rang.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 250, 10, 0));
		rang.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 100, 12, 0));
		rang.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_UP, 10, 12, 0));
		// attendre lets the work posted by the gesture run before the asserts.
		attendre();
		assertEquals("Supprimer le parcours N° 2 et ses marqueurs GPS ?\n", messages.toString());
		assertEquals(1, WDAPIHF.hNbEnr(f("parcours")).getInt());
		// Both markers belonged to route 2, so none remain.
		assertEquals(0, WDAPIHF.hNbEnr(f("marqueursgps")).getInt());
		assertEquals(1, fenetre().mWD_ZR_Parcours.getOccurrence().getInt());
		// In picker mode, a long press on the route's label returns its id.
		WDAPIFenetre.ouvreFille(fenetre(), new WDBooleen(true));
		Activity choix = suivante(accueil);
		assertEquals(View.GONE, vue(choix, "BtnAjout").getVisibility());
		appuyer(vue(choix, "ZR_Parcours[1]"), "Libelle", true);
		assertTrue(choix.isFinishing());
		assertEquals(1, fenetre().getValeurRenvoyee().getInt());
	}
}

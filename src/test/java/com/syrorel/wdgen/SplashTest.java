/*
 * Drives the start of the program and its Frm_Splash window under Robolectric through the Appli
 * helpers. demarrer starts the project and gives the splash activity; saisir, cliquer and
 * choisirMode act on controls; and suivante gives the activity opened next, or null. repondre is
 * called before each action that shows a dialog, and messages collects the texts shown, in order.
 * BaseDeTest.f gives a data file by name so the tests can check what the window wrote. The state
 * lives in the project singleton GWDPSyroRel and its files, so each test rebuilds it with demarrer
 * or creerCompte before asserting.
 */
package com.syrorel.wdgen;

import static com.syrorel.wdgen.Appli.choisirMode;
import static com.syrorel.wdgen.Appli.cliquer;
import static com.syrorel.wdgen.Appli.creerCompte;
import static com.syrorel.wdgen.Appli.demarrer;
import static com.syrorel.wdgen.Appli.messages;
import static com.syrorel.wdgen.Appli.repondre;
import static com.syrorel.wdgen.Appli.saisir;
import static com.syrorel.wdgen.Appli.suivante;
import static com.syrorel.wdgen.Appli.vue;
import static com.syrorel.wdgen.BaseDeTest.f;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import fr.pcsoft.wdjava.api.WDAPIFichier;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIReg;
import fr.pcsoft.wdjava.api.WDAPITableau;
import fr.pcsoft.wdjava.core.application.WDProjectListener;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The start of the program and Frm_Splash: first run, account creation, login. */
@RunWith(RobolectricTestRunner.class)
public class SplashTest
{
	private static GWDFFrm_Splash splash()
	{
		// The window object hangs off the project singleton; tests read its planes and fields
		// through it rather than through the activity.
		return GWDPSyroRel.ms_Project.mWD_Frm_Splash;
	}

	@Test
	public void premierDemarrageSurUnDossierVide()
	{
		Activity a = demarrer();
		String base = GWDPSyroRel.vWD_sCheminBDD.getString();
		// A first run writes the database folder into the ini file, under section HF and key REP.
		assertEquals(base, WDAPIReg.iniLit("HF", "REP", "", GWDPSyroRel.vWD_sFichierIni.getString()).getString());
		assertTrue(new File(base, "Fiches.fic").isFile());
		// No Save folder is made on a first run.
		assertFalse(new File(base, "Save").exists());
		WDAPIHF.hLitPremier(f("bases"));
		// The first record of bases is flagged par_defaut.
		assertTrue(f("bases").getRubriqueSansCasseNiAccent("par_defaut").getBoolean());
		// A first start shows plane 2, the mode choice, with Valider1 hidden until a mode is
		// picked.
		assertEquals(2, splash().getPlanCourant());
		assertEquals(View.GONE, vue(a, "Valider1").getVisibility());
		// Mode 1 asks which identifier to use: the approval number relabels and re-masks the user field.
		repondre(1);
		// Picking mode 1 shows a message about the approval number, which is answered by the
		// repondre(1) just before it.
		choisirMode(a, 1);
		assertTrue(messages.toString().contains("agrément"));
		assertEquals(View.VISIBLE, vue(a, "Valider1").getVisibility());
		assertEquals("N° d'agrément :", splash().mWD_Sai_Utilisateur.getLibelle().getString());
		assertTrue(splash().mWD_Int_Agree.getBoolean());
		saisir(a, "Sai_Utilisateur", "12a3456");
		// The field's mask drops the letter and keeps five digits: "12a3456" becomes "12345".
		assertEquals("12345", splash().mWD_Sai_Utilisateur.getString());
		// A later start reads the ini and keeps the folder; an empty folder has no mode, a base its own.
		demarrer();
		assertEquals(base, GWDPSyroRel.vWD_sCheminBDD.getString());
		WDAPIFichier.fRepCree(GWDPSyroRel.vWD_sRacineBDD.getString() + "/Vide");
		// A folder holding no base answers mode -1.
		assertEquals(-1, GWDCPGere_BDD.fWD_renvoi_Mode_Base(new WDChaineU("Vide")).getInt());
	}

	@Test
	public void creationDuCompteEnModePrelevement()
	{
		// creerCompte returns the activity opened after creation; with the default mode this is
		// the sampling menu.
		Activity menu = creerCompte("chass", "secret");
		assertEquals(GWDFFrm_MenuPrelevement.WDActiviteFenetre.class, menu.getClass());
		WDAPIHF.hLitPremier(f("parametre"));
		assertEquals("chass", f("parametre").getRubriqueSansCasseNiAccent("pseudo").getString());
		assertEquals("secret", f("parametre").getRubriqueSansCasseNiAccent("password").getString());
		// The account is created in mode 0.
		assertEquals(0, f("parametre").getRubriqueSansCasseNiAccent("mode_utilisation").getInt());
		assertEquals(1, WDAPIHF.hNbEnr(f("personnes")).getInt());
		// Mode 0 seeds 339 zone_geo rows and 41 races, and fills the table of impact images.
		assertEquals(339, WDAPIHF.hNbEnr(f("zone_geo")).getInt());
		assertEquals(41, WDAPIHF.hNbEnr(f("races")).getInt());
		assertTrue(WDAPITableau.tableauInfo(GWDCPEcran.vWD_tAssoImageImpact, 7).getInt() > 0);
		// Another base of the same root answers its mode.
		assertEquals(0, GWDCPGere_BDD.fWD_renvoi_Mode_Base(GWDPSyroRel.vWD_sRepBDD).getInt());
		// A second login seeds nothing more.
		Activity a = demarrer();
		saisir(a, "SaiPassWord", "secret");
		cliquer(a, "Valider");
		assertEquals(GWDFFrm_MenuPrelevement.WDActiviteFenetre.class, suivante(a).getClass());
		// Logging in again keeps 339 zone_geo rows, so seeding runs only once.
		assertEquals(339, WDAPIHF.hNbEnr(f("zone_geo")).getInt());
	}

	@Test
	public void creationDuCompteEnModeRechercheAuSang()
	{
		Activity a = demarrer();
		repondre(1);
		choisirMode(a, 1);
		// Five digits pass the check on the approval number.
		saisir(a, "Sai_Utilisateur", "12345");
		saisir(a, "SaiPassWord", "pw");
		saisir(a, "Confirmation", "pw");
		cliquer(a, "Valider1");
		// The approval number is unknown: the name plane shows.
		assertEquals(3, splash().getPlanCourant());
		saisir(a, "Nom", "Martin");
		saisir(a, "Prenom", "Paul");
		// The combo is scanned by label from occurrence 1 to find the department, and the one that
		// matches is selected.
		for(int i = 1; i <= splash().mWD_Combo_Departement.getOccurrence().getInt(); i++)
		{
			if(splash().mWD_Combo_Departement.get(new WDEntier(i)).opEgal("Maine-et-Loire")) splash().mWD_Combo_Departement.selectionner(i);
		}
		cliquer(a, "Valider1");
		assertEquals(GWDFFrm_MenuRS.WDActiviteFenetre.class, suivante(a).getClass());
		WDAPIHF.hLitRecherchePremier(f("personnes"), WDAPIHF.getRubriqueSansCasseNiAccent("code"), new WDChaineU("12345"));
		assertTrue(WDAPIHF.hTrouve(f("personnes")).getBoolean());
		assertEquals("Martin", f("personnes").getRubriqueSansCasseNiAccent("nom").getString());
		// The record keeps the department code "49", not its label.
		assertEquals("49", f("personnes").getRubriqueSansCasseNiAccent("departement").getString());
		assertTrue(f("personnes").getRubriqueSansCasseNiAccent("agree").getBoolean());
		assertEquals(1, WDAPIHF.hNbEnr(f("personnes")).getInt());
		// Mode 1 seeds 109 zone_geo rows and 10 echecs rows, instead of the 339 that mode 0 seeds.
		assertEquals(109, WDAPIHF.hNbEnr(f("zone_geo")).getInt());
		assertEquals(10, WDAPIHF.hNbEnr(f("echecs")).getInt());
	}

	@Test
	public void lesErreursDeSaisieArretentLaCreation()
	{
		Activity a = demarrer();
		repondre(1);
		choisirMode(a, 1);
		// Emptying messages leaves only this test's errors for the final assertion, listed in the
		// order the fields are checked.
		messages.setLength(0);
		repondre(1);
		cliquer(a, "Valider1");
		saisir(a, "Sai_Utilisateur", "1234");
		repondre(1);
		cliquer(a, "Valider1");
		saisir(a, "Sai_Utilisateur", "12345");
		saisir(a, "SaiPassWord", "a");
		saisir(a, "Confirmation", "b");
		repondre(1);
		cliquer(a, "Valider1");
		saisir(a, "Confirmation", "a");
		cliquer(a, "Valider1");
		repondre(1);
		cliquer(a, "Valider1");
		saisir(a, "Nom", "Martin");
		saisir(a, "Prenom", "Paul");
		repondre(1);
		cliquer(a, "Valider1");
		assertEquals("Veuillez saisir votre nom d'utilisateur.\nLe numéro d'agrément contient 5 chiffres\n"
				+ "Mot de passe incorrect.\nConfirmation différente du mot de passe.\nNom et Prénom obligatoire !\nDépartement non valide !\n", messages.toString());
		// No parametre record and no next activity: none of the failed clicks created the account.
		assertEquals(0, WDAPIHF.hNbEnr(f("parametre")).getInt());
		assertNull(suivante(a));
	}

	@Test
	public void connexionAuDemarrageSuivant()
	{
		creerCompte("chass", "secret");
		Activity a = demarrer();
		// With an account, the start opens plane 1 with the stored user name already filled in.
		assertEquals(1, splash().getPlanCourant());
		assertEquals("chass", ((EditText) vue(a, "Sai_Utilisateur")).getText().toString());
		saisir(a, "SaiPassWord", "faux");
		repondre(1);
		cliquer(a, "Valider");
		assertEquals("Mot de passe incorrect\n", messages.toString());
		// A wrong password empties the password field.
		assertEquals("", ((EditText) vue(a, "SaiPassWord")).getText().toString());
		assertNull(suivante(a));
		// A number worked out from the day's date is no password.
		saisir(a, "SaiPassWord", String.valueOf(Integer.parseInt(new SimpleDateFormat("ddMMyyyy").format(new Date())) / 1234));
		repondre(1);
		cliquer(a, "Valider");
		assertNull(suivante(a));
		// The right password on the third try opens the main window, and the program goes on.
		boolean[] fin = {false};
		// The listener flips fin if the project closes, which lets the test prove that a success
		// does not end the program.
		WDProjet.getInstance().ajouterEcouteurProjet(new WDProjectListener()
		{
			@Override public void onFermetureProjet() { fin[0] = true; }
			@Override public void onChangementTitre(String titre) { }
			@Override public void onLowMemory() { }
		});
		saisir(a, "SaiPassWord", "secret");
		cliquer(a, "Valider");
		assertEquals(GWDFFrm_MenuPrelevement.WDActiviteFenetre.class, suivante(a).getClass());
		assertFalse(fin[0]);
		// The third failure ends the program.
		a = demarrer();
		// Three wrong passwords in a row finish the activity.
		for(int i = 0; i < 3; i++)
		{
			saisir(a, "SaiPassWord", "faux");
			repondre(1);
			cliquer(a, "Valider");
		}
		assertTrue(a.isFinishing());
		// Annuler1 outside the wait too.
		a = demarrer();
		// Annuler1 alone ends the program as well.
		cliquer(a, "Annuler1");
		assertTrue(a.isFinishing());
	}

	@Test
	public void motDePasseMemorise()
	{
		creerCompte("chass", "secret");
		WDAPIHF.hLitPremier(f("parametre"));
		// The memorise flag is set straight in the file, so the next start takes the
		// remembered-password path.
		f("parametre").getRubriqueSansCasseNiAccent("memorise_password").setValeur(true);
		WDAPIHF.hModifie(f("parametre"));
		long debut = System.nanoTime();
		Activity a = demarrer();
		// With a remembered password, the start waits more than 2.5 s before it opens the menu on
		// its own.
		assertTrue(System.nanoTime() - debut > 2_500_000_000L);
		assertEquals(GWDFFrm_MenuPrelevement.WDActiviteFenetre.class, suivante(a).getClass());
		// Annuler1 during the wait keeps the login plane and forgets the password.
		new Handler(Looper.getMainLooper()).post(() -> splash().mWD_Annuler1.getVue().performClick());
		a = demarrer();
		assertNull(suivante(a));
		assertEquals(1, splash().getPlanCourant());
		WDAPIHF.hLitPremier(f("parametre"));
		// Cancelling during the wait clears memorise_password in the file.
		assertFalse(f("parametre").getRubriqueSansCasseNiAccent("memorise_password").getBoolean());
		// An empty stored password logs in directly.
		f("parametre").getRubriqueSansCasseNiAccent("password").setValeur("");
		WDAPIHF.hModifie(f("parametre"));
		assertEquals(GWDFFrm_MenuPrelevement.WDActiviteFenetre.class, suivante(demarrer()).getClass());
	}

	@Test
	public void agrementLogoEtAbandon()
	{
		Activity a = demarrer();
		repondre(1);
		choisirMode(a, 1);
		saisir(a, "Sai_Utilisateur", "42");
		// Running sortieChamp through executerEvenement acts like leaving the field: "42" is
		// padded to five digits.
		splash().mWD_Sai_Utilisateur.executerEvenement(splash().mWD_Sai_Utilisateur::sortieChamp);
		assertEquals("00042", ((EditText) vue(a, "Sai_Utilisateur")).getText().toString());
		saisir(a, "Sai_Utilisateur", "0");
		repondre(1);
		splash().mWD_Sai_Utilisateur.executerEvenement(splash().mWD_Sai_Utilisateur::sortieChamp);
		// "0" is rejected when the field is left, with the invalid-number message.
		assertTrue(messages.toString().contains("\nVotre numéro d'agrément n'est pas valide"));
		cliquer(a, "Img_Logo");
		// Tapping the logo starts an ACTION_VIEW intent for a web page.
		Intent web = shadowOf(a.getApplication()).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, web.getAction());
		assertEquals("http://www.site-exemple.example/", web.getDataString());
		cliquer(a, "Annuler2");
		// Annuler2 finishes the activity.
		assertTrue(a.isFinishing());
	}
}

/*
 * Tests the trigger procedures, number counters and queries against a new database folder for each
 * test. The @Before step creates empty files and resets the global variables, so no record carries
 * over from one test to the next. Records are written either directly with ajouter or through the
 * trigger procedures, then read back by key or through a query.
 */
package com.syrorel.wdgen;

import static com.syrorel.wdgen.BaseDeTest.ajouter;
import static com.syrorel.wdgen.BaseDeTest.f;
import static com.syrorel.wdgen.BaseDeTest.r;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.hf.WDParcoursFichier;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDate;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.database.hf.TableDef;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The procedures and queries that work on the database, read back from the files they wrote. */
@RunWith(RobolectricTestRunner.class)
public class DonneesTest
{
	private String rep;

	@Before
	public void base()
	{
		rep = BaseDeTest.nouvelleBase();
		// Resets the globals that the triggers read, such as the fiche table name that each test
		// then sets.
		GWDCPVariables.init();
	}


	@Test
	public void ajoutDeFichesNumerotees()
	{
		// Tells the trigger which table holds the fiches in this test.
		GWDCPVariables.vWD_sTableFiche.setValeur(f("fiches").getNom());
		ajouter("Zone_Geo", "code", "01", "libelle", "AIN");
		for(int i = 0; i < 2; i++)
		{
			WDAPIHF.hRaz(f("fiches"));
			f("fiches").get("departement").setValeur("01");
			// The first fiche gets an empty zone and the second gets D4. The checks below show the
			// first is stored with num_grille 0, while the second keeps 3.
			f("fiches").get("zoneentree1").setValeur(i == 0 ? "" : "D4");
			f("fiches").get("num_grille").setValeur(3);
			// Added through the trigger, which numbers the fiche: the first gets id -1 and the
			// second -2, as the reads below expect.
			GWDCPTrigger.fWD_zAjoute(new WDChaineU("Fiches"));
		}
		assertTrue(new File(rep, "Fiches.fic").isFile());
		assertTrue(WDAPIHF.hLitRecherchePremier(f("fiches"), r("idfiches"), new WDEntier(-1)).getBoolean());
		// The trigger copied the department label from the Zone_Geo record with code 01.
		assertEquals("AIN", f("fiches").get("libelle_departement").getString());
		assertEquals(0, f("fiches").get("num_grille").getInt());
		assertEquals(17, f("fiches").get("datemaj").getString().length());
		assertTrue(WDAPIHF.hLitRecherchePremier(f("fiches"), r("idfiches"), new WDEntier(-2)).getBoolean());
		assertEquals(3, f("fiches").get("num_grille").getInt());

		// the modification goes through the trigger too
		f("fiches").get("departement").setValeur("99");
		// Changing to a department that has no Zone_Geo record clears the label, as the read below
		// shows.
		GWDCPTrigger.fWD_zModifie(new WDChaineU("Fiches"));
		WDAPIHF.hLitRecherchePremier(f("fiches"), r("idfiches"), new WDEntier(-2));
		assertEquals("", f("fiches").get("libelle_departement").getString());

		GWDCPTrigger.fWD_zSupprime(new WDChaineU("Fiches"));
		// One of the two fiches remains after the delete.
		assertEquals(1, WDAPIHF.hNbEnr(f("fiches")).getInt());
		// the next id follows the largest absolute id left
		assertEquals(2, GWDCPTrigger.fWD_calcule_Num_Fiche().getInt());
	}

	@Test
	public void ajoutDeFichesRSAvecChienEtConducteur()
	{
		GWDCPVariables.vWD_sTableFiche.setValeur(f("fiches_rs").getNom());
		// Records the trigger looks up: the fiches below point to dog 1, the only dog added, and
		// to driver 00042.
		ajouter("Chiens", "code", "Rex", "race", "Teckel", "agree_rs", true, "lof_fci", true);
		ajouter("Personnes", "code", "00042", "agree", true);
		ajouter("Parametre", "compteur_save", 5);
		for(int i = 0; i < 2; i++)
		{
			WDAPIHF.hRaz(f("fiches_rs"));
			f("fiches_rs").get("idchiens").setValeur(1);
			f("fiches_rs").get("conducteur").setValeur("00042");
			GWDCPTrigger.fWD_zAjoute(new WDChaineU("Fiches_RS"));
		}
		// The second fiche gets id 2; unlike in the fiches table above, these ids are positive.
		assertTrue(WDAPIHF.hLitRecherchePremier(f("fiches_rs"), r("idfiches"), new WDEntier(2)).getBoolean());
		assertEquals("Teckel", f("fiches_rs").get("race").getString());
		assertEquals("Rex", f("fiches_rs").get("chien").getString());
		assertTrue(f("fiches_rs").get("agree_rs").getBoolean());
		assertTrue(f("fiches_rs").get("conducteur_agree").getBoolean());
		// the "P" step after the write counts the saves in parametre
		GWDCPTrigger.fWD_trigger_Fiches_RS(new WDChaineU("P"), new WDChaineU("HAJOUTE"));
		WDAPIHF.hLitPremier(f("parametre"));
		assertEquals(6, f("parametre").get("compteur_save").getInt());
	}

	@Test
	public void ajoutDePersonneConstruitLeDetail()
	{
		WDAPIHF.hRaz(f("personnes"));
		f("personnes").get("code").setValeur("C1");
		f("personnes").get("nom").setValeur("Martin");
		f("personnes").get("prenom").setValeur("Paul");
		GWDCPTrigger.fWD_zAjoute(new WDChaineU("Personnes"));
		WDAPIHF.hLitRecherchePremier(f("personnes"), r("code"), new WDChaineU("C1"));
		assertEquals("C1(Martin Paul)", f("personnes").get("detail").getString());
	}

	@Test
	public void numeroDeParcoursSuivant()
	{
		// With no parcours the next number is 1. With ids -3 and 2 it is 4, one past the largest
		// absolute value.
		assertEquals(1, GWDCPTrigger.fWD_calcule_Num_Parcours().getInt());
		ajouter("Parcours", "idparcours", -3, "libelle", "Battue");
		ajouter("Parcours", "idparcours", 2, "libelle", "Recherche");
		assertEquals(4, GWDCPTrigger.fWD_calcule_Num_Parcours().getInt());
	}

	@Test
	public void masqueEtFormatDuNumeroDAgrement()
	{
		GWDCPConducteurs.init();
		assertEquals("99999", GWDCPConducteurs.vWD_sMasqueAgrement.getString());
		// 42 is padded with zeros to the five digits of the mask; a non-numeric input gives all
		// zeros.
		assertEquals("00042", GWDCPConducteurs.fWD_formate_NumAgrement(new WDChaineU("42")).getString());
		assertEquals("00000", GWDCPConducteurs.fWD_formate_NumAgrement(new WDChaineU("abc")).getString());
	}

	@Test
	public void requeteFichesEntreDeuxDates()
	{
		ajouter("Fiches", "idfiches", -1, "date", "20231015", "codegibier", "Chevreuil");
		ajouter("Fiches", "idfiches", -2, "date", "20231120", "codegibier", "Sanglier");
		ajouter("Fiches", "idfiches", -3, "date", "20240105", "codegibier", "Cerf");
		GWDRReq_Fiche requete = new GWDRReq_Fiche();
		// The fiche dated on the lower bound is kept, and the one after the upper bound is left
		// out.
		assertTrue(WDAPIHF.hExecuteRequete(requete, 0, new WDDate("20231015"), new WDDate("20231231")).getBoolean());
		StringBuilder vu = new StringBuilder();
		IWDParcours p = WDParcoursFichier.pourTout(requete, null, true);
		while(p.testParcours()) vu.append(requete.get("CodeGibier").getString()).append(requete.get("IDFiches").getInt()).append(';');
		p.finParcours();
		assertEquals("Chevreuil-1;Sanglier-2;", vu.toString());
		// a missing parameter is refused
		assertFalse(WDAPIHF.hExecuteRequete(new GWDRReq_Fiche(), 0, new WDDate("20231015")).getBoolean());
	}

	@Test
	public void requeteSaisonsLaPlusRecenteDAbord()
	{
		ajouter("Saisons", "libelle", "2022-2023", "date_debut", "20220601", "date_fin", "20230228");
		ajouter("Saisons", "libelle", "2023-2024", "date_debut", "20230601", "date_fin", "20240228");
		GWDRReq_Saison requete = new GWDRReq_Saison();
		assertTrue(WDAPIHF.hExecuteRequete(requete, 0).getBoolean());
		// Both seasons are returned; the query orders them by start date, newest first.
		assertEquals(2, WDAPIHF.hNbEnr(requete).getInt());
		WDAPIHF.hLitPremier(requete);
		assertEquals("2023-2024", requete.get("Libelle").getString());
		// The newer season is the second record added, hence id 2.
		assertEquals(2, requete.get("IDSaisons").getInt());
		WDAPIHF.hLitSuivant(requete);
		assertEquals("20220601", requete.get("Date_Debut").getString());
		WDAPIHF.hLitSuivant(requete);
		// After both rows are read, one more read leaves the query out of range.
		assertTrue(WDAPIHF.hEnDehors(requete).getBoolean());
	}
}

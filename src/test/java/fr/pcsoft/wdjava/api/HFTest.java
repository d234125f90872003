/*
 * Tests the runtime's HF database functions on a fresh base folder, made before each test by
 * BaseDeTest.nouvelleBase. Records are added with BaseDeTest.ajouter, files and items are reached
 * with f and r, and parcourir runs a FOR EACH through WDParcoursFichier and joins one item's
 * values to show the order of the visit. The tests cover the files present, reading, searching,
 * changing and deleting, failed searches, and a search whose key changes during the loop. They
 * also cover filters, extracting a binary memo, declaring a file of another folder, SQL queries,
 * connections with structure changes, and duplicates on a unique key.
 */
package fr.pcsoft.wdjava.api;

import static org.junit.Assert.assertArrayEquals;
import static com.syrorel.wdgen.BaseDeTest.ajouter;
import static com.syrorel.wdgen.BaseDeTest.f;
import static com.syrorel.wdgen.BaseDeTest.r;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.syrorel.wdgen.BaseDeTest;

import fr.pcsoft.wdjava.core.WDIndirection;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.hf.WDParcoursFichier;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.core.types.database.WDSourceDonnees;
import fr.pcsoft.wdjava.database.hf.HFDatabase;
import fr.pcsoft.wdjava.database.hf.TableDef;

import java.io.File;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The HF functions on files in a folder of the app. */
@RunWith(RobolectricTestRunner.class)
public class HFTest
{
	/**
	 * Folder of the base made for the current test.
	 */
	private String rep;

	@Before
	public void base()
	{
		// Runs before each test, so each one starts on a new base.
		rep = BaseDeTest.nouvelleBase();
	}


	private static String parcourir(String table, String cle, String rubrique)
	{
		return parcourir(f(table), cle, rubrique);
	}

	/** The values of an item in each record that a FOR EACH on the key visits. */
	private static String parcourir(TableDef t, String cle, String rubrique)
	{
		StringBuilder vu = new StringBuilder();
		// With a null key the walk follows the order the records were added; with a key it follows
		// key order.
		IWDParcours p = WDParcoursFichier.pourTout(t, cle == null ? null : r(cle), true);
		while(p.testParcours()) vu.append(t.get(rubrique).getString()).append(';');
		// finParcours ends the walk once testParcours has returned false.
		p.finParcours();
		return vu.toString();
	}

	@Test
	public void chaqueFichierEstUnFichierFic()
	{
		for(String nom : new String[] {"Allures", "Fiches", "Fiches_RS", "MarqueursGPS", "Parametre", "Zone_Geo", "bases"})
		{
			assertTrue(nom, new File(rep, nom + ".fic").isFile());
		}
		// Exactly 39 .fic files are in the folder.
		assertEquals(39, new File(rep).list((d, n) -> n.endsWith(".fic")).length);
	}

	@Test
	public void ajoutLectureRechercheModificationSuppression()
	{
		ajouter("Lieux", "code", "Bois", "nonactif", false);
		ajouter("Lieux", "code", "Anse", "nonactif", true);
		ajouter("Lieux", "code", "Combe", "nonactif", false);
		assertEquals(3, WDAPIHF.hNbEnr(f("lieux")).getInt());
		// With no key, the order is that of insertion: Bois, Anse, Combe.
		assertEquals("Bois;Anse;Combe;", parcourir("lieux", null, "code"));
		assertEquals("Anse;Bois;Combe;", parcourir("lieux", "code", "code"));
		// The last record by code is the greatest key, Combe.
		WDAPIHF.hLitDernier(f("lieux"), r("code"));
		assertEquals("Combe", f("lieux").get("code").getString());
		// a search matches the whole value only
		assertFalse(WDAPIHF.hLitRecherchePremier(f("lieux"), r("code"), new WDChaineU("Bo")).getBoolean());
		assertTrue(WDAPIHF.hLitRecherchePremier(f("lieux"), r("code"), new WDChaineU("Bois")).getBoolean());
		f("lieux").get("nonactif").setValeur(true);
		WDAPIHF.hModifie(f("lieux"));
		// Reading "Lieux.NonActif" by name, with different case, sees the change written by
		// hModifie.
		assertTrue(WDIndirection.get("Lieux.NonActif", 6).getBoolean());
		WDAPIHF.hLitRecherchePremier(f("lieux"), r("code"), new WDChaineU("Anse"));
		WDAPIHF.hSupprime(f("lieux"));
		// Anse is gone, and the walk by code shows the two records left.
		assertEquals("Bois;Combe;", parcourir("lieux", "code", "code"));
		WDAPIHF.hLitPremier(f("lieux"), r("code"));
		// The first record by code is now Bois, whose nonactif was set to true.
		assertTrue(f("lieux").get("nonactif").opEgal(true));
	}

	@Test
	public void rechercheQuiNeTrouveRien()
	{
		ajouter("Zone_Geo", "code", "01", "libelle", "AIN");
		WDAPIHF.hLitRecherchePremier(f("zone_geo"), r("code"), new WDChaineU("02"));
		assertFalse(WDAPIHF.hTrouve(f("zone_geo")).getBoolean());
		// A failed search leaves the file out of range.
		assertTrue(WDAPIHF.hEnDehors(f("zone_geo")).getBoolean());
		// The file name "ZONE_GÉO", with upper case and an accent, reaches the same file, and
		// reading the first record brings it back in range.
		WDAPIHF.hLitPremier(new WDChaineU("ZONE_GÉO"));
		assertFalse(WDAPIHF.hEnDehors(f("zone_geo")).getBoolean());
		assertEquals("AIN", f("zone_geo").get("Libellé").getString());
	}

	@Test
	public void rechercheQuiContinueQuandLaCleChange()
	{
		for(String code : new String[] {"M", "F", "II"}) ajouter("Sexes", "code", code, "libelle_long", code.equals("F") ? "Femelle" : "");
		// The search on an empty libelle_long finds M and II. Changing that key inside the loop
		// neither skips nor revisits a record, so the walk gives "M;II;". In key order afterwards
		// the values sort as Femelle, long II, long M.
		WDAPIHF.hLitRecherchePremier(f("sexes"), r("libelle_long"), new WDChaineU(""));
		StringBuilder vu = new StringBuilder();
		while(WDAPIHF.hTrouve(f("sexes")).getBoolean())
		{
			vu.append(f("sexes").get("code").getString()).append(';');
			f("sexes").get("libelle_long").setValeur("long " + f("sexes").get("code").getString());
			WDAPIHF.hModifie(f("sexes"));
			WDAPIHF.hLitSuivant(f("sexes"), r("libelle_long"));
		}
		assertEquals("M;II;", vu.toString());
		assertEquals("Femelle;long II;long M;", parcourir("sexes", "libelle_long", "libelle_long"));
	}

	@Test
	public void filtresPuisDesactivation()
	{
		ajouter("Fiches_RS", "idfiches", 1, "tir", "Balle");
		ajouter("Fiches_RS", "idfiches", 2, "tir", "Plomb");
		ajouter("Fiches_RS", "idfiches", 3, "tir", "Balle");
		// With the filter from "Balle" to "Balle" on tir, only sheets 1 and 3 are walked.
		WDAPIHF.hFiltre(f("fiches_rs"), r("tir"), new WDChaineU("Balle"), new WDChaineU("Balle"));
		assertEquals("1;3;", parcourir("fiches_rs", "tir", "idfiches"));
		WDAPIHF.hDesactiveFiltre(f("fiches_rs"));
		// Once the filter is off, key order on tir gives Balle, Balle, Plomb, that is 1, 3, 2.
		assertEquals("1;3;2;", parcourir("fiches_rs", "tir", "idfiches"));

		ajouter("Fiches", "idfiches", -1, "poste", "P1");
		ajouter("Fiches", "idfiches", -2, "poste", "");
		StringBuilder vu = new StringBuilder();
		// The condition "Poste<>''" skips sheet -2, whose poste is empty, while the file still
		// holds both records.
		IWDParcours p = WDParcoursFichier.pourTout(f("fiches"), r("poste"), "Poste<>''", true);
		while(p.testParcours()) vu.append(f("fiches").get("idfiches").getString()).append(';');
		p.finParcours();
		assertEquals("-1;", vu.toString());
		assertEquals(2, WDAPIHF.hNbEnr(f("fiches")).getInt());
		assertEquals("-1;-2;", parcourir("fiches", null, "idfiches"));
	}

	@Test
	public void extractionDUnMemoBinaire() throws Exception
	{
		File photo = new File(rep, "photo.jpg");
		Files.write(photo.toPath(), new byte[] {(byte) 0xFF, (byte) 0xD8, 1, 2, 3});
		ajouter("Postes", "code", "P2");
		WDAPIHF.hRaz(f("postes"));
		f("postes").get("code").setValeur("P3");
		((fr.pcsoft.wdjava.database.hf.ColumnDef) f("postes").get("image")).setValeur(new Memo(Files.readAllBytes(photo.toPath())));
		WDAPIHF.hAjoute(f("postes"));
		WDAPIHF.hLitRecherchePremier(f("postes"), r("code"), new WDChaineU("P3"));
		assertTrue(WDAPIHF.hExtraitMemo(f("postes"), new WDChaineU("Image"), rep + "/extrait/p3.jpg").getBoolean());
		assertArrayEquals(Files.readAllBytes(photo.toPath()), Files.readAllBytes(new File(rep, "extrait/p3.jpg").toPath()));
		WDAPIHF.hLitRecherchePremier(f("postes"), r("code"), new WDChaineU("P2"));
		// P2 has no memo, so the extraction returns false and writes no file.
		assertFalse(WDAPIHF.hExtraitMemo(f("postes"), new WDChaineU("image"), rep + "/p2.jpg").getBoolean());
		assertFalse(new File(rep, "p2.jpg").exists());
	}

	/** A binary value, as an image control gives one. */
	private static class Memo extends WDChaineU
	{
		private final byte[] octets;

		Memo(byte[] octets)
		{
			this.octets = octets;
		}

		@Override public boolean isMemoBinaire() { return true; }
		@Override public byte[] getDonneeBinaire() { return octets; }
	}

	@Test
	public void declarationDUnParametreDUneAutreBase()
	{
		String autre = rep + "_autre";
		WDAPIFichier.fRepCree(autre);
		// parametre is pointed at the other folder, created there and filled, then pointed back at
		// the test's own base.
		WDAPIHF.hChangeRep(f("parametre"), autre);
		WDAPIHF.hCreationSiInexistant(f("parametre"));
		ajouter("Parametre", "pseudo", "Paul", "mode_utilisation", 1);
		WDAPIHF.hChangeRep(f("parametre"), rep);

		// A path with backslashes is accepted, and the file is then reached under the alias
		// Parametre_tmp.
		assertTrue(WDAPIHF.hDeclareExterne(autre + "\\Parametre.FIC", new WDChaineU("Parametre_tmp")).getBoolean());
		WDAPIHF.hLitPremier(new WDChaineU("Parametre_tmp"));
		assertFalse(WDAPIHF.hEnDehors(new WDChaineU("Parametre_tmp")).getBoolean());
		assertEquals(1, WDIndirection.get("Parametre_tmp.Mode_Utilisation", 6).getInt());
		assertTrue(WDIndirection.get("Parametre_tmp.Pseudo", 6).opEgal("Paul"));
		try
		{
			// An unknown item throws WDException; reset clears the stored error so later checks
			// start clean.
			WDIndirection.get("Parametre_tmp.Absente", 6);
			fail();
		}
		catch(WDException e)
		{
			WDException.reset();
		}
		assertTrue(WDAPIHF.hAnnuleDeclaration(new WDChaineU("Parametre_tmp")).getBoolean());
		// the own base's parametre is untouched
		assertEquals(0, WDAPIHF.hNbEnr(f("parametre")).getInt());

		WDException.reset();
		// A missing folder makes the declaration return false and leaves an error behind.
		assertFalse(WDAPIHF.hDeclareExterne(rep + "\\Absente\\Parametre.FIC", new WDChaineU("Parametre_tmp")).getBoolean());
		assertTrue(WDException.getDerniere() != null);
	}

	@Test
	public void requetesSQLSurLesFichiers()
	{
		ajouter("MarqueursGPS", "idparcours", 7, "nummarqueur", 1, "libelle", "Marqueur N° 1");
		ajouter("MarqueursGPS", "idparcours", 7, "nummarqueur", 2, "libelle", "Marqueur N° 2");
		ajouter("MarqueursGPS", "idparcours", 8, "nummarqueur", 1, "libelle", "autre");
		WDSourceDonnees sd = new WDSourceDonnees();
		sd.setNomSource("sdMarqueursGPS");
		// chaineConstruit puts 7 in place of %1 in the query.
		String sql = WDAPIChaine.chaineConstruit(new WDChaineU("SELECT IDMarqueursGPS, Libelle FROM MarqueursGPS WHERE IDParcours=%1 ORDER BY NumMarqueur DESC"), new WDEntier(7)).getString();
		assertTrue(WDAPIHF.hExecuteRequeteSQL(sd, new WDEntier(0), sql).getBoolean());
		// The rows come in descending NumMarqueur order.
		assertEquals("Marqueur N° 2;Marqueur N° 1;", parcourir(sd, null, "Libelle"));
		WDAPIHF.hLitPremier(sd);
		// The first row is the second record added, whose identifier is 2.
		assertEquals(2, sd.get("IDMarqueursGPS").getInt());
		// With a plain name as the source, the delete query removes both records of parcours 7 and
		// leaves 1.
		assertTrue(WDAPIHF.hExecuteRequeteSQL(new WDChaineU("eff"), new WDEntier(0), "Delete from MarqueursGPS WHERE IDParcours=7").getBoolean());
		assertEquals(1, WDAPIHF.hNbEnr(f("marqueursgps")).getInt());
		WDException.reset();
		// A query naming an unknown column fails with a message that names it.
		assertFalse(WDAPIHF.hExecuteRequeteSQL(sd, new WDEntier(0), "Select Nimporte From MarqueursGPS").getBoolean());
		assertTrue(WDException.getDerniere().getMessage().contains("Nimporte"));
	}


	@Test
	public void connexionEtStructure() throws Exception
	{
		HFDatabase cnx = new HFDatabase();
		cnx.setProvider("WinDevHF7");
		cnx.setSource(rep + "/Absent");
		cnx.setAcces(3);
		// A connection to a missing folder fails to open.
		assertFalse(WDAPIHF.hOuvreConnexion(cnx).getBoolean());
		String autre = rep + "/Connexion";
		WDAPIFichier.fRepCree(autre);
		cnx.setSource(autre);
		assertTrue(WDAPIHF.hOuvreConnexion(cnx).getBoolean());
		// Only Allures is moved to the connection, so hCreationSiInexistant on "*" creates Allures
		// there but not Fiches.
		WDAPIHF.hChangeConnexion(new WDChaineU("Allures"), cnx);
		WDAPIHF.hCreationSiInexistant(new WDChaineU("*"));
		assertTrue(new File(autre, "Allures.fic").isFile());
		assertFalse(new File(autre, "Fiches.fic").isFile());
		ajouter("Allures", "code", "Pas");
		// Changing the structure of every file, with a save folder, keeps the record just added.
		WDAPIHF.hModifieStructure(new WDChaineU("*"), 0, WDObjet.NULL, rep + "/Save");
		assertEquals(1, WDAPIHF.hNbEnr(f("allures")).getInt());
	}

	@Test
	public void doublonSurUneCleUniqueEstUneErreur()
	{
		ajouter("Personnes", "code", "00042");
		try
		{
			// A second "00042" on the unique key throws a WDException naming the file, and the
			// count stays at 1.
			ajouter("Personnes", "code", "00042");
			fail();
		}
		catch(WDException e)
		{
			assertTrue(e.getMessage().contains("Personnes"));
		}
		assertEquals(1, WDAPIHF.hNbEnr(f("personnes")).getInt());
		// a text longer than its item is cut to its size
		ajouter("Personnes", "code", "123456");
		WDAPIHF.hLitDernier(f("personnes"));
		// "123456" is cut to the item's size of five characters.
		assertEquals("12345", f("personnes").get("code").getString());
		// After a read, the current record is not a new one.
		assertTrue(f("personnes").getNouvelEnregistrement().opEgal(new WDBooleen(false)));
	}
}

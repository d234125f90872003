/*
 * Before each test, dossier() builds a folder named essai under the executable's folder, holding
 * BDD with an empty Miniatures sub-folder and two files of 3 and 1 bytes; later assertions depend
 * on these sizes and names. The tests call the static API classes directly and read their results
 * through getString, getInt or getBoolean. Failures are checked by resetting WDException and then
 * reading the last exception it recorded.
 */
package fr.pcsoft.wdjava.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipFile;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Files, folders, INI, zip and XML functions on a folder of the app. */
@RunWith(RobolectricTestRunner.class)
public class FichiersTest
{
	/**
	 * Absolute fixture path ending in essai with no trailing separator, reused as the expected
	 * prefix in listings.
	 */
	private String rep;

	@Before
	public void dossier() throws Exception
	{
		rep = WDAPIChaine.completeRep(WDAPIFichier.fRepExe().getString()).opPlus("essai").getString();
		// Creating BDD/Miniatures in one call must succeed, so BDD exists before the files below
		// are written into it.
		assertTrue(WDAPIFichier.fRepCree(rep + "/BDD/Miniatures").getBoolean());
		// The 3- and 1-byte sizes are checked by fTaille and by the zip entry sizes, and the
		// upper-case FIC lets lookups prove they ignore case.
		Files.write(new File(rep, "BDD/Fiches.FIC").toPath(), new byte[] {1, 2, 3});
		Files.write(new File(rep, "BDD/Parametre.fic").toPath(), new byte[] {4});
	}

	private static String chaine(WDObjet o)
	{
		return o.getString();
	}

	@Test
	public void fichiersEtRepertoires()
	{
		// "\" is a separator, and a name matches regardless of case
		assertTrue(WDAPIFichier.fFichierExiste(rep + "\\BDD\\Fiches.fic").getBoolean());
		// A lower-case path still finds the 3-byte file, while a missing file gives -1 rather than
		// failing.
		assertEquals(3, WDAPIFichier.fTaille(rep + "/bdd/fiches.fic").getInt());
		assertEquals(-1, WDAPIFichier.fTaille(rep + "/BDD/Absent.fic").getInt());
		assertFalse(WDAPIFichier.fFichierExiste(rep + "/BDD/Miniatures").getBoolean());
		assertEquals(rep, chaine(WDAPIFichier.fRepParent(rep + "/BDD/")));
		// The *.* listing gives full paths of the two files joined by CRLF, Fiches before
		// Parametre, and leaves out the Miniatures folder.
		assertEquals(rep + "/BDD/Fiches.FIC\r\n" + rep + "/BDD/Parametre.fic", chaine(WDAPIFichier.fListeFichier(rep + "/BDD/*.*")));
		// The f*.fic pattern matches Fiches.FIC despite case but not Parametre.fic.
		assertEquals(rep + "/BDD/Fiches.FIC", chaine(WDAPIFichier.fListeFichier(rep + "/BDD/f*.fic", new WDEntier(2))));
		assertTrue(WDAPIFichier.fCopieFichier(rep + "/BDD/Fiches.FIC", rep).getBoolean());
		assertTrue(WDAPIFichier.fRenomme(rep + "/Fiches.FIC", rep + "/Copie.FIC").getBoolean());
		assertTrue(WDAPIFichier.fSupprime(rep + "/copie.fic").getBoolean());
		// Clearing the last exception ensures the check below sees only the second delete's
		// failure, whose message names the file.
		WDException.reset();
		assertFalse(WDAPIFichier.fSupprime(rep + "/copie.fic").getBoolean());
		assertTrue(WDException.getDerniere().getMessage().contains("copie.fic"));
	}

	@Test
	public void fRepDonneLesNomsPuisRien()
	{
		List<String> dossiers = new ArrayList<String>(), fichiers = new ArrayList<String>();
		// A call with a pattern starts the listing, and each call with an empty pattern gives the
		// next name until an empty string; with 55 only Miniatures comes back, with 39 only the
		// two files.
		for(String n = chaine(WDAPIFichier.fRep(rep + "/BDD/*.*", 55)); !n.isEmpty(); n = chaine(WDAPIFichier.fRep("", 55))) dossiers.add(n);
		for(String n = chaine(WDAPIFichier.fRep(rep + "/BDD/*.*", 39)); !n.isEmpty(); n = chaine(WDAPIFichier.fRep("", 39))) fichiers.add(n);
		assertEquals("[Miniatures]", dossiers.toString());
		assertEquals("[Fiches.FIC, Parametre.fic]", fichiers.toString());
		// Once the listing is exhausted, further calls still return empty.
		assertEquals("", chaine(WDAPIFichier.fRep("", 39)));
	}

	@Test
	public void repertoireNonVideSupprimeSeulementAvecSonContenu()
	{
		// With 0 a folder that still holds files is kept; with 1 it goes along with its content.
		assertFalse(WDAPIFichier.fRepSupprime(rep + "/BDD", 0).getBoolean());
		assertTrue(WDAPIFichier.fRepSupprime(rep + "/BDD", 1).getBoolean());
		assertFalse(WDAPIFichier.fRepertoireExiste(rep + "/BDD").getBoolean());
	}

	@Test
	public void iniLuEtEcrit() throws Exception
	{
		String ini = rep + "/SyroRel.ini";
		assertEquals("defaut", chaine(WDAPIReg.iniLit("HF", "REP", "defaut", ini)));
		assertTrue(WDAPIReg.iniEcrit("HF", new WDChaineU("REP"), new WDChaineU("/sd/BDD"), ini).getBoolean());
		WDAPIReg.iniEcrit("Autre", new WDChaineU("X"), new WDChaineU("1"), ini);
		// Writing rep replaces REP instead of adding a key, and reading section hf finds HF, so
		// section and key names ignore case.
		WDAPIReg.iniEcrit("HF", new WDChaineU("rep"), new WDChaineU("/sd/BDD2"), ini);
		WDAPIReg.iniEcrit("HF", new WDChaineU("Y"), new WDChaineU("2"), ini);
		assertEquals("/sd/BDD2", chaine(WDAPIReg.iniLit("hf", "REP", "", ini)));
		assertEquals("2", chaine(WDAPIReg.iniLit("HF", "Y", "", ini)));
		assertEquals("1", chaine(WDAPIReg.iniLit("Autre", "X", "", ini)));
		assertEquals("", chaine(WDAPIReg.iniLit("Autre", "REP", "", ini)));
		// A file written in a one-byte charset keeps its other entries when a key is written.
		Files.write(new File(ini).toPath(), "[Autre]\r\nNom=Clément\r\n".getBytes(StandardCharsets.ISO_8859_1));
		// Rewriting HF must decode the existing é correctly, or Nom would come back altered.
		assertTrue(WDAPIReg.iniEcrit("HF", new WDChaineU("REP"), new WDChaineU("/sd/BDD"), ini).getBoolean());
		assertEquals("Clément", chaine(WDAPIReg.iniLit("Autre", "Nom", "", ini)));
	}

	@Test
	public void zipDUnRepertoire() throws Exception
	{
		String zip = rep + "/BDD.zip";
		// zipFerme has to run before ZipFile opens the archive, since the stream only writes its
		// central directory on close.
		assertEquals(0, WDAPIZip.zipCree("MonArchive", zip));
		// Entries get a BDD/ prefix, and the empty Miniatures folder adds no entry because ajouter
		// writes files only.
		assertEquals(0, WDAPIZip.zipAjouteRepertoire("MonArchive", rep + "/BDD", true, new WDEntier(16)));
		assertEquals(0, WDAPIZip.zipFerme("MonArchive"));
		List<String> entrees = new ArrayList<String>();
		try(ZipFile z = new ZipFile(zip))
		{
			z.stream().forEach(en -> entrees.add(en.getName() + ":" + en.getSize()));
		}
		assertEquals("[BDD/Fiches.FIC:3, BDD/Parametre.fic:1]", entrees.toString());
		// Without the path, files of the same name in two sub-folders both go in.
		Files.write(new File(rep, "BDD/Miniatures/Fiches.FIC").toPath(), new byte[] {5});
		// Reusing the same path replaces the first archive.
		assertEquals(0, WDAPIZip.zipCree("SansChemin", zip));
		assertEquals(0, WDAPIZip.zipAjouteRepertoire("SansChemin", rep + "/BDD", false, new WDEntier(16)));
		assertEquals(0, WDAPIZip.zipFerme("SansChemin"));
		try(ZipFile z = new ZipFile(zip))
		{
			// Two root files plus Miniatures/Fiches.FIC, which differs from Fiches.FIC by its
			// prefix.
			assertEquals(3, z.size());
		}
		// No archive named Ferme was created, so the code is ERREUR_ARCHIVE_INCONNUE, whose
		// message is non-empty.
		int code = WDAPIZip.zipAjouteRepertoire("Ferme", rep, true, new WDEntier(16));
		assertTrue(code != 0);
		assertFalse(chaine(WDAPIZip.zipMsgErreur(code)).isEmpty());
	}

	@Test
	public void parcoursDUnDocumentGpx() throws Exception
	{
		// The leading byte-order mark must not stop loading or parsing; the first trkpt has child
		// elements, the second is empty.
		String gpx = "\uFEFF<?xml version=\"1.0\"?><gpx><trk><trkseg>"
				+ "<trkpt lat=\"45.1\" lon=\"5.7\"><ele>210</ele><time>2024-03-15T14:30:05Z</time></trkpt>"
				+ "<trkpt lat=\"45.2\" lon=\"5.8\"/></trkseg></trk></gpx>";
		Files.write(new File(rep, "trace.gpx").toPath(), gpx.getBytes(StandardCharsets.UTF_8));
		WDObjet texte = WDAPIFichier.fChargeTexte(rep + "/trace.gpx");
		assertTrue(WDAPIXmlClassic.xmlDocument("docxml", texte).getBoolean());
		WDAPIXmlClassic.xmlRecherche("docxml", WDObjet.NULL, 19, 2);
		StringBuilder vu = new StringBuilder();
		while(WDAPIXmlClassic.xmlTrouve("docxml").getBoolean())
		{
			// Type 1 marks an element; any other node the search returns here is an attribute,
			// recorded as @ plus its name, right after its element.
			if(WDAPIXmlClassic.xmlTypeElement("docxml").opEgal(1))
			{
				String nom = chaine(WDAPIXmlClassic.XMLNomElement("docxml"));
				// Given an attribute name, xmlDonnee returns that attribute's value.
				if(nom.equals("trkpt")) vu.append(chaine(WDAPIXmlClassic.xmlDonnee("docxml", "lat").opPlus("/").opPlus(WDAPIXmlClassic.xmlDonnee("docxml", "lon")))).append(';');
				if(nom.equals("time")) vu.append(chaine(WDAPIXmlClassic.xmlDonnee("docxml"))).append(';');
			}
			else
			{
				vu.append('@').append(chaine(WDAPIXmlClassic.XMLNomElement("docxml"))).append(';');
			}
			WDAPIXmlClassic.xmlSuivant("docxml");
		}
		WDAPIXmlClassic.xmlTermine("docxml");
		assertEquals("45.1/5.7;@lat;@lon;2024-03-15T14:30:05Z;45.2/5.8;@lat;@lon;", vu.toString());
		WDException.reset();
		// Unclosed tags make xmlDocument fail and record an exception.
		assertFalse(WDAPIXmlClassic.xmlDocument("docxml", new WDChaineU("<gpx><trk>")).getBoolean());
		assertTrue(WDException.getDerniere() != null);
	}
}

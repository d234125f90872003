/*
 * Unit tests that pin down how the runtime's value types behave: turning text into numbers, the
 * plus operator on mixed operands, comparisons decided by the left operand's type, date and
 * duration text, string helpers, walking the parts of a text, and how parameters are passed. Each
 * test builds its own values through the texte helper or the type constructors. A misbehaving
 * runtime shows up either as a failed assertion or as a WDException.
 */
package fr.pcsoft.wdjava.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPINum;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.chaine.WDParcoursSousChaine;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineOptionnelle;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDate;
import fr.pcsoft.wdjava.core.types.WDDateHeure;
import fr.pcsoft.wdjava.core.types.WDDuree;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.core.types.WDReel;
import fr.pcsoft.wdjava.core.types.WDChaineConcatenee;

import org.junit.Test;

/** The rules of values: conversions, operators, comparisons, dates, loops and parameters. */
public class ValeursTest
{
	/**
	 * Wraps a Java string in WDChaineU, the text type used for every text operand below.
	 */
	private static WDChaineU texte(String s)
	{
		return new WDChaineU(s);
	}

	@Test
	public void conversionsDeTexteEnNombre()
	{
		// A number is read from the start of the text up to the first other character, so " 12abc"
		// gives 12; "abc" and "" give 0 rather than an error.
		assertEquals(12, texte(" 12abc").getInt());
		// A comma is read as the decimal separator: "-3,5" is -3.5.
		assertEquals(-3.5, texte("-3,5").getDouble(), 0);
		assertEquals(0, texte("abc").getLong());
		assertEquals(0, texte("").getInt());
		// A whole real prints without decimals, so 3.0 gives "3".
		assertEquals("3", new WDReel(3.0).getString());
		assertEquals("0.1", new WDReel(0.1).getString());
		// val picks the result type from the value: "12.0" gives an integer, while "2.5 kg" keeps
		// its leading real 2.5.
		assertTrue(WDAPIChaine.val(texte("12.0")) instanceof WDEntier);
		assertEquals(2.5, WDAPIChaine.val(texte("2.5 kg")).getDouble(), 0);
		// an integer keeps the integer part of what it is given
		WDObjet n = new WDEntier();
		n.setValeur(new WDReel(-7.9));
		// -7.9 becomes -7, so the cut is toward zero, not down to -8.
		assertEquals(-7, n.getInt());
		// The format "05d" pads to five digits with zeros, so 42 gives "00042".
		assertEquals("00042", WDAPINum.numeriqueVersChaine(texte("42"), "05d").getString());
	}

	@Test
	public void plusJointLesTextesEtAdditionneLesNombres()
	{
		// Text on the left concatenates; the integer 3 is written as "3" before joining.
		WDChaineConcatenee joint = texte("Base : ").opPlus(new WDEntier(3)).opPlus("\r\n");
		assertEquals("Base : 3\r\n", joint.getString());
		// With an integer on the left, the text "3" is added as a number (2 + 3 = 5), yet "
		// fiches" is joined, giving "2 fiches".
		assertEquals(5, new WDEntier(2).opPlus(texte("3")).getInt());
		assertEquals("2 fiches", new WDEntier(2).opPlus(" fiches").getString());
		// Integer plus real widens to a real, and 7 / 2 also gives the real 3.5 rather than 3.
		assertTrue(new WDEntier(2).opPlus(0.5) instanceof WDReel);
		assertEquals(3.5, new WDEntier(7).opDiv(new WDEntier(2)).getDouble(), 0);
		assertEquals(1, new WDEntier(7).opMod(2).getInt());
		assertEquals(8, texte("10").opMoins(2).getInt());
		assertEquals(-4, new WDEntier(4).opMoinsUnaire().getInt());
		WDObjet compteur = new WDEntier(41);
		// opInc changes the variable in place and returns that same object, so 41 becomes 42.
		assertSame(compteur, compteur.opInc());
		assertEquals(42, compteur.getInt());
		// an optional separator is not added twice
		assertEquals("/sd/", texte("/sd").opPlus(new WDChaineOptionnelle("/")).getString());
		assertEquals("/sd/", texte("/sd/").opPlus(new WDChaineOptionnelle("/")).getString());
	}

	@Test(expected = WDException.class)
	public void divisionParZeroEstUneErreur()
	{
		// Integer division by zero throws WDException instead of giving an infinity.
		new WDEntier(1).opDiv(0);
	}

	@Test
	public void comparaisonsSelonLeTypeDuPremier()
	{
		// The integer on the left makes "10" compare as the number 10, so 10 > 9 holds.
		assertTrue(new WDEntier(10).opEgal("10"));
		assertTrue(new WDEntier(10).opSup("9"));
		// texts compare as texts
		assertFalse(texte("10").opSup("9"));
		// Text equality is case sensitive: "abc" differs from "ABC".
		assertTrue(texte("abc").opDiff("ABC"));
		// Booleans match 1 and 0 as true and false, and the text "1" reads as true while "0" reads
		// as false.
		assertTrue(new WDBooleen(true).opEgal(1));
		assertTrue(new WDBooleen(false).opEgal(0));
		assertTrue(new WDBooleen(true).opEgal(true));
		assertTrue(texte("1").getBoolean());
		assertFalse(texte("0").getBoolean());
		// opEgalSouple ignores surrounding spaces, case and accents, but not an extra letter.
		assertTrue(texte(" Sanglier ").opEgalSouple("SANGLIER"));
		assertTrue(texte("Mâchoire").opEgalSouple("machoire"));
		assertFalse(texte("Mâchoire").opEgalSouple("machoires"));
		// NULL equals NULL but not the empty text.
		assertTrue(WDObjet.NULL.opEgal(WDObjet.NULL));
		assertFalse(WDObjet.NULL.opEgal(texte("")));
	}

	@Test
	public void variableNonAlloueeRefuseToutUsage()
	{
		try
		{
			// Any read of the unallocated variable throws, with a message containing "non
			// allouée".
			WDVarNonAllouee.ref.getString();
			fail();
		}
		catch(WDException e)
		{
			assertTrue(e.getMessage().contains("non allouée"));
		}
	}

	@Test
	public void datesEtDureesEnTexte()
	{
		// Dates are held as YYYYMMDD text; the mask "JJMMAAAA" reorders it to day, month, year.
		assertEquals("15032024", WDAPIDate.dateVersChaine(new WDDate("20240315"), "JJMMAAAA").getString());
		// 29 February is valid in 2024, a leap year, and invalid in 2023.
		assertTrue(WDAPIDate.dateValide(new WDDate("20240229")).getBoolean());
		assertFalse(WDAPIDate.dateValide(texte("20230229")).getBoolean());
		// Adding 2 days to 28 February 2024 passes the leap day and lands on 1 March.
		assertEquals("20240301", new WDDate("20240228").opPlus(2).getString());
		assertEquals(8, WDAPIChaine.taille(new WDDate()).getInt());
		WDDateHeure dh = new WDDateHeure();
		assertTrue(WDAPIDate.dateheureValide(dh).getBoolean());
		// An empty text is not a valid date-time, though a new WDDateHeure is.
		assertFalse(WDAPIDate.dateheureValide(texte("")).getBoolean());
		dh.setValeur("20240315");
		// Setting a date alone fills the time with zeros: 17 characters, 8 for the date and 9 for
		// HHMMSS plus milliseconds.
		assertEquals("20240315000000000", dh.getString());
		dh.setPartieHeure(texte("143005"));
		assertEquals("143005000", dh.getPartieHeure().getString());
		// The first 12 characters are the date, the hours and the minutes.
		assertEquals("202403151430", WDAPIChaine.gauche(dh, 12).getString());
		// From 23:59:59.000 to 00:00:01.500 the next day is 2.5 s, and the 16-character result
		// ends in 250.
		String ecart = WDAPIDate.dateHeureDifference(texte("20240315235959000"), texte("20240316000001500")).getString();
		assertEquals("0000000000000250", ecart);
		WDObjet duree = new WDDuree();
		// Reading that text back gives a duration of 2.5 seconds.
		duree.setValeur(WDAPIDate.chaineVersDuree(ecart, new WDEntier(1)));
		assertEquals(2.5, duree.getEnSecondes().getDouble(), 0);
		// A negative gap starts with a minus sign; one day back starts "-00000001".
		assertTrue(WDAPIDate.dateHeureDifference(texte("20240316000000000"), texte("20240315000000000")).getString().startsWith("-00000001"));
	}

	@Test
	public void fonctionsDeChaine()
	{
		// Parts are numbered from 1; asking past the last part gives EOT, and a leading separator
		// makes the first part empty.
		assertEquals("b", WDAPIChaine.extraitChaine(texte("a/b/c"), 2, texte("/")).getString());
		assertEquals(WDAPIChaine.EOT, WDAPIChaine.extraitChaine(texte("a/b"), 3, texte("/")).getString());
		assertEquals("", WDAPIChaine.extraitChaine(texte("/sd/"), 1, texte("/")).getString());
		// With DEPUIS_FIN, counting starts at the end: in "/a/b/" the last part is empty, so the
		// second from the end is "b".
		assertEquals("b", WDAPIChaine.extraitChaine(texte("/a/b/"), 2, texte("/"), WDAPIChaine.DEPUIS_FIN).getString());
		// Positions start at 1, and a start past the end gives "" rather than an error.
		assertEquals("c", WDAPIChaine.milieu(texte("abcdef"), 3, 1).getString());
		assertEquals("", WDAPIChaine.milieu(texte("abc"), 9).getString());
		// position gives 0 when the text is not found.
		assertEquals(0, WDAPIChaine.position(texte("abc"), texte("z")).getInt());
		assertEquals(2, WDAPIChaine.chaineOccurrence(texte("a\r\nb\r\nc"), texte("\r\n")).getInt());
		// %1 and %2 are replaced by the arguments in order, with 12 written as "12".
		assertEquals("SELECT 12 , x", WDAPIChaine.chaineConstruit(texte("SELECT %1 , %2"), new WDEntier(12), texte("x")).getString());
		assertEquals("/data/", WDAPIChaine.completeRep("/data").getString());
		assertEquals("/data", WDAPIChaine.decompleteRep("/data/").getString());
		// Spaces and tabs are trimmed at both ends; the inner space stays.
		assertEquals("a b", WDAPIChaine.sansEspace(texte(" \ta b ")).getString());
		// The pattern must match the whole text, so six digits fail.
		assertTrue(WDAPIChaine.verifieExpressionReguliere(texte("00042"), "[0-9]{5,5}").getBoolean());
		assertFalse(WDAPIChaine.verifieExpressionReguliere(texte("000421"), "[0-9]{5,5}").getBoolean());
	}

	@Test
	public void parcoursDesPartiesDUnTexte()
	{
		WDObjet v = texte(""), pos = new WDEntier();
		// Splits the text on "\r\n", putting each part in v and its start position in pos.
		IWDParcours p = WDParcoursSousChaine.pourTout(v, pos, null, texte("Allures\r\nArmes\r\n"), "\r\n", 2);
		StringBuilder vu = new StringBuilder();
		while(p.testParcours()) vu.append(p.getVariableParcours().getString()).append('@').append(pos.getInt()).append(';');
		p.finParcours();
		// "Allures" starts at 1, "Armes" at 10 (7 letters plus 2 separator characters), and the
		// empty part after the last separator, at 17, is still visited.
		assertEquals("Allures@1;Armes@10;@17;", vu.toString());
		// An empty text yields no part at all, even with a null position variable.
		assertFalse(WDParcoursSousChaine.pourTout(v, null, null, texte(""), "\r\n", 2).testParcours());
	}

	@Test
	public void parametresSelonLeTypeDeclare()
	{
		WDObjet entier = new WDEntier(5);
		// already of the declared type: the caller's variable itself
		assertSame(entier, WDParametre.traiterParametre(entier, 1, false, 8));
		// local, or another type: a converted copy
		WDObjet copie = WDParametre.traiterParametre(entier, 1, true, 8);
		// Changing the copy leaves the caller's 5 unchanged.
		copie.setValeur(6);
		assertEquals(5, entier.getInt());
		assertEquals("5", WDParametre.traiterParametre(entier, 1, false, 16).getString());
		assertTrue(WDParametre.traiterParametre(texte("1"), 1, false, 1).getBoolean());
		// checkType gives null when the value is not of the asked class.
		assertNull(texte("x").checkType(WDEntier.class));
	}
}

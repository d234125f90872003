/*
 * Tests global procedures and structures of the program by calling them directly under
 * Robolectric, with no window and no database. Each test wraps its arguments in the runtime's
 * value types (WDChaineU, WDEntier, WDReel, WDBooleen). It then calls a static procedure of
 * GWDCPImport_Export, GWDCPVariables or GWDCPMaths and checks the string or number of the returned
 * object. The last two tests work on the structures GWDCstImpact inside a simple array and
 * GWDCstMarqueur copied by value. No state is shared between tests beyond the helpers texte and
 * position.
 */
package com.syrorel.wdgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import fr.pcsoft.wdjava.api.WDAPITableau;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.allocation.IWDAllocateur;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.core.types.WDReel;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;
import fr.pcsoft.wdjava.geo.WDGeoPosition;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The global procedures and structures that need no window and no database. */
@RunWith(RobolectricTestRunner.class)
public class ProceduresTest
{
	/**
	 * Wraps a Java string in the runtime's text type so procedures get the same kind of argument
	 * they get at run time.
	 */
	private static WDObjet texte(String s)
	{
		return new WDChaineU(s);
	}

	@Test
	public void supprimeCaracteresSpeciauxGardeLesAutres()
	{
		// The slash, colon, asterisk, question mark, apostrophe, angle brackets, pipe and
		// backslash are dropped, while the space and the dot stay, so "a/b:c* d?'<>|\\.txt"
		// becomes "abc d.txt".
		assertEquals("abc d.txt", GWDCPImport_Export.fWD_supprime_Caracteres_Speciaux(texte("a/b:c* d?'<>|\\.txt")).getString());
	}

	@Test
	public void zoneGibierRSSuitLeCodeEtLEspece()
	{
		assertEquals("Thorax", GWDCPVariables.fWD_renvoi_Zone_Gibier_RS(new WDEntier(7), texte("Chevreuil")).getString());
		// The padded upper-case " SANGLIER " is still recognised, and with the same code 4 it
		// gives a different zone than "Cerf" on the next line.
		assertEquals("Mâchoire", GWDCPVariables.fWD_renvoi_Zone_Gibier_RS(new WDEntier(4), texte(" SANGLIER ")).getString());
		assertEquals("Echine", GWDCPVariables.fWD_renvoi_Zone_Gibier_RS(new WDEntier(4), texte("Cerf")).getString());
		// a text parameter is converted to the declared integer
		assertEquals("Patte", GWDCPVariables.fWD_renvoi_Zone_Gibier_RS(texte("24"), texte("Cerf")).getString());
		// Code 0 matches no zone and falls back to "Indéterminée".
		assertEquals("Indéterminée", GWDCPVariables.fWD_renvoi_Zone_Gibier_RS(new WDEntier(0), texte("Cerf")).getString());
	}

	@Test
	public void zoneGibierPVDependDeLaGrille()
	{
		// The second argument selects the grid; the integer 1 and the text "1" on the next line
		// behave alike.
		assertEquals("Abdomen", GWDCPVariables.fWD_renvoi_Zone_Gibier_PV(texte("J3"), new WDEntier(1)).getString());
		assertEquals("Cou", GWDCPVariables.fWD_renvoi_Zone_Gibier_PV(texte("E4"), texte("1")).getString());
		// cells compare exactly, and an unknown grid gives ""
		assertEquals("", GWDCPVariables.fWD_renvoi_Zone_Gibier_PV(texte("j3"), new WDEntier(1)).getString());
		// Grid 9 is unknown, so even the cell that grid 1 knows gives "".
		assertEquals("", GWDCPVariables.fWD_renvoi_Zone_Gibier_PV(texte("J3"), new WDEntier(9)).getString());
	}

	@Test
	public void divisionSousSesTroisFormes()
	{
		// 7 / 2 gives 3.5, so the result is a real and not an integer division.
		assertEquals("3.5", GWDCPVariables.fWD_division(new WDEntier(7), new WDEntier(2)).getString());
		// Dividing by zero with no fallback argument returns 0 instead of throwing.
		assertEquals("0", GWDCPVariables.fWD_division(new WDEntier(7), new WDEntier(0)).getString());
		WDObjet siZero = texte("n/a");
		// With a third argument, dividing by zero returns that very object, as assertSame checks,
		// not a copy of it.
		assertSame(siZero, GWDCPVariables.fWD_division(new WDEntier(7), new WDEntier(0), siZero));
		// With the fourth argument true, -7 / 2 = -3.5 comes back as -3, not the -4 that flooring
		// would give.
		assertEquals("-3", GWDCPVariables.fWD_division(new WDEntier(-7), new WDEntier(2), new WDEntier(0), new WDBooleen(true)).getString());
	}

	@Test
	public void troncatureCoupeSansArrondir()
	{
		// 12.3456 cut at 2 decimals keeps 12.34, where rounding would have given 12.35.
		assertEquals(12.34, GWDCPVariables.fWD_troncature(new WDReel(12.3456), new WDEntier(2)).getDouble(), 0);
		// A negative count cuts to the left of the point: 1234.5 at -2 gives 1200.
		assertEquals(1200, GWDCPVariables.fWD_troncature(new WDReel(1234.5), new WDEntier(-2)).getDouble(), 0);
		// At -3, 12.5 loses every digit below the thousands, which leaves 0.
		assertEquals(0, GWDCPVariables.fWD_troncature(new WDReel(12.5), new WDEntier(-3)).getDouble(), 0);
		// An integer input comes back unchanged as 7.
		assertEquals(7, GWDCPVariables.fWD_troncature(new WDEntier(7), new WDEntier(2)).getDouble(), 0);
	}

	/**
	 * Builds a geographic position wrapped in a WDInstance, the form a procedure receives. The
	 * latitude is set from text and the longitude from a real, so both conversions through setProp
	 * are exercised.
	 */
	private static WDObjet position(double latitude, double longitude)
	{
		WDGeoPosition p = new WDGeoPosition();
		p.setProp(EWDPropriete.PROP_LATITUDE, texte(Double.toString(latitude)));
		p.setProp(EWDPropriete.PROP_LONGITUDE, new WDReel(longitude));
		return new WDInstance(p);
	}

	@Test
	public void distanceGeoEntreDeuxPositions()
	{
		// Notre-Dame de Paris to the Place Bellecour in Lyon: about 392 km
		double d = GWDCPMaths.fWD_distanceGeo(position(48.8530, 2.3499), position(45.7578, 4.8320)).getDouble();
		// The distance is in metres and is checked to within 2 km of 392 km.
		assertEquals(392000, d, 2000);
		// Two identical positions give exactly 0.
		assertEquals(0, GWDCPMaths.fWD_distanceGeo(position(45, 5), position(45, 5)).getDouble(), 0);
	}

	@Test(expected = RuntimeException.class)
	public void distanceGeoRefuseAutreChoseQuUnePosition()
	{
		// A text in place of a position has to throw, as the expected attribute of the test
		// requires.
		GWDCPMaths.fWD_distanceGeo(texte("45/5"), position(45, 5));
	}

	@Test
	public void structuresDansUnTableau()
	{
		// A one-dimension array of size 0 whose allocator creates GWDCstImpact elements, so
		// tableauAjoute appends a fresh structure.
		WDObjet tableau = new WDTableauSimple(1, new int[] {0}, 0, new IWDAllocateur()
		{
			public WDObjet creerInstance() { return new GWDCstImpact(); }
			public Class getClasseWD() { return GWDCstImpact.class; }
			public int getTypeWL() { return 36; }
			public boolean isDynamique() { return false; }
		});
		// tableauAjoute returns the index of the new element, counted from 1, so the first element
		// is 1.
		int i = WDAPITableau.tableauAjoute(tableau);
		((GWDCstImpact) tableau.get(new WDEntier(i)).getValeur()).mWD_sImage.setValeur("Img_Impact12");
		assertEquals(1, i);
		// Reading back by index and by member name "sImage" sees the value stored through the
		// typed field.
		assertEquals("Img_Impact12", tableau.get(1).get("sImage").getString());
		// The info query with 7 answers 1 after one add, and 0 once tableauSupprimeTout has run.
		assertEquals(1, WDAPITableau.tableauInfo(tableau, 7).getInt());
		WDAPITableau.tableauSupprimeTout(tableau);
		assertTrue(WDAPITableau.tableauInfo(tableau, 7).opEgal(0));
	}

	@Test
	public void marqueurCopieSesMembresEtSaPosition()
	{
		GWDCstMarqueur a = new GWDCstMarqueur();
		a.mWD_nNumMarqueur.setValeur(3);
		a.mWD_sLibelle.setValeur("poste 12");
		a.mWD_MaPosition.setValeur(position(45.5, 5.25));
		GWDCstMarqueur b = new GWDCstMarqueur();
		// setValeur copies the members of a into b. Changing the latitude of a afterwards must
		// leave 45.5 in b, which shows that the nested position is copied and not shared.
		b.setValeur(a);
		a.mWD_MaPosition.setProp(EWDPropriete.PROP_LATITUDE, 0);
		assertEquals("poste 12", b.get("sLibelle").getString());
		// Lookup by member name ignores case: "NNUMMARQUEUR" finds the value set through
		// mWD_nNumMarqueur.
		assertEquals(3, b.get("NNUMMARQUEUR").getInt());
		assertEquals(45.5, b.mWD_MaPosition.getProp(EWDPropriete.PROP_LATITUDE).getDouble(), 0);
		// getClone carries the nested position as well, here its longitude 5.25.
		assertEquals(5.25, ((GWDCstMarqueur) b.getClone()).mWD_MaPosition.getProp(EWDPropriete.PROP_LONGITUDE).getDouble(), 0);
	}
}

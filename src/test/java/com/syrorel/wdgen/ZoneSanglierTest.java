package com.syrorel.wdgen;

import static com.syrorel.wdgen.Appli.attendre;
import static com.syrorel.wdgen.Appli.cliquer;
import static com.syrorel.wdgen.Appli.creerCompte;
import static com.syrorel.wdgen.Appli.suivante;
import static com.syrorel.wdgen.Appli.vue;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.Spinner;

import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Frm_ZoneSanglier: the game's grid with its impacts, the letter and number pickers, Valider. */
@RunWith(RobolectricTestRunner.class)
public class ZoneSanglierTest
{
	/** The window opened over the home window (mode 0) on grid 1, the boar's, with these zones. */
	private static Activity ouvrir(String... zones)
	{
		// Zones fill slots 2 to 7, so at most six fit before the grid number in slot 8.
		Activity accueil = creerCompte("chass", "pw");
		WDObjet[] p = {new WDBooleen(false), new WDChaineU("Sanglier"), new WDChaineU(""), new WDChaineU(""), new WDChaineU(""), new WDChaineU(""), new WDChaineU(""), new WDChaineU(""), new WDEntier(1), new WDChaineU("")};
		for(int i = 0; i < zones.length; i++) p[2 + i] = new WDChaineU(zones[i]);
		WDAPIFenetre.ouvreFille(GWDPSyroRel.ms_Project.mWD_Frm_ZoneSanglier, p);
		return suivante(accueil);
	}

	/** What an image control of the sheet shows: "" when hidden, else its picture's name. */
	private static String image(Activity a, String nom)
	{
		ImageView v = (ImageView) vue(a, nom);
		// A hidden control reads "", which lets impacts() tell shown pictures from unused slots.
		if(v.getVisibility() != View.VISIBLE) return "";
		assertNotNull(nom, v.getDrawable());
		// The name comes from the control's value. The drawable is only checked to be set.
		return GWDPSyroRel.ms_Project.mWD_FI_Zone_Gibier.get(nom).getValeur().getString();
	}

	private static String impacts(Activity a)
	{
		StringBuilder s = new StringBuilder();
		// Six zone controls joined by spaces. trim only removes blanks of hidden controls at the
		// end.
		for(int i = 1; i <= 6; i++) s.append(image(a, "Img_Zone" + i)).append(' ');
		return s.toString().trim();
	}

	/** The entries of a picker, then picks the one with this text as the user does. */
	private static String choisir(Activity a, String nom, String texte)
	{
		Spinner s = (Spinner) vue(a, nom);
		StringBuilder entrees = new StringBuilder();
		int choix = -1;
		for(int i = 0; i < s.getCount(); i++)
		{
			entrees.append(s.getItemAtPosition(i)).append(',');
			if(texte.equals(s.getItemAtPosition(i))) choix = i;
		}
		s.setSelection(choix);
		// Lets the selection event run before the sheet is read.
		attendre();
		return entrees.toString();
	}

	@Test
	public void grilleImpactsChoixApercuEtValider()
	{
		Activity a = ouvrir("D2", "K3", "O5");
		assertEquals("Sélection atteinte", a.getTitle().toString());
		// The boar's grid, and the impact pictures that GWDCPEcran names for D2, K3 and O5.
		assertEquals("Grille_Sanglier.png", image(a, "Img_Grille"));
		assertEquals("Img_Impact Img_Impact20 Img_Impact42", impacts(a));
		// Grid 1 runs from A to Q and from 1 to 9, after a blank entry.
		assertTrue(choisir(a, "Combo_Lettre", "F").endsWith(",A,B,C,D,E,F,G,H,I,J,K,L,M,N,O,P,Q,"));
		assertTrue(choisir(a, "Combo_Chiffre", "4").endsWith(",1,2,3,4,5,6,7,8,9,"));
		// The sheet now shows the picked zone F4 only.
		assertEquals("Grille_Sanglier.png", image(a, "Img_Grille"));
		// Picking F4 replaces the three impacts with the single picture Img_Impact30.
		assertEquals("Img_Impact30", impacts(a));
		cliquer(a, "Valider");
		assertTrue(a.isFinishing());
		assertTrue(GWDPSyroRel.ms_Project.mWD_Frm_ZoneSanglier.getValeurRenvoyee().getBoolean());
		assertEquals("F4", GWDPSyroRel.vWD_sTexte.getString());
	}

	@Test
	public void zoneDeLaFichePreselectionnee()
	{
		// The letter and number of the sheet's zone are picked; Valider without a touch keeps it.
		Activity a = ouvrir("P8");
		assertEquals("P", ((Spinner) vue(a, "Combo_Lettre")).getSelectedItem());
		assertEquals("8", ((Spinner) vue(a, "Combo_Chiffre")).getSelectedItem());
		cliquer(a, "Valider");
		assertEquals("P8", GWDPSyroRel.vWD_sTexte.getString());
	}

	@Test
	public void choixAMoitieDonneUneZoneVide()
	{
		Activity a = ouvrir();
		// Seeded so that Valider is seen to overwrite vWD_sTexte with "" when only a letter is
		// picked.
		GWDPSyroRel.vWD_sTexte.setValeur("X9");
		assertEquals("", impacts(a));
		choisir(a, "Combo_Lettre", "C");
		assertEquals("Grille_Sanglier.png", image(a, "Img_Grille"));
		assertEquals("", impacts(a));
		cliquer(a, "Valider");
		assertTrue(GWDPSyroRel.ms_Project.mWD_Frm_ZoneSanglier.getValeurRenvoyee().getBoolean());
		assertEquals("", GWDPSyroRel.vWD_sTexte.getString());
	}
}

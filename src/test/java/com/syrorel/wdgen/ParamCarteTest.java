/*
 * Tests Fen_Param_Carte, which edits the map path's thickness, opacity and colour. ouvrir writes a
 * known style into the first parametre record before the window opens, so the sliders must show
 * it. The tests then move sliders, check the preview colour, close with Valider or btn_Ferme, and
 * reread the record from the file to see what was stored.
 */
package com.syrorel.wdgen;

import static com.syrorel.wdgen.Appli.cliquer;
import static com.syrorel.wdgen.Appli.creerCompte;
import static com.syrorel.wdgen.Appli.suivante;
import static com.syrorel.wdgen.Appli.vue;
import static com.syrorel.wdgen.BaseDeTest.f;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.widget.SeekBar;

import fr.pcsoft.wdjava.api.WDAPIDessin;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIHF;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Fen_Param_Carte: the map path's thickness, opacity and colour, kept in parametre. */
@RunWith(RobolectricTestRunner.class)
public class ParamCarteTest
{
	/** The window opened as a child of the home window, on a parametre record with this style. */
	private static Activity ouvrir()
	{
		// The style is set before the window opens so that its loading code has these values to
		// show: 12, 60 and colour (10, 20, 30).
		Activity accueil = creerCompte("chass", "pw");
		WDAPIHF.hLitPremier(f("parametre"));
		f("parametre").get("carte_epaisseur").setValeur(12);
		f("parametre").get("carte_opacite").setValeur(60);
		f("parametre").get("carte_couleur").setValeur(WDAPIDessin.rvb(10, 20, 30));
		WDAPIHF.hModifie(f("parametre"));
		// The window is opened as a child directly, with no control, and its activity is the next
		// one started from the home window.
		WDAPIFenetre.ouvreFille(GWDPSyroRel.ms_Project.mWD_Fen_Param_Carte);
		return suivante(accueil);
	}

	private static SeekBar curseur(Activity a, String nom)
	{
		return (SeekBar) vue(a, nom);
	}

	private static int apercu(Activity a)
	{
		// The preview colour is the background of SAI_COUL, read as a ColorDrawable.
		return ((ColorDrawable) vue(a, "SAI_COUL").getBackground()).getColor();
	}

	private static int rubrique(String nom)
	{
		// The first record is reread each time, so the value comes from the file and not from the
		// window's buffers.
		WDAPIHF.hLitPremier(f("parametre"));
		return f("parametre").get(nom).getInt();
	}

	@Test
	public void reglerEtValider()
	{
		Activity fen = ouvrir();
		assertEquals(12, curseur(fen, "Pot_épaisseur").getProgress());
		assertEquals(60, curseur(fen, "Pot_Opacitée").getProgress());
		// The green slider shows 20, the green part of the stored colour.
		assertEquals(20, curseur(fen, "Pot_Vert").getProgress());
		assertEquals(Color.rgb(10, 20, 30), apercu(fen));
		// Each colour slider updates the preview as it moves.
		curseur(fen, "Pot_Rouge").setProgress(200);
		assertEquals(Color.rgb(200, 20, 30), apercu(fen));
		curseur(fen, "Pot_Bleu").setProgress(255);
		assertEquals(Color.rgb(200, 20, 255), apercu(fen));
		curseur(fen, "Pot_épaisseur").setProgress(20);
		curseur(fen, "Pot_Opacitée").setProgress(80);
		cliquer(fen, "Valider");
		assertTrue(fen.isFinishing());
		assertTrue(GWDPSyroRel.ms_Project.mWD_Fen_Param_Carte.getValeurRenvoyee().getBoolean());
		assertEquals(20, rubrique("carte_epaisseur"));
		assertEquals(80, rubrique("carte_opacite"));
		// The stored colour is compared with WDAPIDessin.rvb's value, the same encoding ouvrir
		// wrote.
		assertEquals(WDAPIDessin.rvb(200, 20, 255).getInt(), rubrique("carte_couleur"));
	}

	@Test
	public void annulerNeGardeRien()
	{
		Activity fen = ouvrir();
		curseur(fen, "Pot_Rouge").setProgress(200);
		curseur(fen, "Pot_épaisseur").setProgress(3);
		cliquer(fen, "btn_Ferme");
		assertTrue(fen.isFinishing());
		// btn_Ferme returns false and leaves the record as ouvrir wrote it, even after the red and
		// thickness sliders were moved.
		assertFalse(GWDPSyroRel.ms_Project.mWD_Fen_Param_Carte.getValeurRenvoyee().getBoolean());
		assertEquals(12, rubrique("carte_epaisseur"));
		assertEquals(WDAPIDessin.rvb(10, 20, 30).getInt(), rubrique("carte_couleur"));
	}
}

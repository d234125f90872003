/*
 * Robolectric tests of the explorer window, driven through the Appli helpers. explorateur builds a
 * folder a under the app's files directory, holding subfolder b and file f.txt, and opens the
 * explorer on it as a child of the start window. lignes reads back the rows of ZR_ITEM as one
 * space-separated string. Each test clicks rows and buttons, then checks the rows, the breadcrumb
 * combo, the toast and the value the window returns.
 */
package com.syrorel.wdgen;

import static com.syrorel.wdgen.Appli.cliquer;
import static com.syrorel.wdgen.Appli.demarrer;
import static com.syrorel.wdgen.Appli.suivante;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;

import java.io.File;
import java.io.IOException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** FEN_Explorateur: browsing folders, picking a file or a folder, cancelling. */
@RunWith(RobolectricTestRunner.class)
public class ExplorateurTest
{
	/**
	 * Path of the folder a from the latest explorateur call, kept so expected paths can be built
	 * from it.
	 */
	private File a;

	/** The explorer opened on the folder a (holding b/ and f.txt) as a child of the start window. */
	private Activity explorateur(boolean fichier) throws IOException
	{
		Activity depart = demarrer();
		a = new File(depart.getFilesDir(), "explo/a");
		new File(a, "b").mkdirs();
		new File(a, "f.txt").createNewFile();
		// Passes the start folder, the window title and a flag; true here lets a file be chosen
		// and false a folder, as the two tests show.
		WDAPIFenetre.ouvreFille(GWDPSyroRel.ms_Project.mWD_FEN_Explorateur, new WDChaineU(a.getPath()), new WDChaineU("Choix"), new WDBooleen(fichier));
		return suivante(depart);
	}

	private static GWDFFEN_Explorateur fenetre()
	{
		return GWDPSyroRel.ms_Project.mWD_FEN_Explorateur;
	}

	private static String lignes()
	{
		StringBuilder s = new StringBuilder();
		// Rows run from 1 to the occurrence count; in a this yields ".. b f.txt".
		for(int i = 1; i <= fenetre().mWD_ZR_ITEM.getOccurrence().getInt(); i++) s.append(fenetre().mWD_ZR_ITEM.get(i).get("ATT_ITEM").getString()).append(' ');
		return s.toString().trim();
	}

	@Test
	public void parcourirEtChoisirUnFichier() throws IOException
	{
		Activity e = explorateur(true);
		assertEquals("Choix", e.getTitle().toString());
		assertEquals(".. b f.txt", lignes());
		// Row 2 is b; entering it leaves only "..", since b is empty, and the breadcrumb then
		// shows b.
		cliquer(e, "ZR_ITEM[2]");
		assertEquals("..", lignes());
		assertEquals("b", fenetre().mWD_COMBO_Repertoires.getValeurAffichee().getString().trim());
		// Row 1 is "..", which climbs back to a.
		cliquer(e, "ZR_ITEM[1]");
		assertEquals(".. b f.txt", lignes());
		cliquer(e, "ZR_ITEM[3]");
		assertEquals("Fichier : " + a.getPath() + "/f.txt sélectionné", ShadowToast.getTextOfLatestToast());
		cliquer(e, "Valider");
		assertTrue(e.isFinishing());
		assertEquals(a.getPath() + "/f.txt", fenetre().getValeurRenvoyee().getString());
	}

	@Test
	public void choisirUnDossierRemonterOuAnnuler() throws IOException
	{
		Activity e = explorateur(false);
		cliquer(e, "ZR_ITEM[2]");
		// The breadcrumb jumps back to a.
		int niveaux = fenetre().mWD_COMBO_Repertoires.getOccurrence().getInt();
		// selectionner only moves the combo; executerEvenement then runs its selectionLigne
		// handler, which reloads the rows checked below.
		fenetre().mWD_COMBO_Repertoires.selectionner(niveaux - 1);
		fenetre().mWD_COMBO_Repertoires.executerEvenement(fenetre().mWD_COMBO_Repertoires::selectionLigne);
		assertEquals(".. b f.txt", lignes());
		cliquer(e, "ZR_ITEM[2]");
		cliquer(e, "Valider");
		assertEquals(new File(a, "b").getPath(), fenetre().getValeurRenvoyee().getString());
		// Opens a second explorer to test cancelling; fenetre() reads the same project field, so
		// the values checked next belong to this new window.
		e = explorateur(false);
		cliquer(e, "btn_Ferme");
		assertTrue(e.isFinishing());
		// Closing with btn_Ferme returns an empty string rather than a path.
		assertEquals("", fenetre().getValeurRenvoyee().getString());
	}
}

/*
 * Tests the path of the sheets' photos. Sheets holding JPEG photos are added to fiches and
 * Frm_Diaporama lists them. Fen_Visu_Image then shows one and writes its thumbnail under
 * Miniatures, redraws it on rotation, and shares it, opens it in a viewer or shows its markers on
 * the map. Photo builds a one-colour JPEG in memory and presents it as a binary memo, and fiche
 * writes one record holding it in a chosen image item. Native graphics mode makes Robolectric
 * really encode and decode bitmaps, so the colours and width of a thumbnail can be checked. The
 * second test also waits for the thumbnail thread, then advances the main looper's clock to drive
 * the slideshow.
 */
package com.syrorel.wdgen;

import static com.syrorel.wdgen.Appli.cliquer;
import static com.syrorel.wdgen.Appli.creerCompte;
import static com.syrorel.wdgen.Appli.messages;
import static com.syrorel.wdgen.Appli.repondre;
import static com.syrorel.wdgen.Appli.suivante;
import static com.syrorel.wdgen.BaseDeTest.ajouter;
import static com.syrorel.wdgen.BaseDeTest.f;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPITableau;
import fr.pcsoft.wdjava.api.WDAPIThread;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.database.hf.ColumnDef;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** Frm_Diaporama and Fen_Visu_Image: the photos of the sheets, their thumbnails, share, map. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class VisuImageTest
{
	/** A photo as a memo item holds it. */
	private static class Photo extends WDChaineU
	{
		/**
		 * The JPEG bytes, built once in the constructor and returned as the memo's content.
		 */
		private final byte[] octets;

		Photo(int couleur)
		{
			// 400 by 300 pixels in a single colour, so any pixel of a thumbnail tells which photo
			// it came from.
			Bitmap b = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
			b.eraseColor(couleur);
			ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
			// Quality 90 JPEG, written into the in-memory stream.
			b.compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
			octets = jpeg.toByteArray();
		}

		/**
		 * These overrides make the value pass for a binary memo when it is stored; getString gives
		 * a fixed label for text use.
		 */
		@Override public boolean isMemoBinaire() { return true; }
		@Override public byte[] getDonneeBinaire() { return octets; }
		@Override public String getString() { return "photo"; }
	}

	private static void fiche(int id, int numero, int couleur)
	{
		// hRaz empties the record buffer so items of the previous sheet do not carry into this
		// one.
		WDAPIHF.hRaz(f("fiches"));
		f("fiches").get("idfiches").setValeur(id);
		((ColumnDef) f("fiches").get("image" + numero)).setValeur(new Photo(couleur));
		WDAPIHF.hAjoute(f("fiches"));
	}

	@Test
	public void photoVignettePartageEtCarte()
	{
		Activity accueil = creerCompte("chass", "pw");
		fiche(1, 3, Color.RED);
		fiche(2, 2, Color.BLUE);
		// The marker belongs to sheet 2 only, so sheet 1 has none later in the test.
		ajouter("marqueursgps", "idfiches", 2, "nummarqueur", 1, "libelle", "tir", "coordonneesgps", "47.4/-0.5", "categorie", 1);
		cliquer(accueil, "Bouton5");
		Activity diaporama = suivante(accueil);
		GWDFFrm_Diaporama.GWDZR_Images zone = GWDPSyroRel.ms_Project.mWD_Frm_Diaporama.mWD_ZR_Images;
		// Two sheets with one photo each give two rows, and row 2 is photo 2 of sheet 2.
		assertEquals(2, zone.getOccurrence().getInt());
		assertEquals("Fiche N° 2, photo 2", zone.get(2).get("LIB_PHOTO").getString());
		// A tap shows the photo: its thumbnail is built as a JPEG under Miniatures/.
		cliquer(diaporama, "ZR_Images[2]");
		Activity visu = suivante(diaporama);
		assertEquals(GWDFFen_Visu_Image.WDActiviteFenetre.class, visu.getClass());
		File vignette = new File(GWDPSyroRel.vWD_sCheminBDD.getString(), "Miniatures/Fiche_2/2_medium.jpg");
		assertTrue(vignette.isFile());
		Bitmap image = BitmapFactory.decodeFile(vignette.getPath());
		// A blue corner pixel shows that the thumbnail comes from sheet 2's blue photo and not
		// from sheet 1's red one.
		assertTrue(Color.blue(image.getPixel(1, 1)) > 200 && Color.red(image.getPixel(1, 1)) < 50);
		// The thumbnail is scaled to the width of the image control.
		assertEquals(GWDPSyroRel.ms_Project.mWD_Fen_Visu_Image.mWD_Image1.getLargeur().getInt(), image.getWidth());
		assertEquals(vignette.getPath(), GWDPSyroRel.ms_Project.mWD_Fen_Visu_Image.mWD_Image1.getString());
		// Turning the screen redraws the photo: without its thumbnail, from the memo.
		assertTrue(vignette.delete());
		RuntimeEnvironment.setQualifiers("+land");
		visu.onConfigurationChanged(visu.getResources().getConfiguration());
		// With the thumbnail deleted, the rotation writes the photo from the memo into imgtemp.jpg
		// and shows that file.
		assertTrue(GWDPSyroRel.ms_Project.mWD_Fen_Visu_Image.mWD_Image1.getString().endsWith("imgtemp.jpg"));
		// Share sends the photo shown.
		cliquer(visu, "Partage");
		Intent partage = shadowOf(visu.getApplication()).getNextStartedActivity();
		// Sharing wraps the send in a chooser intent.
		assertEquals(Intent.ACTION_CHOOSER, partage.getAction());
		// The full-size photo opens in the viewer.
		cliquer(visu, "Voir");
		// The viewer is handed the same imgtemp.jpg.
		assertTrue(shadowOf(visu.getApplication()).getNextStartedActivity().getDataString().endsWith("imgtemp.jpg"));
		// The sheet's markers on the map.
		cliquer(visu, "Carte");
		assertEquals(GWDFFrm_Carte.WDActiviteFenetre.class, suivante(visu).getClass());
		assertEquals("tir", GWDPSyroRel.vWD_tTabMarqueurs.get(1).get("sLibelle").getString());
		// Opening the map loads the sheet's one marker into vWD_tTabMarqueurs.
		assertEquals(1, WDAPITableau.tableauInfo(GWDPSyroRel.vWD_tTabMarqueurs, 7).getInt());
		// A sheet without markers says so.
		cliquer(diaporama, "ZR_Images[1]");
		visu = suivante(diaporama);
		// Sheet 1 has no marker, so Carte shows a message, which is answered here.
		repondre(1);
		cliquer(visu, "Carte");
		assertEquals("Aucun marqueur séléctionné\n", messages.toString());
	}

	@Test
	public void diaporamaVignettesEtDefilement() throws InterruptedException
	{
		Activity accueil = creerCompte("chass", "pw");
		fiche(1, 1, Color.RED);
		fiche(2, 4, Color.GREEN);
		cliquer(accueil, "Bouton5");
		Activity diaporama = suivante(accueil);
		// Row 1 is selected before the slideshow starts, which is why the index starts at 1.
		GWDPSyroRel.ms_Project.mWD_Frm_Diaporama.mWD_ZR_Images.selectionner(1, false);
		cliquer(diaporama, "Btn_Diaporama");
		Activity visu = suivante(diaporama);
		GWDFFen_Visu_Image f = GWDPSyroRel.ms_Project.mWD_Fen_Visu_Image;
		// The thumbnails are built in the thread "Genere_Vignette", the strip filled on the main thread.
		for(int i = 0; i < 500 && WDAPIThread.threadEtat("Genere_Vignette").getInt() != -1; i++) Thread.sleep(20);
		// One simulated second on the main looper runs the strip filling that the thread left to
		// the main thread.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		assertTrue(new File(GWDPSyroRel.vWD_sCheminBDD.getString(), "Miniatures/Fiche_2/4_medium.jpg").isFile());
		assertEquals(2, f.mWD_ZR_ImagesH.getOccurrence().getInt());
		assertEquals(View.GONE, Appli.vue(visu, "NativeCirculaire").getVisibility());
		// A fling to the left shows the next photo, and wraps around.
		assertEquals(1, f.vWD_nIndex.getInt());
		View image = Appli.vue(visu, "Image1");
		for(int fois = 0; fois < 2; fois++)
		{
			long t = SystemClock.uptimeMillis();
			// A quick, nearly level move from x 250 to x 20 within 40 ms is a fling to the left.
			// With two photos, the first fling goes from 1 to 2 and the second wraps from 2 back
			// to 1.
			image.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 250, 100, 0));
			image.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 150, 102, 0));
			image.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_UP, 20, 104, 0));
			assertEquals(fois == 0 ? 2 : 1, f.vWD_nIndex.getInt());
		}
		// The slideshow moves on every 2 s with the screen kept on, until stopped.
		cliquer(visu, "diaporama_auto");
		// Starting the slideshow sets the keep-screen-on flag on the window.
		assertTrue((visu.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
		// Two simulated seconds move the slideshow one photo on, from 1 to 2.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
		assertEquals(2, f.vWD_nIndex.getInt());
		// Turned to landscape, the vertical strip replaces the horizontal one.
		assertTrue(f.mWD_ZR_ImagesH.isVisible() && !f.mWD_ZR_ImagesV.isVisible());
		RuntimeEnvironment.setQualifiers("+land");
		visu.onConfigurationChanged(visu.getResources().getConfiguration());
		// In landscape, the vertical strip is shown and the horizontal one hidden.
		assertTrue(!f.mWD_ZR_ImagesH.isVisible() && f.mWD_ZR_ImagesV.isVisible());
		// The second click stops the slideshow: after 4 more seconds the index is still 2 and the
		// flag is cleared.
		cliquer(visu, "diaporama_auto");
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
		assertEquals(2, f.vWD_nIndex.getInt());
		assertEquals(0, visu.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
	}
}

package com.syrorel.wdgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;

/** Drives the program as its user does: starts the activities it starts, clicks, types, answers dialogs. */
public class Appli
{
	/**
	 * Starts the program on this test's fresh data folder, with its storage card present: the
	 * project, then the launcher. The first start in the JVM makes the project as it loads.
	 */
	public static Activity demarrer()
	{
		// Static state outlives a test in the JVM, so open windows, kept messages and queued
		// answers are cleared first. A new project object then replaces the previous one.
		WDFenetre.fermerTout();
		messages.setLength(0);
		reponses.clear();
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		GWDPSyroRel.ms_Project = new GWDPSyroRel();
		return Robolectric.buildActivity(GWDFFrm_Splash.WDActiviteFenetre.class).setup().get();
	}

	/**
	 * The mode is the child index within Sel_Mode, counted from 0.
	 */
	public static void choisirMode(Activity a, int mode)
	{
		((ViewGroup) vue(a, "Sel_Mode")).getChildAt(mode).performClick();
	}

	/** First run in mode 0 with this user and password; the main window that opens. */
	public static Activity creerCompte(String utilisateur, String motDePasse)
	{
		Activity a = demarrer();
		choisirMode(a, 0);
		saisir(a, "Sai_Utilisateur", utilisateur);
		saisir(a, "SaiPassWord", motDePasse);
		saisir(a, "Confirmation", motDePasse);
		cliquer(a, "Valider1");
		return suivante(a);
	}

	/** Starts the activity that this one asked for last, as the system would; null if none. */
	public static Activity suivante(Activity activite)
	{
		Intent intent = shadowOf(activite).getNextStartedActivity();
		if(intent == null) return null;
		try
		{
			// The intent is handed on so the started activity sees its extras.
			return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
		}
		catch(ClassNotFoundException e)
		{
			throw new AssertionError(e);
		}
	}

	/** The view of a control of the window shown by this activity. */
	public static View vue(Activity activite, String nom)
	{
		// Controls are looked up by their view tag, which holds the control name.
		View v = activite.getWindow().getDecorView().findViewWithTag(nom);
		if(v == null) throw new AssertionError("pas de champ " + nom);
		return v;
	}

	/** The text that a control shows. */
	public static String texte(Activity activite, String nom)
	{
		return ((TextView) vue(activite, nom)).getText().toString();
	}

	public static void saisir(Activity activite, String nom, String texte)
	{
		((TextView) vue(activite, nom)).setText(texte);
	}

	public static void cliquer(Activity activite, String nom)
	{
		vue(activite, nom).performClick();
		attendre();
	}

	/** A tap or a long press of the finger on the cell of this control in a row of a repeated zone. */
	public static void appuyer(View rang, String cellule, boolean longuement)
	{
		View c = rang.findViewWithTag(cellule);
		long t = android.os.SystemClock.uptimeMillis();
		// A down then a cancel puts the finger 2 pixels inside the cell's corner without an up, so
		// the click below is the only one.
		rang.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, c.getLeft() + 2, c.getTop() + 2, 0));
		rang.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_CANCEL, c.getLeft() + 2, c.getTop() + 2, 0));
		if(longuement) rang.performLongClick();
		else rang.performClick();
		attendre();
	}

	/** A file written on the storage card, where the explorer opens. */
	public static File surLaCarte(String nom, byte[] contenu) throws IOException
	{
		File fichier = new File(Environment.getExternalStorageDirectory(), nom);
		// Parent folders are created so that a name with folders works.
		fichier.getParentFile().mkdirs();
		Files.write(fichier.toPath(), contenu);
		return fichier;
	}

	/** Picks this file of the folder shown in the explorer opened by the form, then closes it. */
	public static void choisirFichier(Activity fiche, String bouton, String titre, String nom)
	{
		cliquer(fiche, bouton);
		Activity explorateur = suivante(fiche);
		assertEquals(GWDFFEN_Explorateur.WDActiviteFenetre.class, explorateur.getClass());
		assertEquals(titre, explorateur.getTitle().toString());
		GWDFFEN_Explorateur e = GWDPSyroRel.ms_Project.mWD_FEN_Explorateur;
		int ligne = 0;
		// Rows count from 1. If the name appears twice, the last row wins.
		for(int i = 1; i <= e.mWD_ZR_ITEM.getOccurrence().getInt(); i++) if(e.mWD_ZR_ITEM.get(i).get("ATT_ITEM").getString().equals(nom)) ligne = i;
		assertTrue(ligne > 0);
		cliquer(explorateur, "ZR_ITEM[" + ligne + "]");
		cliquer(explorateur, "Valider");
		// The explorer must close on Valider; then the events it posts are run.
		assertTrue(explorateur.isFinishing());
		attendre();
	}

	/** Runs the messages that are due, such as the events a closing window posts. */
	public static void attendre()
	{
		shadowOf(Looper.getMainLooper()).idle();
	}

	/**
	 * Answers the next dialog that shows with the button of this number (1 to 3); its message is
	 * kept in {@link #messages}. Answers given in a row go to the dialogs in the order they show.
	 */
	public static void repondre(int bouton)
	{
		repondre(bouton, null);
	}

	/** Answers the next input dialog: types this text, then presses the button. */
	public static void repondre(int bouton, String texte)
	{
		// Only the first of a run of answers posts the poller; later ones just queue. It reposts
		// itself until the queue is empty or 60 s (60 000 000 000 ns) have passed.
		if(reponses.isEmpty()) principal.post(new Runnable() {
			final long debut = System.nanoTime();

			public void run()
			{
				AlertDialog d = (AlertDialog) ShadowAlertDialog.getLatestDialog();
				// The latest dialog stays the latest after it is answered, so the set keeps it
				// from being answered twice.
				if(d != null && d.isShowing() && !repondus.contains(d))
				{
					repondus.add(d);
					messages.append(shadowOf(d).getMessage()).append('\n');
					int[] boutons = {DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEGATIVE, DialogInterface.BUTTON_NEUTRAL};
					Object[] r = reponses.poll();
					if(r[1] != null) ((EditText) trouver(d.getWindow().getDecorView(), EditText.class)).setText((String) r[1]);
					// Button 1, 2, 3 map to positive, negative, neutral.
					d.getButton(boutons[(Integer) r[0] - 1]).performClick();
				}
				// Answers left over after 60 s are dropped so they can't go to a later test's
				// dialogs.
				if(reponses.isEmpty() || System.nanoTime() - debut > 60_000_000_000L) reponses.clear();
				else principal.post(this);
			}
		});
		// Added after the check, so the emptiness test above sees the queue without this answer.
		reponses.add(new Object[] {bouton, texte});
	}

	/** The first view of this kind under a view. */
	public static View trouver(View v, Class<? extends View> type)
	{
		// Depth-first, with the view itself tested before its children.
		if(type.isInstance(v)) return v;
		if(v instanceof ViewGroup) for(int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
		{
			View t = trouver(((ViewGroup) v).getChildAt(i), type);
			if(t != null) return t;
		}
		return null;
	}

	/**
	 * Each entry is {button number, text or null}.
	 */
	private static final java.util.Deque<Object[]> reponses = new java.util.ArrayDeque<Object[]>();
	private static final Handler principal = new Handler(Looper.getMainLooper());
	private static final java.util.Set<AlertDialog> repondus = new java.util.HashSet<AlertDialog>();

	/** The messages of the dialogs answered. */
	public static final StringBuilder messages = new StringBuilder();
}

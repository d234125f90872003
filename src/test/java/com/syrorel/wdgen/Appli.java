package com.syrorel.wdgen;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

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
		WDFenetre.fermerTout();
		messages.setLength(0);
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		GWDPSyroRel.ms_Project = new GWDPSyroRel();
		return Robolectric.buildActivity(GWDFFrm_Splash.WDActiviteFenetre.class).setup().get();
	}

	/** Starts the activity that this one asked for last, as the system would; null if none. */
	public static Activity suivante(Activity activite)
	{
		Intent intent = shadowOf(activite).getNextStartedActivity();
		if(intent == null) return null;
		try
		{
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
		View v = activite.getWindow().getDecorView().findViewWithTag(nom);
		if(v == null) throw new AssertionError("pas de champ " + nom);
		return v;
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

	/** Runs the messages that are due, such as the events a closing window posts. */
	public static void attendre()
	{
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Answers the next dialog with the button of this number (1 to 3), once it shows; its message is kept in {@link #messages}. */
	public static void repondre(final int bouton)
	{
		new Handler(Looper.getMainLooper()).post(() -> {
			AlertDialog d = (AlertDialog) ShadowAlertDialog.getLatestDialog();
			messages.append(shadowOf(d).getMessage()).append('\n');
			int[] boutons = {DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEGATIVE, DialogInterface.BUTTON_NEUTRAL};
			d.getButton(boutons[bouton - 1]).performClick();
		});
	}

	/** The messages of the dialogs answered. */
	public static final StringBuilder messages = new StringBuilder();
}

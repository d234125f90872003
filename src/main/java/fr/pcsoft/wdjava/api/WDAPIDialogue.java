package fr.pcsoft.wdjava.api;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.EditText;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.ui.activite.ActivityUtils;

/**
 * Modal dialogs: each shows a real dialog over the window in front and waits, the screen going on
 * answering, until a button is pressed; they answer the button's number from 1. The numbered
 * dialogs are project resources: the string {@code dialogue_<n>} (its "%1"... take the parameters)
 * and the string array {@code dialogue_<n>_boutons}.
 */
public class WDAPIDialogue
{
	public static void info(String message, String... lignes)
	{
		afficher(message, lignes, new String[] {"OK"}, null);
	}

	public static void erreur(String message, String... lignes)
	{
		afficher(message, lignes, new String[] {"OK"}, null);
	}

	/** The numbered dialog n with its parameters; the number of the button pressed. */
	public static WDObjet dialogue(int n, String... parametres)
	{
		return new WDEntier(afficher(message(n, parametres), new String[0], boutons(n), null));
	}

	/** The numbered input dialog n: the variable holds the typed text when the first button is pressed. */
	public static WDObjet saisie(int n, WDObjet variable)
	{
		// The field is built on the activity in front, the same one the dialog shows over.
		EditText saisie = new EditText(getActivite());
		saisie.setSingleLine(true);
		saisie.setText(variable.getString());
		int reponse = afficher(message(n), new String[0], boutons(n), saisie);
		// Only the first button stores the typed text; any other answer leaves the variable
		// unchanged.
		if(reponse == 1) variable.setValeur(saisie.getText().toString());
		return new WDEntier(reponse);
	}

	private static String message(int n, String... parametres)
	{
		Context c = getActivite();
		int id = c.getResources().getIdentifier("dialogue_" + n, "string", c.getPackageName());
		if(id == 0) throw new WDException("Le message " + n + " n'existe pas dans le projet");
		String message = c.getString(id);
		for(int i = 0; i < parametres.length; i++) message = message.replace("%" + (i + 1), parametres[i]);
		return message;
	}

	private static String[] boutons(int n)
	{
		Context c = getActivite();
		return c.getResources().getStringArray(c.getResources().getIdentifier("dialogue_" + n + "_boutons", "array", c.getPackageName()));
	}

	private static Activity getActivite()
	{
		Activity a = ActivityUtils.getCurrentActivity();
		if(a == null) throw new WDException("Aucune fenêtre pour afficher le message");
		return a;
	}

	/** Shows the dialog (buttons 1, 2, 3 as positive, negative, neutral) and waits for the answer. */
	private static int afficher(String message, String[] lignes, String[] boutons, EditText saisie)
	{
		StringBuilder texte = new StringBuilder(message);
		for(String l : lignes) texte.append('\n').append(l);
		final int[] reponse = {0};
		// The dialog cannot be cancelled: Back or a touch outside would close it with no button
		// pressed and leave the wait below running.
		AlertDialog.Builder b = new AlertDialog.Builder(getActivite()).setMessage(texte).setCancelable(false);
		int[] types = {DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEGATIVE, DialogInterface.BUTTON_NEUTRAL};
		// At most three buttons can be shown; names beyond the third are ignored.
		for(int i = 0; i < boutons.length && i < types.length; i++)
		{
			final int numero = i + 1;
			// Each listener stores its button's number from 1, so that 0 can mean "no answer yet".
			DialogInterface.OnClickListener clic = (d, w) -> reponse[0] = numero;
			if(types[i] == DialogInterface.BUTTON_POSITIVE) b.setPositiveButton(boutons[i], clic);
			else if(types[i] == DialogInterface.BUTTON_NEGATIVE) b.setNegativeButton(boutons[i], clic);
			else b.setNeutralButton(boutons[i], clic);
		}
		if(saisie != null) b.setView(saisie);
		b.show();
		// Messages keep being processed until a listener has stored a nonzero answer, which keeps
		// the screen responsive while this call waits.
		WDAPIVM.traiterMessages(() -> reponse[0] != 0, 0);
		return reponse[0];
	}
}

package fr.pcsoft.wdjava.api;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.ui.champs.Champ;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/** Focus, keyboard and input functions. */
public class WDAPIDivers
{
	/** Ends the running event or initialisation; the runtime that ran it catches it. */
	public static class RepriseSaisie extends RuntimeException
	{
		RepriseSaisie()
		{
			// It has no message, no cause, no suppression and no stack trace: it only unwinds to
			// the runtime, so filling a trace would be wasted work.
			super(null, null, false, false);
		}
	}

	/** Gives the focus back to the running control and ends the running event. */
	public static void repriseSaisie()
	{
		repriseSaisie(WDContexte.getMoiMeme());
	}

	/** Gives the focus to this control and ends the running event. */
	public static void repriseSaisie(WDObjet champ)
	{
		donneFocus(champ);
		// Thrown after the focus has moved, so the focus stays on the control when the event ends.
		throw new RepriseSaisie();
	}

	public static void donneFocus(WDObjet champ)
	{
		if(champ instanceof Champ) ((Champ) champ).prendreFocus();
	}

	/** Shows or hides the soft keyboard of the window in front. */
	public static void clavierVisible(boolean visible)
	{
		WDFenetre f = WDFenetre.getFenetreEnCours();
		Activity a = f == null ? null : f.getActivite();
		if(a == null) return;
		// Without a focused view, the decor view still gives a window token for hiding the
		// keyboard.
		View v = a.getCurrentFocus() != null ? a.getCurrentFocus() : a.getWindow().getDecorView();
		InputMethodManager clavier = (InputMethodManager) a.getSystemService(Context.INPUT_METHOD_SERVICE);
		if(visible) clavier.showSoftInput(v, 0);
		else clavier.hideSoftInputFromWindow(v.getWindowToken(), 0);
	}

	/**
	 * A single value shared by all controls: the last touch recorded, wherever it was.
	 */
	private static float dernierX;

	/** Records where the last touch was, for {@link #sourisPosX()}. */
	public static void setPositionToucher(float x)
	{
		dernierX = x;
	}

	/** The horizontal position of the last touch in the control touched. */
	public static WDObjet sourisPosX()
	{
		return new WDEntier(Math.round(dernierX));
	}
}

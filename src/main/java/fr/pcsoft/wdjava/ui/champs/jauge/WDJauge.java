package fr.pcsoft.wdjava.ui.champs.jauge;

import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.ui.champs.Champ;

/** A progress gauge: its value runs from its lower to its upper bound. */
public class WDJauge extends Champ
{
	/** The bounds and the value (also kept as the control's value). */
	int minProgress, maxProgress = 100, progressValue;
	/** The runtime's own drawing of the gauge and its animation, read by them; this control shows a ProgressBar and sets neither. */
	JaugeView progressView;
	JaugeAnimator animator;

	{
		m_valeur = new WDEntier(0);
	}

	/**
	 * Sets the value without majVue, unlike setValeur.
	 */
	public void setParamJauge(int min, int max, int valeur, boolean a, boolean b) { minProgress = min; maxProgress = max; progressValue = valeur; m_valeur = new WDEntier(valeur); }
	/**
	 * Only the upper bound changes; the value is not clamped to it.
	 */
	public void setBorneMax(WDObjet max) { maxProgress = max.getInt(); majVue(); }
	@Override public void setValeur(WDObjet valeur) { progressValue = valeur.getInt(); m_valeur = new WDEntier(progressValue); majVue(); }

	public int getProgressValue() { return progressValue; }

	/** A gauge taller than wide fills from the bottom up. */
	public boolean isVertical() { return m_hauteur > m_largeur; }

	protected int getTypeJauge() { return 0; }

	@Override
	protected View creerVue(Context context)
	{
		// Type 0 is a horizontal bar, any other a spinning circle.
		return new ProgressBar(context, null, getTypeJauge() == 0 ? android.R.attr.progressBarStyleHorizontal : android.R.attr.progressBarStyle);
	}

	@Override
	protected void afficher()
	{
		ProgressBar vue = (ProgressBar) m_vue;
		// The bar runs from 0, so bounds 10 to 50 with value 30 give max 40 and progress 20;
		// reversed bounds give max 0.
		vue.setMax(Math.max(maxProgress - minProgress, 0));
		vue.setProgress(progressValue - minProgress);
	}
}

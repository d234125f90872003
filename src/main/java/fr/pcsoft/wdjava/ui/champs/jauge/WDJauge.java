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
	private int m_min, m_max = 100;

	{
		m_valeur = new WDEntier(0);
	}

	public void setParamJauge(int min, int max, int valeur, boolean a, boolean b) { m_min = min; m_max = max; m_valeur = new WDEntier(valeur); }
	public void setBorneMax(WDObjet max) { m_max = max.getInt(); majVue(); }
	@Override public void setValeur(WDObjet valeur) { m_valeur = new WDEntier(valeur.getInt()); majVue(); }

	protected int getTypeJauge() { return 0; }

	@Override
	protected View creerVue(Context context)
	{
		return new ProgressBar(context, null, getTypeJauge() == 0 ? android.R.attr.progressBarStyleHorizontal : android.R.attr.progressBarStyle);
	}

	@Override
	protected void afficher()
	{
		ProgressBar vue = (ProgressBar) m_vue;
		vue.setMax(Math.max(m_max - m_min, 0));
		vue.setProgress(m_valeur.getInt() - m_min);
	}
}

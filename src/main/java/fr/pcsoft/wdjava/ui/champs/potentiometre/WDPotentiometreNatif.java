/*
 * Wraps a SeekBar whose progress runs from 0 to max minus min. The stored value is progress plus
 * min, and afficher subtracts min again to place the bar. afficher sets a flag while it pushes the
 * value into the bar, so those changes do not count as moves.
 */
package fr.pcsoft.wdjava.ui.champs.potentiometre;

import android.content.Context;
import android.view.View;
import android.widget.SeekBar;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.ui.champs.Champ;

/** A slider: an integer between its bounds; moving it runs its change event. */
public class WDPotentiometreNatif extends Champ
{
	private int m_min, m_max = 100;
	private boolean m_affichageEnCours;

	{
		m_valeur = new WDEntier(0);
	}

	public void setParamPotar(int min, int max, int pas, boolean b) { m_min = min; m_max = max; }
	/**
	 * Clamped to the bounds: with 0 to 100, 150 stores 100 and -5 stores 0.
	 */
	@Override public void setValeur(WDObjet valeur) { m_valeur = new WDEntier(Math.max(m_min, Math.min(m_max, valeur.getInt()))); majVue(); }

	@Override
	protected View creerVue(Context context)
	{
		SeekBar vue = new SeekBar(context);
		vue.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
			public void onProgressChanged(SeekBar s, int progression, boolean utilisateur)
			{
				// Set while afficher calls setMax and setProgress, which can fire this callback.
				if(m_affichageEnCours) return;
				m_valeur = new WDEntier(progression + m_min);
				if(isEcoute("modification")) executerEvenement(WDPotentiometreNatif.this::modification);
			}
			public void onStartTrackingTouch(SeekBar s) { }
			public void onStopTrackingTouch(SeekBar s) { }
		});
		return vue;
	}

	@Override
	protected void afficher()
	{
		m_affichageEnCours = true;
		((SeekBar) m_vue).setMax(m_max - m_min);
		((SeekBar) m_vue).setProgress(m_valeur.getInt() - m_min);
		m_affichageEnCours = false;
	}
}

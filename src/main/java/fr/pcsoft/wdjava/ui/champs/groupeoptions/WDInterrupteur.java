/*
 * Lays out one check box per option in a vertical list and keeps the control's value in step with
 * them. A click records the option's state through choisir, then afficher redraws every box from
 * isCoche, and the modification event runs if it is listened to. The click listener and afficher
 * share m_affichageEnCours, so boxes set while redrawing do not count as clicks.
 */
package fr.pcsoft.wdjava.ui.champs.groupeoptions;

import android.content.Context;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.ui.champs.Champ;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.List;

/** A switch: check boxes; with one option its value is that option's state. */
public class WDInterrupteur extends Champ
{
	protected final List<WDCaseACocher> m_options = new ArrayList<WDCaseACocher>();
	private boolean m_affichageEnCours;
	/**
	 * Per-option states, read only when there are two or more options; a single option reads the
	 * boolean value instead.
	 */
	private final BitSet m_coches = new BitSet();

	{
		m_valeur = new WDBooleen(false);
	}

	public void ajouterOption(WDCaseACocher option)
	{
		option.initialiserObjet();
		m_options.add(option);
	}

	public void positionnerOptions() { }
	public void setParamOptions(boolean a, int colonnes, boolean b, boolean c, boolean d) { m_parametres.put("colonnes", colonnes); }
	public void setImageCoche(String image, int mode) { m_parametres.put("imageCoche", image); }

	/**
	 * Any text but "" and "0" checks the option, so "1" and "2" both give true.
	 */
	@Override
	public void setValeurInitiale(String valeur) { m_valeur = new WDBooleen(!valeur.isEmpty() && !valeur.equals("0")); }

	@Override
	public void setValeur(WDObjet valeur) { m_valeur = new WDBooleen(valeur.getBoolean()); majVue(); }

	/** The option clicked last changes the value. */
	protected void choisir(int indice, boolean coche)
	{
		m_coches.set(indice, coche);
		m_valeur = new WDBooleen(coche);
	}

	@Override
	protected View creerVue(Context context)
	{
		LinearLayout vue = new LinearLayout(context);
		vue.setOrientation(LinearLayout.VERTICAL);
		for(int i = 0; i < m_options.size(); i++)
		{
			final int indice = i;
			CompoundButton b = (CompoundButton) m_options.get(i).construireVue(context);
			b.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
			b.setOnCheckedChangeListener((v, coche) -> {
				// The setChecked calls in afficher fire this listener; the flag stops them from
				// changing the value or running the event again.
				if(m_affichageEnCours) return;
				choisir(indice, coche);
				// All boxes are redrawn, so a selector, whose isCoche matches the value, unchecks
				// the option checked before.
				afficher();
				if(isEcoute("modification")) executerEvenement(this::modification);
			});
			vue.addView(b);
		}
		return vue;
	}

	/** Whether the option of this index (from 0) is checked. */
	protected boolean isCoche(int indice)
	{
		if(m_options.size() > 1) return m_coches.get(indice);
		return indice == 0 && m_valeur.getBoolean();
	}

	@Override
	protected void afficher()
	{
		m_affichageEnCours = true;
		for(int i = 0; i < m_options.size(); i++)
		{
			View v = m_options.get(i).getVue();
			if(v != null) ((CompoundButton) v).setChecked(isCoche(i));
		}
		m_affichageEnCours = false;
	}
}

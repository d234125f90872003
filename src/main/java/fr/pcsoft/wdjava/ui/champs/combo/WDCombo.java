package fr.pcsoft.wdjava.ui.champs.combo;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import fr.pcsoft.wdjava.api.WDAPIDessin;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.ui.champs.Champ;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A combo box. Its value is the number of the selected entry from 1 (0 for none). An entry may
 * carry a hidden value after {@link WDAPIDessin#DEBUT_LIEN}, which {@link #getValeurMemorisee()}
 * answers.
 */
public class WDCombo extends Champ
{
	private final List<String> m_elements = new ArrayList<String>();
	private boolean m_triee;
	/** 1 while nothing is selected: the list then starts with a blank entry. */
	private int m_decalage;

	{
		// A new combo has nothing selected.
		m_valeur = new WDEntier(0);
	}

	public void setTriee(boolean triee) { m_triee = triee; }
	/**
	 * An empty content gives no entries, not one blank entry. Lines split on "\n" or "\r\n".
	 */
	public void setContenuInitial(String contenu) { m_elements.clear(); if(!contenu.isEmpty()) Collections.addAll(m_elements, contenu.split("\r?\n")); }
	public void setRetourneValeurProgrammation(boolean valeur) { m_parametres.put("retourneValeur", valeur); }
	/**
	 * An empty initial value selects nothing.
	 */
	@Override public void setValeurInitiale(String valeur) { m_valeur = new WDEntier(valeur.isEmpty() ? 0 : Long.parseLong(valeur)); }

	/**
	 * Selects the entry of this number; a combo that does not return its value by programming
	 * ({@link #setRetourneValeurProgrammation}) first selects the entry whose stored value it is.
	 */
	@Override
	public void setValeur(WDObjet valeur)
	{
		// A missing option reads as false.
		if(!Boolean.TRUE.equals(m_parametres.get("retourneValeur")))
		{
			for(int i = 0; i < m_elements.size(); i++)
			{
				// Only entries that carry a link are matched on their stored value, compared as
				// text with valeur.
				if(m_elements.get(i).indexOf(WDAPIDessin.DEBUT_LIEN) >= 0 && memorisee(m_elements.get(i)).equals(valeur.getString()))
				{
					selectionner(i + 1);
					return;
				}
			}
		}
		// Falls back to the number. An out-of-range number selects nothing.
		selectionner(valeur.getInt());
	}

	/** Adds an entry (sorted in when the combo is sorted); its number from 1. */
	public int ajouter(String element)
	{
		int i = m_elements.size();
		// Walks back from the end while the previous shown text is greater, ignoring case, so
		// equal texts keep the order they were added in.
		if(m_triee) while(i > 0 && texte(m_elements.get(i - 1)).compareToIgnoreCase(texte(element)) > 0) i--;
		m_elements.add(i, element);
		// A selection at or after the insertion point moves down by one: entries a and c with c
		// selected (2), adding b at 1 makes the selection 3.
		if(m_valeur.getInt() > i && m_valeur.getInt() < m_elements.size()) m_valeur = new WDEntier(m_valeur.getInt() + 1);
		majVue();
		return i + 1;
	}

	public void supprimerTout() { m_elements.clear(); m_valeur = new WDEntier(0); majVue(); }

	/** Selects the entry of this number from 1; 0 or less selects none. */
	public void selectionner(int indice)
	{
		// Any number outside 1 to the entry count becomes 0.
		m_valeur = new WDEntier(indice >= 1 && indice <= m_elements.size() ? indice : 0);
		majVue();
	}

	public WDObjet getOccurrence() { return new WDEntier(m_elements.size()); }
	@Override public WDObjet getProp(EWDPropriete p) { return p == EWDPropriete.PROP_OCCURRENCE ? getOccurrence() : super.getProp(p); }

	/** The shown text of the entry of this number. */
	@Override public WDObjet get(WDObjet indice) { return new WDChaineU(texte(m_elements.get(indice.getInt() - 1))); }

	/**
	 * Gives an empty text when nothing is selected.
	 */
	public WDObjet getValeurAffichee() { int i = m_valeur.getInt(); return new WDChaineU(i > 0 ? texte(m_elements.get(i - 1)) : ""); }

	public WDObjet getValeurMemorisee()
	{
		int i = m_valeur.getInt();
		if(i <= 0) return new WDChaineU("");
		return new WDChaineU(memorisee(m_elements.get(i - 1)));
	}

	/** The stored value of an entry: what follows its link, else the whole entry. */
	private static String memorisee(String element)
	{
		int p = element.indexOf(WDAPIDessin.DEBUT_LIEN);
		return p < 0 ? element : element.substring(p + 1);
	}

	private static String texte(String element)
	{
		int p = element.indexOf(WDAPIDessin.DEBUT_LIEN);
		return p < 0 ? element : element.substring(0, p);
	}

	/** Opens the drop-down list. */
	public void ouvrir()
	{
		// Does nothing before the view exists.
		if(m_vue != null) ((Spinner) m_vue).performClick();
	}

	@Override
	protected View creerVue(Context context)
	{
		Spinner vue = new Spinner(context, Spinner.MODE_DIALOG);
		vue.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			public void onItemSelected(AdapterView<?> parent, View v, int position, long id)
			{
				// While a blank first entry is shown, position 0 is "none" and position 1 is entry
				// 1; with no blank, position 0 is entry 1.
				int indice = position + 1 - m_decalage;
				// A selection the code set itself (afficher calls setSelection) comes back here
				// with the current value and stops, so no selection event runs for it.
				if(indice == m_valeur.getInt()) return;
				selectionner(indice);
				if(isEcoute("selection")) executerEvenement(WDCombo.this::selectionLigne);
			}
			public void onNothingSelected(AdapterView<?> parent) { }
		});
		return vue;
	}

	@Override
	protected void afficher()
	{
		Spinner vue = (Spinner) m_vue;
		List<String> textes = new ArrayList<String>();
		// The blank entry is shown only while nothing is selected, so it disappears once an entry
		// is chosen.
		m_decalage = m_valeur.getInt() > 0 ? 0 : 1;
		if(m_decalage == 1) textes.add("");
		for(String e : m_elements) textes.add(texte(e));
		vue.setAdapter(new ArrayAdapter<String>(vue.getContext(), android.R.layout.simple_spinner_item, textes));
		// With no selection this is position 0, the blank entry. Otherwise the entry's number
		// minus 1.
		vue.setSelection(Math.max(m_valeur.getInt() - 1, 0));
	}
}

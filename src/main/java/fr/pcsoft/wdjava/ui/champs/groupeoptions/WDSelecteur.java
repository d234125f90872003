package fr.pcsoft.wdjava.ui.champs.groupeoptions;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDEntier;

/**
 * A selector: radio buttons, one checked at most. Its value is the checked option's number from 1,
 * or the option's returned value when the window asks for returned values; -1 or 0 checks none.
 */
public class WDSelecteur extends WDInterrupteur
{
	private boolean m_valeurRenvoyee;

	{
		// 0 checks no option.
		m_valeur = new WDEntier(0);
	}

	public void ajouterOption(WDBoutonRadio option)
	{
		super.ajouterOption(option);
	}

	public void setValeurRenvoyeeParProgrammation(boolean valeurRenvoyee) { m_valeurRenvoyee = valeurRenvoyee; }

	/**
	 * Long.parseLong throws NumberFormatException on text that is not a number.
	 */
	@Override
	public void setValeurInitiale(String valeur) { m_valeur = new WDEntier(valeur.isEmpty() ? 0 : Long.parseLong(valeur)); }

	@Override
	public void setValeur(WDObjet valeur) { m_valeur = new WDEntier(valeur.getInt()); majVue(); }

	private WDObjet valeurOption(int indice)
	{
		// Index 2 gives 3 by number, or option 2's own returned value.
		return m_valeurRenvoyee ? m_options.get(indice).getValeurRenvoyee() : new WDEntier(indice + 1);
	}

	@Override
	protected void choisir(int indice, boolean coche)
	{
		// Unchecking leaves the value as it is; only the newly checked option replaces it.
		if(coche) m_valeur = new WDEntier(valeurOption(indice).getInt());
	}

	@Override
	protected boolean isCoche(int indice)
	{
		// By number, 0 and -1 check none; with returned values only negatives do, so an option
		// returning 0 is checked by 0.
		return valeurOption(indice).getInt() == m_valeur.getInt() && m_valeur.getInt() >= (m_valeurRenvoyee ? 0 : 1);
	}
}

/*
 * Builds a check box labelled with the control's caption and holds the option's returned value,
 * which a selector reads in place of the option's number from 1 when it asks for returned values.
 */
package fr.pcsoft.wdjava.ui.champs.groupeoptions;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.champs.Champ;

/** One option of a switch (WDInterrupteur): a check box. */
public class WDCaseACocher extends Champ
{
	/**
	 * Empty until the description sets it.
	 */
	private WDObjet m_valeurRenvoyee = new WDChaineU("");

	public void setHauteurOption(int hauteur) { m_parametres.put("hauteur", hauteur); }
	public void setValeurRenvoyee(WDObjet valeur) { m_valeurRenvoyee = valeur; }
	public WDObjet getValeurRenvoyee() { return m_valeurRenvoyee; }

	@Override
	protected View creerVue(Context context)
	{
		CheckBox vue = new CheckBox(context);
		vue.setText(m_libelle);
		return vue;
	}
}

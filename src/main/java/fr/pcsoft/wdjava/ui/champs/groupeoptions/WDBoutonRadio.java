package fr.pcsoft.wdjava.ui.champs.groupeoptions;

import android.content.Context;
import android.view.View;
import android.widget.RadioButton;

/** One option of a selector (WDSelecteur): a radio button. */
public class WDBoutonRadio extends WDCaseACocher
{
	/**
	 * Must stay a CompoundButton like the check box, since WDInterrupteur casts each option's view
	 * to one.
	 */
	@Override
	protected View creerVue(Context context)
	{
		RadioButton vue = new RadioButton(context);
		vue.setText(m_libelle);
		return vue;
	}
}

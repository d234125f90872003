/*
 * Shows the value as black text in a TextView. setLibelle replaces the value with the caption, so
 * setting the caption also changes the text that afficher displays.
 */
package fr.pcsoft.wdjava.ui.champs.libelle;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.champs.Champ;

/** A label: its value is its text. */
public class WDLibelle extends Champ
{
	@Override
	public void setLibelle(String libelle)
	{
		m_valeur = new WDChaineU(libelle);
		super.setLibelle(libelle);
	}

	@Override
	protected View creerVue(Context context)
	{
		TextView vue = new TextView(context);
		vue.setTextColor(0xFF000000);
		appliquerPolice(vue, "styleLibelle");
		// With no listened click event no listener is set, so the label takes no clicks.
		if(isEcoute("clic")) vue.setOnClickListener(v -> executerEvenement(this::clicSurBoutonGauche));
		return vue;
	}

	@Override
	protected void afficher()
	{
		((TextView) m_vue).setText(m_valeur.getString());
	}
}

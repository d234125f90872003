package fr.pcsoft.wdjava.ui.champs.bouton;

import android.content.Context;
import android.view.View;
import android.widget.Button;

import fr.pcsoft.wdjava.ui.champs.Champ;

/** A button: a click runs its click event. */
public class WDBouton extends Champ
{
	public void setImageEtat(int etat) { m_parametres.put("imageEtat", etat); }
	public void setTypeBouton(int type) { m_parametres.put("typeBouton", type); }
	public void setTypeActionPredefinie(int action) { m_parametres.put("action", action); }
	public void setBoutonOnOff(boolean onOff) { m_parametres.put("onOff", onOff); }
	public void setLibelleHAlign(int align) { m_parametres.put("hAlign", align); }
	public void setLibelleVAlign(int align) { m_parametres.put("vAlign", align); }

	@Override
	protected View creerVue(Context context)
	{
		Button vue = new Button(context);
		vue.setOnClickListener(v -> executerEvenement(this::clicSurBoutonGauche));
		return vue;
	}

	/** A button without a caption shows its name. */
	@Override
	protected void afficher()
	{
		((Button) m_vue).setText(m_libelle.isEmpty() ? m_nom.replace('_', ' ') : m_libelle);
	}
}

package fr.pcsoft.wdjava.ui.champs.fenetreinterne;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.ui.champs.Champ;


/** An internal-window control: shows its source internal window and calls its procedures. */
public class WDChampFenetreInterne extends Champ
{
	private WDFenetreInterne m_source;

	/** The source named in the description. */
	public void setFenetreInterne(String nom)
	{
		m_parametres.put("source", nom);
	}

	/** Shows this internal window inside the control; null shows none. */
	public void changerSource(WDFenetreInterne source, WDObjet... parametres)
	{
		// The source is kept even without a view, so creerVue builds this source later instead of
		// looking up the name from the description.
		m_source = source;
		if(source != null) source.preparerOuverture(parametres, m_fenetre);
		if(m_vue != null)
		{
			FrameLayout vue = (FrameLayout) m_vue;
			// Removing the views first drops the previous internal window, so a null source leaves
			// the control empty.
			vue.removeAllViews();
			if(source != null)
			{
				// The control's frame must belong to an Activity; the internal window builds
				// itself inside it.
				vue.addView(source.construire((Activity) vue.getContext()));
				source.executerInit();
			}
		}
	}

	public WDFenetreInterne getSource() { return m_source; }

	/** Whether the internal window scrolls when larger than the control. */
	protected boolean isAvecAscenseurAuto() { return true; }

	@Override
	protected View creerVue(Context context)
	{
		FrameLayout vue = new FrameLayout(context);
		// The named source is looked up only when changerSource set none; the cast fails if that
		// window is not an internal window.
		if(m_source == null && m_parametres.get("source") instanceof String)
		{
			m_source = (WDFenetreInterne) WDProjet.getInstance().getFenetre((String) m_parametres.get("source"));
		}
		// A context that is not an Activity leaves the frame empty.
		if(m_source != null && context instanceof Activity)
		{
			m_source.preparerOuverture(null, m_fenetre);
			vue.addView(m_source.construire((Activity) context));
			m_source.executerInit();
		}
		return vue;
	}

	/** Calls a procedure of the source internal window by name. */
	public WDObjet invoquerMethode(String nom, WDObjet... parametres)
	{
		// Throws rather than returning null, so calling a procedure on an empty control is never
		// silent.
		if(m_source == null) throw new WDException("Aucune fenêtre interne dans le champ " + m_nom);
		return WDAPIVM.invoquer(m_source, nom, parametres);
	}
}

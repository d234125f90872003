package fr.pcsoft.wdjava.ui.champs.jauge;

import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;

/** A gauge that turns without end while visible: type 1 is a circle, 0 a bar. */
public class WDJaugeInfinie extends WDJauge
{
	@Override
	protected View creerVue(Context context)
	{
		ProgressBar vue = (ProgressBar) super.creerVue(context);
		// An indeterminate bar ignores bounds and value, which is why afficher does nothing.
		vue.setIndeterminate(true);
		return vue;
	}

	@Override
	protected void afficher() { }
}

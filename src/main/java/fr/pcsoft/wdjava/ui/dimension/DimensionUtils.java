package fr.pcsoft.wdjava.ui.dimension;

import android.content.res.Resources;
import android.util.TypedValue;

/** Conversion des dimensions exprimées dans une unité d'Android (TypedValue.COMPLEX_UNIT_*) en pixels de l'écran. */
public class DimensionUtils
{
	/**
	 * @param value la dimension
	 * @param unit son unité, une constante TypedValue.COMPLEX_UNIT_* (sp, dip, pt...)
	 * @return la dimension en pixels
	 */
	public static float applyDimension(int value, int unit)
	{
		// Uses the system display metrics: 10 dip at density 2.0 gives 20.0 px.
		return TypedValue.applyDimension(unit, value, Resources.getSystem().getDisplayMetrics());
	}
}

package fr.pcsoft.wdjava.ui.font;

import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.ui.champs.Champ;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Iterator;

/**
 * Usine à fabrication d'instances de styles de polices de caractère, avec un
 * cache des instances déjà créées.
 */
public class FontFactory extends Object {

	public static final HashMap<Integer, WeakReference<DefaultStyles>> cache = new HashMap<Integer, WeakReference<DefaultStyles>>(
			10);

	/**
	 * Convertir une valeur en points vers pixels.
	 * <p>
	 * La valeur est doublée lorsque l'unité d'affichage n'est pas l'unité logique.
	 *
	 * @param points
	 *            la valeur en points.
	 * @param camp
	 *            Le Champ courant (associé au style à appliquer)
	 * @return la valeur en pixels.
	 */
	public final static float toPixels(final int points, final Champ camp) {
		final float value = Math.round(1.3333334F * points /*
															 * La taille de la
															 * police est en
															 * points (Pt).
															 */
		);
		return (camp != null && camp.getDisplayUnitWL() == 1 || camp == null
				&& !WDProjet.getInstance().isUniteAffichageLogique()) ? value * 2F : value;
	}

	/**
	 * Permet de convertir un nombre de pixels en points.
	 *
	 * @param pixels une valeur en pixels.
	 * @param camp Le Champ courant (associé au style à appliquer)
	 * @return le nombre de points.
	 */
	public final static int toPoints(final float pixels, final Champ camp) {
		float value = Math.round(0.75F * pixels);
		return (int) ((camp != null && camp.getDisplayUnitWL() == 1 || camp == null
				&& !WDProjet.getInstance().isUniteAffichageLogique()) ? value / 2F : value);
	}

	/**
	 * Crée un style de police valide.
	 */
	public static final StyleSource create(final String family, final float size, final int flags,
			final int changeMask) {
		StyleSource font = null;
		if (changeMask == 0) {
			font = null;
		}
		else if (changeMask == 1 + 2 + 4 + 8 + 16 + 32) {
			font = create(family, size, flags);
		}
		else {
			font = new ResolvableStyle(family, size, (flags & 1) > 0, (flags & 2) > 0,
					(flags & 4) > 0, (flags & 8) > 0, changeMask);
		}
		return font;
	}

	/**
	 * Crée un style de police valide.
	 */
	public static final DefaultStyles create(final String family, final float size, final int flags) {
		int avlReel = Math.round(size);
		return obtainCached(family, avlReel, flags);
	}

	private static final DefaultStyles obtainCached(final String family, final int pSizeInPt,
			final int pFlags) {
		final int cdeHashFont = family.hashCode() ^ (pSizeInPt << 8) ^ pFlags;
		DefaultStyles font = null;
		WeakReference<DefaultStyles> refFont = cache.get(cdeHashFont);
		if (refFont != null) {
			font = refFont.get();
			if (font != null) {
				return font;
			}
		}
		font = new DefaultStyles(family, pFlags, pSizeInPt);
		cache.put(cdeHashFont, new WeakReference<DefaultStyles>(font));
		final int s = cache.size();
		if ((s % 5) == 0) {
			Integer hashEntry;
			WeakReference<DefaultStyles> ref;
			final Iterator<Integer> iterator = cache.keySet().iterator();
			while (iterator.hasNext()) {
				hashEntry = iterator.next();
				ref = cache.get(hashEntry.intValue());
				if (ref.get() == null) {
					iterator.remove();
				}
			}
		}
		return font;
	}
}

package fr.pcsoft.wdjava.core.util;

import java.text.Normalizer;
import java.util.Locale;

/** String utilities of the runtime. */
public class StringUtils
{
	/** Option of {@link #compare(String, String, int)}: case is ignored. */
	private static final int SANS_CASSE = 4;
	/** Option of {@link #compare(String, String, int)}: accents are ignored. */
	private static final int SANS_ACCENT = 16;

	/** The text without its accents. */
	public static String normalize(String s)
	{
		return Normalizer.normalize(s, Normalizer.Form.NFD).replaceAll("\\p{M}", "");
	}

	/**
	 * Compares two texts as {@link String#compareTo(String)} does; options 4 ignore case, 16 ignore
	 * accents (20 both).
	 */
	public static int compare(String a, String b, int options)
	{
		if((options & SANS_ACCENT) != 0)
		{
			a = normalize(a);
			b = normalize(b);
		}
		if((options & SANS_CASSE) != 0)
		{
			a = a.toLowerCase(Locale.ROOT);
			b = b.toLowerCase(Locale.ROOT);
		}
		return a.compareTo(b);
	}

	/** The text with every occurrence of {@code cherche} replaced; unchanged when it is empty. */
	public static String replace(String s, String cherche, String remplacement)
	{
		return cherche == null || cherche.isEmpty() ? s : s.replace(cherche, remplacement);
	}

	/** The model with %1, %2... replaced by the parameters. */
	public static String formatParameters(String modele, String[] parametres)
	{
		String s = modele;
		for(int i = parametres.length; i >= 1; i--) s = s.replace("%" + i, parametres[i - 1]);
		return s;
	}
}

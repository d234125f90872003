package fr.pcsoft.wdjava.core.util;

import java.text.Normalizer;
import java.util.Locale;
import java.util.regex.Pattern;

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
	public static String format(String modele, String[] parametres)
	{
		String s = modele;
		for(int i = parametres.length; i >= 1; i--) s = s.replace("%" + i, parametres[i - 1]);
		return s;
	}

	/** True when the text is null or empty. */
	public static boolean isEmpty(String s)
	{
		return s == null || s.isEmpty();
	}

	/** True when the text is null, empty or only white space. */
	public static boolean isBlank(String s)
	{
		return s == null || s.trim().isEmpty();
	}

	/** True when the character is white space. */
	public static boolean isWhitespace(char c)
	{
		return Character.isWhitespace(c);
	}

	/** True when the code point is white space. */
	public static boolean isWhitespace(int c)
	{
		return Character.isWhitespace(c);
	}

	/** The key a name is stored under: lower case, without accents. */
	public static String normalizeKey(String s)
	{
		return normalize(s.toLowerCase(Locale.ROOT));
	}

	/** The regular expression of a mask where, with {@code jokers}, "*" stands for any text and "?" for one character. */
	public static String toRegex(String masque, boolean jokers)
	{
		if(!jokers) return Pattern.quote(masque);
		StringBuilder r = new StringBuilder();
		StringBuilder litteral = new StringBuilder();
		for(char c : masque.toCharArray())
		{
			if(c == '*' || c == '?')
			{
				if(litteral.length() > 0) r.append(Pattern.quote(litteral.toString()));
				litteral.setLength(0);
				r.append(c == '*' ? ".*" : ".");
			}
			else
			{
				litteral.append(c);
			}
		}
		if(litteral.length() > 0) r.append(Pattern.quote(litteral.toString()));
		return r.toString();
	}

	/** The parts of a list whose elements are separated by tabs, the runtime's list separator. */
	public static String[] split(String s)
	{
		return s.split("\t", -1);
	}
}

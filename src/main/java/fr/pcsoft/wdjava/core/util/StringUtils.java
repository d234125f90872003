package fr.pcsoft.wdjava.core.util;

import java.io.IOException;
import fr.pcsoft.wdjava.core.Conversion;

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
		// NFD splits an accented letter into its base letter and combining marks, which \p{M} then
		// drops: "é" becomes "e".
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
		// This compares UTF-16 code units, not locale collation: "B" (66) sorts before "a" (97)
		// unless case is ignored.
		return a.compareTo(b);
	}

	/** The text with every occurrence of {@code cherche} replaced; unchanged when it is empty. */
	public static String replace(String s, String cherche, String remplacement)
	{
		// With an empty search, String.replace would insert the replacement between every
		// character, so the text comes back unchanged.
		return cherche == null || cherche.isEmpty() ? s : s.replace(cherche, remplacement);
	}

	/** The model with %1, %2... replaced by the parameters. */
	public static String format(String modele, String[] parametres)
	{
		String s = modele;
		// Highest number first, so with 12 parameters "%12" is replaced before "%1" could take it
		// as "%1" followed by "2".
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
		// trim removes only characters up to U+0020, so a text made of em spaces (U+2003) is not
		// blank here.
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
		// "É" and "é" give the same key "e".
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
				// Each literal run is quoted as one block so regex characters in it match
				// themselves: "a.b*" gives \Qa.b\E.*.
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

	/** The first characters of the text, at most {@code taille} of them. */
	public static String truncate(String s, int taille)
	{
		// taille must not be negative: substring throws for it.
		return s.length() > taille ? s.substring(0, taille) : s;
	}

	/** The lines of a list whose elements are separated by line breaks (CR LF, LF or CR). */
	public static String[] split(String liste)
	{
		// CR LF is tried first so it counts as one break; String.split drops trailing empty
		// strings, so a final line break adds no line.
		return liste.split("\r\n|\n|\r");
	}

	/** The bytes written in Base64 (as {@link Base64} encodes them). */
	public static byte[] encode(byte[] donnees) throws IOException
	{
		return Base64.encode(donnees);
	}

	/** The bytes that this Base64 text stands for; characters outside the Base64 alphabet are skipped. */
	public static byte[] decode(byte[] base64)
	{
		return android.util.Base64.decode(base64, android.util.Base64.DEFAULT);
	}

	/** The text where each character of {@code depuis} becomes the character at the same place in {@code vers}. */
	public static String replaceChars(String s, String depuis, String vers)
	{
		StringBuilder r = new StringBuilder(s.length());
		for(char c : s.toCharArray())
		{
			int i = depuis.indexOf(c);
			// Characters of depuis past the end of vers are kept; a character listed twice in
			// depuis takes its first place.
			r.append(i >= 0 && i < vers.length() ? vers.charAt(i) : c);
		}
		return r.toString();
	}

	/** The text where the two texts trade places: each {@code a} becomes {@code b} and each {@code b} becomes {@code a}. */
	public static String swap(String s, String a, String b)
	{
		if(isEmpty(a) || isEmpty(b)) return s;
		StringBuilder r = new StringBuilder(s.length());
		for(int i = 0; i < s.length(); )
		{
			// One scan, left to right, so a text just written is never matched again; a is tried
			// first where both start at the same place. swap("xy", "x", "y") gives "yx".
			if(s.startsWith(a, i)) { r.append(b); i += a.length(); }
			else if(s.startsWith(b, i)) { r.append(a); i += b.length(); }
			else r.append(s.charAt(i++));
		}
		return r.toString();
	}

	/** The check digit (Luhn) that completes these digits; other characters are skipped. */
	public static String computeKey(String chiffres)
	{
		int somme = 0;
		boolean doubler = true;
		// Walks from the rightmost digit, which is doubled because the check digit will come after
		// it.
		for(int i = chiffres.length() - 1; i >= 0; i--)
		{
			char c = chiffres.charAt(i);
			if(!Character.isDigit(c)) continue;
			int n = c - '0';
			// Above 9, subtracting 9 gives the sum of the two digits: 7 doubled is 14, counted as
			// 5.
			if(doubler) n = n * 2 > 9 ? n * 2 - 9 : n * 2;
			somme += n;
			doubler = !doubler;
		}
		// The outer % 10 turns 10 into 0 when the sum is already a multiple of 10. For
		// "7992739871" the sum is 67, so the key is 3.
		return String.valueOf((10 - somme % 10) % 10);
	}

	/**
	 * The text with every occurrence of {@code cherche} replaced; the options of
	 * {@link #compare(String, String, int)} (4 ignore case, 16 ignore accents) apply to the search.
	 */
	public static String replaceWithFlags(String s, String cherche, String remplacement, int options)
	{
		if(isEmpty(cherche)) return s;
		// Both texts go through the same per-character mapping, which keeps lengths, so a place
		// found in texte is the same place in s and the text around each match keeps its case and
		// accents.
		String texte = pourRecherche(s, options);
		String motif = pourRecherche(cherche, options);
		StringBuilder r = new StringBuilder(s.length());
		int debut = 0;
		for(int i = texte.indexOf(motif); i >= 0; i = texte.indexOf(motif, debut))
		{
			r.append(s, debut, i).append(remplacement);
			// The search resumes after the match, so matches never overlap.
			debut = i + motif.length();
		}
		return r.append(s.substring(debut)).toString();
	}

	/** The text as the options compare it, character for character so that places are kept. */
	private static String pourRecherche(String s, int options)
	{
		StringBuilder r = new StringBuilder(s.length());
		for(char c : s.toCharArray())
		{
			String t = String.valueOf(c);
			// A character is mapped only when the mapping gives exactly one char; "İ" lowered
			// gives two chars, so it is kept as it is.
			if((options & SANS_ACCENT) != 0 && normalize(t).length() == 1) t = normalize(t);
			if((options & SANS_CASSE) != 0 && t.toLowerCase(Locale.ROOT).length() == 1) t = t.toLowerCase(Locale.ROOT);
			r.append(t);
		}
		return r.toString();
	}

	/** The text completed on the right with the filler up to that length. */
	public static String pad(String s, int longueur, String remplissage)
	{
		if(isEmpty(remplissage)) return s;
		StringBuilder r = new StringBuilder(s);
		while(r.length() < longueur) r.append(remplissage);
		// A filler of several characters can overshoot; the result is cut back only when the text
		// was not already longer: pad("ab", 5, "xy") builds "abxyxy" and returns "abxyx", while a
		// text longer than 5 comes back whole.
		return r.length() > longueur && s.length() <= longueur ? r.substring(0, longueur) : r.toString();
	}

	/**
	 * A number as text, "." as the decimal separator and no decimals when it has none; the option bits
	 * the numeric masks pass are not read.
	 */
	public static String formatNumber(double d, int options)
	{
		return Conversion.toString(d);
	}

	/** A name as it is written at the start of a sentence: first letter in upper case, the rest in lower case. */
	public static String formatName(String nom)
	{
		if(isEmpty(nom)) return nom;
		// Only the first char is raised, the rest lowered: "éLAN" gives "Élan".
		return nom.substring(0, 1).toUpperCase() + nom.substring(1).toLowerCase();
	}
}

package fr.pcsoft.wdjava.core;

import fr.pcsoft.wdjava.core.util.StringUtils;

import java.math.BigDecimal;

/** Conversions between texts and numbers as the generated code's language does them. */
public class Conversion
{
	/**
	 * The number at the start of a text: optional spaces and sign, digits, a decimal point or comma,
	 * an exponent. A text that starts with no number gives 0.
	 */
	public static BigDecimal toBigDecimal(String s)
	{
		String n = prefixeNumerique(s);
		// For example, "12,5 kg" gives 12.5, and "abc" or "" gives 0.
		return n.isEmpty() ? BigDecimal.ZERO : new BigDecimal(n);
	}

	public static double toDouble(String s)
	{
		return toBigDecimal(s).doubleValue();
	}

	/** The integer part of the number at the start of the text. */
	public static long toLong(String s)
	{
		// longValue truncates toward zero, so "-3.7" gives -3; beyond the range of long only the
		// low bits are kept.
		return toBigDecimal(s).longValue();
	}

	public static int toInt(String s)
	{
		// The cast keeps only the low 32 bits.
		return (int) toLong(s);
	}

	/** Whether the whole text (spaces aside) is a number. */
	public static boolean isNumerique(String s)
	{
		String t = s == null ? "" : s.strip();
		// The prefix turns commas into points, so the length is compared against the text with the
		// same replacement; this lets "1,5" count as a number.
		return !t.isEmpty() && prefixeNumerique(t).length() == t.replace(',', '.').length();
	}

	/** Whether the whole text is a number without decimals. */
	public static boolean isEntier(String s)
	{
		return isNumerique(s) && s.indexOf('.') < 0 && s.indexOf(',') < 0 && s.toLowerCase().indexOf('e') < 0;
	}

	private static String prefixeNumerique(String s)
	{
		if(s == null) return "";
		String t = s.trim().replace(',', '.');
		int i = 0, n = t.length();
		if(i < n && (t.charAt(i) == '-' || t.charAt(i) == '+')) i++;
		int debutChiffres = i;
		while(i < n && Character.isDigit(t.charAt(i))) i++;
		int finEntier = i;
		if(i < n && t.charAt(i) == '.')
		{
			i++;
			while(i < n && Character.isDigit(t.charAt(i))) i++;
		}
		// A sign with no digits, or a point alone ("-", ".", "+."), is no number; ".5" is one.
		if(i == debutChiffres || (finEntier == debutChiffres && i == debutChiffres + 1)) return "";
		int finMantisse = i;
		if(i < n && (t.charAt(i) == 'e' || t.charAt(i) == 'E'))
		{
			int j = i + 1;
			if(j < n && (t.charAt(j) == '-' || t.charAt(j) == '+')) j++;
			int k = j;
			while(k < n && Character.isDigit(t.charAt(k))) k++;
			// The exponent counts only with at least one digit: "2e" gives "2", and "2e-3" is kept
			// whole.
			if(k > j) finMantisse = k;
		}
		String r = t.substring(0, finMantisse);
		// A trailing point is dropped: "5." gives "5".
		if(r.endsWith(".")) r = r.substring(0, r.length() - 1);
		return r.startsWith("+") ? r.substring(1) : r;
	}

	/** A real as text: no decimals when it has none, "." as the decimal separator. */
	public static String toString(double d)
	{
		if(Double.isNaN(d) || Double.isInfinite(d)) return Double.toString(d);
		// A whole value below 1e15 is written as an integer, so 3.0 gives "3". A larger value goes
		// through BigDecimal, which writes it without an exponent.
		if(d == Math.rint(d) && Math.abs(d) < 1e15) return Long.toString((long) d);
		// Starting from Double.toString keeps the short form: 0.1 gives "0.1", not its binary
		// expansion.
		return new BigDecimal(Double.toString(d)).stripTrailingZeros().toPlainString();
	}

	/** A text in upper case, without accents or surrounding spaces, for loose comparisons. */
	public static String texteSouple(String s)
	{
		return StringUtils.normalize(s == null ? "" : s.trim()).toUpperCase();
	}
}

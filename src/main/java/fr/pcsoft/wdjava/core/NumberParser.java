package fr.pcsoft.wdjava.core;

import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import fr.pcsoft.wdjava.core.types.WDDuree;

import java.util.GregorianCalendar;
import java.util.Locale;

/** Number parsing for the runtime's utilities. */
public class NumberParser
{
	/** The integer at the start of the text, 0 when there is none. */
	public static int parseInt(String s)
	{
		return Conversion.toInt(s);
	}

	/** The integer at the start of the text, 0 when there is none. */
	public static long parseInteger(String s)
	{
		return Conversion.toLong(s);
	}

	/** The number at the start of the text, 0 when there is none. */
	public static double parseDouble(String s)
	{
		return Conversion.toDouble(s);
	}

	/** The number at the start of the text as a decimal, 0 when there is none. */
	public static BigDecimal parseDecimal(String s)
	{
		return Conversion.toBigDecimal(s);
	}

	/** A name usable as a file name: the characters a file name can't hold become "_". */
	public static String toFileName(String nom)
	{
		// Backslash, slash, : * ? " < > | and the control characters 0 to 31 each become one "_".
		return nom.replaceAll("[\\\\/:*?\"<>|\\x00-\\x1F]", "_");
	}

	/** A file name or path without its extension; with {@code nomSeul}, without its folder too. */
	public static String removeExtension(String chemin, boolean nomSeul)
	{
		// Both separators are looked for, so "/" and "\" paths work; the result is -1 when there
		// is neither.
		int dossier = Math.max(chemin.lastIndexOf('/'), chemin.lastIndexOf('\\'));
		int point = chemin.lastIndexOf('.');
		// A point inside a folder name is not an extension: "a.b/c" stays whole. A name that
		// starts with a point, such as "x/.cfg", loses all its characters after the folder.
		String r = point > dossier ? chemin.substring(0, point) : chemin;
		return nomSeul ? r.substring(dossier + 1) : r;
	}

	/** The integer written with at least that many digits, zeros in front. */
	public static String zeroPad(int n, int chiffres)
	{
		// A negative number counts its sign as a digit: -5 with 3 gives "-05".
		return String.format("%0" + chiffres + "d", n);
	}

	/** The resource name of a file name: without folder and extension, lower case, other characters than letters and digits as "_". */
	public static String toResourceName(String nom)
	{
		// For example, "img/Logo-2.PNG" gives "logo_2".
		return removeExtension(nom, true).toLowerCase(Locale.ROOT).replaceAll("[^a-z0-9]", "_");
	}

	/** The bytes of a text in UTF-8, the character set of the project's texts ({@link fr.pcsoft.wdjava.core.application.WDProjet#getCharset()}). */
	public static byte[] toByteArray(String s)
	{
		return s.getBytes(StandardCharsets.UTF_8);
	}

	/** The text that these bytes write in the named character set. */
	public static String bytesToString(byte[] octets, String charset) throws UnsupportedEncodingException
	{
		return new String(octets, charset);
	}

	/** The date-time as the runtime writes it: "YYYYMMDDHHMMSSmmm". */
	public static String formatDate(Date d)
	{
		return toDateTimeString(d);
	}

	/** A calendar set to now, in the device's time zone. */
	public static GregorianCalendar newCalendar()
	{
		return new GregorianCalendar();
	}

	/** The date as "YYYYMMDD". */
	public static String toDateString(Date d)
	{
		// A new SimpleDateFormat is made on each call because that class is not thread-safe.
		// Locale.ROOT keeps the digits ASCII.
		return new SimpleDateFormat("yyyyMMdd", Locale.ROOT).format(d);
	}

	/** The date and time as "YYYYMMDDHHMMSSmmm". */
	public static String toDateTimeString(Date d)
	{
		return new SimpleDateFormat("yyyyMMddHHmmssSSS", Locale.ROOT).format(d);
	}

	/** The date as the app shows it, "DD/MM/YYYY". */
	public static String toDisplayString(Date d)
	{
		return new SimpleDateFormat("dd/MM/yyyy", Locale.ROOT).format(d);
	}

	/**
	 * The duration a text gives as its format says: "+" the sign, runs of J days, H hours, M minutes,
	 * S seconds, and L the fraction of a second (LLL milliseconds, LL or CC hundredths, L tenths); other
	 * characters of the format skip one character of the text.
	 */
	public static WDDuree parseDuration(String texte, String format)
	{
		long millis = 0;
		boolean negatif = false;
		int t = 0;
		// The loop stops at the end of either text, and any rest of the format is ignored.
		for(int f = 0; f < format.length() && t < texte.length(); )
		{
			char c = format.charAt(f);
			int n = 1;
			while(f + n < format.length() && format.charAt(f + n) == c) n++;
			if(c == '+')
			{
				// "+" always takes one character; anything but "-" counts as positive.
				negatif = texte.charAt(t) == '-';
				t++;
				f++;
				continue;
			}
			if("JHMSLC".indexOf(c) < 0)
			{
				t++;
				f++;
				continue;
			}
			// For example, format "HH:MM" with text "01:30" gives 1×3,600,000 + 30×60,000 =
			// 5,400,000 ms.
			String partie = texte.substring(t, Math.min(texte.length(), t + n));
			long v = Conversion.toLong(partie);
			switch(c)
			{
				case 'J': millis += v * 86400000L; break;
				case 'H': millis += v * 3600000L; break;
				case 'M': millis += v * 60000L; break;
				case 'S': millis += v * 1000L; break;
				// L and C are a fraction of a second: three or more characters are milliseconds,
				// two are hundredths (×10), one is tenths (×100).
				default: millis += n >= 3 ? v : n == 2 ? v * 10 : v * 100; break;
			}
			t += n;
			f += n;
		}
		return new WDDuree(negatif ? -millis : millis);
	}
}

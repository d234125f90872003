/*
 * Translates between several numeric language schemes, Java Locale objects, charset names and
 * numeric code pages, and looks up localized language names. A static string table is built once
 * during class initialization by passing each literal through decryptChars and then
 * toEncodedChars, and every lookup afterwards reads fixed indexes of that table without changing
 * it. The lookups are plain switch or if-else chains on their arguments and chain together: a
 * Locale goes through getLanguageId(Locale) and then getLanguageIndex, a language id goes to
 * getCodePage and from there to getCodePageName, and charsetNameToCodePage walks the same table
 * entries in reverse. Only getCodePageName for code page 255 reaches outside the class, asking the
 * current WDProjet for its charset.
 */
package fr.pcsoft.wdjava.core.util;

import fr.pcsoft.wdjava.core.LocaleCharsetSupport;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.debug.DebugLog;
import fr.pcsoft.wdjava.core.ressources.messages.MessageResources;

import java.nio.charset.Charset;
import java.util.Locale;

/**
 * Declares no instance fields and every member shown is static, so each result depends only on the
 * arguments, the shared table and, for code page 255, the project charset.
 */
public class CharsetLocaleMapper implements LocaleCharsetSupport {
	/**
	 * Shared table of 159 decoded strings, indexed 0 to 158 and read by position from every
	 * method. Most indexes below 41 are language codes compared with Locale.getLanguage() or
	 * passed as the Locale language, 41 to 52 feed getCharsetName, most of 53 to 96 are the second
	 * Locale argument in getLocale, 97 to 111 are the charset names shared by getCodePageName and
	 * charsetNameToCodePage, and 112 to 158 are message keys for getLanguageName. Reordering or
	 * inserting an entry shifts every index used below.
	 */
	private static final String[] localeStrings;

	static {
		// Each literal is turned into a char array by decryptChars, which toEncodedChars then
		// rewrites in place and interns. The block runs once when the class is initialized, before
		// any static method can read the table, so callers need no setup call.
		localeStrings = new String[] {
				toEncodedChars(decryptChars("")), toEncodedChars(decryptChars("")), toEncodedChars(decryptChars("")),
				toEncodedChars(decryptChars("")), toEncodedChars(decryptChars("")), toEncodedChars(decryptChars("")),
				toEncodedChars(decryptChars("")), toEncodedChars(decryptChars("")), toEncodedChars(decryptChars("")),
				toEncodedChars(decryptChars("")), toEncodedChars(decryptChars("")), toEncodedChars(decryptChars("")),
				toEncodedChars(decryptChars("")), toEncodedChars(decryptChars("")), toEncodedChars(decryptChars("")),
				toEncodedChars(decryptChars("")), toEncodedChars(decryptChars("")), toEncodedChars(decryptChars("")),
				toEncodedChars(decryptChars("")), toEncodedChars(decryptChars("")), toEncodedChars(decryptChars("")),
				toEncodedChars(decryptChars("")), toEncodedChars(decryptChars("")), toEncodedChars(decryptChars("")),
				toEncodedChars(decryptChars("")), toEncodedChars(decryptChars("")), toEncodedChars(decryptChars("")),
				toEncodedChars(decryptChars("")), toEncodedChars(decryptChars("")), toEncodedChars(decryptChars("")),
				toEncodedChars(decryptChars("")), toEncodedChars(decryptChars("")), toEncodedChars(decryptChars("")),
				toEncodedChars(decryptChars("")), toEncodedChars(decryptChars("")), toEncodedChars(decryptChars("")),
				toEncodedChars(decryptChars("")), toEncodedChars(decryptChars("")), toEncodedChars(decryptChars("")),
				toEncodedChars(decryptChars("")), toEncodedChars(decryptChars("")), toEncodedChars(decryptChars("")),
				toEncodedChars(decryptChars("")), toEncodedChars(decryptChars("")), toEncodedChars(decryptChars("")),
				toEncodedChars(decryptChars("")), toEncodedChars(decryptChars("")), toEncodedChars(decryptChars("")),
				toEncodedChars(decryptChars("")), toEncodedChars(decryptChars("")), toEncodedChars(decryptChars("")),
				toEncodedChars(decryptChars("")), toEncodedChars(decryptChars("")), toEncodedChars(decryptChars("")),
				toEncodedChars(decryptChars("")), toEncodedChars(decryptChars("")), toEncodedChars(decryptChars("")),
				toEncodedChars(decryptChars("")), toEncodedChars(decryptChars("")), toEncodedChars(decryptChars("")),
				toEncodedChars(decryptChars("")), toEncodedChars(decryptChars("")), toEncodedChars(decryptChars("")),
				toEncodedChars(decryptChars("")), toEncodedChars(decryptChars("")), toEncodedChars(decryptChars("")),
				toEncodedChars(decryptChars("")), toEncodedChars(decryptChars("")), toEncodedChars(decryptChars("")),
				toEncodedChars(decryptChars("")), toEncodedChars(decryptChars("")), toEncodedChars(decryptChars("")),
				toEncodedChars(decryptChars("")), toEncodedChars(decryptChars("")), toEncodedChars(decryptChars("")),
				toEncodedChars(decryptChars("")), toEncodedChars(decryptChars("")), toEncodedChars(decryptChars("")),
				toEncodedChars(decryptChars("")), toEncodedChars(decryptChars("")), toEncodedChars(decryptChars("")),
				toEncodedChars(decryptChars("")), toEncodedChars(decryptChars("")), toEncodedChars(decryptChars("")),
				toEncodedChars(decryptChars("")), toEncodedChars(decryptChars("")), toEncodedChars(decryptChars("")),
				toEncodedChars(decryptChars("")), toEncodedChars(decryptChars("")), toEncodedChars(decryptChars("")),
				toEncodedChars(decryptChars("")), toEncodedChars(decryptChars("")), toEncodedChars(decryptChars("")),
				toEncodedChars(decryptChars("")), toEncodedChars(decryptChars("")), toEncodedChars(decryptChars("")),
				toEncodedChars(decryptChars("")), toEncodedChars(decryptChars("")), toEncodedChars(decryptChars("")),
				toEncodedChars(decryptChars("")), toEncodedChars(decryptChars("")), toEncodedChars(decryptChars("")),
				toEncodedChars(decryptChars("")), toEncodedChars(decryptChars("")), toEncodedChars(decryptChars("")),
				toEncodedChars(decryptChars("")), toEncodedChars(decryptChars("")), toEncodedChars(decryptChars("")),
				toEncodedChars(decryptChars("")), toEncodedChars(decryptChars("")), toEncodedChars(decryptChars("")),
				toEncodedChars(decryptChars("")), toEncodedChars(decryptChars("")), toEncodedChars(decryptChars("")),
				toEncodedChars(decryptChars("")), toEncodedChars(decryptChars("")), toEncodedChars(decryptChars("")),
				toEncodedChars(decryptChars("")), toEncodedChars(decryptChars("")), toEncodedChars(decryptChars("")),
				toEncodedChars(decryptChars("")), toEncodedChars(decryptChars("")), toEncodedChars(decryptChars("")),
				toEncodedChars(decryptChars("")), toEncodedChars(decryptChars("")), toEncodedChars(decryptChars("")),
				toEncodedChars(decryptChars("")), toEncodedChars(decryptChars("")), toEncodedChars(decryptChars("")),
				toEncodedChars(decryptChars("")), toEncodedChars(decryptChars("")), toEncodedChars(decryptChars("")),
				toEncodedChars(decryptChars("")), toEncodedChars(decryptChars("")), toEncodedChars(decryptChars("")),
				toEncodedChars(decryptChars("")), toEncodedChars(decryptChars("")), toEncodedChars(decryptChars("")),
				toEncodedChars(decryptChars("")), toEncodedChars(decryptChars("")), toEncodedChars(decryptChars("")),
				toEncodedChars(decryptChars("")), toEncodedChars(decryptChars("")), toEncodedChars(decryptChars("")),
				toEncodedChars(decryptChars("")), toEncodedChars(decryptChars("")), toEncodedChars(decryptChars("")),
				toEncodedChars(decryptChars("")), toEncodedChars(decryptChars("")), toEncodedChars(decryptChars("")),
				toEncodedChars(decryptChars("")), toEncodedChars(decryptChars("")), toEncodedChars(decryptChars("")),
				toEncodedChars(decryptChars("")), toEncodedChars(decryptChars("")), toEncodedChars(decryptChars("")),
				toEncodedChars(decryptChars("")), toEncodedChars(decryptChars("")), toEncodedChars(decryptChars("")),
				toEncodedChars(decryptChars("")), toEncodedChars(decryptChars("")), toEncodedChars(decryptChars("")),
				toEncodedChars(decryptChars("")), toEncodedChars(decryptChars("")), toEncodedChars(decryptChars("")),
				toEncodedChars(decryptChars("")), toEncodedChars(decryptChars("")), toEncodedChars(decryptChars("")),
				toEncodedChars(decryptChars("")), toEncodedChars(decryptChars("")), toEncodedChars(decryptChars("")) };
	}

	// Converts an external language code into the internal language index
	public static int convertLanguageCode(int code)
	{
		// Most codes map to a nearby index: 10 to 18 map to themselves, 31 to 61 map to the code
		// minus 12 (31 gives 19, 61 gives 49), 19 to 30 map into the separate range 201 to 212,
		// and 65 gives 50.
		int toReturn;
		switch (code)
		{
		// The low codes 2 to 9 are permuted rather than shifted, for example 3 gives 1, 6 gives 9
		// and 9 gives 8.
		case 2:
			toReturn = 3;
			break;
		case 3:
			toReturn = 1;
			break;
		case 4:
			toReturn = 2;
			break;
		case 5:
			toReturn = 4;
			break;
		case 6:
			toReturn = 9;
			break;
		case 7:
			toReturn = 6;
			break;
		case 8:
			toReturn = 7;
			break;
		case 9:
			toReturn = 8;
			break;
		case 10:
			toReturn = 10;
			break;
		case 11:
			toReturn = 11;
			break;
		case 12:
			toReturn = 12;
			break;
		case 13:
			toReturn = 13;
			break;
		case 14:
			toReturn = 14;
			break;
		case 15:
			toReturn = 15;
			break;
		case 16:
			toReturn = 16;
			break;
		case 17:
			toReturn = 17;
			break;
		case 18:
			toReturn = 18;
			break;
		case 19:
			toReturn = 201;
			break;
		case 20:
			toReturn = 202;
			break;
		case 21:
			toReturn = 203;
			break;
		case 22:
			toReturn = 204;
			break;
		case 23:
			toReturn = 205;
			break;
		case 24:
			toReturn = 206;
			break;
		case 25:
			toReturn = 207;
			break;
		case 26:
			toReturn = 208;
			break;
		case 27:
			toReturn = 209;
			break;
		case 28:
			toReturn = 210;
			break;
		case 29:
			toReturn = 211;
			break;
		case 30:
			toReturn = 212;
			break;
		case 31:
			toReturn = 19;
			break;
		case 32:
			toReturn = 20;
			break;
		case 33:
			toReturn = 21;
			break;
		case 34:
			toReturn = 22;
			break;
		case 35:
			toReturn = 23;
			break;
		case 36:
			toReturn = 24;
			break;
		case 37:
			toReturn = 25;
			break;
		case 38:
			toReturn = 26;
			break;
		case 39:
			toReturn = 27;
			break;
		case 40:
			toReturn = 28;
			break;
		case 41:
			toReturn = 29;
			break;
		case 42:
			toReturn = 30;
			break;
		case 43:
			toReturn = 31;
			break;
		case 44:
			toReturn = 32;
			break;
		case 45:
			toReturn = 33;
			break;
		case 46:
			toReturn = 34;
			break;
		case 47:
			toReturn = 35;
			break;
		case 48:
			toReturn = 36;
			break;
		case 49:
			toReturn = 37;
			break;
		case 50:
			toReturn = 38;
			break;
		case 51:
			toReturn = 39;
			break;
		case 52:
			toReturn = 40;
			break;
		case 53:
			toReturn = 41;
			break;
		case 54:
			toReturn = 42;
			break;
		case 55:
			toReturn = 43;
			break;
		case 56:
			toReturn = 44;
			break;
		case 57:
			toReturn = 45;
			break;
		case 58:
			toReturn = 46;
			break;
		case 59:
			toReturn = 47;
			break;
		case 60:
			toReturn = 48;
			break;
		case 61:
			toReturn = 49;
			break;
		case 65:
			toReturn = 50;
			break;
		default:
			// Codes 1, 62 to 64, anything above 65 and any negative value land here; 5 is produced
			// only by this default, so a result of 5 means the code had no entry.
			toReturn = 5;
			break;
		}
		return toReturn;
	}

	// Language id (plus sub-language) to internal language index
	public static int getLanguageIndex(int languageId, int subLanguage)
	{
		// Sub-language is consulted only for ids 4, 9, 12, 22 and 26; every other id ignores it.
		// Example: id 9 with sub-language 1 gives 2, with 3 gives 4, with 6 gives 30, and with any
		// other value gives 3; getLanguageId(int) maps all four back to 9.
		int toReturn;
		switch (languageId)
		{
		case 1:
			toReturn = 19;
			break;
		case 2:
			toReturn = 21;
			break;
		case 3:
			toReturn = 45;
			break;
		case 4:
			switch (subLanguage)
			{
			// For id 4, sub-language 1 gives 22 and everything else 23; getLanguageId(int) maps
			// both back to 4.
			case 1:
				toReturn = 22;
				break;
			default:
				toReturn = 23;
				break;
			}
			break;
		case 5:
			toReturn = 18;
			break;
		case 6:
			toReturn = 6;
			break;
		case 7:
			toReturn = 1;
			break;
		case 8:
			toReturn = 27;
			break;
		case 9:
			switch (subLanguage)
			{
			case 1:
				toReturn = 2;
				break;
			case 3:
				toReturn = 4;
				break;
			case 6:
				toReturn = 30;
				break;
			default:
				toReturn = 3;
				break;
			}
			break;
		case 10:
			toReturn = 7;
			break;
		case 11:
			toReturn = 8;
			break;
		case 12:
			switch (subLanguage)
			{
			// For id 12 only sub-language 3 selects 9; getLanguageId(int) turns both 5 and 9 back
			// into 12.
			case 3:
				toReturn = 9;
				break;
			default:
				toReturn = 5;
				break;
			}
			break;
		case 13:
			toReturn = 28;
			break;
		case 14:
			toReturn = 29;
			break;
		case 15:
			toReturn = 10;
			break;
		case 16:
			toReturn = 11;
			break;
		case 17:
			toReturn = 31;
			break;
		case 18:
			toReturn = 24;
			break;
		case 19:
			toReturn = 12;
			break;
		case 20:
			toReturn = 13;
			break;
		case 21:
			toReturn = 34;
			break;
		case 22:
			switch (subLanguage)
			{
			case 1:
				toReturn = 15;
				break;
			default:
				toReturn = 14;
				break;
			}
			break;
		case 24:
			toReturn = 35;
			break;
		case 25:
			toReturn = 16;
			break;
		case 26:
			switch (subLanguage)
			{
			// For id 26, sub-languages 2 and 3 share index 36 and every other value gives 25.
			case 2:
			case 3:
				toReturn = 36;
				break;
			default:
				toReturn = 25;
				break;
			}
			break;
		case 27:
			toReturn = 37;
			break;
		case 29:
			toReturn = 17;
			break;
		case 30:
			toReturn = 39;
			break;
		case 31:
			toReturn = 40;
			break;
		case 33:
			toReturn = 46;
			break;
		case 35:
			toReturn = 44;
			break;
		case 36:
			toReturn = 38;
			break;
		case 37:
			toReturn = 26;
			break;
		case 38:
			toReturn = 32;
			break;
		case 39:
			toReturn = 33;
			break;
		case 42:
			toReturn = 41;
			break;
		case 47:
			toReturn = 47;
			break;
		case 54:
			toReturn = 42;
			break;
		case 57:
			toReturn = 50;
			break;
		case 69:
			toReturn = 43;
			break;
		case 70:
			toReturn = 48;
			break;
		case 89:
			toReturn = 49;
			break;
		default:
			// Unknown ids, including the -1 that getLanguageId(Locale) returns, give 0;
			// getLanguageId(int) maps 0 back to 0 through its own default.
			toReturn = 0;
			break;
		}
		return toReturn;
	}

	public static int getLanguageIndex(Locale locale)
	{
		// Passing sub-language 0 sends ids with sub-language branches to their default branch.
		// Example: Locale.US yields id 9 and then index 3, not the 2 that sub-language 1 would
		// give; Locale.CANADA_FRENCH yields id 12 and index 5, not 9. An unrecognized locale
		// yields id -1 and so index 0.
		return getLanguageIndex(getLanguageId(locale), 0);
	}

	// Returns the charset name for the given id, or the default charset if it is not supported
	public static final String getCharsetName(int charsetId, String defaultCharset)
	{
		// Starts empty so that unknown ids, which assign nothing here, fall back to defaultCharset
		// in the return test.
		String charsetName = "";
		switch (charsetId)
		{
		// Id 1 maps to an empty name, so it returns defaultCharset without a log entry, unlike the
		// unknown ids.
		case 1:
			charsetName = "";
			break;
		case 2:
			charsetName = localeStrings[43];
			break;
		case 3:
			charsetName = localeStrings[51];
			break;
		case 6:
			charsetName = localeStrings[49];
			break;
		case 7:
			charsetName = localeStrings[47];
			break;
		case 8:
			charsetName = localeStrings[46];
			break;
		case 9:
			charsetName = localeStrings[44];
			break;
		case 10:
			charsetName = localeStrings[52];
			break;
		case 11:
			charsetName = localeStrings[50];
			break;
		case 12:
			charsetName = localeStrings[41];
			break;
		case 13:
			charsetName = localeStrings[42];
			break;
		case 14:
			charsetName = localeStrings[48];
			break;
		default:
			// Ids 0, 4, 5, negatives and anything above 14 are reported through DebugLog with
			// table entry 45, then still return defaultCharset instead of throwing.
			DebugLog.reportError(localeStrings[45]);
			break;
		}
		// The empty check comes first, so Charset.isSupported is never asked about an empty name;
		// a table name the running JVM does not support also yields defaultCharset. Example:
		// getCharsetName(2, x) returns entry 43 when the JVM supports it, otherwise x.
		return charsetName.equals("") || !Charset.isSupported(charsetName) ? defaultCharset : charsetName;
	}

	// Internal language index back to language id
	public static final int getLanguageId(int languageIndex)
	{
		// Starts at 9 because indexes 2, 3, 4 and 30 break out without assigning, so all four
		// return 9, mirroring the four indexes getLanguageIndex produces for id 9.
		int toReturn = 9;
		switch (languageIndex)
		{
		case 1:
			toReturn = 7;
			break;
		case 2:
		case 3:
		case 4:
		case 30:
			break;
		// Indexes 5 and 9 both give 12, matching the two sub-language results of getLanguageIndex
		// for id 12.
		case 5:
			toReturn = 12;
			break;
		case 6:
			toReturn = 6;
			break;
		case 7:
			toReturn = 10;
			break;
		case 8:
			toReturn = 11;
			break;
		case 9:
			toReturn = 12;
			break;
		case 10:
			toReturn = 15;
			break;
		case 11:
			toReturn = 16;
			break;
		case 12:
			toReturn = 19;
			break;
		case 13:
			toReturn = 20;
			break;
		// Indexes 14 and 15 both give 22, the two sub-language results for id 22.
		case 14:
			toReturn = 22;
			break;
		case 15:
			toReturn = 22;
			break;
		case 16:
			toReturn = 25;
			break;
		case 17:
			toReturn = 29;
			break;
		case 18:
			toReturn = 5;
			break;
		case 19:
			toReturn = 1;
			break;
		case 20:
			toReturn = 26;
			break;
		case 21:
			toReturn = 2;
			break;
		// Indexes 22 and 23 both give 4, the two sub-language results for id 4.
		case 22:
			toReturn = 4;
			break;
		case 23:
			toReturn = 4;
			break;
		case 24:
			toReturn = 18;
			break;
		case 25:
			toReturn = 26;
			break;
		case 26:
			toReturn = 37;
			break;
		case 27:
			toReturn = 8;
			break;
		case 28:
			toReturn = 13;
			break;
		case 29:
			toReturn = 14;
			break;
		case 31:
			toReturn = 17;
			break;
		case 32:
			toReturn = 38;
			break;
		case 33:
			toReturn = 39;
			break;
		case 34:
			toReturn = 21;
			break;
		case 35:
			toReturn = 24;
			break;
		case 36:
			toReturn = 26;
			break;
		case 37:
			toReturn = 27;
			break;
		case 38:
			toReturn = 36;
			break;
		case 39:
			toReturn = 30;
			break;
		case 40:
			toReturn = 31;
			break;
		case 41:
			toReturn = 42;
			break;
		case 42:
			toReturn = 54;
			break;
		case 43:
			toReturn = 69;
			break;
		case 44:
			toReturn = 35;
			break;
		case 45:
			toReturn = 3;
			break;
		case 46:
			toReturn = 33;
			break;
		case 47:
			toReturn = 47;
			break;
		case 48:
			toReturn = 70;
			break;
		case 49:
			toReturn = 89;
			break;
		case 50:
			toReturn = 57;
			break;
		default:
			// Index 0 and any unlisted index such as 51 give 0, which getLocale rejects with an
			// error log and getCodePage turns into code page 0.
			toReturn = 0;
			break;
		}
		return toReturn;
	}

	// Language id of a locale, -1 if the language is not known
	public static int getLanguageId(Locale locale)
	{
		// Starts at 1, and the only path that keeps it is the skipped else-if at the language test
		// below: a locale whose language equals table entry 0 and that fails the earlier tests
		// returns 1. A null locale throws NullPointerException at the first equals call.
		int languageId = 1;
		// Locale.equals also compares country and variant, so a French locale with another
		// country, such as fr-BE, misses this test and is decided only by the later comparisons.
		if (locale.equals(Locale.FRENCH) || locale.equals(Locale.FRANCE) || locale.equals(Locale.CANADA_FRENCH))
		{
			languageId = 12;
		}
		else if (locale.equals(Locale.US) || locale.equals(Locale.UK) || locale.equals(Locale.ENGLISH)
				|| locale.getVariant().equals(localeStrings[5]))
		{
			languageId = 9;
		}
		else if (locale.getLanguage().equals(localeStrings[33]))
		{
			languageId = 10;
		}
		else if (locale.equals(Locale.GERMAN) || locale.equals(Locale.GERMANY))
		{
			languageId = 7;
		}
		else if (locale.equals(Locale.ITALIAN) || locale.equals(Locale.ITALY))
		{
			languageId = 16;
		}
		else if (locale.equals(Locale.JAPANESE) || locale.equals(Locale.JAPAN))
		{
			languageId = 17;
		}
		else if (locale.getLanguage().equals(localeStrings[14]))
		{
			languageId = 22;
		}
		else if (locale.equals(Locale.TRADITIONAL_CHINESE) || locale.equals(Locale.SIMPLIFIED_CHINESE)
				|| locale.equals(Locale.CHINESE) || locale.equals(Locale.CHINA))
		{
			languageId = 4;
		}
		else if (!locale.getLanguage().equals(localeStrings[0]))
		{
			if (locale.getLanguage().equals(localeStrings[35]))
			{
				languageId = 2;
			}
			else if (locale.equals(Locale.KOREAN) || locale.equals(Locale.KOREA))
			{
				languageId = 18;
			}
			else if (locale.getLanguage().equals(localeStrings[11]) || locale.getLanguage().equals(localeStrings[17]))
			{
				languageId = 26;
			}
			else if (locale.getLanguage().equals(localeStrings[32]))
			{
				languageId = 6;
			}
			else if (locale.getLanguage().equals(localeStrings[26]))
			{
				languageId = 37;
			}
			else if (locale.getLanguage().equals(localeStrings[20]))
			{
				languageId = 11;
			}
			else if (locale.getLanguage().equals(localeStrings[30]))
			{
				languageId = 8;
			}
			else if (locale.getLanguage().equals(localeStrings[13]))
			{
				languageId = 13;
			}
			else if (locale.getLanguage().equals(localeStrings[15]))
			{
				languageId = 14;
			}
			else if (locale.getLanguage().equals(localeStrings[3]))
			{
				languageId = 15;
			}
			else if (locale.getLanguage().equals(localeStrings[22]))
			{
				languageId = 38;
			}
			else if (locale.getLanguage().equals(localeStrings[18]))
			{
				languageId = 39;
			}
			else if (locale.getLanguage().equals(localeStrings[38]))
			{
				languageId = 19;
			}
			else if (locale.getLanguage().equals(localeStrings[36]))
			{
				languageId = 20;
			}
			else if (locale.getLanguage().equals(localeStrings[16]))
			{
				languageId = 21;
			}
			else if (locale.getLanguage().equals(localeStrings[34]))
			{
				languageId = 24;
			}
			else if (locale.getLanguage().equals(localeStrings[21]))
			{
				languageId = 25;
			}
			else if (locale.getLanguage().equals(localeStrings[40]))
			{
				languageId = 27;
			}
			else if (locale.getLanguage().equals(localeStrings[2]))
			{
				languageId = 36;
			}
			else if (locale.getLanguage().equals(localeStrings[39]))
			{
				languageId = 29;
			}
			else if (locale.getLanguage().equals(localeStrings[29]))
			{
				languageId = 5;
			}
			else if (locale.getLanguage().equals(localeStrings[4]))
			{
				languageId = 30;
			}
			else if (locale.getLanguage().equals(localeStrings[24]))
			{
				languageId = 31;
			}
			else if (locale.getLanguage().equals(localeStrings[8]))
			{
				languageId = 42;
			}
			else if (locale.getLanguage().equals(localeStrings[27]))
			{
				languageId = 35;
			}
			else if (locale.getLanguage().equals(localeStrings[25]))
			{
				languageId = 47;
			}
			else if (locale.getLanguage().equals(localeStrings[10]))
			{
				languageId = 54;
			}
			else if (locale.getLanguage().equals(localeStrings[37]))
			{
				languageId = 69;
			}
			else if (locale.getLanguage().equals(localeStrings[12]))
			{
				languageId = 3;
			}
			else if (locale.getLanguage().equals(localeStrings[31]))
			{
				languageId = 33;
			}
			else if (locale.getLanguage().equals(localeStrings[28]))
			{
				languageId = 70;
			}
			else if (locale.getLanguage().equals(localeStrings[0]))
			{
				languageId = 89;
			}
			else if (locale.getLanguage().equals(localeStrings[1]))
			{
				languageId = 57;
			}
			else if (locale.getLanguage().equals(localeStrings[7]))
			{
				languageId = 28;
			}
			else if (locale.getLanguage().equals(localeStrings[9]))
			{
				languageId = 34;
			}
			else if (locale.getLanguage().equals(localeStrings[6]))
			{
				languageId = 43;
			}
			else if (locale.getLanguage().equals(localeStrings[23]))
			{
				languageId = 55;
			}
			else if (locale.getLanguage().equals(localeStrings[19]))
			{
				languageId = 67;
			}
			else
			{
				// The -1 becomes index 0 in getLanguageIndex and an error log with a Locale.UK
				// result in getLocale.
				languageId = -1;
			}
		}
		return languageId;
	}

	/**
	 * Maps a numeric code page to a charset name and is the reverse of charsetNameToCodePage for
	 * the fifteen table-backed values: getCodePageName(204) returns entry 100, and
	 * charsetNameToCodePage of that name returns 204.
	 */
	public static final String getCodePageName(int codePage)
	{
		String toReturn;
		switch (codePage)
		{
		case 177:
			toReturn = localeStrings[106];
			break;
		case 238:
			toReturn = localeStrings[102];
			break;
		case 204:
			toReturn = localeStrings[100];
			break;
		case 134:
			toReturn = localeStrings[99];
			break;
		case 136:
			toReturn = localeStrings[104];
			break;
		case 129:
			toReturn = localeStrings[103];
			break;
		case 0:
			toReturn = localeStrings[105];
			break;
		case 222:
			toReturn = localeStrings[111];
			break;
		case 186:
			toReturn = localeStrings[101];
			break;
		case 162:
			toReturn = localeStrings[108];
			break;
		case 65001:
			toReturn = localeStrings[109];
			break;
		case 128:
			toReturn = localeStrings[107];
			break;
		case 255:
			// Code page 255 takes whatever charset the current project reports through the
			// WDProjet singleton, so the result follows the project; charsetNameToCodePage never
			// returns 255 for it.
			WDProjet aProjet = WDProjet.getInstance();
			toReturn = aProjet.getCharset();
			break;
		case 161:
			toReturn = localeStrings[98];
			break;
		case 178:
			toReturn = localeStrings[110];
			break;
		case 163:
			toReturn = localeStrings[97];
			break;
		default:
			// Unknown code pages, including the 127 fallback of charsetNameToCodePage, give the
			// JVM default charset name; no break is needed since this is the last case.
			toReturn = Charset.defaultCharset().name();
		}
		return toReturn;
	}

	/**
	 * Names are matched case-insensitively against the same entries getCodePageName returns, in
	 * order, so the first equal entry wins; a null name throws NullPointerException at the first
	 * comparison.
	 */
	public static final int charsetNameToCodePage(String charsetName)
	{
		int codePage;
		if (charsetName.equalsIgnoreCase(localeStrings[105]))
		{
			codePage = 0;
		}
		else if (charsetName.equalsIgnoreCase(localeStrings[110]))
		{
			codePage = 178;
		}
		else if (charsetName.equalsIgnoreCase(localeStrings[101]))
		{
			codePage = 186;
		}
		else if (charsetName.equalsIgnoreCase(localeStrings[99]))
		{
			codePage = 134;
		}
		else if (charsetName.equalsIgnoreCase(localeStrings[104]))
		{
			codePage = 136;
		}
		else if (charsetName.equalsIgnoreCase(localeStrings[103]))
		{
			codePage = 129;
		}
		else if (charsetName.equalsIgnoreCase(localeStrings[102]))
		{
			codePage = 238;
		}
		else if (charsetName.equalsIgnoreCase(localeStrings[98]))
		{
			codePage = 161;
		}
		else if (charsetName.equalsIgnoreCase(localeStrings[106]))
		{
			codePage = 177;
		}
		else if (charsetName.equalsIgnoreCase(localeStrings[107]))
		{
			codePage = 128;
		}
		else if (charsetName.equalsIgnoreCase(localeStrings[109]))
		{
			codePage = 65001;
		}
		else if (charsetName.equalsIgnoreCase(localeStrings[100]))
		{
			codePage = 204;
		}
		else if (charsetName.equalsIgnoreCase(localeStrings[111]))
		{
			codePage = 222;
		}
		else if (charsetName.equalsIgnoreCase(localeStrings[108]))
		{
			codePage = 162;
		}
		else if (charsetName.equalsIgnoreCase(localeStrings[97]))
		{
			codePage = 163;
		}
		else
		{
			// 0x7f is 127, which none of the branches above produce, so getCodePageName(127)
			// returns the JVM default charset name rather than the name passed in here.
			codePage = 0x7f;
		}
		return codePage;
	}

	/**
	 * Most ids build a new Locale from a language entry and a country entry of the table; ids 7,
	 * 16, 17 and 18 return language-only constants, and ids 4, 9, 12, 22 and 26 choose by
	 * sub-language as getLanguageIndex does. Example: getLocale(9, 1) is Locale.US, getLocale(9,
	 * 0) is Locale.UK and getLocale(12, 3) is Locale.CANADA_FRENCH.
	 */
	public static Locale getLocale(int languageId, int subLanguage)
	{
		Locale locale;
		switch (languageId)
		{
		case 1:
			locale = new Locale(localeStrings[0], localeStrings[75]);
			break;
		case 2:
			locale = new Locale(localeStrings[35], localeStrings[69]);
			break;
		case 3:
			locale = new Locale(localeStrings[12], localeStrings[94]);
			break;
		case 4:
			switch (subLanguage)
			{
			case 1:
				// Sub-language 1 gives traditional Chinese; getLanguageId(Locale) maps both
				// Chinese constants back to 4.
				locale = Locale.TRADITIONAL_CHINESE;
				break;
			default:
				locale = Locale.SIMPLIFIED_CHINESE;
				break;
			}
			break;
		case 5:
			locale = new Locale(localeStrings[29], localeStrings[65]);
			break;
		case 6:
			locale = new Locale(localeStrings[32], localeStrings[84]);
			break;
		case 7:
			// getLanguageId(Locale.GERMAN) gives 7 again, so this id survives a round trip through
			// a Locale.
			locale = Locale.GERMAN;
			break;
		case 8:
			locale = new Locale(localeStrings[30], localeStrings[82]);
			break;
		case 9:
			switch (subLanguage)
			{
			case 1:
				locale = Locale.US;
				break;
			case 3:
				// Sub-languages 3 and 6 build equal locales from entries 86 and 5, so the two
				// cannot be told apart once converted.
				locale = new Locale(localeStrings[86], localeStrings[5]);
				break;
			case 6:
				locale = new Locale(localeStrings[86], localeStrings[5]);
				break;
			default:
				locale = Locale.UK;
				break;
			}
			break;
		case 10:
			locale = new Locale(localeStrings[33], localeStrings[94]);
			break;
		case 11:
			locale = new Locale(localeStrings[20], localeStrings[74]);
			break;
		case 12:
			switch (subLanguage)
			{
			case 3:
				locale = Locale.CANADA_FRENCH;
				break;
			default:
				locale = Locale.FRENCH;
				break;
			}
			break;
		case 13:
			locale = new Locale(localeStrings[13], localeStrings[77]);
			break;
		case 14:
			locale = new Locale(localeStrings[15], localeStrings[55]);
			break;
		case 15:
			locale = new Locale(localeStrings[3], localeStrings[64]);
			break;
		case 16:
			locale = Locale.ITALIAN;
			break;
		case 17:
			locale = Locale.JAPANESE;
			break;
		case 18:
			locale = Locale.KOREAN;
			break;
		case 19:
			locale = new Locale(localeStrings[38], localeStrings[95]);
			break;
		case 20:
			locale = new Locale(localeStrings[36], localeStrings[83]);
			break;
		case 21:
			locale = new Locale(localeStrings[16], localeStrings[93]);
			break;
		case 22:
			switch (subLanguage)
			{
			case 1:
				locale = new Locale(localeStrings[14], localeStrings[53]);
				break;
			default:
				locale = new Locale(localeStrings[14], localeStrings[80]);
				break;
			}
			break;
		case 24:
			locale = new Locale(localeStrings[34], localeStrings[58]);
			break;
		case 25:
			locale = new Locale(localeStrings[21], localeStrings[79]);
			break;
		case 26:
			switch (subLanguage)
			{
			case 2:
			case 3:
				locale = new Locale(localeStrings[11], localeStrings[72]);
				break;
			default:
				locale = new Locale(localeStrings[17], localeStrings[54]);
				break;
			}
			break;
		case 27:
			locale = new Locale(localeStrings[40], localeStrings[71]);
			break;
		case 28:
			locale = new Locale(localeStrings[7], localeStrings[78]);
			break;
		case 29:
			locale = new Locale(localeStrings[39], localeStrings[70]);
			break;
		case 30:
			locale = new Locale(localeStrings[4], localeStrings[57]);
			break;
		case 31:
			locale = new Locale(localeStrings[24], localeStrings[67]);
			break;
		case 33:
			locale = new Locale(localeStrings[31], localeStrings[62]);
			break;
		case 34:
			locale = new Locale(localeStrings[90], localeStrings[73]);
			break;
		case 35:
			locale = new Locale(localeStrings[27], localeStrings[59]);
			break;
		case 36:
			locale = new Locale(localeStrings[2], localeStrings[76]);
			break;
		case 37:
			locale = new Locale(localeStrings[26], localeStrings[88]);
			break;
		case 38:
			locale = new Locale(localeStrings[22], localeStrings[87]);
			break;
		case 39:
			locale = new Locale(localeStrings[18], localeStrings[92]);
			break;
		case 42:
			locale = new Locale(localeStrings[8], localeStrings[63]);
			break;
		case 43:
			locale = new Locale(localeStrings[6], localeStrings[56]);
			break;
		case 47:
			locale = new Locale(localeStrings[25], localeStrings[61]);
			break;
		case 54:
			locale = new Locale(localeStrings[10], localeStrings[91]);
			break;
		case 55:
			locale = new Locale(localeStrings[23], localeStrings[68]);
			break;
		case 57:
			locale = new Locale(localeStrings[1], localeStrings[81]);
			break;
		case 67:
			locale = new Locale(localeStrings[19], localeStrings[60]);
			break;
		case 69:
			locale = new Locale(localeStrings[37], localeStrings[89]);
			break;
		case 70:
			locale = new Locale(localeStrings[28], localeStrings[66]);
			break;
		case 89:
			locale = new Locale(localeStrings[0], localeStrings[96]);
			break;
		default:
			// Unknown ids, including 0 and -1, log entry 85 followed by the id and return
			// Locale.UK, so the result is never null.
			DebugLog.reportError(localeStrings[85] + languageId);
			locale = Locale.UK;
			break;
		}
		return locale;
	}

	// Localized display name of a language
	public static final String getLanguageName(int languageId, int subLanguage)
	{
		// Each id picks a message key from the table and resolves it through
		// MessageResources.getMessage, so the text comes from the application's message resources
		// rather than from Locale display names. Sub-language handling matches getLocale for ids
		// 4, 9, 12, 22 and 26.
		String toReturn;
		switch (languageId)
		{
		case 1:
			toReturn = MessageResources.getMessage(localeStrings[130]);
			break;
		case 2:
			toReturn = MessageResources.getMessage(localeStrings[146]);
			break;
		case 3:
			toReturn = MessageResources.getMessage(localeStrings[144]);
			break;
		case 4:
			switch (subLanguage)
			{
			case 1:
				toReturn = MessageResources.getMessage(localeStrings[151]);
				break;
			default:
				toReturn = MessageResources.getMessage(localeStrings[132]);
				break;
			}
			break;
		case 5:
			toReturn = MessageResources.getMessage(localeStrings[141]);
			break;
		case 6:
			toReturn = MessageResources.getMessage(localeStrings[136]);
			break;
		case 7:
			toReturn = MessageResources.getMessage(localeStrings[158]);
			break;
		case 8:
			toReturn = MessageResources.getMessage(localeStrings[117]);
			break;
		case 9:
			switch (subLanguage)
			{
			case 1:
				toReturn = MessageResources.getMessage(localeStrings[152]);
				break;
			case 3:
				toReturn = MessageResources.getMessage(localeStrings[128]);
				break;
			case 6:
				toReturn = MessageResources.getMessage(localeStrings[137]);
				break;
			default:
				toReturn = MessageResources.getMessage(localeStrings[124]);
				break;
			}
			break;
		case 10:
			toReturn = MessageResources.getMessage(localeStrings[121]);
			break;
		case 11:
			toReturn = MessageResources.getMessage(localeStrings[118]);
			break;
		case 12:
			switch (subLanguage)
			{
			case 3:
				toReturn = MessageResources.getMessage(localeStrings[155]);
				break;
			default:
				toReturn = MessageResources.getMessage(localeStrings[135]);
				break;
			}
			break;
		case 13:
			toReturn = MessageResources.getMessage(localeStrings[113]);
			break;
		case 14:
			toReturn = MessageResources.getMessage(localeStrings[143]);
			break;
		case 15:
			toReturn = MessageResources.getMessage(localeStrings[139]);
			break;
		case 16:
			toReturn = MessageResources.getMessage(localeStrings[126]);
			break;
		case 17:
			toReturn = MessageResources.getMessage(localeStrings[133]);
			break;
		case 18:
			toReturn = MessageResources.getMessage(localeStrings[150]);
			break;
		case 19:
			toReturn = MessageResources.getMessage(localeStrings[147]);
			break;
		case 20:
			toReturn = MessageResources.getMessage(localeStrings[122]);
			break;
		case 21:
			toReturn = MessageResources.getMessage(localeStrings[156]);
			break;
		case 22:
			switch (subLanguage)
			{
			case 1:
				toReturn = MessageResources.getMessage(localeStrings[148]);
				break;
			default:
				toReturn = MessageResources.getMessage(localeStrings[120]);
				break;
			}
			break;
		case 24:
			toReturn = MessageResources.getMessage(localeStrings[153]);
			break;
		case 25:
			toReturn = MessageResources.getMessage(localeStrings[119]);
			break;
		case 26:
			switch (subLanguage)
			{
			case 2:
			case 3:
				toReturn = MessageResources.getMessage(localeStrings[157]);
				break;
			default:
				toReturn = MessageResources.getMessage(localeStrings[114]);
				break;
			}
			break;
		case 27:
			toReturn = MessageResources.getMessage(localeStrings[112]);
			break;
		case 29:
			toReturn = MessageResources.getMessage(localeStrings[129]);
			break;
		case 30:
			toReturn = MessageResources.getMessage(localeStrings[134]);
			break;
		case 31:
			toReturn = MessageResources.getMessage(localeStrings[127]);
			break;
		case 33:
			toReturn = MessageResources.getMessage(localeStrings[138]);
			break;
		case 36:
			toReturn = MessageResources.getMessage(localeStrings[116]);
			break;
		case 37:
			toReturn = MessageResources.getMessage(localeStrings[115]);
			break;
		case 38:
			toReturn = MessageResources.getMessage(localeStrings[123]);
			break;
		case 39:
			toReturn = MessageResources.getMessage(localeStrings[145]);
			break;
		case 42:
			toReturn = MessageResources.getMessage(localeStrings[131]);
			break;
		case 54:
			toReturn = MessageResources.getMessage(localeStrings[154]);
			break;
		case 57:
			toReturn = MessageResources.getMessage(localeStrings[149]);
			break;
		case 69:
			toReturn = MessageResources.getMessage(localeStrings[125]);
			break;
		case 70:
			toReturn = MessageResources.getMessage(localeStrings[142]);
			break;
		case 89:
			toReturn = MessageResources.getMessage(localeStrings[140]);
			break;
		// Unknown ids return an empty string without logging; this includes ids that getLocale
		// accepts, such as 28, 34, 35, 43, 47, 55 and 67.
		default:
			toReturn = "";
			break;
		}
		return toReturn;
	}

	// Code page used by a language
	public static int getCodePage(int languageId)
	{
		// Several ids share a code page, for example 2, 25 and 34 all give 204; the result feeds
		// getCodePageName, so getCodePage(25) leads to table entry 100.
		int codePage;
		switch (languageId)
		{
		case 1:
			codePage = 178;
			break;
		case 2:
		case 25:
		case 34:
			codePage = 204;
			break;
		case 4:
			codePage = 134;
			break;
		case 5:
		case 14:
		case 21:
		case 24:
		case 26:
		case 27:
		case 28:
		case 35:
		case 36:
		case 43:
		case 47:
		case 55:
		case 67:
			codePage = 238;
			break;
		case 8:
			codePage = 161;
			break;
		case 13:
			codePage = 177;
			break;
		case 17:
			codePage = 128;
			break;
		case 18:
			codePage = 129;
			break;
		case 30:
			codePage = 222;
			break;
		case 31:
			codePage = 162;
			break;
		case 37:
		case 38:
		case 39:
			codePage = 186;
			break;
		case 42:
			codePage = 163;
			break;
		case 57:
		case 69:
		case 70:
		case 89:
			codePage = 65001;
			break;
		default:
			// Ids without a case, such as 7, 9, 12 or an unknown id, give 0, and
			// getCodePageName(0) returns table entry 105 rather than the JVM default charset.
			codePage = 0;
			break;
		}
		return codePage;
	}

	// Decodes a string by XOR-ing each char with a 5-byte rolling key
	private static String toEncodedChars(char[] chars)
	{
		// Rewrites the caller's array in place and picks the key by position modulo 5, so keys
		// repeat every five characters; for example position 7 gives 7 % 5 = 2 and uses 0x17.
		// Applying the same key twice restores a character, so the transformation is its own
		// inverse.
		int i = 0;
		int length = chars.length;
		while (length > i)
		{
			char c = chars[i];
			int modulo = i % 5;
			int key;
			switch (modulo)
			{
			case 0:
				key = 0x6a;
				break;
			case 1:
				key = 0x53;
				break;
			case 2:
				key = 0x17;
				break;
			case 3:
				key = 0x05;
				break;
			default:
				key = 0x68;
				break;
			}
			// Every key is below 0x80, so only the low seven bits of each char can change and the
			// cast back to char loses nothing.
			chars[i] = (char)(key ^ c);
			i = i + 1;
		}
		// Interning returns the canonical instance, so identical decoded entries share one String
		// object.
		return (new String(chars)).intern();
	}

	// Single-char strings get an extra XOR before decoding
	private static char[] decryptChars(String string)
	{
		// toCharArray returns a new array, so toEncodedChars can overwrite it without touching the
		// literal.
		char[] chars = string.toCharArray();
		int length = chars.length;
		if (length < 2)
		{
			// For a one-character string the char is XORed with 0x68 here and then with 0x6a at
			// position 0 in toEncodedChars, a net XOR of 0x68 ^ 0x6a = 0x02; longer strings reach
			// toEncodedChars unchanged.
			chars[0] = (char)(chars[0] ^ 0x68);
		}
		return chars;
	}
}

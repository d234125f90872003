/*
 * Static helpers for the WD date, time, date-time and duration types: month and week bounds,
 * conversions between java.util.Calendar numbering and WD numbering (months from 1, weekdays 1 =
 * Monday to 7 = Sunday), millisecond shifts between the default zone, UTC and a named zone, Easter
 * and interval arithmetic, and pattern-driven text output. Every token, resource key and zone name
 * is read by index from formatStrings, built at class load by toCharsForDecode then decodeChars.
 * Month and day names come from the current WDProjet lists when present, else from
 * MessageResources. formatDateTime runs formatDate, then passes its output to formatTime as the
 * format.
 */
package fr.pcsoft.wdjava.core.util;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.NumberParser;
import fr.pcsoft.wdjava.core.LocaleCharsetSupport;
import fr.pcsoft.wdjava.core.allocation.ObjectAllocator;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.ressources.messages.MessageResources;
import fr.pcsoft.wdjava.core.types.WDDate;
import fr.pcsoft.wdjava.core.types.WDDateHeure;
import fr.pcsoft.wdjava.core.types.WDDuree;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.core.types.WDHeure;

import java.text.StringCharacterIterator;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;
import java.util.TimeZone;

/**
 * Utilitaires de manipulation des dates, heures et durées.
 */
public class DateUtil {
	/**
	 * Used by monthsAndDaysBetween when the month difference must borrow a year: a month count
	 * that goes below zero is wrapped by adding this value.
	 */
	public final static int MONTHS_PER_YEAR    = 12;

    /**
     * Millisecond units, each built from the one above: MILLIS_PER_MINUTE = 60,000,
     * MILLIS_PER_HOUR = 3,600,000 and MILLIS_PER_DAY = 24 × 3,600,000 = 86,400,000, which still
     * fits in an int; multiplying these by large counts should be done in long so the product
     * cannot wrap.
     */
    public final static int MILLIS_PER_SECOND = 1000;
    public final static int MILLIS_PER_MINUTE = 60 * MILLIS_PER_SECOND;
    public final static int MILLIS_PER_HOUR   = 60 * MILLIS_PER_MINUTE;
    public final static int MILLIS_PER_DAY    = 24 * MILLIS_PER_HOUR;

    /**
     * Alias table mapping accepted zone names to the names handed to TimeZone.getTimeZone; stays
     * null until the first call to getTimeZoneAliases builds it, then the same map is reused for
     * the life of the class.
     */
    private static HashMap<String,String> timeZoneAliases;
    public final static int DAYS_PER_WEEK = 7;
    public final static int DAYS_IN_WEEK_SEVEN = 7;
    /**
     * Length of a date in compact year-month-day text form: isValidDate rejects any WDDate whose
     * getString has another length, and easterDateString uses it as its buffer capacity.
     */
    public final static int LENGTH_YYYYMMDD = 8;

    /**
     * Day codes run 1 to 7 starting from Sunday, which is the same numbering as Calendar.SUNDAY
     * (1) to Calendar.SATURDAY (7), and not the WD numbering (1 = Monday) used by
     * toCalendarDayOfWeek and toWdDayOfWeek.
     */
    public final static byte DAY_CODE_SUN = 0x01;
    public final static byte DAY_CODE_MON = 0x02;
    public final static byte DAY_CODE_TUE = 0x03;
    public final static byte DAY_CODE_WED = 0x04;
    public final static byte DAY_CODE_THU = 0x05;
    public final static byte DAY_CODE_FRI = 0x06;
    public final static byte DAY_CODE_SAT = 0x07;
    
    public final static int PART_DAY    = 1;
    public final static int PART_MONTH  = 2;
    public final static int PART_WEEK   = 3;
    public final static int PART_FOUR   = 4;
    public final static int PART_FIVE   = 5;
    public final static int PART_SIX    = 6;
    public final static int PART_NINE   = 9;
    public final static int PART_TEN    = 10;
    public final static int PART_ELEVEN = 11;
    /**
     * Shared table of tokens, resource keys and zone names; each entry comes from passing a
     * literal through toCharsForDecode and then decodeChars during class initialisation, so the
     * table is ready before any method runs. Methods refer to entries only by position (19 for the
     * month range error, 0 to 6 for day resources, 249 to 260 for month resources, 22 to 242 for
     * zone aliases, and so on), so inserting, removing or reordering one entry silently shifts the
     * meaning of every later index used below.
     */
    private static final String[] formatStrings = {decodeChars(toCharsForDecode("")), decodeChars(toCharsForDecode("")),
            decodeChars(toCharsForDecode("")), decodeChars(toCharsForDecode("")), decodeChars(toCharsForDecode("")),
            decodeChars(toCharsForDecode("")), decodeChars(toCharsForDecode("")), decodeChars(toCharsForDecode("")),
            decodeChars(toCharsForDecode("")), decodeChars(toCharsForDecode("")), decodeChars(toCharsForDecode("")), decodeChars(toCharsForDecode("")),
            decodeChars(toCharsForDecode("")), decodeChars(toCharsForDecode("")), decodeChars(toCharsForDecode("")),
            decodeChars(toCharsForDecode("")), decodeChars(toCharsForDecode("")), decodeChars(toCharsForDecode("")), decodeChars(toCharsForDecode("")),
            decodeChars(toCharsForDecode("")), decodeChars(toCharsForDecode("")),
            decodeChars(toCharsForDecode("")), decodeChars(toCharsForDecode("")), decodeChars(toCharsForDecode("")),
            decodeChars(toCharsForDecode("")), decodeChars(toCharsForDecode("")),
            decodeChars(toCharsForDecode("")), decodeChars(toCharsForDecode("")),
            decodeChars(toCharsForDecode("")), decodeChars(toCharsForDecode("")), decodeChars(toCharsForDecode("")),
            decodeChars(toCharsForDecode("")), decodeChars(toCharsForDecode("")), decodeChars(toCharsForDecode("")),
            decodeChars(toCharsForDecode("")), decodeChars(toCharsForDecode("")),
            decodeChars(toCharsForDecode("")),
            decodeChars(toCharsForDecode("")), decodeChars(toCharsForDecode("")),
            decodeChars(toCharsForDecode("")), decodeChars(toCharsForDecode("")), decodeChars(toCharsForDecode("")),
            decodeChars(toCharsForDecode("")), decodeChars(toCharsForDecode("")),
            decodeChars(toCharsForDecode("")), decodeChars(toCharsForDecode("")),
            decodeChars(toCharsForDecode("")), decodeChars(toCharsForDecode("")),
            decodeChars(toCharsForDecode("")), decodeChars(toCharsForDecode("")), decodeChars(toCharsForDecode("")),
            decodeChars(toCharsForDecode("")), decodeChars(toCharsForDecode("")), decodeChars(toCharsForDecode("")),
            decodeChars(toCharsForDecode("")), decodeChars(toCharsForDecode("")),
            decodeChars(toCharsForDecode("")), decodeChars(toCharsForDecode("")),
            decodeChars(toCharsForDecode("")), decodeChars(toCharsForDecode("")),
            decodeChars(toCharsForDecode("")), decodeChars(toCharsForDecode("")),
            decodeChars(toCharsForDecode("")), decodeChars(toCharsForDecode("")),
            decodeChars(toCharsForDecode("")), decodeChars(toCharsForDecode("")), decodeChars(toCharsForDecode("")),
            decodeChars(toCharsForDecode("")), decodeChars(toCharsForDecode("")), decodeChars(toCharsForDecode("")),
            decodeChars(toCharsForDecode("")), decodeChars(toCharsForDecode("")), decodeChars(toCharsForDecode("")),
            decodeChars(toCharsForDecode("")), decodeChars(toCharsForDecode("")),
            decodeChars(toCharsForDecode("")), decodeChars(toCharsForDecode("")),
            decodeChars(toCharsForDecode("")), decodeChars(toCharsForDecode("")), decodeChars(toCharsForDecode("")),
            decodeChars(toCharsForDecode("")), decodeChars(toCharsForDecode("")), decodeChars(toCharsForDecode("")),
            decodeChars(toCharsForDecode("")),
            decodeChars(toCharsForDecode("")), decodeChars(toCharsForDecode("")),
            decodeChars(toCharsForDecode("")), decodeChars(toCharsForDecode("")),
            decodeChars(toCharsForDecode("")), decodeChars(toCharsForDecode("")),
            decodeChars(toCharsForDecode("")),
            decodeChars(toCharsForDecode("")), decodeChars(toCharsForDecode("")), decodeChars(toCharsForDecode("")),
            decodeChars(toCharsForDecode("")), decodeChars(toCharsForDecode("")), decodeChars(toCharsForDecode("")),
            decodeChars(toCharsForDecode("")), decodeChars(toCharsForDecode("")), decodeChars(toCharsForDecode("")), decodeChars(toCharsForDecode("")),
            decodeChars(toCharsForDecode("")), decodeChars(toCharsForDecode("")), decodeChars(toCharsForDecode("")),
            decodeChars(toCharsForDecode("")), decodeChars(toCharsForDecode("")), decodeChars(toCharsForDecode("")), decodeChars(toCharsForDecode("")),
            decodeChars(toCharsForDecode("")), decodeChars(toCharsForDecode("")),
            decodeChars(toCharsForDecode("")), decodeChars(toCharsForDecode("")), decodeChars(toCharsForDecode("")),
            decodeChars(toCharsForDecode("")), decodeChars(toCharsForDecode("")),
            decodeChars(toCharsForDecode("")), decodeChars(toCharsForDecode("")), decodeChars(toCharsForDecode("")),
            decodeChars(toCharsForDecode("")), decodeChars(toCharsForDecode("")), decodeChars(toCharsForDecode("")),
            decodeChars(toCharsForDecode("")), decodeChars(toCharsForDecode("")),
            decodeChars(toCharsForDecode("")), decodeChars(toCharsForDecode("")),
            decodeChars(toCharsForDecode("")), decodeChars(toCharsForDecode("")), decodeChars(toCharsForDecode("")),
            decodeChars(toCharsForDecode("")), decodeChars(toCharsForDecode("")),
            decodeChars(toCharsForDecode("")), decodeChars(toCharsForDecode("")),
            decodeChars(toCharsForDecode("")), decodeChars(toCharsForDecode("")), decodeChars(toCharsForDecode("")),
            decodeChars(toCharsForDecode("")), decodeChars(toCharsForDecode("")),
            decodeChars(toCharsForDecode("")), decodeChars(toCharsForDecode("")),
            decodeChars(toCharsForDecode("")), decodeChars(toCharsForDecode("")), decodeChars(toCharsForDecode("")),
            decodeChars(toCharsForDecode("")), decodeChars(toCharsForDecode("")), decodeChars(toCharsForDecode("")),
            decodeChars(toCharsForDecode("")), decodeChars(toCharsForDecode("")), decodeChars(toCharsForDecode("")),
            decodeChars(toCharsForDecode("")), decodeChars(toCharsForDecode("")), decodeChars(toCharsForDecode("")),
            decodeChars(toCharsForDecode("")), decodeChars(toCharsForDecode("")), decodeChars(toCharsForDecode("")),
            decodeChars(toCharsForDecode("")), decodeChars(toCharsForDecode("")), decodeChars(toCharsForDecode("")),
            decodeChars(toCharsForDecode("")), decodeChars(toCharsForDecode("")), decodeChars(toCharsForDecode("")),
            decodeChars(toCharsForDecode("")), decodeChars(toCharsForDecode("")),
            decodeChars(toCharsForDecode("")), decodeChars(toCharsForDecode("")), decodeChars(toCharsForDecode("")),
            decodeChars(toCharsForDecode("")), decodeChars(toCharsForDecode("")),
            decodeChars(toCharsForDecode("")), decodeChars(toCharsForDecode("")), decodeChars(toCharsForDecode("")),
            decodeChars(toCharsForDecode("")), decodeChars(toCharsForDecode("")),
            decodeChars(toCharsForDecode("")), decodeChars(toCharsForDecode("")), decodeChars(toCharsForDecode("")),
            decodeChars(toCharsForDecode("")), decodeChars(toCharsForDecode("")), decodeChars(toCharsForDecode("")), decodeChars(toCharsForDecode("")),
            decodeChars(toCharsForDecode("")), decodeChars(toCharsForDecode("")),
            decodeChars(toCharsForDecode("")), decodeChars(toCharsForDecode("")), decodeChars(toCharsForDecode("")),
            decodeChars(toCharsForDecode("")), decodeChars(toCharsForDecode("")), decodeChars(toCharsForDecode("")),
            decodeChars(toCharsForDecode("")), decodeChars(toCharsForDecode("")),
            decodeChars(toCharsForDecode("")), decodeChars(toCharsForDecode("")), decodeChars(toCharsForDecode("")),
            decodeChars(toCharsForDecode("")), decodeChars(toCharsForDecode("")), decodeChars(toCharsForDecode("")),
            decodeChars(toCharsForDecode("")), decodeChars(toCharsForDecode("")), decodeChars(toCharsForDecode("")),
            decodeChars(toCharsForDecode("")), decodeChars(toCharsForDecode("")), decodeChars(toCharsForDecode("")),
            decodeChars(toCharsForDecode("")), decodeChars(toCharsForDecode("")), decodeChars(toCharsForDecode("")),
            decodeChars(toCharsForDecode("")), decodeChars(toCharsForDecode("")),
            decodeChars(toCharsForDecode("")), decodeChars(toCharsForDecode("")), decodeChars(toCharsForDecode("")),
            decodeChars(toCharsForDecode("")), decodeChars(toCharsForDecode("")), decodeChars(toCharsForDecode("")),
            decodeChars(toCharsForDecode("")), decodeChars(toCharsForDecode("")),
            decodeChars(toCharsForDecode("")), decodeChars(toCharsForDecode("")), decodeChars(toCharsForDecode("")),
            decodeChars(toCharsForDecode("")), decodeChars(toCharsForDecode("")), decodeChars(toCharsForDecode("")),
            decodeChars(toCharsForDecode("")), decodeChars(toCharsForDecode("")), decodeChars(toCharsForDecode("")),
            decodeChars(toCharsForDecode("")), decodeChars(toCharsForDecode("")), decodeChars(toCharsForDecode("")),
            decodeChars(toCharsForDecode("")), decodeChars(toCharsForDecode("")),
            decodeChars(toCharsForDecode("")), decodeChars(toCharsForDecode("")), decodeChars(toCharsForDecode("")),
            decodeChars(toCharsForDecode("")), decodeChars(toCharsForDecode("")),
            decodeChars(toCharsForDecode("")), decodeChars(toCharsForDecode("")), decodeChars(toCharsForDecode("")),
            decodeChars(toCharsForDecode("")), decodeChars(toCharsForDecode("")), decodeChars(toCharsForDecode("")),
            decodeChars(toCharsForDecode("")), decodeChars(toCharsForDecode("")),
            decodeChars(toCharsForDecode("")), decodeChars(toCharsForDecode("")), decodeChars(toCharsForDecode("")), decodeChars(toCharsForDecode("")),
            decodeChars(toCharsForDecode("")), decodeChars(toCharsForDecode("")),
            decodeChars(toCharsForDecode("")), decodeChars(toCharsForDecode("")),
            decodeChars(toCharsForDecode("")), decodeChars(toCharsForDecode("")), decodeChars(toCharsForDecode("")),
            decodeChars(toCharsForDecode("")), decodeChars(toCharsForDecode("")),
            decodeChars(toCharsForDecode("")), decodeChars(toCharsForDecode("")),
            decodeChars(toCharsForDecode("")), decodeChars(toCharsForDecode("")), decodeChars(toCharsForDecode("")),
            decodeChars(toCharsForDecode("")), decodeChars(toCharsForDecode("")), decodeChars(toCharsForDecode("")), decodeChars(toCharsForDecode("")),
            decodeChars(toCharsForDecode("")), decodeChars(toCharsForDecode(""))};
    /**
     * Days per month for a non-leap year, January first; monthsAndDaysBetween clones it before
     * setting February to 29 so this shared table is never changed.
     */
    private static final int[] DAYS_IN_MONTH = {31, 28, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31};
	/**
	 * Maps a month name key to its month number 1 to 12, with two keys per month; getMonthIndex
	 * uppercases its argument before lookup, so keys only match if they are stored in uppercase.
	 */
	protected final static Map<String,Integer> monthNameIndex = new HashMap<>(20);
	/**
	 * Maps a day name key to its day number 1 to 7, with two keys per day; getDayIndex uppercases
	 * its argument before lookup, so keys only match if they are stored in uppercase.
	 */
	protected final static Map<String,Integer> dayNameIndex = new HashMap<>(60);
    /**
     * Public cache fields that the static block sets to null; no method in this class reads or
     * writes them afterwards.
     */
    public static String cachedMonthNames;
    public static String cachedDayNames;
    static {
		// Static initialisers run in textual order, so both maps declared above already exist when
		// these puts execute; each key is produced by the same toCharsForDecode and decodeChars
		// path as formatStrings, and a repeated key would simply replace the earlier number.
		monthNameIndex.put(decodeChars(toCharsForDecode("")), 1);
		monthNameIndex.put(decodeChars(toCharsForDecode("")), 1);
		monthNameIndex.put(decodeChars(toCharsForDecode("")), 2);
		monthNameIndex.put(decodeChars(toCharsForDecode("")), 2);
		monthNameIndex.put(decodeChars(toCharsForDecode("")), 3);
		monthNameIndex.put(decodeChars(toCharsForDecode("")), 3);
		monthNameIndex.put(decodeChars(toCharsForDecode("")), 4);
		monthNameIndex.put(decodeChars(toCharsForDecode("")), 4);
		monthNameIndex.put(decodeChars(toCharsForDecode("")), 5);
		monthNameIndex.put(decodeChars(toCharsForDecode("")), 5);
		monthNameIndex.put(decodeChars(toCharsForDecode("")), 6);
		monthNameIndex.put(decodeChars(toCharsForDecode("")), 6);
		monthNameIndex.put(decodeChars(toCharsForDecode("")), 7);
		monthNameIndex.put(decodeChars(toCharsForDecode("")), 7);
		monthNameIndex.put(decodeChars(toCharsForDecode("")), 8);
		monthNameIndex.put(decodeChars(toCharsForDecode("")), 8);
		monthNameIndex.put(decodeChars(toCharsForDecode("")), 9);
		monthNameIndex.put(decodeChars(toCharsForDecode("")), 9);
		monthNameIndex.put(decodeChars(toCharsForDecode("")), 10);
		monthNameIndex.put(decodeChars(toCharsForDecode("")), 10);
		monthNameIndex.put(decodeChars(toCharsForDecode("")), 11);
		monthNameIndex.put(decodeChars(toCharsForDecode("")), 11);
		monthNameIndex.put(decodeChars(toCharsForDecode("")), 12);
		monthNameIndex.put(decodeChars(toCharsForDecode("")), 12);
        //
		dayNameIndex.put(decodeChars(toCharsForDecode("")), 1);
		dayNameIndex.put(decodeChars(toCharsForDecode("")), 1);
		dayNameIndex.put(decodeChars(toCharsForDecode("")), 2);
		dayNameIndex.put(decodeChars(toCharsForDecode("")), 2);
		dayNameIndex.put(decodeChars(toCharsForDecode("")), 3);
		dayNameIndex.put(decodeChars(toCharsForDecode("")), 3);
		dayNameIndex.put(decodeChars(toCharsForDecode("")), 4);
		dayNameIndex.put(decodeChars(toCharsForDecode("")), 4);
		dayNameIndex.put(decodeChars(toCharsForDecode("")), 5);
		dayNameIndex.put(decodeChars(toCharsForDecode("")), 5);
		dayNameIndex.put(decodeChars(toCharsForDecode("")), 6);
		dayNameIndex.put(decodeChars(toCharsForDecode("")), 6);
		dayNameIndex.put(decodeChars(toCharsForDecode("")), 7);
		dayNameIndex.put(decodeChars(toCharsForDecode("")), 7);
        //
		cachedMonthNames = null;
		cachedDayNames = null;
    }
    /**
     * Retourne le premier jour du mois de l'année donnés.
     */
	final public static WDDate newFirstOfMonth(int nAnnee,int nMois) {
		//
		if (nMois<1 || nMois > 12) {
			// A month outside 1 to 12 is reported through WDErreurManager with the message keyed
			// by formatStrings[19]; this method has no early return of its own, so what follows
			// depends on how raiseError ends.
			WDErreurManager.raiseError(new String[] { MessageResources.getMessage(formatStrings[19]) });
		}
		// Allocation code 24 is cast to WDDate here and in firstWeekStartOfYear, so that code must
		// yield a WDDate; the year, month and day are then set in that order on the new object.
		WDDate res = (WDDate)ObjectAllocator.allocate(24);
		res.setAnnee(nAnnee);
		res.setMois(nMois);
		res.setJour(1);
		return res;
	}
    /**
     * Retourne le dernier jour du mois de l'année donnés.
     */
	final public static WDDate newLastOfMonth(int nAnnee,int nMois) {
		if (nMois<1 || nMois > 12) {
			// Same month range check and error key as newFirstOfMonth.
			WDErreurManager.raiseError(new String[] { MessageResources.getMessage(formatStrings[19]) });
		}
		WDDate res = (WDDate)ObjectAllocator.allocate(24);
		res.setAnnee(nAnnee);
		res.setMois(nMois);
		// Day 31 is set for every month, including 30-day months and February; any bringing back
		// to the real last day of the month is left to WDDate.
		res.setJour(31);
		return res;
	}
    /**
     * Retourne le premier jour du mois de la date (copie si la date n'est pas interne).
     */
    final public static WDDate firstOfMonth(WDDate dtDate) {
        // An internal variable is changed in place and returned; any other date is cloned first so
        // the caller's object keeps its value. A caller passing an internal variable therefore
        // sees it modified.
        WDDate d = dtDate;
        if (!d.isVariableInterne()) {
            d = (WDDate) dtDate.getClone();
        }
        // Only the day changes; year and month stay those of the input.
        d.setJour(1);
        return d;
    }
    /**
     * Retourne le dernier jour du mois de la date (copie si la date n'est pas interne).
     */
    final public static WDDate lastOfMonth(WDDate dtDate) {
        // Same in-place or clone rule as firstOfMonth.
        WDDate d = dtDate;
        if (!d.isVariableInterne()) {
            d = (WDDate) dtDate.getClone();
        }
        // Day 31 for every month, as in newLastOfMonth; the month length is left to WDDate.
        d.setJour(31);
        return d;
    }
    /**
     * Convertit un numéro de mois commençant à 0 en numéro commençant à 1.
     */
	public static final int toOneBasedMonth(int nNumMonthZeroBased) {
		// Calendar months start at 0, WD months at 1: Calendar.JANUARY (0) becomes 1 and
		// Calendar.DECEMBER (11) becomes 12. No range check is done.
		return nNumMonthZeroBased + 1;
	}
    /**
     * Convertit un numéro de mois commençant à 1 en numéro commençant à 0.
     */
    final public static int toZeroBasedMonth(int nNumMonthOneBased) {
        // Inverse of toOneBasedMonth: 1 becomes 0 for Calendar use, 12 becomes 11; no range check
        // is done.
        return nNumMonthOneBased - 1;
    }
    /**
     * Convertit un jour de la semaine (1 = lundi ... 7 = dimanche) en constante Calendar.
     */
    final public static int toCalendarDayOfWeek(int nNumDayWD) {
        // Values 1 to 6 map to Monday through Saturday; 7 and any other value, including 0,
        // negatives or 8, fall to the default and give Calendar.SUNDAY.
        switch (nNumDayWD) {
            case 1:
                return Calendar.MONDAY;
            case 2:
                return Calendar.TUESDAY;
            case 3:
                return Calendar.WEDNESDAY;
            case 4:
                return Calendar.THURSDAY;
            case 5:
                return Calendar.FRIDAY;
            case 6:
                return Calendar.SATURDAY;
            default:
                return Calendar.SUNDAY;
        }
    }
    /**
     * Convertit une constante Calendar en jour de la semaine (1 = lundi ... 7 = dimanche).
     */
    final public static byte toWdDayOfWeek(int nNumDay) {
        // Inverse of toCalendarDayOfWeek: Calendar.MONDAY gives 1, Calendar.SATURDAY gives 6, and
        // Calendar.SUNDAY or any value that is not a Calendar weekday gives 7.
        switch (nNumDay) {
            case Calendar.MONDAY:
                return 1;
            case Calendar.TUESDAY:
                return 2;
            case Calendar.WEDNESDAY:
                return 3;
            case Calendar.THURSDAY:
                return 4;
            case Calendar.FRIDAY:
                return 5;
            case Calendar.SATURDAY:
                return 6;
            default:
                return 7;
        }
    }
    /**
     * Convertit des millisecondes locales en millisecondes UTC.
     */
    final public static long toUtcMillis(long nLocalMillis) {
        // Calendar.getInstance uses the default time zone, whose offsets at the given instant are
        // read below.
        Calendar ftLocale = Calendar.getInstance();
        ftLocale.setTimeInMillis(nLocalMillis);

        // Décalage entre heure locale et UTC, heure d'été comprise
        long nOffsetLocalMillis = ftLocale.get(Calendar.DST_OFFSET) + ftLocale.get(Calendar.ZONE_OFFSET);

        // The offsets are read at the given value taken as an instant. Example: in a zone one hour
        // ahead of UTC with no daylight saving in effect, ZONE_OFFSET is 3,600,000 and DST_OFFSET
        // 0, so 12:00 local becomes 11:00 UTC. toLocalMillis adds the same sum back.
        return nLocalMillis - nOffsetLocalMillis;
    }
    /**
     * Indique si la date est valide.
     */
    public final static boolean isValidDate(WDDate d) {
        // Le premier test rejette toute date qui ne serait pas au format yyyymmdd
        String dt = d.getString();
        // A date whose string form is not exactly eight characters is rejected here before
        // WDDate.isValid is asked.
        if (dt.length() != LENGTH_YYYYMMDD) {
            return false;
        }
        return d.isValid();
    }
    /**
     * Convertit des millisecondes exprimées dans le fuseau donné en millisecondes du fuseau local.
     */
    public static final long convertTimeZoneMillis(long nLocalMillis,TimeZone tzRemote) {
        // Two calendars: one in the remote zone, one in the default zone.
        Calendar ftRemote = Calendar.getInstance(tzRemote);
        Calendar ftLocal = Calendar.getInstance();

        // Décalage du fuseau distant à la date donnée
        ftRemote.setTimeInMillis(nLocalMillis);
        // The remote offset is taken at the given instant, so daylight saving in the remote zone
        // is applied for that date.
        long nOffsetMillis = ftRemote.get(Calendar.DST_OFFSET) + ftRemote.get(Calendar.ZONE_OFFSET);

        // Décalage actuel du fuseau local
        long nOffsetLocalTZ = ftLocal.get(Calendar.DST_OFFSET) + ftLocal.get(Calendar.ZONE_OFFSET);

        // The local offset comes from a calendar never set to the input, so it is the default
        // zone's offset at the current time. Example: remote zone five hours behind UTC
        // (−18,000,000) and local zone one hour ahead (3,600,000): the input grows by 21,600,000,
        // that is six hours.
        return nLocalMillis + (nOffsetLocalTZ - nOffsetMillis);
    }
    /**
     * Conversion inverse de convertTimeZoneMillis.
     */
    public final static long fromTimeZoneMillis(long nRemoteMillis,TimeZone tzRemote) {
        // Mirror of convertTimeZoneMillis with the difference subtracted instead of added.
        Calendar ftRemote = Calendar.getInstance(tzRemote);
        Calendar ftLocal = Calendar.getInstance();

        // Décalage du fuseau distant à la date donnée
        ftRemote.setTimeInMillis(nRemoteMillis);
        // Remote offset at the given instant, daylight saving included.
        long nOffsetMillis = ftRemote.get(Calendar.DST_OFFSET) + ftRemote.get(Calendar.ZONE_OFFSET);

        // Décalage actuel du fuseau local
        long nOffsetLocalTZ = ftLocal.get(Calendar.DST_OFFSET) + ftLocal.get(Calendar.ZONE_OFFSET);

        // Local offset is again the current one, so applying convertTimeZoneMillis and then this
        // method returns the starting value only when the remote offset is the same at both
        // instants used.
        return nRemoteMillis - (nOffsetLocalTZ - nOffsetMillis);
    }
    /**
     * Table des alias de fuseaux horaires, créée au premier appel.
     */
    private static HashMap<String,String> getTimeZoneAliases() {
        // Built lazily on the first call and kept; later calls return the same map without
        // rebuilding it.
        if (timeZoneAliases == null) {
            // Each put maps an alias key to a target name, both taken from formatStrings by index,
            // and several keys share one target. Lookup is one level only: parseTimeZone does not
            // look up the target again, so a target that is itself a key (formatStrings[58] is
            // one) is passed on as it stands.
            timeZoneAliases = new HashMap<String, String>(175);
            timeZoneAliases.put(formatStrings[68], formatStrings[39]);
            timeZoneAliases.put(formatStrings[143], formatStrings[39]);
            timeZoneAliases.put(formatStrings[71], formatStrings[140]);
            timeZoneAliases.put(formatStrings[207], formatStrings[31]);
            timeZoneAliases.put(formatStrings[75], formatStrings[31]);
            timeZoneAliases.put(formatStrings[236], formatStrings[31]);
            timeZoneAliases.put(formatStrings[204], formatStrings[200]);
            timeZoneAliases.put(formatStrings[189], formatStrings[49]);
            timeZoneAliases.put(formatStrings[181], formatStrings[49]);
            timeZoneAliases.put(formatStrings[120], formatStrings[191]);
            timeZoneAliases.put(formatStrings[127], formatStrings[191]);
            timeZoneAliases.put(formatStrings[79], formatStrings[191]);
            timeZoneAliases.put(formatStrings[121], formatStrings[191]);
            timeZoneAliases.put(formatStrings[65], formatStrings[78]);
            timeZoneAliases.put(formatStrings[210], formatStrings[78]);
            timeZoneAliases.put(formatStrings[178], formatStrings[152]);
            timeZoneAliases.put(formatStrings[28], formatStrings[152]);
            timeZoneAliases.put(formatStrings[89], formatStrings[42]);
            timeZoneAliases.put(formatStrings[66], formatStrings[34]);
            timeZoneAliases.put(formatStrings[186], formatStrings[34]);
            timeZoneAliases.put(formatStrings[212], formatStrings[152]);
            timeZoneAliases.put(formatStrings[215], formatStrings[152]);
            timeZoneAliases.put(formatStrings[185], formatStrings[168]);
            timeZoneAliases.put(formatStrings[43], formatStrings[168]);
            timeZoneAliases.put(formatStrings[240], formatStrings[164]);
            timeZoneAliases.put(formatStrings[171], formatStrings[164]);
            timeZoneAliases.put(formatStrings[99], formatStrings[111]);
            timeZoneAliases.put(formatStrings[102], formatStrings[111]);
            timeZoneAliases.put(formatStrings[206], formatStrings[138]);
            timeZoneAliases.put(formatStrings[24], formatStrings[190]);
            timeZoneAliases.put(formatStrings[50], formatStrings[48]);
            timeZoneAliases.put(formatStrings[108], formatStrings[48]);
            timeZoneAliases.put(formatStrings[117], formatStrings[110]);
            timeZoneAliases.put(formatStrings[112], formatStrings[110]);
            timeZoneAliases.put(formatStrings[150], formatStrings[110]);
            timeZoneAliases.put(formatStrings[229], formatStrings[64]);
            timeZoneAliases.put(formatStrings[91], formatStrings[64]);
            timeZoneAliases.put(formatStrings[77], formatStrings[170]);
            timeZoneAliases.put(formatStrings[83], formatStrings[170]);
            timeZoneAliases.put(formatStrings[163], formatStrings[165]);
            timeZoneAliases.put(formatStrings[76], formatStrings[165]);
            timeZoneAliases.put(formatStrings[145], formatStrings[222]);
            timeZoneAliases.put(formatStrings[46], formatStrings[222]);
            timeZoneAliases.put(formatStrings[54], formatStrings[115]);
            timeZoneAliases.put(formatStrings[114], formatStrings[115]);
            timeZoneAliases.put(formatStrings[125], formatStrings[218]);
            timeZoneAliases.put(formatStrings[238], formatStrings[72]);
            timeZoneAliases.put(formatStrings[116], formatStrings[72]);
            timeZoneAliases.put(formatStrings[29], formatStrings[47]);
            timeZoneAliases.put(formatStrings[60], formatStrings[47]);
            timeZoneAliases.put(formatStrings[38], formatStrings[47]);
            timeZoneAliases.put(formatStrings[35], formatStrings[47]);
            timeZoneAliases.put(formatStrings[87], formatStrings[159]);
            timeZoneAliases.put(formatStrings[74], formatStrings[159]);
            timeZoneAliases.put(formatStrings[157], formatStrings[177]);
            timeZoneAliases.put(formatStrings[137], formatStrings[177]);
            timeZoneAliases.put(formatStrings[63], formatStrings[175]);
            timeZoneAliases.put(formatStrings[211], formatStrings[27]);
            timeZoneAliases.put(formatStrings[136], formatStrings[27]);
            timeZoneAliases.put(formatStrings[233], formatStrings[175]);
            timeZoneAliases.put(formatStrings[161], formatStrings[175]);
            timeZoneAliases.put(formatStrings[109], formatStrings[119]);
            timeZoneAliases.put(formatStrings[135], formatStrings[119]);
            timeZoneAliases.put(formatStrings[58], formatStrings[214]);
            timeZoneAliases.put(formatStrings[154], formatStrings[214]);
            timeZoneAliases.put(formatStrings[142], formatStrings[231]);
            timeZoneAliases.put(formatStrings[57], formatStrings[231]);
            timeZoneAliases.put(formatStrings[221], formatStrings[201]);
            timeZoneAliases.put(formatStrings[36], formatStrings[201]);
            timeZoneAliases.put(formatStrings[40], formatStrings[73]);
            timeZoneAliases.put(formatStrings[219], formatStrings[73]);
            timeZoneAliases.put(formatStrings[84], formatStrings[67]);
            timeZoneAliases.put(formatStrings[126], formatStrings[129]);
            timeZoneAliases.put(formatStrings[95], formatStrings[129]);
            timeZoneAliases.put(formatStrings[45], formatStrings[85]);
            timeZoneAliases.put(formatStrings[92], formatStrings[129]);
            timeZoneAliases.put(formatStrings[70], formatStrings[129]);
            timeZoneAliases.put(formatStrings[130], formatStrings[44]);
            timeZoneAliases.put(formatStrings[147], formatStrings[82]);
            timeZoneAliases.put(formatStrings[80], formatStrings[82]);
            timeZoneAliases.put(formatStrings[196], formatStrings[183]);
            timeZoneAliases.put(formatStrings[133], formatStrings[183]);
            timeZoneAliases.put(formatStrings[100], formatStrings[224]);
            timeZoneAliases.put(formatStrings[194], formatStrings[224]);
            timeZoneAliases.put(formatStrings[151], formatStrings[23]);
            timeZoneAliases.put(formatStrings[123], formatStrings[23]);
            timeZoneAliases.put(formatStrings[223], formatStrings[131]);
            timeZoneAliases.put(formatStrings[61], formatStrings[131]);
            timeZoneAliases.put(formatStrings[139], formatStrings[53]);
            timeZoneAliases.put(formatStrings[203], formatStrings[53]);
            timeZoneAliases.put(formatStrings[106], formatStrings[195]);
            timeZoneAliases.put(formatStrings[228], formatStrings[195]);
            timeZoneAliases.put(formatStrings[97], formatStrings[199]);
            timeZoneAliases.put(formatStrings[220], formatStrings[199]);
            timeZoneAliases.put(formatStrings[132], formatStrings[30]);
            timeZoneAliases.put(formatStrings[146], formatStrings[30]);
            timeZoneAliases.put(formatStrings[22], formatStrings[197]);
            timeZoneAliases.put(formatStrings[37], formatStrings[197]);
            timeZoneAliases.put(formatStrings[149], formatStrings[241]);
            timeZoneAliases.put(formatStrings[184], formatStrings[241]);
            timeZoneAliases.put(formatStrings[96], formatStrings[197]);
            timeZoneAliases.put(formatStrings[158], formatStrings[124]);
            timeZoneAliases.put(formatStrings[88], formatStrings[124]);
            timeZoneAliases.put(formatStrings[155], formatStrings[93]);
            timeZoneAliases.put(formatStrings[232], formatStrings[93]);
            timeZoneAliases.put(formatStrings[107], formatStrings[216]);
            timeZoneAliases.put(formatStrings[118], formatStrings[216]);
            timeZoneAliases.put(formatStrings[182], formatStrings[134]);
            timeZoneAliases.put(formatStrings[227], formatStrings[134]);
            timeZoneAliases.put(formatStrings[101], formatStrings[144]);
            timeZoneAliases.put(formatStrings[235], formatStrings[144]);
            timeZoneAliases.put(formatStrings[153], formatStrings[148]);
            timeZoneAliases.put(formatStrings[128], formatStrings[148]);
            timeZoneAliases.put(formatStrings[81], formatStrings[33]);
            timeZoneAliases.put(formatStrings[208], formatStrings[33]);
            timeZoneAliases.put(formatStrings[160], formatStrings[113]);
            timeZoneAliases.put(formatStrings[242], formatStrings[41]);
            timeZoneAliases.put(formatStrings[237], formatStrings[41]);
            timeZoneAliases.put(formatStrings[193], formatStrings[32]);
            timeZoneAliases.put(formatStrings[192], formatStrings[32]);
            timeZoneAliases.put(formatStrings[225], formatStrings[174]);
            timeZoneAliases.put(formatStrings[226], formatStrings[174]);
            timeZoneAliases.put(formatStrings[105], formatStrings[25]);
            timeZoneAliases.put(formatStrings[180], formatStrings[25]);
            timeZoneAliases.put(formatStrings[176], formatStrings[169]);
            timeZoneAliases.put(formatStrings[56], formatStrings[169]);
            timeZoneAliases.put(formatStrings[217], formatStrings[52]);
            timeZoneAliases.put(formatStrings[55], formatStrings[52]);
            timeZoneAliases.put(formatStrings[104], formatStrings[179]);
            timeZoneAliases.put(formatStrings[69], formatStrings[179]);
            timeZoneAliases.put(formatStrings[173], formatStrings[167]);
            timeZoneAliases.put(formatStrings[90], formatStrings[167]);
            timeZoneAliases.put(formatStrings[98], formatStrings[166]);
            timeZoneAliases.put(formatStrings[239], formatStrings[166]);
            timeZoneAliases.put(formatStrings[94], formatStrings[141]);
            timeZoneAliases.put(formatStrings[162], formatStrings[141]);
            timeZoneAliases.put(formatStrings[188], formatStrings[198]);
            timeZoneAliases.put(formatStrings[156], formatStrings[86]);
            timeZoneAliases.put(formatStrings[172], formatStrings[86]);
            timeZoneAliases.put(formatStrings[103], formatStrings[234]);
            timeZoneAliases.put(formatStrings[205], formatStrings[234]);
            timeZoneAliases.put(formatStrings[213], formatStrings[202]);
            timeZoneAliases.put(formatStrings[187], formatStrings[209]);
            timeZoneAliases.put(formatStrings[59], formatStrings[209]);
            timeZoneAliases.put(formatStrings[122], formatStrings[51]);
            timeZoneAliases.put(formatStrings[62], formatStrings[51]);
            // formatStrings[154] was already put as a key mapping to formatStrings[214]; HashMap
            // keeps only the later value, so this line makes it map to formatStrings[58].
            // Reordering these two lines changes which name that key resolves to.
            timeZoneAliases.put(formatStrings[154], formatStrings[58]);
            timeZoneAliases.put(formatStrings[230], formatStrings[58]);
            timeZoneAliases.put(formatStrings[26], formatStrings[58]);
        }
        // The same map instance is returned on each call.
        return timeZoneAliases;
    }
    /**
     * Retourne le fuseau horaire correspondant au nom donné (alias compris).
     */
    final public static TimeZone parseTimeZone(String sTimeZoneName) {
        // A null name gives a null zone rather than a default one.
        if (sTimeZoneName == null) {
            return null;
        }
        // The name is trimmed, then the token at formatStrings[12] is searched case-insensitively
        // by scanning the uppercased copy; the position found is used to cut the original-case
        // string.
        sTimeZoneName = sTimeZoneName.trim();
        int i = sTimeZoneName.toUpperCase().indexOf(formatStrings[12]);
        if (i != -1) {
            // Only the first occurrence is replaced with formatStrings[13]; the text before and
            // after it keeps its original case.
            sTimeZoneName = new StringBuffer().append(sTimeZoneName.substring(0, i)).append(formatStrings[13])
                    .append(sTimeZoneName.substring(i + formatStrings[12].length(), sTimeZoneName.length())).toString();
        }
        // The alias lookup is case-sensitive and uses the trimmed, rewritten name; with no alias
        // the name itself goes to TimeZone.getTimeZone, which returns the GMT zone for an ID it
        // does not understand.
        String equivTz = getTimeZoneAliases().get(sTimeZoneName);
        return TimeZone.getTimeZone(equivTz == null ? sTimeZoneName : equivTz);
    }
    /**
     * Retourne l'année courante.
     */
    final public static int currentYear() {
        // Reads the year from a freshly built WDDate.
        return new WDDate().getYear();
    }
    /**
     * Retourne le mois courant.
     */
    final public static int currentMonth() {
        // Reads the month, numbered from 1, from a freshly built WDDate.
        return new WDDate().getMonth();
    }
    /**
     * Retourne le numéro du mois correspondant au nom donné, -1 si inconnu.
     */
	public final static int getMonthIndex(String sMonthName)
	{
		// The argument is uppercased before lookup, so any case of a stored key matches; an
		// unknown name gives -1, and a null argument throws NullPointerException from toUpperCase.
		Integer aInt = monthNameIndex.get(sMonthName.toUpperCase());
		return aInt==null?-1:aInt.intValue();
	}
    /**
     * Retourne le nom abrégé du mois.
     */
    final public static String getShortMonthName(int nNumMonth) {
        // Starts from the full name given by getMonthName and cuts it: when the current project
        // language is 5 and the month is 6 or 7 it keeps four characters, otherwise three. A name
        // already at or under the limit is returned unchanged, so an empty name stays empty.
        String strResult = getMonthName(nNumMonth);
        // Pour la langue 5, juin et juillet sont abrégés sur 4 lettres
        if (WDProjet.getInstance().getLangueCourante() == 5 && (nNumMonth == 6 || nNumMonth == 7)) {
            if (strResult.length() > 4) {
                strResult = strResult.substring(0, 4) + "";
            }
        } else {
            if (strResult.length() > 3) {
                strResult = strResult.substring(0, 3) + "";
            }
        }
        return strResult;
    }
    /**
     * Retourne le dernier jour de la semaine de la date (copie si la date n'est pas interne).
     */
    final public static WDDate endOfWeek(WDDate dtDate) {
        // Same in-place or clone rule as firstOfMonth.
        WDDate d = dtDate;
        if (!d.isVariableInterne()) {
            d = (WDDate) dtDate.getClone();
        }
        // Adds 7 minus the weekday number; with weekdays counted 1 to 7 a date on day 3 moves
        // forward 4 days to day 7, and a date already on day 7 gets an increment of 0.
        int iDayOfWeek = d.getDayOfWeek();
        d.opIncProp(EWDPropriete.PROP_JOUR, new WDEntier(7 - iDayOfWeek));
        return d;
    }
    /**
     * Retourne le premier jour de la semaine de la date (copie si la date n'est pas interne).
     */
    final public static WDDate startOfWeek(WDDate dtDate) {
        // Same in-place or clone rule as firstOfMonth.
        WDDate d = dtDate;
        if (!d.isVariableInterne()) {
            d = (WDDate) dtDate.getClone();
        }
        // Subtracts the weekday number minus 1: a date on day 3 moves back 2 days to day 1, and a
        // date on day 1 is unchanged.
        int iDayOfWeek = d.getDayOfWeek();
        d.opDecProp(EWDPropriete.PROP_JOUR, new WDEntier(iDayOfWeek - 1));
        return d;
    }
    /**
     * Retourne l'année, le mois et le jour de Pâques.<br>
     * 
     * @param nYear l'année, entre 1584 et 9999
     * @return short[] {année, mois, jour} ou null hors limites
     */
    static short[] easterDate(int nYear) {
    	// Years up to 1583 and above 9999 give null; the upper bound also keeps the year within a
    	// short.
    	if (nYear<=1583 || nYear>9999) {
    		return null;
    	}
    	// Gregorian computation from the position in the 19-year cycle (1 to 19), the century and
    	// two century corrections. Trace for 2024: golden 11, century 21, bissextile 3, nS 1,
    	// nSunday 2517, epact 19.
    	int nGoldenYear = (nYear % 19) + 1;
		int nCentury = (nYear / 100) + 1;
		int nBissextile = ((3 * nCentury) / 4) - 12;
		int nS = ((8 * nCentury) + 5) / 25 - 5;
		int nSunday = ((5 * nYear) / 4) - nBissextile - 10;
		int epact = ((11 * nGoldenYear) + 20 + nS - nBissextile) % 30;
		// && binds before ||, so the test reads (epact 25 and golden above 11) or epact 24; either
		// case moves the epact up by one.
		if ((epact == 25) && (nGoldenYear > 11) || (epact == 24)) {
		    ++epact;
		}
		//
		int lunePascale = 44 - epact;
		// lunePascale is a day counted in March; values under 21 are pushed on by 30 so the day is
		// never before March 21. For 2024 it is 44 − 19 = 25.
		if (lunePascale < 21) {
			lunePascale += 30;
		}
		int nMonth; // On commence à compter à partir de 1
		// Steps to the Sunday after lunePascale, still counted in March. For 2024: 32 − (25 +
		// 2517) % 7 = 32 − 1 = 31, so March 31. For 2025 the epact is 0, lunePascale 44 and the
		// count 51, which is above 31.
		int nMonthDay = (lunePascale + 7) - (lunePascale + nSunday) % 7; 
		// A count past 31 runs into April: 51 − 31 gives April 20 for 2025.
		if (nMonthDay > 31){
		    nMonth = 4;
		    nMonthDay -= 31;
		} else {
		    nMonth = 3;
		}
		// Returned as {year, month from 1, day}, for example {2024, 3, 31}.
		return new short[] {(short)nYear,(short)nMonth,(short)nMonthDay};
    }
    /**
     * Retourne la date de Pâques sous la forme YYYYMMDD.<br>
     * 
     * @param nYear l'année
     * @return String le résultat, chaîne vide hors limites
     */
    public static String easterDateString(int nYear) {
    	// For 2024 this builds 2024 followed by the zero-padded month and day, giving "20240331";
    	// out-of-range years get an empty string.
    	short[] ymd = easterDate(nYear);
    	return ymd==null?"":new StringBuffer(LENGTH_YYYYMMDD)
    	.append(ymd[0])
    	.append(NumberParser.zeroPad(ymd[1],2))
    	.append(NumberParser.zeroPad(ymd[2],2))
    	.toString();
    }
    /**
     * Retourne l'initiale du jour de la semaine.
     */
    final public static String getDayInitial(int nNumDay) {
        // Takes the full name from getDayName and keeps its first character; a name of one
        // character or none is returned as it stands.
        String strResult = getDayName(nNumDay);
        if (strResult.length() > 1) {
            strResult = strResult.substring(0, 1);
        }
        return strResult;
    }
    /**
     * Retourne le nom abrégé du jour de la semaine.
     */
    final public static String getShortDayName(int nNumDay) {
        // Keeps the first three characters of the full day name; shorter names are returned
        // unchanged.
        String strResult = getDayName(nNumDay);
        if (strResult.length() > 3) {
            strResult = strResult.substring(0, 3) + "";
        }
        return strResult;
    }
    /**
     * Retourne le numéro du jour correspondant au nom donné, -1 si inconnu.
     */
    final public static int getDayIndex(String sDayName) {
        // Case-insensitive through uppercasing, like getMonthIndex; unknown names give -1 and null
        // input throws NullPointerException.
        Integer i = dayNameIndex.get(sDayName.toUpperCase());
        return i == null ? -1 : i.intValue();
    }
    /**
     * Retourne le nombre de jours entre les deux dates.
     */
    final public static int daysBetween(WDDate firstDate,WDDate secondDate) {
        // Second minus first of the getInt values, so the result is negative when secondDate's
        // value is the smaller one.
        return secondDate.getInt() - firstDate.getInt();
    }
    /**
     * Retourne l'écart entre les valeurs des deux heures.
     */
    public static int timeBetween(WDHeure firstTime,WDHeure secondTime) {
        // Second minus first of the getValeur().getInt() values, negative when secondTime's value
        // is smaller.
        return secondTime.getValeur().getInt() - firstTime.getValeur().getInt();
    }
    /**
     * Retourne la durée entre deux dates au format YYYYMMDD, chaîne vide si invalide.
     */
    final public static String monthsAndDaysBetween(WDDate firstDate,WDDate secondDate) {
        // Both dates must pass WDDate.isValid, and the second must not be before the first; either
        // failure gives an empty string.
        if (!firstDate.isValid() || !secondDate.isValid()) {
            return "";
        }
        if (secondDate.opInf(firstDate)) {
            return "";
        }
        // Year and month differences, borrowing a year when the second month is earlier. Example
        // from 2023-11-20 to 2024-02-10: years 1, then 2 < 11 so years 0 and months 12 − 11 + 2 =
        // 3.
        int nYears = secondDate.getYear() - firstDate.getYear();
        int nMonths, nDays;
        if (secondDate.getMonth() >= firstDate.getMonth()) {
            nMonths = secondDate.getMonth() - firstDate.getMonth();
        } else {
            --nYears;
            nMonths = MONTHS_PER_YEAR - firstDate.getMonth() + secondDate.getMonth();
        }

        // When the second day of month is the smaller, days are borrowed from the month before the
        // second date's month.
        if (secondDate.getDay() >= firstDate.getDay()) {
            nDays = secondDate.getDay() - firstDate.getDay();
        } else {
            int iMois = secondDate.getMonth();
            --iMois; // Mois précédent
            // The month before January is December.
            if (iMois == 0) {
                iMois = 12;
            }
            // Cloned so setting February to 29 never alters the shared DAYS_IN_MONTH.
            int iMonthsOfDays[] = DAYS_IN_MONTH.clone();
            // The leap test uses the second date's year; only index 1 is changed, so it only
            // matters when the borrowed month is February.
            if (secondDate.isLeapYear()) {
                iMonthsOfDays[1] = 29;
            }

            --iMois; // Mois compté à partir de zéro pour utiliser la table
            // Continuing the example: borrowed month is January (index 0, 31 days), so days = 31 −
            // 20 + 10 = 21, and months drop from 3 to 2, giving "00000221".
            nDays = iMonthsOfDays[iMois] - firstDate.getDay() + secondDate.getDay();
            // A borrowed day costs one month; if months are already 0 it costs a year and months
            // become 11.
            if (nMonths != 0) {
                --nMonths;
            } else {
                --nYears;
                nMonths = 11;
            }
        }
        // Si la durée est hors limite, on ne retourne pas de durée
        if (nYears > 9999 || nMonths >= 12 || nDays >= 31) {
            return "";
        }
        //
        StringBuffer res = new StringBuffer(8)
        .append(NumberParser.zeroPad(nYears,4))
        .append(NumberParser.zeroPad(nMonths,2))
        .append(NumberParser.zeroPad(nDays,2));
        // Four-digit years, then two-digit months and days, each zero-padded by
        // NumberParser.zeroPad.
        return res.toString();
    }
    /**
     * Indique si le format contient un motif de date.
     */
    final public static boolean hasDatePattern(String strFormat) {
        // True only when all three groups hold: the format contains formatStrings[246] or [243],
        // or matches the regular expression [248] or [245] as a whole string (String.matches needs
        // the full string to match); it contains formatStrings[9]; and it contains [247] or [244].
        // lastIndexOf and indexOf are used only as "present or not" tests.
        return (((strFormat.lastIndexOf(formatStrings[246]) != -1) || (strFormat.matches(formatStrings[248]))) || ((strFormat.lastIndexOf(formatStrings[243]) != -1) || (strFormat.matches(formatStrings[245]))))
                && (strFormat.indexOf(formatStrings[9]) != -1)
                && ((strFormat.indexOf(formatStrings[247]) != -1) || (strFormat.indexOf(formatStrings[244]) != -1));
    }
    /**
     * Retourne le nom du mois (noms du projet si définis, sinon ressources).
     */
    final public static String getMonthName(int nNumMonth) {
        // The project's month list is read and split again on every call. Month n takes element
        // n−1 when the list has at least n entries, otherwise the resource message for that month;
        // a short list can thus mix project names for early months with resource names for later
        // ones.
        String strResult = "";
        String strNomMois = WDProjet.getInstance().getMoisAnnee();
        String tableauMois[] = null;
        if (strNomMois != null) {
            tableauMois = StringUtils.split(strNomMois);
        }
        // Numbers outside 1 to 12 match no case and return the empty initial value. The resource
        // keys are not in month order in formatStrings (January is 257, March 249), so each case
        // must keep its own index.
        switch (nNumMonth) {
            case 1:
                strResult = tableauMois != null && tableauMois.length >= 1 ? tableauMois[0] : MessageResources.getMessage(formatStrings[257]);
                break;
            case 2:
                strResult = tableauMois != null && tableauMois.length >= 2 ? tableauMois[1] : MessageResources.getMessage(formatStrings[253]);
                break;
            case 3:
                strResult = tableauMois != null && tableauMois.length >= 3 ? tableauMois[2] : MessageResources.getMessage(formatStrings[249]);
                break;
            case 4:
                strResult = tableauMois != null && tableauMois.length >= 4 ? tableauMois[3] : MessageResources.getMessage(formatStrings[258]);
                break;
            case 5:
                strResult = tableauMois != null && tableauMois.length >= 5 ? tableauMois[4] : MessageResources.getMessage(formatStrings[256]);
                break;
            case 6:
                strResult = tableauMois != null && tableauMois.length >= 6 ? tableauMois[5] : MessageResources.getMessage(formatStrings[260]);
                break;
            case 7:
                strResult = tableauMois != null && tableauMois.length >= 7 ? tableauMois[6] : MessageResources.getMessage(formatStrings[252]);
                break;
            case 8:
                strResult = tableauMois != null && tableauMois.length >= 8 ? tableauMois[7] : MessageResources.getMessage(formatStrings[251]);
                break;
            case 9:
                strResult = tableauMois != null && tableauMois.length >= 9 ? tableauMois[8] : MessageResources.getMessage(formatStrings[254]);
                break;
            case 10:
                strResult = tableauMois != null && tableauMois.length >= 10 ? tableauMois[9] : MessageResources.getMessage(formatStrings[259]);
                break;
            case 11:
                strResult = tableauMois != null && tableauMois.length >= 11 ? tableauMois[10] : MessageResources.getMessage(formatStrings[250]);
                break;
            case 12:
                strResult = tableauMois != null && tableauMois.length >= 12 ? tableauMois[11] : MessageResources.getMessage(formatStrings[255]);
                break;
        }
        return strResult;
    }
    /**
     * Convertit des millisecondes UTC en millisecondes locales.
     */
    final public static long toLocalMillis(long nUtcMillis) {
        // Inverse of toUtcMillis: adds the default zone's standard and daylight offsets found at
        // that instant, so in a zone one hour ahead with no daylight saving, 11:00 UTC becomes
        // 12:00.
        Calendar ft = Calendar.getInstance();
        ft.setTimeInMillis(nUtcMillis);
        // On ajoute le décalage de la zone horaire du système
        return ft.get(Calendar.DST_OFFSET) + ft.get(Calendar.ZONE_OFFSET) + nUtcMillis;
    }
    /**
     * Extrait de la première chaîne la partie située à la position de la dernière occurrence
     * du critère dans la seconde chaîne.
     */
    public final static String lastMatchSuffix(final String __strSuffixe,final String __strSource,final String __strTokenBasculeSuffixeP2S1) {
        // Finds the last place the token occurs in the source and returns the text at that same
        // position in the suffix string, as long as the token or cut at the end of the suffix.
        // Example: suffix "ABCDEFGH", source "xxyyzz", token "yy" gives position 2 and the result
        // "CD"; with suffix "ABC" the same token gives "C".
        String sRes = "";
        int posSource = __strSource.lastIndexOf(__strTokenBasculeSuffixeP2S1);
        // When the token is absent from the source the result stays the empty initial value and
        // the year handling below is skipped.
        if (posSource == -1) {
        } else {
            sRes = "";
            // A position at or past the end of the suffix gives an empty piece, which still goes
            // through the check below.
            if (posSource < __strSuffixe.length()) {
                if ((posSource + __strTokenBasculeSuffixeP2S1.length()) < __strSuffixe.length()) {
                    sRes = __strSuffixe.substring(posSource, posSource + __strTokenBasculeSuffixeP2S1.length());
                } else {
                    sRes = __strSuffixe.substring(posSource, __strSuffixe.length());
                }
            }
            // For the two tokens formatStrings[263] and [262] the piece is read as a number:
            // values up to 50 get formatStrings[261] put in front, larger values
            // formatStrings[264].
            if (__strTokenBasculeSuffixeP2S1.compareTo(formatStrings[263]) == 0 || __strTokenBasculeSuffixeP2S1.compareTo(formatStrings[262]) == 0) {
                int i = NumberParser.parseInt(sRes);
                if (i <= 50) {
                    sRes = formatStrings[261] + sRes;
                } else {
                    sRes = formatStrings[264] + sRes;
                }
            }
        }
        return sRes;
    }
    /**
     * Retourne la date courante sous forme de chaîne.
     */
    final public static String currentDateString() {
        // Current time formatted by NumberParser.toDateString.
        return NumberParser.toDateString(new java.util.Date());
    }
    /**
     * Retourne la date courante formatée.
     */
    final public static String currentDateFormatted() {
        // Current time formatted by NumberParser.toDisplayString.
        return NumberParser.toDisplayString(new java.util.Date());
    }
    /**
     * Retourne les 8 premiers caractères de la date et heure courantes.
     */
    final public static String currentDate8() {
        // First eight characters of NumberParser.toDateTimeString for the current time; substring
        // throws StringIndexOutOfBoundsException if that string is shorter than eight.
        return NumberParser.toDateTimeString(new java.util.Date()).substring(0, 8);
    }
    /**
     * Retourne le nom du jour de la semaine (noms du projet si définis, sinon ressources).
     */
    final public static String getDayName(int nNumDay) {
        // Same scheme as getMonthName: the project's weekday list is split on every call, day n
        // takes element n−1 when the list is long enough, otherwise a resource message.
        String strResult = "";
        String strNomJourSemaine = WDProjet.getInstance().getJourSemaine();
        String tableauJoursSemaine[] = null;
        if (strNomJourSemaine != null) {
            tableauJoursSemaine = StringUtils.split(strNomJourSemaine);
        }
        // Numbers outside 1 to 7 return the empty initial value; resource keys sit at
        // formatStrings 0 to 6 but not in day order (day 1 uses 4, day 5 uses 0).
        switch (nNumDay) {
            case 1:
                strResult = (tableauJoursSemaine != null) && (tableauJoursSemaine.length >= 1) ? tableauJoursSemaine[0] : MessageResources.getMessage(formatStrings[4]);
                break;
            case 2:
                strResult = (tableauJoursSemaine != null) && (tableauJoursSemaine.length >= 2) ? tableauJoursSemaine[1] : MessageResources.getMessage(formatStrings[6]);
                break;
            case 3:
                strResult = (tableauJoursSemaine != null) && (tableauJoursSemaine.length >= 3) ? tableauJoursSemaine[2] : MessageResources.getMessage(formatStrings[5]);
                break;
            case 4:
                strResult = (tableauJoursSemaine != null) && (tableauJoursSemaine.length >= 4) ? tableauJoursSemaine[3] : MessageResources.getMessage(formatStrings[1]);
                break;
            case 5:
                strResult = (tableauJoursSemaine != null) && (tableauJoursSemaine.length >= 5) ? tableauJoursSemaine[4] : MessageResources.getMessage(formatStrings[0]);
                break;
            case 6:
                strResult = (tableauJoursSemaine != null) && (tableauJoursSemaine.length >= 6) ? tableauJoursSemaine[5] : MessageResources.getMessage(formatStrings[2]);
                break;
            case 7:
                strResult = (tableauJoursSemaine != null) && (tableauJoursSemaine.length >= 7) ? tableauJoursSemaine[6] : MessageResources.getMessage(formatStrings[3]);
                break;
        }
        return strResult;
    }
    /**
     * Formate une durée selon le format donné.
     */
    final public static String formatDuration(WDDuree duration,String format) {
        // Walks the format one character at a time; letters are matched case-sensitively. For a
        // negative duration every component is multiplied by −1 so digits print without a minus
        // sign, and the sign only appears where the format has '+'.
        StringBuffer res = new StringBuffer("");
        boolean bIsNegative = false;
        int iSign = 1;
        if (duration.isNegative()) {
            iSign = -1;
            bIsNegative = true;
        }
        // Parcours du format caractère par caractère
        StringCharacterIterator sciDate = new StringCharacterIterator(format);
        char c = sciDate.first();
        int pos = sciDate.getIndex();
        while (pos < sciDate.getEndIndex()) {
            switch (c) {
                // Days are appended unpadded at each J; if getDays() gives −3 for a negative
                // duration, format "+J" prints '-' then 3, giving "-3".
                case 'J':
                    res.append(duration.getDays() * iSign);
                    c = sciDate.next();
                    break;
                case 'H':
                    // A token counts only when it starts exactly at pos; a lone H not starting
                    // formatStrings[11] is copied as a literal.
                    if (format.indexOf(formatStrings[11], pos) == pos) {
                        res.append(NumberParser.zeroPad(duration.getHours() * iSign, 2));
                        pos += 2;
                        c = sciDate.setIndex(pos);
                    } else {
                        res.append(c);
                        c = sciDate.next();
                    }
                    break;
                case 'M':
                    // Minutes use formatStrings[9], the same entry formatDate uses for two-digit
                    // months and formatTime uses for minutes.
                    if (format.indexOf(formatStrings[9], pos) == pos) {
                        res.append(NumberParser.zeroPad(duration.getMinutes() * iSign, 2));
                        pos += 2;
                        c = sciDate.setIndex(pos);
                    } else {
                        res.append(c);
                        c = sciDate.next();
                    }
                    break;
                case 'S':
                    if (format.indexOf(formatStrings[8], pos) == pos) {
                        res.append(NumberParser.zeroPad(duration.getSeconds() * iSign, 2));
                        pos += 2;
                        c = sciDate.setIndex(pos);
                    } else {
                        res.append(c);
                        c = sciDate.next();
                    }
                    break;
                // The longest token is tried first: formatStrings[7] for three-digit milliseconds,
                // then formatStrings[10] for two-digit centiseconds, and any other L prints tenths
                // unpadded.
                case 'L':
                    if (format.indexOf(formatStrings[7], pos) == pos) {
                        res.append(NumberParser.zeroPad(duration.getMilliseconds() * iSign, 3));
                        pos += 3;
                        c = sciDate.setIndex(pos);
                    } else if (format.indexOf(formatStrings[10], pos) == pos) {
                        res.append(NumberParser.zeroPad(duration.getCentiseconds() * iSign, 2));
                        pos += 2;
                        c = sciDate.setIndex(pos);
                    } else {
                        res.append(String.valueOf(duration.getTenths() * iSign));
                        c = sciDate.next();
                    }
                    break;
                case '+':
                    // '+' prints '-' for negative durations and nothing for others; it never
                    // prints a plus sign.
                    if (bIsNegative) {
                        res.append('-');
                    }
                    c = sciDate.next();
                    break;
                default:
                    res.append(c);
                    c = sciDate.next();
            }
            // Resynchronises pos after every branch, including those that only called next().
            pos = sciDate.getIndex();
        }
        return res.toString();
    }
    /**
     * Formate une date-heure : la partie date puis la partie heure.
     */
    final public static String formatDateTime(WDDateHeure dhDateTime,String strDateTimeFormat) {
        // The format is prepared with LocaleCharsetSupport.SEPARATOR_MARKER before the date pass,
        // and the marker is replaced back in the result, so formatDate's output becomes the format
        // of formatTime: date tokens are filled first, then time tokens in what remains. Text
        // produced by the date pass, such as names, is scanned again by formatTime.
        strDateTimeFormat = StringUtils.replace(strDateTimeFormat, "",LocaleCharsetSupport.SEPARATOR_MARKER);
        String strDate = formatDate(dhDateTime.getPartieDate(),strDateTimeFormat);
        strDate = StringUtils.replace(strDate,LocaleCharsetSupport.SEPARATOR_MARKER, "");
        return formatTime(dhDateTime.getPartieHeure(),strDate);
    }
    /**
     * Retourne l'écart signé entre deux date-heures (jours, heures, minutes, secondes, centièmes).
     */
    public static String formatDateTimeDifference(WDDateHeure first,WDDateHeure second) {
        // Difference of the two total millisecond values, second minus first.
        WDDuree dif = new WDDuree(second.getTotalMillis() - first.getTotalMillis());
        StringBuffer res = new StringBuffer(16);
        int iSign = 1;
        // The sign goes first as a character, and the components are multiplied by −1 so they
        // print without their own minus sign.
        if (dif.isNegative()) {
            iSign = -1;
            res.append('-');
        } else {
            res.append('+');
        }
        // Fixed width of 16 characters: sign, 7-digit days, then 2 digits each for hours, minutes,
        // seconds and centiseconds. For second one day, 2 h 3 min 4.56 s after first:
        // "+000000102030456".
        res.append(NumberParser.zeroPad(dif.getDays() * iSign, 7)).append(NumberParser.zeroPad(dif.getHours() * iSign, 2)).append(NumberParser.zeroPad(dif.getMinutes() * iSign, 2)).append(
                NumberParser.zeroPad(dif.getSeconds() * iSign, 2)).append(NumberParser.zeroPad(iSign * dif.getCentiseconds(), 2));
        return res.toString();
    }
    /**
     * Formate une date selon le format donné.
     * 
     * @param date
     * @param format 
     * @return la date formatée
     */
    final public static String formatDate(WDDate date,String format) {
        // validate(true) is called on the date passed in, before any field is read.
        date.validate(true);
        StringBuffer bufferDate = new StringBuffer("");

        // A format equal to formatStrings[15] is replaced by the project's date mask, and the rest
        // of the method works on that mask.
        if (format.equals(formatStrings[15])) {
            format = WDProjet.getInstance().getFormatMasqueDate();
        }

        // Tokens are matched on the uppercased copy so they are case-insensitive, but literal
        // characters are copied from the original format and keep their case. crits is a 4-char
        // buffer filled with the current letter to build repeated-letter tokens such as four or
        // two of the same letter.
        final String formatUpper = format.toUpperCase();
        final char[] crits = new char[4];
        char currentChar;
        int maxLengthIn = format.length();
        for (int i = 0; i < maxLengthIn; i++) {
            currentChar = formatUpper.charAt(i);
            switch (currentChar) {
                // Année sur 4 ou 2 chiffres
                case 'A':
                case 'Y':
                    crits[0] = crits[1] = crits[2] = crits[3] = currentChar;
                    // Four repeated letters print the four-digit year and skip three more
                    // characters; two print its last two digits (2024 gives "24") and skip one; a
                    // single letter is copied.
                    if (formatUpper.indexOf(new String(crits, 0, 4), i) == i) {
                        bufferDate.append(date.getFourDigitYear());
                        i = i + 3;
                    }
                    else if (formatUpper.indexOf(new String(crits, 0, 2), i) == i) {
                        bufferDate.append(date.getFourDigitYear().substring(2, 4));
                        i++;
                    } else {
                        bufferDate.append(format.charAt(i));
                    }
                    break;
                // Jour
                case 'J':
                case 'D':
                    crits[0] = crits[1] = crits[2] = crits[3] = currentChar;
                    // Four repeated letters print the full day name, three the abbreviated one,
                    // two the two-digit day. Example: format "JJ.AAAA" for 5 March 2024 gives
                    // "05.2024".
                    if (formatUpper.indexOf(new String(crits, 0, 4), i) == i) {
                        bufferDate.append(date.getFullDayName());
                        i = i + 3;
                    } else if (formatUpper.indexOf(new String(crits, 0, 3), i) == i) {
                        bufferDate.append(date.getAbbreviatedDayName());
                        i = i + 2;
                    } else if (formatUpper.indexOf(new String(crits, 0, 2), i) == i) {
                        bufferDate.append(date.getDayTwoDigits());
                        i = i + 1;
                    } else if (format.indexOf(new String(crits, 0, 1), i) == i) {
                        bufferDate.append(date.getDay());
                    } else {
                        bufferDate.append(format.charAt(i));
                    }
                    break;
                // Mois
                case 'M':
                    // Longest token first: formatStrings[21] for the full month name, [20] for the
                    // abbreviation, [9] for the two-digit month, and each skips its extra
                    // characters.
                    if (formatUpper.indexOf(formatStrings[21], i) == i) {
                        bufferDate.append(date.getFullMonthName());
                        i = i + 3;
                    }
                    else if (formatUpper.indexOf(formatStrings[20], i) == i) {
                        bufferDate.append(date.getAbbreviatedMonthName());
                        i = i + 2;
                    } else if (formatUpper.indexOf(formatStrings[9], i) == i) {
                        bufferDate.append(date.getMonthTwoDigits());
                        i = i + 1;
                    } else if (format.indexOf("", i) == i) {
                        bufferDate.append(date.getMonth());
                    } else {
                        bufferDate.append(format.charAt(i));
                    }
                    break;
                // Initiale du jour de la semaine
                case 'L':
                    // Only an uppercase L in the original format prints the uppercased initial of
                    // the day of week; a lowercase l is copied.
                    if (format.charAt(i) == currentChar) {
                        bufferDate.append(getDayInitial(date.getDayOfWeek()).toUpperCase());
                    } else {
                        bufferDate.append(format.charAt(i));
                    }
                    break;
                default:
                    // Any other character, separators included, is copied unchanged.
                    bufferDate.append(format.charAt(i));
            }

        }
        return bufferDate.toString();
    }
    /**
     * Formate une heure selon le format donné, chaîne vide si le format est vide.
     */
    final public static String formatTime(WDHeure time,String format) {
        String sTimeFormate = "";

        // At most the first two characters of the milliseconds string are later used, fewer if
        // that string is shorter.
        int iMax = Math.min(time.getMillisecondsString().length(), 2);
        // A null or empty format gives an empty string; a format equal to formatStrings[15] is
        // replaced by the project's time mask.
        if (format != null && !"".equals(format)) {
            if (format.equals(formatStrings[15])) {
                format = WDProjet.getInstance().getFormatMasqueHeure();
            }
            int iHeure = time.getHours();

            // Support du AM/PM
            String strAMorPM = formatStrings[17];
            String strCritere = formatStrings[14];
            // When the uppercased format contains formatStrings[14], the hour switches to 12-hour
            // form: 0 becomes 12 with formatStrings[17], 12 stays 12 with formatStrings[18], 15
            // becomes 3 with [18], and 1 to 11 are kept with [17].
            if (format.toUpperCase().indexOf(strCritere) >= 0) {
                if (iHeure >= 12) {
                    strAMorPM = formatStrings[18];
                    if (iHeure > 12) iHeure = iHeure - 12;
                } else {
                    if (iHeure == 0) iHeure = 12;
                }
                // The marker is substituted before any digits, and each later replacement works on
                // the result of the previous one, in the order hours, minutes, seconds, then
                // fractions.
                format = StringUtils.replaceWithFlags(format, strCritere, strAMorPM, 16);
            }

            sTimeFormate = format;
            String strCritCur;
            strCritCur = formatStrings[11];
            // Hours are zero-padded to two digits from iHeure, so the 12-hour adjustment above is
            // what appears here.
            sTimeFormate = StringUtils.replaceWithFlags(sTimeFormate, strCritCur, NumberParser.zeroPad(iHeure, 2), 16);

            strCritCur = formatStrings[9];
            sTimeFormate = StringUtils.replaceWithFlags(sTimeFormate, strCritCur, time.getMinutesString(), 16);

            strCritCur = formatStrings[8];
            sTimeFormate = StringUtils.replaceWithFlags(sTimeFormate, strCritCur, time.getSecondsString(), 16);

            strCritCur = formatStrings[16];
            sTimeFormate = StringUtils.replaceWithFlags(sTimeFormate, strCritCur, time.getMillisecondsString().substring(0, iMax), 16);
        }
        return sTimeFormate;
    }
    /**
     * Retourne le début de la semaine donnée de l'année.
     */
	public static final WDDate firstWeekStartOfYear(int _numWeek, int _year, boolean _isSundayFirstOfWeek) {
		// The calendar starts at the current time in the default zone; only the year and day of
		// year are set, and only the date part reaches the result.
		Calendar cal =  Calendar.getInstance();
		cal.set(Calendar.YEAR, _year);
		cal.set(Calendar.DAY_OF_YEAR, 1);
		// Every offset below lands on a Monday: Sunday +1, Monday 0, Friday +3, Saturday +2. For
		// Tuesday to Thursday the flag picks the Monday before January 1 (−1, −2, −3) or the one
		// after (+6, +5, +4).
		int today = cal.get(Calendar.DAY_OF_WEEK);
		// Décalage selon le jour de la semaine du 1er janvier
		int offset = 0;
		switch (today) {
		case Calendar.SUNDAY: 
			offset = 1;
			break;
		case Calendar.TUESDAY: 
			if (_isSundayFirstOfWeek)
				offset = -1;
			else
				offset = 6;
			break;
		case Calendar.WEDNESDAY: 
			if (_isSundayFirstOfWeek)
				offset = -2;
			else
				offset = 5;
			break;
		case Calendar.THURSDAY: 
			if (_isSundayFirstOfWeek)
				offset = -3;
			else
				offset = 4;
			break;
		case Calendar.FRIDAY: 
			offset = 3;
			break;
		case Calendar.SATURDAY: 
			offset = 2;
			break;
		}
		// Week n adds (n − 1) × 7 days. Example 2025: January 1 is a Wednesday, so week 1 starts
		// on 6 January without the flag or 30 December 2024 with it. For 2024 January 1 is a
		// Monday and week 3 gives 15 January. Calendar.add carries across year boundaries, and
		// weeks of 0 or less move backwards.
		cal.add(Calendar.DAY_OF_YEAR, offset +((_numWeek-1)*7));
		return (WDDate)ObjectAllocator.allocateWithValue(24,NumberParser.toDateString(cal.getTime()));
	}
    /**
     * Décode un tableau de caractères par XOR avec une clé cyclique.
     */
    private static String decodeChars(char[] charDecode){
    	// XORs each character in place with a key chosen by its index modulo 5, cycling through
    	// five key characters, so positions 0, 5, 10 share a key. The array passed in is
    	// overwritten. Applying the same routine twice restores the original characters.
    	int longueur = charDecode.length;
    	int i=0;
    	while( longueur > i ){
    		char cTab = charDecode[i];
    		char baseChar=0;
    		switch (i%5){
    			case 0: baseChar = 'W';break;
    			case 1: baseChar = 'T';break;
    			case 2: baseChar = 'Y';break;
    			case 3: baseChar = 8;break;
    			default:baseChar= 54;break;
    		}
    		cTab ^= baseChar;
    		charDecode[i]=cTab;
    		i++;
    	}
		// intern() makes equal results share one String instance.
		return new String(charDecode).intern();
	}
    /**
     * Prépare une chaîne pour decodeChars.
     */
    private static char[] toCharsForDecode(String s){
    	// For arrays shorter than two characters, element 0 is XORed with 54 before decodeChars,
    	// so a single character ends up XORed with both 54 and the index-0 key; longer strings go
    	// through decodeChars alone.
    	char[] tabRet = s.toCharArray();
    	if (tabRet.length<2)
    		tabRet[0] = (char)(tabRet[0]^54);
		return tabRet;
    }
}

/*
 * Keeps one process-wide set of holiday rules built from code strings and tests dates against it,
 * with all mutable state static and guarded by the class lock. addHoliday picks the rule type from
 * the code length: 2 for an Easter-based day chosen through the codes table, 4 for a fixed month
 * and day, 6 for a PatternHoliday when the code matches the pattern in codes[2], and 8 for a
 * FullDateHoliday. Codes of any other length are ignored. The Easter-based days of a year are
 * computed by loadYear and cached for one year at a time, so checking dates from alternating years
 * recomputes them each time.
 */
package fr.pcsoft.wdjava.core.util;

import fr.pcsoft.wdjava.core.NumberParser;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.ressources.messages.MessageResources;
import fr.pcsoft.wdjava.core.types.WDDate;

import java.lang.reflect.Array;
import java.util.GregorianCalendar;
import java.util.HashSet;
import java.util.Iterator;

public class HolidayCache {
   private static final String[] codes;
   /**
    * Stays null until the first addHoliday call. Because rules compare by key, adding the same
    * code twice keeps only one rule.
    */
   private static HashSet holidays;
   private static final int KIND_ZERO = 0;
   private static final int KIND_ONE = 1;
   private static final int KIND_TWO = 2;
   private static final int KIND_THREE = 3;
   private static final int KIND_FOUR = 4;
   /**
    * The year whose rows are in cachedDates, or -1 before any year has been computed.
    */
   private static short cachedYear;
   /**
    * Five rows of {month, day}, indexed by the kind of a ShortCodeHoliday.
    */
   private static short[][] cachedDates;

   static {
      codes = new String[]{decode(decode("")), decode(decode("")), decode(decode("")), decode(decode("")), decode(decode("")), decode(decode("")), decode(decode(""))};
      holidays = null;
      cachedYear = -1;
      cachedDates = (short[][])null;
   }

   /**
    * Empties the set but leaves it non-null, so a later isHoliday returns false instead of raising
    * the "no rules" error. The Easter cache is kept.
    */
   public static synchronized void clear() {
      if (holidays != null) {
         holidays.clear();
      }

   }

   // Caches, for the given year, the dates derived from DateUtil.easterDate: -2, +1, +39 and +50 days.
   private static final void loadYear(int annee) {
      if (annee != cachedYear) {
         short[] easter = DateUtil.easterDate(annee);
         if (easter != null) {
            if (cachedDates == null) {
               int[] dims = new int[]{5, 2};
               // Allocated once and then overwritten in place for each new year.
               cachedDates = (short[][])Array.newInstance(Short.TYPE, dims);
            }

            cachedDates[0][0] = easter[1];
            cachedDates[0][1] = easter[2];
            GregorianCalendar gc = NumberParser.newCalendar();
            gc.set(annee, DateUtil.toZeroBasedMonth(easter[1]), easter[2]);
            // Field 6 is Calendar.DAY_OF_YEAR, and the additions are cumulative: -2, then +3 to
            // reach Easter + 1, +38 to reach +39, and +11 to reach +50. The calendar rolls over
            // month ends on its own.
            gc.add(6, -2);
            cachedDates[4][0] = (short)DateUtil.toOneBasedMonth(gc.get(2));
            cachedDates[4][1] = (short)gc.get(5);
            gc.add(6, 3);
            cachedDates[2][0] = (short)DateUtil.toOneBasedMonth(gc.get(2));
            cachedDates[2][1] = (short)gc.get(5);
            gc.add(6, 38);
            cachedDates[1][0] = (short)DateUtil.toOneBasedMonth(gc.get(2));
            cachedDates[1][1] = (short)gc.get(5);
            gc.add(6, 11);
            cachedDates[3][0] = (short)DateUtil.toOneBasedMonth(gc.get(2));
            cachedDates[3][1] = (short)gc.get(5);
            // The year is recorded only after all five rows are filled.
            cachedYear = (short)annee;
         } else {
            // With no Easter date for the year the cache is dropped, so every short-code rule
            // fails until a year with a date is loaded.
            cachedDates = (short[][])null;
         }
      }

   }

   /**
    * The code must not be null, since its length is read first. For two-character codes the table
    * order differs from the kind numbers: codes[0] gives 0, [1] gives 2, [3] gives 1, [5] gives 3,
    * [4] gives 4, and any other two-character code is ignored.
    */
   public static final synchronized void addHoliday(String code) {
      if (holidays == null) {
         holidays = new HashSet();
      }

      HolidayRule r = null;
      int len = code.length();
      switch(len) {
      case 2:
         int kind = 0;
         if (!code.equals(codes[0])) {
            if (code.equals(codes[1])) {
               kind = 2;
            } else if (code.equals(codes[3])) {
               kind = 1;
            } else if (code.equals(codes[5])) {
               kind = 3;
            } else if (code.equals(codes[4])) {
               kind = 4;
            } else {
               kind = -1;
            }
         }

         if (kind >= 0) {
            r = new ShortCodeHoliday(code, kind);
         }
      case 3:
      case 5:
      case 7:
      default:
         break;
      case 4:
         r = new FixedDateHoliday(code);
         break;
      case 6:
         // A six-character code that does not match the pattern is dropped without any error.
         if (code.matches(codes[2])) {
            r = new PatternHoliday(code);
         }
         break;
      case 8:
         r = new FullDateHoliday(code);
      }

      if (r != null) {
         holidays.add(r);
      }
   }

   /**
    * Stops at the first rule that matches. The HashSet order does not matter because only a
    * boolean is returned.
    */
   public static synchronized boolean matchesAny(PackedDate d) {
      if (holidays != null) {
         Iterator it = holidays.iterator();

         while(it.hasNext()) {
            if (((HolidayRule)it.next()).matches(d)) {
               return true;
            }
         }
      }

      return false;
   }

   /**
    * An invalid date returns false. The error is raised only when logErrors is set and no rule has
    * ever been added.
    */
   public static boolean isHoliday(WDDate dt, boolean logErrors) {
      boolean res = false;
      if (holidays == null) {
         if (logErrors) {
            WDErreurManager.raiseError(MessageResources.getMessage(codes[6]));
         }
      } else if (dt.isValid()) {
         PackedDate pdt = new PackedDate(dt);
         res = matchesAny(pdt);
      }

      return res;
   }

   // Reverses the XOR obfuscation of the string table.
   private static String decode(char[] a) {
      byte off = 24;
      int l = a.length;

      for(int i = 0; l > i; ++i) {
         switch(i % 5) {
         case 0:
            off = 126;
            break;
         case 1:
            off = 127;
            break;
         case 2:
            off = 86;
            break;
         case 3:
            off = 85;
            break;
         default:
            off = 24;
         }

         a[i] = (char)(a[i] ^ off);
      }

      return (new String(a)).intern();
   }

   private static char[] decode(String s) {
      char[] c = s.toCharArray();
      if (c.length < 2) {
         c[0] = (char)(c[0] ^ 24);
      }

      return c;
   }

   /**
    * Holiday rule of a two-letter code: a day set from Easter, whose month and day in the year are the
    * row {@code kind} of the year's cache (0 Easter, 1 Easter + 39, 2 Easter + 1, 3 Easter + 50, 4 Easter - 2).
    */
   static final class ShortCodeHoliday extends HolidayRule {
      /**
       * Row of cachedDates to compare against; kinds come only from addHoliday, in the range 0 to
       * 4.
       */
      private final int kind;

      ShortCodeHoliday(String key, int kind) {
         super(key);
         this.kind = kind;
      }

      @Override
      public boolean matches(PackedDate pdt) {
         // The lock is needed because loadYear rewrites the shared cache. The null check and the
         // year check make the rule fail when the year has no Easter date.
         synchronized(HolidayCache.class) {
            loadYear(pdt.getYear());
            return cachedDates != null && cachedYear == pdt.getYear() && cachedDates[kind][0] == pdt.getMonth() && cachedDates[kind][1] == pdt.getDay();
         }
      }
   }
}

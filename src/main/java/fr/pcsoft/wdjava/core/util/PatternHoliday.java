package fr.pcsoft.wdjava.core.util;

import fr.pcsoft.wdjava.core.NumberParser;

/**
 * Holiday rule "MMSSJJ": the day of the week JJ (1 Monday to 7 Sunday) of the week SS of the month MM,
 * as PackedDate counts them.
 */
final class PatternHoliday extends HolidayRule {
   PatternHoliday(String key) {
      super(key);
   }

   @Override
   public boolean matches(PackedDate pdt) {
      // The key is cut into three two-digit fields: "050201" is month 5, week 2, day 1 (Monday).
      return pdt.getMonth() == NumberParser.parseInt(this.key.substring(0, 2)) && pdt.getWeekOfMonth() == NumberParser.parseInt(this.key.substring(2, 4)) && pdt.getDayOfWeek() == NumberParser.parseInt(this.key.substring(4, 6));
   }
}

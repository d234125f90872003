/*
 * Holiday rule for a four-character key whose first two digits are a month and last two a day,
 * matching those in any year.
 */
package fr.pcsoft.wdjava.core.util;

import fr.pcsoft.wdjava.core.NumberParser;

final class FixedDateHoliday extends HolidayRule {
   FixedDateHoliday(String key) {
      super(key);
   }

   @Override
   public boolean matches(PackedDate pdt) {
      try {
         // The key is parsed again on every call, and a non-numeric key throws from parseInt.
         return pdt.getMonth() == NumberParser.parseInt(this.key.substring(0, 2)) && pdt.getDay() == NumberParser.parseInt(this.key.substring(2, 4));
      } catch (IllegalArgumentException e) {
         throw e;
      }
   }
}

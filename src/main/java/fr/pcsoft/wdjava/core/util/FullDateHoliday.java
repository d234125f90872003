package fr.pcsoft.wdjava.core.util;

/**
 * Holiday rule "YYYYMMDD": one given date.
 */
final class FullDateHoliday extends HolidayRule {
   FullDateHoliday(String key) {
      super(key);
   }

   @Override
   public boolean matches(PackedDate pdt) {
      // An exact text match: the key must be in the same compact form as toCompactString gives.
      return pdt.toCompactString().equals(this.key);
   }
}

/*
 * Base for holiday rules, with identity by key only, so rules of different subclasses that share a
 * key are equal and a set keeps just one.
 */
package fr.pcsoft.wdjava.core.util;

abstract class HolidayRule {
   protected String key = "";

   public HolidayRule(String key) {
      this.key = key;
   }

   public boolean equals(Object o) {
      if (o instanceof HolidayRule) {
         HolidayRule r = (HolidayRule)o;
         return r.key.equals(this.key);
      } else {
         return super.equals(o);
      }
   }

   public int hashCode() {
      return this.key.hashCode();
   }

   public abstract boolean matches(PackedDate date);
}

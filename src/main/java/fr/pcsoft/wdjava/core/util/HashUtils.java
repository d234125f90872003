/*
 * Builds int hash codes per value type, each optionally passed through mix to spread the bits.
 * hashObject picks the helper from a type code and falls back to the object's own hashCode.
 * hashLong and hashDouble fold the high 32 bits into the low 32 the way Long.hashCode and
 * Double.hashCode do, and hashBoolean uses the same 1231/1237 pair as Boolean.hashCode. Values
 * whose hashes are compared must all use the same scramble flag, since mixed and unmixed results
 * differ.
 */
package fr.pcsoft.wdjava.core.util;

import fr.pcsoft.wdjava.core.WDObjet;

import java.math.BigDecimal;

public class HashUtils {
   public static final int hashDouble(double d, boolean scramble) {
      long bits = Double.doubleToLongBits(d);
      int result = (int)(bits ^ bits >>> 32);
      if (scramble) {
         result = mix(result);
      }

      return result;
   }

   /**
    * Deterministic shift-add-xor steps, so equal inputs always give equal outputs. The mixing only
    * moves differences between inputs into more bits; it never makes distinct hashes collide less
    * often in total.
    */
   private static final int mix(int h) {
      h += ~(h << 9);
      h ^= h >>> 14;
      h += h << 4;
      h ^= h >>> 10;
      return h;
   }

   public static final int hashInt(int i, boolean scramble) {
      if (scramble) {
         i = mix(i);
      }

      return i;
   }

   public static final int hashLong(long l, boolean scramble) {
      int result = (int)(l >>> 32 ^ l);
      if (scramble) {
         result = mix(result);
      }

      return result;
   }

   /**
    * A null object hashes to 0. Codes 24 and 26 both hash getDate and code 25 hashes getHeure, all
    * three over the whole string (stringSize 0). Only the string codes (16, 19, 21, 22, 23, 28)
    * honour stringSize, and any code not matched by a specific case uses o.hashCode.
    */
   public static final int hashObject(WDObjet o, int stringSize, boolean scramble, int typeReel) {
      int res = 0;
      if (o != null) {
         switch(typeReel) {
         case 1:
            res = hashBoolean(o.getBoolean(), scramble);
            break;
         case 8:
            res = hashInt(o.getInt(), scramble);
            break;
         case 9:
            res = hashLong(o.getLong(), scramble);
            break;
         case 10:
            res = hashDecimal(o.getMonetaire(), scramble);
            break;
         case 11:
         case 13:
         case 14:
         case 15:
         case 17:
         case 18:
         case 20:
         case 29:
         default:
            res = o.hashCode();
            if (scramble) {
               res = mix(res);
            }
            break;
         case 12:
            res = hashDouble(o.getDouble(), scramble);
            break;
         case 16:
         case 19:
         case 21:
         case 22:
         case 23:
         case 28:
            res = hashString(o.getString(), stringSize, scramble);
            break;
         case 24:
            res = hashString(o.getDate(), 0, scramble);
            break;
         case 25:
            res = hashString(o.getHeure(), 0, scramble);
            break;
         case 26:
            res = hashString(o.getDate(), 0, scramble);
            break;
         case 27:
            res = hashLong(o.getDuree(), scramble);
         }
      }

      return res;
   }

   public static final int hashString(String str, int stringSize, boolean scramble) {
      // A stringSize of zero or less hashes the whole string. A positive size hashes the result of
      // StringUtils.truncate, so strings that are equal after truncation get equal hashes.
      int result = (stringSize > 0 ? StringUtils.truncate(str, stringSize) : str).hashCode();
      if (scramble) {
         result = mix(result);
      }

      return result;
   }

   public static final int hashDecimal(BigDecimal bd, boolean scramble) {
      // BigDecimal.hashCode depends on the scale, so 1.0 and 1.00 hash differently even though
      // they compare equal.
      int result = bd.hashCode();
      if (scramble) {
         result = mix(result);
      }

      return result;
   }

   public static final int hashBoolean(boolean b, boolean scramble) {
      int res = b ? 1231 : 1237;
      if (scramble) {
         res = mix(res);
      }

      return res;
   }
}

/*
 * Stores floats in a growable array whose live elements sit in data[head..tail], so both ends can
 * be read and removed in constant time. push appends after tail, and when it reaches the array
 * end, compact slides the live range back to index 0 and grows the array if needed. removeFirst
 * only advances head, leaving free slots that the next compact reclaims. The positions passed to
 * get and setAt count from head.
 */
package fr.pcsoft.wdjava.core.util;

import fr.pcsoft.wdjava.core.debug.DebugLog;

/**
 * File à double extrémité pour les réels flottants (float)
 *
 */
public class FloatDeque implements Cloneable {
   private static final String CLONE_FAILURE_MESSAGE = decode(toChars(""));
   /**
    * The deque is empty whenever head > tail, and size() is tail - head + 1; removing the last
    * element resets both to 0 and -1.
    */
   int head = 0, tail = -1;
   float[] data;

   public FloatDeque(int capacity) {
      data = new float[Math.max(4, capacity)];
   }

   /**
    * newSize 0 asks for 1.5 times the current size. Called from push with head 0 and a full array,
    * the size is at least 4, so 4 becomes 6 and a new array is made. With head 2 and tail 3, the
    * size 2 becomes 3, so the two values shift in place and tail becomes 1.
    */
   private final void compact(int newSize) {
      if (newSize == 0) {
         int sz = size();
         newSize = sz + sz / 2;
      }
      if (newSize > data.length) {
         float[] newarr = new float[newSize];
         System.arraycopy(data, head, newarr, 0, size());
         data = newarr;
      } else {
         System.arraycopy(data, head, data, 0, size());
      }
      tail -= head;
      head = 0;
   }

   /**
    * Returns the last element, the one push added most recently.
    */
   public float peek() {
      if (head > tail)
         throw new ArrayIndexOutOfBoundsException();
      return data[tail];
   }

   public void push(float d) {
      if (tail == data.length - 1)
         compact(0);
      data[++tail] = d;
   }

   public final void setAt(float d, int pos) {
      if (pos < 0)
         throw new ArrayIndexOutOfBoundsException();
      if (head + pos >= data.length) {
         // The requested size always exceeds the current length, so a new zero-filled array is
         // made. After compaction head is 0, so pos indexes data directly and any skipped slots
         // read as 0.
         compact(Math.max(pos + 1, data.length + data.length / 2));
         data[pos] = d;
         tail = pos;
      } else {
         pos += head;
         data[pos] = d;
         if (pos > tail)
            tail = pos;
      }
   }

   public float get(int pos) {
      if (pos < 0 || pos >= size())
         throw new ArrayIndexOutOfBoundsException();
      return data[head + pos];
   }

   public int size() {
      return tail - head + 1;
   }

   public float removeFirst() {
      if (head < tail) {
         float tmp = data[head];
         data[head++] = 0;
         return tmp;
      }
      if (head == tail) {
         float tmp = data[head];
         head = 0;
         tail = -1;
         return tmp;
      }
      throw new ArrayIndexOutOfBoundsException();
   }

   public final float[] toArray() {
      var arr = new float[size()];
      System.arraycopy(data, head, arr, 0, arr.length);
      return arr;
   }

   public float peekFirst() {
      if (head > tail)
         throw new ArrayIndexOutOfBoundsException();
      return data[head];
   }

   /**
    * An empty deque returns 0 rather than throwing.
    */
   public final float max() {
      var max = 0F;
      var len = size();
      if (len > 0) {
         max = -Float.MAX_VALUE;
         for (int i = head; i <= tail; i++) {
            var val = data[i];
            if (val > max)
               max = val;
         }
      }
      return max;
   }

   public float removeLast() {
      if (head < tail) {
         float tmp = data[tail];
         data[tail--] = 0;
         return tmp;
      }
      if (head == tail) {
         float tmp = data[tail];
         head = 0;
         tail = -1;
         return tmp;
      }
      throw new ArrayIndexOutOfBoundsException();
   }

   public final float min() {
      var min = 0F;
      var len = size();
      if (len > 0) {
         min = Float.MAX_VALUE;
         for (int i = head; i <= tail; i++) {
            var val = data[i];
            if (val < min)
               min = val;
         }
      }
      return min;
   }

   public FloatDeque copy() {
      try {
         var dup = (FloatDeque)clone();
         // clone copies the fields only, so the array is cloned as well to keep the copy from
         // sharing storage with this deque.
         dup.data = data.clone();
         return dup;
      } catch (CloneNotSupportedException cnso) {
         DebugLog.logError(CLONE_FAILURE_MESSAGE, cnso);
         return this;
      }
   }

   // Décodage des chaînes constantes
   private static String decode(char[] chars) {
      int len = chars.length;
      for (int i = 0; len > i; i++) {
         int key;
         switch (i % 5) {
            case 0:
               key = 95;
               break;
            case 1:
               key = 70;
               break;
            case 2:
               key = 1;
               break;
            case 3:
               key = 51;
               break;
            default:
               key = 92;
               break;
         }
         chars[i] = (char)(key ^ chars[i]);
      }
      return new String(chars).intern();
   }

   private static char[] toChars(String s) {
      char[] chars = s.toCharArray();
      if (chars.length < 2)
         chars[0] ^= 0x5c;
      return chars;
   }
}

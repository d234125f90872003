package fr.pcsoft.wdjava.core.util;

import fr.pcsoft.wdjava.core.debug.DebugLog;

public class LongDeque implements Cloneable {

   private static final String TAG = decode(toChars(""));




   long[] elements;

   /**
    * The index of the next element to dequeue.
    */
   int head = 0;

   /**
    * The index of the last element.
    */
   int tail = -1;



   /**
    * Constructs a new {@code LongDeque} instance with zero elements.
    */
   public LongDeque(int initialCapacity) {
      super();
      this.elements = new long[Math.max(4, initialCapacity)];
   }



   /**
    * Moves the elements to the start of the array, growing it if needed.
    *
    * @param maxSize
    *            the new array size, 0 to grow by half of the current size
    */
   private final void ensureCapacity(int maxSize) {
      if (maxSize == 0) {
         int expand = size();
         maxSize = expand + expand / 2;
      }
      if (maxSize > elements.length) {
         long[] newArray = new long[maxSize];
         System.arraycopy(elements, head, newArray, 0, size());
         elements = newArray;

      } else { // shift to the start
         System.arraycopy(elements, head, elements, 0, size());
      }
      tail -= head;
      head = 0;
   }




   private static String decode(char[] str) {
      int length = str.length;
      for( int i=0;length>i;i++) {
         char c = str[i];
         int sh=0;
         switch( i % 5 ) {
            case 1:
               sh=2;
               break;
            case 0:
               sh=123;
               break;
            case 3:
               sh=11;
               break;
            case 2:

               sh=36;
               break;
            default:
               sh=59;
         }
         str[i] = (char) (sh ^ c);
      }
      return new String(str).intern();
   }

   private static char[] toChars(String sl) {
      char[] c =  sl.toCharArray();
      if( c.length < 2 ) {
         c[0]^=59;
      }
      return c;
   }


   public void addLast(long object) {
      try {
         if (tail == elements.length - 1) ensureCapacity(0); // resize
      } catch (ArrayIndexOutOfBoundsException error) {
         throw error;
      }
      elements[++tail] = object;
   }

   /**
    * Will overwrite the element at the specified <code>index</code> (relative
    * to the first element).
    *
    * @param object
    *            the element to insert
    * @param index
    *            position within the elements
    *
    */
   public final void setAt(long object, int index) {
      if (index < 0) {

         throw new ArrayIndexOutOfBoundsException();
     }
      try {
         if (head + index >= elements.length) {
            ensureCapacity(Math.max(index + 1, elements.length + elements.length / 2));
            elements[index] = object;
            tail = index;
         } else {
            int adjust = head + index;
            elements[adjust] = object;
            if (adjust > tail) tail = adjust;
         }
      } catch (ArrayIndexOutOfBoundsException error) {
         throw error;
      }
   }

   /**
    * Convert the receiver to a {@code long[]}.
    *
    * @return an array between the current head and tail
    */


   public final long[] toArray() {
      long[] array = new long[size()];
      System.arraycopy(elements, head, array, 0, array.length);
      return array;
   }


   public long getLast() {
      try {
         if (head <= tail) return elements[tail];
      } catch (ArrayIndexOutOfBoundsException error) {
         throw error;
      }
      throw new ArrayIndexOutOfBoundsException();
   }

   /**
    * Returns the element at the specified <code>location</code> of this
    * {@code LongDeque}.
    *
    * @param location
    *            the index inside the receiver.
    * @return long[location] element at location.
    * @exception ArrayIndexOutOfBoundsException
    *                when location >= size()
    */
   public long get(int location) {
      try {
         if (location < 0 || location >= size()) throw new ArrayIndexOutOfBoundsException();
      } catch (ArrayIndexOutOfBoundsException error) {
         throw error;
      }
      return elements[head + location];
   }


   /**
    * Calculate the maximum element.
    *
    * @return maximum element in queue, 0 when there are no elements
    */
   public final long max() {
      int size = 0;
      try {
         size = size();
      } catch (ArrayIndexOutOfBoundsException error) {
         throw error;
      }
      if (size == 0) return 0;
      long maximum = Long.MIN_VALUE;
      for (int i = head; i <= tail; i++) {
         maximum = (elements[i] > maximum) ? elements[i] : maximum;
      }
      return maximum;
   }

   /**
    * Returns the number of elements in this {@code LongDeque}.
    *
    * @return the number of elements in this {@code LongDeque}.
    */
   public int size() {
      return tail - head + 1;
   }


   public long removeLast() {
      try {
         if (head < tail) {
            long r = elements[tail];
            elements[tail--] = 0;
            return r;
         }
         if (head == tail) {
            long r = elements[tail];
            head = 0;
            tail = -1;
            return r;
         }
      } catch (ArrayIndexOutOfBoundsException error) {
         throw error;
      }
      throw new ArrayIndexOutOfBoundsException();
   }


   public long getFirst() {
      try {
         if (head <= tail) return elements[head];
      } catch (ArrayIndexOutOfBoundsException error) {
         throw error;
      }
      throw new ArrayIndexOutOfBoundsException();
   }

   /**
    * Removes and returns the first element; its slot is cleared to 0.
    *
    * @return the element removed
    */
   public long removeFirst() {
      try {
         if (head < tail) {
            long r = elements[head];
            elements[head++] = 0;
            return r;
         }
         if (head == tail) {
            long r = elements[head];
            head = 0;
            tail = -1;
            return r;
         }
      } catch (ArrayIndexOutOfBoundsException error) {
         throw error;
      }
      throw new ArrayIndexOutOfBoundsException();
   }


   /**
    * Returns this {@code LongDeque}'s <i>minimum value</i> element.
    *
    * @return minimum value in the receiver or 0 if no elements.
    */
   public final long min() {
      int size = 0;
      try {
         size = size();
      } catch (ArrayIndexOutOfBoundsException error) {
         throw error;
      }
      if (size == 0) return 0;
      long minimum = Long.MAX_VALUE;
      for (int i = head; i <= tail; i++) {
         minimum = (elements[i] < minimum) ? elements[i] : minimum;
      }
      return minimum;
   }


   /**
    * Returns a copy of this {@code LongDeque} instance with its own element
    * array.
    *
    * @return a copy of this {@code LongDeque}
    */
   public LongDeque copy() {
      LongDeque copy = null;
      try {
         copy = (LongDeque) this.clone();
         copy.elements = this.elements.clone();
      } catch (CloneNotSupportedException e) {
         DebugLog.logError(TAG,e);
         // cannot happen, the class is Cloneable
         copy = this;
      }
      return copy;
   }

}

package fr.pcsoft.wdjava.core.util;

import fr.pcsoft.wdjava.core.debug.DebugLog;

/**
 * Classe non synchronisée.
 *
 */
public class IntDeque implements Cloneable
{
  private final static String decodedStrings = decode( toChars( "" ) );
  /**
   * The array in which the elements of the deque are stored. The capacity of the deque is the
   * length of the array. Deque elements start at elements[head] and end at
   * elements[tail].
   */
  int[] elements;

  /**
   * head == tail indique qu'il n'y a qu'un élément
   */
  int head = 0;
  int tail = -1;

  // ------------------------------------------------------------------------------------------
  // Constructors

  /**
   * Constructs an empty deque with an initial capacity sufficient to hold the
   * specified number of elements.
   *
   * @param capacity lets you skip some resizing events
   */
  public IntDeque(int capacity)
  {
    /* Each element takes one slot */
    int initialSize = Math.max(4, capacity);
    elements = new int[initialSize];
  }

  // ------------------------------------------------------------------------------------------
  // Private helper methods

  /**
   * Increases the capacity of the deque if required. If required space is specified, that
   * value is checked. Otherwise, we increment length by a reasonable amount.
   * The elements are moved to the start of the array.
   *
   * @param requiredSpace maybe 0, in which case we don't care
   */
  private final void grow(int requiredSpace)
  {
    if (requiredSpace == 0)
    {
      /* we don't care, so we choose +50% */
      int occupied = size();
      requiredSpace = occupied + (occupied / 2);
    }
    if (requiredSpace > elements.length)
    {
      int[] newData = new int[requiredSpace];
      System.arraycopy(elements, head, newData, 0, size());
      tail = tail - head;
      head = 0;
      elements = newData;
    }
    else
    {
      // end of buffer
      System.arraycopy(elements, head, elements, 0, size());
      tail = tail - head;
      head = 0;
    }
  }

  private static String decode(char[] decodedChars)
  {
    int nb = decodedChars.length;
    final int xors[] = new int[] { 42, 108, 47, 63, 117};
    for(int bcl = 0;bcl<nb;bcl++)
    {
        decodedChars[bcl] = (char)( decodedChars[bcl] ^ xors[bcl % 5]);
    }
    return new String(decodedChars).intern();
  }

  private static char[] toChars(String str)
  {
    char arg[] = str.toCharArray();
    if(arg.length < 2)
    {
        arg[0] = (char)(arg[0] ^ 117);
    }
    return arg;
  }

  /**
   * Retourne la valeur de l'élément minimum du tableau (Non triée)
   *
   * @return int @throws ArrayIndexOutOfBoundsException si erreur d'index
   */
  public final int min()
  {
    int min;
    try
    {
      if(size() == 0)
      {
        min = 0;
      }
      else
      {
        min = Integer.MAX_VALUE;
        for(int bcl = head; bcl <= tail; bcl++)
        {
          final int val = elements[bcl];
          if(val < min)
          {
            min = val;
          }
        }
      }
    }
    catch(ArrayIndexOutOfBoundsException e)
    {
      throw e;
    }
    return min;
  }

  /**
   * Renseigne une (affecte) l'élément à la position donnée.
   *
   * @param element : élément de type <code>int</code>.
   * @param position : Position.
   */
  public final void setAt(int element, int position)
  {
    if(position < 0)
    {
      throw new ArrayIndexOutOfBoundsException();
    }
    try
    {
      if(head + position >= elements.length)
      {
        grow(Math.max(position + 1, elements.length + (elements.length / 2)));
        elements[position] = element;
        tail = position;
      }
      else
      {
        final int pos = head + position;
        elements[pos] = element;
        if(pos > tail)
        {
          // tail reste le plus grand index occupé
          tail = pos;
        }
      }
    }
    catch(ArrayIndexOutOfBoundsException e)
    {
      throw e;
    }
  }

  /**
   * Retourne la valeur de l'élément maximum du tableau (Non triée)
   *
   * @return int max
   */
  public final int max()
  {
    int max;
    try
    {
      if(size() == 0)
      {
        max = 0;
      }
      else
      {
        max = Integer.MIN_VALUE;
        for(int bcl = head; bcl <= tail; bcl++)
        {
          final int val = elements[bcl];
          if(val > max)
          {
            max = val;
          }
        }
      }
    }
    catch(ArrayIndexOutOfBoundsException e)
    {
      throw e;
    }
    return max;
  }

  // ------------------------------------------------------------------------------------------
  // Public manipulation methods

  /**
   * Ajoute l'élément en fin de file.
   */
  public void addLast(int e)
  {
    try
    {
      if(tail == elements.length - 1)
      {
        grow(0);
      }
    }
    catch(ArrayIndexOutOfBoundsException e1)
    {
      throw e1;
    }
    // tail doit toujours être le plus grand index
    elements[++tail] = e;
  }

  /**
   * Removes the element at the head of this deque and returns it.
   */
  public int pollFirst()
  {
    try
    {
      if(head < tail) // le cas head == tail doit être traité à part
      {
        final int res = elements[head];
        elements[head] = 0;
        head++;
        return res;
      }
    }
    catch(ArrayIndexOutOfBoundsException e)
    {
      throw e;
    }

    if(head == tail)
    {
      int res = elements[head];
      head = 0;
      tail = -1;
      return res;
    }
    throw new ArrayIndexOutOfBoundsException();
  }

  public int get(int i)
  {
    try
    {
      if(i < 0 || i >= size())
      {
        throw new ArrayIndexOutOfBoundsException();
      }
    }
    catch(ArrayIndexOutOfBoundsException e)
    {
      throw e;
    }
    return elements[head + i];
  }

  // ------------------------------------------------------------------------------------------
  // Methods returning information about this deque

  /**
   * Size of the queue.
   */
  public int size()
  {
    return tail - head + 1;
  }

  public final int[] toArray()
  {
    final int result[] = new int[size()];
    System.arraycopy(elements, head, result, 0, result.length);
    return result;
  }

  /**
   * Removes the tail element and returns it.
   *
   * @return The tail element of this deque.
   * @throws ArrayIndexOutOfBoundsException if the deque is empty.
   */
  public int pollLast()
  {
    try
    {
      if (head < tail)
      {
        final int res;
        res = elements[tail];
        elements[tail] = 0;
        tail--;
        return res;
      }
    }
    catch (ArrayIndexOutOfBoundsException e)
    {
      throw e;
    }

    if (head == tail)
    {
      final int res = elements[tail];
      head = 0;
      tail = -1;
      return res;
    }

    throw new ArrayIndexOutOfBoundsException();
  }

  /**
   * Retourne le premier élément sans le retirer.
   */
  public int peekFirst()
  {
    try
    {
      if(head <= tail)
      {
        return elements[head];
      }
    }
    catch(ArrayIndexOutOfBoundsException e)
    {
      throw e;
    }

    throw new ArrayIndexOutOfBoundsException();
  }

  /**
   * Retourne le dernier élément sans le retirer.
   */
  public int peekLast()
  {
    try
    {
      if(head <= tail)
      {
        return elements[tail];
      }
    }
    catch(ArrayIndexOutOfBoundsException e)
    {
      throw e;
    }

    throw new ArrayIndexOutOfBoundsException();
  }

  public IntDeque copy()
  {
    IntDeque copy;
    try
    {
      copy = (IntDeque) clone();
      copy.elements = ((int[]) elements.clone());
    }
    catch(CloneNotSupportedException ex)
    {
      DebugLog.logException(decodedStrings,ex);
      copy = this;
    }
    return copy;
  }

}

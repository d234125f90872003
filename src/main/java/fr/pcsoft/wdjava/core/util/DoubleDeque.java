package fr.pcsoft.wdjava.core.util;

import fr.pcsoft.wdjava.core.debug.DebugLog;

/**
 * <h1>Attention :</h1>
 * <ul>
 * <li>Cette implémentation n'est pas synchronisée
 * <li>On ne peut ajouter que en fin de liste.
 * <li>Permet l'ajout d'éléments en fin de liste
 * <li>Permet le retrait du premier et du dernier élément
 * </ul>
 */
public class DoubleDeque implements Cloneable {

  private static final String tag = decodeChars(toKeyChars(""));
  
  /**
   * Tableau d'éléments de la liste
   */
  double[] buffer;

  /**
   * Index du 1er élément 
   */
  int head = 0;

  /**
   * Index du dernier élément
   */
  int tail = -1;

  /**
   * Constructeur d'un Deque d'type
   * 
   * @param initialCapacity
   *          taille initiale
   */
  public DoubleDeque(int initialCapacity) {
    this.buffer = new double[Math.max(4, initialCapacity)];
  }

  /**
   * Vérifie que le nombre d'éléments disponibles est au moins <code>minCapacity</code>. Si <code>minCapacity</code> vaut <code>0</code>, la valeur
   * <code>size + size / 2</code> est utilisée. Les éléments sont ramenés en début de tableau.
   * 
   * @param minCapacity
   */
  private final void ensureCapacity(int minCapacity) {
    if (minCapacity == 0)
      minCapacity = size() + size() / 2;
    if (minCapacity > buffer.length) {
      double[] newArray = new double[minCapacity];
      System.arraycopy(buffer, head, newArray, 0, size());
      buffer = newArray;
    }
    else {
      System.arraycopy(buffer, head, buffer, 0, size());
    }
    tail -= head;
    head = 0;
  }


  private static String decodeChars(char[] pChars) {
    int nMax = pChars.length;
    for(int i=0;nMax>i;++i) {
      char carac = pChars[i];
      char facteur = 0;
      switch(i%5) {
        case 0:facteur = 23;break;
        case 1:facteur = 88;break;
        case 2:facteur = 31;break;
        case 3:facteur = 11;break;
        default:facteur = 115;break;
      }
      pChars[i] = (char) (carac^facteur);
    }
    return new String(pChars).intern();
  }
  
  private static char[] toKeyChars(String pString) {
    char[] chars = pString.toCharArray();
    if(chars.length<2)chars[0]^=115;
    return chars;
  }
  
  /**
   * Retourne la taille de la liste.
   * 
   * @return nombre d'éléments dans la liste
   */
  public int size() {
    return tail - head + 1;
  }

  /**
   * Ajoute en fin de liste un nouvel élement.
   * 
   * @param e
   *          élement à ajouter en fin de liste
   */
  public void addLast(double e) {
    try {
      // Vérifier qu'il n'y a pas besoin d'augmenter la capacité
      // du tableau des éléments, si ça devient le cas on ajoute
      // 50% d'emplacement de plus
      if (tail == buffer.length - 1)
        ensureCapacity(0);

      buffer[++tail] = e;
    }
    catch (ArrayIndexOutOfBoundsException ex) {
      throw ex;
    }
  }

  @SuppressWarnings("boxing")
  public final void set(double value, int indice) {
    if(indice < 0)
      throw new ArrayIndexOutOfBoundsException();
    
    if(head+indice>=buffer.length) {
      // La réallocation est nécessaire
      int newSize = Math.max(indice+1, buffer.length + buffer.length/2);
      ensureCapacity(newSize);
      buffer[indice] = value;
      tail = indice;
    } else {
      int index = head + indice;
      buffer[index] = value;
      if (index > tail)
        tail = index;
    }
  }

  /**
   * Enlève le premier élément de la liste.
   * 
   * @return premier élément de la liste
   */
  public double removeFirst() {
    double e;

    try {
      if (head < tail) {
        e = buffer[head];
        buffer[head++] = 0;
      } else if (head == tail) {
        e = buffer[head];
        head = 0;
        tail = -1;
      } else {
        throw new ArrayIndexOutOfBoundsException();
      }
    } catch (ArrayIndexOutOfBoundsException ex) {
      throw ex;
    }

    return e;
  }


  /**
   * Retourne l'élément à la position <code>i</code>.
   * 
   * @param i
   *          position dans la liste de l'élément à retourner
   * @return élément à la position <code>i</code>
   */
  public double get(int i) {
    try {
      if (i >= 0 && i < size())
        return buffer[head + i];

      throw new ArrayIndexOutOfBoundsException();
    }
    catch (ArrayIndexOutOfBoundsException e) {
      throw e;
    }
  }

  /**
   * Retire le dernier élément de la liste.
   * 
   * @return le dernier élément de la liste
   * @throws ArrayIndexOutOfBoundsException si la liste est vide
   */
  public double removeLast() {
    double e;

    try {
      if (head < tail) {
        e = buffer[tail];
        buffer[tail--] = 0;
      }
      else if (head == tail) {
        e = buffer[tail];
        head = 0;
        tail = -1;
      }
      else {
        throw new ArrayIndexOutOfBoundsException();
      }
    }
    catch (ArrayIndexOutOfBoundsException ex) {
      throw ex;
    }

    return e;
  }

  /**
   * Retourne le dernier élément de la liste.
   * 
   * @return retourne le dernier élément la liste, cerncé par l'indice <code>tail</code>
   */
  public double peekLast() {
    try {
      if (head <= tail)
        return buffer[tail];
      else
        throw new ArrayIndexOutOfBoundsException();
    }
    catch (ArrayIndexOutOfBoundsException e) {
      throw e;
    }
  }


  /**
   * Get the maximum value of given range.
   * 
   * @return max value
   */
  public final double max() {
    double max;
    double value;

    try {
      if (size() == 0)
        max = 0;
      else {
        max = -Double.MAX_VALUE;

        for (int i = head; i <= tail; ++i) {
          value = buffer[i];
          if (value > max)
            max = value;
        }
      }
    }
    catch (ArrayIndexOutOfBoundsException e) {
      throw e;
    }

    return max;
  }

  /**
   * Retourne une copie du Deque dans un array de <code>double</code>.
   * 
   * @return <code>array</code> avec l'ensemble des éléments du deque
   */
  public final double[] toArray() {
    final double[] array = new double[size()];
    System.arraycopy(buffer, head, array, 0, array.length);
    return array;
  }

  /**
   * Retourne le premier élément.
   * 
   * @return retourne le premier élément la liste, cerncé par l'indice <code>head</code>
   */
  public double peekFirst() {
    try {
      if (head <= tail)
        return buffer[head];
      else
        throw new ArrayIndexOutOfBoundsException();
    }
    catch (ArrayIndexOutOfBoundsException e) {
      throw e;
    }
  }

  public DoubleDeque copy() {
    DoubleDeque result;
    try {
      result = (DoubleDeque) clone();
      result.buffer = buffer.clone();
    } 
    catch(CloneNotSupportedException pE) {
      DebugLog.reportException(tag, pE);
      result = this;
    }
    return result;
  }

  /**
   * Get the minimum value of given range.
   * 
   * @return min value
   */
  public final double min() {
    double min;
    double value;

    try {
      if (size() == 0)
        min = 0;
      else {
        min = Double.MAX_VALUE;

        for (int i = head; i <= tail; ++i) {
          value = buffer[i];
          if (value < min)
            min = value;
        }
      }
    }
    catch (ArrayIndexOutOfBoundsException e) {
      throw e;
    }

    return min;
  }

}

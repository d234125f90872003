package fr.pcsoft.wdjava.core.util;

public class DoubleUtils
{
  private static double EPSILON = 1E-6;

  /**
   * Comparaison poussé de 2 doubles.<br>
   * Comparaison sur n décimales
   *
   * @param d0
   *          première double à comparer
   * @param d1
   *          deuxième double à comparer
   * @return <b>true</b> si l'ecart sur l'égalité <br>
   *         d0.equals(d1) est en dessous de la valeur max toléré <br>
   *         sinon <b>false</b>
   */
  public static boolean equalsDouble(double d0, double d1)
  {
    return Math.abs(d0 - d1) < EPSILON;
  }

  public static boolean equalsDoubleInt(double d0, int i0)
  {
    return Math.abs(d0 - i0) < EPSILON;
  }

  public static boolean equalsDoubleLong(double d0, long l0)
  {
    return Math.abs(d0 - l0) < EPSILON;
  }

  public static boolean equalsIntDouble(int i0, double d0)
  {
    return Math.abs(i0 - d0) < EPSILON;
  }

  public static boolean equalsLongDouble(long l0, double d0)
  {
    return Math.abs(l0 - d0) < EPSILON;
  }
}

package fr.pcsoft.wdjava.core.util;

import fr.pcsoft.wdjava.core.NumberParser;
import fr.pcsoft.wdjava.core.types.WDDate;

import java.util.Calendar;
import java.util.GregorianCalendar;

/**
 * Date encapsulée dans un <code>long</code>
 *
 */
@SuppressWarnings( "rawtypes" )
public class PackedDate implements Comparable
{
  private static PackedDate cache = null;
  private static long cacheTime = 0L;

  private long packed = 0;

  /**
   * Construit une PackedDate de la date donnée
   *
   * @param c
   *          la date
   */
  public PackedDate(Calendar c)
  {
    final int day = c.get(Calendar.DAY_OF_MONTH);
    this.packed = (long) (day & 0xff) | (long) (DateUtil.toOneBasedMonth(c.get(Calendar.MONTH)) & 0xff) << 8 | (long) (c.get(Calendar.YEAR) & 0xffff)
        << 16 | (long) (DateUtil.toWdDayOfWeek(c.get(Calendar.DAY_OF_WEEK)) & 0xff) << 32
        | (long) ((byte)Math.ceil((double) day / 7) & 0xff) << 40;
  }

  /**
   * Construit une PackedDate de la date donnée
   *
   * @param day
   *          jour du mois
   * @param month
   *          mois
   * @param year
   *          annee
   */
  private PackedDate(byte day, byte month, short year)
  {
    this.packed = (month & 0xff) << 8 | day | (year & 0xffff) << 16;
  }

  /**
   * Construit une PackedDate depuis un WDDate
   * @param d WDDate
   */
  public PackedDate(WDDate d)
  {
    this((byte)d.getDay(), (byte)d.getMonth(), (short)d.getYear());
    final byte week = (byte) Math.ceil((double) d.getDay() / 7);
    this.packed |= (long) (week & 0xff) << 40 | (long) (d.getDayOfWeek() & 0xff) << 32;
  }

  /**
   * Retourne la date courante. La date en cache est recalculée après une minute.
   *
   * @return the current date
   */
  public final static PackedDate now()
  {
    final long now = System.currentTimeMillis();
    if (cache == null || now - cacheTime > 60000)
    {
      final GregorianCalendar gCurrentCalendar = NumberParser.newCalendar();
      gCurrentCalendar.setTimeInMillis(now);
      cache = new PackedDate(gCurrentCalendar);
      cacheTime = now;
    }
    return cache;
  }

  /**
   * Retourne le jour du mois
   *
   * @return jour du mois
   */
  public final byte getDay()
  {
    return (byte) (packed & 0xFF);
  }

public final byte getMonth()
  {
    return (byte) ((packed >> 8) & 0xFF);
  }

  /**
   * Gets the year (année)
   *
   */
  public final short getYear()
  {
    return (short) ((packed >> 16) & 0xffff);
  }

  /**
   * Set the date in the supplied calendar
   *
   * @param c
   *          the updated calendar
   */
  public final void setTo(Calendar c)
  {
    c.set(getYear(), DateUtil.toZeroBasedMonth(getMonth()), getDay());
  }

  /**
   * Comparison
   *
   * @param a
   *          début
   * @param b
   *          fin
   * @return true si cette date est avant <code>a</code> ou après <code>b</code>
   */
  public final boolean isBetween(PackedDate a, PackedDate b)
  {
    return ((a != null && a.isAfter(this)) || (b != null && isAfter(b)));
  }

  public boolean sameDate(PackedDate d)
  {
    return d != null && getDay() == d.getDay() && getMonth() == d.getMonth() && getYear() == d.getYear();
  }

  public boolean isAfter(PackedDate d)
  {
    final short y = getYear();
    final byte m = getMonth();
    return (y > d.getYear() || (y == d.getYear() && (m > d.getMonth() || (m == d.getMonth() && getDay() > d.getDay()))));
  }

  /**
   * Retourne le jour de la semaine de 1 à 7 (lundi à dimanche dans le calendrier Grégorien)
   *
   * @return Jour de la semaine ( 1 -> 7 ) ( Lundi -> Dimanche )
   *
   */
  public final byte getDayOfWeek()
  {
    return (byte) ((packed >> 32) & 0x0ff);
  }

  /**
   * Retourne la semaine dans le mois.
   * @return semaine du mois
   */
  public final byte getWeekOfMonth()
  {
    return (byte) ((packed >> 40) & 0x0ffL);
  }

  public boolean isSaturday()
  {
    return getDayOfWeek() == 6;
  }

  public boolean isSunday()
  {
    return getDayOfWeek() == 7;
  }

  public final boolean isSpecialDay()
  {
    final long typeN = packed >> 48;
    byte type = (byte) (typeN & 0x0ffL);
    if (type == 0)
    {
      // calcul puis mise en cache du résultat
      type = HolidayCache.matchesAny(this) ? (byte) 2 : 1;
      packed |= (long) (type & 0xff) << 48;
    }
    return type == 2;
  }

  public String toCompactString()
  {
    final StringBuffer sb = new StringBuffer(8).append(NumberParser.zeroPad(getYear(), 4)).append(NumberParser.zeroPad(getMonth(), 2)).append(
        NumberParser.zeroPad(getDay(), 2));
    return sb.toString();
  }

  @Override
  public String toString()
  {
    return getDay() + "/" + getMonth() + "/" + getYear();
  }

  @Override
  public boolean equals(Object obj)
  {
    return obj instanceof PackedDate ? sameDate((PackedDate) obj) : super.equals(obj);
  }

  @Override
  public int hashCode()
  {
    return (getYear() & 0xffff ) << 16 | (getMonth() & 0xff ) << 8 | getDay() & 0xff;
  }

  @Override
  public int compareTo(Object o)
  {
    return compareWith((PackedDate) o);
  }

  public int compareWith(PackedDate date)
  {
    return isAfter(date) ? 1 : sameDate(date) ? 0 : -1;
  }
}

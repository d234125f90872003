/*
 * Static helpers that pack and unpack bytes in a long and translate between a format/mode int word
 * and small codes. decodeFormat reads the low 16 bits and decodeMode reads bits 16 to 19.
 * combineFlags builds a word back from their results.
 */
package fr.pcsoft.wdjava.ui.image;

public class ImageFlags
{
  public static final int SHIFT_0=0;
  public static final int SHIFT_1=8;
  public static final int SHIFT_2=16;
  public static final int SHIFT_3=24;
  public static final int SHIFT_4=32;
  public static final int SHIFT_5=40;

  /**
   * Example: extractByte(0xAB34, SHIFT_1) returns (byte)0xAB.
   */
  public static byte extractByte(final long value, final int shift)
  {
    return (byte)((value>>shift)&0xFF);
  }

  /**
   * Patterns are tested from 10 down to 2, so a value matching several takes the first; 7, for
   * instance, also contains 6, 5 and 3. Example: 6 returns 72, which combineFlags maps back to 6;
   * no match returns 78, which combineFlags turns into 1.
   */
  public static int decodeFormat(final int _iFormat)
  {
    if ((_iFormat&0xFFFF &10)==10)
    {
      return 10;
    }
    return (_iFormat&0xFFFF &9)==9?9:(_iFormat&0xFFFF &8)==8?8:(_iFormat&0xFFFF &7)==7?7:(_iFormat&0xFFFF &6)==6?72:(_iFormat&0xFFFF &5)==5?5:(_iFormat&0xFFFF &4)==4?77:(_iFormat&0xFFFF &3)==3?69:(_iFormat&0xFFFF &2)==2?67:78;
  }

  /**
   * h is the row, taken from bit 0x10000 or 0x20000, with the first winning when both are set. Bit
   * 0x40000 or 0x80000 picks the column, giving 3*h plus 0, 1 or 2. Example: 0x50000 gives h=1 and
   * column 1, so 4.
   */
  public static int decodeMode(final int _iMode)
  {
    int h=0;
    int rc;
    if ((_iMode&0xF0000 &0x10000)==0x10000)
    {
      h=1;
    }
    else if ((_iMode&0xF0000 &0x20000)==0x20000)
    {
      h=2;
    }

    if ((_iMode&0xF0000 &0x40000)==0x40000)
    {
      switch (h)
      {
        case 0:
          rc=1;
          break;
        case 2:
          rc=7;
          break;
        default:
          rc=4;
          break;
      }
    }
    else if ((_iMode&0xF0000 &0x80000)==0x80000)
    {
      switch (h)
      {
        case 0:
          rc=2;
          break;
        case 2:
          rc=8;
          break;
        default:
          rc=5;
          break;
      }
    }
    else
    {
      switch (h)
      {
        case 0:
          rc=0;
          break;
        case 2:
          rc=6;
          break;
        default:
          rc=3;
          break;
      }
    }
    return rc;
  }

  public static int combineFlags(final int _iFormat, final int _iMode)
  {
    int rc=1;
    switch (_iFormat)
    {
      case 5:
        rc=5;
        break;
      case 7:
        rc=7;
        break;
      case 8:
        rc=8;
        break;
      case 9:
        rc=9;
        break;
      case 10:
        rc=10;
        break;
      case 67:
        rc=2;
        break;
      case 69:
        rc=3;
        break;
      case 72:
        rc=6;
        break;
      case 77:
        rc=4;
        break;
    }
    // Reverses decodeMode: mode 4 sets 0x10000|0x40000, while mode 0 adds no bits.
    switch (_iMode)
    {
      case 1:
        rc|=0x00040000;
        break;
      case 2:
        rc|=0x00080000;
        break;
      case 3:
        rc|=0x00010000;
        break;
      case 4:
        rc|=(0x00010000|0x00040000);
        break;
      case 5:
        rc|=(0x00010000|0x00080000);
        break;
      case 6:
        rc|=0x00020000;
        break;
      case 7:
        rc|=(0x00020000|0x00040000);
        break;
      case 8:
        rc|=(0x00020000|0x00080000);
        break;
    }
    return rc;
  }

  public static final long getVersion()
  {
    return 1100820250625L;
  }

  /**
   * Clears the byte at shift and inserts byteValue; for example, setByte(0x1234, 8, (byte)0xAB)
   * gives 0xAB34.
   */
  public static final long setByte(final long value, final int shift, final byte byteValue)
  {
    final long valueMask = 0xFF;
    final long shiftedValueMask = valueMask << shift;
    final long mask = ~shiftedValueMask;
    return (value & mask) | ((long)(byteValue & 0xFF) << shift);
  }

  public static String passThrough(final String _sMessage)
  {
    return _sMessage;
  }
}

/*
 * Size constants and helpers that estimate byte counts: sizeOfType maps an int type code to a
 * fixed width, while stringSize and byteArraySize add a fixed overhead to the content length.
 */
package fr.pcsoft.wdjava.core.util;

public class TypeSizes
{
  public static final int HEADER_SIZE = 72;
  public static final int SHORT_SIZE = 12;
  public static final int RECORD_SIZE = 56;
  public static final int INT_SIZE = 16;
  public static final int BYTE_SIZE = 8;
  public static final int LONG_SIZE_A = 24;
  public static final int LONG_SIZE_B = 24;
  public static final int DATE_SIZE = 16;
  public static final int TIME_SIZE = 24;

  public static final int STRING_HEADER_SIZE = 16;
  public static final int ARRAY_HEADER_SIZE = 16;
  public static final int REFERENCE_SIZE = 4;
  public static final int OBJECT_HEADER_SIZE = 16;
  public static final int OBJECT_FIELDS_SIZE = 16;

  public static int sizeOfType(int pType)
  {
    int iRes = 0;
    switch(pType)
    {
      case 1:
      case 4:
      case 8:
      case 16:
      case 19:
      case 28:
      case 30:
      case 36:
      case 37:
      case 111:
      {
        iRes = 4;
        break;
      }
      case 5:
      case 9:
      case 14:
      {
        iRes = 8;
        break;
      }
      case 10:
      {
        iRes = 10;
        break;
      }
      case 12:
      {
        iRes = 8;
        break;
      }
      case 17:
      case 81:
      {
        iRes = 1;
        break;
      }
      case 24:
      {
        iRes = 9;
        break;
      }
      case 25:
      {
        iRes = 10;
        break;
      }
      case 26:
      {
        iRes = 8;
        break;
      }
      case 27:
      {
        iRes = 8;
        break;
      }
      // Unlisted codes give 0, so callers cannot tell an unknown type from a zero-width one.
      default:
        iRes = 0;
        break;
    }
    return iRes;
  }

  public static long stringSize(String pStr)
  {
    long iRes = 0;
    if(pStr != null)
    {
      // Two bytes per char plus 38; for example "abc" gives 3*2+38 = 44, and null gives 0.
      iRes = pStr.length() * 2 + 38;
    }
    return iRes;
  }

  public static long byteArraySize(byte[] pByteArray)
  {
    // Length plus 14; for example 10 bytes gives 24, and a null array throws NullPointerException,
    // unlike stringSize.
    return pByteArray.length + 14;
  }
}

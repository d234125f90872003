/*
 * Reads an EXIF orientation value for an image given by path or bytes, and applies that
 * orientation to a bitmap. Streams, byte arrays included, are copied to a temporary file and read
 * back through the path overload, since the ExifInterface call takes a file path. Failures are
 * logged and the orientation falls back to 0, which applyOrientation leaves untouched.
 */
package fr.pcsoft.wdjava.ui.image;

import android.graphics.Bitmap;
import android.media.ExifInterface;

import fr.pcsoft.wdjava.core.debug.DebugLog;
import fr.pcsoft.wdjava.core.ressources.AndroidResources;
import fr.pcsoft.wdjava.core.util.FileStreams;
import fr.pcsoft.wdjava.file.FileUtils;
import fr.pcsoft.wdjava.ui.support.ImageUtils;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;

public class ExifOrientationReader
{
  private static final String[] STRINGS=new String[]
  { decode(toChars("")), decode(toChars("")), decode(toChars("")), decode(toChars("")), decode(toChars("")) };

  /**
   * The finally block deletes the temporary file, so it does not remain when copying or reading
   * throws.
   */
  private static final int readOrientationFromStream(final InputStream _is)throws IOException
  {
    final File tempFile=FileUtils.createTempFile("", STRINGS[1]);
    try
    {
      FileStreams.copyToFile(_is, tempFile);
      return readOrientation(tempFile.getPath());
    }
    finally
    {
      if (tempFile!=null)
      {
        if (tempFile.exists())
        {
          tempFile.delete();
        }
      }
    }
  }

  /**
   * Resources that open as a stream go through a temporary copy. Otherwise the path part extracted
   * by FileUtils must match one of two fixed names, ignoring case, before ExifInterface reads the
   * attribute. Any other path returns 0.
   */
  public static final int readOrientation(final String _path)
  {
    int orient=0;
    try
    {
      final InputStream is=AndroidResources.openResourceStream(_path);
      if (is!=null)
      {
        orient=readOrientationFromStream(new BufferedInputStream(is));
      }
      else
      {
        final String pathLC=FileUtils.extractPathPart(_path, 8);
        if (pathLC!=null)
        {
          if (pathLC.equalsIgnoreCase(STRINGS[2])||pathLC.equalsIgnoreCase(STRINGS[4]))
          {
            // The attribute defaults to 0 when the image has none.
            orient=new ExifInterface(FileUtils.getFile(_path).getPath()).getAttributeInt(STRINGS[3], 0);
          }
        }
      }
    }
    catch (IOException e1)
    {
      DebugLog.logError(STRINGS[0], e1);
    }
    return orient;
  }

  /**
   * Byte input is wrapped in streams and read through the same temporary-file route.
   */
  public static final int readOrientation(final byte[] _b)
  {
    int orient=0;
    try
    {
      orient=readOrientationFromStream(new BufferedInputStream(new ByteArrayInputStream(_b)));
    }
    catch (IOException e)
    {
      DebugLog.logError(STRINGS[0], e);
    }
    return orient;
  }

  /**
   * Maps ExifInterface orientation constants to rotations, flips or a mirror-plus-rotation;
   * normal, undefined and unknown values return the bitmap unchanged. For example,
   * ORIENTATION_ROTATE_90 rotates by 90 degrees, and TRANSPOSE mirrors and rotates by 270.
   */
  public static final Bitmap applyOrientation(Bitmap _bmp, final int _orientation)
  {
    switch (_orientation)
    {
      case ExifInterface.ORIENTATION_ROTATE_180:
        _bmp=ImageUtils.rotate(_bmp, 180.0, 0, 0, 0);
        break;
      case ExifInterface.ORIENTATION_FLIP_VERTICAL:
        _bmp=ImageUtils.flipVertical(_bmp);
        break;
      case ExifInterface.ORIENTATION_FLIP_HORIZONTAL:
        _bmp=ImageUtils.flipHorizontal(_bmp);
        break;
      case ExifInterface.ORIENTATION_TRANSPOSE:
        _bmp=ImageUtils.mirrorAndRotate(_bmp, 1, 270.0);
        break;
      case ExifInterface.ORIENTATION_ROTATE_90:
        _bmp=ImageUtils.rotate(_bmp, 90.0, 0, 0, 0);
        break;
      case ExifInterface.ORIENTATION_TRANSVERSE:
        _bmp=ImageUtils.mirrorAndRotate(_bmp, 1, 90.0);
        break;
      case ExifInterface.ORIENTATION_ROTATE_270:
        _bmp=ImageUtils.rotate(_bmp, 270.0, 0, 0, 0);
        break;
    }
    return _bmp;
  }

  private static String decode(final char[] k)
  {
    for (int i=0,ul=k.length;ul>i;i=i+1)
    {
      int f=6;
      switch (i%5)
      {
        case 0:
          f=59;
          break;
        case 1:
          f=49;
          break;
        case 2:
          f=37;
          break;
        case 3:
          f=40;
          break;
        default:
          f=6;
      }
      k[i]^=f;
    }
    return new String(k).intern();
  }

  private static char[] toChars(final String s)
  {
    final char[] k=s.toCharArray();
    if (k.length<2)
    {
      k[0]^=6;
    }
    return k;
  }
}

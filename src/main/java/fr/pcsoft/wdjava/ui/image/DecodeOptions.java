/*
 * Extends BitmapFactory.Options with target size, rotation, resize mode, mutability, EXIF
 * orientation and flag bits that decoders read before and after decoding. Callers set the target
 * with setTargetSize or setTargetFromView. computeInSampleSize derives the subsample from the
 * decoded bounds, and applyTransforms then reshapes the resulting bitmap. copy duplicates the
 * whole set, inherited fields included.
 */
package fr.pcsoft.wdjava.ui.image;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;

import fr.pcsoft.wdjava.compat.api.PlatformCompat;
import fr.pcsoft.wdjava.core.annotation.AndroidApiLevel;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.debug.DebugLog;
import fr.pcsoft.wdjava.core.exception.PlatformException;
import fr.pcsoft.wdjava.ui.support.BitmapUtils;
import fr.pcsoft.wdjava.ui.support.ImageUtils;
import fr.pcsoft.wdjava.ui.support.ViewUtils;

/**
 * Decode options to use with the Android {@link BitmapFactory}.
 *
 */
public class DecodeOptions
        extends BitmapFactory.Options
        implements Cloneable
{
  private static final String LOG_MESSAGE=decode(toChars(""));

  public static final int FLAG_ROTATE   =0x0001;
  public static final int FLAG_CROP     =0x0002;
  public static final int FLAG_MIRROR   =0x0004;
  public static final int FLAG_SCALE    =0x0008;

  public boolean enabled=true;

  public boolean useCache=false;
  private int maxWidth=-1;
  private int maxHeight=-1;
  /**
   * Target size only counts when this is true; DrawableTask.prepare forces it on.
   */
  boolean boundsSet=false;
  public int resizeMode=1;
  public int rotation=0;
  boolean mutable=false;
  public boolean exifEnabled=false;
  public int exifOrientation=0;
  public int density=-1;
  private int flags=0;

  public DecodeOptions()
  {
    // Scaling starts off, so the density term of needsTransform stays false unless a caller turns
    // scaling back on.
    inScaled=false;
  }

  final boolean hasTargetSize()
  {
    return boundsSet&&maxWidth>0&&maxHeight>0;
  }

  private static String decode(final char[] k)
  {
    for (int i=0,ul=k.length;ul>i;i=i+1)
    {
      int f=83;
      switch (i%5)
      {
        case 0:
          f=8;
          break;
        case 1:
          f=46;
          break;
        case 2:
          f=62;
          break;
        case 3:
          f=61;
          break;
        default:
          f=83;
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
      k[0]^='S';
    }
    return k;
  }

  /**
   * Steps run in a fixed order: resize, rotate, mutable copy, then EXIF orientation, each
   * replacing the bitmap. Null input, or no needed transform, returns the input as is.
   */
  public Bitmap applyTransforms(Bitmap _bmp)
  {
    if (_bmp!=null&&needsTransform())
    {
      if (resizeMode!=1)
        _bmp=ImageUtils.resize(_bmp, resizeMode);
      if (rotation!=0)
        _bmp=ImageUtils.applyRotation(_bmp, rotation);
      if (mutable&&!_bmp.isMutable())
        _bmp=BitmapUtils.ensureMutable(_bmp);
      if (exifEnabled&&exifOrientation>0)
        _bmp=ExifOrientationReader.applyOrientation(_bmp, exifOrientation);
    }
    return _bmp;
  }

  /**
   * With _strict false the size is stored, but hasTargetSize stays false until boundsSet is set.
   */
  public final void setTargetSize(final int w, final int h, final boolean _strict)
  {
    maxWidth=w;
    maxHeight=h;
    boundsSet=_strict;
  }

  public final void setFlag(final int flag, final boolean set)
  {
    if (set)
      flags|=flag;
    else
      flags&=~flag;
  }

  public final void setTargetFromView(final View _view, final boolean _strict)
  {
    maxWidth=ViewUtils.getViewWidth(_view);
    maxHeight=ViewUtils.getViewHeight(_view);
    boundsSet=_strict;
  }

  public final void setExifEnabled(final boolean b)
  {
    // On a project not compatible with that API level the call is ignored and the previous value
    // is kept.
    if (WDProjet.getInstance().isVersionCompatible(AndroidApiLevel.ECLAIR.getNumero()))
    {
      exifEnabled=b;
    }
  }

  public final boolean hasFlag(final int _flag)
  {
    // True only when every bit of _flag is set, so hasFlag(FLAG_ROTATE|FLAG_CROP) needs both bits.
    return ((flags&_flag)==_flag);
  }

  /**
   * Example: a 4000x3000 image with a 1000x1000 target gives a width ratio of 4 and a height ratio
   * of 3, so inSampleSize becomes 4. When the image fits within both bounds, inSampleSize is left
   * unchanged.
   */
  public void computeInSampleSize()
  {
    if (outHeight>maxHeight||outWidth>maxWidth)
    {
      // Calculate ratios of height and width to requested height and width
      final int heightRatio=Math.round((float)outHeight/maxHeight);
      final int widthRatio=Math.round((float)outWidth/maxWidth);

      // Use the largest ratio as inSampleSize value.
      inSampleSize=Math.max(heightRatio, widthRatio);
    }
  }

  public final void setMutable(final boolean b)
  {
    mutable=b;
    // A PlatformException is ignored, so the field still records the request and applyTransforms
    // can make the bitmap mutable afterwards.
    try
    {
      PlatformCompat.getInstance().setInMutable(this, mutable);
    }
    catch (final PlatformException e)
    {
    }
  }

  public final boolean needsTransform()
  {
    // Density counts only when inScaled is on, a source density is set, and it differs from the
    // target density.
    return (resizeMode!=1||rotation!=0||hasTargetSize()||mutable||exifEnabled||//
            ((inDensity!=Bitmap.DENSITY_NONE&&inDensity!=inTargetDensity)&&inScaled));
  }

  /**
   * Object.clone gives a field-by-field copy; this returns null, after logging, only if cloning
   * fails.
   */
  public final DecodeOptions copy()
  {
    DecodeOptions rc=null;
    try
    {
      rc=(DecodeOptions)clone();
    }
    catch (final CloneNotSupportedException e)
    {
      DebugLog.logError(LOG_MESSAGE, e);
    }
    return rc;
  }
}

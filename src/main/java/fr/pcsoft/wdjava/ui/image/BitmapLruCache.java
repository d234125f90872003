/*
 * Size-limited bitmap store that weighs each entry by its pixel memory rather than counting
 * entries.
 */
package fr.pcsoft.wdjava.ui.image;

import android.graphics.Bitmap;

import fr.pcsoft.wdjava.core.cache.SizeLimitedCache;

class BitmapLruCache
        extends SizeLimitedCache<String, Bitmap>
{
  final BitmapCache owner;

  BitmapLruCache(final BitmapCache _outer, final int maxSize)
  {
    super(maxSize);
    owner=_outer;
  }

  @Override
  protected int sizeOf(final String key, final Bitmap value)
  {
    // Example: a 100-pixel-tall bitmap with 400 bytes per row weighs 40,000; a null value weighs
    // 0.
    return value!=null?value.getRowBytes()*value.getHeight():0;
  }
}

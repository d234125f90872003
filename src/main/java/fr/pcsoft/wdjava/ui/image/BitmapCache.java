/*
 * Bitmap image cache whose backing store is a BitmapLruCache capped at 10*1024*1024 = 10,485,760.
 */
package fr.pcsoft.wdjava.ui.image;

import android.graphics.Bitmap;

import fr.pcsoft.wdjava.core.cache.ObjectCache;

final class BitmapCache extends ImageCache<Bitmap>
{
  @Override
  protected ObjectCache<String, Bitmap> createCache()
  {
    final BitmapLruCache cache=new BitmapLruCache(this, 10*1024*1024);
    return cache;
  }
}

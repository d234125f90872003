package fr.pcsoft.wdjava.ui.image.drawable;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import fr.pcsoft.wdjava.core.application.WDAppManager;

/**
 * Drawable over a bitmap held by the image memory cache: it draws the shared bitmap at the density of
 * the application's resources.
 */
public class BitmapWrapperDrawable
        extends BitmapDrawable
{
  public BitmapWrapperDrawable(final Bitmap _bmp)
  {
    // Passing the resources sets the target density to the screen's, instead of the 160 dpi
    // default used when no resources are given.
    super(WDAppManager.getResources(), _bmp);
  }
}

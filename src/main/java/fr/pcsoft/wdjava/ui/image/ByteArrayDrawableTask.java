/*
 * Decodes a Drawable from an in-memory byte array with the given decode options.
 */
package fr.pcsoft.wdjava.ui.image;

import android.graphics.drawable.Drawable;

public class ByteArrayDrawableTask
        extends DrawableTask
{
  private byte[] data=null;

  public ByteArrayDrawableTask(final byte[] _data, final DecodeOptions _options)
  {
    data=_data;
    decodeOptions=_options;
  }

  @Override
  public String getKey()
  {
    // Has no key, so a loader running this task reports a null name.
    return null;
  }

  @Override
  public Drawable call() throws Exception
  {
    return BitmapLoader.getDrawableFromBytes(data, decodeOptions);
  }

}

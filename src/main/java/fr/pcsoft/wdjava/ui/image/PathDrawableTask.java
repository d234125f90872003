/*
 * Decodes a Drawable from a path with the given decode options. The path doubles as the task key,
 * so loaders report it as their name.
 */
package fr.pcsoft.wdjava.ui.image;

import android.graphics.drawable.Drawable;

public class PathDrawableTask
        extends DrawableTask
{
  private String path=null;

  public PathDrawableTask(final String _path, final DecodeOptions options)
  {
    path=_path;
    decodeOptions=options;
  }


  @Override
  public String getKey()
  {
    return path;
  }

  @Override
  public Drawable call() throws Exception
  {
    return BitmapLoader.getDrawable(path, decodeOptions);
  }

}

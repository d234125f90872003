package fr.pcsoft.wdjava.ui.image.drawable;

import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

/**
 * Builds the animation an image control shows from an animated resource.
 */
public class AnimationHelper
{
  /**
   * A new animation with the frames of the resource.
   *
   * @param _src the animated resource
   * @param _bOneShot plays the frames once instead of in a loop
   * @param _nDensity density (dpi) the bitmap frames are drawn at, 0 or less to keep theirs
   * @param _bStart starts the animation at once
   * @param _bReverse plays the frames from the last to the first
   */
  public static Drawable createAnimation(final AnimationDrawable _src, final boolean _bOneShot, final int _nDensity,
          final boolean _bStart, final boolean _bReverse)
  {
    final AnimationDrawable anim=new AnimationDrawable();
    final int count=_src.getNumberOfFrames();
    for (int i=0;i<count;i++)
    {
      // Reversed, with 4 frames, i=0 takes frame 3; each frame keeps its own duration.
      final int index=_bReverse?count-1-i:i;
      final Drawable frame=_src.getFrame(index);
      // Only bitmap frames are set to the density; other drawables keep theirs.
      if (_nDensity>0&&frame instanceof BitmapDrawable)
      {
        ((BitmapDrawable)frame).setTargetDensity(_nDensity);
      }
      anim.addFrame(frame, _src.getDuration(index));
    }
    // Played once, the animation stops on its last frame, which is the source's first when
    // reversed.
    anim.setOneShot(_bOneShot);
    if (_bStart)
    {
      anim.start();
    }
    return anim;
  }
}

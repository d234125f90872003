/*
 * Spinner that paints a translucent gray rounded rectangle behind itself, giving the loader's
 * progress indicator a backdrop.
 */
package fr.pcsoft.wdjava.ui.image;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ProgressBar;

import fr.pcsoft.wdjava.ui.support.Dimensions;

class RoundedProgressBar
        extends ProgressBar
{
  final AsyncDrawableLoader loader;
  private Paint backgroundPaint=new Paint();
  private RectF bounds;

  RoundedProgressBar(final AsyncDrawableLoader _outer, final Context context, final AttributeSet attrs, final int defStyle)
  {
    super(context, attrs, defStyle);
    loader=_outer;
    backgroundPaint.setColor(Color.GRAY);
    // Alpha 80 of 255 keeps the backdrop about 31 percent opaque.
    backgroundPaint.setAlpha(80);
    backgroundPaint.setStyle(Paint.Style.FILL);
    bounds=new RectF();
  }

  @Override
  protected synchronized void onDraw(final Canvas _canvas)
  {
    // Bounds are reused and reset to the current view size on each draw, so resizes are followed
    // without allocating per frame. The backdrop is drawn before super.onDraw, so the spinner sits
    // on top.
    bounds.set(0, 0,  getWidth(), getHeight());
    _canvas.drawRoundRect(bounds, Dimensions.DP_5, Dimensions.DP_5, backgroundPaint);
    super.onDraw(_canvas);
  }

}

/*
 * Base for background jobs that produce a Drawable using a DecodeOptions instance. Such a job can
 * run through the BackgroundTask machinery or synchronously through loadDrawable.
 */
package fr.pcsoft.wdjava.ui.image;

import android.graphics.drawable.Drawable;

import fr.pcsoft.wdjava.core.debug.DebugLog;
import fr.pcsoft.wdjava.core.util.BackgroundTask;

public abstract class DrawableTask
        extends BackgroundTask<Drawable>
{
  private static final String LOG_MESSAGE=decode(toChars(""));

  /**
   * Default options; subclass constructors replace them with the caller's instance.
   */
  protected DecodeOptions decodeOptions=new DecodeOptions();

  @Override
  protected void prepare()
  {
    // Turns target sizing on, so any positive target size set on the options is honoured.
    decodeOptions.boundsSet=true;
    super.prepare();
  }

  public abstract String getKey();

  private static String decode(final char[] k)
  {
    for (int i=0,ul=k.length;ul>i;i=i+1)
    {
      int f=103;
      switch (i%5)
      {
        case 0:
          f=89;
          break;
        case 1:
          f=24;
          break;
        case 2:
          f=70;
          break;
        case 3:
          f=3;
          break;
        default:
          f=103;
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
      k[0]^='g';
    }
    return k;
  }

  /**
   * Runs on the calling thread; any exception is logged and null is returned.
   */
  public final Drawable loadDrawable()
  {
    Drawable result=null;
    try
    {
      run();
      result=getResult();
    }
    catch (final Exception e)
    {
      DebugLog.logError(LOG_MESSAGE, e);
    }
    return result;
  }
}

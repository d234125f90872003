/*
 * Runs a DrawableTask on an Android AsyncTask and can show a spinner while it works. showProgress
 * builds the spinner when asked and starts execution. onPreExecute then attaches the spinner on
 * the UI thread, and doInBackground runs the task and fetches its Drawable. Completion or
 * cancellation drops the task and removes the spinner. Subclasses choose where the spinner is
 * placed and how it is refreshed through the two abstract hooks.
 */
package fr.pcsoft.wdjava.ui.image;

import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import fr.pcsoft.wdjava.compat.api.PlatformCompat;
import fr.pcsoft.wdjava.core.debug.DebugLog;
import fr.pcsoft.wdjava.ui.activite.ActivityUtils;
import fr.pcsoft.wdjava.ui.support.Dimensions;

public abstract class AsyncDrawableLoader
        extends AsyncTask<Object, Void, Drawable>
{
  private static final String LOG_MESSAGE=decode(toChars(""));

  /**
   * Null until showProgress asks for a centred spinner, and set back to null by removeProgress.
   */
  private ProgressBar progressBar=null;
  private DrawableTask task=null;

  public AsyncDrawableLoader(final DrawableTask _task)
  {
    task=_task;
  }

  /**
   * Adds the spinner only when it has no parent yet, so a repeated call does not add it twice,
   * then lets the subclass update it.
   */
  private final void attachProgress()
  {
    if (progressBar!=null)
    {
      if (progressBar.getParent()==null)
      {
        addProgressView(progressBar);
      }
      updateProgress(progressBar);
    }
  }

  protected abstract void updateProgress(ProgressBar _bar);

  protected abstract void addProgressView(ProgressBar _bar);

  private static String decode(final char[] k)
  {
    for (int i=0,ul=k.length;ul>i;i=i+1)
    {
      int f=17;
      switch (i%5)
      {
        case 0:
          f=39;
          break;
        case 1:
          f=84;
          break;
        case 2:
          f=52;
          break;
        case 3:
          f=125;
          break;
        default:
          f=17;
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
      k[0]^='\u0011';
    }
    return k;
  }

  /**
   * Runs the task, then reads its result; a failure from getResult is logged and yields null. With
   * no task, returns null.
   */
  @Override
  protected Drawable doInBackground(final Object... _params)
  {
    Drawable result=null;
    if (task!=null)
    {
      task.run();
      try
      {
        result=task.getResult();
      }
      catch (final Exception e)
      {
        DebugLog.logError(LOG_MESSAGE, e);
      }
    }
    return result;
  }

  public final void removeProgress()
  {
    if (progressBar!=null&&progressBar.getParent()!=null)
    {
      (((ViewGroup)progressBar.getParent())).removeView(progressBar);
    }
    progressBar=null;
  }

  @Override
  protected void onPostExecute(final Drawable _drawable)
  {
    clearTask();
  }

  /**
   * Starts the load; an AsyncTask instance can execute only once, so call this once per loader.
   * With false, no spinner is built and the task still runs.
   */
  public final void showProgress(final boolean _bCenter)
  {
    if (_bCenter&&progressBar==null)
    {
      progressBar=new RoundedProgressBar(this, ActivityUtils.getCurrentContext(), null, android.R.attr.progressBarStyle);
      progressBar.setPadding(Dimensions.DP_5, Dimensions.DP_5, Dimensions.DP_5, Dimensions.DP_5);
    }
    PlatformCompat.getInstance().executeTask(this, new Object[0]);
  }

  public final void refreshProgress()
  {
    if (progressBar!=null)
    {
      updateProgress(progressBar);
    }
  }

  protected void clearTask()
  {
    task=null;
    removeProgress();
  }

  /**
   * Returns the task key, or null once the task has been cleared or when the task has no key.
   */
  public final String getName()
  {
    return task!=null?task.getKey():null;
  }

  /**
   * Removes the spinner first, then cancels with interruption; onCancelled then clears the task.
   */
  public final void cancelTask()
  {
    removeProgress();
    cancel(true);
  }

  @Override
  protected void onCancelled()
  {
    clearTask();
  }

  @Override
  protected void onPreExecute()
  {
    attachProgress();
  }
}

/*
 * AsyncOperation runs a subclass's doInBackground inside execute, then, unless cancelled, hands
 * control to MessagePump.dispatch with a fresh request id, optionally behind a loading dialog. The
 * work reports back through deliverResult or fail, which store the result or error and post an
 * OuterRunnable to the captured handler. Once dispatch returns, execute marks the operation
 * cancelled and rethrows any stored error. The thread recorded at construction decides both which
 * handler is used and whether a loading dialog may appear.
 */
package fr.pcsoft.wdjava.core.util;

import android.os.Handler;
import android.os.Message;

import fr.pcsoft.wdjava.core.application.WDAppManager;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.exception.WDException2;
import fr.pcsoft.wdjava.core.ressources.messages.MessageResources;
import fr.pcsoft.wdjava.thread.MainThreadDispatcher;
import fr.pcsoft.wdjava.ui.support.LoadingDialog;
import fr.pcsoft.wdjava.ui.support.ThreadUtils;

/**
 * Classe permettant de générer une opération asynchrone en utilisant le MessagePump.
 * 
 *
 * @param <T> Type de données du résultat de l'opération à retourner
 */
public abstract class AsyncOperation<T> {
  /** Demande l'affichage d'un message d'attente lorsque l'opération est lancée depuis le thread principal **/
  public static final int FLAG_CHECK_UI = 1;
  /** Identifie qu'un résultat doit être fourni */
  public static final int FLAG_REQUIRE_RESULT = 1 << 1;
  
  private static final String tag = decodeChars(toKeyChars(""));

  /**
   * True when the instance was built on the main thread; only then may a loading dialog appear,
   * and only otherwise is the MessagePump handler captured.
   */
  private final boolean headless;

  private int requestId = -1;

  private boolean cancelled = false;

  private Exception error = null;

  private Handler handler = null;

  private T result = null;

  public AsyncOperation() {
    headless = MainThreadDispatcher.isMainThread();
  }

  private static String decodeChars(char[] pChars) {
    int nMax = pChars.length;
    for (int i = 0; nMax > i; ++i) {
      char carac = pChars[i];
      char facteur = 0;
      switch (i % 5) {
        case 0:
          facteur = 28;
          break;
        case 1:
          facteur = 87;
          break;
        case 2:
          facteur = 50;
          break;
        case 3:
          facteur = 115;
          break;
        default:
          facteur = 60;
          break;
      }
      pChars[i] = (char) (carac ^ facteur);
    }
    return new String(pChars).intern();
  }

  private static char[] toKeyChars(String pString) {
    char[] chars = pString.toCharArray();
    if (chars.length < 2)
      chars[0] ^= 60;
    return chars;
  }

  protected void onPrepare() {

  }

  public final void execute(int driver, String title, int tiempo) throws Exception {

    // A negative wait is clamped to zero before it reaches MessagePump.dispatch.
    if (tiempo < 0)
      tiempo = 0;

    onPrepare();
    try {
      // With no captured handler, deliverResult and fail fall back to the MainThreadDispatcher
      // handler.
      if (!headless)
        handler = MessagePump.getHandler();

      doInBackground();

      // If doInBackground already marked the operation cancelled, no request id is taken and
      // nothing is dispatched.
      if (!cancelled) {
        requestId = MessagePump.nextMessageId();

        boolean useLoading = false;

        // Affichage éventuel d'un message d'attente
        if ((driver & FLAG_CHECK_UI) == FLAG_CHECK_UI) {
          // Si l'on est sur le thread principal, on doit afficher le loading
          if (headless && !ThreadUtils.isBackgroundAllowed()) {
            // The dialog needs FLAG_CHECK_UI, main-thread construction, background work
            // disallowed, and the application in the foreground.
            useLoading = !WDAppManager.isInBackground();
          }
        }

        if (useLoading) {
          // An empty title is replaced by the project's next title, and a null one becomes empty.
          if (title.equals("")) {
            title = WDProjet.getInstance().getTitreSuivant();
            title = title == null ? "" : title;
          }
          LoadingDialog.getInstance().showMessage(title, false);
        }

        MessagePump.dispatch(tiempo, requestId, 3, null);

        if (useLoading) {
          LoadingDialog.getInstance().popMessage();
        }
      }
    }
    catch (Exception e) {
      setError(e);
    }
    // Set whether or not the work succeeded, so later sendProgressMessage calls send nothing.
    setCancelled();

    // An error stored by fail or caught above is rethrown here, after the state update.
    if (error != null) {
      throw error;
    }
    
    if(!cancelled && (driver & FLAG_REQUIRE_RESULT) == FLAG_REQUIRE_RESULT) {
      throw new WDException2(MessageResources.getMessage(tag));
    }
  }

  protected void setError(Exception exception) {
    error = exception;
  }

  protected abstract void doInBackground();

  protected void setCancelled() {
    cancelled = true;
  }

  protected final void setResult(T data) {
    result = data;
  }

  public final T getResult() {
    return result;
  }

  public boolean isCancelled() {
    return cancelled;
  }

  public final void start() throws Exception {
    // Runs with no flags, an empty title and a zero wait.
    execute(0, "", 0);
  }

  public void deliverResult(T data) {
    setResult(data);
    Handler workerHandler = handler != null ? handler : MainThreadDispatcher.getHandler();
    workerHandler.post(new OuterRunnable(this));
  }

  public void sendProgressMessage() {
    if (!isCancelled()) {
      // The message code is requestId, which stays -1 until execute assigns one.
      Message m = Message.obtain(handler != null ? handler : MessagePump.getHandler(), requestId);
      m.sendToTarget();
    }
  }

  public final void fail(Exception e) {
    setError(e);
    Handler workerHandler = handler != null ? handler : MainThreadDispatcher.getHandler();
    workerHandler.post(new OuterRunnable(this));

  }
  
}

/*
 * Runnable that, each run, obtains a pooled Message carrying the stored code and sends it to the
 * stored Handler.
 */
package fr.pcsoft.wdjava.core.util;

import android.os.Handler;
import android.os.Message;

final class MessageSender implements Runnable
{
  final Handler handler;
  final int msgCode;
  
  MessageSender(Handler handler, int code)
  {
    this.handler = handler;
    this.msgCode = code;
  }

  @Override
  public void run()
  {
    Message.obtain(handler, msgCode).sendToTarget();
  }
}

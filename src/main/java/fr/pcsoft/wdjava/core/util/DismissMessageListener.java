package fr.pcsoft.wdjava.core.util;

import android.content.DialogInterface;
import android.os.Message;

/**
 * Listener envoyant un message à la fermeture d'une boîte de dialogue
 */
final class DismissMessageListener implements DialogInterface.OnDismissListener {
   final int[] idMessage;

   DismissMessageListener(int[] pIdMessage) {
      idMessage = pIdMessage;
   }

   @Override
   public void onDismiss(DialogInterface dialog) {
      Message.obtain(MessagePump.getHandler(), idMessage[0]).sendToTarget();
   }
}

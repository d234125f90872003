/*
 * Bridges the pick result back to a ShareTask: the path resolved from the result intent is posted
 * as the task's result, or the failure as its error, then the receiver unregisters itself and
 * signals the task.
 */
package fr.pcsoft.wdjava.gallery;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * BroadcastReceiver receiving the result of a media selection and passing it to the task.
 *
 */
class ShareReceiver extends BroadcastReceiver {
    final ShareTask task;

    ShareReceiver(final ShareTask task) {
        super();
        this.task = task;
    }

    @Override
    public void onReceive(final Context context, final Intent intent) {
        try {
            ShareTask.postResult(task, IntentSharer.resolveIntentPath(intent, task.nType));
        } catch(final Exception err) {
            ShareTask.postError(task, err);
        } finally {
            context.unregisterReceiver(this);
            // Runs in finally so the task is signalled on both success and failure, after its
            // result or error has been set.
            task.sendProgressMessage();
        }
    }
}

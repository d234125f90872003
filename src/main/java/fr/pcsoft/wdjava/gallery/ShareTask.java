/*
 * Runs the chooser flow as an AsyncOperation for IntentSharer.pickMedia: the background step
 * registers a ShareReceiver and opens the chooser, and that receiver later stores the resolved
 * path or the failure through the static postResult and postError helpers.
 */
package fr.pcsoft.wdjava.gallery;

import fr.pcsoft.wdjava.core.util.AsyncOperation;
import fr.pcsoft.wdjava.media.MediaException;

final class ShareTask extends AsyncOperation {
    final int nType;

    ShareTask(final int type) {
        super();
        nType = type;
    }

    static void postResult(final ShareTask task, final Object result) {
        task.setResult(result);
    }

    static void postError(final ShareTask task, final Exception e) {
        task.setError(e);
    }

    @Override
    protected void doInBackground() {
        final ShareReceiver imageReceiver = new ShareReceiver(this);
        try {
            IntentSharer.startShareChooser(nType, imageReceiver);
        } catch(final MediaException internalError) {
            // A chooser that cannot start becomes the task's error, so no receiver result will
            // follow.
            setError(internalError);
        }
    }
}

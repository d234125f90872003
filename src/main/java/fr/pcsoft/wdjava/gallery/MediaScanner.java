/*
 * Asks the system media scanner to index one file path. startScan stores the path and connects;
 * the connection callback scans that path, and the completion callback disconnects and clears all
 * state, so each instance serves a single scan.
 */
package fr.pcsoft.wdjava.gallery;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;

class MediaScanner implements MediaScannerConnection.MediaScannerConnectionClient {
    private MediaScannerConnection connection;
    private String pendingPath;

    public MediaScanner(final Context context) {
        connection = new MediaScannerConnection(context, this);
    }

    /**
     * Drops the connection too, so calling startScan again on the same instance would fail on a
     * null connection.
     */
    public final void reset() {
        connection = null;
        pendingPath = null;
    }

    public final void startScan(final String path) {
        pendingPath = path;
        connection.connect();
    }

    @Override
    public void onMediaScannerConnected() {
        connection.scanFile(pendingPath, null);
    }

    @Override
    public void onScanCompleted(final String path, final Uri uri) {
        connection.disconnect();
        reset();
    }
}

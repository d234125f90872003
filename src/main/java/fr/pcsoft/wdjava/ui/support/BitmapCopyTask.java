package fr.pcsoft.wdjava.ui.support;

import android.graphics.Bitmap;

import fr.pcsoft.wdjava.core.util.BackgroundTask;

/**
 * Copie d'un Bitmap en version mutable.
 * <p>
 * Nota : la bitmap source est recyclee
 * </p>
 */
final class BitmapCopyTask extends BackgroundTask<Bitmap> {

    /**
     * bitmap source de la copie
     */
    final Bitmap bitmap;
    /**
     * configuration de la bitmap cible
     */
    final Bitmap.Config config;

    /**
     * @param pBitmap bitmap source de la copie (sera recyclee)
     * @param pConfig configuration de la bitmap cible
     */
    BitmapCopyTask(Bitmap pBitmap, Bitmap.Config pConfig) {
        bitmap = pBitmap;
        config = pConfig;
    }

    @Override
    public Bitmap call() throws Exception {
        Bitmap result = bitmap.copy(config, true);
        // Suppression de la bitmap originale
        bitmap.recycle();
        return result;
    }
}

package fr.pcsoft.wdjava.ui.support;

import android.graphics.Bitmap;

import fr.pcsoft.wdjava.core.debug.DebugLog;

import java.io.IOException;
import java.io.InputStream;

/**
 * Utilitaires sur les bitmaps : copie, version modifiable, format reconnu d'apres l'en-tete d'un flux.
 */
public class BitmapUtils {

    /**
     * Lit l'en-tete du flux et renvoie le format reconnu (FileFormat) dont la signature le commence.
     *
     * @param is flux lu depuis sa position courante (l'appelant le remet en place s'il le faut)
     * @param mode 1 pour l'extension du format, sinon son libelle
     * @return l'extension ou le libelle, null si aucun format ne correspond
     */
    public static String readHeader(InputStream is, int mode) throws IOException {
        // The buffer is as long as the longest signature, so one read is enough to test every
        // format.
        byte[] header = new byte[FileFormat.getMaxLength()];
        int length = 0;
        // InputStream.read may return fewer bytes than asked for, so reading goes on until the
        // buffer is full or the stream ends.
        while (length < header.length) {
            int read = is.read(header, length, header.length - length);
            // At end of stream a short file keeps only what was read; length tells isPrefixOf how
            // many bytes are valid.
            if (read < 0) {
                break;
            }
            length += read;
        }
        // The first matching format wins, so this order decides the result when two signatures
        // both match.
        for (FileFormat format : new FileFormat[] { FileFormat.KIND_FIRST, FileFormat.KIND_SECOND, FileFormat.KIND_THIRD, FileFormat.KIND_FOURTH }) {
            if (format.isPrefixOf(header, length)) {
                return mode == 1 ? format.getExtension() : format.toString();
            }
        }
        return null;
    }

    /**
     * Copie d'une bitmap, a la taille indiquee (-1 : la taille de la source).
     */
    public static Bitmap copy(Bitmap bitmap, int width, int height) {
        // A zero or negative size (such as -1) falls back to the source dimension, for each axis
        // separately.
        int targetWidth = width > 0 ? width : bitmap.getWidth();
        int targetHeight = height > 0 ? height : bitmap.getHeight();
        // At the same size a plain mutable copy is enough and avoids resampling.
        if (targetWidth == bitmap.getWidth() && targetHeight == bitmap.getHeight()) {
            return bitmap.copy(configOf(bitmap), true);
        }
        // Filtering is on, so the scaled result is smoothed.
        return Bitmap.createScaledBitmap(bitmap, targetWidth, targetHeight, true);
    }

    /**
     * La bitmap elle-meme si elle est modifiable, sinon sa copie modifiable (la source est alors recyclee).
     */
    public static Bitmap ensureMutable(Bitmap bitmap) {
        // A null bitmap comes back as null, and a mutable one comes back itself, not copied.
        if (bitmap == null || bitmap.isMutable()) {
            return bitmap;
        }
        // The copy uses configOf, so a HARDWARE or config-less source becomes ARGB_8888.
        BitmapCopyTask task = new BitmapCopyTask(bitmap, configOf(bitmap));
        task.run();
        try {
            // If getResult throws, the failure is logged and null is returned.
            return task.getResult();
        } catch (Exception e) {
            DebugLog.logError("Copie modifiable de la bitmap impossible", e);
            return null;
        }
    }

    private static Bitmap.Config configOf(Bitmap bitmap) {
        // getConfig can return null, and a HARDWARE bitmap cannot be copied into a mutable one, so
        // both fall back to ARGB_8888.
        Bitmap.Config config = bitmap.getConfig();
        return config == null || config == Bitmap.Config.HARDWARE ? Bitmap.Config.ARGB_8888 : config;
    }
}

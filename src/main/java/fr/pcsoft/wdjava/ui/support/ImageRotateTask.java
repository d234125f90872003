/*
 * Background task that loads an image file, rotates it by the given angle and writes the result
 * back to the same path at quality 100. If decoding yields no bitmap or the rotation returns the
 * same bitmap, nothing is written. Save failures reported as UIException are logged rather than
 * thrown. Both bitmaps are recycled in every path that reaches the rotation, and call() returns
 * null.
 */
package fr.pcsoft.wdjava.ui.support;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import fr.pcsoft.wdjava.core.debug.DebugLog;
import fr.pcsoft.wdjava.core.util.BackgroundTask;
import fr.pcsoft.wdjava.ui.UIException;
import fr.pcsoft.wdjava.ui.dessin.bitmap.BitmapDrawing;

/**
 * Rotation d'une image et enregistrement du resultat dans le fichier d'origine.
 */
final class ImageRotateTask extends BackgroundTask<Void> {

    /**
     * Index 0 is the last argument passed to save, and index 1 is the message logged when saving
     * fails.
     */
    private final static String[] strings = new String[] {
        decodeXor(prepareChars("")),
        decodeXor(prepareChars(""))
    };

    /**
     * Chemin de l'image a modifier
     */
    final String imagePath;
    /**
     * Rotation à appliquer
     */
    final int angle;

    /**
     * Constructeur
     * 
     * @param pImagePath Chemin de l'image a modifier
     * @param pAngle Rotation à appliquer
     */
    ImageRotateTask(String pImagePath, int pAngle) {
        imagePath = pImagePath;
        angle = pAngle;
    }

    // Decodage XOR des chaines
    private static String decodeXor(final char[] chars) {
        char c;
        int key = 0;
        for (int i = 0, n = chars.length; n > i; i++) {
            c = chars[i];
            switch (i % 5) {
                case 0:
                    key = 75;
                    break;
                case 1:
                    key = 79;
                    break;
                case 2:
                    key = 37;
                    break;
                case 3:
                    key = 112;
                    break;
                default:
                    key = 40;
                    break;
            }
            chars[i] = (char) (key ^ c);
        }
        return (new String(chars)).intern();
    }

    private static char[] prepareChars(String value) {
        char[] chars = value.toCharArray();
        if (chars.length < 2) {
            chars[0] ^= 0x28;
        }
        return chars;
    }

    @Override
    public Void call() throws Exception {
        // An unreadable or missing file gives null, and the task then returns without writing
        // anything.
        final Bitmap bitmap = BitmapFactory.decodeFile(imagePath);
        if (bitmap != null) {
            Bitmap newBitmap = ImageUtils.rotate(bitmap, angle, Integer.MIN_VALUE,
                    Integer.MIN_VALUE, 1);
            // When rotate hands back the source bitmap, only the source is recycled and the file
            // is left as it was.
            if (newBitmap != bitmap) {
                try {
            BitmapDrawing lDessin = new BitmapDrawing(newBitmap);
                    try {
                        // A UIException from save is only logged. The finally block still recycles
                        // both bitmaps if another exception escapes.
                        lDessin.save(imagePath, 100, 0,
                            strings[0]);
                    } catch (UIException e) {
                        DebugLog.logError(strings[1],
                                e);
                    }
                } finally {
                    if (bitmap != null) {
                        bitmap.recycle();
                    }
                    if (newBitmap != null) {
                        newBitmap.recycle();
                    }
                }
            } else if (bitmap != null) {
                bitmap.recycle();
            }
        }
        return null;
    }

}

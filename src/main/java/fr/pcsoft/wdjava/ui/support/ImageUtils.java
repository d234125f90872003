package fr.pcsoft.wdjava.ui.support;

import android.graphics.Bitmap;
import android.graphics.Matrix;

/**
 * Transformations d'images : rotation, symetries, reduction. Chaque methode renvoie une nouvelle bitmap
 * (ou la source quand rien ne change) et laisse la source intacte.
 */
public class ImageUtils {

    /**
     * Rotation de l'image.
     *
     * @param bitmap image source
     * @param angle angle en degres, dans le sens des aiguilles d'une montre
     * @param pivotX abscisse du centre de rotation, Integer.MIN_VALUE pour le centre de l'image
     * @param pivotY ordonnee du centre de rotation, Integer.MIN_VALUE pour le centre de l'image
     * @param mode 0 : pixels pris tels quels, sinon lisses
     * @return l'image tournee, la source si l'angle est un tour complet
     */
    public static Bitmap rotate(Bitmap bitmap, double angle, int pivotX, int pivotY, int mode) {
        // Any multiple of 360, including 0 and negative turns, returns the source itself and not a
        // copy.
        if (angle % 360.0 == 0.0) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        // Integer.MIN_VALUE means no pivot was given and the image centre is used; a 100x50 image
        // turns about (50, 25).
        matrix.setRotate((float) angle, pivotX == Integer.MIN_VALUE ? bitmap.getWidth() / 2.0f : pivotX,
                pivotY == Integer.MIN_VALUE ? bitmap.getHeight() / 2.0f : pivotY);
        return transform(bitmap, matrix, mode != 0);
    }

    /**
     * Rotation de l'image de l'angle indique en degres, autour de son centre.
     */
    public static Bitmap applyRotation(Bitmap bitmap, int angle) {
        return rotate(bitmap, angle, Integer.MIN_VALUE, Integer.MIN_VALUE, 1);
    }

    /**
     * Symetrie gauche-droite.
     */
    public static Bitmap flipHorizontal(Bitmap bitmap) {
        Matrix matrix = new Matrix();
        // A scale of -1 maps pixels one to one, so no filtering is needed.
        matrix.setScale(-1.0f, 1.0f);
        return transform(bitmap, matrix, false);
    }

    /**
     * Symetrie haut-bas.
     */
    public static Bitmap flipVertical(Bitmap bitmap) {
        Matrix matrix = new Matrix();
        matrix.setScale(1.0f, -1.0f);
        return transform(bitmap, matrix, false);
    }

    /**
     * Symetrie puis rotation.
     *
     * @param mirror 1 : symetrie gauche-droite, 2 : symetrie haut-bas
     * @param angle angle en degres, dans le sens des aiguilles d'une montre
     */
    public static Bitmap mirrorAndRotate(Bitmap bitmap, int mirror, double angle) {
        Matrix matrix = new Matrix();
        // A mirror value other than 1 or 2 leaves both axes as they are, so only the rotation
        // applies.
        matrix.setScale(mirror == 1 ? -1.0f : 1.0f, mirror == 2 ? -1.0f : 1.0f);
        // postRotate comes after the scale, so the image is mirrored first and then rotated.
        matrix.postRotate((float) angle);
        // Right-angle turns map pixels exactly, so smoothing is only used for other angles.
        return transform(bitmap, matrix, angle % 90.0 != 0.0);
    }

    /**
     * Reduction de l'image : largeur et hauteur divisees par le facteur (1 : taille inchangee).
     */
    public static Bitmap resize(Bitmap bitmap, int factor) {
        // A factor of 1, 0 or less returns the source itself.
        if (factor <= 1) {
            return bitmap;
        }
        // Integer division with a floor of 1 pixel: a 5x3 image with factor 4 gives 1x1.
        return Bitmap.createScaledBitmap(bitmap, Math.max(1, bitmap.getWidth() / factor), Math.max(1, bitmap.getHeight() / factor), true);
    }

    private static Bitmap transform(Bitmap bitmap, Matrix matrix, boolean filter) {
        // createBitmap sizes the result to the transformed bounds, so a 90 degree turn of a 100x50
        // image gives 50x100.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, filter);
    }
}

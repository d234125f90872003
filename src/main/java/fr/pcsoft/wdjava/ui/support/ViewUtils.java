package fr.pcsoft.wdjava.ui.support;

import android.view.View;
import android.view.ViewGroup;

/**
 * Taille d'une vue : celle de son dernier placement, sinon celle que demandent ses parametres de
 * placement, sinon 0.
 */
public class ViewUtils {

    public static int getViewWidth(View view) {
        // getWidth stays 0 until the view has been laid out.
        int width = view.getWidth();
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // Only a fixed size counts: MATCH_PARENT and WRAP_CONTENT are negative constants, so they
        // are ignored.
        if (width <= 0 && params != null && params.width > 0) {
            width = params.width;
        }
        // The result is never negative; a view that has not been placed and has no fixed size
        // gives 0.
        return Math.max(0, width);
    }

    public static int getViewHeight(View view) {
        // Same rules as getViewWidth, applied to the height.
        int height = view.getHeight();
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (height <= 0 && params != null && params.height > 0) {
            height = params.height;
        }
        return Math.max(0, height);
    }
}

/*
 * The last step in the chain, chosen by getInstance from LOLLIPOP on. It clears the decor view's
 * elevation, its Z offset and its outline clipping, and it sets a Toolbar navigation icon that
 * lower levels ignore.
 */
package fr.pcsoft.wdjava.compat.api;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.Window;
import android.widget.Toolbar;

public class LollipopCompat extends JellyBeanMr1Compat {
    /**
     * Permet de réinitialiser l'Z des composants
     *
     * @param activity Fenêtre à controler
     */
    @Override
    public void resetElevation(Activity activity) {
        final Window window = activity.getWindow();
        // A missing window or a missing decor view leaves the method with nothing to change.
        final View decorView = window != null ? window.getDecorView() : null;
        if (decorView != null) {
            decorView.setElevation(0);
            decorView.setZ(0);
            // With outline clipping turned off, the decor view's drawing is not cut to its outline
            // shape.
            decorView.setClipToOutline(false);
        }
    }

    /**
     * (non Javadoc)
     *
     * @see fr.pcsoft.wdjava.compat.api.PlatformCompat#setNavigationIcon2(android.view.View, android.graphics.drawable.Drawable)
     */
    @Override
    public void setNavigationIcon2(View view, Drawable navigationIcon) {
        // Any other view type is silently ignored.
        if (view instanceof Toolbar) {
            ((Toolbar) view).setNavigationIcon(navigationIcon);
        }
    }
}

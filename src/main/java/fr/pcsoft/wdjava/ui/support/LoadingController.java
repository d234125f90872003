package fr.pcsoft.wdjava.ui.support;

import android.view.ViewGroup;
import android.view.Window;

/**
 * Contrôleur d'affichage de la fenêtre d'attente ({@link LoadingDialog}) : notifié quand son
 * contenu change, il recalcule la taille de la fenêtre pour qu'elle s'ajuste à son message.
 */
public final class LoadingController {

	/**
	 * @param aCode la nature du changement (-50 : nouveau message, -20 : premier affichage) ; la
	 *          taille est recalculée dans les deux cas.
	 */
	public static void update(final int aCode) {
		// When the waiting dialog is not shown there is nothing to resize.
		if (!LoadingDialog.isActive()) {
			return;
		}
		final Window aWindow = LoadingDialog.getInstance().getWindow();
		// getWindow can return null; the resize is then skipped.
		if (aWindow != null) {
			aWindow.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		}
	}
}

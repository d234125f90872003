package fr.pcsoft.wdjava.compat.api;

import android.content.Context;
import android.media.CamcorderProfile;
import android.media.MediaRecorder;
import android.webkit.WebSettings;

import java.io.File;

public class FroyoCompat extends EclairCompat {

	/* (non-Javadoc)
	 * @see fr.pcsoft.wdjava.compat.api.PlatformCompat#getExternalCacheDir(android.content.Context)
	 */
	@Override
	public File getExternalCacheDir(Context context) {
		return  context.getExternalCacheDir();
	}

	/* (non-Javadoc)
	 * @see fr.pcsoft.wdjava.compat.api.PlatformCompat#setRecorderProfile(android.media.MediaRecorder, boolean)
	 */
	@Override
	public void setRecorderProfile(MediaRecorder mediaRecorder, boolean hqProfile) {
		final CamcorderProfile profile = CamcorderProfile
				.get( hqProfile ? CamcorderProfile.QUALITY_HIGH : CamcorderProfile.QUALITY_LOW );

		mediaRecorder.setProfile( profile );
	}

	/**
	 * Suppose de faire un appel sur la méthode setPluginState (qui est inexistante avant l'implementation d'android v2.2)
	 * @param settings Setting du webView
	 * @param flash Flash activé
	 */
	@Override
	public void setPluginState(WebSettings settings, boolean flash) {
		settings.setPluginState(flash ? WebSettings.PluginState.ON : WebSettings.PluginState.OFF);
	}
}

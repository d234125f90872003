/*
 * Reads the native library directory from the application's ApplicationInfo, replacing the base
 * method that always throws UnsupportedApiLevelException.
 */
package fr.pcsoft.wdjava.compat.api;

import android.content.pm.ApplicationInfo;

import fr.pcsoft.wdjava.core.application.WDAppManager;
import fr.pcsoft.wdjava.core.exception.UnsupportedApiLevelException;

public class GingerbreadCompat extends FroyoCompat {
    @Override
    public String getNativeLibraryDir() throws UnsupportedApiLevelException {
        // This stays empty, not null, when no ApplicationInfo is available.
        String nativeLibraryDir = "";
        ApplicationInfo applicationInfo = WDAppManager.getContext().getApplicationInfo();
        if (applicationInfo != null) {
            nativeLibraryDir = applicationInfo.nativeLibraryDir;
        }
        return nativeLibraryDir;
    }
}

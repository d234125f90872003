/*
 * Delivers the media chosen via IntentSharer.share to an event handler. On each result broadcast
 * it resolves the intent to a local path and, when the path is not empty, calls the handler with
 * that path as a string. Handler errors of type WDException propagate to the caller, while any
 * other failure is only logged, and the receiver always unregisters itself, so each instance
 * handles a single result.
 */
package fr.pcsoft.wdjava.gallery;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import fr.pcsoft.wdjava.core.WDEventHandler;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.util.StringUtils;
import fr.pcsoft.wdjava.core.debug.DebugLog;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDChaine;

final class ShareResultReceiver extends BroadcastReceiver {
    /**
     * Tag used only when logging failures that are not WDExceptions.
     */
    private static final String tag = decode(prepareChars(""));

    final int nType;
    final WDEventHandler handler;

    ShareResultReceiver(final int type, final WDEventHandler evtHandler) {
        super();

        this.nType = type;
        this.handler = evtHandler;
    }

    /**
     * XORs each char in place with one of five constants chosen by its index modulo 5 and returns
     * the interned result.
     */
    private static String decode(final char[] cs) {
        final int length = cs.length;
        for (int i = 0; length > i; i++) {
            final char c1 = cs[i];
            int n;
            switch (i % 5) {
                case 0:
                    n = c1 ^ 0x17;
                    break;
                case 1:
                    n = c1 ^ 0xe;
                    break;
                case 2:
                    n = c1 ^ 0xe;
                    break;
                case 3:
                    n = c1 ^ 0x7f;
                    break;
                default:
                    n = c1 ^ 0x45;
                    break;
            }
            cs[i] = (char) n;
        }
        return new String(cs).intern();
    }

    /**
     * For a one-character input the char is XORed with 0x45 before decode runs.
     */
    private static char[] prepareChars(final String s) {
        final char[] chars = s.toCharArray();
        if (chars.length < 2) {
            chars[0] = (char) (chars[0] ^ 0x45);
        }
        return chars;
    }

    @Override
    public void onReceive(final Context context, final Intent intent) {
        try {
            final String path = IntentSharer.resolveIntentPath(intent, nType);
            try {
                // An empty path, such as a cancelled pick, skips the handler call entirely.
                if(!StringUtils.isEmpty(path)) {
                    handler.call(new WDObjet[] { new WDChaine(path) }, 0);
                }
            } catch(final WDException e) {
                throw e;
            }
        } catch(final WDException e) {
            throw e;
        } catch (final Exception e) {
            // Failures from resolving or copying the media are logged and go no further, so the
            // handler is simply not called.
            DebugLog.logError(tag, e);
        } finally {
            context.unregisterReceiver(this);
        }
    }
}

/*
 * Lets the user pick an image or video through a system chooser and turns the returned content URI
 * into a local file path. startShareChooser checks that some activity handles the pick intent,
 * registers a BroadcastReceiver for the result and launches the chooser; that receiver then calls
 * resolveIntentPath, which looks the URI up in MediaStore and otherwise copies its bytes into a
 * file. share hands the path to an event handler through ShareResultReceiver, while pickMedia runs
 * the same flow inside a ShareTask and returns the task's result. The type argument is a bit mask
 * of IMAGE and VIDEO.
 */
package fr.pcsoft.wdjava.gallery;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import fr.pcsoft.wdjava.core.application.WDAppManager;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.util.AsyncOperation;
import fr.pcsoft.wdjava.core.util.FileStreams;
import fr.pcsoft.wdjava.core.util.StringUtils;
import fr.pcsoft.wdjava.core.WDEventHandler;
import fr.pcsoft.wdjava.core.ressources.messages.MessageResources;
import fr.pcsoft.wdjava.file.FileUtils;
import fr.pcsoft.wdjava.file.WDFileException;
import fr.pcsoft.wdjava.media.MediaException;
import fr.pcsoft.wdjava.ui.activite.ActivityUtils;
import fr.pcsoft.wdjava.ui.support.BitmapUtils;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.IOException;
import java.util.List;

public class IntentSharer {
    /**
     * Built once at class initialisation by running each literal through prepareChars then decode;
     * entries are used by index below as message and title keys, intent extra names, the intent
     * action and result filter, MIME types, a MediaStore selection and a column name, and the file
     * name format patterns.
     */
    private static final String[] strings = {
        decode(prepareChars("")),
        decode(prepareChars("")),
        decode(prepareChars("")),
        decode(prepareChars("")),
        decode(prepareChars("")),
        decode(prepareChars("")),
        decode(prepareChars("")),
        decode(prepareChars("")),
        decode(prepareChars("")),
        decode(prepareChars("")),
        decode(prepareChars("")),
        decode(prepareChars("")),
        decode(prepareChars("")),
        decode(prepareChars("")),
        decode(prepareChars("")),
    };
	/**
	 * IMAGE and VIDEO are tested as bits, so a combined type of 3 (IMAGE|VIDEO) takes the video
	 * branch in resolveIntentPath and startShareChooser.
	 */
	public static final int IMAGE=1;
	public static final int VIDEO=2;

    /**
     * Evaluates to Integer.MIN_VALUE: 1<<31 is already MIN_VALUE and negating it overflows back to
     * the same value.
     */
    public static final int UNDEFINED=-(1<<31);

    /**
     * Builds a file name from the current time in milliseconds through the format pattern at index
     * 2; used for cache copies of videos.
     */
    protected static final String timestampName() {
        return StringUtils.format(strings[2], new String[] { String.valueOf(System.currentTimeMillis()) });
    }

    /**
     * Runs the chooser flow inside a ShareTask and returns the string form of whatever
     * ShareReceiver posted as the task result. Any exception thrown by execute is rewrapped as a
     * MediaException whose detail keeps the original message.
     */
    public static final String pickMedia(final int nType) throws MediaException {
        final AsyncOperation operation = new ShareTask(nType);
        try {
            operation.execute(0, "", 0);
        } catch(final Exception e) {
            throw new MediaException(MessageResources.getMessage(strings[12]), e.getMessage());
        }
        return operation.getResult().toString();
    }

    /**
     * Returns an empty string when the result extra is not -1; a missing extra reads as 0 and
     * therefore also yields an empty string. Videos keep their MediaStore path when one is found
     * and are copied to a cache file otherwise; images are always copied, to the MediaStore path
     * if found or else to a timestamped file.
     */
    static final String resolveIntentPath(final Intent intent, final int nType) throws WDFileException, IOException {
        String sRef = "";
        if(intent.getIntExtra(strings[13], 0) == -1) {
            final Uri uri = intent.getParcelableExtra(strings[14]);
            if((nType&VIDEO)!=0) {
                sRef = queryMediaFilePath(uri, VIDEO);
                // If not found in MediaStore, copy the bytes to cache
                try {
                	if(StringUtils.isEmpty(sRef)) {
                		sRef = copyUriToCache(uri);
                	}
                } catch(final WDFileException e) {
                	throw e;
                }
            } else {
            	// The MediaStore path may be null, in which case copyUriToPath sniffs the image
            	// header to name a new file instead.
            	sRef = copyUriToPath(uri, queryMediaFilePath(uri, IMAGE));
            }
        }

        return sRef;
    }

    /**
     * Resolves a content URI to a file path in up to four queries: it reads the first column of
     * the URI's first row to derive a display name, searches the external then the internal
     * MediaStore table by that name, and finally asks the URI itself for the path column. Returns
     * null when every step fails.
     */
    private static final String queryMediaFilePath(final Uri uri, final int nType) {
        String sPath = null;

        final String[] columns = { (nType == VIDEO) ? strings[1] : strings[1] };
        Cursor cursor = null;
        try {
            // A null projection returns all columns; only column 0 of the first row is read to
            // derive the display name.
            cursor = WDAppManager.getContentResolver().query(uri, null, null, null, null);
            String displayName = null;

            if (cursor.moveToFirst()) {
                final String data = cursor.getString(0);
                if (data != null) {
                    final int pos = data.lastIndexOf("");
                    if (pos >= 0) {
                        displayName = data.substring(pos + 1);
                    }
                }
            }

            // Each cursor is closed and nulled as soon as it has been read, so the next query can
            // reuse the variable and the finally block only closes one that is still open.
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
                cursor = null;
            }

            // Without a display name the MediaStore searches are skipped and only the direct query
            // on the URI below is tried.
            if (!StringUtils.isEmpty(displayName)) {
                Uri storageUri = ((nType == VIDEO)
                    ? android.provider.MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                    : MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                cursor = WDAppManager.getContentResolver().query(storageUri, columns, strings[0], new String[]{displayName}, null);
                if (cursor.moveToFirst()) {
                    sPath = cursor.getString(cursor.getColumnIndex(columns[0]));
                }
                if (cursor != null && !cursor.isClosed()) {
                    cursor.close();
                    cursor = null;
                }
                if(sPath == null) {
                    storageUri = ((nType == VIDEO)
                                    ? android.provider.MediaStore.Video.Media.INTERNAL_CONTENT_URI
                                    : android.provider.MediaStore.Images.Media.INTERNAL_CONTENT_URI);
                    cursor = WDAppManager.getContentResolver().query(storageUri,columns, strings[0], new String[] {displayName}, null);
                    if(cursor.moveToFirst()) {
                        sPath = cursor.getString(cursor.getColumnIndex(columns[0]));
                    }
                    if (cursor != null && !cursor.isClosed()) {
                        cursor.close();
                        cursor = null;
                    }
                }
            }

            // Last resort: asks the source URI itself for the path column, reading it by name
            // rather than by position.
            if (sPath == null) {
                cursor = WDAppManager.getContentResolver().query(uri, columns, null, null, null);
                if (cursor != null && cursor.moveToFirst()) {
                    sPath = cursor.getString(cursor.getColumnIndex(strings[1]));
                }

                if (cursor != null && !cursor.isClosed()) {
                    cursor.close();
                    cursor = null;
                }
            }
        }
        finally {
            // Closes a cursor left open when a query or read throws part way through.
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
                cursor = null;
            }
        }

        return sPath;
    }

    /**
     * Copies the whole stream behind the URI into a temporary file named by timestampName and
     * returns its path. The stream is always closed, and an IOException from close is swallowed so
     * it cannot hide the copy's own result or error.
     */
    private static final String copyUriToCache(final Uri sourceUri) throws IOException, WDFileException {
        BufferedInputStream bis = null;
        try {
            bis = new BufferedInputStream(WDAppManager.getContentResolver().openInputStream(sourceUri), 8192);
            final File tempFile = FileUtils.createTempFile(timestampName(), "");
            FileStreams.copyToFile(bis, tempFile);
            return tempFile.getPath();
        } finally {
            if (bis != null) {
                try {
                    bis.close();
                } catch (final IOException ioe) {
                    // ignored
                }
            }
        }
    }

    /**
     * Copies the URI's bytes to a file and returns that file's path. With a destination path, the
     * file is made from a part of that path after its directory is ensured; without one, the image
     * type read from the stream header names a new timestamped file, and an unrecognised header
     * raises an IOException.
     */
    private static final String copyUriToPath(final Uri sourceUri, final String sDestPath) throws IOException, WDFileException {
        BufferedInputStream bis = null;
        try {
            bis = new BufferedInputStream(WDAppManager.getContentResolver().openInputStream(sourceUri), 8192);

            final File destFile;
            if(!StringUtils.isEmpty(sDestPath)) {
                destFile = FileUtils.ensureDirectory(FileUtils.resolveFile(FileUtils.extractPathPart(sDestPath, 12)));
                FileUtils.createFile(destFile.getPath(), false);
            } else {
            	// Marking with Integer.MAX_VALUE lets readHeader consume bytes and reset rewind to
            	// the very start, so the copy below still includes the header.
            	bis.mark(Integer.MAX_VALUE);
                final String sType = BitmapUtils.readHeader(bis, 1);
                try {
                	if(StringUtils.isEmpty(sType)) {
                		throw new IOException(MessageResources.getMessage(strings[11]));
                	}
                } catch(final IOException e) {
                	throw e;
                }
                bis.reset();
                destFile = FileUtils.createFile(timestampNameFor(sType), false);
            }

            FileStreams.copyToFile(bis, destFile);
            return destFile.getPath();
        } finally {
            if (bis != null) {
                try {
                    bis.close();
                } catch (final IOException ioe) {
                    // ignored
                }
            }
        }
    }

    /**
     * Builds a file name from the current time and the lowercased suffix, so a suffix of "PNG" is
     * passed to the format pattern as "png".
     */
    protected static final String timestampNameFor(final String suffix) {
        return StringUtils.format(strings[10], new String[] { String.valueOf(System.currentTimeMillis()), suffix.toLowerCase() });
    }

    /**
     * 
     * Ouvre le sélecteur d'activités pour choisir une image ou une vidéo.
     * <br>Le résultat est reçu par le receiver fourni.
     * 
     * */
    static final void startShareChooser(final int nType, final BroadcastReceiver receiver) throws MediaException {
        // The receiver must be registered before the chooser starts so the result cannot arrive
        // unheard; it is left registered here and each receiver unregisters itself in onReceive.
        final Intent broadcastIntent = new Intent(strings[7]);
    	final boolean bVideo = ((nType&VIDEO)!=0);
        final String sType;
        if(bVideo) {
            sType = strings[9];
        } else {
            sType = strings[8];
        }
        broadcastIntent.setType(sType);

        final PackageManager packageManager = WDAppManager.getPackageManager();
        // MATCH_DEFAULT_ONLY keeps only activities that accept the default category, the ones
        // startActivity could launch; a null or empty list raises a MediaException before anything
        // is registered.
        final List<ResolveInfo> list = packageManager.queryIntentActivities(broadcastIntent, PackageManager.MATCH_DEFAULT_ONLY);
        final boolean isIntentSafe = !(list == null || list.isEmpty());
        try {
        	if(!isIntentSafe) {
        		throw new MediaException(MessageResources.getMessage(strings[3]));
        	}
        } catch(final MediaException wme) {
        	throw wme;
        }

        final Activity contextActivity = ActivityUtils.getCurrentActivity();
        final IntentFilter resultFilter = new IntentFilter(strings[5]);
        // From API 33 the receiver is registered with RECEIVER_NOT_EXPORTED, so only broadcasts
        // from this app reach it; older releases lack that flag and use the two-argument overload.
        if(Build.VERSION.SDK_INT >= 33) {
            contextActivity.registerReceiver(receiver, resultFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            contextActivity.registerReceiver(receiver, resultFilter);
        }
        // A title set on the project for the next window wins; otherwise the default image or
        // video title resource is used.
        String sTitle = WDProjet.getInstance().getTitreSuivant();
        if(sTitle==null) {
        	sTitle=MessageResources.getTitle((bVideo)?strings[6]:strings[4]);
        }
        contextActivity.startActivityForResult(Intent.createChooser(broadcastIntent, sTitle), 0x1008);
    }

    /**
     * 
     * Sélection d'une image ou d'une vidéo.
     * <br>Le chemin de l'élément sélectionné est transmis au code d'événement.
     * 
     * */
    public static final void share(final int nType, final String sCodeEvent) throws MediaException {
        // Wraps the event code in a handler that ShareResultReceiver calls with the chosen path.
        // Errors from starting the chooser are rethrown under a generic message, with the original
        // message kept as detail.
        final WDEventHandler evtHandler = WDEventHandler.create(sCodeEvent,-1,true);
        final ShareResultReceiver bcRec = new ShareResultReceiver(nType, evtHandler);
        try {
        	startShareChooser(nType,bcRec);
        } catch(final MediaException internalError) {
            throw new MediaException(MessageResources.getMessage(strings[12]), internalError.getMessage());
        }
    }

    /**
     * Rewrites the array in place, XORing each char with one of five constants chosen by its index
     * modulo 5, and returns the interned result so equal strings share one instance.
     */
    private static String decode(final char[] cs) {
        final int length = cs.length;
        for (int i = 0; length > i; i++) {
            final char c1 = cs[i];
            int n;
            switch (i % 5) {
                case 0:
                    n = c1 ^ 0x2;
                    break;
                case 1:
                    n = c1 ^ 0x2d;
                    break;
                case 2:
                    n = c1 ^ 0x32;
                    break;
                case 3:
                    n = c1 ^ 0x7c;
                    break;
                default:
                    n = c1 ^ 0x26;
                    break;
            }
            cs[i] = (char) n;
        }
        return new String(cs).intern();
    }

    /**
     * For a one-character input, the single char is XORed with 0x26 before decode applies its
     * index-0 constant; longer inputs pass through unchanged.
     */
    private static char[] prepareChars(final String s) {
        final char[] chars = s.toCharArray();
        if (chars.length < 2) {
            chars[0] = (char) (chars[0] ^ 0x26);
        }
        return chars;
    }
}

/*
 * Publishes a file or a drawable object to the device gallery: a file of image or video MIME type
 * is copied under a unique name into the public Pictures or Movies folder, while a paintable
 * object is rendered to a timestamped image in Pictures. Either way the resulting path is then
 * handed to MediaScanner so the media store indexes it. The class extends IntentSharer to reuse
 * its timestampNameFor, and its own private strings table and decode helpers stand apart from the
 * parent's.
 */
package fr.pcsoft.wdjava.gallery;

import android.os.Environment;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.util.DeviceUtils;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.ressources.messages.MessageResources;
import fr.pcsoft.wdjava.file.FileChecks;
import fr.pcsoft.wdjava.file.FileCopy;
import fr.pcsoft.wdjava.file.FileUtils;
import fr.pcsoft.wdjava.media.MediaException;
import fr.pcsoft.wdjava.ui.ImageException;
import fr.pcsoft.wdjava.ui.activite.ActivityUtils;
import fr.pcsoft.wdjava.ui.dessin.PaintableObject;
import fr.pcsoft.wdjava.ui.dessin.painter.ImagePainter;

import java.io.File;
import java.io.IOException;

/**
 * Classe permettant l'exportation d'une image/vidéo dans la galerie de l'utilisateur 
 * (copie dans le dossier public puis analyse par le scanner de médias)
 *
 */
public class MediaExporter extends IntentSharer {
    private static final String[] strings = {
        decode(prepareChars("")),
        decode(prepareChars("")),
        decode(prepareChars("")),
        decode(prepareChars("")),
        decode(prepareChars("")),
        decode(prepareChars("")),
    };
	
    /**
     * 
     * Exportation d'une image/vidéo dans la galerie de l'utilisateur 
     * (copie dans le dossier public puis analyse par le scanner de médias)
     * 
     * @throws MediaException 
     */
    public static final void exportToGallery(final WDObjet wdObject) throws MediaException {
        String sRef;

        // Only a storage state of 1 is accepted; any other value aborts before any file is
        // touched.
        if(DeviceUtils.getExternalStorageState()!=1) {
        	throw new MediaException(MessageResources.getMessage(strings[0]));
        }

        final PaintableObject maker = wdObject.checkType(PaintableObject.class);
        String sPath;
        // A value that is not a PaintableObject is read as a file name and resolved to a file that
        // must exist.
        if(maker==null) {
        	final File file = FileUtils.resolveFile(wdObject.getString());
        	if(!file.exists()) {
        		throw new MediaException(MessageResources.formatMessage(strings[2], file.getPath()));
        	}
        	
        	// When FileChecks.check returns true the method returns at once, with no copy and no
        	// scan.
        	final boolean bCheckFileType = FileChecks.check(file);
            if(bCheckFileType) {
                return;
            }

        	// Image or video is chosen by the MIME type prefix; any other type is rejected with a
        	// message naming a part of the file path.
        	final String sType = FileUtils.getMimeType(file);
        	final boolean bImageType;
        	if(sType.startsWith(strings[4])) {
        		bImageType=true;
        	} else if(sType.startsWith(strings[1])) {
        		bImageType=false;
        	} else {
            	throw new MediaException(MessageResources.formatMessage(strings[3], FileUtils.extractPathPart(file.getPath(), 8)));
        	}

     	    // Récupérer le dossier public des images ou des vidéos
     	    final String sDirectoryName = (bImageType) ? Environment.DIRECTORY_PICTURES : Environment.DIRECTORY_MOVIES;
     	    
    	    final File dir = Environment.getExternalStoragePublicDirectory(sDirectoryName);

    	    // Construire le nouveau nom de fichier en vérifiant son unicité
    	    final String sPrefix = FileUtils.extractPathPart(file.getPath(), 4);
    	    final String sExtension = FileUtils.extractPathPart(file.getPath(), 8);
    	    File tempFile = new File(dir, sPrefix+sExtension);
    	    
    	    // Adds a counter before the extension until the name is free: if the plain name
    	    // exists, counter 1 is tried, then 2, and so on, so no existing gallery file is
    	    // overwritten.
    	    int i=1;
    	    while(tempFile.exists()) {
    	    	tempFile = new File(dir, sPrefix+""+i+sExtension);
    	    	i++;
    	    }
    	    
    	    sRef = tempFile.getAbsolutePath();
	        try {
	        	// IOExceptions from the copy become MediaExceptions carrying the same message.
	        	FileCopy.copy(file, tempFile, new WDBooleen(false), false);
	        } catch(final IOException ioe) {
	        	throw new MediaException(ioe.getMessage());
	        }
        } else {
        	// Uses the inherited timestampNameFor, so the name follows the parent's format pattern
        	// with the current time and the lowercased extension.
        	sPath = FileUtils.withTrailingSeparator(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getPath())+timestampNameFor(strings[5]);
            final ImagePainter imgPainter = maker.getImagePeintre(1, false);
            try {
                // An ImageException is rethrown as a MediaException that keeps both the message
                // and the error code.
                imgPainter.save(sPath, 0, -9999, strings[5]);
            } catch(final ImageException imgException) {
            	throw new MediaException(imgException.getMessage(), imgException.getCode());
            }
            sRef = sPath;
        }

        // Scanning is asynchronous; this method returns before the media store has indexed the new
        // file.
        final MediaScanner scanner = new MediaScanner(ActivityUtils.getCurrentActivity());
        scanner.startScan(sRef);
	}

    
    /**
     * Same in-place, position-keyed XOR as the parent's helper, with its own five constants,
     * returning an interned string.
     */
    private static String decode(final char[] chars) {
        for (int i = 0, length = chars.length; i < length; i++) {
            char c = chars[i];
            switch (i % 5) {
                case 0:
                    chars[i] = (char) (c ^ 54);
                    break;
                case 1:
                    chars[i] = (char) (c ^ 19);
                    break;
                case 2:
                    chars[i] = (char) (c ^ 32);
                    break;
                case 3:
                    chars[i] = (char) (c ^ 93);
                    break;
                default:
                    chars[i] = (char) (c ^ 74);
                    break;
            }
        }
        return new String(chars).intern();
    }

    private static char[] prepareChars(final String s) {
        final char[] chars = s.toCharArray();
        if (chars.length < 2) {
            chars[0] = (char) (chars[0] ^ 0x4a);
        }
        return chars;
    }
}

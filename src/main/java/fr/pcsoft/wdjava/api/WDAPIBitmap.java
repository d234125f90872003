package fr.pcsoft.wdjava.api;

import android.graphics.BitmapFactory;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.file.FileUtils;

import java.util.Locale;

/** Picture file functions. */
public class WDAPIBitmap
{
	/**
	 * The format ("JPEG", "PNG"...), width and height in pixels of a picture file, separated by
	 * tabs, read from its header; "" when the file is not a picture.
	 */
	public static WDObjet infoBitmap(String chemin)
	{
		BitmapFactory.Options o = new BitmapFactory.Options();
		// Only the header is read and no pixels are allocated; when the file cannot be decoded,
		// outWidth stays at -1 and outMimeType at null.
		o.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(FileUtils.resolveFile(chemin).getPath(), o);
		if(o.outWidth <= 0 || o.outMimeType == null)
		{
			WDErreurManager.reportError("Le fichier " + chemin + " n'est pas une image");
			return new WDChaineU("");
		}
		// "image/jpeg" gives "JPEG"; Locale.ROOT keeps the upper case the same whatever the
		// device's language.
		String format = o.outMimeType.substring(o.outMimeType.indexOf('/') + 1).toUpperCase(Locale.ROOT);
		return new WDChaineU(format + "\t" + o.outWidth + "\t" + o.outHeight);
	}
}

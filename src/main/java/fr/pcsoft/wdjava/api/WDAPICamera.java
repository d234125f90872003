package fr.pcsoft.wdjava.api;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.file.FileUtils;

import java.io.FileOutputStream;
import java.io.IOException;

/** Camera and media functions. */
public class WDAPICamera
{
	/** Writes a JPEG thumbnail of the picture, of this width and height in pixels, to the destination file. */
	public static WDObjet videoGenereMiniature(String source, String destination, int largeur, int hauteur)
	{
		// Checked before any decoding, since createScaledBitmap refuses a zero or negative size.
		if(largeur <= 0 || hauteur <= 0) return echec("Taille de miniature invalide : " + largeur + " x " + hauteur);
		String chemin = FileUtils.resolveFile(source).getPath();
		BitmapFactory.Options o = new BitmapFactory.Options();
		o.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(chemin, o);
		// Decodes at the smallest power-of-two reduction that is still at least the thumbnail's size.
		o.inJustDecodeBounds = false;
		o.inSampleSize = 1;
		while(o.outWidth / (o.inSampleSize * 2) >= largeur && o.outHeight / (o.inSampleSize * 2) >= hauteur) o.inSampleSize *= 2;
		Bitmap image = BitmapFactory.decodeFile(chemin, o);
		if(image == null) return echec("Le fichier " + source + " n'est pas une image");
		Bitmap miniature = Bitmap.createScaledBitmap(image, largeur, hauteur, true);
		// createScaledBitmap can hand back the same bitmap when the size already matches;
		// recycling it then would free the thumbnail too.
		if(miniature != image) image.recycle();
		try(FileOutputStream sortie = new FileOutputStream(FileUtils.resolveFile(destination)))
		{
			miniature.compress(Bitmap.CompressFormat.JPEG, 90, sortie);
			return new WDBooleen(true);
		}
		catch(IOException e)
		{
			return echec("Impossible d'écrire " + destination + " : " + e.getMessage());
		}
		finally
		{
			// Freed whether or not the write succeeded, once compress has finished with it.
			miniature.recycle();
		}
	}

	private static WDObjet echec(String message)
	{
		WDErreurManager.reportError(message);
		return new WDBooleen(false);
	}
}

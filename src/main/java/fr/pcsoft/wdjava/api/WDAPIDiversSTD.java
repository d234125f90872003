package fr.pcsoft.wdjava.api;

import android.content.Intent;
import android.net.Uri;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDAppManager;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.file.FileUtils;

import java.io.File;

/** Functions that hand a document, an address or a file to another application. */
public class WDAPIDiversSTD
{
	/** Opens an address (anything with a scheme, "http:", "mailto:"...) or a file in the application the system associates with it. */
	public static WDObjet lanceAppliAssociee(String document)
	{
		Intent intent = new Intent(Intent.ACTION_VIEW);
		Uri adresse = Uri.parse(document);
		// A scheme marks an address. A plain path gets a file URI and a MIME type, so the system
		// can choose the application by type.
		if(adresse.getScheme() != null) intent.setData(adresse);
		else
		{
			File f = FileUtils.resolveFile(document);
			intent.setDataAndType(Uri.fromFile(f), typeMime(f));
		}
		if(lancer(intent)) return new WDBooleen(true);
		WDErreurManager.reportError("Aucune application ne peut ouvrir " + document);
		return new WDBooleen(false);
	}

	/**
	 * Offers the content to the applications that can share it.
	 *
	 * @param type 1: the content is the path of a file; otherwise it is a text
	 */
	public static WDObjet lancePartage(WDObjet type, WDObjet contenu)
	{
		Intent envoi = new Intent(Intent.ACTION_SEND);
		if(type.getInt() == 1)
		{
			File f = FileUtils.resolveFile(contenu.getString());
			envoi.setType(typeMime(f));
			envoi.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(f));
		}
		else
		{
			envoi.setType("text/plain");
			envoi.putExtra(Intent.EXTRA_TEXT, contenu.getString());
		}
		// The chooser always asks which application to use; null leaves it without a title.
		if(lancer(Intent.createChooser(envoi, null))) return new WDBooleen(true);
		WDErreurManager.reportError("Impossible de partager " + contenu.getString());
		return new WDBooleen(false);
	}

	/** The MIME type of a file from its extension, any type when it is unknown. */
	private static String typeMime(File f)
	{
		String type = FileUtils.getMimeType(f);
		return type.isEmpty() ? "*/*" : type;
	}

	/**
	 * Starts the intent in a task of its own from the application's context. False when no
	 * application takes it, or when the system will not hand its file to another application.
	 */
	static boolean lancer(Intent intent)
	{
		// Starting from the application's context, rather than an activity, requires a new task.
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		try
		{
			WDAppManager.getContext().startActivity(intent);
			return true;
		}
		catch(RuntimeException e)
		{
			return false;
		}
	}
}

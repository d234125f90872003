package fr.pcsoft.wdjava.api;

import android.app.Activity;
import android.content.Intent;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDAppManager;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/** Opening and closing windows; a window named by a string resolves through the project. */
public class WDAPIFenetre
{
	/** The window itself, or the project's window of that name. */
	public static WDFenetre getFenetre(WDObjet fenetre)
	{
		if(fenetre instanceof WDFenetre) return (WDFenetre) fenetre;
		WDFenetre f = WDProjet.getInstance().getFenetre(fenetre.getString());
		if(f == null) throw new WDException("La fenêtre " + fenetre.getString() + " n'existe pas");
		return f;
	}

	/** Opens a window as a child of the running one: its activity starts with these parameters. */
	public static void ouvreFille(WDObjet fenetre, WDObjet... parametres)
	{
		WDFenetre f = getFenetre(fenetre);
		// The parameters and the parent are set on the window before its activity is started.
		f.preparerOuverture(parametres, WDContexte.getMaFenetre());
		Activity mere = WDContexte.getMaFenetre() == null ? null : WDContexte.getMaFenetre().getActivite();
		Intent intent = new Intent(mere != null ? mere : WDAppManager.getContext(), getClasseActivite(f));
		// Without a parent activity, the start comes from the application's context, which
		// requires a new task.
		if(mere == null) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		(mere != null ? mere : WDAppManager.getContext()).startActivity(intent);
	}

	/** Opens a window and closes the running one. */
	public static void utilise(WDObjet fenetre, WDObjet... parametres)
	{
		WDFenetre courante = WDContexte.getMaFenetre();
		WDFenetre f = getFenetre(fenetre);
		// A null parent: the window opened here replaces the running one instead of being its
		// child.
		f.preparerOuverture(parametres, null);
		Activity activite = courante == null ? null : courante.getActivite();
		Intent intent = new Intent(activite != null ? activite : WDAppManager.getContext(), getClasseActivite(f));
		if(activite == null) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		(activite != null ? activite : WDAppManager.getContext()).startActivity(intent);
		// The running window is closed only after the new one is started, and not at all when it
		// reopens itself, since that would close the window just prepared.
		if(courante != null && courante != f) courante.fermer(null);
	}

	/** The activity that shows a window: the class nested in the window's class. */
	public static Class<?> getClasseActivite(WDFenetre f)
	{
		try
		{
			// The nested class is reached through its binary name, "Outer$WDActiviteFenetre".
			return Class.forName(f.getClass().getName() + "$WDActiviteFenetre");
		}
		catch(ClassNotFoundException e)
		{
			throw new WDException("La fenêtre " + f._getNom() + " n'a pas d'activité", e);
		}
	}

	/** Closes the running window. */
	public static void ferme()
	{
		WDContexte.getMaFenetre().fermer(null);
	}

	/** Closes a window, which returns this value. */
	public static void ferme(WDObjet fenetre, WDObjet valeur)
	{
		getFenetre(fenetre).fermer(valeur);
	}

	/** The name of the window in front. */
	public static WDObjet fenEnCours()
	{
		WDFenetre f = WDFenetre.getFenetreEnCours();
		return new WDChaineU(f == null ? "" : f._getNom());
	}

	/** Copies the running window's controls into the file items they are linked to. */
	public static void ecranVersFichier()
	{
		WDContexte.getMaFenetre().ecranVersFichier();
	}
}

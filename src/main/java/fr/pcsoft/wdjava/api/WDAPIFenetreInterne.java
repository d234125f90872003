/*
 * Resolves an internal window passed as an object or as a name, looking names up among the
 * project's windows, and hands it to the control.
 */
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDChampFenetreInterne;
import fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDFenetreInterne;

/** Internal window functions. */
public class WDAPIFenetreInterne
{
	/** Shows this internal window (the object, or its name) in the control; "" empties the control. */
	public static void changeFenetreSource(WDChampFenetreInterne champ, WDObjet source)
	{
		WDFenetreInterne fenetre = source.checkType(WDFenetreInterne.class);
		// Only non-empty text is looked up; with "" the control is given null.
		if(fenetre == null && !source.getString().isEmpty())
		{
			WDFenetre trouvee = WDProjet.getInstance().getFenetre(source.getString());
			// A project window of that name that is not an internal window fails this test and
			// throws as if the name were unknown.
			if(!(trouvee instanceof WDFenetreInterne)) throw new WDException("La fenêtre interne " + source.getString() + " n'existe pas");
			fenetre = (WDFenetreInterne) trouvee;
		}
		champ.changerSource(fenetre);
	}
}

package fr.pcsoft.wdjava.core.parcours.chaine;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;

/**
 * {@code POUR TOUT CHAINE}: the parts of a text between separators, in turn in the variable. An
 * empty text has no part.
 */
public class WDParcoursSousChaine implements IWDParcours
{
	private final WDObjet variable;
	private final WDObjet position;
	private final WDObjet compteur;
	private final String texte;
	private final String separateur;
	private int debut;
	private int nombre;

	private WDParcoursSousChaine(WDObjet variable, WDObjet position, WDObjet compteur, String texte, String separateur)
	{
		this.variable = variable;
		this.position = position;
		this.compteur = compteur;
		this.texte = texte;
		this.separateur = separateur;
	}

	/**
	 * @param variable receives each part
	 * @param position receives the 1-based position of the part in the text (may be null)
	 * @param compteur receives the number of the part (may be null)
	 * @param options loop options of the generated code; the parts are always read from the start
	 */
	public static IWDParcours pourTout(WDObjet variable, WDObjet position, WDObjet compteur, WDObjet texte, String separateur, int options)
	{
		return new WDParcoursSousChaine(variable, position, compteur, texte.getString(), separateur);
	}

	@Override
	public boolean testParcours()
	{
		// An empty text gives no part at all, not one empty part. A start past the length means
		// the last part was already given.
		if(texte.isEmpty() || debut > texte.length())
		{
			return false;
		}
		// An empty separator never splits, so the whole rest is one part.
		int fin = separateur.isEmpty() ? -1 : texte.indexOf(separateur, debut);
		String partie = fin < 0 ? texte.substring(debut) : texte.substring(debut, fin);
		variable.setValeur(partie);
		// The position is 1-based: the first part is at 1.
		if(position != null) position.setValeur(debut + 1);
		if(compteur != null) compteur.setValeur(++nombre);
		else nombre++;
		// Past the end marks the last part as done. Otherwise the next part starts just after the
		// separator, so a trailing separator still gives an empty last part: "a;b;" with ";" gives
		// "a", "b", "".
		debut = fin < 0 ? texte.length() + 1 : fin + separateur.length();
		return true;
	}

	@Override
	public WDObjet getVariableParcours()
	{
		return variable;
	}

	@Override
	public void finParcours()
	{
	}
}

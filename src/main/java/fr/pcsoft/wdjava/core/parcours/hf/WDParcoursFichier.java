package fr.pcsoft.wdjava.core.parcours.hf;

import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.database.hf.TableDef;

/** {@code POUR TOUT} on a data file or a data source: each record in turn, on a key or in record order. */
public class WDParcoursFichier implements IWDParcours
{
	private final WDObjet fichier;
	private final WDObjet cle;
	private final String condition;
	private boolean commence;

	private WDParcoursFichier(WDObjet fichier, WDObjet cle, String condition)
	{
		this.fichier = fichier;
		this.cle = cle;
		this.condition = condition;
	}

	/**
	 * @param cle the key item (null: record order)
	 * @param options loop options of the generated code
	 */
	public static IWDParcours pourTout(WDObjet fichier, WDObjet cle, boolean options)
	{
		return new WDParcoursFichier(fichier, cle, null);
	}

	/** Only the records matching the condition "Item op value". */
	public static IWDParcours pourTout(WDObjet fichier, WDObjet cle, String condition, boolean options)
	{
		return new WDParcoursFichier(fichier, cle, condition);
	}

	@Override
	public boolean testParcours()
	{
		// Every call after the first reads the next record on the same key.
		if(commence) return WDAPIHF.hLitSuivant(fichier, cle).getBoolean();
		commence = true;
		// The filter is set before the first read, which starts the walk.
		if(condition != null) table().filtre(condition);
		return cle == null ? WDAPIHF.hLitPremier(fichier).getBoolean() : WDAPIHF.hLitPremier(fichier, cle).getBoolean();
	}

	private TableDef table()
	{
		TableDef t = fichier.checkType(TableDef.class);
		// The file may also be given by its name, which is looked up without case or accents.
		return t != null ? t : WDAPIHF.getFichierSansCasseNiAccent(fichier.getString());
	}

	@Override
	public WDObjet getVariableParcours()
	{
		return fichier;
	}

	/** Ends the loop; a condition's filter ends with it. */
	@Override
	public void finParcours()
	{
		// Only a loop with a condition set a filter, so only such a loop removes one.
		if(condition != null) table().desactiveFiltre();
	}
}

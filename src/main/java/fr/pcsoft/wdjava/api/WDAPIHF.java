package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.core.types.database.WDSourceDonnees;
import fr.pcsoft.wdjava.database.hf.ColumnDef;
import fr.pcsoft.wdjava.database.hf.HFDatabase;
import fr.pcsoft.wdjava.database.hf.TableDef;
import fr.pcsoft.wdjava.database.hf.WDHF_Contexte;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.file.FileUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * HF functions. A file is given as the file itself, a data source, or its name; "*" names every
 * described file. A key is given by its item name.
 */
public class WDAPIHF
{
	private static WDBooleen vrai()
	{
		return new WDBooleen(true);
	}

	/** The file, data source or query given, or of that name. */
	private static TableDef fichier(WDObjet f)
	{
		// A file, data source or query object is used as it is. Any other value is taken as a
		// name.
		TableDef t = f.checkType(TableDef.class);
		return t != null ? t : WDHF_Contexte.getInstance().getTable(f.getString());
	}

	/** The files given: every described file for "*". */
	private static List<TableDef> fichiers(WDObjet f)
	{
		List<TableDef> r = new ArrayList<TableDef>();
		// Only a name equal to "*" means every file. A file object is never expanded, even when
		// its value reads as "*".
		if(f.checkType(TableDef.class) == null && f.getString().equals("*"))
		{
			for(TableDef t : WDHF_Contexte.getInstance().getTables())
			{
				// Data sources and externally declared files are left out of "*".
				if(!(t instanceof WDSourceDonnees) && !t.isExterne()) r.add(t);
			}
		}
		else
		{
			r.add(fichier(f));
		}
		return r;
	}

	private static ColumnDef cle(TableDef t, WDObjet rubrique)
	{
		// The read forms without an item pass null, and it stays null here.
		if(rubrique == null) return null;
		ColumnDef c = rubrique.checkType(ColumnDef.class);
		// Otherwise the item is looked up by name in this file.
		return c != null ? c : t.getRubriqueSansCasseNiAccent(rubrique.getString());
	}

	public static TableDef getFichierSansCasseNiAccent(String nom)
	{
		return WDHF_Contexte.getInstance().getTable(nom);
	}

	/** An item named without its file, as a key argument. */
	public static WDObjet getRubriqueSansCasseNiAccent(String nom)
	{
		// Gives only the name. cle resolves it against the file at the time of the call.
		return new WDChaineU(nom);
	}

	// ---- record buffer and writing

	public static WDObjet hRaz(WDObjet f)
	{
		fichier(f).raz();
		return vrai();
	}

	public static WDObjet hAjoute(WDObjet f)
	{
		fichier(f).ajoute();
		return vrai();
	}

	public static WDObjet hModifie(WDObjet f)
	{
		fichier(f).modifie();
		return vrai();
	}

	public static WDObjet hSupprime(WDObjet f)
	{
		fichier(f).supprime();
		return vrai();
	}

	// ---- reading

	public static WDObjet hLitPremier(WDObjet f)
	{
		// Same as the two-argument form with no key.
		return hLitPremier(f, null);
	}

	public static WDObjet hLitPremier(WDObjet f, WDObjet rubrique)
	{
		TableDef t = fichier(f);
		return new WDBooleen(t.litPremier(cle(t, rubrique)));
	}

	public static WDObjet hLitDernier(WDObjet f)
	{
		return hLitDernier(f, null);
	}

	public static WDObjet hLitDernier(WDObjet f, WDObjet rubrique)
	{
		TableDef t = fichier(f);
		return new WDBooleen(t.litDernier(cle(t, rubrique)));
	}

	public static WDObjet hLitSuivant(WDObjet f)
	{
		return hLitSuivant(f, null);
	}

	/** The next record on the key, or of the running search on that key. */
	public static WDObjet hLitSuivant(WDObjet f, WDObjet rubrique)
	{
		TableDef t = fichier(f);
		return new WDBooleen(t.litSuivant(cle(t, rubrique)));
	}

	/** The first record whose key equals the value exactly. */
	public static WDObjet hLitRecherchePremier(WDObjet f, WDObjet rubrique, WDObjet valeur)
	{
		TableDef t = fichier(f);
		return new WDBooleen(t.litRecherche(cle(t, rubrique), valeur, false));
	}

	public static WDObjet hLitRecherche(WDObjet f, WDObjet rubrique, WDObjet valeur)
	{
		// A forward search. Only the last argument of litRecherche differs: false here, true in
		// hLitRechercheDernier.
		return hLitRecherchePremier(f, rubrique, valeur);
	}

	public static WDObjet hLitRechercheDernier(WDObjet f, WDObjet rubrique, WDObjet valeur)
	{
		TableDef t = fichier(f);
		return new WDBooleen(t.litRecherche(cle(t, rubrique), valeur, true));
	}

	/** Whether the last read or search found a record. */
	public static WDObjet hTrouve(WDObjet f)
	{
		return new WDBooleen(fichier(f).isFound());
	}

	/** Whether the last read went past the first or last record. */
	public static WDObjet hEnDehors(WDObjet f)
	{
		return new WDBooleen(fichier(f).isEnDehors());
	}

	public static WDObjet hNbEnr(WDObjet f)
	{
		return new WDEntier(fichier(f).nbEnr());
	}

	// ---- filters and memos

	/** Keeps the records whose key lies between the two values; gives the key that browses them. */
	public static WDObjet hFiltre(WDObjet f, WDObjet rubrique, WDObjet minimum, WDObjet maximum)
	{
		TableDef t = fichier(f);
		ColumnDef c = cle(t, rubrique);
		t.filtre(c, minimum, maximum);
		// The item must exist in the file. Its name is the key to browse the filtered records
		// with.
		return new WDChaineU(c.getName());
	}

	public static WDObjet hDesactiveFiltre(WDObjet f)
	{
		fichier(f).desactiveFiltre();
		return vrai();
	}

	/** Writes a binary memo of the current record to a file; false when the memo is empty. */
	public static WDObjet hExtraitMemo(WDObjet f, WDObjet rubrique, String chemin)
	{
		// The memo is named by its string. No ColumnDef lookup through cle is made, unlike the
		// reads.
		return new WDBooleen(fichier(f).extraitMemo(rubrique.getString(), chemin));
	}

	/** Puts the content of a file in a binary memo of the current record; "" empties it. */
	public static WDObjet hAttacheMemo(WDObjet f, WDObjet rubrique, String chemin)
	{
		return new WDBooleen(fichier(f).attacheMemo(rubrique.getString(), chemin));
	}

	// ---- queries

	/**
	 * Runs SQL on the data files it names, into a data source (given, or of that name); its "?"
	 * take these values.
	 *
	 * @param mode query mode of the generated code
	 */
	public static WDObjet hExecuteRequeteSQL(WDObjet source, WDObjet mode, String sql, Object... valeurs)
	{
		WDSourceDonnees s = source.checkType(WDSourceDonnees.class);
		if(s == null)
		{
			// A name reuses the data source already declared under it. A file of that name that is
			// not a data source is not reused; a new data source takes the name instead.
			TableDef t = WDHF_Contexte.getInstance().findTable(source.getString());
			s = t instanceof WDSourceDonnees ? (WDSourceDonnees) t : new WDSourceDonnees();
			s.setNomSource(source.getString());
		}
		return new WDBooleen(s.executer(sql, valeurs));
	}

	/** Runs a query of the project with its parameters. */
	public static WDObjet hExecuteRequete(WDObjet requete, int mode, WDObjet... parametres)
	{
		// The query must be given as a query description object.
		return new WDBooleen(requete.checkType(WDDescRequeteWDR.class).executer(parametres));
	}

	/** Forgets a declared file or a data source. */
	public static WDObjet hAnnuleDeclaration(WDObjet f)
	{
		TableDef t = fichier(f);
		// The file is closed before it leaves the context, so the forgotten file keeps nothing
		// open.
		t.fermer();
		WDHF_Contexte.getInstance().retirerTable(t.getName());
		return vrai();
	}

	/** Declares the data file at that path under another name; false when there is none. */
	public static WDObjet hDeclareExterne(String chemin, WDObjet nom)
	{
		File f = FileUtils.resolveFile(chemin);
		TableDef t = TableDef.declarerExterne(f, nom.getString());
		// null when the path holds no data file that can be declared.
		if(t == null)
		{
			WDErreurManager.reportError("Impossible de déclarer le fichier " + chemin);
			return new WDBooleen(false);
		}
		// A file already declared under this name is dropped first, so the new one replaces it.
		WDHF_Contexte.getInstance().retirerTable(nom.getString());
		WDHF_Contexte.getInstance().ajouterTable(t);
		return vrai();
	}

	// ---- files, folders and connections

	/** Opens a connection: for HF files, their folder must exist. */
	public static WDObjet hOuvreConnexion(WDObjet connexion)
	{
		HFDatabase c = connexion.checkType(HFDatabase.class);
		// Only the HF provider is accepted, and its source must be an existing folder. Success
		// means these checks passed; no connection object is kept here.
		if(!HFDatabase.PROVIDER_HF.equals(c.getProvider()) || !FileUtils.resolveFile(c.getSource()).isDirectory())
		{
			WDErreurManager.reportError("Impossible d'ouvrir la connexion " + c.getProvider() + " sur " + c.getSource());
			return new WDBooleen(false);
		}
		return vrai();
	}

	/** The file is now used in the connection's folder. */
	public static WDObjet hChangeConnexion(WDObjet f, WDObjet connexion)
	{
		// The connection's source is taken as the folder. Its provider is not checked here.
		String rep = connexion.checkType(HFDatabase.class).getSource();
		for(TableDef t : fichiers(f)) t.setRepertoire(rep);
		return vrai();
	}

	public static WDObjet hChangeRep(WDObjet f, String repertoire)
	{
		for(TableDef t : fichiers(f)) t.setRepertoire(repertoire);
		return vrai();
	}

	public static WDObjet hCreationSiInexistant(WDObjet f)
	{
		// For "*", every described file is created.
		for(TableDef t : fichiers(f)) t.creer();
		return vrai();
	}

	public static WDObjet hModifieStructure(WDObjet f)
	{
		for(TableDef t : fichiers(f)) t.modifierStructure();
		return vrai();
	}

	/**
	 * @param options update options of the generated code
	 * @param motDePasse password of the files (none here)
	 * @param repertoireSauvegarde working folder of the generated code
	 */
	public static WDObjet hModifieStructure(WDObjet f, int options, WDObjet motDePasse, String repertoireSauvegarde)
	{
		// Same update as the one-argument form.
		return hModifieStructure(f);
	}
}

package fr.pcsoft.wdjava.database.hf.requete.parsing;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.types.database.WDSourceDonnees;
import fr.pcsoft.wdjava.database.hf.TableDef;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A query of the project: its SQL text, whose parameters are written {name#n}, and the tree that
 * describes it. Run, it is a data source holding its rows.
 */
public abstract class WDDescRequeteWDR extends WDSourceDonnees
{
	/**
	 * Matches a parameter such as {ville#2}. Group 1 is the name, and group 2 is the index into
	 * the arguments of executer.
	 */
	private static final Pattern PARAMETRE = Pattern.compile("\\{(\\w+)#(\\d+)\\}");

	public abstract String getNomLogique();

	public abstract String getCodeSQLOriginal();

	public abstract Requete initArbre() throws WDInvalidSQLException;

	public abstract String getNomFichier(int nIndex);

	public abstract String getAliasFichier(int nIndex);

	public WDDescRequeteWDR()
	{
		// This calls the abstract getNomLogique from the constructor, so subclasses must answer it
		// before their own fields are set.
		setNomSource(getNomLogique());
	}

	/**
	 * Runs the query with its parameters, given in the order of their numbers. False (the error for
	 * ErreurInfo) when the description or the SQL is not valid, or a parameter is missing.
	 */
	public boolean executer(WDObjet... parametres)
	{
		Requete arbre;
		try
		{
			// The tree is built first because it tells which parameter names the query really has.
			arbre = initArbre();
		}
		catch(WDInvalidSQLException e)
		{
			WDErreurManager.reportError(e.getMessage());
			return false;
		}
		Matcher m = PARAMETRE.matcher(getCodeSQLOriginal());
		StringBuffer sql = new StringBuffer();
		List<Object> valeurs = new ArrayList<Object>();
		while(m.find())
		{
			// The index is zero-based: {ville#0} takes the first argument.
			int n = Integer.parseInt(m.group(2));
			if(n >= parametres.length || !arbre.parametres().contains(m.group(1)))
			{
				WDErreurManager.reportError("Paramètre " + m.group(1) + " absent de la requête " + getNomLogique());
				return false;
			}
			// Each occurrence adds its value in text order, so a parameter written twice gives two
			// values. For example, "a={x#0} OR b={x#0}" becomes "a=? OR b=?" with values [p0, p0].
			valeurs.add(TableDef.versSql(parametres[n]));
			// The "?" holds no "$" or "\", so appendReplacement writes it as is.
			m.appendReplacement(sql, "?");
		}
		m.appendTail(sql);
		// The values are handed over in the order of their "?" placeholders.
		return executer(sql.toString(), valeurs.toArray());
	}

	/** A part of the tree: its elements, in order. */
	public static class Noeud
	{
		final List<Object> elements = new ArrayList<Object>();

		public void ajouterElement(Object element)
		{
			elements.add(element);
		}

		/** The names of the parameters under this part. */
		List<String> parametres()
		{
			// Walks depth-first in element order, and a name used twice is listed twice.
			List<String> r = new ArrayList<String>();
			for(Object e : elements)
			{
				if(e instanceof Parametre) r.add(((Parametre) e).nom);
				else if(e instanceof Noeud) r.addAll(((Noeud) e).parametres());
			}
			return r;
		}
	}

	public static class Requete extends Noeud
	{
		final int type;

		public Requete(int type)
		{
			this.type = type;
		}

		public void ajouterClause(Noeud clause)
		{
			ajouterElement(clause);
		}
	}

	public static class Select extends Noeud
	{
		int type;

		public void setType(int type)
		{
			this.type = type;
		}
	}

	public static class From extends Noeud
	{
	}

	public static class Where extends Noeud
	{
	}

	public static class OrderBy extends Noeud
	{
	}

	public static class Limit extends Noeud
	{
		int type;
		int nbEnregs;
		int offset;

		public void setType(int type)
		{
			this.type = type;
		}

		public void setNbEnregs(int nbEnregs)
		{
			this.nbEnregs = nbEnregs;
		}

		public void setOffset(int offset)
		{
			this.offset = offset;
		}
	}

	/** A condition: its operator code, operator and text, and its operands. */
	public static class Expression extends Noeud
	{
		final int code;
		final String operateur;
		final String texte;

		public Expression(int code, String operateur, String texte)
		{
			this.code = code;
			this.operateur = operateur;
			this.texte = texte;
		}
	}

	public static class Fichier
	{
		String nom;
		String alias;

		public void setNom(String nom)
		{
			this.nom = nom;
		}

		public void setAlias(String alias)
		{
			this.alias = alias;
		}
	}

	public static class Rubrique extends Fichier
	{
		String nomFichier;
		String aliasFichier;
		/**
		 * One value per option: adding the same option again replaces its value.
		 */
		final Map<EWDOptionRequete, String> options = new EnumMap<EWDOptionRequete, String>(EWDOptionRequete.class);

		public void setNomFichier(String nomFichier)
		{
			this.nomFichier = nomFichier;
		}

		public void setAliasFichier(String aliasFichier)
		{
			this.aliasFichier = aliasFichier;
		}

		public void ajouterOption(EWDOptionRequete option, String valeur)
		{
			options.put(option, valeur);
		}
	}

	public static class Parametre
	{
		String nom;

		public void setNom(String nom)
		{
			this.nom = nom;
		}
	}
}

package fr.pcsoft.wdjava.database.hf;

import android.database.Cursor;
import android.database.sqlite.SQLiteConstraintException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;

import fr.pcsoft.wdjava.core.Conversion;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.database.hf.dialect.AbstractSqlDialect;
import fr.pcsoft.wdjava.file.FileUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * An HF data file: its description, its record buffer and its position. The file is a SQLite
 * database "&lt;Name&gt;.fic" in the file's folder, holding one table of that name whose column types
 * keep the item types. Records are browsed in the order of a key (then of their record number), or
 * of their record number without a key.
 */
public class TableDef extends WDObjet implements HFTable
{
	private String nom;
	private final Map<String, ColumnDef> colonnes = new LinkedHashMap<String, ColumnDef>();
	private String repertoire;
	private File fichier;
	private SQLiteDatabase base;
	/** Name of the table in the database. */
	protected String table;

	/**
	 * -1 while there is no current record, otherwise the rowid of the record in the buffer.
	 */
	private long numero = -1;
	/**
	 * Key value of the current record, so litSuivant can go past records that share it.
	 */
	private Object valeurCle;
	private ColumnDef cle;
	private boolean trouve;
	/**
	 * True until a read succeeds.
	 */
	private boolean enDehors = true;
	private boolean nouveau;
	private boolean recherche;
	private Object valeurRecherche;
	private String filtre;
	/**
	 * Empty rather than null, so lire can always append the filter's arguments.
	 */
	private Object[] argumentsFiltre = new Object[0];

	/** Whether the file was declared while the application runs rather than described. */
	private boolean externe;

	public TableDef(String nom)
	{
		this.nom = nom;
		// The SQL table starts with the file's name; setFichier may point it at the table found in
		// another file.
		this.table = nom;
	}

	protected void setName(String nom)
	{
		this.nom = nom;
	}

	public boolean isExterne()
	{
		return externe;
	}

	/** Replaces the items by those of a result or of a declared file. */
	protected void setColonnes(List<ColumnDef> nouvelles)
	{
		colonnes.clear();
		for(ColumnDef c : nouvelles) ajouterColonne(c);
		// New items make the old position and key meaningless, so the browse starts over.
		numero = -1;
		trouve = false;
		enDehors = true;
		nouveau = false;
		cle = null;
		recherche = false;
		desactiveFiltre();
	}

	/** A value of the generated code as SQLite compares it. */
	public static Object versSql(WDObjet v)
	{
		WDObjet o = v.getValeur();
		// Booleans go as integers, as SQLite stores them.
		if(o.isEntier() || o.isBooleen()) return o.getLong();
		if(o.isReel()) return o.getDouble();
		return o.isNull() ? null : o.getString();
	}

	/** A name quoted for SQL. */
	public static String nomSql(String nom)
	{
		// Embedded double quotes are doubled: a"b gives "a""b".
		return "\"" + nom.replace("\"", "\"\"") + "\"";
	}

	/**
	 * A name as a dialect writes it in SQL: as is, or between the dialect's identifier quotes (SQLite's
	 * double quotes when the dialect has none of its own or is not known).
	 */
	public static String nomSql(String nom, boolean quote, SqlDialect dialecte)
	{
		if(!quote) return nom;
		String q = dialecte instanceof AbstractSqlDialect ? ((AbstractSqlDialect) dialecte).getIdentifierQuote() : null;
		// No quote known (no dialect, no connection, a metadata failure): SQLite's double quotes.
		if(q == null || q.isEmpty()) return nomSql(nom);
		// A blank quote (JDBC's " ") means the database does not quote names, so the name goes as
		// is.
		if(q.trim().isEmpty()) return nom;
		// The quote is doubled inside the name: with a backquote, a`b gives `a``b`.
		return q + nom.replace(q, q + q) + q;
	}

	/** The table's name as a dialect writes it in SQL, between its quotes when {@code quote} is true. */
	public String getSqlName(boolean quote, SqlDialect dialecte)
	{
		return nomSql(table, quote, dialecte);
	}

	/** Same as {@link #getSqlName(boolean, SqlDialect)}. */
	public String getName(boolean quote, SqlDialect dialecte)
	{
		return getSqlName(quote, dialecte);
	}

	/** Same as {@link #getSqlName(boolean, SqlDialect)}. */
	public String toSql(boolean quote, SqlDialect dialecte)
	{
		return getSqlName(quote, dialecte);
	}

	static String cleNom(String nom)
	{
		return Conversion.texteSouple(nom);
	}

	public void ajouterColonne(ColumnDef c)
	{
		// Names equal apart from case and accents share a key, so a later item replaces the
		// earlier one and keeps its place in the order.
		colonnes.put(cleNom(c.getName()), c);
		int i = 0;
		// Indexes are renumbered from 0 after every add, so they always follow the map's order.
		for(ColumnDef x : colonnes.values()) x.setIndex(i++);
	}

	/** The item of that name, ignoring case and accents, or null. */
	public ColumnDef getColumn(String nomRubrique)
	{
		return colonnes.get(cleNom(nomRubrique));
	}

	/** The items by name, in the file's order. */
	public Map<String, ColumnDef> getColumns()
	{
		Map<String, ColumnDef> r = new LinkedHashMap<String, ColumnDef>();
		// A fresh map keyed by the exact names; changing it does not change the file's items.
		for(ColumnDef c : colonnes.values()) r.put(c.getName(), c);
		return r;
	}

	/** Whether an item other than the automatic identifier is the table's primary key. */
	public boolean hasExplicitPrimaryKey()
	{
		for(ColumnDef c : colonnes.values())
		{
			if(c.isPrimaryKey() && !c.isIdentifier()) return true;
		}
		return false;
	}

	/** The writer of values as SQL literals for this file's items. */
	public SqlValueFormatter getValueFormatter()
	{
		return new SqlValueFormatter();
	}

	public String getName()
	{
		return nom;
	}

	public WDObjet getNom()
	{
		return new WDChaineU(nom);
	}

	/** The item of that name, ignoring case and accents. */
	public ColumnDef getRubriqueSansCasseNiAccent(String nomRubrique)
	{
		ColumnDef c = colonnes.get(cleNom(nomRubrique));
		// Unlike getColumn, an unknown name is reported as an error.
		if(c == null) WDErreurManager.signalerErreur("La rubrique " + nomRubrique + " n'existe pas dans le fichier " + nom);
		return c;
	}

	@Override
	public WDObjet get(String nomRubrique)
	{
		return getRubriqueSansCasseNiAccent(nomRubrique);
	}

	@Override
	public WDObjet getValeur()
	{
		return this;
	}

	@Override
	public String getString()
	{
		return nom;
	}

	@Override
	public boolean isNull()
	{
		return false;
	}

	// ---- file

	public String getRepertoire()
	{
		return repertoire;
	}

	/** Moves the file to another folder; the next access opens the file there. */
	public void setRepertoire(String rep)
	{
		// The open database is closed first, so the next base() opens the file at its new place.
		fermer();
		repertoire = rep;
		// Backslashes become slashes so Windows-style folders still resolve; the file is Name.fic.
		fichier = FileUtils.resolveFile(new File(rep.replace('\\', '/'), nom + ".fic").getPath());
	}

	public File getFichier()
	{
		// With no folder set yet, the first access places the file in the default folder.
		if(fichier == null) setRepertoire(WDHF_Contexte.getInstance().getDefaultDirectory());
		return fichier;
	}

	/**
	 * A file read from its own description: the data file at that path, under another name. Null
	 * when the path holds no data file.
	 */
	public static TableDef declarerExterne(File f, String alias)
	{
		// A missing path gives null, not an error.
		if(!f.isFile()) return null;
		List<ColumnDef> colonnes = new ArrayList<ColumnDef>();
		String nomTable = null;
		try(SQLiteDatabase b = SQLiteDatabase.openDatabase(f.getPath(), null, SQLiteDatabase.OPEN_READONLY | SQLiteDatabase.NO_LOCALIZED_COLLATORS))
		{
			// Only the first user table is read; SQLite's own tables and Android's metadata table
			// are skipped.
			try(Cursor c = b.rawQuery("SELECT name FROM sqlite_master WHERE type = 'table' AND name NOT LIKE 'sqlite%' AND name <> 'android_metadata'", null))
			{
				if(c.moveToFirst()) nomTable = c.getString(0);
			}
			if(nomTable == null) return null;
			// table_info columns used: 1 the name, 2 the declared type, 5 the position in the
			// primary key (0 when not part of it).
			try(Cursor c = b.rawQuery("PRAGMA table_info(" + nomSql(nomTable) + ")", null))
			{
				while(c.moveToNext()) colonnes.add(ColumnDef.depuisSql(c.getString(1), c.getString(2), c.getInt(5) > 0));
			}
		}
		catch(SQLiteException e)
		{
			// A file SQLite cannot read gives null, as a missing one does; the database is already
			// closed by then.
			return null;
		}
		TableDef t = new TableDef(alias);
		t.setColonnes(colonnes);
		// The SQL table keeps the name found in the file, while the file answers to the alias.
		t.setFichier(f, nomTable);
		return t;
	}

	/** Uses the database of another file (a declared external file). */
	private void setFichier(File f, String nomTable)
	{
		fermer();
		externe = true;
		fichier = f;
		// The folder is the file's own, so nothing is rebuilt from the alias.
		repertoire = f.getParent();
		table = nomTable;
	}

	public void fermer()
	{
		// Callable when nothing is open.
		if(base != null) base.close();
		base = null;
	}

	protected SQLiteDatabase base()
	{
		if(base == null)
		{
			File f = getFichier();
			// A missing file is reported before opening, since the read-write open does not create
			// one.
			if(!f.isFile()) WDErreurManager.signalerErreur("Le fichier de données " + f.getPath() + " n'existe pas");
			base = SQLiteDatabase.openDatabase(f.getPath(), null, SQLiteDatabase.OPEN_READWRITE | SQLiteDatabase.NO_LOCALIZED_COLLATORS);
		}
		return base;
	}

	public boolean existe()
	{
		return getFichier().isFile();
	}

	/** Creates the file when it does not exist. */
	public void creer()
	{
		File f = getFichier();
		// An existing file is left as it is, even when the description differs; modifierStructure
		// brings it in line.
		if(f.isFile()) return;
		if(f.getParentFile() != null) f.getParentFile().mkdirs();
		// The database opened to create the file stays open as base, so later accesses reuse it.
		base = SQLiteDatabase.openDatabase(f.getPath(), null, SQLiteDatabase.CREATE_IF_NECESSARY | SQLiteDatabase.NO_LOCALIZED_COLLATORS);
		StringBuilder sql = new StringBuilder("CREATE TABLE " + nomSql(table) + " (");
		String sep = "";
		for(ColumnDef c : colonnes.values())
		{
			sql.append(sep).append(c.getDefinitionSql());
			sep = ", ";
		}
		// Columns follow the item order; the indexes come after the table exists.
		base.execSQL(sql.append(")").toString());
		creerIndex();
	}

	private void creerIndex()
	{
		for(ColumnDef c : colonnes.values())
		{
			// Auto-increment items get no index: their value is the rowid (see ajoute).
			// Identifiers get a unique index even without a unique key type. IF NOT EXISTS lets
			// modifierStructure run this again.
			if(c.isKey() && !c.isAutoIncrement())
			{
				base.execSQL("CREATE " + (c.getTypeRubrique() == ColumnDef.Type.IDENTIFIANT || cleUnique(c) ? "UNIQUE " : "") + "INDEX IF NOT EXISTS "
						+ nomSql(table + "_" + c.getName()) + " ON " + nomSql(table) + " (" + nomSql(c.getName()) + ")");
			}
		}
	}

	private static boolean cleUnique(ColumnDef c)
	{
		return c.getTypeCle() == ColumnDef.CLE_UNIQUE;
	}

	/** Brings the file in line with the description: adds the missing items and keys. */
	public void modifierStructure()
	{
		if(!existe())
		{
			creer();
			return;
		}
		List<String> presentes = new ArrayList<String>();
		try(Cursor c = base().rawQuery("PRAGMA table_info(" + nomSql(table) + ")", null))
		{
			while(c.moveToNext()) presentes.add(cleNom(c.getString(1)));
		}
		for(ColumnDef c : colonnes.values())
		{
			if(!presentes.contains(cleNom(c.getName())))
			{
				// Missing columns are only added; existing columns are never changed or dropped.
				base.execSQL("ALTER TABLE " + nomSql(table) + " ADD COLUMN " + c.getDefinitionSql());
			}
		}
		creerIndex();
	}

	// ---- record buffer

	public void raz()
	{
		for(ColumnDef c : colonnes.values()) c.razVariable();
		// Marks the buffer as a record not yet in the file.
		nouveau = true;
	}

	public WDObjet getNouvelEnregistrement()
	{
		return new WDBooleen(nouveau);
	}

	public boolean isFound()
	{
		return trouve;
	}

	public boolean isEnDehors()
	{
		return enDehors;
	}

	private void lireLigne(Cursor c)
	{
		// Column 0 is the rowid, since every read here selects "rowid, *".
		numero = c.getLong(0);
		for(ColumnDef col : colonnes.values())
		{
			int index = c.getColumnIndex(col.getName());
			// Index 0 (the rowid) and -1 (no such column) are skipped; an item the row lacks is
			// cleared.
			if(index >= 1) col.lire(c, index);
			else col.razVariable();
		}
		// Kept so litSuivant can go past records with the same key value.
		valeurCle = cle == null ? null : cle.getValeurSql();
		nouveau = false;
		trouve = true;
		enDehors = false;
	}

	// ---- reading

	private String ordre(boolean inverse)
	{
		String sens = inverse ? " DESC" : "";
		// The rowid breaks ties so the order is total: key Nom, inverse, gives ORDER BY "Nom"
		// DESC, rowid DESC.
		return " ORDER BY " + (cle == null ? "" : nomSql(cle.getName()) + sens + ", ") + "rowid" + sens;
	}

	/** Reads the first record matching the condition (and the filter) in the browse order. */
	private boolean lire(String condition, Object[] arguments, boolean inverse)
	{
		List<Object> args = new ArrayList<Object>(Arrays.asList(arguments));
		// "1" is always true, so the filter can always be appended with AND.
		StringBuilder where = new StringBuilder(condition == null ? "1" : condition);
		if(filtre != null)
		{
			where.append(" AND (").append(filtre).append(")");
			// The filter's arguments go after the condition's, the order of their placeholders in
			// the SQL.
			args.addAll(Arrays.asList(argumentsFiltre));
		}
		// One row per read; the position lives in numero and valueCle, not in an open cursor.
		String sql = "SELECT rowid, * FROM " + nomSql(table) + " WHERE " + where + ordre(inverse) + " LIMIT 1";
		try(Cursor c = requete(sql, args.toArray()))
		{
			if(c.moveToFirst())
			{
				lireLigne(c);
				return true;
			}
		}
		// On failure, numero and the buffer keep the last record read.
		trouve = false;
		enDehors = true;
		return false;
	}

	protected Cursor requete(String sql, Object[] args)
	{
		String[] texte = new String[args.length];
		// rawQuery only takes strings; a null stays null and binds as SQL NULL.
		for(int i = 0; i < args.length; i++) texte[i] = args[i] == null ? null : args[i].toString();
		// Numbers are bound as text but compared as numbers: SQLite converts them for numeric columns.
		return base().rawQuery(sql, texte);
	}

	private void changerCle(ColumnDef c)
	{
		cle = c;
		// Changing the key ends a running search.
		recherche = false;
	}

	public boolean litPremier(ColumnDef c)
	{
		changerCle(c);
		return lire(null, new Object[0], false);
	}

	public boolean litDernier(ColumnDef c)
	{
		changerCle(c);
		return lire(null, new Object[0], true);
	}

	/** The next record in the browse order, or in the running search. */
	public boolean litSuivant(ColumnDef c)
	{
		// A different key restarts from the first record in that key's order; null keeps the
		// current key.
		if(c != null && c != cle) return litPremier(c);
		// With no current record, the next one is the first.
		if(numero < 0) return lire(null, new Object[0], false);
		if(recherche)
		{
			// Within a search the next record has the same value and a higher rowid.
			return lire(nomSql(cle.getName()) + " = ? AND rowid > ?", new Object[] {valeurRecherche, numero}, false);
		}
		if(cle == null) return lire("rowid > ?", new Object[] {numero}, false);
		String k = nomSql(cle.getName());
		// Continues after the current record in (key, rowid) order: with key 5 and rowid 12, the
		// next has a key above 5, or 5 with a rowid above 12.
		return lire("(" + k + " > ? OR (" + k + " = ? AND rowid > ?))", new Object[] {valeurCle, valeurCle, numero}, false);
	}

	/** The first (or last) record whose key equals the value; the next reads go on with that search. */
	public boolean litRecherche(ColumnDef c, WDObjet valeur, boolean dernier)
	{
		cle = c;
		recherche = true;
		// Converted by the item, so the value is compared as the column stores it.
		valeurRecherche = c.versSql(valeur);
		return lire(nomSql(c.getName()) + " = ?", new Object[] {valeurRecherche}, dernier);
	}

	/**
	 * Reads the first (or last) record whose item equals the value, or with {@code identique} false
	 * whose item starts with it (a generic search); the next reads go on from that record in the
	 * item's order. {@code options}: none are defined, 0.
	 */
	public boolean seek(ColumnDef c, WDObjet valeur, boolean identique, boolean premier, int options)
	{
		if(identique) return litRecherche(c, valeur, !premier);
		changerCle(c);
		String debut = String.valueOf(c.versSql(valeur));
		// Prefix of the item's text: Dup gives substr(col, 1, 3) = 'Dup'. With recherche off,
		// later reads go past the prefix in key order.
		return lire("substr(" + nomSql(c.getName()) + ", 1, ?) = ?", new Object[] {debut.length(), debut}, !premier);
	}

	/**
	 * Keeps the current position (record, browse key, result of the last read) to go back to it, the
	 * browse then following the given key. Returns the number that
	 * {@link WDHF_Manager#restorePosition(int, int)} takes.
	 */
	public int savePosition(ColumnDef c)
	{
		Position p = new Position();
		p.numero = numero;
		p.cle = c != null ? c : cle;
		// Another key drops the running search, as changerCle does.
		p.recherche = c == null || c == cle ? recherche : false;
		p.valeurRecherche = valeurRecherche;
		p.trouve = trouve;
		p.enDehors = enDehors;
		p.nouveau = nouveau;
		return WDHF_Manager.sauverPosition(p);
	}

	/** A position kept by {@link #savePosition(ColumnDef)}. */
	final class Position
	{
		private long numero;
		private ColumnDef cle;
		private boolean recherche;
		private Object valeurRecherche;
		private boolean trouve;
		private boolean enDehors;
		private boolean nouveau;

		/** Goes back to that position: the record is read again, or the buffer cleared when there was none. */
		void restaurer()
		{
			// The key is set first so lireLigne takes the key value from the restored key.
			TableDef.this.cle = cle;
			boolean lu = false;
			if(numero >= 0)
			{
				// Read again by rowid: a record deleted since leaves no row, and the buffer is
				// cleared.
				try(Cursor c = requete("SELECT rowid, * FROM " + nomSql(table) + " WHERE rowid = ?", new Object[] {numero}))
				{
					lu = c.moveToFirst();
					if(lu) lireLigne(c);
				}
			}
			if(!lu)
			{
				for(ColumnDef c : colonnes.values()) c.razVariable();
				TableDef.this.numero = -1;
			}
			TableDef.this.recherche = recherche;
			TableDef.this.valeurRecherche = valeurRecherche;
			// Found only when the record still exists.
			TableDef.this.trouve = lu && trouve;
			TableDef.this.enDehors = !lu || enDehors;
			TableDef.this.nouveau = nouveau;
		}
	}

	public int nbEnr()
	{
		try(Cursor c = base().rawQuery("SELECT count(*) FROM " + nomSql(table), null))
		{
			// count(*) always returns one row, so moveToFirst always succeeds.
			c.moveToFirst();
			return c.getInt(0);
		}
	}

	// ---- writing

	private List<ColumnDef> colonnesEcrites()
	{
		List<ColumnDef> r = new ArrayList<ColumnDef>();
		for(ColumnDef c : colonnes.values())
		{
			// Auto-increment items are left out of INSERT and UPDATE; SQLite numbers them.
			if(!c.isAutoIncrement()) r.add(c);
		}
		return r;
	}

	/** Adds the buffer as a new record, which becomes the current one. */
	public void ajoute()
	{
		StringBuilder noms = new StringBuilder(), marques = new StringBuilder();
		List<Object> valeurs = new ArrayList<Object>();
		for(ColumnDef c : colonnesEcrites())
		{
			noms.append(noms.length() > 0 ? ", " : "").append(nomSql(c.getName()));
			marques.append(marques.length() > 0 ? ", " : "").append("?");
			valeurs.add(c.getValeurSql());
		}
		try
		{
			// Values are bound as parameters, never written into the SQL.
			base().execSQL("INSERT INTO " + nomSql(table) + " (" + noms + ") VALUES (" + marques + ")", valeurs.toArray());
		}
		catch(SQLiteConstraintException e)
		{
			WDErreurManager.signalerErreur("Doublon sur une clé unique du fichier " + nom + " : " + e.getMessage());
		}
		// last_insert_rowid belongs to the connection, so this must use the base that ran the
		// INSERT.
		try(Cursor c = base().rawQuery("SELECT last_insert_rowid()", null))
		{
			c.moveToFirst();
			numero = c.getLong(0);
		}
		for(ColumnDef c : colonnes.values())
		{
			// Auto-increment items take the new rowid, so the buffer shows the number given.
			if(c.isAutoIncrement()) c.setValeur(new fr.pcsoft.wdjava.core.types.WDEntier(numero));
		}
		// The new record becomes the position litSuivant continues from.
		valeurCle = cle == null ? null : cle.getValeurSql();
		nouveau = false;
		trouve = true;
		enDehors = false;
	}

	/** Writes the buffer over the current record. */
	public void modifie()
	{
		if(numero < 0) WDErreurManager.signalerErreur("Aucun enregistrement en cours dans le fichier " + nom);
		StringBuilder set = new StringBuilder();
		List<Object> valeurs = new ArrayList<Object>();
		for(ColumnDef c : colonnesEcrites())
		{
			set.append(set.length() > 0 ? ", " : "").append(nomSql(c.getName())).append(" = ?");
			valeurs.add(c.getValeurSql());
		}
		// The rowid goes last, matching the final placeholder of WHERE.
		valeurs.add(numero);
		try
		{
			base().execSQL("UPDATE " + nomSql(table) + " SET " + set + " WHERE rowid = ?", valeurs.toArray());
		}
		catch(SQLiteConstraintException e)
		{
			WDErreurManager.signalerErreur("Doublon sur une clé unique du fichier " + nom + " : " + e.getMessage());
		}
		// The key value is refreshed so the browse continues from the record's new key.
		valeurCle = cle == null ? null : cle.getValeurSql();
	}

	/** Deletes the current record; the browse goes on from its place. */
	public void supprime()
	{
		if(numero < 0) WDErreurManager.signalerErreur("Aucun enregistrement en cours dans le fichier " + nom);
		// numero and valueCle are kept, so litSuivant goes on after the deleted record's place.
		base().execSQL("DELETE FROM " + nomSql(table) + " WHERE rowid = ?", new Object[] {numero});
	}

	// ---- filters

	/** Keeps the records whose key lies between the two values; browsing then follows that key. */
	public void filtre(ColumnDef c, WDObjet minimum, WDObjet maximum)
	{
		changerCle(c);
		// Both bounds are included.
		filtre = nomSql(c.getName()) + " >= ? AND " + nomSql(c.getName()) + " <= ?";
		argumentsFiltre = new Object[] {c.versSql(minimum), c.versSql(maximum)};
		// The next litSuivant starts at the first record matching the filter.
		numero = -1;
	}

	/**
	 * Item name, operator, then a quoted text (quotes doubled inside) or a number, optionally
	 * negative and decimal: Age >= 18, Nom = 'l''ami'.
	 */
	private static final Pattern CONDITION = Pattern.compile("\\s*(\\w+)\\s*(<>|<=|>=|=|<|>)\\s*('(?:[^']|'')*'|-?\\d+(?:\\.\\d+)?)\\s*");

	/** Keeps the records matching a condition "Item op value" (op: = &lt;&gt; &lt; &gt; &lt;= &gt;=). */
	public void filtre(String condition)
	{
		Matcher m = CONDITION.matcher(condition);
		if(!m.matches()) WDErreurManager.signalerErreur("Condition de filtre non reconnue : " + condition);
		ColumnDef c = getRubriqueSansCasseNiAccent(m.group(1));
		String v = m.group(3);
		// Quotes are removed and doubled ones undone: 'l''ami' gives l'ami.
		WDObjet valeur = new WDChaineU(v.startsWith("'") ? v.substring(1, v.length() - 1).replace("''", "'") : v);
		// The operator is one of the pattern's fixed list; the value is bound as a parameter.
		filtre = nomSql(c.getName()) + " " + m.group(2) + " ?";
		argumentsFiltre = new Object[] {c.versSql(valeur)};
		numero = -1;
	}

	public void desactiveFiltre()
	{
		filtre = null;
		// Empty rather than null, as lire appends it.
		argumentsFiltre = new Object[0];
	}

	// ---- memos

	/** Puts the content of a file in a binary memo of the buffer; an empty path empties the memo. */
	public boolean attacheMemo(String nomRubrique, String chemin)
	{
		ColumnDef c = getRubriqueSansCasseNiAccent(nomRubrique);
		if(chemin.isEmpty())
		{
			// An empty array rather than null.
			c.setDonneeBinaire(new byte[0]);
			return true;
		}
		try
		{
			c.setDonneeBinaire(java.nio.file.Files.readAllBytes(FileUtils.resolveFile(chemin).toPath()));
			return true;
		}
		catch(java.io.IOException e)
		{
			WDErreurManager.reportError("Impossible de lire " + chemin + " : " + e.getMessage());
			return false;
		}
	}

	/** Writes the binary memo of the current record to a file; false when it is empty. */
	public boolean extraitMemo(String nomRubrique, String chemin)
	{
		byte[] octets = getRubriqueSansCasseNiAccent(nomRubrique).getDonneeBinaire();
		// Null and empty both give false, and no file is written.
		if(octets == null || octets.length == 0) return false;
		try
		{
			File f = FileUtils.resolveFile(chemin);
			// Missing folders are created.
			if(f.getParentFile() != null) f.getParentFile().mkdirs();
			java.nio.file.Files.write(f.toPath(), octets);
			return true;
		}
		catch(java.io.IOException e)
		{
			WDErreurManager.reportError("Impossible d'écrire " + chemin + " : " + e.getMessage());
			return false;
		}
	}
}

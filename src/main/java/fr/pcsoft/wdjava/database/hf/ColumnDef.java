package fr.pcsoft.wdjava.database.hf;

import android.database.Cursor;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.allocation.ObjectAllocator;
import fr.pcsoft.wdjava.core.types.WDChaine;
import fr.pcsoft.wdjava.core.types.WDEntier;

import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.Locale;
import java.util.Map;

/**
 * An item of a data file: its description and its value in the file's record buffer. Reading or
 * writing the item reads or writes that value, converted to the item's type.
 */
public class ColumnDef extends WDObjet implements HFColumn
{
	/** Item types, as the description names them, and how SQLite stores them. */
	public enum Type
	{
		/**
		 * Several item types share a runtime code: MEMO and MEMOBINAIRE read as text (16), ENTIER8
		 * and IDENTIFIANT as 9.
		 */
		TEXTE(16, "TEXT"), MEMO(16, "TEXT"), MEMOBINAIRE(16, "BLOB"), ENTIER(8, "INTEGER"), ENTIER8(9, "INTEGER"),
		IDENTIFIANT(9, "INTEGER"), REEL(12, "REAL"), BOOLEEN(1, "INTEGER"), DATE(24, "TEXT"), DATEHEURE(26, "TEXT"),
		/** The columns of a query result: any value, kept as read. */
		VARIANT(0, "");

		final int typeVar;
		final String affinite;

		Type(int typeVar, String affinite)
		{
			this.typeVar = typeVar;
			this.affinite = affinite;
		}
	}

	public static final int CLE_AUCUNE = 0;
	public static final int CLE_UNIQUE = 1;
	public static final int CLE_DOUBLONS = 2;

	private final String nom;
	private final Type type;
	private final int taille;
	private final int typeCle;
	private WDObjet valeur;
	private byte[] binaire = new byte[0];
	/** Position of the item in its file, from 0. */
	private int index;

	public ColumnDef(String nom, Type type, int taille, int typeCle)
	{
		this.nom = nom;
		this.type = type;
		this.taille = taille;
		// An identifier is always a unique key, whatever typeCle says.
		this.typeCle = type == Type.IDENTIFIANT ? CLE_UNIQUE : typeCle;
		// Gives the item the initial value of its type before any read.
		razVariable();
	}

	public String getName()
	{
		return nom;
	}

	public WDObjet getNom()
	{
		return new fr.pcsoft.wdjava.core.types.WDChaineU(nom);
	}

	/** The declared size: the number of characters of a text item. */
	public WDObjet getTaille()
	{
		return new WDEntier(taille);
	}

	/** The item's type as the description names it. */
	public Type getTypeRubrique()
	{
		return type;
	}

	/** The runtime type code of the item's values (1 boolean, 8 integer, 12 real, 16 text, 24 date...). */
	public int getType()
	{
		return type.typeVar;
	}

	public int getTypeCle()
	{
		return typeCle;
	}

	public boolean isKey()
	{
		return typeCle != CLE_AUCUNE;
	}

	public boolean isAutoIncrement()
	{
		return type == Type.IDENTIFIANT;
	}

	/** Whether the item is an automatic identifier. */
	public boolean isIdentifier()
	{
		return type == Type.IDENTIFIANT;
	}

	/** The key kind: {@link #CLE_AUCUNE}, {@link #CLE_UNIQUE} or {@link #CLE_DOUBLONS}. */
	public int getKeyType()
	{
		return typeCle;
	}

	/** Whether the item is its table's primary key: the automatic identifier is (INTEGER PRIMARY KEY). */
	public boolean isPrimaryKey()
	{
		return type == Type.IDENTIFIANT;
	}

	/** Whether the file has an index on the item: a key other than the identifier, which is the rowid. */
	public boolean hasIndex()
	{
		return isKey() && !isAutoIncrement();
	}

	/** Whether the item is a key made of other items; the description has no such keys. */
	public boolean isCompositeKey()
	{
		return false;
	}

	/** The items a composite key is made of, by name: none, since no item here is a composite key. */
	public Map<String, ColumnDef> getComponents()
	{
		return Collections.emptyMap();
	}

	/** Whether the item has no column of its own in the table: a composite key. */
	public boolean isVirtual()
	{
		return isCompositeKey();
	}

	/** Whether the item is left out of the table's definition (it has no column of its own). */
	public boolean isExcluded()
	{
		return isVirtual();
	}

	/** Whether reading a row skips the item (it has no column of its own). */
	public boolean isIgnored()
	{
		return isVirtual();
	}

	/** The declared size: the number of characters of a text item. */
	public int getSize()
	{
		return taille;
	}

	/** The declared length of the item's values: its size. */
	public int getLength()
	{
		return taille;
	}

	/** Position of the item in its file, from 0. */
	public int getIndex()
	{
		return index;
	}

	void setIndex(int index)
	{
		this.index = index;
	}

	/**
	 * The value a new record's item takes in the file (the DEFAULT of its column): "" for text and
	 * dates, 0 for numbers; null for a binary memo, an identifier or a result column, which have none.
	 */
	public Object getDefaultValue()
	{
		switch(type)
		{
			case MEMOBINAIRE: case IDENTIFIANT: case VARIANT: return null;
			case REEL: return 0.0;
			// Text affinity covers TEXTE, MEMO, DATE and DATEHEURE, which default to ""; ENTIER,
			// ENTIER8 and BOOLEEN default to 0L, a Long.
			default: return "TEXT".equals(type.affinite) ? "" : (Object) 0L;
		}
	}

	/** Whether the default value is an SQL expression rather than a value; here defaults are values. */
	public boolean isDefaultFunction()
	{
		return false;
	}

	/** Whether the column's definition leaves the default out: the database numbers an identifier itself. */
	public boolean isDefaultValueIgnored()
	{
		return isAutoIncrement();
	}

	/** Whether the column accepts NULL: a binary memo and a result column do, the others are NOT NULL. */
	public boolean isNullable()
	{
		return type == Type.MEMOBINAIRE || type == Type.VARIANT;
	}

	/** The item's name as a dialect writes it in SQL, between its quotes when {@code quote} is true. */
	public String getSqlName(boolean quote, SqlDialect dialecte)
	{
		return TableDef.nomSql(nom, quote, dialecte);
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

	/** The column's definition in a CREATE TABLE: the item type then the storage type. */
	String getDefinitionSql()
	{
		String q = TableDef.nomSql(nom) + " ";
		switch(type)
		{
			// AUTOINCREMENT keeps SQLite from reusing the ids of deleted rows.
			case IDENTIFIANT: return q + "INTEGER PRIMARY KEY AUTOINCREMENT";
			case MEMOBINAIRE: return q + "MEMOBINAIRE BLOB";
			// The item type name comes first so that depuisSql finds it again as the first word:
			// "TEXTE TEXT(50)". SQLite does not limit the length; the size is only read back.
			case TEXTE: return q + "TEXTE TEXT(" + taille + ") NOT NULL DEFAULT ''";
			case REEL: return q + "REEL REAL NOT NULL DEFAULT 0";
			// Covers MEMO, the integers, BOOLEEN and the dates: "DATE TEXT NOT NULL DEFAULT ''".
			default: return q + type.name() + " " + type.affinite + " NOT NULL DEFAULT " + ("TEXT".equals(type.affinite) ? "''" : "0");
		}
	}

	/** The item described by a column of a file, from its declared type. */
	static ColumnDef depuisSql(String nom, String declaration, boolean clePrimaire)
	{
		String d = declaration.toUpperCase(Locale.ROOT);
		// A plain INTEGER primary key is the identifier, the rowid.
		if(clePrimaire && d.equals("INTEGER")) return new ColumnDef(nom, Type.IDENTIFIANT, 8, CLE_UNIQUE);
		int taille = 0;
		int p = d.indexOf('(');
		if(p > 0)
		{
			// Only the first number in the parentheses is kept: "NUMERIC(10,2)" gives 10. A ')'
			// must follow and that number must be an integer, or this throws.
			taille = Integer.parseInt(d.substring(p + 1, d.indexOf(')')).split(",")[0].trim());
			d = d.substring(0, p);
		}
		// When this engine wrote the column, its first word is the item type's name.
		String mot = d.trim().split(" ")[0];
		for(Type t : Type.values())
		{
			if(t.name().equals(mot)) return new ColumnDef(nom, t, taille, CLE_AUCUNE);
		}
		// a column this engine did not write: by its storage type
		if(d.contains("INT")) return new ColumnDef(nom, Type.ENTIER8, 8, CLE_AUCUNE);
		if(d.contains("REAL") || d.contains("FLOA") || d.contains("DOUB")) return new ColumnDef(nom, Type.REEL, 8, CLE_AUCUNE);
		if(d.contains("BLOB")) return new ColumnDef(nom, Type.MEMOBINAIRE, 0, CLE_AUCUNE);
		// Any other declaration, CHAR or TEXT ones included, gives a text memo.
		return new ColumnDef(nom, Type.MEMO, 0, CLE_AUCUNE);
	}

	/** A binary memo reads as its bytes, so that an empty one equals "". */
	@Override
	public WDObjet getValeur()
	{
		// ISO-8859-1 maps each byte to one char from 0 to 255, so the text goes back to the same
		// bytes in setValeur.
		return type == Type.MEMOBINAIRE ? new WDChaineU(new String(binaire, StandardCharsets.ISO_8859_1)) : valeur;
	}

	@Override
	public void setValeur(WDObjet o)
	{
		WDObjet v = o.getValeur();
		if(type == Type.MEMOBINAIRE)
		{
			binaire = v.isMemoBinaire() ? v.getDonneeBinaire() : v.getString().getBytes(StandardCharsets.ISO_8859_1);
		}
		else if(type == Type.VARIANT)
		{
			// The result column takes a clone of the value instead of converting it, so it keeps
			// whatever type was read.
			valeur = v.getClone();
		}
		else
		{
			// Assigns into the existing value object, which keeps the item's type.
			valeur.setValeur(v);
			// A TEXTE longer than its declared size is cut to it: size 5 turns "abcdefg" into
			// "abcde". Size 0 means no limit, and other text types are never cut.
			if(type == Type.TEXTE && taille > 0 && valeur.getString().length() > taille)
			{
				valeur.setValeur(valeur.getString().substring(0, taille));
			}
		}
	}

	@Override
	public void razVariable()
	{
		binaire = new byte[0];
		// A result column resets to NULL; the others get a new value of their type.
		valeur = type == Type.VARIANT ? WDObjet.NULL : ObjectAllocator.allocate(type.typeVar);
		if(valeur instanceof WDChaine) valeur.razVariable();
	}

	@Override
	public boolean isMemoBinaire()
	{
		return type == Type.MEMOBINAIRE;
	}

	@Override
	public byte[] getDonneeBinaire()
	{
		return type == Type.MEMOBINAIRE ? binaire : valeur.getDonneeBinaire();
	}

	/** Puts these bytes in a binary memo. */
	public void setDonneeBinaire(byte[] octets)
	{
		if(type != Type.MEMOBINAIRE) WDErreurManager.signalerErreur("La rubrique " + nom + " n'est pas un mémo binaire");
		// A null array is kept as no bytes.
		binaire = octets == null ? new byte[0] : octets;
	}

	/** The value as SQLite stores it. */
	Object getValeurSql()
	{
		switch(type)
		{
			case MEMOBINAIRE: return binaire;
			// Integers, identifiers and booleans are bound as long, for an INTEGER column.
			case ENTIER: case ENTIER8: case IDENTIFIANT: case BOOLEEN: return valeur.getLong();
			case REEL: return valeur.getDouble();
			// A NULL result value goes back as SQL NULL, anything else as text.
			case VARIANT: return valeur.isNull() ? null : valeur.getString();
			default: return valeur.getString();
		}
	}

	/** A value to compare with this item in SQL, converted to the item's type. */
	Object versSql(WDObjet v)
	{
		// A result column compares as text, without conversion.
		if(type == Type.VARIANT) return v.getString();
		// A value compared with a binary memo is converted as text (16).
		WDObjet copie = ObjectAllocator.allocate(type == Type.MEMOBINAIRE ? 16 : type.typeVar);
		copie.setValeur(v);
		switch(type)
		{
			case ENTIER: case ENTIER8: case IDENTIFIANT: case BOOLEEN: return copie.getLong();
			case REEL: return copie.getDouble();
			default: return copie.getString();
		}
	}

	/** Reads the value from a row; bytes outside a binary memo read as a binary memo's do. */
	void lire(Cursor c, int i)
	{
		switch(c.getType(i))
		{
			// SQL NULL resets the item: the initial value of its type, NULL for a result column,
			// no bytes for a binary memo.
			case Cursor.FIELD_TYPE_NULL: razVariable(); return;
			case Cursor.FIELD_TYPE_BLOB:
				if(type == Type.MEMOBINAIRE) binaire = c.getBlob(i);
				else setValeur(new fr.pcsoft.wdjava.core.types.WDChaineU(new String(c.getBlob(i), StandardCharsets.ISO_8859_1)));
				return;
			// Each storage class is read with its own getter, then setValeur converts it to the
			// item's type: an INTEGER read into a REEL item becomes a real.
			case Cursor.FIELD_TYPE_INTEGER: setValeur(new WDEntier(c.getLong(i))); return;
			case Cursor.FIELD_TYPE_FLOAT: setValeur(new fr.pcsoft.wdjava.core.types.WDReel(c.getDouble(i))); return;
			default: setValeur(new fr.pcsoft.wdjava.core.types.WDChaineU(c.getString(i)));
		}
	}
}

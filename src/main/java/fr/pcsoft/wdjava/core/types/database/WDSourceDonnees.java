package fr.pcsoft.wdjava.core.types.database;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;

import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.database.hf.ColumnDef;
import fr.pcsoft.wdjava.database.hf.TableDef;
import fr.pcsoft.wdjava.database.hf.WDHF_Contexte;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

/**
 * A data source: the rows that an SQL query gives, browsed like a data file. The query runs on the
 * data files it names, each attached from its folder; a query that is not a SELECT changes them.
 */
public class WDSourceDonnees extends TableDef
{
	private SQLiteDatabase resultat;

	public WDSourceDonnees()
	{
		super("");
		// Fixed name of the result table inside the in-memory database that executer builds.
		table = "_source";
	}

	public void setNomSource(String nom)
	{
		setName(nom);
	}

	@Override
	protected SQLiteDatabase base()
	{
		if(resultat == null) WDErreurManager.signalerErreur("La source de données " + getName() + " n'a pas été exécutée");
		return resultat;
	}

	@Override
	public boolean existe()
	{
		return resultat != null;
	}

	@Override
	public void fermer()
	{
		if(resultat != null) resultat.close();
		resultat = null;
	}

	/**
	 * Runs the SQL text with its values; true when it ran. A SELECT's rows become the source's
	 * records, its columns the source's items.
	 */
	public boolean executer(String sql, Object[] valeurs)
	{
		// The earlier result is closed first, so a run that fails leaves the source not executed
		// and existe() false.
		fermer();
		// SQLiteDatabase.create(null) gives an in-memory database that disappears when it is
		// closed.
		SQLiteDatabase b = SQLiteDatabase.create(null);
		try
		{
			int n = 0;
			for(TableDef t : WDHF_Contexte.getInstance().getTables())
			{
				// A file is attached only when the SQL names it as a whole word, case ignored, and
				// the file exists; other sources are skipped.
				if(t instanceof WDSourceDonnees || !Pattern.compile("\\b" + Pattern.quote(t.getName()) + "\\b", Pattern.CASE_INSENSITIVE).matcher(sql).find() || !t.existe()) continue;
				// Aliases f0, f1... follow the order of attachment; the file path is bound as a
				// parameter.
				b.execSQL("ATTACH DATABASE ? AS " + nomSql("f" + n++), new Object[] {t.getFichier().getPath()});
			}
			// Text not starting with "select" runs once against the attached files and leaves no
			// rows to browse.
			if(!sql.trim().toLowerCase(Locale.ROOT).startsWith("select"))
			{
				b.execSQL(sql, valeurs);
				// The command's changes are in the attached files, so the database is closed at
				// once.
				b.close();
				return true;
			}
			// The rows are copied into a table of main, so they stay readable after the query.
			b.execSQL("CREATE TABLE main." + nomSql(table) + " AS " + sql, valeurs);
			List<ColumnDef> colonnes = new ArrayList<ColumnDef>();
			// Column 1 of table_info is the column name; every result column becomes a VARIANT
			// item with no key.
			try(Cursor c = b.rawQuery("PRAGMA main.table_info(" + nomSql(table) + ")", null))
			{
				while(c.moveToNext()) colonnes.add(new ColumnDef(c.getString(1), ColumnDef.Type.VARIANT, 0, ColumnDef.CLE_AUCUNE));
			}
			resultat = b;
			setColonnes(colonnes);
			WDHF_Contexte.getInstance().ajouterTable(this);
			return true;
		}
		catch(SQLiteException e)
		{
			b.close();
			WDErreurManager.reportError("Erreur dans la requête SQL : " + e.getMessage());
			return false;
		}
	}
}

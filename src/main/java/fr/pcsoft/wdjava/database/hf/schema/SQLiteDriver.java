/*
 * Implements a database driver over Android's SQLiteDatabase: it opens or creates a database file,
 * runs SQL statements and queries, and hands result rows back to callers. All methods share three
 * pieces of state: the open database handle, one cursor left behind by executeSql when a result is
 * asked for, and the row id of the last insert. fetchRows, readRow and fetchInteger read that
 * cursor, so a call to executeSql with retour true must come first. fetchRows and readRow close
 * and clear the cursor once they start reading, while fetchInteger does so only when asked. Most
 * SQLite failures are stored in errorCode and errorMessage through translateError instead of being
 * thrown, while open and close failures go through WDErreurManager.
 */
package fr.pcsoft.wdjava.database.hf.schema;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteStatement;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.NumberParser;
import fr.pcsoft.wdjava.core.ReadOptions;
import fr.pcsoft.wdjava.core.application.WDAppManager;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.debug.DebugLog;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.ressources.messages.MessageResources;
import fr.pcsoft.wdjava.core.types.WDChaine;
import fr.pcsoft.wdjava.core.util.StringUtils;
import fr.pcsoft.wdjava.core.util.TypeSizes;
import fr.pcsoft.wdjava.database.hf.ColumnDef;
import fr.pcsoft.wdjava.database.hf.DatabaseDriver;
import fr.pcsoft.wdjava.database.hf.RowListener;
import fr.pcsoft.wdjava.database.hf.TableDef;
import fr.pcsoft.wdjava.database.hf.WDHF_Contexte;
import fr.pcsoft.wdjava.file.FileUtils;
import fr.pcsoft.wdjava.file.WDFileException;

import java.io.File;
import java.util.Iterator;

/**
 * Driver d'accès à une base de données embarquée basé sur SQLite et sur la classe SQLiteDatabase.
 */
public class SQLiteDriver
		extends
			DatabaseDriver
{
	/**
	 * Maps an SQLite failure to a driver error code. The lowercased message is tested against the
	 * prefix in strings[23]: a match gives 70018, and anything else gives 99.
	 */
	private final int translateError(SQLiteException e)
	{
		String erreur = e.getMessage().toLowerCase();
		return (erreur.startsWith(strings[23])) ? 70018 : 99;
	}

	// Base de travail
	private SQLiteDatabase					database							= null;
	// Résultat curseur
	private Cursor							cursor								= null;
	// Identifiant du dernier élément inséré
	private long							lastInsertId						= 0;

	@Override
	public long getNextId(TableDef tableDef, ColumnDef column)
	{
		// -1 is the failure value, returned when the database is closed or the query fails.
		long nouvId = -1;

		if (!isOpen())
		{
			DebugLog.log(strings[2]);
			return nouvId;
		}

		SQLiteStatement stmt = null;

		try
		{
			// The query is built as strings[3] + column name + strings[1] + table name, and the
			// single long it yields is raised by one, so a result of 41 gives 42. If the query
			// yields no row, Android throws SQLiteDoneException, a subclass of SQLiteException, so
			// the catch runs and -1 is returned.
			StringBuffer sbRequete = new StringBuffer();

			sbRequete.append(strings[3]);
			sbRequete.append(column.getSqlName(true, this));
			sbRequete.append(strings[1]);
			sbRequete.append(tableDef.getSqlName(true, this));

			stmt = database.compileStatement(sbRequete.toString());

			nouvId = stmt.simpleQueryForLong() + 1;
		}
		catch (SQLiteException e)
		{
			errorCode = translateError(e);
			errorMessage = e.getLocalizedMessage();
		}
		finally
		{
			// The compiled statement is released on every path, whether the query succeeded or
			// failed.
			if (stmt != null)
			{
				stmt.close();
			}
		}

		return nouvId;
	}

	@Override
	public String buildFilter(TableDef table, ColumnDef column)
	{
		return SchemaWriter.buildColumnDefinition(table, column);
	}

	@Override
	public void close()
	{
		// The parent is closed first. The connection is then closed only if the handle is still
		// open, and both fields are cleared so that isOpen reports false afterwards.
		super.close();
		if (isConnected())
		{
			closeConnection();
		}
		cursor = null;
		database = null;
	}

	@Override
	public boolean closeConnection()
	{
		// The cursor is closed before the database so that it does not outlive the handle it reads
		// from.
		if (cursor != null)
		{
			cursor.close();
			cursor = null;
		}

		if (isOpen())
		{
			database.close();
		}
		else
		{
			DebugLog.log(strings[4]);
		}

		// The result comes from the handle's state after the close attempt, and the handle is
		// dropped only if it really reports closed.
		boolean closed = !isOpen();
		if (closed)
		{
			database = null;
		}

		return closed;
	}

	@Override
	public boolean isConnected()
	{
		return isOpen();
	}

	@Override
	public boolean isOpen()
	{
		// The null check is needed because every close path sets database to null.
		return (database != null) && database.isOpen();
	}

	@Override
	public String[] getColumnNames(TableDef tableDef)
	{
		return SchemaWriter.buildCreateScript(tableDef);
	}

	@Override
	public boolean supportsColumn(TableDef tableDef, ColumnDef col)
	{
		return true;
	}

	@Override
	public boolean supportsTransactions()
	{
		return true;
	}

	@Override
	public boolean executeWithParams(String sql, int idTable, Object[] parametres)
	{
		// Both this method and executeCommand pass retour true, so they run execute() and leave
		// lastInsertId unchanged.
		return executeStatement(sql, parametres, idTable, true);
	}

	@Override
	public boolean executeCommand(String commande, int idTable)
	{
		return executeStatement(commande, null, idTable, true);
	}

	@Override
	public boolean openDatabase(String nomServeur, String utilisateur, String motDePasse, String nomBase,
			String parametres)
	{
		String nomReel = nomBase;
		SQLiteException sqlError = null;

		try
		{
			// An existing handle is closed before it is replaced, so only one connection is held
			// at a time.
			if (database != null)
			{
				DebugLog.log(strings[16]);
				database.close();
			}

			// Nom par défaut construit à partir du nom de l'APK
			if (nomReel.equals(""))
			{
				// An empty name is derived from the APK name without its extension, followed by
				// the suffix in strings[14].
				String fn = NumberParser.removeExtension(WDProjet.getInstance().getNomAPK(), false);
				nomReel = fn + strings[14];
			}

			// The file-path route is taken only when nomServeur is non-empty and differs, ignoring
			// case, from the resolved name. Before the file is looked up, the placeholder
			// strings[12] in nomServeur is replaced by the normalized default directory.
			if ((!nomReel.equalsIgnoreCase(nomServeur))
					&& (!nomServeur.equals("")))
			{
				// Construit le chemin relatif
				nomServeur = StringUtils.replace(nomServeur, strings[12],
						FileUtils.normalizePath(WDHF_Contexte.getInstance().getDefaultDirectory()));

				// Tentative d'ouverture du fichier
				File fichBase = FileUtils.getFile(nomServeur);
				// If no file exists at that path and the path is relative, it is retried under the
				// application's data directory. Absolute paths are kept as given.
				if (!fichBase.exists())
				{
					if ((nomServeur.length() > 0)
							&& (nomServeur.charAt(0) != File.separatorChar))
					{
						fichBase = new File(FileUtils.withTrailingSeparator(WDAppManager.getDataDirectory().getPath())
								+ nomServeur);
					}
				}
				// A missing file is created, together with its parent directories, before it is
				// opened. If creation fails, an error is raised with the file path.
				boolean bCreate = fichBase.exists();
				if (!bCreate)
				{
					// Création du fichier
					try
					{
						fichBase.getParentFile().mkdirs();
						bCreate = fichBase.createNewFile();
					}
					catch (Exception e)
					{
						DebugLog.logError(strings[11], e);
					}
					if (!bCreate)
					{
						WDErreurManager.raiseError(
								MessageResources.formatMessage(strings[15], fichBase.getPath()));
					}
				}
				database = SQLiteDatabase.openDatabase(fichBase.getPath(), null, 268435472);
			}
			else
			{
				// If the file-name form of nomReel exists in the data directory, that form is
				// used. openOrCreateDatabase then opens the application database read-write,
				// creating it when it is absent.
				String fichier = NumberParser.toFileName(nomReel);
				if (new File(WDAppManager.getDataDirectory(), fichier).exists())
				{
					nomReel = fichier;
				}

				database = WDAppManager.getContext().openOrCreateDatabase(nomReel,
						SQLiteDatabase.OPEN_READWRITE, null);
			}

			// databaseName is updated only when no SQLiteException was thrown on the way here.
			databaseName = nomReel;
		}
		catch (SQLiteException e)
		{
			sqlError = e;
		}

		// The error message joins two resource messages with a newline: a connection message
		// naming the database, and a detail message carrying SQLite's own text.
		if (sqlError != null)
		{
			String bdConnectee = MessageResources.buildMessage(strings[13], "",
					nomReel);
			StringBuffer buff = new StringBuffer(bdConnectee);
			buff.append("\n");
			buff.append(MessageResources.buildMessage(strings[9], nomReel, "",
					sqlError.getMessage()));
			WDErreurManager.raiseError(buff.toString());
		}

		// Success is judged only by whether a handle was obtained.
		return (database != null);
	}

	@Override
	public boolean executeSql(String requette, boolean retour)
	{
		if (!isOpen())
		{
			DebugLog.log(strings[2]);
			return false;
		}

		String filtreSQL = requette;
		boolean success = false;
		try
		{
			Cursor cursorTmp = null;

			// rawQuery is used when the caller wants a result, or when the trimmed, uppercased
			// text begins with strings[24]. Any other statement goes through execSQL.
			if (retour || filtreSQL.trim().toUpperCase().startsWith(strings[24]))
			{
				cursor = database.rawQuery(filtreSQL, null);
				cursorTmp = cursor;
			}
			else
			{
				database.execSQL(filtreSQL);
			}
			// Without retour, a cursor opened because of the prefix is closed at once and the
			// field is cleared. Only retour true leaves a cursor for fetchRows, readRow or
			// fetchInteger.
			if (!retour)
			{
				if (cursorTmp != null)
				{
					cursor = null;
					cursorTmp.close();
					cursorTmp = null;
				}
			}
			success = true;
		}
		catch (SQLiteException e)
		{
			errorCode = translateError(e);
			errorMessage = e.getLocalizedMessage();
		}

		// onSuccess runs only after the statement completed without an SQLite error.
		if (success) onSuccess();

		return success;
	}

	/**
	 * The statement is compiled and its parameters bound only when the array is non-empty. With
	 * retour true it runs through execute(); with false, executeInsert stores the new row id in
	 * lastInsertId. The id argument is not used in this method.
	 */
	public boolean executeStatement(String requette, Object[] parametres, int id, boolean retour)
	{
		if (!isOpen())
		{
			DebugLog.log(strings[2]);
			return false;
		}

		SQLiteStatement sqlStatement = null;
		String filtreSQL = requette;

		try
		{
			sqlStatement = database.compileStatement(filtreSQL);
			if ((parametres != null)
					&& (parametres.length > 0))
			{
				bindParameters(sqlStatement, parametres);
			}
			if (retour)
			{
				sqlStatement.execute();
			}
			else
			{
				lastInsertId = sqlStatement.executeInsert();
			}
		}
		catch (SQLiteException e)
		{
			errorCode = translateError(e);
			errorMessage = e.getLocalizedMessage();
			// Returning from the catch still runs the finally block, so the statement is closed on
			// failure too.
			return false;
		}
		finally
		{
			if (sqlStatement != null)
			{
				sqlStatement.close();
			}
		}

		onSuccess();

		return true;
	}

	@Override
	public boolean executeInsert(String requette, Object[] parametres)
	{
		// Passing retour false makes executeStatement record the inserted row id, which
		// getLastInsertId then returns boxed.
		return executeStatement(requette, parametres, 0, false);
	}

	@Override
	public Object getLastInsertId()
	{
		return new Long(lastInsertId);
	}

	/**
	 * SQLite parameter positions are 1-based, so position index takes the entry at index - 1.
	 * Entries that are not WDObjet are not bound by this loop.
	 */
	private void bindParameters(SQLiteStatement stmt, Object[] parametres)
			throws SQLiteException
	{
		int nbParam = parametres.length;
		byte[] donnee;
		boolean callAsString;

		for (int index = 1; index <= nbParam; index++)
		{
			if (parametres[index - 1] instanceof WDObjet)
			{
				callAsString = true;
				// A binary memo supplies its bytes directly. Any other WDObjet is taken as a file
				// name and that file's bytes are read.
				if (((WDObjet) parametres[index - 1]).isMemoBinaire())
				{
					donnee = ((WDObjet) parametres[index - 1]).getDonneeBinaire();
					callAsString = false;
				}
				else
				{
					String nomFichier = ((WDObjet) parametres[index - 1]).getString();
					try
					{
						donnee = FileUtils.readBytes(nomFichier, (ReadOptions) null);
						callAsString = false;
					}
					catch (WDFileException e0)
					{
						DebugLog.logError(strings[7], e0);
						donnee = null;
					}
				}

				// If reading the file failed, callAsString is still true and the object's own
				// binary data is bound instead. Bytes that are null or empty, such as an empty
				// file, are bound as SQL NULL.
				if (callAsString)
				{
					stmt.bindBlob(index,
							((WDObjet) parametres[index - 1]).getDonneeBinaire());
				}
				else if ((donnee != null)
						&& (donnee.length > 0))
				{
					stmt.bindBlob(index, donnee);
				}
				else
				{
					stmt.bindNull(index);
				}
			}
		}
	}

	/**
	 * Conversion d'une valeur dans un type donné.
	 * 
	 * @param valeur
	 *            la valeur à convertir
	 * @param type
	 *            le type de la valeur
	 */
	@Override
	public Object convertValue(Object valeur, int type)
	{
		return SchemaWriter.convertValue(valeur, type);
	}

	@Override
	public boolean beginTransaction()
	{
		boolean result = true;
		try
		{
			// A failure to start the transaction is logged and reported as false instead of being
			// thrown.
			database.beginTransaction();
		}
		catch (IllegalStateException e)
		{
			DebugLog.logError(strings[0], e);
			result = false;
		}
		return result;
	}

	@Override
	public boolean commitTransaction()
	{
		boolean result = false;
		// Both commit and rollback do nothing and return false when no transaction is open.
		if (database.inTransaction())
		{
			try
			{
				// Android commits only transactions marked successful before endTransaction.
				// Without this call, the endTransaction below would roll back.
				database.setTransactionSuccessful();
				database.endTransaction();
				result = true;
			}
			catch (IllegalStateException e)
			{
				DebugLog.logError(strings[0], e);
				result = false;
			}
		}
		return result;
	}

	@Override
	public boolean rollbackTransaction()
	{
		boolean result = false;
		if (database.inTransaction())
		{
			try
			{
				// Calling endTransaction without setTransactionSuccessful makes Android roll the
				// transaction back.
				database.endTransaction();
				result = true;
			}
			catch (IllegalStateException e)
			{
				DebugLog.logError(strings[0], e);
				result = false;
			}
		}
		return result;
	}

	@Override
	public String getTypeName(int type)
	{
		String tpName;
		// Type codes 97, 42 and 44 get names specific to this driver, and every other code falls
		// back to the parent's mapping.
		switch (type)
		{
			case 97 :
				tpName = strings[17];
				break;
			case 42 :
			case 44 :
				tpName = strings[18];
				break;
			default :
				tpName = super.getTypeName(type);
		}
		return tpName;
	}

	@Override
	public String quoteName(String nom, String valeur)
	{
		// Names are returned as given, without quoting, and no prefix is added.
		return nom;
	}

	@Override
	public String getNamePrefix()
	{
		return "";
	}

	@Override
	public int getErrorCode()
	{
		return errorCode;
	}

	@Override
	public String buildExpression(String senseOrder, String refFields, String refValues,
			String condition, int requestSuffix)
	{
		return SchemaWriter.buildKeyClause(senseOrder, refFields, refValues, condition,
				requestSuffix);
	}

	@Override
	public String buildSqlFragment(String valueList, String inputList, String countValue,
			String colName, long page, long pageIndex, String whereValues, boolean count)
	{
		return SchemaWriter.buildRangeClause(valueList, inputList, countValue, colName,
				page, pageIndex, whereValues, count);
	}

	@Override
	public String formatName(String nom)
	{
		return SchemaWriter.withPrefix(nom);
	}

	@Override
	public String getDriverName()
	{
		return strings[19];
	}

	@Override
	public String getDefaultName()
	{
		return strings[8];
	}

	@Override
	public void closeAll()
	{
		// code stays 0 and is only used as the number in the error message.
		int code = 0;

		try
		{
			// Unlike closeConnection, this closes whatever handle exists without checking isOpen,
			// and it clears both fields.
			if (cursor != null)
			{
				cursor.close();
				cursor = null;
			}
			if (database != null)
			{
				database.close();
				database = null;
			}
		}
		catch (SQLiteException e)
		{
			String bdConnectee = MessageResources.getMessage(strings[10]);
			StringBuffer buff = new StringBuffer(bdConnectee);
			buff.append("\n");
			buff.append(MessageResources.buildMessage(strings[9], "", String.valueOf(code),
					e.getMessage()));
			WDErreurManager.raiseError(buff.toString());
		}
	}

	@Override
	public boolean executeAll(String[] requetteArray)
	{
		// The statements run in order, each without keeping a cursor, and the loop stops at the
		// first failure. An empty array returns true.
		int nbElement = requetteArray.length;
		boolean success = true;

		for (int i = 0; i < nbElement; i++)
		{
			if (!executeSql(requetteArray[i], false))
			{
				success = false;
				break;
			}
		}
		return success;
	}

	@Override
	public boolean supportsBatch()
	{
		return true;
	}

	@Override
	public int fetchRows(TableDef tableDef, RowListener listener)
	{
		if (!isOpen())
		{
			DebugLog.log(strings[20]);
			return 0;
		}

		// A cursor must already exist, left by executeSql with retour true.
		if ((cursor == null)
				|| cursor.isClosed())
		{
			DebugLog.log(strings[22]);
			return 0;
		}

		int nombreLigne = 0;

		try
		{
			// Balayage du résultat.
			int nbColonneCache = 0;
			int taille = 0;
			Object[] valeur;
			int valIndex;
			int nbElement;
			ColumnDef rubriqueHf;
			int noColonne;
			while (cursor.moveToNext())
			{
				// Each row array has one slot per table column, filled at the column's getIndex.
				valeur = new Object[tableDef.getColumns().size()];
				taille = 0;
				nbElement = 0;

				for (Iterator cols = tableDef.getColumns().values()
						.iterator(); cols.hasNext();)
				{
					rubriqueHf = (ColumnDef) cols.next();
					if (rubriqueHf.isIgnored())
					{
						nbElement++;
						continue;
					}

					valIndex = rubriqueHf.getIndex();
					// Ignored columns are absent from the cursor, so each one seen so far shifts
					// the cursor column down by one. For example, with indexes 0, 1 (ignored) and
					// 2, index 2 is read from cursor column 1.
					noColonne = valIndex - nbElement;
					// Each group of type codes picks a cursor getter. Fixed-width values count as
					// 16 bytes, blobs by their WDChaine size, and strings by TypeSizes.stringSize.
					// Code 99 stores nothing.
					switch (rubriqueHf.getType())
					{
						case 3 :
						case 4 :
						case 9 :
						case 36 :
						case 37 :
							valeur[valIndex] = cursor.getShort(noColonne);
							taille += 16;
							break;
						case 5 :
						case 26 :
						case 38 :
							valeur[valIndex] = cursor.getInt(noColonne);
							taille += 16;
							break;
						case 6 :
							valeur[valIndex] = cursor.getFloat(noColonne);
							taille += 16;
							break;
						case 24 :
						case 25 :
						case 27 :
							valeur[valIndex] = cursor.getLong(noColonne);
							taille += 16;
							break;
						case 7 :
						case 41 :
							valeur[valIndex] = cursor.getDouble(noColonne);
							taille += 16;
							break;
						case 28 :
						case 30 :
							valeur[valIndex] = new WDChaine(cursor.getBlob(noColonne));
							taille += ((WDChaine) valeur[valIndex]).getSize();
							break;
						case 99 :
							break;
						case 100 :
							valeur[valIndex] = cursor.getDouble(noColonne);
							taille += 16;
							break;
						default :
							valeur[valIndex] = cursor.getString(noColonne);
							taille += TypeSizes.stringSize((String) valeur[valIndex]);
							break;
					}

					// A SQL NULL replaces the value with null and sets the row's running size back
					// to zero.
					if (cursor.isNull(noColonne))
					{
						valeur[valIndex] = null;
						taille = 0;
					}
				}
				// Rows are numbered from zero in the order they are read.
				listener.addRow(valeur, nombreLigne++);
				nbColonneCache += taille;
			}

			if ((nbColonneCache != 0)
					&& (nombreLigne != 0))
			{
				// On met à jour la taille définie du paquet à utiliser
				int tailpaquet;
				// The packet size is 943718.4 divided by the average row size (an integer
				// division), clamped to between 10 and 500. An average of 2000 bytes gives 471; an
				// average of 100 gives 500.
				tailpaquet = (int) Math.min(500.0F, Math.max(10.0F,
						943718.4F / (nbColonneCache / nombreLigne)));

				listener.setPacketSize(tailpaquet);
			}
		}
		catch (IllegalStateException e)
		{
			WDErreurManager.raiseError(new String[] { MessageResources.formatMessage(strings[21], tableDef.getName()) });
		}
		catch (SQLiteException e1)
		{
			errorCode = translateError(e1);
			errorMessage = e1.getLocalizedMessage();
			// -1 signals an SQLite failure. After an IllegalStateException, the count of rows
			// already delivered is returned instead.
			nombreLigne = -1;
		}
		finally
		{
			// The cursor is consumed whatever happens, so another query is needed before the next
			// read.
			if (cursor != null)
			{
				cursor.close();
				cursor = null;
			}
		}

		return nombreLigne;
	}

	@Override
	public Object[] readRow(Object[] rubs, int nbInfo, int numRecord)
	{
		if (!isOpen())
		{
			DebugLog.log(strings[6]);
			return null;
		}

		if ((cursor == null)
				|| cursor.isClosed())
		{
			DebugLog.log(strings[5]);
			return null;
		}

		Object[] valeur = null;

		try
		{

			// On se place sur le bon enregistrement
			boolean conditionOk = true;
			int compteur = 0;
			// The cursor moves forward numRecord times from where it is, so after a fresh query
			// numRecord 1 reads the first row. If the rows run out first, null is returned.
			while ((conditionOk)
					&& (compteur < numRecord))
			{
				conditionOk = cursor.moveToNext();
				compteur++;
			}
			if (conditionOk && compteur >= numRecord)
			{
				// Values are stored at each column's getIndex, so nbInfo must be larger than the
				// biggest index in rubs.
				valeur = new Object[nbInfo];

				int index;
				int indexFinal;
				ColumnDef rubrique;
				int nbColonneDesactive = 0;
				for (int compteurInfo = 0; compteurInfo < rubs.length; compteurInfo++)
				{
					rubrique = (ColumnDef) rubs[compteurInfo];
					if (rubrique.isIgnored())
					{
						nbColonneDesactive++;
						continue;
					}

					// The same ignored-column shift as in fetchRows turns the column index into a
					// cursor column.
					index = rubrique.getIndex() - nbColonneDesactive;

					indexFinal = rubrique.getIndex();

					valeur[indexFinal] = readValue(index, rubrique.getType());
				}
			}

		}
		catch (SQLiteException e)
		{
			errorCode = translateError(e);
			errorMessage = e.getLocalizedMessage();
			return null;
		}
		finally
		{
			if (cursor != null)
			{
				cursor.close();
				cursor = null;
			}
		}

		// onSuccess runs even when the requested row was not reached and null is returned.
		onSuccess();

		return valeur;
	}

	private final Object readValue(int noColonne, int type)
	{
		Object val = null;
		// A SQL NULL yields null for every type. Codes 99 and 100 also yield null here.
		if (!cursor.isNull(noColonne))
		{
			switch (type)
			{
				case 3 :
				case 4 :
				case 9 :
				case 36 :
				case 37 :
					val = cursor.getShort(noColonne);
					break;
				case 5 :
				case 26 :
				case 38 :
					val = cursor.getInt(noColonne);
					break;
				case 24 :
				case 25 :
				case 27 :
					val = cursor.getLong(noColonne);
					break;
				// Réel
				case 6 :
					val = cursor.getFloat(noColonne);
					break;
				case 7 :
				case 41 :
					val = cursor.getDouble(noColonne);
					break;
				case 28 :
				case 30 :
					val = new WDChaine(cursor.getBlob(noColonne));
					break;
				case 99 :
				case 100 :
					break;
				default :
					val = cursor.getString(noColonne);
					break;
			}
		}
		return val;
	}

	@Override
	public Integer fetchInteger(int colIndex1, boolean cleanCurs)
	{
		// Callers pass a 1-based column, while the Cursor is 0-based.
		int colIndex = colIndex1 - 1;
		if (!isOpen())
		{
			DebugLog.log(strings[6]);
			return 0;
		}
	
		if ((cursor == null)
				|| cursor.isClosed())
		{
			DebugLog.log(strings[5]);
			// The early exits return 0 autoboxed, but running out of rows returns null.
			return 0;
		}
	
		Integer valeur = null;
		try
		{
			// On se place sur l'enregistrement suivant
			if (cursor.moveToNext())
			{
				int entier = cursor.getInt(colIndex);
				valeur = new Integer(entier);
			}
		}
		catch (SQLiteException e)
		{
			errorCode = translateError(e);
			errorMessage = e.getLocalizedMessage();
		}
		finally
		{
			// With cleanCurs false the cursor stays open, so repeated calls read the following
			// rows.
			if (cleanCurs)
			{
				if (cursor != null)
				{
					cursor.close();
					cursor = null;
				}
			}
		}
	
		return valeur;
	}

	/*
	 * Constantes encryptées
	 */
	private static final char[] chars0 = toCharArray(
			"");
	private static final char[] chars1 = toCharArray(
			"");
	private static final char[] chars2 = toCharArray(
			"");
	private static final char[] chars3 = toCharArray(
			"");
	private static final char[] chars4 = toCharArray(
			"");
	private static final char[] chars5 = toCharArray(
			"");
	private static final char[] chars6 = toCharArray(
			"");
	private static final char[] chars7 = toCharArray(
			"");
	private static final char[] chars8 = toCharArray(
			"");
	private static final char[] chars9 = toCharArray(
			"");
	private static final char[] chars10 = toCharArray(
			"");
	private static final char[] chars11 = toCharArray(
			"");
	private static final char[] chars12 = toCharArray(
			"");
	private static final char[] chars13 = toCharArray(
			"");
	private static final char[] chars14 = toCharArray(
			"");
	private static final char[] chars15 = toCharArray(
			"");
	private static final char[] chars16 = toCharArray(
			"");
	private static final char[] chars17 = toCharArray(
			"");
	private static final char[] chars18 = toCharArray(
			"");
	private static final char[] chars19 = toCharArray(
			"");
	private static final char[] chars20 = toCharArray(
			"");
	private static final char[] chars21 = toCharArray(
			"");
	private static final char[] chars22 = toCharArray(
			"");
	private static final char[] chars23 = toCharArray(
			"");
	private static final char[] chars24 = toCharArray(
			"");
	/**
	 * The chars fields are declared above this table, so they are initialized before it is built
	 * at class load. Methods then refer to the texts only by their index here.
	 */
	private static final String[] strings = { decodeChars(chars0),
			decodeChars(chars1),
			decodeChars(chars2),
			decodeChars(chars3),
			decodeChars(chars4),
			decodeChars(chars5),
			decodeChars(chars6),
			decodeChars(chars7),
			decodeChars(chars8),
			decodeChars(chars9),
			decodeChars(chars10),
			decodeChars(chars11),
			decodeChars(chars12),
			decodeChars(chars13),
			decodeChars(chars14),
			decodeChars(chars15),
			decodeChars(chars16),
			decodeChars(chars17),
			decodeChars(chars18),
			decodeChars(chars19),
			decodeChars(chars20),
			decodeChars(chars21),
			decodeChars(chars22),
			decodeChars(chars23),
			decodeChars(chars24) };

	/**
	 * Each character is XORed in place with a key chosen by its position modulo 5, so the array
	 * passed in is modified. The result is interned.
	 */
	private static String decodeChars(char[] chars)
	{
		int length = chars.length;
		for (int i = 0; length > i; i++)
		{
			int key;
			switch (i % 5)
			{
				case 0 :
					key = 18;
					break;
				case 1 :
					key = 3;
					break;
				case 2 :
					key = 102;
					break;
				case 3 :
					key = 123;
					break;
				default :
					key = 68;
					break;
			}
			chars[i] = (char) (key ^ chars[i]);
		}
		return new String(chars).intern();
	}

	private static char[] toCharArray(String str)
	{
		char[] value = str.toCharArray();
		// A one-character input gets an extra XOR with 68 on that character before decodeChars
		// processes it.
		if (value.length < 2)
		{
			value[0] = (char) (value[0] ^ 68);
		}
		return value;
	}
}
// Fin de SQLiteDriver

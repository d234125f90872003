package fr.pcsoft.wdjava.openfiles;

import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.ressources.messages.MessageResources;
import fr.pcsoft.wdjava.core.util.StringUtils;
import fr.pcsoft.wdjava.file.FileUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Gestionnaire global de la liste des fichiers ouverts.
 */
public class FileRegistry {
	/**
	 * Les identifiants des messages et chaînes utilisés.
	 */
	private static final String messages[] = new String[] { decodeChars(decodeString("")), // 0
			decodeChars(decodeString("")), // 1
			decodeChars(decodeString("")), // 2
			decodeChars(decodeString("")), // 3
			decodeChars(decodeString("")), // 4
			decodeChars(decodeString("")), // 5
			decodeChars(decodeString("")), // 6
			decodeChars(decodeString("")), // 7
			decodeChars(decodeString("")), // 8
			decodeChars(decodeString("")), // 9
			decodeChars(decodeString("")), // 10
			decodeChars(decodeString("")), // 11
			decodeChars(decodeString("")), // 12
			decodeChars(decodeString("")), // 13
	};

	private static HashMap openFiles = new HashMap();

	/**
	 * Supprime le fichier physique associé au nom donné, puis le recrée.
	 *
	 * @param name Nom du fichier donné à l'ouverture
	 * @return Code d'erreur
	 * @throws ErrorWithCode Si le format du fichier n'est pas reconnu ou en cas d'erreur d'entrée/sortie.
	 */
	public static final int deleteFile( String name) throws ErrorWithCode {
		int error = 0;

		FileHandle handle = getOpenFile( name, true);
		if( handle != null)
		{
			try
			{
				if( !handle.isValidZip())
				{
					throw new ErrorWithCode( getErrorMessage( 3), 3);
				}

				if( !handle.canWrite())
				{
					WDErreurManager.raiseError( MessageResources.getMessage( messages[ 2]));
				}

				File file = handle.getFile();
				if( file.exists() && !file.isDirectory())
				{
					file.delete();
				}
				handle.createEmptyArchive();
			}
			catch (IOException e)
			{
				error = 2;
			}
		}

		if( error != 0)
		{
			throw new ErrorWithCode( getErrorMessage( error), error);
		}
		return error;
	}

	/**
	 * Change le mode d'accès d'un fichier ouvert.
	 *
	 * @param name Nom du fichier donné à l'ouverture
	 * @param mode Nouveau mode d'accès (de 0 à 9)
	 * @return Toujours 0.
	 */
	public static int setAccess( String name, int mode) {
		FileHandle handle = getOpenFile( name, true);
		if( handle != null) {
			if (mode < 0 || mode > 9)
				WDErreurManager.raiseError(MessageResources.getMessage(messages[4]));
			handle.setCompressionLevel(mode);
		}
		return 0;
	}

	/**
	 * Effectue l'écriture d'un enregistrement dans le fichier de clé et de valeur spécifiées.
	 *
	 * @param name
	 *            le nom du fichier donné à l'ouverture.
	 * @param position
	 *            la position de l'enregistrement.
	 * @param key
	 *            la chaîne de caractères correspondant à la clé de l'enregistrement.
	 * @param data
	 *            la chaîne de caractères correspondant aux données.
	 * @throws ErrorWithCode
	 *             Si le format du fichier n'est pas reconnu ou si l'écriture échoue.
	 */
	public static final int writeRecord( String name, int position, String key, String data) throws ErrorWithCode
	{
		int error = 0;

		FileHandle handle = getOpenFile(name, true);
		if( handle != null)
		{
			try
			{
				error = 2;

				if( !handle.isValidZip())
				{
					throw new ErrorWithCode( getErrorMessage(3), 3);
				}

				if( !handle.canWrite())
				{
					WDErreurManager.raiseError(MessageResources.getMessage(messages[2]));
				}
				error = handle.renameEntry(position, key, data);
			}
			catch (IOException e)
			{
				error = 2;
			}
		}

		if( error != 0)
		{
			throw new ErrorWithCode( getErrorMessage( error), error);
		}
		return error;
	}


	public static final int writeRecordWithFlag( String name, int position, String key, boolean flag, String data) throws ErrorWithCode {
		int error = 0;

		FileHandle handle = getOpenFile( name, true);
		if( handle != null) {
			try {
				error = 2;
				if (!handle.isValidZip()) {
					throw new ErrorWithCode(getErrorMessage(3), 3);
				}
				error = handle.extractEntry(position, key, flag, data);
			}
			catch (IOException e) {}
		}
		if( error != 0)
		{
			throw new ErrorWithCode( getErrorMessage( error), error);
		}
		return error;
	}


	/**
	 * Écrit dans le fichier les chaînes obtenues en découpant le texte donné.
	 *
	 * @param name
	 *            nom du fichier donné à l'ouverture.
	 * @param text
	 *            chaîne de caractères à écrire dans le fichier.
	 * @throws ErrorWithCode
	 *             Si le format du fichier n'est pas reconnu ou si l'écriture échoue.
	 */
	public static final int writeText( String name, String text) throws ErrorWithCode {
		int error = 0;

		FileHandle handle = getOpenFile( name, true);
		if( handle != null)
		{
			try
			{
				error = 2;

				if( !handle.isValidZip())
				{
					throw new ErrorWithCode( getErrorMessage(3), 3);
				}

				if( !handle.canWrite())
				{
					WDErreurManager.raiseError(MessageResources.getMessage(messages[2]));
				}
				error = handle.addFiles(StringUtils.split(text), true, "", false);
			}
			catch (IOException e)
			{
			}
		}

		if( error != 0)
		{
			throw new ErrorWithCode( getErrorMessage( error), error);
		}
		return error;
	}

	/**
	 * Supprime le fichier existant au chemin donné, puis l'ouvre en le créant.
	 *
	 * @param name
	 *            le nom sous lequel le fichier sera connu au sein de l'application.
	 * @param path
	 *            le chemin d'accès au fichier.
	 * @param mode
	 *            si le bit 1 est positionné, le mode d'accès du fichier ouvert est mis à 0.
	 * @return le code d'erreur
	 * @throws ErrorWithCode
	 *             Si l'ouverture échoue.
	 */
	public static final int createFile( String name, String path, int mode) throws ErrorWithCode {
		File file = new File( path);
		if( file.exists() && !file.isDirectory()) {
			file.delete();
		}
		boolean resetAccess = ( mode & 1) == 1;
		// mode 3 : écriture autorisée et création du fichier s'il est absent
		return openFile( name, path, 3, resetAccess);
	}

	/**
	 * Effectue l'ouverture d'un fichier et l'enregistre sous le nom logique donné.
	 *
	 * @param name
	 *            le nom logique sous lequel le fichier sera connu.
	 * @param path
	 *            le chemin d'accès au fichier.
	 * @param mode
	 *            le mode d'ouverture : sans le bit 1, un fichier existant passe en lecture seule ; avec le bit 2, un fichier absent est créé.
	 * @param resetAccess
	 *            indique si le mode d'accès du fichier ouvert doit être mis à 0.
	 * @return le code d'erreur
	 * @throws ErrorWithCode
	 *             Si le fichier est absent et ne doit pas être créé, si son format n'est pas reconnu ou en cas d'erreur.
	 */
	public static final synchronized int openFile( String name, String path, int mode, boolean resetAccess) throws ErrorWithCode {
		int error = 0;
		if (openFiles.containsKey(name.toLowerCase())) {
			WDErreurManager.raiseError(MessageResources.getMessage(messages[1]));
		}

		FileHandle handle = null;
		try {
			handle = new FileHandle(FileUtils.resolvePath(path));
			boolean mayCreate = (mode & 2) == 2;
			if( handle.getFile().exists() && !handle.getFile().isDirectory()) {
				// Si le fichier existe déjà, on vérifie s'il doit être ou non en lecture seule
				if( (mode & 1) != 1) {
					handle.readOnly = true;
				}
			}
			else {
				if( !mayCreate) {
					handle.detach();
					throw new ErrorWithCode( getErrorMessage( 1), 1);
				}
				handle.createEmptyArchive();
			}

			// 3 : format de fichier non reconnu
			int result = !handle.isValidZip() ? 3 : 0;
			if( resetAccess) {
				handle.setCompressionLevel(0);
			}
			if( result == 0) {
				openFiles.put( name.toLowerCase(), handle);
			}
			error = result;
		} catch (SecurityException e) {
			error = 2;
		} catch (IOException e) {
			error = 1;
		}

		if( error != 0) {
			if( handle != null) {
				handle.detach();
			}
			throw new ErrorWithCode( getErrorMessage( error), error);
		}
		return error;
	}

	/**
	 * Écrit dans le fichier, une à une, les chaînes obtenues en découpant le texte donné, et s'arrête à la première erreur.
	 *
	 * @throws ErrorWithCode  Si le format du fichier n'est pas reconnu ou si une écriture échoue.
	 */
	public static final int writeStrings( String name, String text, String data, boolean flag) throws ErrorWithCode {
		int error = 0;

		FileHandle handle = getOpenFile( name, true);
		if( handle != null)
		{
			try
			{
				if( !handle.isValidZip())
				{
					throw new ErrorWithCode( getErrorMessage(3), 3);
				}

				String[] parts = StringUtils.split( text);

				for( int index=0;index<parts.length;index++)
				{
					error = handle.extractEntry(-1, parts[index], flag, data);
					if( error != 0)
						break;
				}
			}
			catch (IOException e)
			{
				error = 2;
			}
		}

		if( error != 0)
		{
			throw new ErrorWithCode( getErrorMessage( error), error);
		}
		return error;
	}

	/**
	 * Recherche une ligne dans le fichier.
	 *
	 * @return le résultat de la recherche, -1 si le fichier n'est pas disponible.
	 */
	public static final int findLine(String name, String text, boolean flag, int start) {
		int result = -1;

		FileHandle handle = getOpenFile(name, true);
		if( handle != null) {
			try {
				if (!handle.isValidZip()) {
					return result;
				}
				result = handle.indexOfEntry(text, flag, start);

			} catch (IOException e) {}
		}
		return result;
	}

	
	/**
	 * Écrit dans le fichier la liste des fichiers contenus dans le répertoire donné.
	 *
	 * @param name nom du fichier donné à l'ouverture
	 * @param directory chemin du répertoire à parcourir
	 * @param recursive option transmise au parcours du répertoire
	 * @param data chaîne transmise à l'écriture
	 * @return le code d'erreur
	 * @throws ErrorWithCode Si le format du fichier n'est pas reconnu, si le répertoire n'existe pas ou si l'écriture échoue.
	 */
	public static final int writeDefaultRecord( String name, String directory, boolean recursive, String data) throws ErrorWithCode {
		int error = 0;

		FileHandle handle = getOpenFile( name, true);
		if( handle != null) {
			try {
				if( !handle.isValidZip()) {
					throw new ErrorWithCode( getErrorMessage( 3), 3);
				}

				if( !handle.canWrite()) {
					WDErreurManager.raiseError( MessageResources.getMessage( messages[ 2]));
				}

				File dir = FileUtils.resolveFile(directory);
				if( dir.exists() && dir.isDirectory()) {
					ArrayList files = new ArrayList();
					FileUtils.listFiles( dir, files, recursive);

					if( files.size() == 0) {
						return error;
					}

					String fileNames[] = (String[]) files.toArray( new String[ files.size()]);

					error = handle.addFiles(fileNames, true, data, false);
				}
				else {
					throw new ErrorWithCode( getErrorMessage( 1), 1);
				}
			}
			catch (IOException e) {
				error = 2;
			}
		}

		if( error != 0) {
			throw new ErrorWithCode( getErrorMessage( error), error);
		}
		return error;
	}

	/**
	 * Écrit l'enregistrement réservé (position -5182) du fichier.
	 *
	 * @return le code d'erreur
	 * @throws ErrorWithCode Si le format du fichier n'est pas reconnu ou si l'écriture échoue.
	 */
	public static final int writeReservedRecord( String name, boolean flag, String data)  throws ErrorWithCode {
		int error = 0;

		FileHandle handle = getOpenFile( name, true);
		if( handle != null) {
			try {
				if( !handle.isValidZip()) {
					throw new ErrorWithCode( getErrorMessage( 3), 3);
				}
				error = handle.extractEntry(-5182, messages[3], flag, data);
			}
			catch (IOException e) {
				error = 2;
			}
		}

		if( error != 0) {
			throw new ErrorWithCode( getErrorMessage( error), error);
		}
		return error;
	}

	/**
	 * Renvoie la taille donnée par le fichier pour la position et la clé spécifiées.
	 *
	 * @return la taille, 0 si le fichier n'est pas disponible ou en cas d'erreur.
	 */
	public static final long getSize(String name, int position, String key, boolean flag) {
		long size = 0;

		FileHandle handle = getOpenFile( name, true);
		if( handle != null) {
			try {
				if( !handle.isValidZip()) {
					return size;
				}
				size = handle.getEntrySize(position, key, flag);
			}
			catch (IOException e) {
			}
		}
		return size;
	}

	/**
	 * Renvoie la taille donnée par le fichier pour l'enregistrement réservé (position -5182).
	 *
	 * @return la taille, 0 si le fichier n'est pas disponible ou en cas d'erreur.
	 */
	public static final long getSizeDefault( String name, boolean flag) {
		long size = 0;

		FileHandle handle = getOpenFile( name, true);
		if( handle != null) {
			try {
				if( !handle.isValidZip()) {
					return size;
				}
				size = handle.getEntrySize(-5182, messages[3], flag);
			}
			catch (IOException e)
			{
			}
		}
		return size;
	}

	/**
	 * Fonction utilisée en interne par la classe
	 */
	public static final String getErrorMessage( int code) {
		String message = "";
		switch(  code) {
			case 1:
				message = MessageResources.getMessage( messages[ 5]);
				break;
			case 2:
				message = MessageResources.getMessage( messages[ 7]);
				break;
			case 3:
				message = MessageResources.getMessage( messages[ 13]);
				break;
			case 4:
				message = MessageResources.getMessage( messages[ 11]);
				break;
			case 5:
				message = MessageResources.getMessage( messages[ 6]);
				break;
			case 6:
				message = MessageResources.getMessage( messages[ 10]);
				break;
			case 7:
				message = MessageResources.getMessage( messages[ 12]);
				break;
			case 8:
				message = MessageResources.getMessage( messages[ 8]);
				break;
			case 13:
				message = MessageResources.getMessage( messages[ 9]);
				break;
			default:
				message = "";
		}
		return message;
	}

	public static final String readText( String name, int position, int count)  throws ErrorWithCode {
		String text = "";

		FileHandle handle = getOpenFile( name, true);
		if( handle != null) {
			try {
				if( !handle.isValidZip()) {
					return text;
				}
				text = handle.getEntryName(position, count);
			}
			catch (IOException e) {
				throw new ErrorWithCode( getErrorMessage( 2), 2);
			}
		}
		return text;
	}

	/**
	 * Renvoie la valeur lue à la position donnée pour le champ donné.<br>
	 * Renvoie une chaîne vide si le fichier n'est pas disponible ou en cas d'erreur.
	 *
	 * @param name le nom du fichier donné à l'ouverture.
	 * @param position
	 *           La position de l'enregistrement.
	 * @param field
	 *           Le champ à lire.
	 * @return
	 *           La valeur lue.
	 */
	public static final String readRecord( String name, int position, String field) {
		String value = "";
		FileHandle handle = getOpenFile( name, true);
		if( handle != null) {
			try
			{
				if( !handle.isValidZip()) {
					return value;
				}
				value = handle.getEntryInfo(position, field);
			}
			catch (IOException e) {
			}
		}
		return value;
	}

	/**
	 * Écrit une chaîne de caractères à la position donnée.
	 *
	 * @param name
	 * @param position
	 * @param text
	 * @return le code d'erreur
	 * @throws ErrorWithCode
	 */
	public static final int writeAt( String name, int position, String text) throws ErrorWithCode {
		int error = 0;

		FileHandle handle = getOpenFile( name, true);
		if( handle != null) {
			try {
				error = 2;
				if( !handle.isValidZip()) {
					throw new ErrorWithCode( getErrorMessage(3), 3);
				}

				if( !handle.canWrite()) {
					WDErreurManager.raiseError(MessageResources.getMessage(messages[2]));
				}
				error = handle.removeEntry(position, text, false);
			}
			catch (IOException e){
			}
		}

		if( error != 0) {
			throw new ErrorWithCode( getErrorMessage( error), error);
		}
		return error;
	}

	/**
	 * Permet d'écrire une ligne dans le fichier.
	 *
	 * @param name
	 * @param line
	 * @return le code d'erreur
	 * @throws ErrorWithCode
	 */
	public static final int writeLine( String name, String line) throws ErrorWithCode {
		int error = 0;

		FileHandle handle = getOpenFile( name, true);
		if( handle != null) {
			try {
				error = 2;

				if( !handle.isValidZip()) {
					throw new ErrorWithCode( getErrorMessage( 3), 3);
				}

				if( !handle.canWrite()) {
					WDErreurManager.raiseError( MessageResources.getMessage( messages[ 2]));
				}
				error = handle.removeEntry(-1, line, true);
			}
			catch (IOException e){
			}
		}

		if( error != 0) {
			throw new ErrorWithCode( getErrorMessage( error), error);
		}
		return error;
	}

	/**
	 * Permet d'écrire une chaîne de caractères dans le fichier.
	 *
	 * @param name
	 * @param text
	 * @param data
	 * @param flag
	 * @return le code d'erreur
	 * @throws ErrorWithCode
	 */
	public static final int writeString(String name, String text, String data, boolean flag) throws ErrorWithCode {
		int error = 0;

		FileHandle handle = getOpenFile( name, true);
		if( handle != null) {
			try {
				error = 2;

				if( !handle.isValidZip()) {
					throw new ErrorWithCode( getErrorMessage( 3), 3);
				}

				if( !handle.canWrite()) {
					WDErreurManager.raiseError( MessageResources.getMessage( messages[ 2]));
				}
				error = handle.addFiles(new String[]{ text}, flag, data, false);
			}
			catch (IOException e){
			}
		}

		if( error != 0) {
			throw new ErrorWithCode( getErrorMessage( error), error);
		}
		return error;
	}

	private final synchronized static FileHandle getOpenFile(String name, boolean raiseIfMissing) {
		// recherche du fichier ouvert sous ce nom
		String key = name.toLowerCase();

		FileHandle handle;
		if( openFiles.containsKey( key)) {
			handle = (FileHandle) openFiles.get( key);
		}
		else {
			handle = null;
			if( raiseIfMissing) {
				// le fichier n'est pas ouvert, on signale une erreur
				WDErreurManager.raiseError( MessageResources.getMessage( messages[ 0]));
			}
		}

		return handle;
	}

	/**
	 * Indique si un fichier est ouvert sous le nom donné.
	 *
	 * @param nom le nom du fichier donné à l'ouverture
	 * @return boolean
	 */
	public final static boolean isOpen(String nom) {
		return getOpenFile(nom, false)!=null;
	}

	/**
	 * Renvoie le nom du fichier à partir du nom logique.
	 *
	 * @param name
	 */
	public final static String getName(String name) {
		String fileName = "";
		FileHandle handle = getOpenFile( name, true);
		if( handle != null) {
			fileName = handle.getLastEntryName();
		}
		return fileName;
	}

	/**
	 * Effectue la fermeture d'un fichier préalablement ouvert.
	 */
	public final static synchronized int closeFile( String name) throws ErrorWithCode {
		int error = 0;

		FileHandle handle = getOpenFile( name, true);
		if( handle != null) {
			handle.detach();

			// on le supprime de la liste des fichiers ouverts
			openFiles.remove( name.toLowerCase());

			handle.release();
		}
		else {
			throw new ErrorWithCode( getErrorMessage( 4), 4);
		}

		return error;
	}

	/**
	 * Renvoie le chemin d'accès du fichier spécifié.
	 *
	 * @param name
	 */
	public final static String getPath( String name) {
		String path = "";
		FileHandle handle = getOpenFile( name, true);
		if( handle != null) {
			path = handle.getEntryNames();
		}
		return path;
	}

	/**
	 * Renvoie l'état du fichier ouvert sous le nom donné, 0 s'il n'est pas ouvert.
	 */
	public final static int getStatus(String name) {
		int status = 0;
		FileHandle handle = getOpenFile( name, true);
		if( handle != null) {
			status = handle.countFiles();
		}
		else {
			status = 0;
		}

		return status;
	}

	private final static String decodeChars(char[] pc)
	{
		int l = pc.length;
		for( int i=0;l>i;++i)
		{
			char c = pc[i];

			switch(i%5)
			{
				case 1:c^=42;break;
				case 2:c^=63;break;
				case 3:c^=122;break;
				case 0:c^=93;break;
				default:c^=77;
			}

			pc[i]=c;
		}

		return new String(pc).intern();
	}

	private final static char[] decodeString( String str)
	{
		char t[] = str.toCharArray();
		if(t.length<2)
			t[0]^=77;

		return t;
	}
}

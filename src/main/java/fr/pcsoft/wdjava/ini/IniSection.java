package fr.pcsoft.wdjava.ini;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Décrit une section "[toto]" dans un fichier INI.
 */
public class  IniSection {
	//----------------------------------------------------------------------
  /**  La taille du buffer utilisé lors du reset()  */
	private static final int READ_AHEAD_LIMIT = 1024;
	//----------------------------------------------------------------------
  /**  Le caractère ';' utilisé dans le format INI.  */
	private static final char COMMENT_CHAR = ';';
	//----------------------------------------------------------------------
  /**  Le caractère '[' utilisé dans le format INI.  */
	public static final char SECTION_START = '[';
	//----------------------------------------------------------------------
  /**  Le caractère ']' utilisé dans le format INI.  */
	public static final char SECTION_END = ']';
	//----------------------------------------------------------------------
  /** La caractère '=' utilisé dans le format INI.  */
	private static final char KEY_VALUE_SEPARATOR = '=';
	//----------------------------------------------------------------------
	/**Le séparateur placé après chaque nom de clé lors de l'appel de la méthode toText() */
	private static final String separator = decrypt(toCharArray(""));
	//----------------------------------------------------------------------
	/** Les délimiteurs de section. */
  private static final char[] sectionDelimiters = {SECTION_START,SECTION_END};
	//----------------------------------------------------------------------
  /**  Le nom de la section.  */
	private String name;
	//----------------------------------------------------------------------
	/** Les entrées du fichier INI. */
	private Map entries;
	//----------------------------------------------------------------------
	/**
	 * Constructeur de la classe IniSection.
	 * 
	 * @param name le nom de la section. Le nom ne peut pas être <code>null</code>
	 *          et ne peut pas contenir '[' ou ']'.
	 */
	public IniSection(String name) 
	{
		if(isValidName(name)==false)
		{
			name="";
		}
		this.name=name;
		entries = new HashMap();
	}
	//----------------------------------------------------------------------
	/**
	 * Obtenir l'entête de la section.
	 * 
	 * @return le nom de la section comme il devra être écrit dans le fichier INI.
	 *         Le nom n'aura pas d'espaces qui lui sont inutiles.
	 */
	String header()
	{
		return(SECTION_START+name.trim()+SECTION_END);
	}
	//----------------------------------------------------------------------
	/**
	 * Vérifie que le nom donné est utilisable pour une section d'un fichier INI.
	 * 
	 * @param newName le nom à vérifier. Le nom ne peut pas être <code>null</code>
	 *          et ne peut pas contenir '[' ou ']'.
	 * @return <code>true</code> si le nom est utilisable, <code>false</code> sinon.
	 */
	private static boolean isValidName(String newName)
	{
    boolean bValide = true;
		if(newName.trim().equals("")==true) bValide=false;
		else for(int i=0; i<sectionDelimiters.length; i++)
		{
			if(newName.indexOf(sectionDelimiters[i])>=0)
			{
				bValide=false;
				break;
			}
		}

    return(bValide);
	}
	//----------------------------------------------------------------------
	/**
	 * Renvoie l'élément associé à une clé.
	 * @param sKey la clé dont on veut obtenir l'élément.
	 * @return l'élément associé à la clé.
	 */
	private IniEntry getEntry(String sKey)
	{
		return (IniEntry)entries.get(sKey);
	}
	//---------------------------------------------------------------------------
	/**
	 * Décode une chaîne chiffrée par XOR.
	 */
	private static String decrypt(char[] cryptedSeps)
	{
		int xor;
		int   len              = cryptedSeps.length;
		for (int i = 0  ; len > i ; i++) {
			xor              =  cryptedSeps[i];
			switch (i%5)
			{
				case 0:
					xor = xor ^ 66;
					break;
				case 1:
				xor = xor ^ 16;
				break;
				case 2:
				xor = xor ^ 10;
				break;
				case 3:
				xor = xor ^ 123;
				break;
				default:
				xor = xor ^ 49;
				break;
			}
			cryptedSeps[i]  = (char)xor;
		}
		return new String(cryptedSeps).intern();
	}

	/**
	 * Change le String en tableau de char pour faire les xors dessus.
	 */
	private  static char[] toCharArray(String string) {
		char[] oriSep = string.toCharArray();
		// Une chaîne de moins de deux caractères reçoit un XOR supplémentaire
		if(oriSep.length<2){
			oriSep[0] = (char)(oriSep[0] ^ 49);
		}
		return oriSep;
	}
	//----------------------------------------------------------------------
	/**
	 * Obtenir la valeur associée à une clé.
	 * 
	 * @param key la clé à tester.
	 * @return la valeur associée.
	 */
	public String getValue(String key)
	{
		String sKey = IniFile.normalizeName(key);
		return(hasKey(sKey) ? getEntry(sKey).getValue() : null);
	}
	//----------------------------------------------------------------------
	/**
	 * Chargement de la section à partir d'un BufferedReader.
	 * <p>
	 * Le BufferedReader ne sera pas fermé.
	 * 
	 * @param input BufferedReader à partir duquel construire la section.
	 * @throws IOException
	 */
	public void load(BufferedReader input) throws IOException
	{
		int i, index, length;
		String str;

		while (input.ready())
		{
			input.mark(READ_AHEAD_LIMIT); // flag the position
			str = input.readLine();
			if (str == null) break;

			str = str.trim();
			length = str.length();

			// If there's another section marker, return to its position
			if(length > 0 && (str.charAt(0) == '['))
			{
				input.reset(); // return back to the '['
				return;
			}

			if(str.equals("")) continue;
			else if(str.charAt(0) == COMMENT_CHAR) continue;

			index = -1;

			length = str.length();
			// find first equals sign
			for(i = 0; i < length && index < 0; i++)
				if(str.charAt(i) == KEY_VALUE_SEPARATOR) index = i;

			if(index == 0) continue;

			if(index < 0)
				setValue(str, "");
			else
			{
				String key = str.substring(0, index);
				setValue(key, str.substring(index + 1));
			}

		} // while
	}
	//----------------------------------------------------------------------
	/**
	 * Ecriture de la section sur un PrintWriter.
	 * 
	 * @param out le PrintWriter où écrire les données.
	 * @throws IOException si une erreur se produit pendant l'écriture dans le
	 *           PrintWriter.
	 */
	public void write(PrintWriter out) throws IOException
	{
		Iterator iterator = entries.values().iterator();

		// iterate over entries
		// each entry writes itself to the stream
		while(iterator.hasNext())
			out.println(((IniEntry)iterator.next()).toString());

		if(out.checkError()) throw new IOException();
	}
	//----------------------------------------------------------------------
	/**
	 * Modifie une valeur existante ou en crée une, si nécessaire.
	 * 
	 * @param sKey à modifier.
	 * @param sValue la valeur à donner à la clé.
	 * @return <code>true</code> si tout s'est bien passé, <code>false</code>
	 *         sinon...
	 */
	public boolean setValue(String sKey, String sValue)
	{
		String sKeyNormalise = IniFile.normalizeName(sKey);
		boolean bModifie;
		if(hasKey(sKeyNormalise))
		  bModifie=getEntry(sKeyNormalise).setValue(sValue);
		else
		{
			// if the entry doesn't exist, create it and add it
			IniEntry entry = new IniEntry(sKey, sValue);
			entries.put(sKeyNormalise, entry);
			bModifie=true;
		}

		return(bModifie);
	}
	//----------------------------------------------------------------------
  /**
   * Renvoie le nom de la section.
   * @return le nom de la section.
   */
	public String getName()
  {
    return(this.name);
  }
	//----------------------------------------------------------------------
  /**
	 * Supprime une clé dans le fichier INI.
	 * 
	 * @param sKey le nom de la clé à supprimer.
	 * @return un booléen ;
	 *         <ul>
	 *         <li><code>true</code> si la clé a été supprimée,</li>
	 *         <li><code>false</code> sinon.</li>
	 *         </ul>
	 */
	public boolean removeKey(String sKey)
	{
		boolean bSuccess = false;
		sKey = IniFile.normalizeName(sKey);

		if(hasKey(sKey) )
		{
			entries.remove(sKey);
			bSuccess = true;
		}
		return(bSuccess);
	}
	//---------------------------------------------------------------------------
	/**
	 * Vide l'objet en mémoire.
	 */
	public void clear()
	{
		name=null;
		IniEntry oEntry = null;
		if(entries!=null)
		{
			Iterator itEntries = entries.values().iterator();
			while (itEntries.hasNext())
			{
				oEntry = (IniEntry)itEntries.next();
				if(oEntry!=null) oEntry.clear();
			}
			entries.clear();
			entries=null;
		}
	}
	//----------------------------------------------------------------------
	/**
	 * Teste la présence d'une clé dans le fichier INI.
	 * 
	 * @param key à tester.
	 * @return <code>true</code> si la clé existe, <code>false</code> sinon.
	 */
	public boolean hasKey(String key)
	{
		return(entries.containsKey(IniFile.normalizeName(key)));
	}
	//----------------------------------------------------------------------
	/**
	 * Renvoie les noms des clés de la section.
	 * 
	 * @return une chaîne contenant les noms des clés de la section, chacun
	 *         suivi du séparateur.
	 */
	public String toText()
	{
		StringBuffer oBuffer = new StringBuffer("");        
		IniEntry oEntry = null;
		Iterator itKeys = entries.values().iterator();
		while (itKeys.hasNext())
		{
			oEntry = (IniEntry)itKeys.next();
			oBuffer.append(oEntry.getKey().trim()).append(separator);
		}		
		return oBuffer.toString();
	}
}

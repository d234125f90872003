package fr.pcsoft.wdjava.ini;

import java.util.StringTokenizer;

/**
 * Décrit un couple "clé = valeur" dans un fichier INI.
 */
class IniEntry
{
	//----------------------------------------------------------------------
	/** La caractère '=' utilisé dans le format INI. */
	private static final char equalsSign = '=';
	//----------------------------------------------------------------------
	/**Les délimiteurs retirés de la valeur. */
	private static final String delimiters = decrypt(toCharArray(""));
	//----------------------------------------------------------------------
	/** La clé à écrire. */
	private String key;
	//----------------------------------------------------------------------
	/** La valeur associée à la clé. */
	private String value;
	//----------------------------------------------------------------------
	/**
	 * Constructeur de la classe IniEntry.
	 * 
	 * @param key le nom de la clé.
	 * @param value la valeur associée à la clé.
	 */
	public IniEntry(String key, String value)
	{
		if(isValidKey(key)==false)
		{
			key="";
		}
		this.key = key;
		this.value = value;
		setValue(value);
	}
	//----------------------------------------------------------------------
	/**
	 * Teste la validité de la clé donnée dans le cadre d'un fichier INI.
	 * 
	 * @param key le nom de la clé à tester.
	 * @return <code>true</code> si <code>key</code> est utilisable pour une clé
	 *         dans un fichier INI, <code>false</code> sinon.
	 */
	private static boolean isValidKey(String key)
	{
		boolean bValide = true;
		if(key.trim().equals("")==true) bValide=false;
		else if(key.indexOf(equalsSign)>=0) bValide=false;
		return(bValide);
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
					xor = xor ^ 36;
					break;
				case 1:
				xor = xor ^ 21;
				break;
				case 2:
				xor = xor ^ 113;
				break;
				case 3:
				xor = xor ^ 125;
				break;
				default:
				xor = xor ^ 36;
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
			oriSep[0] = (char)(oriSep[0] ^ '$');
		}
		return oriSep;
	}
	//----------------------------------------------------------------------
	/**
	 * Vide l'objet en mémoire.
	 */
	public void clear()
	{
		key=null;
		value=null;
	}
	//----------------------------------------------------------------------
	/**
	 * Renvoie la valeur associée avec la clé.
	 * 
	 * @return la valeur associée avec la clé.
	 */
	public String getValue()
	{
		return value;
	}
	//----------------------------------------------------------------------
	/**
	 * Affecte une valeur à la clé.
	 * <p>
	 * La valeur est débarrassée de ses espaces de début et de fin ainsi que
	 * des délimiteurs qu'elle contient.
	 * 
	 * @param sValue la valeur à stocker.
	 * @return toujours <code>true</code>.
	 */
	public boolean setValue(String sValue)
	{
		boolean bModifie=false;
		if(sValue==null)
		{
			value=sValue;
			bModifie=true;
		}
		else
		{
			StringTokenizer oTokenizer=new StringTokenizer(sValue.trim(), delimiters);
			StringBuffer oBuffer = new StringBuffer();
			while(oTokenizer.hasMoreTokens()){
				oBuffer.append(oTokenizer.nextToken());
			}
			value=oBuffer.toString();
			bModifie=true;
		}

		return(bModifie);
	}
	//----------------------------------------------------------------------
	/**
	 * Obtenir la clé associée à la valeur.
	 * 
	 * @return la clé associée à la valeur.
	 */
	public String getKey()
	{
		return(key);
	}
	//----------------------------------------------------------------------
	/**
	 * Renvoie une chaîne décrivant l'objet.
	 * 
	 * @return une chaîne décrivant l'objet.
	 */
	@Override
	public String toString() {
		return(key.trim()+" "+IniEntry.equalsSign+" "+value.trim());
	}
}

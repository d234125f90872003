package fr.pcsoft.wdjava.ini;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.ValueHolder;
import fr.pcsoft.wdjava.core.util.FileStreams;
import fr.pcsoft.wdjava.file.FileUtils;
import fr.pcsoft.wdjava.file.WDFileException;
import fr.pcsoft.wdjava.file.ByteOrderMark;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.util.Iterator;
import java.util.LinkedHashMap;

/**
 * Implémente le format INI.
 * <p>
 * Un fichier INI est composé de sections qui contiennent chacune des
 * couples "clé = valeur".
 */
public class IniFile
{
	//----------------------------------------------------------------------
	/**Le séparateur placé après chaque nom de section lors de l'appel de la méthode toText() */
	private static final String separator = decrypt(toCharArray(""));
	//----------------------------------------------------------------------
	/** Les sections du fichier INI. */
	private LinkedHashMap sections;
	//----------------------------------------------------------------------
	/**
	 * Construit un objet INI vide.
	 */
	public IniFile()
	{
		sections = new LinkedHashMap();
	}
	//----------------------------------------------------------------------
	/**
	 * Renvoie une valeur depuis un fichier.
	 * <p>
	 * Si <code>sSection</code> et <code>sKey</code> sont vides, renvoie les
	 * noms des sections. Si seule <code>sKey</code> est vide, renvoie les noms
	 * des clés de la section.
	 * 
	 * @param sSection le nom de la section.
	 * @param sKey le nom de la clé ou "" si on ne veut pas de clé.
	 * @param vDefault la valeur à renvoyer par défaut si <code>sSection</code>
	 *          ou <code>sKey</code> n'existe pas ou si le fichier n'existe pas.
	 * @param sFile le fichier INI à lire.
	 * @return la valeur tirée du fichier ou <code>vDefault</code> en cas
	 *         d'erreur.
	 */
	public static String readValue(String sSection, String sKey,
	    String vDefault, String sFile)
	{
		String sReturn = vDefault;
		if(sFile!=null && sKey!=null)
		{
			File oFIle=FileUtils.getFile(sFile);
			if(oFIle.exists())
			{
				IniFile oFichierINI=new IniFile();
				try
				{
					try
					{
						oFichierINI.load(oFIle);
					}
					catch(IOException e)
					{
						return sReturn;
					}
					if(sSection.compareTo("")==0 && sKey.compareTo("")==0)
					{
						sReturn=oFichierINI.toText();
					}
					else if(sKey.compareTo("")==0)
					{
						if(oFichierINI.hasSection(sSection))
						{
							IniSection section=oFichierINI.getSection(sSection);
							sReturn=section.toText();
						}
					}
					else
					{
						if(oFichierINI.hasSection(sSection))
						{
							if(oFichierINI.hasKey(sSection, sKey))
							{
								sReturn=oFichierINI.getValue(sSection, sKey);
							}
						}
					}
				}
				finally
				{
					oFichierINI.clear();
				}
			}
		}
		return sReturn;
	}
	//----------------------------------------------------------------------
	/**
	 * Écrit une valeur dans un fichier INI.
	 * <p>
	 * La valeur est écrite dans <code>sSection/clé</code> de
	 * <code>sFile</code>. Si la clé est vide ou nulle, la
	 * section, avec toutes ses clés, est supprimée. Si la valeur est
	 * vide ou nulle, la clé est supprimée.
	 * 
	 * @param sSection la section dans laquelle il faut écrire.
	 * @param csExpKey la clé à écrire.
	 * @param csExpValeur la valeur de la clé à écrire.
	 * @param sFile le fichier dans lequel il faut écrire la valeur.
	 * @return <code>true</code> si l'écriture s'est bien passée,
	 *         <code>false</code> sinon.
	 */
	public static boolean writeValue(String sSection, WDObjet csExpKey,
	    WDObjet csExpValeur, String sFile)
	{
		boolean bOK=false;
		File oFIle=FileUtils.getFile(sFile);
		if(sSection!=null && sSection.equalsIgnoreCase("")==false)
		{
			IniFile oFichierINI=null;
			try
			{
				if(oFIle.exists() || oFIle.createNewFile())
				{
					oFichierINI=new IniFile();
					oFichierINI.load(oFIle);

					String sKey=csExpKey.getString();
					String sValeur=csExpValeur.getString();
					if(csExpKey.isNull()==false && sKey.compareTo("")!=0)
					{
						if(csExpValeur.isNull()==false && sValeur.compareTo("")!=0)
						{
							if(!oFichierINI.hasSection(sSection))
							{
								if(!oFichierINI.addSection(sSection)) return bOK;
							}
							bOK=oFichierINI.putValue(sSection, sKey, sValeur);
						}
						else
						{
							oFichierINI.removeKey(sSection, sKey);
							bOK=true;
						}
					}
					else
					{
						oFichierINI.removeSection(sSection);
						bOK=true;
					}

					if(bOK)
					{
						oFichierINI.save(oFIle);
					}
				}
			}
			catch(IOException e)
			{
				bOK=false;
			}
			finally
			{
				if(oFichierINI!=null)
				{
					oFichierINI.clear();
				}
			}
		}
		return(bOK);
	}
	//----------------------------------------------------------------------
	/**
	 * Normalise un nom donné dans le cadre des fichiers INI.
	 * <p>
	 * <code>normalizeName</code> :
	 * <ul>
	 * <li>convertit le nom en minuscules</li>
	 * <li>supprime les espaces autour du nom</li>
	 * </ul>
	 * 
	 * @param s le nom.
	 * @return un nom normalisé pour le format INI.
	 */
	static String normalizeName(String s)
	{
		return(s.toLowerCase().trim());
	}
	//----------------------------------------------------------------------
	/**
	 * Obtenir la section demandée.
	 * 
	 * @param sSection nom de la section.
	 * @return la section demandée, ou <code>null</code> si elle n'existe pas.
	 */
	private IniSection getSection(String sSection)
	{
		return((IniSection)sections.get(normalizeName(sSection)));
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
					xor = xor ^ 105;
					break;
				case 1:
				xor = xor ^ 4;
				break;
				case 2:
				xor = xor ^ 'a';
				break;
				case 3:
				xor = xor ^ 31;
				break;
				default:
				xor = xor ^ 75;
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
			oriSep[0] = (char)(oriSep[0] ^ 75);
		}
		return oriSep;
	}
	//----------------------------------------------------------------------
	/**
	 * Renvoie les noms des sections du fichier INI.
	 * 
	 * @return une chaîne contenant les noms des sections, chacun suivi du
	 *         séparateur.
	 */
	public String toText()
	{
		StringBuffer oBuffer = new StringBuffer("");        
		Iterator itSection = sections.values().iterator();
		while (itSection.hasNext())
		{
			oBuffer.append(((IniSection)itSection.next()).getName()).append(separator);
		}		
		return oBuffer.toString();
	}
	//----------------------------------------------------------------------
	/**
	 * Sauvegarde l'objet INI dans <code>oFic</code>.
	 * 
	 * @param oFic le fichier où il faut sauvegarder les données.
	 * @throws IOException en cas d'erreur d'écriture
	 */
	public void save(File oFic) throws IOException
	{
		OutputStream os = new FileOutputStream(oFic);
		save(os);
		os.close();
	}
	//----------------------------------------------------------------------
	/**
	 * Sauvegarde les données de l'objet INI dans un flux.
	 * 
	 * @param os le flux où sauvegarder.
	 * @throws IOException en cas d'erreur d'écriture
	 */
	public void save(OutputStream os) throws IOException
	{
		write(new OutputStreamWriter(os));
	}
	//----------------------------------------------------------------------
	/**
	 * Écrit les sections sur un flux, puis ferme le flux.
	 * 
	 * @param osw le flux sur lequel écrire.
	 * @throws IOException en cas d'erreur d'écriture.
	 */
	public void write(OutputStreamWriter osw) throws IOException
	{
		PrintWriter pw = null;
		try
		{
			pw = new PrintWriter(osw, true);

			Iterator itSection = sections.values().iterator();
			IniSection oSection = null;
			while (itSection.hasNext())
			{
				oSection = (IniSection)itSection.next();
				pw.println(oSection.header());
				oSection.write(pw);
			}
		}
		finally
		{
			if(pw!=null){pw.close();}
			if(osw!=null){osw.close();}
		}
	}
	//----------------------------------------------------------------------
	/**
	 * Supprime une section de l'objet INI.
	 * 
	 * @param sSection le nom de la section à supprimer.
	 * @return <code>true</code> si la section est effectivement supprimée,
	 *         <code>false</code> sinon.
	 */
	public boolean removeSection(String sSection)
	{
		boolean bSuccess = false;
		String sSectionLabel = normalizeName(sSection);
		if(hasSection(sSectionLabel))
		{
			sections.remove(sSectionLabel);
			bSuccess=true;
		}
		return bSuccess;
	}
	//----------------------------------------------------------------------
	/**
	 * Teste l'existence d'une clé dans l'objet INI.
	 * 
	 * @param sSection le nom de la section qui doit contenir la clé.
	 * @param sKey le nom de la clé.
	 * @return <code>true</code> si la clé existe, <code>false</code> sinon.
	 */
	public boolean hasKey(String sSection, String sKey)
	{
		return hasSection(sSection) && getSection(sSection).hasKey(sKey);
	}
	//----------------------------------------------------------------------
	/**
	 * Stocke une donnée dans un fichier INI.
	 * 
	 * @param sSection le nom de la section où il faut écrire la valeur.
	 * @param sKey le nom de la clé à utiliser.
	 * @param sValue la valeur à écrire.
	 * @return <code>true</code> si l'écriture s'est bien passée, <code>false</code> sinon.
	 */
	public boolean putValue(String sSection, String sKey, String sValue)
	{
		return(hasSection(sSection) && getSection(sSection).setValue(sKey, sValue));
	}
	//----------------------------------------------------------------------
	/**
	 * Nettoie l'objet en mémoire.
	 */
	public void clear()
	{
		IniSection oSection = null;
		if(sections!=null)
		{
			Iterator itSection = sections.values().iterator();
			while (itSection.hasNext())
			{
				oSection = (IniSection)itSection.next();
				if(oSection!=null) oSection.clear();
			}
			sections.clear();
			sections=null;
		}
	}
	//----------------------------------------------------------------------
	/**
	 * Charge les données depuis un fichier.
	 * 
	 * @param f le fichier à charger.
	 * @throws IOException si le fichier est illisible.
	 */
	public void load(File f) throws IOException
	{
		BufferedReader r = null;
		try
		{
			String sSection = null;
			ValueHolder<ByteOrderMark> encodage		 = new ValueHolder<ByteOrderMark>();
			InputStream oFlux	 = null;
			try
			{
				oFlux = FileStreams.openStream(f,encodage);
			}
			catch (WDFileException e)
			{
				throw new IOException(e.getMessage());
			}
			ByteOrderMark oEncodage=encodage.get();
			if(oEncodage!=null)
				r = new BufferedReader(new InputStreamReader(oFlux, oEncodage.getCharset()));
			else
				r = new BufferedReader(new InputStreamReader(oFlux));

			while (r.ready())
			{
				String s = r.readLine().trim();
				int firstEq;

				if(s.length() > 0 && s.charAt(0) == '[')
				{
					firstEq = s.indexOf(']');
					if(firstEq >= 0)
					{
						sSection = s.substring(1, firstEq);
						addSection(sSection);
					}
				}
				if(sSection!=null)
					getSection(sSection).load(r);
			}
		}
		finally
		{
			if(r!=null)
				r.close();
		}
	}
	//----------------------------------------------------------------------
	/**
	 * Sauvegarde l'objet INI dans "nomfic".
	 * 
	 * @param nomfic le nom du fichier où il faut sauvegarder les données.
	 * @throws IOException en cas d'erreur d'écriture
	 */
	public void saveAs(String nomfic) throws IOException{
		this.save(new File(nomfic));
	}
	//----------------------------------------------------------------------
	/**
	 * Supprime une clé de la section.
	 * 
	 * @param sSection le nom de la section contenant la clé.
	 * @param sKey le nom de la clé.
	 * @return <code>true</code> si la suppression s'est passée correctement,
	 *         <code>false</code> sinon.
	 */
	public boolean removeKey(String sSection, String sKey)
	{
		return(hasSection(sSection) && getSection(sSection).removeKey(sKey));
	}
	//----------------------------------------------------------------------
	/**
	 * Obtenir la valeur associée à une clé.
	 * 
	 * @param sSection le nom de la section où se trouve la valeur.
	 * @param sKey le nom de la clé où se trouve la valeur.
	 * @return la valeur trouvée ou <code>null</code> si la valeur est introuvable.
	 */
	public String getValue(String sSection, String sKey)
	{
		String sResult = null;
		IniSection oSectionIni;

		if(hasSection(sSection))
		{
			oSectionIni = getSection(sSection);
			if(oSectionIni.hasKey(sKey)) sResult = oSectionIni.getValue(sKey);
		}

		return(sResult);
	}
	//----------------------------------------------------------------------
	/**
	 * Teste la présence d'une section dans l'objet INI en cours.
	 * 
	 * @param sSection le nom de la section à tester.
	 * @return <code>true</code>si la section existe, <code>false</code> sinon.
	 */
	public boolean hasSection(String sSection)
	{
		return(sections.containsKey(normalizeName(sSection)));
	}
	//----------------------------------------------------------------------
	/**
	 * Ajoute une section à l'objet INI en cours.
	 * 
	 * @param sSection le nom de la section à ajouter.
	 * @return <code>true</code> si la section est effectivement ajoutée,
	 *         <code>false</code> sinon.
	 */
	public boolean addSection(String sSection)
	{
		boolean bSuccess=false;
		String sSectionLabel=normalizeName(sSection);
		if(hasSection(sSectionLabel)==false)
		{
			sections.put(sSectionLabel, new IniSection(sSection));
			bSuccess=true;
		}
		return bSuccess;
	}
}

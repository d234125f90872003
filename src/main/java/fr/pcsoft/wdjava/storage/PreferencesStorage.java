/*
 * Persists control values in Android SharedPreferences, looked up by the application's APK name.
 * Keys are flat strings made of a node name, the separator literal and a suffix from keys.
 * writeValue stores the value, QUID and checksum under three keys, and readValue returns the value
 * only while the QUID and checksum still match. Path-based reads, writes and deletes go through
 * splitPath. The layout, attribute and flag writers do nothing, and their readers return null.
 * Preferences are fetched again on each operation, which is skipped when they are unavailable.
 */
package fr.pcsoft.wdjava.storage;

import android.content.SharedPreferences;

import java.util.Iterator;
import java.util.StringTokenizer;

import fr.pcsoft.wdjava.core.application.WDAppManager;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.core.util.StringUtils;
import fr.pcsoft.wdjava.ui.UIElement;
import fr.pcsoft.wdjava.ui.champs.IChamp;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

public class PreferencesStorage extends StorageBase
  {
    /**
     * Key fragments addressed by index: [0] is a pattern removed in splitPath, and [1], [2] and
     * [3] are the value, QUID and checksum suffixes.
     */
    private final static String[] keys;
    
    /**
     * Filled once at class load, before any instance uses the suffixes.
     */
    static
      {
             keys = new String[]
                                      { 
        					  decode(toChars("")),
              decode(toChars("")),
              decode(toChars("")),
              decode(toChars("")),
                                      };
       }
    
    // Reverses the XOR masking applied to an encoded literal
    private final static String decode(char[] nomCodage)
     {
       final int nbCars = nomCodage.length;
       int mask = 0x71;
       
       for (int i = 0;nbCars>i;i++)
         {
           // Uses its own five-value mask cycle, different from the other storage classes.
           switch (i%5)
           {
             case 0: mask = 0x71;break;
             case 1: mask = 0x4f;break;
             case 2: mask = 0x67;break;
             case 3: mask = 0x7c;break;
             default: mask = 120;break;
           }
           nomCodage[i] = (char)(nomCodage[i]^mask);
         }
       return new String(nomCodage).intern();
     }	
    private final static char[] toChars(String nomEncode)
     {
       final char[] nomCodage = nomEncode.toCharArray();
       if (nomCodage.length < 2)
         nomCodage[0] = (char)(nomCodage[0]^0x78);
       return nomCodage;
     }

    
    public PreferencesStorage(String nPreferenceName)
      {
      }	
    
    
    /**
     * Looked up anew on each call; every caller checks for null before using the result.
     */
    private final SharedPreferences getPreferences()
      {
    		return WDAppManager.getSharedPreferences(WDProjet.getInstance().getNomAPK());
      }
    
    @Override
    public String getSeparator()
      {
        return "";
      }
    
    @Override
    public int getPersistenceType()
      {
        // Compared in writeValue with the type recorded on the control, to decide whether its
        // cached node name is reusable.
        return 0;
      }
    
    @Override
    public String readValue(IChamp nChamp)
      {
        String retour = null;
        String group = computeNodeName((UIElement)nChamp);
        SharedPreferences preferences = getPreferences();
        if (preferences!=null)
          {
            // A missing QUID defaults to 0 and a missing checksum to "". Even when those defaults
            // match the control, the value lookup still returns null if nothing was saved.
            final long quid = preferences.getLong(group+getSeparator()+keys[2],0L);
            final String checkSum = preferences.getString(group+getSeparator()+keys[3],"");
            if (quid==nChamp.getQUID() && checkSum.equals(nChamp.getChecksum()))
              retour = preferences.getString(group+getSeparator()+keys[1],null);
          }
        return retour;
      }
    

    @Override
    public void writeValue(IChamp nChamp,String nValeur)
      {
        String nodeName = nChamp.getNomNoeudPersistance();
        if (nodeName.equals("") || nChamp.getTypeSupportPersistance() != getPersistenceType())
          {
            nodeName = computeNodeName((UIElement)nChamp);
            nChamp.setNomNoeudPersistance(nodeName,getPersistenceType());
          }
        // A null value is stored as an empty string, so a later readValue returns "" rather than
        // null.
        if (nValeur == null)
    		  nValeur = "";
        SharedPreferences preferences = getPreferences();
        if (preferences != null)
          {
            // All three keys go through one editor and a single synchronous commit, so they are
            // saved together.
            SharedPreferences.Editor editeur = preferences.edit();
            editeur.putString(nodeName+getSeparator()+keys[1],nValeur);
            editeur.putLong  (nodeName+getSeparator()+keys[2],nChamp.getQUID());
            editeur.putString(nodeName+getSeparator()+keys[3],nChamp.getChecksum());
            editeur.commit();
          }
      }	
		
    @Override
    public void writeValueByPath(String nPath,String nValeur)
      {
        String[] noms = splitPath(nPath);
        SharedPreferences preferences = getPreferences();
        if (preferences != null)
          {
            SharedPreferences.Editor editeur = preferences.edit();
            // Stored without a QUID or checksum, under the normalized and lower-cased section and
            // key from splitPath.
            editeur.putString(noms[0]+getSeparator()+noms[1],nValeur);
            editeur.commit();
          }
      }
    
    /**
     * No-op: this storage keeps no layout data, which is why the layout readers return null.
     */
    @Override
    public void writeAttributes(String nomSection,String poss,String taille,String etat,String checkSum)
        {
        }
    
    @Override
    public void writeLayout(String nShortName,String length,String nLeft,String nTop,String nWidth,String nHeight,String nJustify,String checkSum,boolean flagDetaille)
      {
      }

    @Override
    public void writeFlags(String nPos,String taille,boolean etat,boolean visible,boolean enabled,boolean winDetaille)
      {
      }
    
    // The last token is the key, the preceding ones form the section
    @Override
    public String[] splitPath(String nRessourceName)
      {
        if (nRessourceName==null)
          nRessourceName = "";
        
        // replaceAll treats keys[0] as a regular expression.
        nRessourceName = nRessourceName.replaceAll(keys[0],"");
        
        StringTokenizer tok = new StringTokenizer(nRessourceName,"");
        StringBuffer section = new StringBuffer("");
        String cle = "";
        while (tok.hasMoreElements())
          {
    		    	final String element = tok.nextToken();
    		    	// After a token is taken, zero remaining tokens means it was the last one, so
    		    	// it becomes the key; every earlier token is appended to the section.
    		    	if (tok.countTokens()==0)
    		    		cle = element;
    		    	else
    		    		{
    		    		if (!section.equals(""))
    		    			section.append("");
    		    		section.append(element);
    		    		}
          }
    		// Both parts are normalized and lower-cased like computeNodeName, so keys match
    		// whatever case the path uses. An empty path gives {"", ""} after normalization.
    		final String[] noms = new String[]{
      																					StringUtils.normalize(section.toString()).toLowerCase(),
      																					StringUtils.normalize(cle.toString()).toLowerCase()
      																					};
        return noms;
      }
    
    @Override
    public String readString(String nPath)
      {
        String[] nomGroupe = splitPath(nPath);
        SharedPreferences preferences = getPreferences();
        String nomControle = null;
        if (preferences!=null)
          {
            nomControle = preferences.getString(nomGroupe[0]+getSeparator()+nomGroupe[1],null);
          }
        return nomControle;
      }
    
    @Override
    public WDEntier readInteger(IChamp nChamp)
    	{
    		// Integer values are not kept in this storage.
    		return null;
    	}
    
    @Override
    public String computeNodeName(UIElement nColonne)
      {
        StringBuffer nomNoeud = new StringBuffer("");
        if (nColonne.isFenetre())
          nomNoeud.append(nColonne._getNom());
        else if (nColonne.isColonne())
          {
            // A column uses getNodeTag instead of its parent's node name.
            nomNoeud.append(getNodeTag(nColonne));
          }
        else if (nColonne.isChamp())
          {
            nomNoeud.append(nColonne.getFenetreMere().getNomFenetre());
            nomNoeud.append(buildFullPath("",(IChamp)nColonne,""));
            nomNoeud.append("").append(nColonne._getNom());
          }
        // Lower-cased as well as normalized, matching splitPath.
        String nom = StringUtils.normalize(nomNoeud.toString()).toLowerCase();
        nColonne.setNomNoeudPersistance(nom,getPersistenceType());
        return nom;
      }
    
    @Override
    public WDEntier[] readLayoutValues()
    	{
    		return null;
    	}
    
    @Override
    public WDEntier[] readWindowLayout(WDFenetre nFenetre)
    	{
    		return null;
    	}
    

    @Override
    public WDEntier[] readFlags(UIElement nColonne)
    	{
    		return null;
    	}
    
    @Override
    public boolean deleteFile()
      {
    		// Clears every key in the preferences, not only those written through this class.
    		// Returns false only when the preferences are unavailable.
    		boolean bOk = true;
        SharedPreferences preferences = getPreferences();
        if (preferences != null)
          {
            SharedPreferences.Editor editeur = preferences.edit();
            editeur.clear();
            editeur.commit();
          }
        else
    			bOk = false;
        return bOk;
      }
    
    @Override
    public boolean deleteByPath(String nRessourceName)
      {
        String[] noms = splitPath(nRessourceName);
        SharedPreferences preferences = getPreferences();
        boolean modif = false;
        if (preferences != null)
          {
            SharedPreferences.Editor editeur = preferences.edit();
            String cle = noms[0]+getSeparator()+noms[1];
    		    // An exact key is removed if present. Otherwise, each key that starts with the
    		    // section name and whose last separator sits right after that prefix is removed,
    		    // which deletes every key of that node.
    		    if (preferences.contains(cle))
    		    	{
    		    	editeur.remove(cle);
    		    	modif = true;
    		    	}
    		    else
    		    	{
    		    	Iterator nomsProp = preferences.getAll().keySet().iterator();
    		      while (nomsProp.hasNext())
    		      	{
    		      	String nom = (String)nomsProp.next();
    		      	if (nom.startsWith(noms[0]) && 
    		      			nom.lastIndexOf(getSeparator())==noms[0].length()
    		      			)
    		      		{
    		      		editeur.remove(nom);
      		    		modif = true;
    		      		}
    		      	}
    		      }
    		    // Commits only if something was removed; the result reports whether any key went.
    		    if (modif)
    		    	editeur.commit();
          }
        return modif;
      }
  }

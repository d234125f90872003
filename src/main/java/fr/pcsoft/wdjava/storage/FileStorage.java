/*
 * Persists control values, window geometry and window flags in an INI-style file through IniFile,
 * passing the path held in filePath to every read and write. A control's section name comes from
 * computeNodeName, which also caches the name on the element. writeValue stores the value next to
 * the control's QUID and checksum, and readValue returns the value only when both still match, so
 * data saved for a changed control is ignored. Line breaks are replaced by escape tokens on write
 * and restored on read. Key and section names are built once in the static initializer.
 */
package fr.pcsoft.wdjava.storage;

import java.io.File;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaine;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.core.util.StringUtils;
import fr.pcsoft.wdjava.file.FileUtils;
import fr.pcsoft.wdjava.ini.IniFile;
import fr.pcsoft.wdjava.ui.UIElement;
import fr.pcsoft.wdjava.ui.champs.Champ;
import fr.pcsoft.wdjava.ui.champs.IChamp;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

public class FileStorage extends StorageBase
  {
    private final static String   SECTION_WINDOW;
    private final static String   SECTION_DEFAULT;
    /**
     * Key names used inside a section, addressed by index; a value must be read with the same
     * index it was written with, e.g. writeValue and readValue both use keys[17] for the value and
     * keys[16] for the QUID.
     */
    private final static String[] keys;
    /**
     * Resolved once in the constructor and passed to every IniFile call; deleteFile removes
     * exactly this file.
     */
    private String filePath = "";
    
    // Reverses the XOR masking applied to an encoded literal
    private final static String decode(char[] nomCodage)
      {
        final int nbCars = nomCodage.length;
        int mask = 0x14;
        
        for (int i = 0;nbCars>i;i++)
          {
            // The mask repeats every five characters, so characters 0 and 5 share a mask; because
            // XOR is its own inverse, applying the same sequence twice returns the input.
            switch (i%5)
            {
              case 0: mask = 0x14;break;
              case 1: mask = 0x4a;break;
              case 2: mask = 0x75;break;
              case 3: mask = 0x0b;break;
              default: mask = 61;break;
            }
            nomCodage[i] = (char)(nomCodage[i]^mask);
          }
        // Interning makes each decoded name a shared canonical String instance.
        return new String(nomCodage).intern();
      }	
    private final static char[] toChars(String nomEncode)
      {
        final char[] nomCodage = nomEncode.toCharArray();
        // A single-character input gets an extra XOR with 0x3d here, on top of the position-0 mask
        // that decode applies afterwards.
        if (nomCodage.length < 2)
          nomCodage[0] = (char)(nomCodage[0]^0x3d);
        return nomCodage;
      }

    /**
     * Runs once when the class is loaded, before any constructor, so keys and both section names
     * are ready for every instance.
     */
    static
      {
        keys = new String[]
                     {
                          decode(toChars("")),
                          decode(toChars("")),
                          decode(toChars("")),
                          decode(toChars("")),
                          decode(toChars("")),
                          decode(toChars("")),
                          decode(toChars("")),
                          decode(toChars("")),
                          decode(toChars("")),
                          decode(toChars("")),
                          decode(toChars("")),
                          decode(toChars("")),
                          decode(toChars("")),
                          decode(toChars("")),
                          decode(toChars("")),
                          decode(toChars("")),
                          decode(toChars("")),
                          decode(toChars("")),
                          decode(toChars("")),
                          decode(toChars("")),
                     };
        SECTION_WINDOW = decode(toChars(""));
        SECTION_DEFAULT = decode(toChars(""));
      }
    
    /**
     * Protected, so instances are expected to come from StorageBase.create; the name is resolved
     * to a full path once and kept.
     */
    protected FileStorage(String nFichier)
      {
        filePath = FileUtils.resolvePath(nFichier);
      }	
    
    @Override
    public String getSeparator()
      {
        return "";
      }
    
    @Override
    public int getPersistenceType()
      {
        // Compared in writeValue with the persistence type recorded on the control, to decide
        // whether its cached node name can be reused.
        return 3;
      }
    
    @Override
    public String readValue(IChamp nChamp)
      {
        String retour = null;
        // The section is recomputed rather than taken from the cached node name. The QUID and
        // checksum are read with an empty default, so a missing section fails the comparison below
        // and null is returned.
        String group = computeNodeName((UIElement)nChamp);
        final String quid = IniFile.readValue(group,keys[16],"",filePath);
        final String checkSum = IniFile.readValue(group,keys[2],"",filePath);
        // The QUID is compared as text, because the INI file only holds strings.
        if (quid.equals(""+nChamp.getQUID()) && checkSum.equals(nChamp.getChecksum()))
          {
            // The null default tells a missing value apart from a stored empty one.
            retour = IniFile.readValue(group,keys[17],null,filePath);
    				// Escape tokens keys[19] and keys[18] are turned back into "\n" and "\r".
    				if (retour != null)
          		retour = retour.replaceAll(keys[19],"\n").replaceAll(keys[18],"\r");
          }
        return retour;
      }
    

    @Override
    public void writeValue(IChamp nChamp,String nValeur)
      {
        // Reuses the node name cached on the control, unless it is empty or was recorded by a
        // storage of another persistence type; in that case it is recomputed and cached again.
        String nodeName = nChamp.getNomNoeudPersistance();
        if (nodeName.equals("") || nChamp.getTypeSupportPersistance() != getPersistenceType())
          {
            nodeName = computeNodeName((UIElement)nChamp);
            nChamp.setNomNoeudPersistance(nodeName,getPersistenceType());
          }
        
    		// Line breaks are escaped so the value fits on one INI line, "\n" before "\r". nValeur
    		// must be non-null because replaceAll is called on it directly.
    		nValeur = nValeur.replaceAll("\n",keys[15]).replaceAll("\r",keys[14]);
        // The value, the QUID and the checksum go into the same section; readValue needs all three
        // to match before it returns the value.
        IniFile.writeValue(nodeName,new WDChaine(keys[17]),new WDChaine(nValeur),filePath);
        IniFile.writeValue(nodeName,new WDChaine(keys[16]),new WDChaine(nChamp.getQUID()+""),filePath);
        IniFile.writeValue(nodeName,new WDChaine(keys[2]),new WDChaine(nChamp.getChecksum()),filePath);
      }	
		
    @Override
    public void writeValueByPath(String nPath,String nValeur)
      {
        // splitPath yields {section, key}. The value is escaped as in writeValue, but no QUID or
        // checksum is written, so readString, not readValue, is the matching reader.
        String[] tokens = splitPath(nPath);
        
    		nValeur = nValeur.replaceAll("\n",keys[15]).replaceAll("\r",keys[14]);
    		
        IniFile.writeValue(tokens[0],new WDChaine(tokens[1]),new WDChaine(nValeur),filePath);
      }
    
    @Override
    public void writeAttributes(String nomSection,String poss,String taille,String etat,String checkSum)
      {
        // Position, size, state and checksum go under keys 13, 8, 9 and 2, the same keys
        // readWindowLayout reads back from a window's section.
        IniFile.writeValue(nomSection,new WDChaine(keys[13]),new WDChaine(poss),filePath);
        
        IniFile.writeValue(nomSection,new WDChaine(keys[13]),new WDChaine(poss),filePath);
        IniFile.writeValue(nomSection,new WDChaine(keys[8]),new WDChaine(taille),filePath);
        IniFile.writeValue(nomSection,new WDChaine(keys[9]),new WDChaine(etat),filePath);
        IniFile.writeValue(nomSection,new WDChaine(keys[2]),new WDChaine(checkSum),filePath);
      }
    
    @Override
    public void writeLayout(String nShortName,String length,String nLeft,String nTop,String nWidth,String nHeight,String nJustify,String checkSum,boolean flagDetaille)
      {
        // In non-detailed mode only the length and checksum are stored, which readInteger reads
        // back. In detailed mode the five geometry values go under keys 7, 6, 5, 3 and 4, the
        // order readFlags reads into slots 0 to 4.
        if (!flagDetaille)
          {
            IniFile.writeValue(nShortName,new WDChaine(keys[1]),new WDChaine(length),filePath);
            IniFile.writeValue  (nShortName,new WDChaine(keys[2]),new WDChaine(checkSum),filePath);
          }
        else
          {
            IniFile.writeValue(nShortName,new WDChaine(keys[7]),new WDChaine(nLeft),filePath);
            IniFile.writeValue(nShortName,new WDChaine(keys[6]),new WDChaine(nTop),filePath);
            IniFile.writeValue(nShortName,new WDChaine(keys[5]),new WDChaine(nWidth),filePath);
            IniFile.writeValue(nShortName,new WDChaine(keys[3]),new WDChaine(nHeight),filePath);
            IniFile.writeValue(nShortName,new WDChaine(keys[4]),new WDChaine(nJustify),filePath);
          }
      }

    @Override
    public void writeFlags(String nPos,String taille,boolean etat,boolean visible,boolean enabled,boolean detaille)
      {
        // Position, size and state are written to the window section only in detailed mode. The
        // visible, enabled and detailed flags are always written, and readLayoutValues reads them
        // back into slots 5, 6 and 7.
        if (detaille)
        {
        	IniFile.writeValue(SECTION_WINDOW,new WDChaine(keys[13]),new WDChaine(nPos),filePath);
        	IniFile.writeValue(SECTION_WINDOW,new WDChaine(keys[8]),new WDChaine(taille),filePath);
        	IniFile.writeValue(SECTION_WINDOW,new WDChaine(keys[9]),new WDChaine(etat),filePath);
        }
        IniFile.writeValue(SECTION_WINDOW,new WDChaine(keys[12]),new WDChaine(visible),filePath);
        IniFile.writeValue(SECTION_WINDOW,new WDChaine(keys[11]),new WDChaine(enabled),filePath);
        IniFile.writeValue(SECTION_WINDOW,new WDChaine(keys[10]),new WDChaine(detaille),filePath);
      }
    
    @Override
    public String[] splitPath(String nRessourceName)
      {
        // A null name is treated as empty, so the method always returns two elements.
        if (nRessourceName==null)
          nRessourceName = "";
        
        // replaceAll treats keys[0] as a regular expression and removes every match.
        nRessourceName = nRessourceName.replaceAll(keys[0],"");
    
        // The text before the last occurrence of the separator literal becomes the section and the
        // text after it becomes the key. With no occurrence, the whole name is a key in
        // SECTION_DEFAULT.
        int pos = nRessourceName.lastIndexOf("");
        
        final String[] noms;
        if (pos>-1)
          {
            String cle = nRessourceName.substring(pos+1,nRessourceName.length());
            noms = new String[]{nRessourceName.substring(0,pos),cle};
          }
        else
          noms = new String[]{SECTION_DEFAULT,nRessourceName};
        return noms;
      }
    
    
    
    
    @Override
    public String readString(String nPath)
      {
        // Unlike readValue, there is no QUID or checksum check; null means the key is absent.
        String[] nomGroupe = splitPath(nPath);
        
        String nomControle = IniFile.readValue(nomGroupe[0],nomGroupe[1],null,filePath);
        if (nomControle != null)
    		{
    			nomControle = nomControle.replaceAll(keys[19],"\n").replaceAll(keys[18],"\r");
    		}
        return nomControle;
      }
    
    @Override
    public WDEntier readInteger(IChamp nChamp)
      {
        String group = computeNodeName((UIElement)nChamp);
        WDEntier valeur = null;
        // Only the checksum is checked here, not the QUID. The value comes from keys[1], the key
        // writeLayout fills in non-detailed mode.
        final String checkSum = IniFile.readValue(group,keys[2],"",filePath);
        if (checkSum.equals(nChamp.getChecksum()))
          {
            WDChaine nomControle = new WDChaine(IniFile.readValue(group,keys[1],null,filePath));
            
            if (nomControle != null)
              {
                String valeurStr = nomControle.getString();
                valeur = new WDEntier(valeurStr);
              }
          }
        return valeur;
      }
    
    @Override
    public String computeNodeName(UIElement nColonne)
      {
        // A window uses its own name. A column appends its name to its parent's node name,
        // computed recursively. Any other control uses its window name, then the super-control
        // path from buildFullPath, then its own name. An element that is none of these three
        // yields the normalized empty string.
        StringBuffer nomNoeud = new StringBuffer("");
        if (nColonne.isFenetre())
          nomNoeud.append(nColonne._getNom());
        else if (nColonne.isColonne())
          {
            nomNoeud.append(computeNodeName((UIElement)nColonne.getPere()));
            nomNoeud.append("").append(nColonne._getNom());
          }
        else if (nColonne.isChamp())
          {
            nomNoeud.append(nColonne.getFenetreMere().getNomFenetre());
            nomNoeud.append(buildFullPath("",(Champ)nColonne,""));
            nomNoeud.append("").append(nColonne._getNom());
          }
        // The normalized name is cached on the element, so a later writeValue can reuse it without
        // recomputing.
        String nom = StringUtils.normalize(nomNoeud.toString());
        nColonne.setNomNoeudPersistance(nom,getPersistenceType());
        return nom;
      }
    
    @Override
    public WDEntier[] readLayoutValues()
      {
        // Eight slots, each left null when its key is absent: 0-1 position, 2-3 size, 4 state, 5
        // visible, 6 enabled, 7 detailed.
        WDEntier[] valeurs = new WDEntier[8];
        String valeur = IniFile.readValue(SECTION_WINDOW,keys[13],null,filePath);
        String[] tokens = null; 
        if (valeur != null)
          {
            // A pair value is split on the separator literal. Fewer than two tokens leaves both
            // slots null, and tokens past the second are ignored.
            tokens = valeur.split("");
            if (tokens.length>=2)
              {
                valeurs[0] = new WDEntier(tokens[0]);
                valeurs[1] = new WDEntier(tokens[1]);
              }
          }
        valeur = IniFile.readValue(SECTION_WINDOW,keys[8],null,filePath);
        if (valeur != null)
          {
            tokens = valeur.split("");
            if (tokens.length>=2)
              {
                valeurs[2] = new WDEntier(tokens[0]);
                valeurs[3] = new WDEntier(tokens[1]);
              }
          }
        valeur = IniFile.readValue(SECTION_WINDOW,keys[9],null,filePath);
        if (valeur != null)
          valeurs[4] = new WDEntier(valeur);
        valeur = IniFile.readValue(SECTION_WINDOW,keys[12],null,filePath);
        if (valeur != null)
          valeurs[5] = new WDEntier(valeur);
        valeur = IniFile.readValue(SECTION_WINDOW,keys[11],null,filePath);
        if (valeur != null)
          valeurs[6] = new WDEntier(valeur);
        valeur = IniFile.readValue(SECTION_WINDOW,keys[10],null,filePath);
        if (valeur != null)
          valeurs[7] = new WDEntier(valeur);
        return valeurs;
      }
    
    @Override
    public WDEntier[] readWindowLayout(WDFenetre nFenetre)
      {
        WDEntier[] valeurs = null;
        String valeur;
        String groupe = computeNodeName((UIElement)nFenetre);
        String[] tokens; 
        // Returns null unless the window's stored checksum matches. Otherwise it returns five
        // slots filled like slots 0 to 4 of readLayoutValues, but read from the window's own
        // section.
        if (IniFile.readValue(groupe,keys[2],"",filePath).equals(nFenetre.getChecksum()))
        {
          valeurs = new WDEntier[5];
          valeur = IniFile.readValue(groupe,keys[13],null,filePath);
          if (valeur != null)
            {
              tokens = valeur.split("");
              if (tokens.length>=2)
                {
                  valeurs[0] = new WDEntier(tokens[0]);
                  valeurs[1] = new WDEntier(tokens[1]);
                }
            }
          valeur = IniFile.readValue(groupe,keys[8],null,filePath);
          if (valeur != null)
            {
              tokens = valeur.split("");
              if (tokens.length>=2)
                {
                  valeurs[2] = new WDEntier(tokens[0]);
                  valeurs[3] = new WDEntier(tokens[1]);
                }
            }
          valeur = IniFile.readValue(groupe,keys[9],null,filePath);
          if (valeur != null)
            valeurs[4] = new WDEntier(valeur);
        }
        return valeurs;
      }
    

    @Override
    public WDEntier[] readFlags(UIElement nColonne)
      {
        // No checksum check: reads the five detailed geometry values that writeLayout writes, each
        // slot null when its key is absent.
        String groupe = computeNodeName(nColonne);
        WDEntier[] valeurs = new WDEntier[5];
        String valeur;
        valeur = IniFile.readValue(groupe,keys[7],null,filePath);
        if (valeur != null)
          valeurs[0] = new WDEntier(valeur);
        valeur = IniFile.readValue(groupe,keys[6],null,filePath);
        if (valeur != null)
          valeurs[1] = new WDEntier(valeur);
        valeur = IniFile.readValue(groupe,keys[5],null,filePath);
        if (valeur != null)
          valeurs[2] = new WDEntier(valeur);
        valeur = IniFile.readValue(groupe,keys[3],null,filePath);
        if (valeur != null)
          valeurs[3] = new WDEntier(valeur);
        valeur = IniFile.readValue(groupe,keys[4],null,filePath);
        if (valeur != null)
          valeurs[4] = new WDEntier(valeur);
        return valeurs;
      }
    
    @Override
    public boolean deleteFile()
      {
        File f = new File(filePath);
        boolean bOk = false;
        // Returns false when the file does not exist or when File.delete fails.
        if (f.exists())
          bOk = f.delete();
        return bOk;
      }
    
    @Override
    public boolean deleteByPath(String nRessourceName)
      {
        String[] noms = splitPath(nRessourceName);
        // First writes WDObjet.NULL as key and value for the name joining section and key. If
        // IniFile reports failure, it writes WDObjet.NULL as the value of the key inside the
        // section instead.
        boolean ok = IniFile.writeValue(noms[0]+""+noms[1],WDObjet.NULL,WDObjet.NULL,filePath);
    		if (!ok)
          ok = IniFile.writeValue(noms[0],new WDChaine(noms[1]),WDObjet.NULL,filePath);
        return ok;
      }
    
  }

/*
 * Shared base for storage back ends. A static factory maps a type code to preference, file or
 * provider storage, and default implementations of several Storage methods live here for the
 * subclasses to inherit or override.
 */
package fr.pcsoft.wdjava.storage;

import fr.pcsoft.wdjava.core.annotation.AndroidApiLevel;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.ressources.messages.MessageResources;
import fr.pcsoft.wdjava.ui.UIElement;
import fr.pcsoft.wdjava.ui.champs.Champ;
import fr.pcsoft.wdjava.ui.champs.IChamp;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

public abstract class StorageBase implements Storage
  {
    private final static String[] keys = new String[] {
                                                decode(toChars("")),
                                                decode(toChars(""))
                                                };
    
    protected StorageBase()
      {
      }
    
    /**
     * Codes 1 and 2 build preference or file storage from nom.toString(). Codes 3 and 4 build a
     * ProviderStorage with second argument 0 or 1, and report an error first if the project fails
     * the API-level check, but still create it. Any other code reports an error and returns null.
     */
    public static Storage create(int nType,Object nom)
      {
        StorageBase stockage = null;
        switch(nType)
        {
          case 1:
            stockage = new PreferencesStorage(nom.toString());
            break;

          case 2:
            stockage = new FileStorage(nom.toString());
            break;
    				
          case 3:
            if (!WDProjet.getInstance().isVersionCompatible(AndroidApiLevel.FROYO.getNumero()))
              WDErreurManager.reportError(MessageResources.getMessage(keys[0]));
    			  stockage = new ProviderStorage(nom,0);
            break;
          
          case 4:
            if (!WDProjet.getInstance().isVersionCompatible(AndroidApiLevel.FROYO.getNumero()))
              WDErreurManager.reportError(MessageResources.getMessage(keys[0]));
            stockage = new ProviderStorage(nom,1);
            break;
          
          default:
    				WDErreurManager.reportError(MessageResources.getMessage(keys[1]));
      		break;
        }
        return stockage;
      }		

    // Reverses the XOR masking applied to an encoded literal
    private final static String decode(char[] nomCodage)
      {
        final int nbCars = nomCodage.length;
        int mask = 120;
        
        // Same scheme as the subclasses' decode, but with a different five-value mask cycle.
        for (int i = 0;nbCars>i;i++)
          {
            switch (i%5)
            {
              case 0: mask = 120;break;
              case 1: mask = 4;break;
              case 2: mask = 30;break;
              case 3: mask = 103;break;
              default: mask = 94;break;
            }
            nomCodage[i] = (char)(nomCodage[i]^mask);
          }
        return new String(nomCodage).intern();
      }	
    private final static char[] toChars(String nomEncode)
      {
        final char[] nomCodage = nomEncode.toCharArray();
        if (nomCodage.length < 2)
          nomCodage[0] = (char)(nomCodage[0]^0x5e);
        return nomCodage;
      }

    @Override
    public void attachWindow(WDFenetre nFenetre)
      {
      }
    
    @Override
    public String getNodeTag(UIElement nColonne)
      {
        // Default tag, used by PreferencesStorage for column node names.
        return "";
      }
    
    @Override
    public String buildFullPath(String nRessurse, IChamp nChamp,String nSeparateur)
      {
        // Walks up the super-controls recursively, prepending the separator and the name at each
        // level. For a control inside B inside A, the result is sep+A+sep+B+nRessurse. A control
        // with no super-control returns nRessurse unchanged.
        final Champ cmpSup = nChamp.getSuperChamp();
        if (cmpSup!=null) 
          return buildFullPath(nSeparateur+cmpSup.getNom()+nRessurse,cmpSup,nSeparateur);
        return nRessurse;
      }
    
    @Override
    public void setPersisted(IChamp nChamp,boolean bForceUpdate)
      {
      }
    
    @Override
    public void release()
      {
      }
  }

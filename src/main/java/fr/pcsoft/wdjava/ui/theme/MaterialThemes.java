/*
 * Holds the platform Material theme ids for light, dark, dialog and no-action-bar variants. The
 * static initializer runs when the class is first initialized, and WDAppManager's resources and
 * context must be available by then. It looks up two named style resources in the application
 * package. When these are found, they replace materialLightTheme and materialTheme, which is why
 * only those two fields are not final.
 */
package fr.pcsoft.wdjava.ui.theme;

import android.content.res.Resources;

import fr.pcsoft.wdjava.core.application.WDAppManager;

public class MaterialThemes
{
  public static final int materialLightNoActionBarTheme = android.R.style.Theme_Material_Light_NoActionBar;
  public static int materialLightTheme = android.R.style.Theme_Material_Light;
  public static final int materialNoActionBarTheme = android.R.style.Theme_Material_NoActionBar;
  public static int materialTheme = android.R.style.Theme_Material;
  public static final int materialDialogTheme = android.R.style.Theme_Material_Dialog;
  public static final int materialLightDialogTheme = android.R.style.Theme_Material_Light_Dialog;

  static
  {
    final Resources oRes = WDAppManager.getResources();
    final String sPackage = WDAppManager.getContext().getPackageName();
    int iId = oRes.getIdentifier(decrypt(toKeyChars("")),decrypt(toKeyChars("")),sPackage);
    // getIdentifier returns 0 when no such resource exists, so the platform default stays.
    if (iId > 0)
    {
      materialLightTheme = iId;
    }
    
    iId = oRes.getIdentifier(decrypt(toKeyChars("")),decrypt(toKeyChars("")),sPackage);
    if (iId > 0)
    {
      materialTheme = iId;
    }
  }

  /**
   * XORs each char in place with one of five constants chosen by its index modulo 5, then interns
   * the result.
   */
  private static String decrypt(char[] oDatas)
  {
    int iNb = oDatas.length;
    
    for(int iBcl=0;iNb>iBcl;iBcl++)
    {
      switch(iBcl%5)
      {
        case 0:oDatas[iBcl]^=0x3a;break;
        case 1:oDatas[iBcl]^=0x5b;break;
        case 2:oDatas[iBcl]^=0x2e;break;
        case 3:oDatas[iBcl]^=0x55;break;
        default:oDatas[iBcl]^=0x17;break;
      }
    }

    return new String(oDatas).intern();
  }
  
  /**
   * A single-character input also has its first char XORed before decoding.
   */
  private static char[] toKeyChars(String sDatas)
  {
    final char[] oDatas = sDatas.toCharArray();
    if(oDatas.length<2)
    {
      oDatas[0]^=23;
    }
    return oDatas;
  }
}

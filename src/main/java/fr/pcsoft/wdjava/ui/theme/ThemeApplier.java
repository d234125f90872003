/*
 * Picks and applies the Android theme for a window's activity. The choice depends on the window's
 * template name, its light or dark flag, its maximized state and its action-bar setting. Material
 * themes are used on Lollipop and later when the project enables Material Design, and Holo themes
 * otherwise. The class also tests whether a theme id is a Material id and whether a theme name
 * suits a window's template. Template and resource names are built once into static fields when
 * the class loads.
 */
package fr.pcsoft.wdjava.ui.theme;

import android.app.Activity;

import fr.pcsoft.wdjava.core.annotation.AndroidApiLevel;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.util.DeviceUtils;
import fr.pcsoft.wdjava.core.util.StringUtils;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.fenetre.WindowContainer;

public class ThemeApplier
{
  /**
   * These names are compared with a window's template name ignoring case, while templatePrefix is
   * matched case-sensitively at the start of a theme name.
   */
  public static final String dialogTemplateName = decrypt(toKeyChars(""));
  public static final String defaultTemplateName = decrypt(toKeyChars(""));
  public static final String alternateTemplateName = decrypt(toKeyChars(""));
  public static final String templatePrefix = decrypt(toKeyChars(""));
  
  /**
   * Entries 0 and 1 are the style names looked up for the dark and light no-action-bar windows,
   * and entry 2 is passed as the resource type.
   */
  private static final String[] decodedStrings = new String[] {
    decrypt(toKeyChars("")), 
    decrypt(toKeyChars("")),
    decrypt(toKeyChars(""))
  };
  
  /**
   * Does nothing below Honeycomb, for an empty template name, or for the default template, so the
   * activity keeps its declared theme. Activity.setTheme only affects views created afterwards, so
   * this must run before the activity's content is set.
   */
  public static final void applyActivityTheme(Activity oActivity,WDFenetre oWindow)
  {
    if (DeviceUtils.isSdkAtLeast(AndroidApiLevel.HONEYCOMB))
    {
      final String sWindowTemplateName = oWindow.getNomGabarit();
      if (!StringUtils.isEmpty(sWindowTemplateName))
      {
        if (!sWindowTemplateName.equalsIgnoreCase(defaultTemplateName))
        {
          int iThemeID = 0;
          // Material needs both Lollipop and the project's Material Design setting; otherwise Holo
          // ids are used.
          final boolean bUseMaterial = (DeviceUtils.isSdkAtLeast(AndroidApiLevel.LOLLIPOP) && WDProjet.getInstance().isActiveThemeMaterialDesign());
          if (!oWindow.isThemeDark())
          {// Thème clair
            if (oWindow.isMaximisee())
            {// Fenetre maximisée
              if (!oWindow.isAvecActionBarExt())
              {// Pas de ActionBar
                if (bUseMaterial)
                {
                  iThemeID = android.R.style.Theme_Material_Light_NoActionBar;
                }
                else
                {
                  // Without Material, the no-action-bar look is looked up as a style resource in
                  // the application package; getIdentifier returns 0 if it is absent.
                  iThemeID = oActivity.getResources().getIdentifier(decodedStrings[1], decodedStrings[2], oActivity.getPackageName());
                }
              }
              // Zero here means either that the window has an action bar or that the lookup
              // failed; both fall back to the full light theme. For example, with Material this
              // gives MaterialThemes.materialLightTheme, which may be the application's own style.
              if (iThemeID == 0)
              {// Action Bar ou Non Trouvé
                if (bUseMaterial)
                {
                  iThemeID = MaterialThemes.materialLightTheme;
                }
                else
                {
                  iThemeID = HoloThemes.holoLightTheme;
                }
              }
            }
            else
            {// Fenetre en dialogue
              // Non-maximized windows get the dialog variant whatever their action-bar setting.
              if (bUseMaterial)
              {
                iThemeID = MaterialThemes.materialLightDialogTheme;
              }
              else
              {
                iThemeID = HoloThemes.holoLightDialogTheme;
              }
            }
          }
          else
          {// Thème sombre
            if (oWindow.isMaximisee())
            {// Fenetre maximisée
              if (!oWindow.isAvecActionBarExt())
              {// Pas de ActionBar
                if (bUseMaterial)
                {
                  iThemeID = MaterialThemes.materialNoActionBarTheme;
                }
                else
                {
                  iThemeID = oActivity.getResources().getIdentifier(decodedStrings[0], decodedStrings[2], oActivity.getPackageName());
                }
              }
              // Same fallback as the light branch, this time to the full dark theme.
              if (iThemeID == 0)
              {// Action Bar ou Non Trouvé
                if (bUseMaterial)
                {
                  iThemeID = MaterialThemes.materialTheme;
                }
                else
                {
                  iThemeID = HoloThemes.holoTheme;
                }
              }
            }
            else
            {// Fenetre en dialogue
              if (bUseMaterial)
              {
                iThemeID = MaterialThemes.materialDialogTheme;
              }
              else
              {
                iThemeID = HoloThemes.holoDialogTheme;
              }
            }
          }
          if (iThemeID > 0)
          {// On déclare le style à utiliser pour l'Activity
            oActivity.setTheme(iThemeID);
            oWindow.setIdThemeActivity(iThemeID);
          }
        }
      }
    }
  }

  /**
   * True only on Lollipop and later, and only when the id matches one of six Material ids. Since
   * materialLightTheme and materialTheme may hold application styles, those ids count as Material
   * too. Reading them initializes MaterialThemes, running its resource lookup on first use.
   */
  public static final boolean isMaterialTheme(int id_theme)
  {
    return DeviceUtils.isSdkAtLeast(AndroidApiLevel.LOLLIPOP)&&(id_theme == MaterialThemes.materialLightTheme
    || id_theme == android.R.style.Theme_Material_Light_Dialog
    || id_theme == MaterialThemes.materialLightNoActionBarTheme
    || id_theme == MaterialThemes.materialTheme
    || id_theme == MaterialThemes.materialDialogTheme
    || id_theme == MaterialThemes.materialNoActionBarTheme
    );
  }
  
  /**
   * The window's template name must be non-null; it is a dialog template when it equals either of
   * two names, ignoring case.
   */
  private static final boolean isDialogTemplate(WindowContainer containerWindow) {
    boolean result;
    final String sTmp = containerWindow.getNomGabarit();
    if(sTmp.equalsIgnoreCase(alternateTemplateName)
        || sTmp.equalsIgnoreCase(dialogTemplateName)
    )
    {
      result = true;
    }
    else 
    {
      result = false;
    }
    return result;
  }
  
  /**
   * A name lacking templatePrefix gives false. A prefixed name is accepted, but a dialog template
   * also needs the project to be compatible with Honeycomb.
   */
  public static final boolean isThemeCompatible(String sThemeName,WindowContainer containerWindow)
  {
    boolean bRenvoi;
    if(sThemeName.startsWith(templatePrefix))
    {
      if(isDialogTemplate(containerWindow))
      {// Les thèmes de dialogue nécessitent Honeycomb
        bRenvoi = WDProjet.getInstance().isVersionCompatible(AndroidApiLevel.HONEYCOMB.getNumero());
      }
      else
      {
        bRenvoi = true;
      }
    }
    else 
    {// Ce n'est pas notre thème;
      bRenvoi = false;
    }
    
    return bRenvoi;
  }
  
  /**
   * Same per-index XOR scheme as the other classes, with this class's own constants, followed by
   * interning.
   */
  private static String decrypt(char[] oDatas)
  {
    int iNb = oDatas.length;
    
    for(int iBcl=0;iNb>iBcl;iBcl++)
    {
      switch(iBcl%5)
      {
        case 0:oDatas[iBcl]^=0x6a;break;
        case 1:oDatas[iBcl]^=0x4d;break;
        case 2:oDatas[iBcl]^=0x17;break;
        case 3:oDatas[iBcl]^=0x46;break;
        default:oDatas[iBcl]^=0x14;break;
      }
    }
    return new String(oDatas).intern();
  }
  
  private static char[] toKeyChars(String sDatas)
  {
    final char[] oDatas = sDatas.toCharArray();
    if(oDatas.length<2)
    {
      oDatas[0]^=20;
    }
    return oDatas;
  }
}

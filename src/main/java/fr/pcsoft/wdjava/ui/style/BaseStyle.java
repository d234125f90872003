/*
 * Abstract root of the style levels. Subclasses answer the property ids they store in
 * getProperty(int). The two-argument getProperty adds resolution on top: it climbs getParent()
 * when a value is missing and ends at DefaultStyles or a transparent color. Any id that no
 * subclass handles reaches the base getProperty or setProperty here, which only writes a debug log
 * entry. Parent, style source and its setter do nothing at this level, so a longer chain exists
 * only where a subclass overrides getParent.
 */
package fr.pcsoft.wdjava.ui.style;

import fr.pcsoft.wdjava.core.debug.DebugLog;
import fr.pcsoft.wdjava.ui.color.Color2;
import fr.pcsoft.wdjava.ui.font.DefaultStyles;
import fr.pcsoft.wdjava.ui.font.ResolvableStyle;
import fr.pcsoft.wdjava.ui.font.StyleSource;

public abstract class BaseStyle implements StyleAccessor
{
  /**
   * Message pieces placed before and after the property id in the debug log entry for an unhandled
   * id.
   */
  private static final String[] decodedStrings = new String[] {
    decrypt(toKeyChars("")), 
    decrypt(toKeyChars(""))
  };

  /**
   * Climbs the parent chain until some level has a style source, using the default instance at the
   * root or when the parent is not a BaseStyle; a fallback source is resolved against this style.
   */
  private StyleSource resolveStyleSource(boolean bResolve) {
    StyleSource result = getStyleSource();
    if (bResolve) {
      if (result == null) {
        StyleAccessor instance = getParent();
        if (instance == null || !(instance instanceof BaseStyle)) {
          result = DefaultStyles.getDefaultInstance();
        } else {
          result = ((BaseStyle) instance).resolveStyleSource(bResolve);
        }
      } else if (result.isFallback()) {
        result = ((ResolvableStyle) result).resolveWith(this);
      }
    }
    return result;
  }

  private static String decrypt(char[] oDatas)
  {
    int iNb = oDatas.length;
    
    for(int iBcl=0;iNb>iBcl;iBcl++)
    {
      switch(iBcl%5)
      {
        case 0:oDatas[iBcl]^=0x71;break;
        case 1:oDatas[iBcl]^=0x49;break;
        case 2:oDatas[iBcl]^=0x72;break;
        case 3:oDatas[iBcl]^=0x16;break;
        default:oDatas[iBcl]^=0x2a;break;
      }
    }
    return new String(oDatas).intern();
  }
  
  private static char[] toKeyChars(String sDatas)
  {
    final char[] oDatas = sDatas.toCharArray();
    if(oDatas.length<2)
    {
      oDatas[0]^=42;
    }
    return oDatas;
  }
  
  @Override
  public Object getProperty(int nPropertyId) {
    DebugLog.log(decodedStrings[0] + nPropertyId + decodedStrings[1]);
    return null;
  }
  
  @Override
  public Object getProperty(int nPropertyId,boolean bResolve) {
    // This call dispatches to the subclass override, so each level reports only what it stores
    // itself; inheritance is handled below.
    Object result = getProperty(nPropertyId);
    if (result == null && bResolve) {
      StyleAccessor instance = getParent();
      if (instance != null) {
        result = instance.getProperty(nPropertyId,bResolve);
      } else if (nPropertyId == 4) {
        result = DefaultStyles.getDefaultInstance();
      } else {
        result = null;
      }
    } else if (bResolve && nPropertyId == 4 && ((StyleSource)result).isFallback()) {
        result = (((ResolvableStyle) result).resolveWith(this));
    }else if (bResolve && result == DEFAULT_LAYOUT) {
      StyleAccessor instance = getParent();
      if (instance != null) {
        result = instance.getProperty(nPropertyId,true);
      } else {
        result = Color2.transparent();
      }
    }
    return result;
  }

  @Override
  public Object getPropertyOrDefault(int nPropertyId,Object defaultValue) {
    // Reads this level only, with no parent lookup and no DEFAULT_LAYOUT handling; a stored null
    // yields defaultValue.
    Object result = getProperty(nPropertyId);
    if(result == null) {
      result = defaultValue;
    }
    return result;
  }
  
  @Override
  public void setProperty(int nPropertyId,Object oPropertyValue) {
    DebugLog.log(decodedStrings[0] + nPropertyId + decodedStrings[1]);
  }
  
  protected void setStyleSource(StyleSource styleSource) {
    // nothing here
  }
  
  @Override
  public StyleAccessor getParent() {
    return null;
  }
  
  protected StyleSource getStyleSource() {
    return null;
  }
}

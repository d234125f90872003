/*
 * Border style built on ThemedStyle. It adds a border object (id 1) and its enabled flag (id 5).
 * It keeps the border's color in step with the default layout color (id 3), both when that color
 * is set and, when the color inherits, on each resolving read of the border.
 */
package fr.pcsoft.wdjava.ui.style;

import fr.pcsoft.wdjava.ui.cadre.Border;
import fr.pcsoft.wdjava.ui.color.Color2;
import fr.pcsoft.wdjava.ui.font.StyleSource;

public class BorderStyle extends ThemedStyle {
  private Border border;
  private boolean enabled;

  public BorderStyle() {
    super();
    enabled = false;
    border = null;
  }
  
  /**
   * defaultBorder must be non-null; the enabled flag starts from the border's own enabled state.
   */
  public BorderStyle(Border defaultBorder,StyleSource styleSource,Color2 baseLayout,Color2 defaultLayout) {
    super(styleSource,baseLayout,defaultLayout);
    if (defaultBorder.isEnabled()){
      enabled = true;
    }
    border = defaultBorder;
  }

  @Override
  public Object getProperty(int nPropertyId) {
    Object result = null;
    switch (nPropertyId) {
    case 5:
      result = enabled;
      break;
    case 1:
      result = border;
      break;
    default:
      result = super.getProperty(nPropertyId);
    }
    return result;
  }
  
  @Override
  public Object getProperty(int nPropertyId,boolean bResolve) {
    Object result = super.getProperty(nPropertyId,bResolve);
    // When id 3 holds DEFAULT_LAYOUT, the color is resolved through the parents, or is transparent
    // at the root, and written into the returned border, which is changed in place.
    if(bResolve&&nPropertyId == 1 && defaultLayout == DEFAULT_LAYOUT && result != null) {
      Color2 color = (Color2)getProperty(3,true);
      if(color != null) {
        ((Border) result).setColor(color.toArgb());
      }
    }
    return result;
  }
  
  @Override
  public void reset() {
    // ThemedStyle.reset clears the source and both colors, then the border is released and
    // dropped.
    super.reset();
    if (border != null) {
      if (border instanceof Border) {
        border.release();
      }
      border = null;
    }
  }
  
  @Override
  public void setProperty(int nPropertyId,Object oPropertyValue) {
    switch (nPropertyId) {
    case 5:
      enabled = ((Boolean)oPropertyValue).booleanValue();
      break;
    case 1:
      border = (Border) oPropertyValue;
      break;
    case 3:
      // Writes the inherited field directly instead of delegating, so the current border can be
      // recolored at once; a null color leaves the border unchanged.
      defaultLayout = (Color2) oPropertyValue;

      if(defaultLayout != null && border != null) {
        border.setColor(defaultLayout.toArgb());
      }
      break;            
    default:
      super.setProperty(nPropertyId, oPropertyValue);
    }
  }
}

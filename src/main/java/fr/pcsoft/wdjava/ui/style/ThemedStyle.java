/*
 * Style level holding a layout color (id 2), a default layout color (id 3) and a style source (id
 * 4). Other ids go to BaseStyle, which logs them and returns null. defaultLayout is protected so
 * that BorderStyle can recolor its border from it.
 */
package fr.pcsoft.wdjava.ui.style;

import fr.pcsoft.wdjava.ui.color.Color2;
import fr.pcsoft.wdjava.ui.font.StyleSource;

public class ThemedStyle extends BaseStyle {
  protected Color2 defaultLayout;
  private Color2 layout;
  private StyleSource styleSource;

  public ThemedStyle() {
    super();
    styleSource = null;
    layout = null;
    defaultLayout = null;
  }
  
  public ThemedStyle(StyleSource categorySource,Color2 baseLayout,Color2 baseDefaultLayout) {
    styleSource = categorySource;
    layout      = baseLayout;       
    defaultLayout = baseDefaultLayout;
  }

  @Override
  public Object getProperty(int nPropertyId) {
    switch (nPropertyId) {
    case 2:
      return layout;
    case 3:
      return defaultLayout;
    case 4:
      return styleSource;
    }
    return super.getProperty(nPropertyId);
  }

  @Override
  public void reset() {
    styleSource = null;
    layout = null;
    defaultLayout = null;
  }

  @Override
  public void setProperty(int nPropertyId,Object oPropertyValue) {
    switch (nPropertyId) {
    case 2:
      layout = (Color2)oPropertyValue;
      break;
    case 3:
      defaultLayout = (Color2) oPropertyValue;
      break;
    case 4:
      styleSource = (StyleSource)oPropertyValue;
      break;
    default:
      super.setProperty(nPropertyId, oPropertyValue);
    }
  }
}

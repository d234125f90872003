/*
 * Property-id contract shared by every style level: read its own value, read with resolution
 * through getParent(), read with a fallback, write, and reset. Several constant names share one
 * value; for example, PROP_COUNT and PROP_LEVEL are both 4.
 */
package fr.pcsoft.wdjava.ui.style;

import fr.pcsoft.wdjava.ui.color.Color2;

public interface StyleAccessor
{
  int PROP_NONE = 0;
  int PROP_COUNT = 4;
  int PROP_LEVEL = 4;
  int PROP_SIZE_16 = 16;
  int PROP_VISIBLE = 1;
  int PROP_ACTIVE = 1;
  int PROP_ALIGN = 2;
  int PROP_FLAGS_256 = 256;
  int PROP_WIDTH = 128;
  int PROP_MARGIN = 10;
  int PROP_WEIGHT = 8;
  int PROP_ENABLED = 5;
  int PROP_FLAGS_512 = 512;
  int PROP_STATE = 2;
  int PROP_ORDER = 3;
  int PROP_PADDING = 6;
  int PROP_KIND = 7;
  int PROP_MASK = 63;
  int PROP_HEIGHT = 32;
  
  java.lang.Object getProperty(int nPropertyId);
  java.lang.Object getProperty(int nPropertyId,boolean bResolve);
  void reset();
  void setProperty(int nPropertyId,java.lang.Object oPropertyValue);
  StyleAccessor getParent();
  java.lang.Object getPropertyOrDefault(int nPropertyId,java.lang.Object defaultValue);
  
  /**
   * Compared by identity, so only this instance marks a color as inherited; any other Color2(0) is
   * an ordinary color.
   */
  Color2 DEFAULT_LAYOUT = new Color2(0);
}

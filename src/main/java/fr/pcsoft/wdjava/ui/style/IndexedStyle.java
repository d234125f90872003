/*
 * Style level storing a layout color (id 2), a style source (id 4) and two indexes (ids 6 and 7,
 * defaulting to 0 and 1). Unknown ids return null on read and are ignored on write without
 * reaching BaseStyle, so they leave no log entry. Resolution through parents and defaults comes
 * from BaseStyle's two-argument getProperty.
 */
package fr.pcsoft.wdjava.ui.style;

import fr.pcsoft.wdjava.ui.color.Color2;
import fr.pcsoft.wdjava.ui.font.StyleSource;

public class IndexedStyle extends BaseStyle {
  /**
   * Shared boxed defaults; the constructors box a new Integer only when the value differs, so
   * default indexes keep these instances.
   */
  public static final Integer ZERO_INDEX = new Integer(0);
  public static final Integer ONE_INDEX = new Integer(1);

  private Color2 layout = null;
  private Integer primaryIndex = IndexedStyle.ZERO_INDEX;
  private Integer secondaryIndex = IndexedStyle.ONE_INDEX;
  private StyleSource styleSource = null;

  public IndexedStyle() {
    styleSource = null;
    layout = null;
    primaryIndex = IndexedStyle.ZERO_INDEX;
    secondaryIndex = IndexedStyle.ONE_INDEX;
  }

  /**
   * The secondary index keeps its default of 1.
   */
  public IndexedStyle(StyleSource styleSource,Color2 layout,int primaryIndex) {
    this.styleSource = styleSource;
    this.layout = layout; 
    if (primaryIndex != this.primaryIndex.intValue()){
      this.primaryIndex = new Integer(primaryIndex);
    }
  }

  public IndexedStyle(StyleSource styleSource,Color2 layout,int primaryIndex,int secondaryIndex) {
    this.styleSource = styleSource;
    this.layout = layout; 
    if (primaryIndex != this.primaryIndex.intValue()){
      this.primaryIndex = new Integer(primaryIndex);
    }
    if (secondaryIndex != this.secondaryIndex.intValue()){
      this.secondaryIndex = new Integer(secondaryIndex);
    }
  }

  @Override
  public Object getProperty(int nPropertyId) {
    Object result = null;
    switch (nPropertyId) {
    case 2:
      result = layout;
      break;
    case 6:
      result = primaryIndex;
      break;
    case 7:
      result = secondaryIndex;
      break;
    case 4:
      result = styleSource;
      break;
    }
    return result;
  }

  /**
   * After reset ids 2, 4 and 6 read as null, so a resolving read of them goes to the parent; id 7
   * keeps its value.
   */
  @Override
  public void reset() {
    styleSource = null;
    layout = null;
    primaryIndex = null;
  }
  
  @Override
  public void setProperty(int nPropertyId,Object oPropertyValue) {
    switch (nPropertyId) {
    case 2:
      layout = (Color2)oPropertyValue;
      break;
    case 6:
      // The value is cast unchecked, so a non-Integer raises ClassCastException; null is stored as
      // is.
      primaryIndex = (Integer)oPropertyValue;
      break;
    case 7:
      secondaryIndex = (Integer)oPropertyValue;
      break;
    case 4:
      styleSource = (StyleSource)oPropertyValue;
      break;
    }
  }
}

/*
 * Declares a text-mask contract: position and length, formatting text for a ChampSaisie with or
 * without two boolean flags, setting text, validity and reset.
 */
package fr.pcsoft.wdjava.ui.datemask;

public interface TextInput {
  public abstract int getPosition();

  public abstract String formatText(fr.pcsoft.wdjava.ui.champs.ChampSaisie component, String s, int pos, int len, TextInput rm) ;

  public abstract String formatTextWithFlags(fr.pcsoft.wdjava.ui.champs.ChampSaisie component, String s, int pos, int len,boolean b1,boolean b2, TextInput rm);

  public abstract void setText(String s);

  public abstract int getLength();

  public abstract boolean isValid();

  public abstract void reset();
  
}

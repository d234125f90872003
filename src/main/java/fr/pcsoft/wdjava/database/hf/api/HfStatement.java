/*
 * Declares start, stop, commit, rollback and getConnection; only getConnection may also throw
 * WDException besides HfException.
 */
package fr.pcsoft.wdjava.database.hf.api;

import fr.pcsoft.wdjava.core.erreur.WDException;

public interface HfStatement extends HfBase {
  public abstract void start() throws HfException;
  public abstract void stop() throws HfException;
  public abstract HfConnection getConnection() throws HfException, WDException;
  public abstract void commit() throws HfException;
  public abstract void rollback() throws HfException;
}

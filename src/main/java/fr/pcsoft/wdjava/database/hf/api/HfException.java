/*
 * IOException subtype, so a checked exception, declared by the HfConnection and HfStatement
 * methods, with message and cause constructors.
 */
package fr.pcsoft.wdjava.database.hf.api;

import java.io.IOException;

public class HfException extends IOException {
  public HfException(String msg) {
    super(msg);
  }
  public HfException() {
    super();
  }
  public HfException(String msg, Throwable cause) {
    super(msg, cause);
  }
}

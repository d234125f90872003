/*
 * Exception carrying an integer error code with its message; when built with a function name and a
 * message instead, the code stays 0.
 */
package fr.pcsoft.wdjava.openfiles;

import fr.pcsoft.wdjava.core.exception.WDException;

public class ErrorWithCode extends WDException
{
  private int errorCode = 0;
  public ErrorWithCode(final String message, final int errorCode) {
    super(message);
    this.errorCode = errorCode;
  }  
  public ErrorWithCode(final String nomFonction, final String message) {
    super(nomFonction, message);
  }
  public int getErrorCode() {
    return errorCode;
  }
}

/*
 * Exception for the standby package that offers the parent's two forms, with or without a function
 * name.
 */
package fr.pcsoft.wdjava.standby;

import fr.pcsoft.wdjava.core.exception.WDException;

public class StandbyException extends WDException
{

  public StandbyException(final String nomFonction,final String message)
  {
    super(nomFonction,message);
  }

  public StandbyException(final String message)
  {
    super(message);
  }

}

package fr.pcsoft.wdjava.thread;

import fr.pcsoft.wdjava.core.application.WDProjectListener;
import fr.pcsoft.wdjava.core.debug.DebugLog;

final class ProjectCloseListener implements WDProjectListener
{
  private final static String logTag = decode(splitChars(""));

  ProjectCloseListener()
  {
    super();
  }

  @Override
  public void onFermetureProjet()
  {
    try
    {
      ThreadRegistry2.signalAllThreads(3000);
    }
    catch (Exception e)
    {
      DebugLog.logException(logTag, e);
    }
  }

  @Override
  public void onChangementTitre(String p_sNewTitle)
  {
  }

  @Override
  public void onLowMemory()
  {
  }

  /**
   *
   * <p>
   * Décodage runtime d'une chaine à partir d'un tableau d'entiers
   * </p>
   *
   * @param tab
   * @return la chaine qu'elle a été avant d'être encodée
   */
  private final static String decode(char tab[])
  {
    int i = 0;
    int z = tab.length;
    int code = 0;
    char car;
    for (i = 0; z > i; i++)
    {
      car = tab[i];
      switch (i % 5)
      {
        case 0:
          code = 0x62;
          break;
        case 1:
          code = 0x07;
          break;
        case 2:
          code = 0x42;
          break;
        case 3:
          code = 0x09;
          break;
        default:
          code = 0x37;
          break;
      }
      car = (char) (car ^ code);
      tab[i] = car;
    }
    return new String(tab).intern();
  }

  /**
   * Découpe et traite une séquence de caractères.
   *
   * @param p_strDepart
   * @return
   */
  private final static char[] splitChars(String p_strDepart)
  {
    char[] res = p_strDepart.toCharArray();
    if (res.length < 2)
      res[0] ^= 0x37;
    return res;
  }

}

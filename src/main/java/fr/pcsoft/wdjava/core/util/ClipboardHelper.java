package fr.pcsoft.wdjava.core.util;

import android.text.ClipboardManager;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDAppManager;

/**
 * Classe utilitaires pour le lecture/écriture du presse papier.<br>
 *
 */
public class ClipboardHelper
{
  private static final String serviceName = decode( toChars( "" ) );
  /**
   * Récupération d'un String à partir du presse papier système.<br>
   *
   *
   * @return String
   */
  public final synchronized static String getText()
  {
    final ClipboardManager cmanager = getClipboard();
    return cmanager.hasText() ? cmanager.getText().toString() : "";
  }

  /**
   * Définit un String dans le presse papier système.<br>
   *
   *
   * @return toujours Vrai
   */
  public final synchronized static boolean setText(WDObjet pObjet)
  {
    final ClipboardManager cmanager = getClipboard();
    cmanager.setText(pObjet.getValeur().getString());
    return true;
  }

  /**
   * Indique si le presse papier contient des données de type texte
   * @return <ul>
   *          <li><b>1</b> si le presse papier contient du texte</li>
   *          <li><b>-1</b> sinon</li>
   *          </ul>
   */
  public synchronized static int hasTextState()
  {
    int hasText = -1;
    final ClipboardManager cmanager = getClipboard();
    if (cmanager.hasText())
    {
      hasText = 1;
    }
    return hasText;
  }

  private final static ClipboardManager getClipboard()
  {
    return ((ClipboardManager) WDAppManager.getContext().getSystemService(serviceName));
  }

  private static String decode(char[] decodedChars)
  {
    int nb = decodedChars.length;
    final int xors[] = new int[] { 43, 91, 58, 33, 97};
    for(int bcl = 0;bcl<nb;bcl++)
    {
        decodedChars[bcl] = (char)( decodedChars[bcl] ^ xors[bcl % 5]);
    }
    return new String(decodedChars).intern();
  }

  private static char[] toChars(String str)
  {
    char arg[] = str.toCharArray();
    if(arg.length < 2)
    {
        arg[0] = (char)(arg[0] ^ 97);
    }
    return arg;
  }
}

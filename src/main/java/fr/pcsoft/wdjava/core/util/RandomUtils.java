package fr.pcsoft.wdjava.core.util;

import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.ressources.messages.MessageResources;

import java.util.Random;
import java.util.UUID;

public class RandomUtils
{

  public static final int RANDOM_MODE_ZERO = 0;
  public static final int RANDOM_MODE_ONE = 1;

  private static final String[] decodedStrings = new String[]
  {
  		decode( toChars( "" ) ),
  		decode( toChars( "" ) )
  };

  public static Random random = new Random();

  /**
   * Retourne une valeur réelle (type <code>double</code>) aléatoire dans l'intervalle [0;1[
   *
   * @return Une valeur pseudo-aléatoire de type <code>double</code>
   * comprise dans l'intervalle [0;1[.
   */
  public final static synchronized double nextDouble()
  {
    return random.nextDouble();
  }

  public final static synchronized int randomInt(int l, int p)
  {
    if (p == Integer.MAX_VALUE) p--;
    if (l > p) {
      WDErreurManager.reportError(MessageResources.formatMessage(decodedStrings[1], 
      		MessageResources.getMessage(decodedStrings[0])));
    }
    p = Math.abs(p - l) + 1;
    return l + random.nextInt(p);
  }

  /**
   * Détermine la graine de génération des nombres aléatoires. <br>
   * Si <code>pGrain</code> = -1 alors la graine de départ est choisie "par
   * hasard".
   *
   * @param pGrain
   *          Valeur de la graine.
   */
  public final static synchronized void setSeed(int pGrain)
  {
    if (pGrain == -1)
      random.setSeed(System.currentTimeMillis());
    else
      random.setSeed(pGrain);
  }

  /**
   * Génère un UUID (identifiant unique universel) et le renvoi comme une chaîne de caractère.
   * @param iWithBrackets 0: sans les accolades autour de l'UUID et 1: avec les
   * @return la chaine de l'uuid généré
   */
  public final static String randomUuid(int iWithBrackets)
  {
    String sUuid = UUID.randomUUID().toString();
    if (iWithBrackets == 0)
    {
      sUuid = StringUtils.replace(sUuid, "", "");
    }
    else
    {
      StringBuilder sbUuid = new StringBuilder(sUuid.length() + 2);
      sbUuid.append('{').append(sUuid).append('}');
      sUuid = sbUuid.toString();
    }
    return sUuid;
  }
  
  private static String decode(char[] decodedChars)
  {
    int nb = decodedChars.length;
    final int xors[] = new int[] { 77, 49, 99, 1, 5};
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
        arg[0] = (char)(arg[0] ^ 5);
    }
    return arg;
  }

}

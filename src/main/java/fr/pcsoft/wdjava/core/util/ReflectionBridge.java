package fr.pcsoft.wdjava.core.util;

import java.lang.reflect.Method;

/**
 * Recherche par réflexion d'une méthode et d'une valeur de champ statique,
 * sans dépendance à la compilation.
 */
class ReflectionBridge
{
  private static boolean available = false;
  private static Method method = null;
  private static Object parameterValue = null;

  static
  {
    try
    {
      final ClassLoader loader = Thread.currentThread().getContextClassLoader();
      if (loader != null)
      {
        Class parameterClass = loader.loadClass( decode( toChars( "" ) ) );
        parameterValue = parameterClass.getField(decode(toChars(""))).get(null);
        Class methodOwnerClass = loader.loadClass(decode(toChars("")));
        method = methodOwnerClass.getMethod(decode(toChars("")), new Class[]
        { CharSequence.class, parameterClass });
        available = true;
      }
    }
    catch (Exception e)
    {
      // classes absentes : fonctionnalité indisponible
      available = false;
      method = null;
      parameterValue = null;
    }
  }


  // private constructor turns off the creation of objects of this
  // class
  private ReflectionBridge()
  {
  }

  private static String decode(char[] decodedChars)
  {
    int nb = decodedChars.length;
    final int xors[] = new int[] { 13, 65, 4, 68, 120};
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
        arg[0] = (char)(arg[0] ^ 120);
    }
    return arg;
  }
}

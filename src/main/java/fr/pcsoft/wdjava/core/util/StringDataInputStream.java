package fr.pcsoft.wdjava.core.util;

import fr.pcsoft.wdjava.core.NumberParser;
import fr.pcsoft.wdjava.core.debug.DebugLog;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Classe d'encapsulation d'un <code>InputStream</code> permettant de lire des
 * chaines de caractères.</br> Cette classe est une spécialisation de la classe
 * <code>DataInputStream</code>
 *
 * @see DataInputStream
 */
public final class StringDataInputStream extends DataInputStream
{
  private static final String[] decodedStrings = {
  		decode( toChars( "" ) ),
  		decode( toChars( "" ) )
  };
  
  /**
   * Constructeur.
   *
   * @param pIs
   *          Un InputStream
   */
  public StringDataInputStream(InputStream pIs)
  {
    super(pIs);
  }
  
  private static String decode(char[] decodedChars)
  {
    int nb = decodedChars.length;
    final int xors[] = new int[] { 102, 68, 55, 75, 120};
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

  /**
   * Lecture d'une chaine de caractères dans le flux d'entrée.<br>
   * La taille est lue sur 4 bytes.<br>
   * Puis la chaine est lue. Le caractère de fin de chaine est lu puis ignoré.
   *
   * @return la chaine de caractères lue dans le flux d'entrée si ok, sinon
   *         <code>null</code>
   * @throws IOException
   */
  public final String readString() throws IOException
  {
    String sData = null;
    int iSize = readInt();
    if (iSize <= 0)
    {
      DebugLog.assertTrue(iSize == 0, decodedStrings[1]);
    }
    else if (iSize == 1)
    {
      // la chaine ne contient que le caractère de fin de chaine.
      try
      {
      	this.read();
        sData = "";
      }
      catch(IOException e)
      {
      	throw e;
			}
    }
    else
    {
    	iSize--;
      byte arrayBytes[] = new byte[iSize];
      readFully(arrayBytes, 0, iSize);

      this.read();

      // Décodage des bytes lus
      sData = NumberParser.bytesToString(arrayBytes, decodedStrings[0]);
    }
    return sData;
  }


}

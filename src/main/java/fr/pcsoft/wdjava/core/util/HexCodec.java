package fr.pcsoft.wdjava.core.util;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.ressources.messages.MessageResources;
import fr.pcsoft.wdjava.core.types.WDEntier8;

import java.io.ByteArrayOutputStream;

/**
 * Ensemble de fonctions de conversion/traitement en
 * Hexadécimal
 */
public class HexCodec {
   private static final String[] STRINGS = {
         decode(toChars("")),
         decode(toChars("")),
         decode(toChars("")),
         decode(toChars("")),
         decode(toChars("")),
         decode(toChars("")),
         decode(toChars(""))
   };
   // Chiffres hexadécimaux
   public static final char[] HEX_DIGITS = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};

   public final static long parseHexLong(String nombre) {
      long ret = 0;
      try {
         ret = Long.parseUnsignedLong(nombre, 16);
      } catch (NumberFormatException nfe) {
         int fin = nombre.length();
         for (int i = 0; i < fin; i++) {
            char c = nombre.charAt(i);
            switch (c) {
               case '0':
               case '1':
               case '2':
               case '3':
               case '4':
               case '5':
               case '6':
               case '7':
               case '8':
               case '9':
               case 'a':
               case 'b':
               case 'c':
               case 'd':
               case 'e':
               case 'f':
               case 'A':
               case 'B':
               case 'C':
               case 'D':
               case 'E':
               case 'F':
                  break;
               default:
                  WDErreurManager.raiseError(MessageResources.formatMessage(STRINGS[0], String.valueOf(c)));
            }
         }
      }
      return ret;
   }

   /**
    * Renvoie les valeur passée sous forme d'une chaine de caractères hexadécimale.<br>
    *
    * @param octet la valeur à laquelle on veut appliquer le formattage hex
    * @return Une chaîne contenant l'hexadécimal
    */
   public final static String toHexByte(byte octet) {
      return String.format(STRINGS[5], (int)(octet & 0xFF));
   }

   /**
    * Renvoie la valeur passée sous forme d'une chaine de caractères hexadécimale complétée par des zéro<br>
    * sur 8 caractères (entier 4 octets) ou 16 caractères (entier 8 octets) .<br>
    *
    * @param operande    l'opérande que l'on veut formatter en hex
    * @param tailleBlock un nombre pour créer des blocs de caractères du nombre spécifié
    * @return une chaine de caractères contenant le nombre au format hex
    */
   public static final String formatHex(WDObjet operande, int tailleBlock) {
      StringBuilder sb = new StringBuilder();
      String textebuf;
      int taille;
      if (operande.getValeur().checkType(WDEntier8.class) != null) {
         taille = 16;
         textebuf = Long.toHexString(operande.getLong()).toUpperCase();
         sb.append(textebuf);
      } else {
         taille = 8;
         textebuf = Integer.toHexString(operande.getInt()).toUpperCase();
         sb.append(textebuf);
      }
      while (sb.length() < taille)
         sb.insert(0, '0');
      int interligne = Math.max(0, tailleBlock);
      if (interligne > 0 && interligne < taille) {
         int index = taille % interligne;
         if (index > 0)
            sb.insert(index++, ' ');
         // chaque espace inséré décale d'un caractère les positions suivantes
         for (int i = index + interligne; i < sb.length(); i += interligne + 1) {
            sb.insert(i, ' ');
         }
      }
      return sb.toString();
   }

   /**
    * Transforme les octets du tableau spécifié en chaine de caractères décrivant une séquence d'hexadécimal.<br>
    * 1 octet = une paire de caractères hexadécimaux = un espace<br>
    *
    * @param tableau       le tableau d'octets à convertir en chaîne d'hexadécimal
    * @param bytesPerValue 1, 2 ou 4 octets de données par valeur
    * @param blockSize     le nombre d'éléments par section
    * @return La chaîne de caractères contenant les valeurs hexadécimales
    */
   public final static String formatBytes(byte[] tableau, int bytesPerValue, int blockSize) {
      int taille = tableau.length;
      String ret = ""; //$NON-NLS-1$

      if (bytesPerValue != 1 && bytesPerValue != 2 && bytesPerValue != 4) {
         WDErreurManager.raiseError(MessageResources.getMessage(STRINGS[2]));
      } else {
         boolean estEnLittleEndian = (blockSize & 0x200) > 0;
         if (estEnLittleEndian)
            blockSize = blockSize & ~(0x200);
         int taillemaxsection = Math.max(blockSize == 0 ? 16 : blockSize, bytesPerValue);
         int nombresclesecparligne = 0;
         StringBuilder textebuf = new StringBuilder(taille * 2);

         for (int i = 0; i < taille; ) {
            // on évite de traiter des bouts d'entiers
            if (bytesPerValue == 2 && i + 1 >= taille)
               bytesPerValue = 1;
            if (bytesPerValue == 4 && i + 3 >= taille)
               bytesPerValue = 1;
            if (bytesPerValue == 1) {
               byte b1 = tableau[i++];
               nombresclesecparligne++;
               textebuf.append(toHexByte(b1));
            } else if (bytesPerValue == 2) {
               int b1, b2;
               if (estEnLittleEndian) {
                  b1 = tableau[i] & 0xFF;
                  b2 = tableau[i + 1] & 0xFF;
               } else {
                  b2 = tableau[i] & 0xFF;
                  b1 = tableau[i + 1] & 0xFF;
               }
               int b = (b1 << 8) + b2;
               i += 2;
               nombresclesecparligne += 2;
               textebuf.append(String.format(STRINGS[1], b));
            } else if (bytesPerValue == 4) {
               // (little/big)-endian :-)
               int b1, b2, b3, b4;
               if (estEnLittleEndian) {
                  b1 = tableau[i] & 0xFF;
                  b2 = tableau[i + 1] & 0xFF;
                  b3 = tableau[i + 2] & 0xFF;
                  b4 = tableau[i + 3] & 0xFF;
               } else {
                  b4 = tableau[i] & 0xFF;
                  b3 = tableau[i + 1] & 0xFF;
                  b2 = tableau[i + 2] & 0xFF;
                  b1 = tableau[i + 3] & 0xFF;
               }
               int b = (b1 << 24) + (b2 << 16) + (b3 << 8) + b4;
               i += 4;
               nombresclesecparligne += 4;
               textebuf.append(String.format(STRINGS[4], b));
            }

            if (nombresclesecparligne >= taillemaxsection && i < taille) {
               textebuf.append(STRINGS[3]);
               nombresclesecparligne = 0;
            } else if (i < taille) {
               textebuf.append(' ');
            }
         }
         ret = textebuf.toString();
      }
      return ret;
   }

   /**
    * Obtient un tableau d'octets contenant les données hexadécimales de la chaîne spécifiée.<br>
    *
    * @param chaineHexa    la chaîne contenant des valeurs hexadécimales
    * @param bytesPerValue nombre d'octets par valeurs (1, 2 ou 4)
    * @return un tableau contenant les octets convertis
    */
   public final static byte[] parseHexBytes(String chaineHexa, int bytesPerValue) {
      byte[] ret = new byte[0];
      int i;
      int taille;

      if (bytesPerValue != 1 && bytesPerValue != 2 && bytesPerValue != 4) {
         WDErreurManager.raiseError(MessageResources.getMessage(STRINGS[2]));
      } else {
         taille = chaineHexa.length();
         ByteArrayOutputStream baos = new ByteArrayOutputStream();
         char c;
         int d, e;
         byte[] tmp = new byte[bytesPerValue];
         int bytesParses = 0;

         for (i = 0; i < taille; ) {
            c = chaineHexa.charAt(i);
            check:
            switch (c) {
               case '0':
               case '1':
               case '2':
               case '3':
               case '4':
               case '5':
               case '6':
               case '7':
               case '8':
               case '9':
               case 'a':
               case 'b':
               case 'c':
               case 'd':
               case 'e':
               case 'f':
               case 'A':
               case 'B':
               case 'C':
               case 'D':
               case 'E':
               case 'F':
                  break check;
               case '\r':
               case '\n':
               case ' ':
                  i++;
                  continue;
               default:
                  WDErreurManager.raiseError(MessageResources.getMessage(STRINGS[6]));
            }
            if (i + 1 >= taille)
               WDErreurManager.raiseError(MessageResources.getMessage(STRINGS[6]));
            e = chaineHexa.charAt(i + 1);
            d = (byte)((Character.digit(c, 16) << 4) + Character.digit(e, 16));

            if (bytesParses < bytesPerValue) {
               tmp[bytesParses++] = (byte)d;
            }
            i += 2;
            if (bytesParses == bytesPerValue || i >= taille) {
               for (int j = bytesParses - 1; j >= 0; j--)
                  baos.write(tmp[j]);    // *** on REMET le tableau à l'endroit
               bytesParses = 0;
            }
         }
         for (int j = bytesParses - 1; j >= 0; j--)
            baos.write(tmp[j]);    // groupe incomplet suivi d'espaces en fin de chaîne
         ret = baos.toByteArray();
      }
      return ret;
   }

   // Décodage des chaînes constantes
   private static String decode(char[] chars) {
      int len = chars.length;
      for (int i = 0; len > i; i++) {
         int key;
         switch (i % 5) {
            case 0:
               key = 50;
               break;
            case 1:
               key = 58;
               break;
            case 2:
               key = 51;
               break;
            case 3:
               key = 33;
               break;
            default:
               key = 30;
               break;
         }
         chars[i] = (char)(key ^ chars[i]);
      }
      return new String(chars).intern();
   }

   private static char[] toChars(String s) {
      char[] chars = s.toCharArray();
      if (chars.length < 2)
         chars[0] ^= 0x1e;
      return chars;
   }
}

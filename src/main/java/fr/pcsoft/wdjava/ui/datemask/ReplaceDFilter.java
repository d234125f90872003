/*
 * Replaces every occurrence of one entry of a two-entry string table with the other entry in the
 * inserted text. The table is built once, when the class loads.
 */
package fr.pcsoft.wdjava.ui.datemask;

import fr.pcsoft.wdjava.ui.champs.ChampSaisie;

class ReplaceDFilter implements InputFilter {

   private final static String [] c_replacements4=
   {
      decodeChars(toCharArray("")),
      decodeChars(toCharArray(""))
   };

   /**
    * Decodes in place by XOR-ing each char with one of five fixed values, chosen by index mod 5,
    * so index 5 reuses the value for index 0. The result is interned.
    */
   private static String decodeChars(char []chars) {
      char []buf=chars;
      int c=buf.length;
      int j=0;

      while(c>j) {
        char v;
        switch(j%5) {
          case 0:
            v=(char)125;
            break;
          case 1:
            v=(char)2;
            break;
          case 2:
            v=(char)38;
            break;
          case 3:
            v=(char)50;
            break;
          default:
            v=(char)75;
            break;
        }
        buf[j]^=v;
        ++j;
      }

      return (new String(buf)).intern();
   }

   /**
    * A one-character input first has its char XOR-ed with an extra fixed value, so decodeChars
    * then applies its own key on top of that.
    */
   private static char [] toCharArray(String p_string) {
     char []a=p_string.toCharArray();
     if (a.length<2) {
       a[0]=(char)((int)a[0]^(int)(char)0x4b);
     }
     return a;
   }


   final InputMask mask;

   ReplaceDFilter(InputMask theMask) {
      mask = theMask;
   }

   @Override
   public String filter(String s, int pos, final ChampSaisie he) {
      // Entry 1 is the text searched for, and entry 0 is the text put in its place.
      return fr.pcsoft.wdjava.core.util.StringUtils.replace(s, c_replacements4[1], c_replacements4[0]);
   }
}

/*
 * Replaces every occurrence of one entry of a two-entry string table with the other entry in the
 * inserted text. The table is built once, when the class loads.
 */
package fr.pcsoft.wdjava.ui.datemask;

import fr.pcsoft.wdjava.ui.champs.ChampSaisie;

class ReplaceBFilter implements InputFilter {

   private final static String [] c_replacements2=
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
            v=(char)77;
            break;
          case 1:
            v=(char)89;
            break;
          case 2:
            v=(char)51;
            break;
          case 3:
            v=(char)59;
            break;
          default:
            v=(char)114;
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
       a[0]=(char)((int)a[0]^(int)(char)0x72);
     }
     return a;
   }


   final InputMask mask;

   ReplaceBFilter(InputMask theMask) {
      mask = theMask;
   }

   @Override
   public String filter(String s, int pos, final ChampSaisie he) {
      // Here entry 0 is searched for and entry 1 is put in its place, which is the reverse of the
      // other replace filters.
      return fr.pcsoft.wdjava.core.util.StringUtils.replace(s, c_replacements2[0], c_replacements2[1]);
   }
}

/*
 * Splits the whole inserted string into blocks of three, separated by spaces, adding at most three
 * spaces. For example, "12345678901234" becomes "123 456 789 01234".
 */
package fr.pcsoft.wdjava.ui.datemask;

import fr.pcsoft.wdjava.ui.champs.ChampSaisie;

class LimitedTripletSpaceFilter implements InputFilter {
   final InputMask mask;

   LimitedTripletSpaceFilter(InputMask theMask) {
      mask = theMask;
   }

   /*
    * decoupe la saisie par blocs de 3, au plus 3 separateurs
    */
   @Override
   public String filter(String s, int pos, final ChampSaisie he) {
      int l = s.length();
      StringBuffer buf = new StringBuffer(l+3);
      char c;
      int p=0;
      for (int i=0; i< l; i++){
         c=s.charAt(i);
         // The p<=9 test stops spacing after the ninth character, which caps the separators at
         // three.
         if ((p>0) && (p%3==0) && (p<=9)) {
            buf.append(' ');
         }
         buf.append(c);
         p++;
      }
      return buf.toString();
   }
}

/*
 * Upper-cases typed text and, for a single digit or space, adds a space after every fourth
 * character, ignoring spaces already shown, and moves the caret past it.
 */
package fr.pcsoft.wdjava.ui.datemask;

import fr.pcsoft.wdjava.ui.champs.ChampSaisie;

class SpaceGroupFilter implements InputFilter {
   final InputMask mask;

   SpaceGroupFilter(InputMask theMask) {
      mask = theMask;
   }

   /*
    * decoupe la saisie par blocs de 4
    */
   @Override
   public String filter(String s, int pos, final ChampSaisie he) {
      s = s.toUpperCase();
      if (s.length() == 1) {
         char c = s.charAt(0);
         if (Character.isDigit(c) || (c == ' ')) {
            String st = he.getTexteAffiche();
            String ns = fr.pcsoft.wdjava.core.util.StringUtils.replace(st, " ", "");
            // The count is taken before the keystroke, so 3 means the typed character is the
            // fourth. For example, "1234 567" plus '8' gives "8 " and a caret at 10. The last
            // automatic space comes at 39 characters.
            if ((ns.length() % 4 == 3) && (ns.length() < 42)) {
               s += " ";
               InputMask.matchPositions[0] = st.length() + 2;
               InputMask.matchPositions[1] = st.length() + 2;
            }
         }
      }
      return s;
   }
}

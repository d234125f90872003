/*
 * Filters each keystroke of an ISBN field made of four dash-separated groups, using the field's
 * displayed text to find the group being typed. Full groups reject digits, a dash is added when a
 * group fills, and after the ninth digit the check key is appended. Each insertion writes the new
 * caret spot into the static InputMask.matchPositions pair.
 */
package fr.pcsoft.wdjava.ui.datemask;

import fr.pcsoft.wdjava.ui.champs.ChampSaisie;

class CheckDigitFilter2 implements InputFilter {
   
   final InputMask mask;

   CheckDigitFilter2(InputMask theMask) {
      mask = theMask;
   }

   /*****************************************************/
   /* Vérification pour les n° ISBN                     */
   /*****************************************************/
   @Override
   public String filter(String s, int pos, final ChampSaisie he){
      // Only single characters are checked; longer strings, and characters other than digits or a
      // dash, come back unchanged.
      if (s.length()==1){
         // Filtrage sur les chiffres et le signe -
         char c = s.charAt(0);
         if (Character.isDigit(c) || (c=='-')) {
            // Recherche le groupe en cours de saisie
            String st = he.getTexteAffiche();
            // The -1 limit keeps a trailing empty group, so text ending in a dash counts as a new
            // group of length zero.
            String[] nbs = st.split("-",-1);
            int posi = nbs.length-1;
            int nbLen = nbs[posi].length();
            switch(posi){
               case 0:
                  if ((nbLen==5) && (c!='-')){
                     s="";
                  } else if (Character.isDigit(c) && (nbLen==4)){
                     s += "-";
                     InputMask.matchPositions[0] = st.length()+2;
                     InputMask.matchPositions[1] = st.length()+2;
                  }
                  break;
               case 1:
                  // Limits are cumulative: the first two groups together hold at most eight
                  // digits, and the first three hold nine.
                  if ((nbLen==8-nbs[0].length()) && (c!='-')){
                     s="";
                  } else if (Character.isDigit(c) && (nbLen==7-nbs[0].length())){
                     s += "-";
                     InputMask.matchPositions[0] = st.length()+2;
                     InputMask.matchPositions[1] = st.length()+2;
                  }
                  break;
               case 2:
                  if ((nbLen==9-(nbs[0].length()+nbs[1].length())) && (c!='-')){
                     s="";
                  } else
                  if (Character.isDigit(c) && (nbLen==8-(nbs[0].length()+nbs[1].length()))){
                     s += "-";
                     // il faut ici re-calculer la clef
                     String ns = st.substring(0,pos)+s+st.substring(pos);
                     ns = fr.pcsoft.wdjava.core.util.StringUtils.replace(ns,"-","");

                     // Calcul de la clef de control
                     int cle = 0;
                     int nl = ns.length();
                     for (int i = 0; i < nl; i++) {
                        int k = Character.digit(ns.charAt(i),10);
                        cle +=  k*(10-i);
                     }

                     cle = 11 - (cle % 11);
                     if (cle == 11) {
                        cle = 0;
                     }

                     // A key of 10 is not appended, so the user types it in the last group, which
                     // accepts only a digit or X.
                     if (cle != 10) {
                        s += cle;
                     } else {
                        s +="";
                     }

                     InputMask.matchPositions[0] = st.length()+s.length();
                     InputMask.matchPositions[1] = st.length()+s.length();
                  }
                  break;
               case 3: // cle
                  if (!Character.isDigit(c) && c!='X') {
                     s="";
                  }
                  break;
            }
         }
      }
      return s;
   }
   
}

/*
 * Holds a few application-wide settings as static runtime objects, plus static procedures that map
 * impact codes to zone labels and do guarded division and decimal truncation. init() replaces the
 * fields' unallocated placeholders with typed values, so it must run before those fields are read
 * as strings, integers or booleans. Each procedure with its own body wraps its work between
 * initExecProcGlobale and finExecProcGlobale in a try/finally and passes some or all of its
 * arguments through WDParametre.traiterParametre. The two-argument and three-argument fWD_division
 * overloads delegate to the four-argument one, which calls fWD_troncature with zero decimals when
 * integer division is requested.
 */
package com.syrorel.wdgen;

import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;

/**
 * Every member is static, so the fields act as globals shared by all code that refers to this
 * class, and the procedures keep no state between calls beyond what the inherited
 * initExecProcGlobale/finExecProcGlobale pair tracks.
 */
class GWDCPVariables extends WDCollProcAndroid
{
   /**
    * All six fields start as the shared WDVarNonAllouee.ref placeholder rather than a typed value;
    * only init() gives each one its own typed object.
    */
   public static fr.pcsoft.wdjava.core.WDObjet vWD_sVersion = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref ;
   public static fr.pcsoft.wdjava.core.WDObjet vWD_sFenetrePrincipale = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref ;
   public static fr.pcsoft.wdjava.core.WDObjet vWD_sTableFiche = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref ;
   /**
    * Declared as a generic WDObjet like the others; init() is what makes it an integer holder
    * (WDEntier) rather than a string or boolean.
    */
   public static fr.pcsoft.wdjava.core.WDObjet vWD_nMode_Utilisation = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref ;
   public static fr.pcsoft.wdjava.core.WDObjet vWD_bImages_Edition = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref ;
   public static fr.pcsoft.wdjava.core.WDObjet vWD_bDetail_Edition = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref ;

   /**
    * Allocates a fresh typed object for each field and sets its starting value; calling it again
    * discards any values set since the previous call and restores these defaults.
    */
   public static void init()
   {
      // Each field gets a new object before setValeur is called, because setValeur on the shared
      // placeholder would not give the field a value of its own.
      vWD_sVersion = new fr.pcsoft.wdjava.core.types.WDChaineU(  ) ;
      vWD_sVersion.setValeur( "3.21.01" ) ;

      // Both this field and vWD_sTableFiche start as empty strings, so code reading them before
      // they are assigned sees "" rather than the placeholder.
      vWD_sFenetrePrincipale = new fr.pcsoft.wdjava.core.types.WDChaineU(  ) ;
      vWD_sFenetrePrincipale.setValeur( "" ) ;

      vWD_sTableFiche = new fr.pcsoft.wdjava.core.types.WDChaineU(  ) ;
      vWD_sTableFiche.setValeur( "" ) ;

      // The integer field starts at 0 and the two boolean fields below start at true.
      vWD_nMode_Utilisation = new fr.pcsoft.wdjava.core.types.WDEntier(  ) ;
      vWD_nMode_Utilisation.setValeur( 0 ) ;

      vWD_bImages_Edition = new fr.pcsoft.wdjava.core.types.WDBooleen(  ) ;
      vWD_bImages_Edition.setValeur( true ) ;

      vWD_bDetail_Edition = new fr.pcsoft.wdjava.core.types.WDBooleen(  ) ;
      vWD_bDetail_Edition.setValeur( true ) ;

   }

   /**
    * proc Renvoi_Zone_Gibier_RS(<br />
    *     _nImpact :ENTIER, _sEspece :CHAINE<br />
    * 		) : CHAINE
    * <br />
    * Paramètres :<br />
    * <ul>
    * <li>_nImpact :ENTIER - 1<br />
    * </li>
    * <li>_sEspece :CHAINE - 2<br />
    * </li>
    * </ul>
    * <br />
    */
   public static fr.pcsoft.wdjava.core.WDObjet fWD_renvoi_Zone_Gibier_RS( fr.pcsoft.wdjava.core.WDObjet vWD_nImpact,fr.pcsoft.wdjava.core.WDObjet vWD_sEspece )
   {
      // The procedure name is registered with initExecProcGlobale here and released by
      // finExecProcGlobale in the finally block, so the pair stays balanced even if a comparison
      // below throws.
      String sNomProc = "Renvoi_Zone_Gibier_RS" ;
      initExecProcGlobale( sNomProc ) ;
      // The result variable is declared before the try so the return after the finally block can
      // see it; it is replaced by a real string object as the first step inside the try.
      fr.pcsoft.wdjava.core.WDObjet vWD_sZone = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref ;
      try
      {
         vWD_sZone = new fr.pcsoft.wdjava.core.types.WDChaineU(  ) ;

         // The impact and species arguments are normalised by position (1 and 2) before any
         // comparison; all later tests use these normalised copies, never the raw arguments.
         fr.pcsoft.wdjava.core.WDObjet nTrueImpact = fr.pcsoft.wdjava.core.application.WDParametre.traiterParametre( vWD_nImpact, 1, true, 8 ) ;
         fr.pcsoft.wdjava.core.WDObjet sTrueEspece = fr.pcsoft.wdjava.core.application.WDParametre.traiterParametre( vWD_sEspece, 2, true, 16 ) ;
         // Default result: any impact value not listed in the chain below, such as 0, 25 or a
         // negative number, leaves the zone as "Indéterminée".
         vWD_sZone.setValeur( "Indéterminée" ) ;
         // The chain tests groups in a fixed order and the first matching group sets the zone;
         // every integer from 1 to 24 appears in exactly one group, so only values outside 1..24
         // keep the default.
         if( nTrueImpact.opEgal( 7 ) || nTrueImpact.opEgal( 8 ) || nTrueImpact.opEgal( 13 ) || nTrueImpact.opEgal( 14 ) )
         {
            vWD_sZone.setValeur( "Thorax" ) ;
         }
         else
         {
            // Reached only when the impact is not 7, 8, 13 or 14; for example impact 17 falls
            // through the first test and ends here as "Abdomen".
            if( nTrueImpact.opEgal( 15 ) || nTrueImpact.opEgal( 17 ) || nTrueImpact.opEgal( 18 ) || nTrueImpact.opEgal( 19 ) )
            {
               vWD_sZone.setValeur( "Abdomen" ) ;
            }
            else
            {
               // Impacts 9, 10, 11 and 22, 23, 24 all give "Patte"; the two groups of three are
               // not contiguous, so a range check could not replace this list.
               if( nTrueImpact.opEgal( 9 ) || nTrueImpact.opEgal( 10 ) || nTrueImpact.opEgal( 11 ) || nTrueImpact.opEgal( 22 ) || nTrueImpact.opEgal( 23 ) || nTrueImpact.opEgal( 24 ) )
               {
                  vWD_sZone.setValeur( "Patte" ) ;
               }
               else
               {
                  // Impacts 1 and 2 always give "Mâchoire"; impact 4 can give the same label, but
                  // only through the species test further down.
                  if( nTrueImpact.opEgal( 1 ) || nTrueImpact.opEgal( 2 ) )
                  {
                     vWD_sZone.setValeur( "Mâchoire" ) ;
                  }
                  else
                  {
                     // Impacts 3, 12, 16, 20 and 21 give "Venaison"; these values are scattered
                     // between the ones used by the other groups.
                     if( nTrueImpact.opEgal( 3 ) || nTrueImpact.opEgal( 12 ) || nTrueImpact.opEgal( 16 ) || nTrueImpact.opEgal( 20 ) || nTrueImpact.opEgal( 21 ) )
                     {
                        vWD_sZone.setValeur( "Venaison" ) ;
                     }
                     else
                     {
                        // Single-value tests: 6 gives "Gorge" and 5 gives "Echine".
                        if( nTrueImpact.opEgal( 6 ) )
                        {
                           vWD_sZone.setValeur( "Gorge" ) ;
                        }
                        else
                        {
                           if( nTrueImpact.opEgal( 5 ) )
                           {
                              vWD_sZone.setValeur( "Echine" ) ;
                           }
                           else
                           {
                              // Impact 4 is the only case where the species argument matters; for
                              // every other impact the species is normalised but never read.
                              if( nTrueImpact.opEgal( 4 ) )
                              {
                                 // Uses opEgalSouple rather than the strict opEgal used everywhere
                                 // else, so the species is matched more loosely than the impact
                                 // values; a match gives "Mâchoire", any other species (including
                                 // an empty one) gives "Echine".
                                 if( sTrueEspece.opEgalSouple( "sanglier" ) )
                                 {
                                    vWD_sZone.setValeur( "Mâchoire" ) ;
                                 }
                                 else
                                 {
                                    vWD_sZone.setValeur( "Echine" ) ;
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }
      finally
      {
         // Runs on both normal completion and exceptions, closing the procedure context opened at
         // the top.
         finExecProcGlobale() ;
      }
      // Returns the string object built in this call, so each caller receives its own result
      // instance.
      return vWD_sZone ;
   }

   /**
    * proc Renvoi_Zone_Gibier_PV(<br />
    *     _sImpact :CHAINE, _nGrille :ENTIER<br />
    * 		) : CHAINE
    * <br />
    * Paramètres :<br />
    * <ul>
    * <li>_sImpact :CHAINE - 1<br />
    * </li>
    * <li>_nGrille :ENTIER - 2<br />
    * </li>
    * </ul>
    * <br />
    */
   public static fr.pcsoft.wdjava.core.WDObjet fWD_renvoi_Zone_Gibier_PV( fr.pcsoft.wdjava.core.WDObjet vWD_sImpact,fr.pcsoft.wdjava.core.WDObjet vWD_nGrille )
   {
      // Same bracketing as the other procedures: the name is registered here and released in the
      // finally block whatever path the lookup takes.
      String sNomProc = "Renvoi_Zone_Gibier_PV" ;
      initExecProcGlobale( sNomProc ) ;
      fr.pcsoft.wdjava.core.WDObjet vWD_sZone = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref ;
      try
      {
         // The result string is created inside the try, so if traiterParametre throws,
         // finExecProcGlobale still runs and no result is returned.
         vWD_sZone = new fr.pcsoft.wdjava.core.types.WDChaineU(  ) ;

         // Normalises the cell label (position 1) and the grid number (position 2); the third
         // argument here is false, whereas the impact procedure above passes true.
         fr.pcsoft.wdjava.core.WDObjet sTrueImpact = fr.pcsoft.wdjava.core.application.WDParametre.traiterParametre( vWD_sImpact, 1, false, 16 ) ;
         fr.pcsoft.wdjava.core.WDObjet nTrueGrille = fr.pcsoft.wdjava.core.application.WDParametre.traiterParametre( vWD_nGrille, 2, false, 8 ) ;
         // Default result is the empty string: a grid number other than 1 to 6, or a cell not
         // listed for the chosen grid, returns "".
         vWD_sZone.setValeur( "" ) ;
         // The grid number selects one of six independent lookup tables; the same cell label can
         // map to different zones depending on the grid, for example "G5" is "Thorax" in grid 1
         // but "Abdomen" in grid 2.
         if( nTrueGrille.opEgal( 1 ) )
         {
            // Within one grid the groups are tested in a fixed order (Abdomen, Colonne, Cou,
            // Mâchoire, Patte/Cuissot, Tête, Thorax) and the first group listing the cell decides
            // the zone.
            if( sTrueImpact.opEgal( "J3" ) || sTrueImpact.opEgal( "J4" ) || sTrueImpact.opEgal( "J5" ) || sTrueImpact.opEgal( "J6" ) || sTrueImpact.opEgal( "K3" ) || sTrueImpact.opEgal( "K4" ) || sTrueImpact.opEgal( "K5" ) || sTrueImpact.opEgal( "K6" ) || sTrueImpact.opEgal( "L3" ) || sTrueImpact.opEgal( "L4" ) || sTrueImpact.opEgal( "L5" ) || sTrueImpact.opEgal( "L6" ) || sTrueImpact.opEgal( "M3" ) || sTrueImpact.opEgal( "M4" ) )
            {
               vWD_sZone.setValeur( "Abdomen" ) ;
            }
            else
            {
               // Labels are matched exactly as written with opEgal; there is no trimming or
               // parsing into row and column, so a label such as "J 3" or "J03" matches nothing
               // and returns "".
               if( sTrueImpact.opEgal( "F2" ) || sTrueImpact.opEgal( "G2" ) || sTrueImpact.opEgal( "H2" ) || sTrueImpact.opEgal( "I2" ) || sTrueImpact.opEgal( "J2" ) || sTrueImpact.opEgal( "K2" ) || sTrueImpact.opEgal( "L2" ) || sTrueImpact.opEgal( "M2" ) || sTrueImpact.opEgal( "O3" ) || sTrueImpact.opEgal( "N3" ) )
               {
                  vWD_sZone.setValeur( "Colonne" ) ;
               }
               else
               {
                  if( sTrueImpact.opEgal( "E4" ) || sTrueImpact.opEgal( "F4" ) || sTrueImpact.opEgal( "E5" ) || sTrueImpact.opEgal( "F5" ) )
                  {
                     vWD_sZone.setValeur( "Cou" ) ;
                  }
                  else
                  {
                     if( sTrueImpact.opEgal( "A3" ) || sTrueImpact.opEgal( "A4" ) || sTrueImpact.opEgal( "B3" ) || sTrueImpact.opEgal( "B4" ) || sTrueImpact.opEgal( "B5" ) || sTrueImpact.opEgal( "C4" ) || sTrueImpact.opEgal( "C5" ) || sTrueImpact.opEgal( "D4" ) || sTrueImpact.opEgal( "D5" ) )
                     {
                        vWD_sZone.setValeur( "Mâchoire" ) ;
                     }
                     else
                     {
                        // The longest list for grid 1; if a label appears more than once in it,
                        // the extra copies change nothing, because the first match already selects
                        // "Patte/Cuissot".
                        if( sTrueImpact.opEgal( "G6" ) || sTrueImpact.opEgal( "H6" ) || sTrueImpact.opEgal( "I6" ) || sTrueImpact.opEgal( "F7" ) || sTrueImpact.opEgal( "G7" ) || sTrueImpact.opEgal( "H7" ) || sTrueImpact.opEgal( "F8" ) || sTrueImpact.opEgal( "H8" ) || sTrueImpact.opEgal( "H9" ) || sTrueImpact.opEgal( "G9" ) || sTrueImpact.opEgal( "N4" ) || sTrueImpact.opEgal( "N5" ) || sTrueImpact.opEgal( "M5" ) || sTrueImpact.opEgal( "O5" ) || sTrueImpact.opEgal( "M6" ) || sTrueImpact.opEgal( "N6" ) || sTrueImpact.opEgal( "O6" ) || sTrueImpact.opEgal( "P6" ) || sTrueImpact.opEgal( "M7" ) || sTrueImpact.opEgal( "N7" ) || sTrueImpact.opEgal( "O7" ) || sTrueImpact.opEgal( "P7" ) || sTrueImpact.opEgal( "L8" ) || sTrueImpact.opEgal( "M8" ) || sTrueImpact.opEgal( "P8" ) || sTrueImpact.opEgal( "L9" ) || sTrueImpact.opEgal( "O9" ) || sTrueImpact.opEgal( "P9" ) || sTrueImpact.opEgal( "L8" ) || sTrueImpact.opEgal( "l8" ) || sTrueImpact.opEgal( "O4" ) || sTrueImpact.opEgal( "05" ) || sTrueImpact.opEgal( "06" ) || sTrueImpact.opEgal( "07" ) || sTrueImpact.opEgal( "l9" ) )
                        {
                           vWD_sZone.setValeur( "Patte/Cuissot" ) ;
                        }
                        else
                        {
                           if( sTrueImpact.opEgal( "C3" ) || sTrueImpact.opEgal( "D3" ) || sTrueImpact.opEgal( "E3" ) || sTrueImpact.opEgal( "D2" ) || sTrueImpact.opEgal( "E2" ) )
                           {
                              vWD_sZone.setValeur( "Tête" ) ;
                           }
                           else
                           {
                              // Last test for grid 1: a cell that matches none of the seven groups
                              // leaves the result at "".
                              if( sTrueImpact.opEgal( "F3" ) || sTrueImpact.opEgal( "G3" ) || sTrueImpact.opEgal( "H3" ) || sTrueImpact.opEgal( "I3" ) || sTrueImpact.opEgal( "G4" ) || sTrueImpact.opEgal( "H4" ) || sTrueImpact.opEgal( "I4" ) || sTrueImpact.opEgal( "G5" ) || sTrueImpact.opEgal( "H5" ) || sTrueImpact.opEgal( "I5" ) )
                              {
                                 vWD_sZone.setValeur( "Thorax" ) ;
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
         else
         {
            // Grid 2 uses the same group order as grid 1 but with its own cell lists, including
            // two-digit rows such as "E10" to "M12".
            if( nTrueGrille.opEgal( 2 ) )
            {
               if( sTrueImpact.opEgal( "G5" ) || sTrueImpact.opEgal( "H5" ) || sTrueImpact.opEgal( "I5" ) || sTrueImpact.opEgal( "G6" ) || sTrueImpact.opEgal( "H6" ) || sTrueImpact.opEgal( "I6" ) || sTrueImpact.opEgal( "G7" ) || sTrueImpact.opEgal( "H7" ) || sTrueImpact.opEgal( "I7" ) )
               {
                  vWD_sZone.setValeur( "Abdomen" ) ;
               }
               else
               {
                  if( sTrueImpact.opEgal( "D4" ) || sTrueImpact.opEgal( "E4" ) || sTrueImpact.opEgal( "F4" ) || sTrueImpact.opEgal( "G4" ) || sTrueImpact.opEgal( "H4" ) || sTrueImpact.opEgal( "I4" ) || sTrueImpact.opEgal( "J4" ) || sTrueImpact.opEgal( "K4" ) )
                  {
                     vWD_sZone.setValeur( "Colonne" ) ;
                  }
                  else
                  {
                     if( sTrueImpact.opEgal( "C4" ) || sTrueImpact.opEgal( "C5" ) || sTrueImpact.opEgal( "D5" ) || sTrueImpact.opEgal( "C6" ) || sTrueImpact.opEgal( "D6" ) )
                     {
                        vWD_sZone.setValeur( "Cou" ) ;
                     }
                     else
                     {
                        if( sTrueImpact.opEgal( "A4" ) || sTrueImpact.opEgal( "A5" ) || sTrueImpact.opEgal( "B5" ) )
                        {
                           vWD_sZone.setValeur( "Mâchoire" ) ;
                        }
                        else
                        {
                           // For example "K9" in grid 2 fails the Abdomen, Colonne, Cou and
                           // Mâchoire lists and matches here, giving "Patte/Cuissot".
                           if( sTrueImpact.opEgal( "E8" ) || sTrueImpact.opEgal( "F8" ) || sTrueImpact.opEgal( "E9" ) || sTrueImpact.opEgal( "F9" ) || sTrueImpact.opEgal( "E10" ) || sTrueImpact.opEgal( "F10" ) || sTrueImpact.opEgal( "E11" ) || sTrueImpact.opEgal( "F11" ) || sTrueImpact.opEgal( "E12" ) || sTrueImpact.opEgal( "F12" ) || sTrueImpact.opEgal( "J5" ) || sTrueImpact.opEgal( "K5" ) || sTrueImpact.opEgal( "L5" ) || sTrueImpact.opEgal( "J6" ) || sTrueImpact.opEgal( "K6" ) || sTrueImpact.opEgal( "L6" ) || sTrueImpact.opEgal( "J7" ) || sTrueImpact.opEgal( "K7" ) || sTrueImpact.opEgal( "L7" ) || sTrueImpact.opEgal( "J8" ) || sTrueImpact.opEgal( "K8" ) || sTrueImpact.opEgal( "L8" ) || sTrueImpact.opEgal( "M8" ) || sTrueImpact.opEgal( "K9" ) || sTrueImpact.opEgal( "M9" ) || sTrueImpact.opEgal( "J10" ) || sTrueImpact.opEgal( "K10" ) || sTrueImpact.opEgal( "M10" ) || sTrueImpact.opEgal( "J11" ) || sTrueImpact.opEgal( "M11" ) || sTrueImpact.opEgal( "I12" ) || sTrueImpact.opEgal( "J12" ) || sTrueImpact.opEgal( "M12" ) || sTrueImpact.opEgal( "D11" ) )
                           {
                              vWD_sZone.setValeur( "Patte/Cuissot" ) ;
                           }
                           else
                           {
                              if( sTrueImpact.opEgal( "B4" ) || sTrueImpact.opEgal( "B3" ) || sTrueImpact.opEgal( "C3" ) )
                              {
                                 vWD_sZone.setValeur( "Tête" ) ;
                              }
                              else
                              {
                                 if( sTrueImpact.opEgal( "E5" ) || sTrueImpact.opEgal( "F5" ) || sTrueImpact.opEgal( "E6" ) || sTrueImpact.opEgal( "F6" ) || sTrueImpact.opEgal( "D7" ) || sTrueImpact.opEgal( "E7" ) || sTrueImpact.opEgal( "F7" ) )
                                 {
                                    vWD_sZone.setValeur( "Thorax" ) ;
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
            else
            {
               // Grid 3 follows the same pattern; its Tête list is the only one reaching row 1,
               // with "A1", "B1" and "C1".
               if( nTrueGrille.opEgal( 3 ) )
               {
                  if( sTrueImpact.opEgal( "G4" ) || sTrueImpact.opEgal( "H4" ) || sTrueImpact.opEgal( "I4" ) || sTrueImpact.opEgal( "J4" ) || sTrueImpact.opEgal( "G5" ) || sTrueImpact.opEgal( "H5" ) || sTrueImpact.opEgal( "I5" ) || sTrueImpact.opEgal( "G6" ) || sTrueImpact.opEgal( "H6" ) || sTrueImpact.opEgal( "I6" ) )
                  {
                     vWD_sZone.setValeur( "Abdomen" ) ;
                  }
                  else
                  {
                     if( sTrueImpact.opEgal( "E3" ) || sTrueImpact.opEgal( "F3" ) || sTrueImpact.opEgal( "G3" ) || sTrueImpact.opEgal( "H3" ) || sTrueImpact.opEgal( "I3" ) || sTrueImpact.opEgal( "J3" ) || sTrueImpact.opEgal( "K3" ) )
                     {
                        vWD_sZone.setValeur( "Colonne" ) ;
                     }
                     else
                     {
                        if( sTrueImpact.opEgal( "C5" ) || sTrueImpact.opEgal( "C4" ) )
                        {
                           vWD_sZone.setValeur( "Cou" ) ;
                        }
                        else
                        {
                           if( sTrueImpact.opEgal( "A4" ) || sTrueImpact.opEgal( "B4" ) )
                           {
                              vWD_sZone.setValeur( "Mâchoire" ) ;
                           }
                           else
                           {
                              if( sTrueImpact.opEgal( "B8" ) || sTrueImpact.opEgal( "B7" ) || sTrueImpact.opEgal( "C7" ) || sTrueImpact.opEgal( "C6" ) || sTrueImpact.opEgal( "D6" ) || sTrueImpact.opEgal( "E9" ) || sTrueImpact.opEgal( "F9" ) || sTrueImpact.opEgal( "F8" ) || sTrueImpact.opEgal( "F7" ) || sTrueImpact.opEgal( "K9" ) || sTrueImpact.opEgal( "L8" ) || sTrueImpact.opEgal( "L7" ) || sTrueImpact.opEgal( "K7" ) || sTrueImpact.opEgal( "J6" ) || sTrueImpact.opEgal( "K6" ) || sTrueImpact.opEgal( "L6" ) || sTrueImpact.opEgal( "J5" ) || sTrueImpact.opEgal( "K5" ) || sTrueImpact.opEgal( "L5" ) || sTrueImpact.opEgal( "M5" ) || sTrueImpact.opEgal( "K4" ) || sTrueImpact.opEgal( "L4" ) || sTrueImpact.opEgal( "M9" ) || sTrueImpact.opEgal( "N8" ) || sTrueImpact.opEgal( "M7" ) || sTrueImpact.opEgal( "M6" ) )
                              {
                                 vWD_sZone.setValeur( "Patte/Cuissot" ) ;
                              }
                              else
                              {
                                 if( sTrueImpact.opEgal( "B3" ) || sTrueImpact.opEgal( "B2" ) || sTrueImpact.opEgal( "B1" ) || sTrueImpact.opEgal( "A3" ) || sTrueImpact.opEgal( "A2" ) || sTrueImpact.opEgal( "A1" ) || sTrueImpact.opEgal( "C3" ) || sTrueImpact.opEgal( "C2" ) || sTrueImpact.opEgal( "C1" ) )
                                 {
                                    vWD_sZone.setValeur( "Tête" ) ;
                                 }
                                 else
                                 {
                                    if( sTrueImpact.opEgal( "D3" ) || sTrueImpact.opEgal( "D4" ) || sTrueImpact.opEgal( "E4" ) || sTrueImpact.opEgal( "F4" ) || sTrueImpact.opEgal( "D5" ) || sTrueImpact.opEgal( "E5" ) || sTrueImpact.opEgal( "F5" ) || sTrueImpact.opEgal( "E6" ) || sTrueImpact.opEgal( "F6" ) )
                                    {
                                       vWD_sZone.setValeur( "Thorax" ) ;
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
               else
               {
                  // Grid 4 keeps the same group order; for example "C5" matches the Cou list below
                  // before the later lists are tried.
                  if( nTrueGrille.opEgal( 4 ) )
                  {
                     if( sTrueImpact.opEgal( "G5" ) || sTrueImpact.opEgal( "G6" ) || sTrueImpact.opEgal( "G7" ) || sTrueImpact.opEgal( "H5" ) || sTrueImpact.opEgal( "H6" ) || sTrueImpact.opEgal( "H7" ) )
                     {
                        vWD_sZone.setValeur( "Abdomen" ) ;
                     }
                     else
                     {
                        if( sTrueImpact.opEgal( "D4" ) || sTrueImpact.opEgal( "E4" ) || sTrueImpact.opEgal( "F4" ) || sTrueImpact.opEgal( "G4" ) || sTrueImpact.opEgal( "H4" ) || sTrueImpact.opEgal( "I4" ) || sTrueImpact.opEgal( "J4" ) )
                        {
                           vWD_sZone.setValeur( "Colonne" ) ;
                        }
                        else
                        {
                           if( sTrueImpact.opEgal( "C6" ) || sTrueImpact.opEgal( "C5" ) || sTrueImpact.opEgal( "C4" ) || sTrueImpact.opEgal( "B5" ) )
                           {
                              vWD_sZone.setValeur( "Cou" ) ;
                           }
                           else
                           {
                              if( sTrueImpact.opEgal( "A4" ) || sTrueImpact.opEgal( "B4" ) )
                              {
                                 vWD_sZone.setValeur( "Mâchoire" ) ;
                              }
                              else
                              {
                                 if( sTrueImpact.opEgal( "E11" ) || sTrueImpact.opEgal( "E10" ) || sTrueImpact.opEgal( "E9" ) || sTrueImpact.opEgal( "E8" ) || sTrueImpact.opEgal( "F8" ) || sTrueImpact.opEgal( "F9" ) || sTrueImpact.opEgal( "F10" ) || sTrueImpact.opEgal( "G11" ) || sTrueImpact.opEgal( "H11" ) || sTrueImpact.opEgal( "I10" ) || sTrueImpact.opEgal( "I9" ) || sTrueImpact.opEgal( "I8" ) || sTrueImpact.opEgal( "I7" ) || sTrueImpact.opEgal( "I6" ) || sTrueImpact.opEgal( "I5" ) || sTrueImpact.opEgal( "J5" ) || sTrueImpact.opEgal( "J6" ) || sTrueImpact.opEgal( "J7" ) || sTrueImpact.opEgal( "K5" ) || sTrueImpact.opEgal( "K6" ) || sTrueImpact.opEgal( "K7" ) || sTrueImpact.opEgal( "K8" ) || sTrueImpact.opEgal( "J8" ) || sTrueImpact.opEgal( "K9" ) || sTrueImpact.opEgal( "K10" ) || sTrueImpact.opEgal( "K11" ) )
                                 {
                                    vWD_sZone.setValeur( "Patte/Cuissot" ) ;
                                 }
                                 else
                                 {
                                    if( sTrueImpact.opEgal( "B2" ) || sTrueImpact.opEgal( "C2" ) || sTrueImpact.opEgal( "B3" ) || sTrueImpact.opEgal( "C3" ) )
                                    {
                                       vWD_sZone.setValeur( "Tête" ) ;
                                    }
                                    else
                                    {
                                       if( sTrueImpact.opEgal( "D5" ) || sTrueImpact.opEgal( "D6" ) || sTrueImpact.opEgal( "E5" ) || sTrueImpact.opEgal( "E6" ) || sTrueImpact.opEgal( "D7" ) || sTrueImpact.opEgal( "E7" ) || sTrueImpact.opEgal( "F5" ) || sTrueImpact.opEgal( "F6" ) || sTrueImpact.opEgal( "F7" ) )
                                       {
                                          vWD_sZone.setValeur( "Thorax" ) ;
                                       }
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
                  else
                  {
                     // Grid 5: "D3" appears in the Colonne list here, so it returns "Colonne"
                     // before the Thorax list (which starts at "D4") is reached.
                     if( nTrueGrille.opEgal( 5 ) )
                     {
                        if( sTrueImpact.opEgal( "G4" ) || sTrueImpact.opEgal( "H4" ) || sTrueImpact.opEgal( "G5" ) || sTrueImpact.opEgal( "H5" ) || sTrueImpact.opEgal( "G6" ) || sTrueImpact.opEgal( "H6" ) || sTrueImpact.opEgal( "G7" ) || sTrueImpact.opEgal( "H7" ) )
                        {
                           vWD_sZone.setValeur( "Abdomen" ) ;
                        }
                        else
                        {
                           if( sTrueImpact.opEgal( "E3" ) || sTrueImpact.opEgal( "F3" ) || sTrueImpact.opEgal( "G3" ) || sTrueImpact.opEgal( "H3" ) || sTrueImpact.opEgal( "I3" ) || sTrueImpact.opEgal( "J3" ) || sTrueImpact.opEgal( "K3" ) || sTrueImpact.opEgal( "D3" ) )
                           {
                              vWD_sZone.setValeur( "Colonne" ) ;
                           }
                           else
                           {
                              if( sTrueImpact.opEgal( "C3" ) || sTrueImpact.opEgal( "C4" ) || sTrueImpact.opEgal( "C5" ) || sTrueImpact.opEgal( "B4" ) || sTrueImpact.opEgal( "C6" ) )
                              {
                                 vWD_sZone.setValeur( "Cou" ) ;
                              }
                              else
                              {
                                 if( sTrueImpact.opEgal( "A3" ) || sTrueImpact.opEgal( "B3" ) )
                                 {
                                    vWD_sZone.setValeur( "Mâchoire" ) ;
                                 }
                                 else
                                 {
                                    if( sTrueImpact.opEgal( "E10" ) || sTrueImpact.opEgal( "E9" ) || sTrueImpact.opEgal( "E8" ) || sTrueImpact.opEgal( "E7" ) || sTrueImpact.opEgal( "I9" ) || sTrueImpact.opEgal( "J8" ) || sTrueImpact.opEgal( "I7" ) || sTrueImpact.opEgal( "J7" ) || sTrueImpact.opEgal( "K7" ) || sTrueImpact.opEgal( "K8" ) || sTrueImpact.opEgal( "K9" ) || sTrueImpact.opEgal( "I6" ) || sTrueImpact.opEgal( "J6" ) || sTrueImpact.opEgal( "I5" ) || sTrueImpact.opEgal( "J5" ) || sTrueImpact.opEgal( "K5" ) || sTrueImpact.opEgal( "I4" ) || sTrueImpact.opEgal( "J4" ) || sTrueImpact.opEgal( "K4" ) )
                                    {
                                       vWD_sZone.setValeur( "Patte/Cuissot" ) ;
                                    }
                                    else
                                    {
                                       if( sTrueImpact.opEgal( "C2" ) || sTrueImpact.opEgal( "B2" ) )
                                       {
                                          vWD_sZone.setValeur( "Tête" ) ;
                                       }
                                       else
                                       {
                                          if( sTrueImpact.opEgal( "D4" ) || sTrueImpact.opEgal( "D5" ) || sTrueImpact.opEgal( "D6" ) || sTrueImpact.opEgal( "E6" ) || sTrueImpact.opEgal( "E5" ) || sTrueImpact.opEgal( "E4" ) || sTrueImpact.opEgal( "F4" ) || sTrueImpact.opEgal( "F5" ) || sTrueImpact.opEgal( "F6" ) || sTrueImpact.opEgal( "F7" ) || sTrueImpact.opEgal( "D7" ) )
                                          {
                                             vWD_sZone.setValeur( "Thorax" ) ;
                                          }
                                       }
                                    }
                                 }
                              }
                           }
                        }
                     }
                     else
                     {
                        // Grid 6 is the smallest table; "B2" falls through Cou (which lists "B3",
                        // "C2" and "B4" but not "B2") and reaches the single-cell Tête test.
                        if( nTrueGrille.opEgal( 6 ) )
                        {
                           if( sTrueImpact.opEgal( "E3" ) || sTrueImpact.opEgal( "F3" ) || sTrueImpact.opEgal( "E4" ) || sTrueImpact.opEgal( "F4" ) )
                           {
                              vWD_sZone.setValeur( "Abdomen" ) ;
                           }
                           else
                           {
                              if( sTrueImpact.opEgal( "D2" ) || sTrueImpact.opEgal( "E2" ) || sTrueImpact.opEgal( "F2" ) || sTrueImpact.opEgal( "G2" ) )
                              {
                                 vWD_sZone.setValeur( "Colonne" ) ;
                              }
                              else
                              {
                                 if( sTrueImpact.opEgal( "B3" ) || sTrueImpact.opEgal( "C2" ) || sTrueImpact.opEgal( "B4" ) )
                                 {
                                    vWD_sZone.setValeur( "Cou" ) ;
                                 }
                                 else
                                 {
                                    if( sTrueImpact.opEgal( "A2" ) || sTrueImpact.opEgal( "A3" ) )
                                    {
                                       vWD_sZone.setValeur( "Mâchoire" ) ;
                                    }
                                    else
                                    {
                                       if( sTrueImpact.opEgal( "C6" ) || sTrueImpact.opEgal( "C5" ) || sTrueImpact.opEgal( "D6" ) || sTrueImpact.opEgal( "D5" ) || sTrueImpact.opEgal( "F6" ) || sTrueImpact.opEgal( "G5" ) || sTrueImpact.opEgal( "G4" ) || sTrueImpact.opEgal( "I6" ) || sTrueImpact.opEgal( "I5" ) || sTrueImpact.opEgal( "H4" ) || sTrueImpact.opEgal( "G3" ) || sTrueImpact.opEgal( "H3" ) )
                                       {
                                          vWD_sZone.setValeur( "Patte/Cuissot" ) ;
                                       }
                                       else
                                       {
                                          if( sTrueImpact.opEgal( "B2" ) )
                                          {
                                             vWD_sZone.setValeur( "Tête" ) ;
                                          }
                                          else
                                          {
                                             if( sTrueImpact.opEgal( "C3" ) || sTrueImpact.opEgal( "C4" ) || sTrueImpact.opEgal( "D4" ) || sTrueImpact.opEgal( "D3" ) )
                                             {
                                                vWD_sZone.setValeur( "Thorax" ) ;
                                             }
                                          }
                                       }
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }
      finally
      {
         // Closes the procedure context; the return below reads the variable only after this
         // cleanup has run.
         finExecProcGlobale() ;
      }
      // When no grid or cell matched, this returns the empty string set before the lookup, not the
      // placeholder object.
      return vWD_sZone ;
   }

   /**
    * proc Division(<br />
    *     _Numerateur :Numérique, _Denominateur :Numérique, Optional _ValeurSiZero :Numérique = 0, _bDivisionEntiere :Booléen = Faux<br />
    * 		) : Numérique
    * <br />
    * Paramètres :<br />
    * <ul>
    * <li>_Numerateur :Numérique - 1<br />
    * </li>
    * <li>_Denominateur :Numérique - 2<br />
    * </li>
    * <li>_ValeurSiZero :Numérique {optionnel} - 3<br />
    * </li>
    * <li>_bDivisionEntiere :Booléen {optionnel} - 4<br />
    * </li>
    * </ul>
    * <br />
    */
   public static fr.pcsoft.wdjava.core.WDObjet fWD_division( fr.pcsoft.wdjava.core.WDObjet vWD_Numerateur,fr.pcsoft.wdjava.core.WDObjet vWD_Denominateur, fr.pcsoft.wdjava.core.WDObjet vWD_ValeurSiZero, fr.pcsoft.wdjava.core.WDObjet vWD_bDivisionEntiere )
   {
      // Both the early return for a zero denominator and the integer-division return sit inside
      // the try, so finExecProcGlobale runs on those paths too.
      String sNomProc = "Division" ;
      initExecProcGlobale( sNomProc ) ;
      try
      {
         // Only the fourth parameter (the integer-division flag) is normalised; numerator,
         // denominator and the fallback value are used as received.
         fr.pcsoft.wdjava.core.WDObjet vWD_bDivisionEntiere2 = fr.pcsoft.wdjava.core.application.WDParametre.traiterParametre( vWD_bDivisionEntiere, 4, false, 1 ) ;
         // A zero denominator short-circuits before any division is attempted, so opDiv is never
         // called with 0.
         if( vWD_Denominateur.opEgal( 0 ) )
         {
            // The fallback argument is returned as is; with the two-argument overload this is the
            // WDEntier(0) created there, so Division(5, 0) gives 0.
            return vWD_ValeurSiZero ;
         }
         else
         {
            // Chooses between a truncated quotient and the plain quotient; the flag defaults to
            // false in both shorter overloads.
            if( vWD_bDivisionEntiere2.getBoolean(  ) )
            {
               // Truncates the quotient to zero decimals via fWD_troncature; for 7 and 2 the
               // quotient 3.5 becomes 3, and for -7 and 2 it becomes -3, because truncation cuts
               // digits rather than rounding down.
               vWD_ValeurSiZero = GWDCPVariables.fWD_troncature( vWD_Numerateur.opDiv( vWD_Denominateur ), new fr.pcsoft.wdjava.core.types.WDEntier( 0 ) ) ;
               return vWD_ValeurSiZero ;
            }
            else
            {
               // The plain quotient is stored in the fallback parameter variable and returned
               // after the finally block; reassigning the parameter only changes the local
               // reference, not the caller's object.
               vWD_ValeurSiZero = vWD_Numerateur.opDiv( vWD_Denominateur ) ;
            }
         }
      }
      finally
      {
         finExecProcGlobale() ;
      }
      // Reached only on the plain-division path, since the other two paths return from inside the
      // try.
      return vWD_ValeurSiZero ;
   }

   /**
    * proc Division(<br />
    *     _Numerateur :Numérique, _Denominateur :Numérique<br />
    * 		) : Numérique
    * <br />
    * Paramètres :<br />
    * <ul>
    * <li>_Numerateur :Numérique - 1<br />
    * </li>
    * <li>_Denominateur :Numérique - 2<br />
    * </li>
    * </ul>
    * <br />
    */
   public static fr.pcsoft.wdjava.core.WDObjet fWD_division( fr.pcsoft.wdjava.core.WDObjet vWD_Numerateur,fr.pcsoft.wdjava.core.WDObjet vWD_Denominateur )
   {
      // Delegates with a fallback of integer 0 and integer division off, so Division(a, b) returns
      // 0 when b is 0 and a/b otherwise.
      return GWDCPVariables.fWD_division( vWD_Numerateur, vWD_Denominateur,  new fr.pcsoft.wdjava.core.types.WDEntier( 0 ),  new fr.pcsoft.wdjava.core.types.WDBooleen( false ) ) ;
   }

   /**
    * proc Division(<br />
    *     _Numerateur :Numérique, _Denominateur :Numérique, Optional _ValeurSiZero :Numérique = 0<br />
    * 		) : Numérique
    * <br />
    * Paramètres :<br />
    * <ul>
    * <li>_Numerateur :Numérique - 1<br />
    * </li>
    * <li>_Denominateur :Numérique - 2<br />
    * </li>
    * <li>_ValeurSiZero :Numérique {optionnel} - 3<br />
    * </li>
    * </ul>
    * <br />
    */
   public static fr.pcsoft.wdjava.core.WDObjet fWD_division( fr.pcsoft.wdjava.core.WDObjet vWD_Numerateur,fr.pcsoft.wdjava.core.WDObjet vWD_Denominateur, fr.pcsoft.wdjava.core.WDObjet vWD_ValeurSiZero )
   {
      // Delegates with integer division off, keeping the caller's fallback for a zero denominator.
      return GWDCPVariables.fWD_division( vWD_Numerateur, vWD_Denominateur, vWD_ValeurSiZero,  new fr.pcsoft.wdjava.core.types.WDBooleen( false ) ) ;
   }

   /**
    * proc Troncature(<br />
    *     _rReelRecu :Réel, _nNombreDecimale :ENTIER<br />
    * 		) : Réel
    * <br />
    * Paramètres :<br />
    * <ul>
    * <li>_rReelRecu :Réel - 1<br />
    * </li>
    * <li>_nNombreDecimale :ENTIER - 2<br />
    * </li>
    * </ul>
    * <br />
    */
   public static fr.pcsoft.wdjava.core.WDObjet fWD_troncature( fr.pcsoft.wdjava.core.WDObjet vWD_rReelRecu,fr.pcsoft.wdjava.core.WDObjet vWD_nNombreDecimale )
   {
      // Truncates by editing the number's text form rather than with arithmetic, so digits are cut
      // without rounding; the procedure context is opened here and closed in the finally block.
      String sNomProc = "Troncature" ;
      initExecProcGlobale( sNomProc ) ;
      fr.pcsoft.wdjava.core.WDObjet vWD_rRetour = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref ;
      try
      {
         // The result is a real (WDReel) even when the truncated value is a whole number, so
         // integer division through this procedure also returns a real.
         vWD_rRetour = new fr.pcsoft.wdjava.core.types.WDReel(  ) ;

         // Working values: the number as text, the 1-based position of its decimal point, and the
         // number of characters to keep when truncating to the left of the point.
         fr.pcsoft.wdjava.core.WDObjet sVal = new fr.pcsoft.wdjava.core.types.WDChaineU(  ) ;
         fr.pcsoft.wdjava.core.WDObjet nPos = new fr.pcsoft.wdjava.core.types.WDEntier(  ) ;
         fr.pcsoft.wdjava.core.WDObjet nLongueur = new fr.pcsoft.wdjava.core.types.WDEntier(  ) ;

         // Both parameters are normalised by position: 1 is the value to truncate and 2 the number
         // of decimals.
         fr.pcsoft.wdjava.core.WDObjet rReel = fr.pcsoft.wdjava.core.application.WDParametre.traiterParametre( vWD_rReelRecu, 1, false, 12 ) ;
         fr.pcsoft.wdjava.core.WDObjet nDecimales = fr.pcsoft.wdjava.core.application.WDParametre.traiterParametre( vWD_nNombreDecimale, 2, false, 8 ) ;
         // Reset to 0 first; the text built below then overwrites it at the end.
         vWD_rRetour.setValeur( 0 ) ;
         // Assigning the real to a string object gives its text form; all later steps work on this
         // text.
         sVal.setValeur( rReel ) ;
         // Position returns the 1-based index of the first ".", or 0 when the text has no point,
         // which is why 0 is treated as "no decimal part" below.
         nPos.setValeur( fr.pcsoft.wdjava.api.WDAPIChaine.position( sVal,  new fr.pcsoft.wdjava.core.types.WDChaineU( "." ) ) ) ;
         nLongueur.setValeur( 0 ) ;
         // A positive decimal count keeps that many digits after the point; zero or a negative
         // count cuts at or to the left of the units digit.
         if( nDecimales.opSup( 0 ) )
         {
            // With no point the value has no decimals to remove and the text is kept whole.
            if( nPos.opSup( 0 ) )
            {
               // Keeps everything up to and including the point plus the requested digits; for
               // 3.14159 with 2 decimals the point is at 2, so the first 4 characters "3.14" are
               // kept. Asking for more digits than exist keeps the whole text.
               sVal.setValeur( fr.pcsoft.wdjava.api.WDAPIChaine.gauche( sVal, nPos.opPlus( nDecimales ).getInt(  ) ) ) ;
            }
         }
         else
         {
            // A whole number has no point; pretending it sits just past the last character lets
            // the same length formula work for both cases.
            if( nPos.opEgal( 0 ) )
            {
               // For "45" the length is 2, so the virtual point position becomes 3.
               nPos.setValeur( fr.pcsoft.wdjava.api.WDAPIChaine.taille( sVal ).opPlus( 1 ) ) ;
            }
            // Characters kept = digits before the point plus the (zero or negative) decimal count;
            // for 12345.6 with -2 decimals the point is at 6, giving 5 - 2 = 3.
            nLongueur.setValeur( nPos.opMoins( 1 ).opPlus( nDecimales ) ) ;
            // When the cut would remove every integer digit, the kept part becomes "0"; for 45
            // with -3 decimals the length is 2 - 3 = -1, so the text becomes "0".
            if( nLongueur.opInf( 1 ) )
            {
               sVal.setValeur( "0" ) ;
            }
            else
            {
               // For 12345.6 with -2 decimals this keeps "123"; for 7.9 with 0 decimals it keeps
               // "7"; for -3.7 with 0 decimals it keeps "-3", so negative values move toward zero.
               sVal.setValeur( fr.pcsoft.wdjava.api.WDAPIChaine.gauche( sVal, nLongueur.getInt(  ) ) ) ;
            }
            // Appends as many zeros as the negated decimal count to restore the magnitude: "123"
            // becomes "12300"; with 0 decimals nothing is appended, and for 45 with -3 decimals
            // "0" becomes "0000", which converts to 0.
            sVal.setValeur( sVal.opPlus( fr.pcsoft.wdjava.api.WDAPIChaine.repete(  new fr.pcsoft.wdjava.core.types.WDChaineU( "0" ), nDecimales.opMoinsUnaire().getInt(  ) ) ) ) ;
         }
         // Converts the edited text back into the real result; this is the only place the result
         // receives a value other than the initial 0.
         vWD_rRetour.setValeur( sVal ) ;
      }
      finally
      {
         finExecProcGlobale() ;
      }
      // Returns the real built in this call; with a positive decimal count and no point in the
      // text, this is the original value unchanged.
      return vWD_rRetour ;
   }
}

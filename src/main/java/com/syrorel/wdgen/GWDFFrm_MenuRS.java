/*
 * Defines the main menu window. Its child controls are created in creerChamps, then configured and
 * registered in initialiserObjet, so creerChamps must run first or those fields are null.
 * declarerGlobale creates the window-level variable sRepSave and fills the version and database
 * labels from values held in GWDCPVariables and GWDPSyroRel. The buttons open child windows of the
 * shared project object or call GWDCPMenus procedures. sRepSave carries a value from the child
 * window named "FEN_Explorateur": fermetureFenetreFille stores it, and the next priseDeFocus takes
 * it, clears it, shows a dialogue and may pass it to the backup procedure.
 */
package com.syrorel.wdgen;

import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIFichier;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.WDGroupe;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.jauge.WDJauge;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;

/**
 * Window subclass that holds one public field per control, each an instance of an inner class.
 * Because the classes are inner, each control can reach the enclosing window through
 * GWDFFrm_MenuRS.this when it sets its owner.
 */
public class GWDFFrm_MenuRS extends WDFenetre 
{
    @Override
    public void declarerGlobale(WDObjet[] WD_tabParam)
    { 
      // Replaces the WDVarNonAllouee placeholder with an empty string and registers it as the
      // global "sRepSave". fermetureFenetreFille and priseDeFocus both call methods on this field,
      // so they depend on this line having run first.
      vWD_sRepSave = new WDChaineU();vWD_sRepSave.setValeur("");super.ajouterVariableGlobale("sRepSave", vWD_sRepSave);
      // Builds the label text with opPlus. If GWDCPVariables.vWD_sVersion held "2.1", the label
      // would read "Version : 2.1". mWD_Lib_Version must already exist, which creerChamps ensures.
      mWD_Lib_Version.setValeur(new WDChaineU( "Version : " ).opPlus(GWDCPVariables.vWD_sVersion));
      // Produces two lines joined by "\r\n". The first is "Base de données : " followed by
      // vWD_sRepBDD. The second is "Répertoire : " followed by fRepParent applied to the string
      // form of vWD_sCheminBDD, which is the containing folder of that path. Lib_Base is 44 high
      // so that both lines fit.
      mWD_Lib_Base.setValeur( ( new WDChaineU( "Base de données : " ).opPlus(GWDPSyroRel.vWD_sRepBDD ) ).opPlus( "\r\n" ).opPlus( "Répertoire : " ).opPlus( WDAPIFichier.fRepParent( GWDPSyroRel.vWD_sCheminBDD.getString() ) ) ) ;
    }

    @Override
    public void fermetureFenetreFille()
    {
      // The base close handling runs before the closed child's name and return value are read.
      super.fermetureFenetreFille();
      // Only a closing child named "FEN_Explorateur" writes sRepSave. Windows opened by this
      // menu's own buttons pass through without changing it.
      if ( WDContexte.getMaFenetreFille().getNom().opEgal( "FEN_Explorateur" ) ) 
      {
        // Stores whatever the child returned. An empty return leaves sRepSave empty, so
        // priseDeFocus then does nothing.
        vWD_sRepSave.setValeur(WDContexte.getMaFenetreFille().getValeurRenvoyee());
      }
    }

    @Override
    public void priseDeFocus()
    {
      super.priseDeFocus();
      // The local starts as an empty string and receives the pending value only inside the branch
      // below.
      WDObjet vWD_sRepSave_LOC = new WDChaineU();vWD_sRepSave_LOC.setValeur("");
      // A non-empty sRepSave means a value is waiting from "FEN_Explorateur". When it is empty,
      // the focus gain does nothing beyond the base handling.
      if ( vWD_sRepSave.opDiff("") ) 
      {
        // Copies the value before clearing the field, so the procedure below still receives it.
        vWD_sRepSave_LOC.setValeur(vWD_sRepSave);
        // Clears the field before the dialogue opens. Any later focus gain, including one that
        // follows the dialogue closing, then finds it empty and does not ask again.
        vWD_sRepSave.setValeur("");
        // The answer comes back as a WDObjet and is compared with 1 below.
        WDObjet dWD_Reponse = WDAPIDialogue.dialogue(24);
        if ( dWD_Reponse.opEgal(1) ) 
        {
          // Receives the local copy, because the field was already cleared. With any answer other
          // than 1 the value is discarded, since nothing restores it.
          GWDCPProceduresGlobales.fWD_sauvegarde_BDD(vWD_sRepSave_LOC);
        } 
        else if ( dWD_Reponse.opEgal(2) ) 
        {
          
        }
      }
    }

    /**
     * Holds the shared unallocated reference until declarerGlobale assigns a real string.
     */
    public WDObjet vWD_sRepSave = WDVarNonAllouee.ref ;
      
    /**
     * Registers only the focus listener through the base class. It is called from initialiserObjet
     * after the window properties are set.
     */
    @Override
    public void activerEcoute()
    {
      super.activerEcouteurFocus();
    }

    /**
     * Field for the "Parcours" button, placed at the top-left of the two-column button grid.
     */
    public GWDBouton1 mWD_Bouton1;
    class GWDBouton1 extends WDBouton 
    {
        @Override
        public void clicSurBoutonGauche()
        {
          super.clicSurBoutonGauche();
          // Opens the list window held by the project singleton, as a child of this window,
          // without parameters.
          WDAPIFenetre.ouvreFille(GWDPSyroRel.ms_Project.mWD_Liste_parcours);
        }
        
        @Override
        public void activerEcoute()
        {
          super.activerEcouteurClic();
        }
        
        /**
         * Every control below follows the same order: base initialisation, owning window,
         * properties, activerEcoute, then terminerInitialisation last, after all properties are
         * set.
         */
        @Override
        public void initialiserObjet()
        {
          super.initialiserObjet();
          // Propriétés de la fenêtre
          super.setFenetre(GWDFFrm_MenuRS.this.getWDFenetreThis());

          // Propriétés du champ
          super.setQuid(2812112648889656100L);
          super.setChecksum("947522514");
          super.setNom("Bouton1");
          super.setType(4);
          super.setLibelle("Parcours");
          super.setMenuContextuelSysteme();
          super.setNote("");
          super.setNavigable(false);
          super.setEtatInitial(0);
          // The grid is derived from these numbers. The left column starts at x 32 and each large
          // button is 130 square, so Bouton2 starts at 163 (32 + 130 + 1) and Bouton5 starts at y
          // 234 (104 + 130).
          super.setPositionInitiale(32, 104);
          super.setTailleInitiale(130, 130);
          super.setPlan(0);
          super.setImageEtat(5);
          super.setImageFondEtat(5);
          super.setTailleMin(0, 0);
          // Integer.MAX_VALUE in both directions leaves no upper bound on resizing.
          super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
          super.setVisibleInitial(true);
          // Altitudes run from 1 to 11 across the controls, in the same order in which creerChamps
          // creates them.
          super.setAltitude(1);
          super.setAncrageInitial(5, 1000, 1000, 500, 500);
          super.setNumTab(-1);
          super.setLettreAppel(65535);
          super.setTypeBouton(0);
          super.setTypeActionPredefinie(0);
          super.setBoutonOnOff(false);
          super.setTauxParallaxe(0, 0);
          super.setLibelleVAlign(2);
          super.setLibelleHAlign(1);
          super.setPresenceLibelle(true);
        
          super.setImage("D:\\forum\\VersionClientMobile\\parcours80.gif?E5", 0, 2);
        
        
          super.setStyleLibelleRepos(16777215, creerPolice_GEN("Verdana", -11.0, 1));
          super.setStyleLibelleSurvol(16777215, creerPolice_GEN("Verdana", -11.0, 1));
          super.setStyleLibelleEnfonce(16777215, creerPolice_GEN("Verdana", -11.0, 1));
        
          super.setCadreRepos(WDCadreFactory.creerCadre_GEN(2, 9800841, 1379337,  14408667, 4, 4, 1, 1));
          super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(2, 9800841, 1379337,  14408667, 4, 4, 1, 1));
          super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(2, 9800841, 1379337,  14408667, 4, 4, 1, 1));
        
          super.setImageFond9Images( new int[]{ 1, 4, 1, 2, 2, 2, 1, 4, 1 }, 10, 10, 8, 8);
        
          super.setImageFond("D:\\forum\\VersionClientMobile\\Neo_Light_Btn_Std.gif?E5_A6_3NP_8_8_10_10", 1, 0, 1, 6);
        
          // Registers the click listener, which lets clicSurBoutonGauche run for this button.
          activerEcoute();
          super.terminerInitialisation();
        }
        

    }

    public GWDBouton2 mWD_Bouton2;
    class GWDBouton2 extends WDBouton 
    {
        @Override
        public void clicSurBoutonGauche()
        {
          super.clicSurBoutonGauche();
          // Opens the project's fiche window as a child, without parameters.
          WDAPIFenetre.ouvreFille(GWDPSyroRel.ms_Project.mWD_Frm_FicheRS);
        }
        
        @Override
        public void activerEcoute()
        {
          super.activerEcouteurClic();
        }
        
        @Override
        public void initialiserObjet()
        {
          super.initialiserObjet();
          // Propriétés de la fenêtre
          super.setFenetre(GWDFFrm_MenuRS.this.getWDFenetreThis());

          // Propriétés du champ
          super.setQuid(2812112648889721636L);
          super.setChecksum("947588050");
          super.setNom("Bouton2");
          super.setType(4);
          // The embedded "\r\n" splits the caption over two lines within the 130-pixel button.
          super.setLibelle("Fiches\r\nliste");
          super.setMenuContextuelSysteme();
          super.setNote("");
          super.setNavigable(false);
          super.setEtatInitial(0);
          // x 163 puts this button in the right column, one pixel past the end of Bouton1 (32 +
          // 130).
          super.setPositionInitiale(163, 104);
          super.setTailleInitiale(130, 130);
          super.setPlan(0);
          super.setImageEtat(5);
          super.setImageFondEtat(5);
          super.setTailleMin(0, 0);
          super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
          super.setVisibleInitial(true);
          super.setAltitude(2);
          super.setAncrageInitial(5, 1000, 1000, 500, 500);
          super.setNumTab(-1);
          super.setLettreAppel(65535);
          super.setTypeBouton(0);
          super.setTypeActionPredefinie(0);
          super.setBoutonOnOff(false);
          super.setTauxParallaxe(0, 0);
          super.setLibelleVAlign(2);
          super.setLibelleHAlign(1);
          super.setPresenceLibelle(true);
        
          super.setImage("D:\\forum\\VersionClientMobile\\ecriture70.gif?E5", 0, 2);
        
        
          super.setStyleLibelleRepos(16777215, creerPolice_GEN("Verdana", -11.0, 1));
          super.setStyleLibelleSurvol(16777215, creerPolice_GEN("Verdana", -11.0, 1));
          super.setStyleLibelleEnfonce(16777215, creerPolice_GEN("Verdana", -11.0, 1));
        
          super.setCadreRepos(WDCadreFactory.creerCadre_GEN(2, 9800841, 1379337,  14408667, 4, 4, 1, 1));
          super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(2, 9800841, 1379337,  14408667, 4, 4, 1, 1));
          super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(2, 9800841, 1379337,  14408667, 4, 4, 1, 1));
        
          super.setImageFond9Images( new int[]{ 1, 4, 1, 2, 2, 2, 1, 4, 1 }, 10, 10, 8, 8);
        
          super.setImageFond("D:\\forum\\VersionClientMobile\\Neo_Light_Btn_Std.gif?E5_A6_3NP_8_8_10_10", 1, 0, 1, 6);
        
          activerEcoute();
          super.terminerInitialisation();
        }
        

    }

    public GWDLib_Titre mWD_Lib_Titre;
    class GWDLib_Titre extends WDLibelle 
    {
        /**
         * Empty, because labels register no listener. The same applies to the other labels and to
         * the gauge.
         */
        @Override
        public void activerEcoute()
        {
        }
        
        @Override
        public void initialiserObjet()
        {
          super.initialiserObjet();
          // Propriétés de la fenêtre
          super.setFenetre(GWDFFrm_MenuRS.this.getWDFenetreThis());

          // Propriétés du champ
          super.setQuid(2812112648889787172L);
          super.setChecksum("947653130");
          super.setNom("Lib_Titre");
          super.setType(3);
          super.setTypeSaisie(0);
          super.setMasqueSaisie(new WDChaineU("0"));
          super.setLibelle("Bienvenue dans SyroRel");
          super.setNote("");
          super.setEtatInitial(0);
          // Spans 316 of the window's 320 width starting at x 2, like the other full-width labels.
          super.setPositionInitiale(2, 0);
          super.setTailleInitiale(316, 29);
          super.setPlan(0);
          super.setCadrageHorizontal(1);
          super.setCadrageVertical(0);
          super.setTailleMin(0, 0);
          super.setTailleMax(134217727,134217727);
          super.setVisibleInitial(true);
          super.setAltitude(3);
          super.setAncrageInitial(9, 1000, 1000, 1000, 500);
          super.setEllipse(0);
          super.setTauxParallaxe(0, 0);
          super.setPresenceLibelle(true);
        
          super.setStyleLibelle(0, -1, creerPolice_GEN("MS Shell Dlg", -11.0, 1), 3);
        
          super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -251658240, -218103808,  -1, 4, 4, 1, 1));
        
          activerEcoute();
          super.terminerInitialisation();
        }
        

    }

    public GWDLibelle2 mWD_Libelle2;
    class GWDLibelle2 extends WDLibelle 
    {
        @Override
        public void activerEcoute()
        {
        }
        
        @Override
        public void initialiserObjet()
        {
          super.initialiserObjet();
          // Propriétés de la fenêtre
          super.setFenetre(GWDFFrm_MenuRS.this.getWDFenetreThis());

          // Propriétés du champ
          super.setQuid(2812112648889852708L);
          super.setChecksum("947718666");
          super.setNom("Libellé2");
          super.setType(3);
          super.setTypeSaisie(0);
          super.setMasqueSaisie(new WDChaineU("0"));
          super.setLibelle("Réalisé par Pseudo001");
          super.setNote("");
          super.setEtatInitial(0);
          // Occupies the same spot, (2, 489), as Jauge1. The gauge starts hidden, so this text
          // shows there.
          super.setPositionInitiale(2, 489);
          super.setTailleInitiale(316, 18);
          super.setPlan(0);
          super.setCadrageHorizontal(1);
          super.setCadrageVertical(0);
          super.setTailleMin(0, 0);
          super.setTailleMax(134217727,134217727);
          super.setVisibleInitial(true);
          super.setAltitude(4);
          super.setAncrageInitial(5, 0, 1000, 500, 500);
          super.setEllipse(0);
          super.setTauxParallaxe(0, 0);
          super.setPresenceLibelle(true);
        
          super.setStyleLibelle(0, -1, creerPolice_GEN("MS Shell Dlg", -7.0, 1), 3);
        
          super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -251658240, -218103808,  -1, 4, 4, 1, 1));
        
          activerEcoute();
          super.terminerInitialisation();
        }
        

    }

    public GWDLib_Version mWD_Lib_Version;
    class GWDLib_Version extends WDLibelle 
    {
        @Override
        public void activerEcoute()
        {
        }
        
        @Override
        public void initialiserObjet()
        {
          super.initialiserObjet();
          // Propriétés de la fenêtre
          super.setFenetre(GWDFFrm_MenuRS.this.getWDFenetreThis());

          // Propriétés du champ
          super.setQuid(2812112648889918244L);
          super.setChecksum("947784202");
          super.setNom("Lib_Version");
          super.setType(3);
          super.setTypeSaisie(0);
          super.setMasqueSaisie(new WDChaineU("0"));
          // Empty at design time. declarerGlobale fills it with the version text.
          super.setLibelle("");
          super.setNote("");
          super.setEtatInitial(0);
          super.setPositionInitiale(2, 27);
          super.setTailleInitiale(316, 15);
          super.setPlan(0);
          super.setCadrageHorizontal(1);
          super.setCadrageVertical(0);
          super.setTailleMin(0, 0);
          super.setTailleMax(134217727,134217727);
          super.setVisibleInitial(true);
          super.setAltitude(5);
          super.setAncrageInitial(9, 1000, 1000, 1000, 500);
          super.setEllipse(0);
          super.setTauxParallaxe(0, 0);
          super.setPresenceLibelle(true);
        
          super.setStyleLibelle(0, -1, creerPolice_GEN("MS Shell Dlg", -7.0, 0), 3);
        
          super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -251658240, -218103808,  -1, 4, 4, 1, 1));
        
          activerEcoute();
          super.terminerInitialisation();
        }
        

    }

    public GWDJauge1 mWD_Jauge1;
    class GWDJauge1 extends WDJauge 
    {
        @Override
        public void activerEcoute()
        {
        }
        
        @Override
        public void initialiserObjet()
        {
          super.initialiserObjet();
          // Propriétés de la fenêtre
          super.setFenetre(GWDFFrm_MenuRS.this.getWDFenetreThis());

          // Propriétés du champ
          super.setRectCompPrincipal(0, 0, 316, 21);
        
          super.setQuid(2812112648890049316L);
          super.setChecksum("947918466");
          super.setNom("Jauge1");
          super.setType(10);
          super.setLibelle("Jauge");
          super.setNote("");
          super.setNavigable(false);
          super.setEtatInitial(0);
          super.setPositionInitiale(2, 489);
          super.setTailleInitiale(316, 21);
          super.setPlan(0);
          super.setTailleMin(0, 0);
          super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
          // Starts hidden, at the same position as Libelle2.
          super.setVisibleInitial(false);
          super.setAltitude(6);
          super.setAncrageInitial(9, 1000, 1000, 1000, 1000);
          super.setNumTab(-1);
          super.setParamJauge(0, 100, 0, false, false);
        
          super.setImage("D:\\forum\\VersionClientMobile\\Elegant_PROGBAR_Activ.gif?_3NP_4_4_4_4", 3, 0, 1);
        
        
          super.setImageFond("D:\\forum\\VersionClientMobile\\Elegant_PROGBAR_Bg.gif?_3NP_50_20_30_30", 3, 0, 1);
        
          super.setStyleJauge(49152, 255, 16750899,  16777215, true);
          super.setTauxParallaxe(0, 0);
          super.setPresenceLibelle(false);
        
          super.setStyleLibelle(0, creerPolice_GEN("Verdana", -11.0, 0), -1);
        
          super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 9800841, 1379337,  -1, 4, 4, 1, 1));
        
          super.setCadreInterne(WDCadreFactory.creerCadre_GEN(23, 9800841, 1379337,  16777215, 4, 4, 1, 1));
        
          super.setParamAnimationChamp(21, 1202, 300);
        
          activerEcoute();
          super.terminerInitialisation();
        }
        

    }

    public GWDBouton5 mWD_Bouton5;
    class GWDBouton5 extends WDBouton 
    {
        @Override
        public void clicSurBoutonGauche()
        {
          super.clicSurBoutonGauche();
          // Opens the slideshow window and passes a single integer argument, 0, in a one-element
          // array.
          WDAPIFenetre.ouvreFille(GWDPSyroRel.ms_Project.mWD_Frm_Diaporama, new WDObjet[]{new WDEntier(0)});
        }
        
        @Override
        public void activerEcoute()
        {
          super.activerEcouteurClic();
        }
        
        @Override
        public void initialiserObjet()
        {
          super.initialiserObjet();
          // Propriétés de la fenêtre
          super.setFenetre(GWDFFrm_MenuRS.this.getWDFenetreThis());

          // Propriétés du champ
          super.setQuid(2812112648890114852L);
          super.setChecksum("947981266");
          super.setNom("Bouton5");
          super.setType(4);
          super.setLibelle("Fiches diaporama");
          super.setMenuContextuelSysteme();
          super.setNote("");
          super.setNavigable(false);
          super.setEtatInitial(0);
          // Below Bouton2: y 234 is 104 + 130.
          super.setPositionInitiale(163, 234);
          super.setTailleInitiale(130, 130);
          super.setPlan(0);
          super.setImageEtat(5);
          super.setImageFondEtat(5);
          super.setTailleMin(0, 0);
          super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
          super.setVisibleInitial(true);
          super.setAltitude(7);
          super.setAncrageInitial(5, 1000, 1000, 500, 500);
          super.setNumTab(-1);
          super.setLettreAppel(65535);
          super.setTypeBouton(0);
          super.setTypeActionPredefinie(0);
          super.setBoutonOnOff(false);
          super.setTauxParallaxe(0, 0);
          super.setLibelleVAlign(2);
          super.setLibelleHAlign(1);
          super.setPresenceLibelle(true);
        
          super.setImage("D:\\forum\\VersionClientMobile\\diapo.gif?E5", 0, 2);
        
        
          super.setStyleLibelleRepos(16777215, creerPolice_GEN("Verdana", -11.0, 1));
          super.setStyleLibelleSurvol(16777215, creerPolice_GEN("Verdana", -11.0, 1));
          super.setStyleLibelleEnfonce(16777215, creerPolice_GEN("Verdana", -11.0, 1));
        
          super.setCadreRepos(WDCadreFactory.creerCadre_GEN(2, 9800841, 1379337,  14408667, 4, 4, 1, 1));
          super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(2, 9800841, 1379337,  14408667, 4, 4, 1, 1));
          super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(2, 9800841, 1379337,  14408667, 4, 4, 1, 1));
        
          super.setImageFond9Images( new int[]{ 1, 4, 1, 2, 2, 2, 1, 4, 1 }, 10, 10, 8, 8);
        
          super.setImageFond("D:\\forum\\VersionClientMobile\\Neo_Light_Btn_Std.gif?E5_A6_3NP_8_8_10_10", 1, 0, 1, 6);
        
          activerEcoute();
          super.terminerInitialisation();
        }
        

    }

    public GWDBtnPosition mWD_BtnPosition;
    class GWDBtnPosition extends WDBouton 
    {
        @Override
        public void clicSurBoutonGauche()
        {
          super.clicSurBoutonGauche();
          // Delegates to a GWDCPMenus procedure instead of opening a window directly.
          GWDCPMenus.fWD_menu_CarteSuitDeplacement();
        }
        
        @Override
        public void activerEcoute()
        {
          super.activerEcouteurClic();
        }
        
        @Override
        public void initialiserObjet()
        {
          super.initialiserObjet();
          // Propriétés de la fenêtre
          super.setFenetre(GWDFFrm_MenuRS.this.getWDFenetreThis());

          // Propriétés du champ
          super.setQuid(2812112648890180388L);
          super.setChecksum("948046802");
          super.setNom("BtnPosition");
          super.setType(4);
          super.setLibelle("Position");
          super.setMenuContextuelSysteme();
          super.setNote("");
          super.setNavigable(false);
          super.setEtatInitial(0);
          // Short button, 130 by 40, starting at y 364, where the large buttons end (234 + 130).
          super.setPositionInitiale(163, 364);
          super.setTailleInitiale(130, 40);
          super.setPlan(0);
          super.setImageEtat(5);
          super.setImageFondEtat(5);
          super.setTailleMin(0, 0);
          super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
          super.setVisibleInitial(true);
          super.setAltitude(8);
          super.setAncrageInitial(5, 1000, 1000, 500, 500);
          super.setNumTab(-1);
          super.setLettreAppel(65535);
          super.setTypeBouton(0);
          super.setTypeActionPredefinie(0);
          super.setBoutonOnOff(false);
          super.setTauxParallaxe(0, 0);
          super.setLibelleVAlign(1);
          super.setLibelleHAlign(0);
          super.setPresenceLibelle(true);
        
          super.setImage("D:\\forum\\VersionClientMobile\\position30.gif?E5", 0, 2);
        
        
          super.setStyleLibelleRepos(16777215, creerPolice_GEN("Verdana", -11.0, 1));
          super.setStyleLibelleSurvol(16777215, creerPolice_GEN("Verdana", -11.0, 1));
          super.setStyleLibelleEnfonce(16777215, creerPolice_GEN("Verdana", -11.0, 1));
        
          super.setCadreRepos(WDCadreFactory.creerCadre_GEN(2, 9800841, 1379337,  14408667, 4, 4, 1, 1));
          super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(2, 9800841, 1379337,  14408667, 4, 4, 1, 1));
          super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(2, 9800841, 1379337,  14408667, 4, 4, 1, 1));
        
          super.setImageFond9Images( new int[]{ 1, 4, 1, 2, 2, 2, 1, 4, 1 }, 10, 10, 8, 8);
        
          super.setImageFond("D:\\forum\\VersionClientMobile\\Neo_Light_Btn_Std.gif?E5_A6_3NP_8_8_10_10", 1, 0, 1, 6);
        
          activerEcoute();
          super.terminerInitialisation();
        }
        

    }

    public GWDBtnPosition1 mWD_BtnPosition1;
    class GWDBtnPosition1 extends WDBouton 
    {
        @Override
        public void clicSurBoutonGauche()
        {
          super.clicSurBoutonGauche();
          // Opens the project's mWD_Frm_Menu window as a child, without parameters, even though
          // the caption reads "Paramètres".
          WDAPIFenetre.ouvreFille(GWDPSyroRel.ms_Project.mWD_Frm_Menu);
        }
        
        @Override
        public void activerEcoute()
        {
          super.activerEcouteurClic();
        }
        
        @Override
        public void initialiserObjet()
        {
          super.initialiserObjet();
          // Propriétés de la fenêtre
          super.setFenetre(GWDFFrm_MenuRS.this.getWDFenetreThis());

          // Propriétés du champ
          super.setQuid(2812112648890245924L);
          super.setChecksum("948112338");
          super.setNom("BtnPosition1");
          super.setType(4);
          super.setLibelle("Paramètres");
          super.setMenuContextuelSysteme();
          super.setNote("");
          super.setNavigable(false);
          super.setEtatInitial(0);
          // Left-column companion to BtnPosition, at the same y and with the same size.
          super.setPositionInitiale(32, 364);
          super.setTailleInitiale(130, 40);
          super.setPlan(0);
          super.setImageEtat(5);
          super.setImageFondEtat(5);
          super.setTailleMin(0, 0);
          super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
          super.setVisibleInitial(true);
          super.setAltitude(9);
          super.setAncrageInitial(5, 1000, 1000, 500, 500);
          super.setNumTab(-1);
          super.setLettreAppel(65535);
          super.setTypeBouton(0);
          super.setTypeActionPredefinie(0);
          super.setBoutonOnOff(false);
          super.setTauxParallaxe(0, 0);
          super.setLibelleVAlign(1);
          super.setLibelleHAlign(0);
          super.setPresenceLibelle(true);
        
          super.setImage("", 0, 2);
        
        
          super.setStyleLibelleRepos(16777215, creerPolice_GEN("Verdana", -11.0, 1));
          super.setStyleLibelleSurvol(16777215, creerPolice_GEN("Verdana", -11.0, 1));
          super.setStyleLibelleEnfonce(16777215, creerPolice_GEN("Verdana", -11.0, 1));
        
          super.setCadreRepos(WDCadreFactory.creerCadre_GEN(2, 9800841, 1379337,  14408667, 4, 4, 1, 1));
          super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(2, 9800841, 1379337,  14408667, 4, 4, 1, 1));
          super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(2, 9800841, 1379337,  14408667, 4, 4, 1, 1));
        
          super.setImageFond9Images( new int[]{ 1, 4, 1, 2, 2, 2, 1, 4, 1 }, 10, 10, 8, 8);
        
          super.setImageFond("D:\\forum\\VersionClientMobile\\Neo_Light_Btn_Std.gif?E5_A6_3NP_8_8_10_10", 1, 0, 1, 6);
        
          activerEcoute();
          super.terminerInitialisation();
        }
        

    }

    public GWDBtnGestionBDD mWD_BtnGestionBDD;
    class GWDBtnGestionBDD extends WDBouton 
    {
        @Override
        public void clicSurBoutonGauche()
        {
          super.clicSurBoutonGauche();
          // Delegates database management to a GWDCPMenus procedure.
          GWDCPMenus.fWD_menu_GestionBasesDonnees();
        }
        
        @Override
        public void activerEcoute()
        {
          super.activerEcouteurClic();
        }
        
        @Override
        public void initialiserObjet()
        {
          super.initialiserObjet();
          // Propriétés de la fenêtre
          super.setFenetre(GWDFFrm_MenuRS.this.getWDFenetreThis());

          // Propriétés du champ
          super.setQuid(2812112648890311460L);
          super.setChecksum("948177874");
          super.setNom("BtnGestionBDD");
          super.setType(4);
          super.setLibelle("Gestion des bases de données");
          super.setMenuContextuelSysteme();
          super.setNote("");
          super.setNavigable(false);
          super.setEtatInitial(0);
          // Width 261 is 130 + 1 + 130, so this button spans both columns from x 32 to 293. y 404
          // is 364 + 40, directly under the short buttons.
          super.setPositionInitiale(32, 404);
          super.setTailleInitiale(261, 64);
          super.setPlan(0);
          super.setImageEtat(5);
          super.setImageFondEtat(5);
          super.setTailleMin(0, 0);
          super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
          super.setVisibleInitial(true);
          super.setAltitude(10);
          super.setAncrageInitial(5, 1000, 1000, 500, 500);
          super.setNumTab(-1);
          super.setLettreAppel(65535);
          super.setTypeBouton(0);
          super.setTypeActionPredefinie(0);
          super.setBoutonOnOff(false);
          super.setTauxParallaxe(0, 0);
          super.setLibelleVAlign(1);
          super.setLibelleHAlign(0);
          super.setPresenceLibelle(true);
        
          super.setImage("D:\\forum\\VersionClientMobile\\hyperfile.png?E5", 0, 2);
        
        
          super.setStyleLibelleRepos(16777215, creerPolice_GEN("Verdana", -11.0, 1));
          super.setStyleLibelleSurvol(16777215, creerPolice_GEN("Verdana", -11.0, 1));
          super.setStyleLibelleEnfonce(16777215, creerPolice_GEN("Verdana", -11.0, 1));
        
          super.setCadreRepos(WDCadreFactory.creerCadre_GEN(2, 9800841, 1379337,  14408667, 4, 4, 1, 1));
          super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(2, 9800841, 1379337,  14408667, 4, 4, 1, 1));
          super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(2, 9800841, 1379337,  14408667, 4, 4, 1, 1));
        
          super.setImageFond9Images( new int[]{ 1, 4, 1, 2, 2, 2, 1, 4, 1 }, 10, 10, 8, 8);
        
          super.setImageFond("D:\\forum\\VersionClientMobile\\Neo_Light_Btn_Std.gif?E5_A6_3NP_8_8_10_10", 1, 0, 1, 6);
        
          activerEcoute();
          super.terminerInitialisation();
        }
        

    }

    public GWDLib_Base mWD_Lib_Base;
    class GWDLib_Base extends WDLibelle 
    {
        @Override
        public void activerEcoute()
        {
        }
        
        @Override
        public void initialiserObjet()
        {
          super.initialiserObjet();
          // Propriétés de la fenêtre
          super.setFenetre(GWDFFrm_MenuRS.this.getWDFenetreThis());

          // Propriétés du champ
          super.setQuid(2812748703624720808L);
          super.setChecksum("1090968331");
          super.setNom("Lib_Base");
          super.setType(3);
          super.setTypeSaisie(0);
          super.setMasqueSaisie(new WDChaineU("0"));
          // Empty at design time. declarerGlobale writes the two-line base and folder text here.
          super.setLibelle("");
          super.setNote("");
          super.setEtatInitial(0);
          // Sits between Lib_Version (y 27) and the first button row (y 104). Its height, 44, ends
          // at 98.
          super.setPositionInitiale(2, 54);
          super.setTailleInitiale(316, 44);
          super.setPlan(0);
          super.setCadrageHorizontal(0);
          super.setCadrageVertical(0);
          super.setTailleMin(0, 0);
          super.setTailleMax(134217727,134217727);
          super.setVisibleInitial(true);
          super.setAltitude(11);
          super.setAncrageInitial(9, 1000, 1000, 1000, 500);
          super.setEllipse(0);
          super.setTauxParallaxe(0, 0);
          super.setPresenceLibelle(true);
        
          super.setStyleLibelle(0, -1, creerPolice_GEN("MS Shell Dlg", -7.0, 0), 3);
        
          super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -251658240, -218103808,  -1, 4, 4, 1, 1));
        
          activerEcoute();
          super.terminerInitialisation();
        }
        

    }

    /**
     * Only allocates the controls. Properties are applied later in initialiserObjet, which would
     * hit null fields if this had not run.
     */
    @Override
    protected void creerChamps()
    {
        mWD_GP_LIEN_ATTEINTE = new WDGroupe();
        mWD_Bouton1 = new GWDBouton1();
        mWD_Bouton2 = new GWDBouton2();
        mWD_Lib_Titre = new GWDLib_Titre();
        mWD_Libelle2 = new GWDLibelle2();
        mWD_Lib_Version = new GWDLib_Version();
        mWD_Jauge1 = new GWDJauge1();
        mWD_Bouton5 = new GWDBouton5();
        mWD_BtnPosition = new GWDBtnPosition();
        mWD_BtnPosition1 = new GWDBtnPosition1();
        mWD_BtnGestionBDD = new GWDBtnGestionBDD();
        mWD_Lib_Base = new GWDLib_Base();
    }

    /**
     * Sets the window's own properties and focus listener first, then initialises each control and
     * registers it under its name. terminerInitialisation comes last, after every child is added.
     */
    @Override
    public void initialiserObjet()
    {
      super.setQuid(2812112648889590564L);
      super.setChecksum("952865163");
      super.setNom("Frm_MenuRS");
      super.setType(1);
      super.setMenuContextuelSysteme();
      super.setNote("");
      super.setCouleur(0);
      super.setCouleurFond(16777215);
      super.setPositionInitiale(0, 0);
      // 320 by 509. The full-width labels at x 2 with width 316 end at 318, inside this width.
      super.setTailleInitiale(320, 509);
      super.setTitre("SyroRel");
      super.setTailleMin(-1, -1);
      super.setTailleMax(20000, 20000);
      super.setVisibleInitial(true);
      super.setPersistant(true);
      super.setGFI(true);
      super.setAnimationFenetre(0);
      super.setImageFond("D:\\forum\\VersionClientMobile\\ActivPhone 5_Bg.gif", 4, 0, 1);
    
      super.setCouleurTexteAutomatique(-201326592);
      activerEcoute();
      // The group is named and registered before the controls. No control is added to it here.
      mWD_GP_LIEN_ATTEINTE.init("GP_LIEN_ATTEINTE");
      ajouter("GP_LIEN_ATTEINTE",mWD_GP_LIEN_ATTEINTE);
      mWD_Bouton1.initialiserObjet();
      // Each name passed to ajouter matches the name that control sets with setNom, for example
      // "Libellé2" with its accent. Keep the two in step when renaming.
      super.ajouter("Bouton1",mWD_Bouton1);
      mWD_Bouton2.initialiserObjet();
      super.ajouter("Bouton2",mWD_Bouton2);
      mWD_Lib_Titre.initialiserObjet();
      super.ajouter("Lib_Titre",mWD_Lib_Titre);
      mWD_Libelle2.initialiserObjet();
      super.ajouter("Libellé2",mWD_Libelle2);
      mWD_Lib_Version.initialiserObjet();
      super.ajouter("Lib_Version",mWD_Lib_Version);
      mWD_Jauge1.initialiserObjet();
      super.ajouter("Jauge1",mWD_Jauge1);
      mWD_Bouton5.initialiserObjet();
      super.ajouter("Bouton5",mWD_Bouton5);
      mWD_BtnPosition.initialiserObjet();
      super.ajouter("BtnPosition",mWD_BtnPosition);
      mWD_BtnPosition1.initialiserObjet();
      super.ajouter("BtnPosition1",mWD_BtnPosition1);
      mWD_BtnGestionBDD.initialiserObjet();
      super.ajouter("BtnGestionBDD",mWD_BtnGestionBDD);
      mWD_Lib_Base.initialiserObjet();
      super.ajouter("Lib_Base",mWD_Lib_Base);
      // Called only after all eleven controls and the group have been added.
      super.terminerInitialisation();
    }


    /**
     * This override and the ones after it return fixed answers that the base window queries.
     * Changing a return value changes the display mode, not any logic in this file.
     */
    @Override
    public boolean isUniteAffichageLogique()
    {
      return false;
    }


    @Override
    public int getModeActionBar()
    {
      return 0;
    }


    @Override
    public boolean isMaximisee()
    {
      // Always true, so the window is treated as maximised.
      return true;
    }


    @Override
    public boolean isAvecBarreDeTitre()
    {
      // Always false, so no title bar is requested.
      return false;
    }


    @Override
    public int getModeBarreSysteme()
    {
      return 1;
    }


    @Override
    public boolean isAvecAscenseurAuto()
    {
      return true;
    }


    @Override
    public boolean isThemeDark()
    {
      return false;
    }


    @Override
    public boolean isMasquageAutomatiqueActionBar()
    {
      return false;
    }


    @Override
    public String getNomGabarit()
    {
      // Returns the display template name as a fixed string.
      return "170 Elegant";
    }

    /**
     * Activity wrapper that creates no window of its own. getFenetre hands back the project's
     * single mWD_Frm_MenuRS instance, so the activity and the rest of the program share that one
     * window object.
     */
    public static class WDActiviteFenetre extends WDActivite
    {		

	   @Override
      	protected WDFenetre getFenetre()
      	{
      		return GWDPSyroRel.ms_Project.mWD_Frm_MenuRS;
      	}
    }
    
    /**
     * Group created in creerChamps and registered under "GP_LIEN_ATTEINTE" in initialiserObjet.
     */
    public WDGroupe mWD_GP_LIEN_ATTEINTE;
 }

/*
 * Builds and drives a menu screen of the fr.pcsoft.wdjava window framework. creerChamps creates
 * one object per control. initialiserObjet then sets the window's own properties and initialises
 * and registers each control under its name. declarerGlobale fills the version and database labels
 * and creates the window-wide string sRepSave. Most buttons react to a left click by opening a
 * child window held by the project singleton GWDPSyroRel.ms_Project, or by calling a procedure of
 * GWDCPMenus. sRepSave links two window events: closing the child named FEN_Explorateur stores its
 * return value there, and the next focus gain uses it to ask a question and possibly call the
 * database save procedure.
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
import fr.pcsoft.wdjava.core.types.WDChaineConcatenee;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.WDGroupe;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.jauge.WDJauge;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;

/**
 * Window class. The control classes are inner classes, so each one can reach this instance through
 * GWDFFrm_MenuPrelevement.this when it binds itself with setFenetre. creerChamps must run before
 * initialiserObjet and declarerGlobale, because both of them dereference the control fields it
 * assigns.
 */
public class GWDFFrm_MenuPrelevement extends WDFenetre
{
    /**
     * Control fields stay null until creerChamps assigns them. initialiserObjet then initialises
     * and registers each one in the order it lists, not in the alphabetical order of these
     * declarations.
     */
    public GWDBouton1 mWD_Bouton1;
    public GWDBouton2 mWD_Bouton2;
    public GWDBouton3 mWD_Bouton3;
    public GWDBouton5 mWD_Bouton5;
    public GWDBtnGestionBDD mWD_BtnGestionBDD;
    public GWDBtnPosition mWD_BtnPosition;
    public GWDBtnPosition1 mWD_BtnPosition1;
    /**
     * A plain framework group rather than a custom subclass, so initialiserObjet sets it up with
     * init(name) instead of calling an initialiserObjet of its own.
     */
    public WDGroupe mWD_GP_LIEN_ATTEINTE;
    public GWDJauge1 mWD_Jauge1;
    public GWDLib_Base mWD_Lib_Base;
    public GWDLib_Titre mWD_Lib_Titre;
    public GWDLib_Version mWD_Lib_Version;
    public GWDLibelle2 mWD_Libelle2;
    /**
     * Window-wide path buffer: fermetureFenetreFille writes it, and priseDeFocus reads and clears
     * it. It holds the framework's unallocated placeholder until declarerGlobale replaces it with
     * an empty WDChaineU, so both event methods depend on declarerGlobale having run first.
     */
    public WDObjet vWD_sRepSave = WDVarNonAllouee.ref;
    /**
     * Declares the window's global variable and fills the two information labels from
     * project-level variables. It writes to mWD_Lib_Version and mWD_Lib_Base, so creerChamps must
     * already have created those fields.
     */
    public void declarerGlobale( WDObjet [] tabParam )
    {
        {
            // A new object is assigned rather than the old one being reset, so the field no longer
            // points at the shared placeholder.
            vWD_sRepSave = new WDChaineU();
            vWD_sRepSave.setValeur("");
            // Registers the same object under the name sRepSave, so the field and the registered
            // global refer to a single value.
            super.ajouterVariableGlobale("sRepSave",vWD_sRepSave);
        }
        // The text is built at runtime, which is why GWDLib_Version starts with an empty caption.
        // Example: if GWDCPVariables.vWD_sVersion holds X, the label reads "Version : X".
        mWD_Lib_Version.setValeur(new WDChaineU("Version : ").opPlus(GWDCPVariables.vWD_sVersion));
        WDChaineU texteBase = new WDChaineU("Base de donn\u00e9es : ");
        // Builds the first line of the database label and the start of the second: the database
        // name from GWDPSyroRel.vWD_sRepBDD, then a CRLF break, then the folder prefix. The
        // two-line result is why Lib_Base is 44 pixels tall, while the one-line version label is
        // 15.
        WDChaineConcatenee libelleBase = texteBase.opPlus(GWDPSyroRel.vWD_sRepBDD).opPlus("\r\n").opPlus("R\u00e9pertoire : ");
        // Appends only the folder part of the full database path: fRepParent receives
        // vWD_sCheminBDD as a Java string and returns its parent directory. The second line
        // therefore shows the folder that contains the database, not the file name.
        mWD_Lib_Base.setValeur(libelleBase.opPlus(WDAPIFichier.fRepParent(GWDPSyroRel.vWD_sCheminBDD.getString())));
    }
    /**
     * Runs when a child window of this one closes. The superclass handler runs first. Only a child
     * named FEN_Explorateur is inspected; any other child leaves sRepSave unchanged.
     */
    public void fermetureFenetreFille()
    {
super.fermetureFenetreFille();
// getMaFenetreFille gives the closing child, and opEgal compares its name as a framework string.
if(WDContexte.getMaFenetreFille().getNom().opEgal("FEN_Explorateur"))
{
    // Stores whatever the child returned. If that value is empty, sRepSave stays empty and the
    // next priseDeFocus skips its whole block.
    vWD_sRepSave.setValeur(WDContexte.getMaFenetreFille().getValeurRenvoyee());
}
    }
    /**
     * Runs on focus gain; activerEcoute enables the focus listener. If fermetureFenetreFille left
     * a non-empty value in sRepSave, this method moves it to a local variable, clears the shared
     * buffer, shows dialog 24 and compares the answer with 1 and 2.
     */
    public void priseDeFocus()
    {
// Superclass focus handling runs first, whatever the buffer holds.
super.priseDeFocus();
// The local copy keeps the value after sRepSave is cleared below, and it is what the save
// procedure receives.
WDObjet vWD_sRepSaveLocal = new WDChaineU();
vWD_sRepSaveLocal.setValeur("");
// Non-empty test. With an empty buffer this method does nothing beyond the superclass call.
if(vWD_sRepSave.opDiff(""))
{
    vWD_sRepSaveLocal.setValeur(vWD_sRepSave);
    // Clearing before the dialog means each returned value is offered once: any later focus gain
    // finds an empty buffer and skips this block.
    vWD_sRepSave.setValeur("");
    // The number 24 is passed to the framework as is to choose the dialog; only the returned
    // answer is used here.
    WDObjet reponse = WDAPIDialogue.dialogue(24);
    // Only answer 1 leads to a call. Example: a child returns folder F, the buffer is cleared, and
    // answer 1 calls GWDCPProceduresGlobales.fWD_sauvegarde_BDD(F). Any other answer makes no
    // call, and F is not offered again because sRepSave is already empty.
    if(reponse.opEgal(1))
    {
        GWDCPProceduresGlobales.fWD_sauvegarde_BDD(vWD_sRepSaveLocal);
    }
    else if(reponse.opEgal(2))
    {
    }
}
    }
    /**
     * Enables the window-level focus listener that priseDeFocus depends on. initialiserObjet calls
     * it before registering any control.
     */
    public void activerEcoute()
    {
super.activerEcouteurFocus();
    }
    /**
     * Cr\u00e9ation des champs de la fen\u00eatre
     */
    protected void creerChamps()
    {
        // Only constructs the control objects; none is configured or attached yet. The group comes
        // first and Lib_Base last, the same order that initialiserObjet uses to register them.
        mWD_GP_LIEN_ATTEINTE = new WDGroupe();
        mWD_Bouton1 = new GWDBouton1();
        mWD_Bouton2 = new GWDBouton2();
        mWD_Lib_Titre = new GWDLib_Titre();
        mWD_Libelle2 = new GWDLibelle2();
        mWD_Lib_Version = new GWDLib_Version();
        mWD_Bouton3 = new GWDBouton3();
        mWD_Jauge1 = new GWDJauge1();
        mWD_Bouton5 = new GWDBouton5();
        mWD_BtnPosition = new GWDBtnPosition();
        mWD_BtnPosition1 = new GWDBtnPosition1();
        mWD_BtnGestionBDD = new GWDBtnGestionBDD();
        mWD_Lib_Base = new GWDLib_Base();
    }
    /**
     * Configures the window itself, then each control. Each custom control's initialiserObjet must
     * run before ajouter registers it, and terminerInitialisation is called once, after the last
     * control.
     */
    @Override
    public void initialiserObjet()
    {
        super.setQuid(2493393008387255089L);
        super.setChecksum("692733893");
        super.setNom("Frm_MenuPrelevement");
        super.setType(1);
        super.setMenuContextuelSysteme();
        super.setNote("");
        super.setCouleur(0x000000);
        super.setCouleurFond(0xFFFFFF);
        super.setPositionInitiale(0, 0);
        // The window is 320 by 509 pixels. Each label spans 316 pixels starting at x 2, which
        // leaves 2 pixels on each side (2 + 316 = 318).
        super.setTailleInitiale(320, 509);
        super.setTitre("SyroRel");
        super.setTailleMin(-1, -1);
        super.setTailleMax(20000, 20000);
        super.setVisibleInitial(true);
        super.setPersistant(true);
        super.setGFI(true);
        super.setAnimationFenetre(0);
        super.setImageFond( "D:\\forum\\VersionClientMobile\\ActivPhone 5_Bg.gif",4, 0, 1);
        super.setCouleurTexteAutomatique(0xF4000000);

// Turns on focus listening for the window before any control is added.
activerEcoute();
                // The group is registered first, under the same name given to init.
                mWD_GP_LIEN_ATTEINTE.init("GP_LIEN_ATTEINTE");
        ajouter("GP_LIEN_ATTEINTE", mWD_GP_LIEN_ATTEINTE);
        // From here on, each control is initialised and then added under a name that matches the
        // setNom it calls in its own initialiserObjet. The two strings must stay identical,
        // including the accented name used for Libellé2. The plain ajouter call for the group and
        // these super.ajouter calls reach the same inherited method, since this class does not
        // override ajouter.
        mWD_Bouton1.initialiserObjet();
        super.ajouter( "Bouton1" , mWD_Bouton1);
        mWD_Bouton2.initialiserObjet();
        super.ajouter( "Bouton2" , mWD_Bouton2);
        mWD_Lib_Titre.initialiserObjet();
        super.ajouter( "Lib_Titre" , mWD_Lib_Titre);
        mWD_Libelle2.initialiserObjet();
        super.ajouter( "Libell\u00e92" , mWD_Libelle2);
        mWD_Lib_Version.initialiserObjet();
        super.ajouter( "Lib_Version" , mWD_Lib_Version);
        mWD_Bouton3.initialiserObjet();
        super.ajouter( "Bouton3" , mWD_Bouton3);
        mWD_Jauge1.initialiserObjet();
        super.ajouter( "Jauge1" , mWD_Jauge1);
        mWD_Bouton5.initialiserObjet();
        super.ajouter( "Bouton5" , mWD_Bouton5);
        mWD_BtnPosition.initialiserObjet();
        super.ajouter( "BtnPosition" , mWD_BtnPosition);
        mWD_BtnPosition1.initialiserObjet();
        super.ajouter( "BtnPosition1" , mWD_BtnPosition1);
        mWD_BtnGestionBDD.initialiserObjet();
        super.ajouter( "BtnGestionBDD" , mWD_BtnGestionBDD);
        mWD_Lib_Base.initialiserObjet();
        super.ajouter( "Lib_Base" , mWD_Lib_Base);
        // Called once, after all twelve custom controls and the group are registered.
        super.terminerInitialisation();
    }
    /**
     * Fixed answers to the framework's window queries; each override returns a literal, so these
     * settings never change at runtime.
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
    /**
     * The window is maximised, has no title bar and uses automatic scrolling. Action bar mode 0
     * and system bar mode 1 are returned as literals.
     */
    @Override
    public boolean isMaximisee()
    {
        return true;
    }
    @Override
    public boolean isAvecBarreDeTitre()
    {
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
    /**
     * Returns the name of the style template as a literal string.
     */
    @Override
    public String getNomGabarit()
    {
        return "170 Elegant";
    }
    /**
     * Activity entry point for this window. getFenetre returns the instance held by the project
     * singleton instead of creating one, so the activity and the rest of the project share the
     * same window object.
     */
    public static class WDActiviteFenetre extends WDActivite
    {
        @Override
        protected WDFenetre getFenetre()
        {
            return GWDPSyroRel.ms_Project.mWD_Frm_MenuPrelevement;
        }
    }
    /**
     * First tile of the two-column button grid, at (32, 104). Square tiles are 130 by 130, so the
     * second column starts at 32 + 130 + 1 = 163, and the rows start at 104, 234 and 364 (104 +
     * 130, then 234 + 130).
     */
    class GWDBouton1 extends WDBouton
    {
        @Override
        public void initialiserObjet()
        {
            // Every control runs the superclass set-up first, then setFenetre binds it to the
            // enclosing window before any property is applied.
            super.initialiserObjet();
            super.setFenetre(GWDFFrm_MenuPrelevement.this.getWDFenetreThis());
            super.setQuid(2493393042750409176L);
            super.setChecksum("690741435");
            super.setNom("Bouton1");
            super.setType(4);
            super.setLibelle("Parcours");
            super.setMenuContextuelSysteme();
            super.setNote("");
            super.setNavigable(false);
            super.setEtatInitial(0);
            super.setPositionInitiale(32, 104);
            super.setTailleInitiale(130, 130);
            super.setPlan(0);
            super.setImageEtat(5);
            super.setImageFondEtat(5);
            super.setTailleMin(0, 0);
            super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
            super.setVisibleInitial(true);
            // Altitudes run from 1 to 12 in the same order as creation and registration; this
            // button takes 1 and Lib_Base takes 12.
            super.setAltitude(1);
            super.setAncrageInitial(5, 1000, 1000, 500, 500);
            super.setNumTab(-1);
            super.setLettreAppel(0xFFFF);
            super.setTypeBouton(0);
            super.setTypeActionPredefinie(0);
            super.setBoutonOnOff(false);
            super.setTauxParallaxe(0, 0);
            super.setLibelleVAlign(2);
            super.setLibelleHAlign(1);
            super.setPresenceLibelle(true);
            super.setImage( "D:\\forum\\VersionClientMobile\\parcours80.gif?E5"     ,0, 2);
            super.setStyleLibelleRepos(0x00FFFFFF, creerPolice_GEN("Verdana", -11.0, 1));
            super.setStyleLibelleSurvol(0x00FFFFFF, creerPolice_GEN("Verdana", -11.0, 1));
            super.setStyleLibelleEnfonce(0x00FFFFFF, creerPolice_GEN("Verdana", -11.0, 1));
            super.setCadreRepos(WDCadreFactory.creerCadre_GEN(2, 9800841, 1379337, 14408667, 4, 4,1, 1));
            super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(2, 9800841, 1379337, 14408667, 4, 4,1, 1));
            super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(2, 9800841, 1379337, 14408667, 4, 4,1, 1));
            super.setImageFond9Images(new int[]
                            {
                                1,
                                4,
                                1,
                                2,
                                2,
                                2,
                                1,
                                4,
                                1
                            },
                            10,
                            10,
                            8,
                            8);
            super.setImageFond( "D:\\forum\\VersionClientMobile\\Neo_Light_Btn_Std.gif?E5_A6_3NP_8_8_10_10",1, 0, 1, 6);

// Registers the click listener through the override below, before terminerInitialisation completes
// the control.
activerEcoute();
            super.terminerInitialisation();
        }
        @Override
        public void activerEcoute()
        {
            // Click listener for clicSurBoutonGauche below. The label classes override this method
            // with an empty body and have no click handler.
            super.activerEcouteurClic();
        }
        @Override
        public void clicSurBoutonGauche()
        {
            // Runs the default click handling, then opens the parcours list window held by the
            // project singleton as a child of this window.
            super.clicSurBoutonGauche();
WDAPIFenetre.ouvreFille(GWDPSyroRel.ms_Project.mWD_Liste_parcours);
        }
    }
    class GWDBouton2 extends WDBouton
    {
        @Override
        public void initialiserObjet()
        {
            super.initialiserObjet();
            super.setFenetre(GWDFFrm_MenuPrelevement.this.getWDFenetreThis());
            super.setQuid(2493393686997226871L);
            super.setChecksum("692464880");
            super.setNom("Bouton2");
            super.setType(4);
            // The CRLF splits the caption over two lines, "Fiches" above "liste".
            super.setLibelle("Fiches\r\nliste");
            super.setMenuContextuelSysteme();
            super.setNote("");
            super.setNavigable(false);
            super.setEtatInitial(0);
            // Right column, second row of the square grid: x 163, y 234.
            super.setPositionInitiale(163, 234);
            super.setTailleInitiale(130, 130);
            super.setPlan(0);
            super.setImageEtat(5);
            super.setImageFondEtat(5);
            super.setTailleMin(0, 0);
            super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
            super.setVisibleInitial(true);
            super.setAltitude(2);
            super.setAncrageInitial(5, 1000, 1000, 500, 500);
            super.setNumTab(-1);
            super.setLettreAppel(0xFFFF);
            super.setTypeBouton(0);
            super.setTypeActionPredefinie(0);
            super.setBoutonOnOff(false);
            super.setTauxParallaxe(0, 0);
            super.setLibelleVAlign(2);
            super.setLibelleHAlign(1);
            super.setPresenceLibelle(true);
            super.setImage( "D:\\forum\\VersionClientMobile\\ecriture70.gif?E5"     ,0, 2);
            super.setStyleLibelleRepos(0x00FFFFFF, creerPolice_GEN("Verdana", -11.0, 1));
            super.setStyleLibelleSurvol(0x00FFFFFF, creerPolice_GEN("Verdana", -11.0, 1));
            super.setStyleLibelleEnfonce(0x00FFFFFF, creerPolice_GEN("Verdana", -11.0, 1));
            super.setCadreRepos(WDCadreFactory.creerCadre_GEN(2, 9800841, 1379337, 14408667, 4, 4,1, 1));
            super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(2, 9800841, 1379337, 14408667, 4, 4,1, 1));
            super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(2, 9800841, 1379337, 14408667, 4, 4,1, 1));
            super.setImageFond9Images(new int[]
                            {
                                1,
                                4,
                                1,
                                2,
                                2,
                                2,
                                1,
                                4,
                                1
                            },
                            10,
                            10,
                            8,
                            8);
            super.setImageFond( "D:\\forum\\VersionClientMobile\\Neo_Light_Btn_Std.gif?E5_A6_3NP_8_8_10_10",1, 0, 1, 6);

activerEcoute();
            super.terminerInitialisation();
        }
        @Override
        public void activerEcoute()
        {
            super.activerEcouteurClic();
        }
        @Override
        public void clicSurBoutonGauche()
        {
            super.clicSurBoutonGauche();
// Opens the FicheTir window held by the project singleton as a child.
WDAPIFenetre.ouvreFille( GWDPSyroRel.ms_Project.mWD_Frm_FicheTir );
        }
    }
    /**
     * Title caption across the top of the window, at y 0 and 29 pixels tall. It registers no
     * listener, so it only displays text.
     */
    class GWDLib_Titre extends WDLibelle
    {
        @Override
        public void initialiserObjet()
        {
            super.initialiserObjet();
            super.setFenetre(GWDFFrm_MenuPrelevement.this.getWDFenetreThis());
            super.setQuid(2493411008689757814L);
            super.setChecksum("781894632");
            super.setNom("Lib_Titre");
            super.setType(3);
            super.setTypeSaisie(0);
            super.setMasqueSaisie(new WDChaineU("0"));
            super.setLibelle("Bienvenue dans SyroRel");
            super.setNote("");
            super.setEtatInitial(0);
            super.setPositionInitiale(2, 0);
            super.setTailleInitiale(316, 29);
            super.setPlan(0);
            super.setCadrageHorizontal(1);
            super.setCadrageVertical(0);
            super.setTailleMin(0, 0);
            super.setTailleMax(134217727, 134217727);
            super.setVisibleInitial(true);
            super.setAltitude(3);
            super.setAncrageInitial(9, 1000, 1000, 1000, 500);
            super.setEllipse(0);
            super.setTauxParallaxe(0, 0);
            super.setPresenceLibelle(true);
            super.setStyleLibelle(0, -1, creerPolice_GEN("MS Shell Dlg", -11.0, 1), 3);
            super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -251658240, -218103808, -1, 4, 4,1, 1));

activerEcoute();
            super.terminerInitialisation();
        }
        @Override
        public void activerEcoute()
        {
        }
    }
    /**
     * Footer caption at y 489, 18 pixels tall, ending at 507 inside the 509-pixel window. It
     * shares its origin with the gauge Jauge1, which starts hidden.
     */
    class GWDLibelle2 extends WDLibelle
    {
        @Override
        public void initialiserObjet()
        {
            super.initialiserObjet();
            super.setFenetre(GWDFFrm_MenuPrelevement.this.getWDFenetreThis());
            super.setQuid(2493411176193652227L);
            super.setChecksum("782064540");
            super.setNom("Libell\u00e92");
            super.setType(3);
            super.setTypeSaisie(0);
            super.setMasqueSaisie(new WDChaineU("0"));
            super.setLibelle("R\u00e9alis\u00e9 par Jean Martin");
            super.setNote("");
            super.setEtatInitial(0);
            super.setPositionInitiale(2, 489);
            super.setTailleInitiale(316, 18);
            super.setPlan(0);
            super.setCadrageHorizontal(1);
            super.setCadrageVertical(0);
            super.setTailleMin(0, 0);
            super.setTailleMax(134217727, 134217727);
            super.setVisibleInitial(true);
            super.setAltitude(4);
            super.setAncrageInitial(5, 0, 1000, 500, 500);
            super.setEllipse(0);
            super.setTauxParallaxe(0, 0);
            super.setPresenceLibelle(true);
            super.setStyleLibelle(0, -1, creerPolice_GEN("MS Shell Dlg", -7.0, 1), 3);
            super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -251658240, -218103808, -1, 4, 4,1, 1));

activerEcoute();
            super.terminerInitialisation();
        }
        @Override
        public void activerEcoute()
        {
        }
    }
    /**
     * Version line at y 27, 15 pixels tall, so it starts 2 pixels before the title's bottom edge
     * (0 + 29 = 29). Its caption starts empty and declarerGlobale fills it.
     */
    class GWDLib_Version extends WDLibelle
    {
        @Override
        public void initialiserObjet()
        {
            super.initialiserObjet();
            super.setFenetre(GWDFFrm_MenuPrelevement.this.getWDFenetreThis());
            super.setQuid(2493411438187046303L);
            super.setChecksum("782453621");
            super.setNom("Lib_Version");
            super.setType(3);
            super.setTypeSaisie(0);
            super.setMasqueSaisie(new WDChaineU("0"));
            super.setLibelle("");
            super.setNote("");
            super.setEtatInitial(0);
            super.setPositionInitiale(2, 27);
            super.setTailleInitiale(316, 15);
            super.setPlan(0);
            super.setCadrageHorizontal(1);
            super.setCadrageVertical(0);
            super.setTailleMin(0, 0);
            super.setTailleMax(134217727, 134217727);
            super.setVisibleInitial(true);
            super.setAltitude(5);
            super.setAncrageInitial(9, 1000, 1000, 1000, 500);
            super.setEllipse(0);
            super.setTauxParallaxe(0, 0);
            super.setPresenceLibelle(true);
            super.setStyleLibelle(0, -1, creerPolice_GEN("MS Shell Dlg", -7.0, 0), 3);
            super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -251658240, -218103808, -1, 4, 4,1, 1));

activerEcoute();
            super.terminerInitialisation();
        }
        @Override
        public void activerEcoute()
        {
        }
    }
    /**
     * Left column, second row of the square grid, at (32, 234).
     */
    class GWDBouton3 extends WDBouton
    {
        @Override
        public void initialiserObjet()
        {
            super.initialiserObjet();
            super.setFenetre(GWDFFrm_MenuPrelevement.this.getWDFenetreThis());
            super.setQuid(2493416446129254181L);
            super.setChecksum("792795985");
            super.setNom("Bouton3");
            super.setType(4);
            super.setLibelle("Postes");
            super.setMenuContextuelSysteme();
            super.setNote("");
            super.setNavigable(false);
            super.setEtatInitial(0);
            super.setPositionInitiale(32, 234);
            super.setTailleInitiale(130, 130);
            super.setPlan(0);
            super.setImageEtat(5);
            super.setImageFondEtat(5);
            super.setTailleMin(0, 0);
            super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
            super.setVisibleInitial(true);
            super.setAltitude(6);
            super.setAncrageInitial(5, 1000, 1000, 500, 500);
            super.setNumTab(-1);
            super.setLettreAppel(0xFFFF);
            super.setTypeBouton(0);
            super.setTypeActionPredefinie(0);
            super.setBoutonOnOff(false);
            super.setTauxParallaxe(0, 0);
            super.setLibelleVAlign(2);
            super.setLibelleHAlign(1);
            super.setPresenceLibelle(true);
            super.setImage( "D:\\forum\\VersionClientMobile\\gps80.gif?E5"     ,0, 2);
            super.setStyleLibelleRepos(0x00FFFFFF, creerPolice_GEN("Verdana", -11.0, 1));
            super.setStyleLibelleSurvol(0x00FFFFFF, creerPolice_GEN("Verdana", -11.0, 1));
            super.setStyleLibelleEnfonce(0x00FFFFFF, creerPolice_GEN("Verdana", -11.0, 1));
            super.setCadreRepos(WDCadreFactory.creerCadre_GEN(2, 9800841, 1379337, 14408667, 4, 4,1, 1));
            super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(2, 9800841, 1379337, 14408667, 4, 4,1, 1));
            super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(2, 9800841, 1379337, 14408667, 4, 4,1, 1));
            super.setImageFond9Images(new int[]
                            {
                                1,
                                4,
                                1,
                                2,
                                2,
                                2,
                                1,
                                4,
                                1
                            },
                            10,
                            10,
                            8,
                            8);
            super.setImageFond( "D:\\forum\\VersionClientMobile\\Neo_Light_Btn_Std.gif?E5_A6_3NP_8_8_10_10",1, 0, 1, 6);

activerEcoute();
            super.terminerInitialisation();
        }
        @Override
        public void activerEcoute()
        {
            super.activerEcouteurClic();
        }
        @Override
        public void clicSurBoutonGauche()
        {
            super.clicSurBoutonGauche();
// Hands the click to the GWDCPMenus procedure fWD_menu_Poste instead of opening a window here.
com.syrorel.wdgen.GWDCPMenus.fWD_menu_Poste();
        }
    }
    /**
     * Gauge the same width as the labels, placed at the footer origin (2, 489) over Libellé2. It
     * is configured with its own images, frames and animation, and it starts hidden.
     */
    class GWDJauge1 extends WDJauge
    {
        @Override
        public void initialiserObjet()
        {
            super.initialiserObjet();
            super.setFenetre(GWDFFrm_MenuPrelevement.this.getWDFenetreThis());
            // The main component rectangle covers the gauge's full 316 by 21 area from local
            // origin 0, 0.
            super.setRectCompPrincipal(0, 0, 316, 21);
            super.setQuid(2496728252386012018L);
            super.setChecksum("718055008");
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
            super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
            // Hidden at start, so the footer caption in the same place is what shows first.
            super.setVisibleInitial(false);
            super.setAltitude(7);
            super.setAncrageInitial(9, 1000, 1000, 1000, 1000);
            super.setNumTab(-1);
            super.setParamJauge(0, 100, 0, false, false);
            super.setImage( "D:\\forum\\VersionClientMobile\\Elegant_PROGBAR_Activ.gif?_3NP_4_4_4_4"     ,3, 0, 1);
            super.setImageFond( "D:\\forum\\VersionClientMobile\\Elegant_PROGBAR_Bg.gif?_3NP_50_20_30_30"     ,3, 0, 1);
            super.setStyleJauge(0xC000, 0xFF, 16750899, 0xFFFFFF, true);
            super.setTauxParallaxe(0, 0);
            super.setPresenceLibelle(false);
            super.setStyleLibelle(0, creerPolice_GEN("Verdana", -11.0, 0), -1);
            super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 9800841, 1379337, -1, 4, 4,1, 1));
            super.setCadreInterne(WDCadreFactory.creerCadre_GEN(23, 9800841, 1379337, 0xFFFFFF, 4, 4,1, 1));
            super.setParamAnimationChamp(21, 1202, 300);

activerEcoute();
            super.terminerInitialisation();
        }
        @Override
        public void activerEcoute()
        {
        }
    }
    /**
     * Right column, first row of the square grid, at (163, 104).
     */
    class GWDBouton5 extends WDBouton
    {
        @Override
        public void initialiserObjet()
        {
            super.initialiserObjet();
            super.setFenetre(GWDFFrm_MenuPrelevement.this.getWDFenetreThis());
            super.setQuid(2497808458314247633L);
            super.setChecksum("896758912");
            super.setNom("Bouton5");
            super.setType(4);
            super.setLibelle("Fiches diaporama");
            super.setMenuContextuelSysteme();
            super.setNote("");
            super.setNavigable(false);
            super.setEtatInitial(0);
            super.setPositionInitiale(163, 104);
            super.setTailleInitiale(130, 130);
            super.setPlan(0);
            super.setImageEtat(5);
            super.setImageFondEtat(5);
            super.setTailleMin(0, 0);
            super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
            super.setVisibleInitial(true);
            super.setAltitude(8);
            super.setAncrageInitial(5, 1000, 1000, 500, 500);
            super.setNumTab(-1);
            super.setLettreAppel(0xFFFF);
            super.setTypeBouton(0);
            super.setTypeActionPredefinie(0);
            super.setBoutonOnOff(false);
            super.setTauxParallaxe(0, 0);
            super.setLibelleVAlign(2);
            super.setLibelleHAlign(1);
            super.setPresenceLibelle(true);
            super.setImage( "D:\\forum\\VersionClientMobile\\diapo.gif?E5"     ,0, 2);
            super.setStyleLibelleRepos(0x00FFFFFF, creerPolice_GEN("Verdana", -11.0, 1));
            super.setStyleLibelleSurvol(0x00FFFFFF, creerPolice_GEN("Verdana", -11.0, 1));
            super.setStyleLibelleEnfonce(0x00FFFFFF, creerPolice_GEN("Verdana", -11.0, 1));
            super.setCadreRepos(WDCadreFactory.creerCadre_GEN(2, 9800841, 1379337, 14408667, 4, 4,1, 1));
            super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(2, 9800841, 1379337, 14408667, 4, 4,1, 1));
            super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(2, 9800841, 1379337, 14408667, 4, 4,1, 1));
            super.setImageFond9Images(new int[]
                            {
                                1,
                                4,
                                1,
                                2,
                                2,
                                2,
                                1,
                                4,
                                1
                            },
                            10,
                            10,
                            8,
                            8);
            super.setImageFond( "D:\\forum\\VersionClientMobile\\Neo_Light_Btn_Std.gif?E5_A6_3NP_8_8_10_10",1, 0, 1, 6);

activerEcoute();
            super.terminerInitialisation();
        }
        @Override
        public void activerEcoute()
        {
            super.activerEcouteurClic();
        }
        @Override
        public void clicSurBoutonGauche()
        {
            super.clicSurBoutonGauche();
// Opens the slideshow window with a single integer argument, 0, passed as a WDObjet array.
WDAPIFenetre.ouvreFille( GWDPSyroRel.ms_Project.mWD_Frm_Diaporama , new WDObjet[] {new WDEntier(0)} );
        }
    }
    /**
     * Short tile under the square grid: 130 by 40 at (163, 364), in the right column.
     */
    class GWDBtnPosition extends WDBouton
    {
        @Override
        public void initialiserObjet()
        {
            super.initialiserObjet();
            super.setFenetre(GWDFFrm_MenuPrelevement.this.getWDFenetreThis());
            super.setQuid(2740344960661873586L);
            super.setChecksum("743445515");
            super.setNom("BtnPosition");
            super.setType(4);
            super.setLibelle("Position");
            super.setMenuContextuelSysteme();
            super.setNote("");
            super.setNavigable(false);
            super.setEtatInitial(0);
            super.setPositionInitiale(163, 364);
            super.setTailleInitiale(130, 40);
            super.setPlan(0);
            super.setImageEtat(5);
            super.setImageFondEtat(5);
            super.setTailleMin(0, 0);
            super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
            super.setVisibleInitial(true);
            super.setAltitude(9);
            super.setAncrageInitial(5, 1000, 1000, 500, 500);
            super.setNumTab(-1);
            super.setLettreAppel(0xFFFF);
            super.setTypeBouton(0);
            super.setTypeActionPredefinie(0);
            super.setBoutonOnOff(false);
            super.setTauxParallaxe(0, 0);
            // Short tiles use caption alignments 1 and 0, where the square tiles use 2 and 1.
            super.setLibelleVAlign(1);
            super.setLibelleHAlign(0);
            super.setPresenceLibelle(true);
            super.setImage( "D:\\forum\\VersionClientMobile\\position30.gif?E5"     ,0, 2);
            super.setStyleLibelleRepos(0x00FFFFFF, creerPolice_GEN("Verdana", -11.0, 1));
            super.setStyleLibelleSurvol(0x00FFFFFF, creerPolice_GEN("Verdana", -11.0, 1));
            super.setStyleLibelleEnfonce(0x00FFFFFF, creerPolice_GEN("Verdana", -11.0, 1));
            super.setCadreRepos(WDCadreFactory.creerCadre_GEN(2, 9800841, 1379337, 14408667, 4, 4,1, 1));
            super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(2, 9800841, 1379337, 14408667, 4, 4,1, 1));
            super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(2, 9800841, 1379337, 14408667, 4, 4,1, 1));
            super.setImageFond9Images(new int[]
                            {
                                1,
                                4,
                                1,
                                2,
                                2,
                                2,
                                1,
                                4,
                                1
                            },
                            10,
                            10,
                            8,
                            8);
            super.setImageFond( "D:\\forum\\VersionClientMobile\\Neo_Light_Btn_Std.gif?E5_A6_3NP_8_8_10_10",1, 0, 1, 6);

activerEcoute();
            super.terminerInitialisation();
        }
        @Override
        public void activerEcoute()
        {
            super.activerEcouteurClic();
        }
        @Override
        public void clicSurBoutonGauche()
        {
            super.clicSurBoutonGauche();
// Hands the click to the GWDCPMenus procedure fWD_menu_CarteSuitDeplacement.
com.syrorel.wdgen.GWDCPMenus.fWD_menu_CarteSuitDeplacement();
        }
    }
    /**
     * Left short tile at (32, 364), the same 130 by 40 size as BtnPosition.
     */
    class GWDBtnPosition1 extends WDBouton
    {
        @Override
        public void initialiserObjet()
        {
            super.initialiserObjet();
            super.setFenetre(GWDFFrm_MenuPrelevement.this.getWDFenetreThis());
            super.setQuid(2740445686962077388L);
            super.setChecksum("1470646977");
            super.setNom("BtnPosition1");
            super.setType(4);
            super.setLibelle("Param\u00e8tres");
            super.setMenuContextuelSysteme();
            super.setNote("");
            super.setNavigable(false);
            super.setEtatInitial(0);
            super.setPositionInitiale(32, 364);
            super.setTailleInitiale(130, 40);
            super.setPlan(0);
            super.setImageEtat(5);
            super.setImageFondEtat(5);
            super.setTailleMin(0, 0);
            super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
            super.setVisibleInitial(true);
            super.setAltitude(10);
            super.setAncrageInitial(5, 1000, 1000, 500, 500);
            super.setNumTab(-1);
            super.setLettreAppel(0xFFFF);
            super.setTypeBouton(0);
            super.setTypeActionPredefinie(0);
            super.setBoutonOnOff(false);
            super.setTauxParallaxe(0, 0);
            super.setLibelleVAlign(1);
            super.setLibelleHAlign(0);
            super.setPresenceLibelle(true);
            // The only button in this window given an empty image path; all the others set an
            // icon.
            super.setImage( ""     ,0, 2);
            super.setStyleLibelleRepos(0x00FFFFFF, creerPolice_GEN("Verdana", -11.0, 1));
            super.setStyleLibelleSurvol(0x00FFFFFF, creerPolice_GEN("Verdana", -11.0, 1));
            super.setStyleLibelleEnfonce(0x00FFFFFF, creerPolice_GEN("Verdana", -11.0, 1));
            super.setCadreRepos(WDCadreFactory.creerCadre_GEN(2, 9800841, 1379337, 14408667, 4, 4,1, 1));
            super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(2, 9800841, 1379337, 14408667, 4, 4,1, 1));
            super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(2, 9800841, 1379337, 14408667, 4, 4,1, 1));
            super.setImageFond9Images(new int[]
                            {
                                1,
                                4,
                                1,
                                2,
                                2,
                                2,
                                1,
                                4,
                                1
                            },
                            10,
                            10,
                            8,
                            8);
            super.setImageFond( "D:\\forum\\VersionClientMobile\\Neo_Light_Btn_Std.gif?E5_A6_3NP_8_8_10_10",1, 0, 1, 6);

activerEcoute();
            super.terminerInitialisation();
        }
        @Override
        public void activerEcoute()
        {
            super.activerEcouteurClic();
        }
        @Override
        public void clicSurBoutonGauche()
        {
            super.clicSurBoutonGauche();
// Opens the Frm_Menu window held by the project singleton as a child.
WDAPIFenetre.ouvreFille(GWDPSyroRel.ms_Project.mWD_Frm_Menu);
        }
    }
    /**
     * Wide button under the short tiles. It starts at y 404 (364 + 40) and is 261 wide, which is
     * 293 - 32, so it spans from the left column's start to the right column's end at 163 + 130 =
     * 293. Its height of 64 ends it at y 468.
     */
    class GWDBtnGestionBDD extends WDBouton
    {
        @Override
        public void initialiserObjet()
        {
            super.initialiserObjet();
            super.setFenetre(GWDFFrm_MenuPrelevement.this.getWDFenetreThis());
            super.setQuid(2811677384535572859L);
            super.setChecksum("1464016458");
            super.setNom("BtnGestionBDD");
            super.setType(4);
            super.setLibelle("Gestion des bases de donn\u00e9es");
            super.setMenuContextuelSysteme();
            super.setNote("");
            super.setNavigable(false);
            super.setEtatInitial(0);
            super.setPositionInitiale(32, 404);
            super.setTailleInitiale(261, 64);
            super.setPlan(0);
            super.setImageEtat(5);
            super.setImageFondEtat(5);
            super.setTailleMin(0, 0);
            super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
            super.setVisibleInitial(true);
            super.setAltitude(11);
            super.setAncrageInitial(5, 1000, 1000, 500, 500);
            super.setNumTab(-1);
            super.setLettreAppel(0xFFFF);
            super.setTypeBouton(0);
            super.setTypeActionPredefinie(0);
            super.setBoutonOnOff(false);
            super.setTauxParallaxe(0, 0);
            super.setLibelleVAlign(1);
            super.setLibelleHAlign(0);
            super.setPresenceLibelle(true);
            super.setImage( "D:\\forum\\VersionClientMobile\\hyperfile.png?E5"     ,0, 2);
            super.setStyleLibelleRepos(0x00FFFFFF, creerPolice_GEN("Verdana", -11.0, 1));
            super.setStyleLibelleSurvol(0x00FFFFFF, creerPolice_GEN("Verdana", -11.0, 1));
            super.setStyleLibelleEnfonce(0x00FFFFFF, creerPolice_GEN("Verdana", -11.0, 1));
            super.setCadreRepos(WDCadreFactory.creerCadre_GEN(2, 9800841, 1379337, 14408667, 4, 4,1, 1));
            super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(2, 9800841, 1379337, 14408667, 4, 4,1, 1));
            super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(2, 9800841, 1379337, 14408667, 4, 4,1, 1));
            super.setImageFond9Images(new int[]
                            {
                                1,
                                4,
                                1,
                                2,
                                2,
                                2,
                                1,
                                4,
                                1
                            },
                            10,
                            10,
                            8,
                            8);
            super.setImageFond( "D:\\forum\\VersionClientMobile\\Neo_Light_Btn_Std.gif?E5_A6_3NP_8_8_10_10",1, 0, 1, 6);

activerEcoute();
            super.terminerInitialisation();
        }
        @Override
        public void activerEcoute()
        {
            super.activerEcouteurClic();
        }
        @Override
        public void clicSurBoutonGauche()
        {
            super.clicSurBoutonGauche();
// Hands the click to the GWDCPMenus procedure fWD_menu_GestionBasesDonnees.
com.syrorel.wdgen.GWDCPMenus.fWD_menu_GestionBasesDonnees();
        }
    }
    /**
     * Two-line database label at (2, 54), 44 pixels tall, ending at y 98, just above the first
     * button row at 104. Its caption starts empty and declarerGlobale writes the name and folder.
     * Its horizontal alignment of 0 differs from the 1 used by the other labels.
     */
    class GWDLib_Base extends WDLibelle
    {
        @Override
        public void initialiserObjet()
        {
            super.initialiserObjet();
            super.setFenetre(GWDFFrm_MenuPrelevement.this.getWDFenetreThis());
            super.setQuid(2811695394294332640L);
            super.setChecksum("-1870059448");
            super.setNom("Lib_Base");
            super.setType(3);
            super.setTypeSaisie(0);
            super.setMasqueSaisie(new WDChaineU("0"));
            super.setLibelle("");
            super.setNote("");
            super.setEtatInitial(0);
            super.setPositionInitiale(2, 54);
            super.setTailleInitiale(316, 44);
            super.setPlan(0);
            super.setCadrageHorizontal(0);
            super.setCadrageVertical(0);
            super.setTailleMin(0, 0);
            super.setTailleMax(134217727, 134217727);
            super.setVisibleInitial(true);
            super.setAltitude(12);
            super.setAncrageInitial(9, 1000, 1000, 1000, 500);
            super.setEllipse(0);
            super.setTauxParallaxe(0, 0);
            super.setPresenceLibelle(true);
            super.setStyleLibelle(0, -1, creerPolice_GEN("MS Shell Dlg", -7.0, 0), 3);
            super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -251658240, -218103808, -1, 4, 4,1, 1));

activerEcoute();
            super.terminerInitialisation();
        }
        /**
         * The body is empty, so this label registers no event listener.
         */
        @Override
        public void activerEcoute()
        {
        }
    }
}

/*
 * Android window that browses the device file system from a start directory and returns either a
 * chosen directory or, in file-selector mode, a chosen file. declarerGlobale reads the three
 * parameters and sets the shared current path gsCheminParent. The combo's init then calls
 * fWD_mAJRepertoires to turn that path into an indented breadcrumb list, and
 * fWD_rempliListeFichier to fill the repeated zone with a parent row, subdirectories and files.
 * Selections in the combo or the zone change gsCheminParent or gsCheminFichier and repeat the same
 * rebuild, select, refill sequence. Valider closes the window with the result, while btn_Ferme
 * closes it with the empty return value set at startup.
 */
package com.syrorel.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIFichier;
import fr.pcsoft.wdjava.api.WDAPIListe;
import fr.pcsoft.wdjava.api.WDAPIToast;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.api.WDAPIZoneRepetee;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineOptionnelle;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.combo.WDCombo;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.image.WDChampImage;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.zr.WDAttributZR;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee;

public class GWDFFEN_Explorateur extends WDFenetre
{
    /**
     * Control members are constructed in creerChamps and then initialised and registered by name
     * in initialiserObjet. The procedures below use them directly, so they must not be touched
     * before creerChamps has run.
     */
    public GWDCOMBO_Repertoires mWD_COMBO_Repertoires;
    public GWDIMG_FICHIER mWD_IMG_FICHIER;
    public GWDIMG_REPERTOIRE mWD_IMG_REPERTOIRE;
    public GWDValider mWD_Valider;
    public GWDZR_ITEM mWD_ZR_ITEM;
    public GWDbtn_Ferme mWD_btn_Ferme;
    
    /**
     * <ul>
     * <li>sRep, sTitre, bSelecteurFichier: window parameters
     * <li>gsCheminParent: current directory
     * <li>gsCheminFichier: selected file
     * </ul>
     */
    public WDObjet vWD_sRep = WDVarNonAllouee.ref;
    public WDObjet vWD_sTitre = WDVarNonAllouee.ref;
    public WDObjet vWD_bSelecteurFichier = WDVarNonAllouee.ref;
    /**
     * In every assignment shown, gsCheminParent ends with a slash ("/" at the root), so an entry
     * name can be appended straight to it to form a child path. gsCheminFichier is reset to "" at
     * the start of each zone selection.
     */
    public WDObjet vWD_gsCheminParent = WDVarNonAllouee.ref;
    public WDObjet vWD_gsCheminFichier = WDVarNonAllouee.ref;

    /**
     * LigneSélection(nLigne): handles a line of the repeated zone,
     * "A" = parent directory, "B" = subdirectory, "C" = file.
     */
    public void fWD_ligneSelection(WDObjet vWD_nLigne)
    {
        initExecProcLocale("LigneSélection");
        try
        {
            WDObjet vWD_sNomRepertoire = new WDChaineU();
            
            // Clearing first means that picking a directory after a file leaves no file selected,
            // so Valider in selector mode will not close on a stale path.
            vWD_gsCheminFichier.setValeur("");
            
            if(vWD_nLigne.opDiff(-1))
            {
                // The hidden type attribute of the clicked row decides the action. Rows are typed
                // only by fWD_rempliListeFichier.
                WDObjet _WDExpSelon0 = mWD_ZR_ITEM.mWD_ATT_TYPE_ITEM.get(vWD_nLigne);
                
                if(_WDExpSelon0.opEgal("A"))
                {
                    // Drops the last directory: the extracted second field's length plus one for
                    // its slash is cut from the right. For "/a/b/" with field "b", 5-1-1=3 leaves
                    // "/a/", which keeps the trailing slash.
                    vWD_gsCheminParent.setValeur(WDAPIChaine.gauche(vWD_gsCheminParent, WDAPIChaine.taille(vWD_gsCheminParent).opMoins(WDAPIChaine.taille(WDAPIChaine.extraitChaine(vWD_gsCheminParent, 2, new WDChaineU("/"), 1))).opMoins(1).getInt()));
                    // An empty result falls back to the root so the path stays slash-terminated.
                    if(vWD_gsCheminParent.opEgal(""))
                    {
                        vWD_gsCheminParent.setValeur("/");
                    }
                    // The same field of the new path is the name to select in the combo. An empty
                    // name means the root, whose combo line is "Mon Pocket".
                    vWD_sNomRepertoire.setValeur(WDAPIChaine.extraitChaine(vWD_gsCheminParent, 2, new WDChaineU("/"), 1));
                    if(vWD_sNomRepertoire.opEgal(""))
                    {
                        vWD_sNomRepertoire.setValeur("Mon Pocket");
                    }
                    fWD_mAJRepertoires();
                    // The name is bare while combo entries are indented, so the lookup relies on
                    // fWD_listeChercheEx's loose comparison. This must run after
                    // fWD_mAJRepertoires has refilled the combo and before fWD_rempliListeFichier
                    // reads its displayed value.
                    mWD_COMBO_Repertoires.setValeur(fWD_listeChercheEx(mWD_COMBO_Repertoires, vWD_sNomRepertoire));
                    fWD_rempliListeFichier();
                    
                }
                else if(_WDExpSelon0.opEgal("B"))
                {
                    // Descends into the row's directory. The optional-string slash is appended
                    // only when the path does not already end with it, so "/a/" plus "c" becomes
                    // "/a/c/".
                    vWD_gsCheminParent.setValeur(vWD_gsCheminParent.opPlus(new WDChaineOptionnelle("/")).opPlus(mWD_ZR_ITEM.mWD_ATT_ITEM.get(vWD_nLigne)).opPlus(new WDChaineOptionnelle("/")));
                    
                    fWD_mAJRepertoires();
                    // The new directory is the deepest component, and therefore the last combo
                    // line, so the occurrence count selects it.
                    mWD_COMBO_Repertoires.setValeur(WDAPIListe.listeOccurrence(mWD_COMBO_Repertoires));
                    fWD_rempliListeFichier();
                    
                }
                else if(_WDExpSelon0.opEgal("C"))
                {
                    // Files are not navigated into; only the full path is recorded for Valider to
                    // return.
                    vWD_gsCheminFichier.setValeur(vWD_gsCheminParent.opPlus(mWD_ZR_ITEM.mWD_ATT_ITEM.get(vWD_nLigne)));
                    if(vWD_bSelecteurFichier.getBoolean())
                    {
                        // In selector mode, a toast confirms which file was picked.
                        WDAPIToast.toastAffiche(new WDChaineU("Fichier : ").opPlus(vWD_gsCheminFichier).opPlus(" sélectionné").getString(), 0, 1, 1);
                    }
                    
                }
                
            }
        }
        finally
        {
            finExecProcLocale();
        }
    }

    /**
     * MAJRépertoires(): rebuilds the directory combo from the current path.
     */
    public void fWD_mAJRepertoires()
    {
        initExecProcLocale("MAJRépertoires");
        try
        {
            WDObjet vWD_sNomRep = new WDChaineU();
            WDObjet vWD_i = new WDEntier();
            
            // Field 1 of a path starting with "/" is empty, so scanning begins at field 2 (the
            // first name).
            vWD_i.setValeur(2);
            WDAPIZoneRepetee.zoneRepeteeSupprimeTout(mWD_ZR_ITEM);
            WDAPIListe.listeSupprimeTout(mWD_COMBO_Repertoires);
            WDAPIListe.listeAjoute(mWD_COMBO_Repertoires, "Mon Pocket");
            // Reads slash-separated fields until extraitChaine returns the character-4 end marker.
            vWD_sNomRep.setValeur(WDAPIChaine.extraitChaine(vWD_gsCheminParent, 2, new WDChaineU("/")));
            while(vWD_sNomRep.opDiff("" + ((char) 4)))
            {
                // Empty fields, from a trailing or doubled slash, add no line, but i still
                // advances.
                if(vWD_sNomRep.opDiff(""))
                {
                    // Indent is two spaces per level, i-1 repetitions. For "/a/b/" the combo
                    // becomes "Mon Pocket", "  a" (i=2) and "    b" (i=3); the combo's
                    // selectionLigne strips these spaces back off.
                    WDAPIListe.listeAjoute(mWD_COMBO_Repertoires, WDAPIChaine.repete(new WDChaineU("  "), vWD_i.opMoins(1).getInt()).opPlus(vWD_sNomRep).getString());
                }
                vWD_i.opInc();
                vWD_sNomRep.setValeur(WDAPIChaine.extraitChaine(vWD_gsCheminParent, vWD_i.getInt(), new WDChaineU("/")));
            }
            
        }
        finally
        {
            finExecProcLocale();
        }
    }

    /**
     * RempliListeFichier(): lists the subdirectories and files of the current directory.
     */
    public void fWD_rempliListeFichier()
    {
        initExecProcLocale("RempliListeFichier");
        try
        {
            WDObjet vWD_sCheminParent = new WDChaineU();
            WDObjet vWD_sNomRep = new WDChaineU();
            
            WDAPIZoneRepetee.zoneRepeteeSupprimeTout(mWD_ZR_ITEM);
            // The parent row is offered only when the combo is not showing the root line, so
            // callers must set the combo selection before calling this.
            if(mWD_COMBO_Repertoires.getValeurAffichee().opDiff("Mon Pocket"))
            {
                vWD_sCheminParent.setValeur(vWD_gsCheminParent);
                WDAPIZoneRepetee.zoneRepeteeAjouteLigne(mWD_ZR_ITEM, new WDObjet[] {mWD_IMG_REPERTOIRE, new WDChaineU(".."), new WDChaineU("A")});
            }
            else
            {
                // At the root, the listing starts from "/" whatever gsCheminParent holds.
                vWD_sCheminParent.setValeur("/");
            }
            // The first fRep call takes the pattern, and the following calls with an empty pattern
            // return the next entry of the same enumeration. Its results become "B" rows with the
            // directory image.
            vWD_sNomRep.setValeur(WDAPIFichier.fRep(vWD_sCheminParent.opPlus("*.*").getString(), 55));
            // Both an empty string and the character-4 marker end the enumeration. The
            // non-short-circuit & is harmless here because both sides are plain comparisons.
            while(vWD_sNomRep.opDiff("") & vWD_sNomRep.opDiff("" + ((char) 4)))
            {
                WDAPIZoneRepetee.zoneRepeteeAjouteLigne(mWD_ZR_ITEM, new WDObjet[] {mWD_IMG_REPERTOIRE, vWD_sNomRep, new WDChaineU("B")});
                vWD_sNomRep.setValeur(WDAPIFichier.fRep("", 55));
            }
            // A second enumeration with a different mode fills the "C" rows with the file image.
            vWD_sNomRep.setValeur(WDAPIFichier.fRep(vWD_sCheminParent.opPlus("*.*").getString(), 39));
            while(vWD_sNomRep.opDiff("") & vWD_sNomRep.opDiff("" + ((char) 4)))
            {
                WDAPIZoneRepetee.zoneRepeteeAjouteLigne(mWD_ZR_ITEM, new WDObjet[] {mWD_IMG_FICHIER, vWD_sNomRep, new WDChaineU("C")});
                vWD_sNomRep.setValeur(WDAPIFichier.fRep("", 39));
            }
            // Sorts by type letter, then by name, both ascending: A, then B, then C, each group
            // alphabetical. The names are the attribute names set with setNom, so renaming an
            // attribute breaks this sort.
            WDAPIZoneRepetee.zoneRepeteeTrie(mWD_ZR_ITEM, "+ATT_TYPE_ITEM\t+ATT_ITEM");
            
        }
        finally
        {
            finExecProcLocale();
        }
    }

    /**
     * ListeChercheEx(sChampCombo, sValeur)
     * @return index of the first line matching sValeur, or -1
     */
    public WDObjet fWD_listeChercheEx(final WDObjet vWD_sChampCombo, final WDObjet vWD_sValeur)
    {
        initExecProcLocale("ListeChercheEx");
        try
        {
            WDObjet _WDExpBorneMax0 = new WDEntier(vWD_sChampCombo.getProp(EWDPropriete.PROP_OCCURRENCE));
            WDObjet vWD_i = new WDEntier(1);
            
            while(vWD_i.opInfEgal(_WDExpBorneMax0))
            {
                if(vWD_sChampCombo.get(vWD_i).opEgalSouple(vWD_sValeur))
                {
                    // Returns the loop counter object itself. The finally block still runs
                    // finExecProcLocale before control leaves.
                    return vWD_i;
                }
                vWD_i.opInc();
            }
            return (new WDEntier(-1));
        }
        finally
        {
            finExecProcLocale();
        }
    }

    /**
     * Runs when the window opens. It binds the positional parameters, registers each as a named
     * global, creates the two path globals, and derives the starting directory from sRep.
     */
    @Override
    @SuppressWarnings("hiding")
    public void declarerGlobale(WDObjet[] WD_tabParam)
    {
        super.declarerGlobale(WD_tabParam);
        int WD_ntabParamLen = 0;
        
        // A null array is treated like an empty one, so a missing sRep is reported instead of
        // failing with an index error.
        if(WD_tabParam != null)
        {
            WD_ntabParamLen =  WD_tabParam.length;
        }
        
        if(WD_ntabParamLen>0)
        {
            vWD_sRep = WD_tabParam[0];
        }
        else
        {
            vWD_sRep = null;
            // sRep is mandatory: with zero arguments, the framework's parameter error is raised
            // with 1 as the required count.
            erreurPassageParametreFenetre(WD_ntabParamLen, 1);
            
        }
        super.ajouterVariableGlobale("sRep", vWD_sRep);
        
        // sTitre and bSelecteurFichier are optional, defaulting to "" (keep the designed title)
        // and false (directory picker).
        if(1<WD_ntabParamLen)
        {
            vWD_sTitre = WD_tabParam[1];
        }
        else
        {
            vWD_sTitre = new WDChaineU("");
        }
        super.ajouterVariableGlobale("sTitre", vWD_sTitre);
        
        if(2<WD_ntabParamLen)
        {
            vWD_bSelecteurFichier = WD_tabParam[2];
        }
        else
        {
            vWD_bSelecteurFichier = new WDBooleen(false);
        }
        super.ajouterVariableGlobale("bSelecteurFichier", vWD_bSelecteurFichier);
        
        // Each value is normalised for its declared parameter position and type code. This happens
        // after registration, so the registered globals hold the values as received.
        vWD_sRep = WDParametre.traiterParametre(vWD_sRep, 1, false, 16);
        vWD_sTitre = WDParametre.traiterParametre(vWD_sTitre, 2, false, 16);
        vWD_bSelecteurFichier = WDParametre.traiterParametre(vWD_bSelecteurFichier, 3, false, 1);
        
        // Both paths start empty here; gsCheminParent is set just below and gsCheminFichier only
        // on selection.
        vWD_gsCheminParent = new WDChaineU();
        vWD_gsCheminParent.setValeur("");
        super.ajouterVariableGlobale("gsCheminParent", vWD_gsCheminParent);
        vWD_gsCheminFichier = new WDChaineU();
        vWD_gsCheminFichier.setValeur("");
        super.ajouterVariableGlobale("gsCheminFichier", vWD_gsCheminFichier);
        
        // Backslashes become slashes because all later parsing splits on "/".
        vWD_sRep.setValeur(WDAPIChaine.remplace(vWD_sRep, new WDChaineU("\\"), new WDChaineU("/")));
        // A slash is appended unless one is already there, so "dir" and "dir/" both become "dir/".
        vWD_sRep.setValeur(vWD_sRep.opPlus(new WDChaineOptionnelle("/")));
        if(WDAPIFichier.fRepertoireExiste(vWD_sRep.getString()).getBoolean())
        {
            // For an existing directory, completeRep gives the path with a trailing separator,
            // which keeps gsCheminParent slash-terminated.
            vWD_gsCheminParent.setValeur(WDAPIChaine.completeRep(vWD_sRep.getString()));
        }
        else
        {
            // An unknown start directory falls back to the device root instead of failing.
            vWD_gsCheminParent.setValeur("/");
        }
        if(vWD_sTitre.opDiff(""))
        {
            WDContexte.getMaFenetre().setTitre(vWD_sTitre.getString());
        }
        // Presets the return value to "", which is what a caller receives when the window closes
        // without Valider returning a path.
        WDContexte.getMaFenetre().setValeurRenvoyee(new WDChaineU(""));
        
    }

    /**
     * The window itself enables no listeners; each control enables its own in its activerEcoute.
     */
    @Override
    public void activerEcoute()
    {
    }

    /**
     * Only constructs the controls; their properties are set by initialiserObjet, which must run
     * afterwards.
     */
    @SuppressWarnings("synthetic-access")
    @Override
    protected void creerChamps()
    {
        mWD_COMBO_Repertoires = new GWDCOMBO_Repertoires();
        mWD_ZR_ITEM = new GWDZR_ITEM();
        mWD_IMG_REPERTOIRE = new GWDIMG_REPERTOIRE();
        mWD_IMG_FICHIER = new GWDIMG_FICHIER();
        mWD_btn_Ferme = new GWDbtn_Ferme();
        mWD_Valider = new GWDValider();
    }

    /**
     * Sets window properties, then initialises each control and registers it under its name, then
     * completes initialisation. A control must be initialised before it is added.
     */
    @SuppressWarnings("synthetic-access")
    @Override
    public void initialiserObjet()
    {
        setQuid(2494130020775996910l);
        setChecksum("988141009");
        setNom("FEN_Explorateur");
        setType(1);
        setMenuContextuelSysteme();
        setNote("");
        setCouleur(0);
        setCouleurFond(16777215);
        setPositionInitiale(0, 0);
        setTailleInitiale(320, 461);
        setTitre("Android Explorer");
        setTailleMin(-1, -1);
        setTailleMax(20000, 20000);
        setVisibleInitial(true);
        setPersistant(true);
        setGFI(true);
        setAnimationFenetre(0);
        setImageFond("D:\\forum\\VersionClientMobile\\ActivPhone 5_Bg.gif", 4, 0, 1);
        setCouleurTexteAutomatique(-201326592);
        
        activerEcoute();
        
        mWD_COMBO_Repertoires.initialiserObjet();
        ajouter("COMBO_Répertoires",mWD_COMBO_Repertoires);
        mWD_ZR_ITEM.initialiserObjet();
        ajouter("ZR_ITEM",mWD_ZR_ITEM);
        mWD_IMG_REPERTOIRE.initialiserObjet();
        ajouter("IMG_REPERTOIRE",mWD_IMG_REPERTOIRE);
        mWD_IMG_FICHIER.initialiserObjet();
        ajouter("IMG_FICHIER",mWD_IMG_FICHIER);
        mWD_btn_Ferme.initialiserObjet();
        ajouter("btn_Ferme",mWD_btn_Ferme);
        mWD_Valider.initialiserObjet();
        ajouter("Valider",mWD_Valider);
        
        // Completes the window only after all controls have been registered.
        terminerInitialisation();
        
    }

    /**
     * Fixed display flags read by the framework: physical display units, no action bar mode,
     * maximised, with title bar and system bar mode 1, no auto scrollbar, light theme.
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
        return true;
    }

    @Override
    public boolean isAvecBarreDeTitre()
    {
        return true;
    }

    @Override
    public int getModeBarreSysteme()
    {
        return 1;
    }

    @Override
    public boolean isAvecAscenseurAuto()
    {
        return false;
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
        return "170 Elegant";
    }

    /**
     * Android activity hosting this window. It resolves the window through the project's single
     * instance rather than creating its own.
     */
    public static class WDActiviteFenetre extends WDActivite
    {
        @Override
        protected fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre getFenetre()
        {
            return GWDPSyroRel.ms_Project.mWD_FEN_Explorateur;
        }

    }

    @SuppressWarnings("hiding")
    class GWDCOMBO_Repertoires extends WDCombo
    {
        @Override
        public void initialiserObjet()
        {
            super.initialiserObjet();
            setFenetre(GWDFFEN_Explorateur.this.getWDFenetreThis());
            setRectLibelle(0, 2, 2, 40);
            setRectCompPrincipal(2, 2, 316, 40);
            setNom("COMBO_Répertoires");
            setType(10002);
            setLibelle("");
            setMenuContextuelSysteme();
            setNote("");
            setNavigable(true);
            setEtatInitial(0);
            setPositionInitiale(0, 0);
            setTailleInitiale(318, 44);
            setValeurInitiale("");
            setPlan(0);
            setCadrageHorizontal(0);
            setContenuInitial("");
            setTriee(false);
            setTailleMin(0, 0);
            setTailleMax(2147483647, 2147483647);
            setVisibleInitial(true);
            setAltitude(1);
            setAncrageInitial(8, 1000, 1000, 1000, 1000);
            setNumTab(1);
            setLettreAppel(65535);
            setRetourneValeurProgrammation(false);
            setPersistant(false);
            setTauxParallaxe(0, 0);
            setPresenceLibelle(true);
            setStyleLibelle(197379, creerPolice_GEN("Arial", -8.0, 0), -2);
            setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -218103808, -251658240, -1, 4, 4, 1, 1));
            setCadreInterne(WDCadreFactory.creerCadre_GEN("D:\\forum\\VersionClientMobile\\i7_Edt.png?E5_3NP_6_6_13_14", new int[] {1, 4, 1, 2, 2, 2, 1, 4, 1}, new int[] {14, 13, 6, 6}, -1, 1, 5));
            setStyleElement(197379, -1, creerPolice_GEN("Arial", -8.0, 0), 48);
            setStyleSelection(16777215, 12632256, creerPolice_GEN("Arial", -8.0, 0));
            setStyleBouton(WDCadreFactory.creerCadre_GEN(1, 13421772, 5000268, -1, 4, 4, 1, 1),  -1);
            
            activerEcoute();
            
            terminerInitialisation();
            
        }

        /**
         * On first display, it builds the combo from the path set by declarerGlobale, selects the
         * deepest line, and lists that directory. The order matters because fWD_rempliListeFichier
         * reads the combo's displayed value.
         */
        @Override
        public void init()
        {
            super.init();
            
            fWD_mAJRepertoires();
            setValeur(getOccurrence());
            fWD_rempliListeFichier();
        }

        @SuppressWarnings("synthetic-access")
        @Override
        public void selectionLigne()
        {
            super.selectionLigne();
            
            WDObjet _WDExpBorneMax0 = new WDEntier(this);
            WDObjet vWD_i = new WDEntier(1);
            
            while(vWD_i.opInfEgal(_WDExpBorneMax0))
            {
                if(vWD_i.opEgal(1))
                {
                    vWD_gsCheminParent.setValeur("/");
                }
                else
                {
                    vWD_gsCheminParent.setValeur(vWD_gsCheminParent.opPlus(WDAPIChaine.sansEspace(get(vWD_i)).opPlus("/")));
                }
                vWD_i.opInc();
            }
            
            // Rebuilding drops the deeper lines, so the chosen level becomes the last line, and
            // selecting the last occurrence keeps it highlighted.
            fWD_mAJRepertoires();
            setValeur(getOccurrence());
            fWD_rempliListeFichier();
            
        }

        /**
         * Only the selection listener is enabled, which is what delivers selectionLigne.
         */
        @Override
        public void activerEcoute()
        {
            activerEcouteurSelection();
        }

    }

    /**
     * Repeated zone listing the current directory. Each row carries an icon, an entry name and a
     * hidden one-letter type ("A" parent, "B" directory, "C" file) that fWD_ligneSelection
     * dispatches on.
     */
    @SuppressWarnings("hiding")
    class GWDZR_ITEM extends WDZoneRepetee
    {
        /**
         * Each attribute binds a row value to a property of one inner control; they are created
         * here and registered in initialiserSousObjets.
         */
        public GWDATT_ICONE mWD_ATT_ICONE = new GWDATT_ICONE();
        public GWDATT_ITEM mWD_ATT_ITEM = new GWDATT_ITEM();
        public GWDATT_TYPE_ITEM mWD_ATT_TYPE_ITEM = new GWDATT_TYPE_ITEM();
        public GWDIMG_REPRESENTATION mWD_IMG_REPRESENTATION = new GWDIMG_REPRESENTATION();
        public GWDLIB_ELEMENT mWD_LIB_ELEMENT = new GWDLIB_ELEMENT();
        public GWDLIB_TYPE_ITEM mWD_LIB_TYPE_ITEM = new GWDLIB_TYPE_ITEM();
        
        /**
         * Attributes are added in the order icon, name, type, matching the arrays passed to
         * zoneRepeteeAjouteLigne in fWD_rempliListeFichier.
         */
        @Override
        public void initialiserSousObjets()
        {
            super.initialiserSousObjets();
            
            mWD_ATT_ICONE.initialiserObjet();
            ajouterAttributZR(mWD_ATT_ICONE);
            mWD_ATT_ITEM.initialiserObjet();
            ajouterAttributZR(mWD_ATT_ITEM);
            mWD_ATT_TYPE_ITEM.initialiserObjet();
            ajouterAttributZR(mWD_ATT_TYPE_ITEM);
            mWD_IMG_REPRESENTATION.initialiserObjet();
            super.ajouterChamp("IMG_REPRESENTATION",mWD_IMG_REPRESENTATION);
            mWD_LIB_ELEMENT.initialiserObjet();
            super.ajouterChamp("LIB_ELEMENT",mWD_LIB_ELEMENT);
            mWD_LIB_TYPE_ITEM.initialiserObjet();
            super.ajouterChamp("LIB_TYPE_ITEM",mWD_LIB_TYPE_ITEM);
            
            creerAttributAuto();
        }

        /**
         * Sets the zone's own properties first, then initialises attributes and inner controls,
         * and only then completes initialisation.
         */
        @Override
        public void initialiserObjet()
        {
            super.initialiserObjet();
            setFenetre(GWDFFEN_Explorateur.this.getWDFenetreThis());
            setRectCompPrincipal(1, 1, 313, 34);
            setQuid(2494130020776127982l);
            setChecksum("983355752");
            setNom("ZR_ITEM");
            setType(30);
            setLibelle("Zone répétée");
            setMenuContextuelSysteme();
            setNote("");
            setNavigable(true);
            setEtatInitial(0);
            setPositionInitiale(3, 42);
            setTailleInitiale(314, 378);
            setValeurInitiale("");
            setPlan(0);
            setTailleMin(0, 0);
            setTailleMax(2147483647, 2147483647);
            setVisibleInitial(true);
            setAltitude(2);
            setAncrageInitial(10, 1000, 1000, 1000, 1000);
            setNumTab(2);
            setModeAscenseur(1, 1);
            setModeSelection(99);
            setSaisieEnCascade(false);
            setLettreAppel(65535);
            setEnregistrementSortieLigne(true);
            setPersistant(false);
            setParamAffichage(0, 1, 312, 34);
            setBtnEnrouleDeroule(false);
            setScrollRapide(false, null);
            setDeplacementParDnd(0);
            setSwipe(0, "", false, false, "", false, false);
            setRecyclageChamp(true);
            setTauxParallaxe(0, 0);
            setPresenceLibelle(false);
            setStyleLibelle(0, creerPolice_GEN("Verdana", -11.0, 0), -1);
            setCadreExterieur(WDCadreFactory.creerCadre_GEN(2, 9800841, 1379337, -1, 4, 4, 1, 1));
            setStyleSeparateurVerticaux(true, 9800841);
            setStyleSeparateurHorizontaux(3, 9800841);
            setDessinerLigneVide(false);
            setCadreCelluleSelection(WDCadreFactory.creerCadre_GEN("C:\\WinDevMobile 18\\Personnel\\Gabarits\\170 Elegant\\Elegant_Select.gif?E5_3NP_4_4_4_4", new int[] {1, 4, 1, 2, 2, 2, 1, 4, 1}, new int[] {4, 4, 4, 4}, 16750899, 1, 5));
            setCouleurCellule(7039851, 16777215, 0, 16750899);
            setCadreFondLigne(WDCadreFactory.creerCadre_GEN("", new int[] {1, 4, 1, 2, 2, 2, 1, 4, 1}, new int[] {4, 4, 4, 4}, -1, 0, 5));
            setImagePlusMoins("");
            
            activerEcoute();
            
            initialiserSousObjets();
            terminerInitialisation();
            
        }

        /**
         * Each row tap hands the zone to fWD_ligneSelection, which navigates or records the file.
         */
        @SuppressWarnings("synthetic-access")
        @Override
        public void selectionLigne()
        {
            super.selectionLigne();
            fWD_ligneSelection(this);
            
        }

        /**
         * A double tap records parent plus the row's name as the file path whatever the row type.
         * In selector mode it then runs a process of the Valider button, which closes only if that
         * path exists as a file.
         */
        @SuppressWarnings("synthetic-access")
        @Override
        public void doubleClicSurBoutonGauche()
        {
            super.doubleClicSurBoutonGauche();
            
            vWD_gsCheminFichier.setValeur(vWD_gsCheminParent.opPlus(mWD_ATT_ITEM.get(this)));
            if(vWD_bSelecteurFichier.getBoolean())
            {
                WDAPIVM.executeTraitement(mWD_Valider, 18);
            }
        }

        /**
         * Enables the double-tap and selection listeners that drive the two handlers above.
         */
        @Override
        public void activerEcoute()
        {
            activerEcouteurDoubleTape();
            activerEcouteurSelection();
        }

        @SuppressWarnings("hiding")
        class GWDATT_ICONE extends WDAttributZR
        {
            @Override
            public void initialiserObjet()
            {
                super.initialiserObjet();
                setNom("ATT_ICONE");
                // Row icons are shown through the value property of IMG_REPRESENTATION.
                setChampAssocie(GWDZR_ITEM.this.mWD_IMG_REPRESENTATION);
                setProprieteAssocie(EWDPropriete.PROP_VALEUR);
                GWDZR_ITEM.this.activerEcoute();
                terminerInitialisation();
            }
        }

        @SuppressWarnings("hiding")
        class GWDATT_ITEM extends WDAttributZR
        {
            @Override
            public void initialiserObjet()
            {
                super.initialiserObjet();
                setNom("ATT_ITEM");
                // Row names are shown as the value of LIB_ELEMENT.
                setChampAssocie(GWDZR_ITEM.this.mWD_LIB_ELEMENT);
                setProprieteAssocie(EWDPropriete.PROP_VALEUR);
                GWDZR_ITEM.this.activerEcoute();
                terminerInitialisation();
            }
        }

        @SuppressWarnings("hiding")
        class GWDATT_TYPE_ITEM extends WDAttributZR
        {
            @Override
            public void initialiserObjet()
            {
                super.initialiserObjet();
                setNom("ATT_TYPE_ITEM");
                // The type letter goes to LIB_TYPE_ITEM, which is created invisible, so it is
                // stored per row without being shown.
                setChampAssocie(GWDZR_ITEM.this.mWD_LIB_TYPE_ITEM);
                setProprieteAssocie(EWDPropriete.PROP_VALEUR);
                GWDZR_ITEM.this.activerEcoute();
                terminerInitialisation();
            }
        }

        /**
         * Per-row icon cell inside the zone, 24 by 24 pixels. Its value comes from ATT_ICONE.
         */
        @SuppressWarnings("hiding")
        class GWDIMG_REPRESENTATION extends WDChampImage
        {
            @Override
            public void initialiserObjet()
            {
                super.initialiserObjet();
                setFenetre(GWDFFEN_Explorateur.this.getWDFenetreThis());
                setQuid(2494130020776390126l);
                setChecksum("983607864");
                setNom("IMG_REPRESENTATION");
                setType(30001);
                setLibelle("");
                setMenuContextuelSysteme();
                setNote("");
                setNavigable(false);
                setEtatInitial(0);
                setPositionInitiale(2, 2);
                setTailleInitiale(24, 24);
                setValeurInitiale("");
                setPlan(0);
                setTailleMin(0, 0);
                setTailleMax(2147483647, 2147483647);
                setVisibleInitial(true);
                setAltitude(1);
                setAncrageInitial(0, 1000, 1000, 1000, 1000);
                setTransparence(1);
                setParamImage(327681, 0, true, 2500);
                setSymetrie(0);
                setZoneClicage(true);
                setPCodeMultitouch(false);
                setChargementEnTacheDeFond(true);
                setOrientationExif(false);
                setParamAnimation(false, 300, true, false);
                setAnimationInitiale(false);
                setTauxParallaxe(0, 0);
                setPresenceLibelle(false);
                setStyleLibelle(0, creerPolice_GEN("Verdana", -11.0, 0), -1);
                setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 9800841, 1379337, -1, 4, 4, 0, 1));
                
                activerEcoute();
                
                terminerInitialisation();
            }

            @Override
            public void activerEcoute()
            {
            }

        }

        /**
         * Per-row name label beside the icon.
         */
        @SuppressWarnings("hiding")
        class GWDLIB_ELEMENT extends WDLibelle
        {
            @Override
            public void initialiserObjet()
            {
                super.initialiserObjet();
                setFenetre(GWDFFEN_Explorateur.this.getWDFenetreThis());
                setQuid(2494130020776455662l);
                setChecksum("983671120");
                setNom("LIB_ELEMENT");
                setType(3);
                setTypeSaisie(0);
                setMasqueSaisie(new WDChaineU("0"));
                setLibelle("Élément");
                setNote("");
                setEtatInitial(0);
                setPositionInitiale(28, 2);
                setTailleInitiale(279, 29);
                setPlan(0);
                setCadrageHorizontal(0);
                setCadrageVertical(0);
                setTailleMin(0, 0);
                setTailleMax(2147483647, 2147483647);
                setVisibleInitial(true);
                setAltitude(2);
                setAncrageInitial(8, 1000, 1000, 1000, 1000);
                setEllipse(0);
                setTauxParallaxe(0, 0);
                setPresenceLibelle(true);
                setStyleLibelle(0, -1, creerPolice_GEN("Verdana", -8.0, 0), 3);
                setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 9800841, 1379337, -1, 4, 4, 1, 1));
                
                activerEcoute();
                
                terminerInitialisation();
            }

            @Override
            public void activerEcoute()
            {
            }

        }

        /**
         * Per-row holder of the type letter, hidden from view.
         */
        @SuppressWarnings("hiding")
        class GWDLIB_TYPE_ITEM extends WDLibelle
        {
            @Override
            public void initialiserObjet()
            {
                super.initialiserObjet();
                setFenetre(GWDFFEN_Explorateur.this.getWDFenetreThis());
                setQuid(2494130020776521198l);
                setChecksum("983736656");
                setNom("LIB_TYPE_ITEM");
                setType(3);
                setTypeSaisie(0);
                setMasqueSaisie(new WDChaineU("0"));
                setLibelle("");
                setNote("");
                setEtatInitial(0);
                setPositionInitiale(2, 17);
                setTailleInitiale(3, 21);
                setPlan(0);
                setCadrageHorizontal(0);
                setCadrageVertical(0);
                setTailleMin(0, 0);
                setTailleMax(2147483647, 2147483647);
                // Hidden so the type letter is never displayed in the row.
                setVisibleInitial(false);
                setAltitude(3);
                setAncrageInitial(0, 1000, 1000, 1000, 1000);
                setEllipse(0);
                setTauxParallaxe(0, 0);
                setPresenceLibelle(true);
                setStyleLibelle(0, -1, creerPolice_GEN("Verdana", -11.0, 0), 3);
                setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 9800841, 1379337, -1, 4, 4, 1, 1));
                
                activerEcoute();
                
                terminerInitialisation();
            }

            @Override
            public void activerEcoute()
            {
            }

        }

    }

    /**
     * File icon control, kept at negative coordinates outside the visible area.
     * fWD_rempliListeFichier passes it as the icon of "C" rows.
     */
    @SuppressWarnings("hiding")
    class GWDIMG_FICHIER extends WDChampImage
    {
        @Override
        public void initialiserObjet()
        {
            super.initialiserObjet();
            setFenetre(GWDFFEN_Explorateur.this.getWDFenetreThis());
            setQuid(2494130020776652270l);
            setChecksum("983870008");
            setNom("IMG_FICHIER");
            setType(30001);
            setLibelle("");
            setMenuContextuelSysteme();
            setNote("");
            setNavigable(false);
            setEtatInitial(0);
            setPositionInitiale(-26, -24);
            setTailleInitiale(24, 24);
            setValeurInitiale("D:\\forum\\VersionClientMobile\\imgFichier.png");
            setPlan(0);
            setTailleMin(0, 0);
            setTailleMax(2147483647, 2147483647);
            setVisibleInitial(true);
            setAltitude(4);
            setAncrageInitial(0, 1000, 1000, 1000, 1000);
            setTransparence(1);
            setParamImage(327681, 0, true, 2500);
            setSymetrie(0);
            setZoneClicage(true);
            setPCodeMultitouch(false);
            setChargementEnTacheDeFond(false);
            setOrientationExif(false);
            setParamAnimation(false, 300, true, false);
            setAnimationInitiale(false);
            setTauxParallaxe(0, 0);
            setPresenceLibelle(false);
            setStyleLibelle(0, creerPolice_GEN("Verdana", -11.0, 0), -1);
            setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 9800841, 1379337, -1, 4, 4, 0, 1));
            
            activerEcoute();
            
            terminerInitialisation();
        }

        @Override
        public void activerEcoute()
        {
        }

    }

    /**
     * Directory icon control, also placed off-screen, used as the icon of ".." and "B" rows.
     */
    @SuppressWarnings("hiding")
    class GWDIMG_REPERTOIRE extends WDChampImage
    {
        @Override
        public void initialiserObjet()
        {
            super.initialiserObjet();
            setFenetre(GWDFFEN_Explorateur.this.getWDFenetreThis());
            setQuid(2494130020776586734l);
            setChecksum("983804472");
            setNom("IMG_REPERTOIRE");
            setType(30001);
            setLibelle("");
            setMenuContextuelSysteme();
            setNote("");
            setNavigable(false);
            setEtatInitial(0);
            setPositionInitiale(-26, -52);
            setTailleInitiale(24, 24);
            setValeurInitiale("D:\\forum\\VersionClientMobile\\imgRepertoire.png");
            setPlan(0);
            setTailleMin(0, 0);
            setTailleMax(2147483647, 2147483647);
            setVisibleInitial(true);
            setAltitude(3);
            setAncrageInitial(0, 1000, 1000, 1000, 1000);
            setTransparence(1);
            setParamImage(327681, 0, true, 2500);
            setSymetrie(0);
            setZoneClicage(true);
            setPCodeMultitouch(false);
            setChargementEnTacheDeFond(false);
            setOrientationExif(false);
            setParamAnimation(false, 300, true, false);
            setAnimationInitiale(false);
            setTauxParallaxe(0, 0);
            setPresenceLibelle(false);
            setStyleLibelle(0, creerPolice_GEN("Verdana", -11.0, 0), -1);
            setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 9800841, 1379337, -1, 4, 4, 0, 1));
            
            activerEcoute();
            
            terminerInitialisation();
        }

        @Override
        public void activerEcoute()
        {
        }

    }

    /**
     * Cancel button: closes without a value, so the caller gets the "" preset in declarerGlobale.
     */
    @SuppressWarnings("hiding")
    class GWDbtn_Ferme extends WDBouton
    {
        @Override
        public void initialiserObjet()
        {
            super.initialiserObjet();
            setFenetre(GWDFFEN_Explorateur.this.getWDFenetreThis());
            setQuid(2494131944642347986l);
            setChecksum("704215740");
            setNom("btn_Ferme");
            setType(4);
            setLibelle("Annuler");
            setMenuContextuelSysteme();
            setNote("");
            setNavigable(true);
            setEtatInitial(0);
            setPositionInitiale(79, 423);
            setTailleInitiale(118, 35);
            setPlan(0);
            setImageEtat(5);
            setImageFondEtat(5);
            setTailleMin(0, 0);
            setTailleMax(134217727, 134217727);
            setVisibleInitial(true);
            setAltitude(5);
            setAncrageInitial(5, 0, 1000, 500, 1000);
            setNumTab(3);
            setLettreAppel(65535);
            setTypeBouton(3);
            setTypeActionPredefinie(0);
            setBoutonOnOff(false);
            setTauxParallaxe(0, 0);
            setLibelleVAlign(1);
            setLibelleHAlign(5);
            setPresenceLibelle(true);
            setImage("D:\\forum\\VersionClientMobile\\cancel.gif?E5", 0, 2);
            setStyleLibelleRepos(0, creerPolice_GEN("Verdana", -11.0, 0));
            setStyleLibelleSurvol(0, creerPolice_GEN("Verdana", -11.0, 0));
            setStyleLibelleEnfonce(0, creerPolice_GEN("Verdana", -11.0, 0));
            setCadreRepos(WDCadreFactory.creerCadre_GEN(2, 9800841, 1379337, 14408667, 4, 4, 1, 1));
            setCadreSurvol(WDCadreFactory.creerCadre_GEN(2, 9800841, 1379337, 15255216, 4, 4, 1, 1));
            setCadreEnfonce(WDCadreFactory.creerCadre_GEN(2, 9800841, 1379337, 16750899, 4, 4, 1, 1));
            setImageFond9Images(new int[] {1, 4, 1, 2, 2, 2, 1, 4, 1}, 10, 10, 8, 8);
            setImageFond("D:\\forum\\VersionClientMobile\\Neo_Light_Btn_Std.gif?E5_A6_3NP_8_8_10_10", 4, 0, 1, 6);
            
            activerEcoute();
            
            terminerInitialisation();
        }

        @SuppressWarnings("synthetic-access")
        @Override
        public void clicSurBoutonGauche()
        {
            super.clicSurBoutonGauche();
            
            WDAPIFenetre.ferme();
        }

        @Override
        public void activerEcoute()
        {
            activerEcouteurClic();
        }

    }

    /**
     * Confirm button: returns the chosen file or directory to the caller, and does nothing while
     * there is no valid choice.
     */
    @SuppressWarnings("hiding")
    class GWDValider extends WDBouton
    {
        @Override
        public void initialiserObjet()
        {
            super.initialiserObjet();
            setFenetre(GWDFFEN_Explorateur.this.getWDFenetreThis());
            setQuid(2494131944642479090l);
            setChecksum("704346844");
            setNom("Valider");
            setType(4);
            setLibelle("Valider");
            setMenuContextuelSysteme();
            setNote("");
            setNavigable(true);
            setEtatInitial(0);
            setPositionInitiale(199, 423);
            setTailleInitiale(118, 35);
            setPlan(0);
            setImageEtat(5);
            setImageFondEtat(5);
            setTailleMin(0, 0);
            setTailleMax(134217727, 134217727);
            setVisibleInitial(true);
            setAltitude(6);
            setAncrageInitial(5, 0, 1000, 500, 1000);
            setNumTab(4);
            setLettreAppel(65535);
            setTypeBouton(1);
            setTypeActionPredefinie(0);
            setBoutonOnOff(false);
            setTauxParallaxe(0, 0);
            setLibelleVAlign(1);
            setLibelleHAlign(5);
            setPresenceLibelle(true);
            setImage("D:\\forum\\VersionClientMobile\\Elegant_Pict_ok_16_5.gif?E5", 0, 1);
            setStyleLibelleRepos(0, creerPolice_GEN("Verdana", -11.0, 0));
            setStyleLibelleSurvol(0, creerPolice_GEN("Verdana", -11.0, 0));
            setStyleLibelleEnfonce(0, creerPolice_GEN("Verdana", -11.0, 0));
            setCadreRepos(WDCadreFactory.creerCadre_GEN(2, 9800841, 1379337, 14408667, 4, 4, 1, 1));
            setCadreSurvol(WDCadreFactory.creerCadre_GEN(2, 9800841, 1379337, 15255216, 4, 4, 1, 1));
            setCadreEnfonce(WDCadreFactory.creerCadre_GEN(2, 9800841, 1379337, 16750899, 4, 4, 1, 1));
            setImageFond9Images(new int[] {1, 4, 1, 2, 2, 2, 1, 4, 1}, 10, 10, 8, 8);
            setImageFond("D:\\forum\\VersionClientMobile\\Neo_Light_Btn_Std.gif?E5_A6_3NP_8_8_10_10", 4, 0, 1, 6);
            
            activerEcoute();
            
            terminerInitialisation();
        }

        @SuppressWarnings("synthetic-access")
        @Override
        public void clicSurBoutonGauche()
        {
            super.clicSurBoutonGauche();
            // Nothing happens if the current directory no longer exists.
            if(WDAPIFichier.fRepertoireExiste(vWD_gsCheminParent.getString()).getBoolean())
            {
                if(vWD_bSelecteurFichier.getBoolean())
                {
                    // In selector mode, it closes only once a file has been picked that still
                    // exists; a directory alone is not accepted.
                    if(WDAPIFichier.fFichierExiste(vWD_gsCheminFichier.getString()).getBoolean())
                    {
                        WDAPIFenetre.ferme(WDContexte.getMaFenetre(), vWD_gsCheminFichier);
                    }
                }
                else
                {
                    // In directory mode, it returns the current directory with its trailing
                    // separator removed, for example "/a/b/" becomes "/a/b".
                    WDAPIFenetre.ferme(WDContexte.getMaFenetre(), WDAPIChaine.decompleteRep(vWD_gsCheminParent.getString()));
                }
            }
        }

        @Override
        public void activerEcoute()
        {
            activerEcouteurClic();
        }

    }

}

package com.syrorel.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIFichier;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPISablierReseau;
import fr.pcsoft.wdjava.api.WDAPIToast;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.api.WDAPIXmlClassic;
import fr.pcsoft.wdjava.api.WDAPIZip;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.chaine.WDParcoursSousChaine;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDateHeure;
import fr.pcsoft.wdjava.core.types.WDEntier;

/**
 * Global procedures: database backup to a zipped folder, and import of GPX track points as GPS
 * markers.
 */
class GWDCPProceduresGlobales extends WDCollProcAndroid {
    public static void fWD_sauvegarde_BDD(WDObjet vWD_sRepSave) {
        IWDParcours WL_ParcoursJauge;

        try {
            // Paired with finExecProcGlobale in the outer finally, so it runs even when the backup
            // throws.
            initExecProcGlobale("Sauvegarde_BDD");
            try {
                WDObjet vWD_dDate=new WDDateHeure();
                WDObjet vWD_nCompteur=new WDEntier();
                WDObjet vWD_bCopie=new WDBooleen();
                WDObjet vWD_nResCreation=new WDEntier();
                WDObjet vWD_sListe=new WDChaineU() ;
                WDObjet vWD_nTotal=new WDEntier() ;

                vWD_sRepSave= WDParametre.traiterParametre(vWD_sRepSave,1,false,16);

                try {
                    vWD_nCompteur.setValeur(0);
                    vWD_bCopie.setValeur(false);
                    vWD_nResCreation.setValeur(0);

                    // The backup folder is the given directory plus "BDD_SAVE" plus the first 12
                    // characters of vWD_dDate. Two runs that produce the same 12 characters reuse
                    // the same folder.
                    vWD_sRepSave.setValeur(WDAPIChaine.completeRep(vWD_sRepSave.getString()).opPlus("BDD_SAVE").opPlus(WDAPIChaine.gauche(vWD_dDate,12)));

                    if(WDAPIFichier.fRepertoireExiste(vWD_sRepSave.getString()).getBoolean()==false) {
                        WDAPIFichier.fRepCree(vWD_sRepSave.getString());
                    }

                    // Copier les fichiers de la base dans le répertoire de sauvegarde, puis les zipper
                    vWD_sListe.setValeur(WDAPIFichier.fListeFichier(WDAPIChaine.completeRep(GWDPSyroRel.vWD_sCheminBDD.getString()).opPlus("*.*").getString()));

                    // The listing separates files with CRLF, so the file count is separators + 1.
                    // For example, "a\r\nb\r\nc" has 2 separators, which gives 3 files.
                    vWD_nTotal.setValeur(WDAPIChaine.chaineOccurrence(vWD_sListe,new WDChaineU("\r\n")).opPlus(1));

                    // Afficher la phase de copie de la base
                    GWDPSyroRel.ms_Project.getFrm_Menu().mWD_Jauge1.setVisible(true);
                    // The counter is incremented before the gauge is updated, so the last copied
                    // file brings the gauge to vWD_nTotal.
                    GWDPSyroRel.ms_Project.getFrm_Menu().mWD_Jauge1.setBorneMax(vWD_nTotal);
                    GWDPSyroRel.ms_Project.getFrm_Menu().mWD_Lib.setVisible(true);
                    GWDPSyroRel.ms_Project.getFrm_Menu().mWD_LibPatience.setVisible(true);

                    WL_ParcoursJauge=null;
                    {
                        try {
                            WDObjet vWD_sCheminTemp=new WDChaineU();
                            WL_ParcoursJauge=WDParcoursSousChaine.pourTout(vWD_sCheminTemp, null, null, vWD_sListe
                                    , "\r\n",2);
                            while(WL_ParcoursJauge.testParcours())
                            {
                                vWD_nCompteur.opInc() ;
                                GWDPSyroRel.ms_Project.getFrm_Menu().mWD_Lib.setValeur(WL_ParcoursJauge.getVariableParcours());
                                vWD_bCopie.setValeur(WDAPIFichier.fCopieFichier(WL_ParcoursJauge.getVariableParcours().getString(),vWD_sRepSave.getString()));

                                GWDPSyroRel.ms_Project.getFrm_Menu().mWD_Jauge1.setValeur(vWD_nCompteur);
                            }
                        } finally {
                            // finParcours is only called if pourTout returned an iterator.
                            if(WL_ParcoursJauge!=null) {
                                WL_ParcoursJauge.finParcours();
                            }
                        }
                    }

                    // Supprimer les différents affichages de la page d'accueil

                    GWDPSyroRel.ms_Project.getFrm_Menu().mWD_Jauge1.setValeur(0);
                    GWDPSyroRel.ms_Project.getFrm_Menu().mWD_Jauge1.setVisible(false);
                    GWDPSyroRel.ms_Project.getFrm_Menu().mWD_Lib.setValeur("");
                    GWDPSyroRel.ms_Project.getFrm_Menu().mWD_Lib.setVisible(false);

                    // Gives the menu form time to refresh the cleared gauge before the dialogue
                    // opens.
                    WDAPIVM.multitache(200);

                    WDObjet WL_iReponseQuitter=WDAPIDialogue.dialogue(0);

                    // Only answer 2 skips compression and keeps the plain folder. Every other
                    // answer compresses it.
                    if(WL_iReponseQuitter.opEgal(1) || !WL_iReponseQuitter.opEgal(2)) {
                        GWDPSyroRel.ms_Project.getFrm_Menu().mWD_Lib.setValeur("Compression en cours, veuillez patienter");
                        GWDPSyroRel.ms_Project.getFrm_Menu().mWD_Lib.setVisible(true);
                        WDAPIVM.multitache(200);

                        // The archive is written next to the folder, at the same path plus ".zip".
                        // "MonArchive" is the handle that the zip calls below share.
                        vWD_nResCreation.setValeur(WDAPIZip.zipCree("MonArchive",vWD_sRepSave.opPlus(".zip").getString()));
                        if(vWD_nResCreation.opEgal(0)) {
                            vWD_nResCreation.setValeur(WDAPIZip.zipAjouteRepertoire("MonArchive",vWD_sRepSave.getString(),true,new WDEntier(16)));

                            if(vWD_nResCreation.opEgal(0)) {
                                // The folder is deleted only after the archive has been built and
                                // closed. On any zip error the copied folder stays on disk.
                                WDAPIZip.zipFerme("MonArchive");
                                // Supprimer le répertoire de sauvegarde
                                WDAPIFichier.fRepSupprime(vWD_sRepSave.getString(),1);
                                WDAPIDialogue.info("Sauvegarde terminée",new String[]{vWD_sRepSave.opPlus(".zip").getString()});
                            }
                            else
                            {
                                // Creation succeeded here, so the handle is closed before the
                                // error is shown. In the creation-failure branch below, no archive
                                // was opened.
                                WDAPIZip.zipFerme("MonArchive") ;
                                WDAPIDialogue.erreur(WDAPIZip.zipMsgErreur(vWD_nResCreation.getInt()).getString());
                            }
                        }
                        else
                        {
                            WDAPIDialogue.erreur(WDAPIZip.zipMsgErreur(vWD_nResCreation.getInt()).getString());
                        }
                    }
                    else
                    {
                        WDAPIDialogue.info("Sauvegarde terminée",new String[]{vWD_sRepSave.getString()});

                    }
                } finally {
                    // Runs on success, error or exception, so the waiting labels never stay
                    // visible.
                    GWDPSyroRel.ms_Project.getFrm_Menu().mWD_Lib.setValeur("");
                    GWDPSyroRel.ms_Project.getFrm_Menu().mWD_Lib.setVisible(false);
                    GWDPSyroRel.ms_Project.getFrm_Menu().mWD_LibPatience.setVisible(false);
                }

            } finally {
                finExecProcGlobale();
            }
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }
    public static void fWD_importe_ParcoursGPX(WDObjet vWD_nIdFiche,WDObjet vWD_nIdParcours,WDObjet vWD_sFichier,WDObjet vWD_nNumMarqueurDepart,WDObjet vWD_nCategorie) {
        initExecProcGlobale("importe_ParcoursGPX");
        try {
            WDObjet vWD_sChaineGPX=new WDChaineU() ;
            WDObjet vWD_bRes=new WDBooleen() ;
            WDObjet vWD_nIndex=new WDEntier();
            WDObjet vWD_nCompteur=new WDEntier();
            WDObjet vWD_nPos=new WDEntier();
            WDObjet vWD_dDateHeureNow=new WDDateHeure();
            WDObjet vWD_sDateHeure=new WDChaineU();

            vWD_nIdFiche= WDParametre.traiterParametre(vWD_nIdFiche,1,false,8);
            vWD_nIdParcours=WDParametre.traiterParametre(vWD_nIdParcours,2,false,8);
            vWD_sFichier=WDParametre.traiterParametre(vWD_sFichier,3,false,16);
            vWD_nNumMarqueurDepart=WDParametre.traiterParametre(vWD_nNumMarqueurDepart,4,false,8);
            vWD_nCategorie=WDParametre.traiterParametre(vWD_nCategorie,5,false,8);

            vWD_sChaineGPX.setValeur("");
            vWD_bRes.setValeur(false);
            vWD_nIndex.setValeur(0);
            vWD_nCompteur.setValeur(0);
            vWD_nPos.setValeur(0);
            vWD_sDateHeure.setValeur("");
            // A blank file name does nothing at all: no toast, no hourglass, no records.
            if(WDAPIChaine.sansEspace(vWD_sFichier).opDiff("")) {
                WDAPIToast.toastAffiche("Import du fichier en cours ...",1);

                WDAPISablierReseau.sablierReseau(true);

                vWD_sChaineGPX.setValeur(WDAPIFichier.fChargeTexte(vWD_sFichier.getString()));
                // Releases any document still held under "docxml" before the name is reused.
                WDAPIXmlClassic.xmlTermine("docxml");

                // On a parse failure, the hourglass is stopped and no marker is written.
                if(WDAPIXmlClassic.xmlDocument("docxml",vWD_sChaineGPX).opEgal(false)) {
                    WDAPISablierReseau.sablierReseau(false);
                    WDAPIDialogue.erreur("Impossible de charger le document XML",new String[]{WDAPIVM.erreurInfo().getString()});
                } else {
                    WDAPIXmlClassic.xmlRecherche("docxml",WDObjet.NULL,19,2) ;

                    while(WDAPIXmlClassic.xmlTrouve("docxml").getBoolean()) {
                        // Type 1 : élément XML

                        // Récupération de la position
                        if(WDAPIXmlClassic.xmlTypeElement("docxml").opEgal(1)) {
                            if (WDAPIXmlClassic.XMLNomElement("docxml").opEgalSouple("trkpt")) {
                                // Création de l'enregistrement du marqueur GPS
                                vWD_nCompteur.opInc();

                                // Records are written one step late. Each new trkpt first saves
                                // the pending record, then clears the buffer for its own values.
                                // The last pending record is saved after the loop.
                                if(WDAPIHF.getFichierSansCasseNiAccent("marqueursgps").getNouvelEnregistrement().getBoolean()) {
                                    WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("marqueursgps"));
                                }
                                WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("marqueursgps"));

                                // Suivant le mode d'utilisation, la fiche rattachée au marqueur est différente
                                if (GWDCPVariables.vWD_nMode_Utilisation.opEgal(0)) {
                                    WDAPIHF.getFichierSansCasseNiAccent("marqueursgps").getRubriqueSansCasseNiAccent("idfiches").setValeur(vWD_nIdFiche);
                                } else {
                                    WDAPIHF.getFichierSansCasseNiAccent("marqueursgps").getRubriqueSansCasseNiAccent("idfichesrs").setValeur(vWD_nIdFiche);
                                }

                                WDAPIHF.getFichierSansCasseNiAccent("marqueursgps").getRubriqueSansCasseNiAccent("idparcours").setValeur(vWD_nIdParcours);
                                // Stored as "lat/lon", for example "45.1/5.7".
                                WDAPIHF.getFichierSansCasseNiAccent("marqueursgps").getRubriqueSansCasseNiAccent("coordonneesgps").setValeur(WDAPIXmlClassic.xmlDonnee("docxml","lat").opPlus("/").opPlus(WDAPIXmlClassic.xmlDonnee("docxml", "lon")));
                                // Numbering starts just above the start number. With a start of
                                // 10, the markers are numbered 11, 12, 13 and so on.
                                WDAPIHF.getFichierSansCasseNiAccent("marqueursgps").getRubriqueSansCasseNiAccent("nummarqueur").setValeur(vWD_nCompteur.opPlus(vWD_nNumMarqueurDepart));
                                WDAPIHF.getFichierSansCasseNiAccent("marqueursgps").getRubriqueSansCasseNiAccent("libelle").setValeur(new WDChaineU("Marqueur N° ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("marqueursgps").getRubriqueSansCasseNiAccent("nummarqueur")));
                                WDAPIHF.getFichierSansCasseNiAccent("marqueursgps").getRubriqueSansCasseNiAccent("categorie").setValeur(vWD_nCategorie);
                                // The system date-time is the default. A later valid time element
                                // replaces it.
                                WDAPIHF.getFichierSansCasseNiAccent("marqueursgps").getRubriqueSansCasseNiAccent("datemarqueur").setValeur(WDAPIDate.dateHeureSys());
                            } else if (WDAPIXmlClassic.XMLNomElement("docxml").opEgalSouple("time")) {
                                // A time element updates the pending record, so it must follow its
                                // trkpt in document order.
                                vWD_sDateHeure.setValeur(WDAPIXmlClassic.xmlDonnee("docxml"));

                                // Récupération de la date et de l'heure
                                // Date au format aaaa-mm-jj, tirets retirés
                                vWD_dDateHeureNow.setPartieDate(WDAPIChaine.remplace(WDAPIChaine.gauche(vWD_sDateHeure,10),new WDChaineU("-"),new WDChaineU("")));

                                // T entre la date et l'heure
                                if (WDAPIChaine.position(vWD_sDateHeure,new WDChaineU("T")).opSup(0)) {
                                    // The 8 characters after the T, with colons removed, give
                                    // "hhmmss". Without a T, the time part is left unchanged.
                                    vWD_dDateHeureNow.setPartieHeure(WDAPIChaine.remplace(WDAPIChaine.milieu(vWD_sDateHeure,WDAPIChaine.position(vWD_sDateHeure,new WDChaineU("T")).opPlus(1).getInt(),8),new WDChaineU(":"),new WDChaineU("")));
                                }

                                // On ajoute la date si elle est valide
                                if (WDAPIDate.dateValide(vWD_dDateHeureNow.getPartieDate()).getBoolean()) {
                                    WDAPIHF.getFichierSansCasseNiAccent("marqueursgps").getRubriqueSansCasseNiAccent("datemarqueur").setValeur(vWD_dDateHeureNow);
                                }
                            }
                        }
                        WDAPIXmlClassic.xmlSuivant("docxml");
                    }
                    // Ajout du marqueur GPS qui est en cours
                    if(WDAPIHF.getFichierSansCasseNiAccent("marqueursgps").getNouvelEnregistrement().getBoolean()) {
                        WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("marqueursgps"));
                    }
                    WDAPIXmlClassic.xmlTermine("docxml") ;

                    WDAPISablierReseau.sablierReseau(false);

                    // The count covers every trkpt that was read.
                    WDAPIToast.toastAffiche(vWD_nCompteur.opPlus(" Marqueurs GPS importés.").getString());
                }
            }
        }
        finally {
            finExecProcGlobale();
        }
    }

    /**
     * Defaults: start number 0 and category 2.
     */
    public static void fWD_importe_ParcoursGPX(WDObjet vWD_nIdFiche,WDObjet vWD_nIdParcours,WDObjet vWD_sFichier) {
        fWD_importe_ParcoursGPX(vWD_nIdFiche,vWD_nIdParcours,vWD_sFichier,new WDEntier(0),new WDEntier(2));
    }

    /**
     * Default: category 2.
     */
    public static void fWD_importe_ParcoursGPX(WDObjet vWD_nIdFiche,WDObjet vWD_nIdParcours,WDObjet vWD_sFichier,WDObjet vWD_nNumMarqueurDepart) {
        fWD_importe_ParcoursGPX(vWD_nIdFiche,vWD_nIdParcours,vWD_sFichier,vWD_nNumMarqueurDepart,new WDEntier(2));
    }

}

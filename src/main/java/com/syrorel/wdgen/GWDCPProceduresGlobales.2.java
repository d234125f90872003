package com.syrorel.wdgen;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPITableau;
import fr.pcsoft.wdjava.api.WDAPIToast;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.hf.WDParcoursFichier;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;

/**
 * This class gathers global procedures as static methods. Its only procedure here prepares the
 * reference files and the shared sexe array used elsewhere through GWDPSyroRel.
 */
class GWDCPProceduresGlobales extends WDCollProcAndroid {

    /**
     * This method seeds empty lookup files with default values and applies count-based upgrades to
     * grilles, vent_directions and races. It then gives fiches with no sexe the code "II", fills
     * missing long labels in sexes, and rebuilds the code-to-long-label array in GWDPSyroRel.
     * Each seed is guarded by a record count, so the method can be called on every start: filled
     * files are skipped, and only the upgrade steps matching their exact expected counts run.
     */
    public static void fWD_charge_Tables_Vides_Prelevement() {
        // This call opens the execution context of this global procedure. The outer finally clause
        // closes it with finExecProcGlobale on every exit, including an exception thrown from any
        // database call below.
        initExecProcGlobale("Charge_Tables_Vides_Prelevement");
        // The outer try only guarantees that the procedure context is closed. It catches nothing,
        // so a failure in any add or modify reaches the caller. Blocks already completed before
        // the failure keep their rows, and the count guards stop those rows from being added twice
        // on the next call.
        try {
            // vWD_nNbreEnr holds the record count of grilles between the seed test and the upgrade
            // test. The other files are counted inline without it.
            WDObjet vWD_nNbreEnr = new WDEntier();
            // The starting value of 0 is always replaced by the count read before it is tested.
            vWD_nNbreEnr.setValeur(0);
            // Calibre
            if (WDAPIHF.hNbEnr(WDAPIHF.getFichierSansCasseNiAccent("calibres")).opEgal(0)) {
                // Like every block in this method, the calibres list is written only when the file
                // holds no records at all. Calling the method again does not duplicate rows, but
                // it also never adds a new calibre to a table that already has entries. Each add
                // reuses the same record buffer after changing codecalibre.
                WDAPIHF.getFichierSansCasseNiAccent("calibres").getRubriqueSansCasseNiAccent("codecalibre")
                        .setValeur("222 Rem");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("calibres"));
                WDAPIHF.getFichierSansCasseNiAccent("calibres").getRubriqueSansCasseNiAccent("codecalibre")
                        .setValeur("243 W");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("calibres"));
                WDAPIHF.getFichierSansCasseNiAccent("calibres").getRubriqueSansCasseNiAccent("codecalibre")
                        .setValeur("270 W");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("calibres"));
                WDAPIHF.getFichierSansCasseNiAccent("calibres").getRubriqueSansCasseNiAccent("codecalibre")
                        .setValeur("7x64");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("calibres"));
                WDAPIHF.getFichierSansCasseNiAccent("calibres").getRubriqueSansCasseNiAccent("codecalibre")
                        .setValeur("7x65 R");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("calibres"));
                WDAPIHF.getFichierSansCasseNiAccent("calibres").getRubriqueSansCasseNiAccent("codecalibre")
                        .setValeur("280 Rem");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("calibres"));
                WDAPIHF.getFichierSansCasseNiAccent("calibres").getRubriqueSansCasseNiAccent("codecalibre")
                        .setValeur("7.08 Rem");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("calibres"));
                WDAPIHF.getFichierSansCasseNiAccent("calibres").getRubriqueSansCasseNiAccent("codecalibre")
                        .setValeur("7mm Rem Magnum");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("calibres"));
                WDAPIHF.getFichierSansCasseNiAccent("calibres").getRubriqueSansCasseNiAccent("codecalibre")
                        .setValeur("300 WM");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("calibres"));
                WDAPIHF.getFichierSansCasseNiAccent("calibres").getRubriqueSansCasseNiAccent("codecalibre")
                        .setValeur("30 R Blaser");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("calibres"));
                WDAPIHF.getFichierSansCasseNiAccent("calibres").getRubriqueSansCasseNiAccent("codecalibre")
                        .setValeur("8x57 JRS");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("calibres"));
                WDAPIHF.getFichierSansCasseNiAccent("calibres").getRubriqueSansCasseNiAccent("codecalibre")
                        .setValeur("8x68 S");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("calibres"));
                WDAPIHF.getFichierSansCasseNiAccent("calibres").getRubriqueSansCasseNiAccent("codecalibre")
                        .setValeur("338 WM");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("calibres"));
                WDAPIHF.getFichierSansCasseNiAccent("calibres").getRubriqueSansCasseNiAccent("codecalibre")
                        .setValeur("35 Whelen");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("calibres"));
                WDAPIHF.getFichierSansCasseNiAccent("calibres").getRubriqueSansCasseNiAccent("codecalibre")
                        .setValeur("9,3x62");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("calibres"));
                WDAPIHF.getFichierSansCasseNiAccent("calibres").getRubriqueSansCasseNiAccent("codecalibre")
                        .setValeur("9,3x74 R");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("calibres"));
                WDAPIHF.getFichierSansCasseNiAccent("calibres").getRubriqueSansCasseNiAccent("codecalibre")
                        .setValeur("444 M");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("calibres"));
                WDAPIHF.getFichierSansCasseNiAccent("calibres").getRubriqueSansCasseNiAccent("codecalibre")
                        .setValeur("calibre 16");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("calibres"));
                WDAPIHF.getFichierSansCasseNiAccent("calibres").getRubriqueSansCasseNiAccent("codecalibre")
                        .setValeur("calibre 12");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("calibres"));
            }
            // Type de chasse
            if (WDAPIHF.hNbEnr(WDAPIHF.getFichierSansCasseNiAccent("typeschasses")).opEgal(0)) {
                // Hunt types are seeded only when typeschasses is empty. Only codetypechasse is
                // set before each add.
                WDAPIHF.getFichierSansCasseNiAccent("typeschasses").getRubriqueSansCasseNiAccent("codetypechasse")
                        .setValeur("Aff\u00fbt");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("typeschasses"));
                WDAPIHF.getFichierSansCasseNiAccent("typeschasses").getRubriqueSansCasseNiAccent("codetypechasse")
                        .setValeur("Approche");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("typeschasses"));
                WDAPIHF.getFichierSansCasseNiAccent("typeschasses").getRubriqueSansCasseNiAccent("codetypechasse")
                        .setValeur("Battue post\u00e9");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("typeschasses"));
                WDAPIHF.getFichierSansCasseNiAccent("typeschasses").getRubriqueSansCasseNiAccent("codetypechasse")
                        .setValeur("Battue traqueur");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("typeschasses"));
                WDAPIHF.getFichierSansCasseNiAccent("typeschasses").getRubriqueSansCasseNiAccent("codetypechasse")
                        .setValeur("AUTRE");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("typeschasses"));
            }
            // Ogive
            if (WDAPIHF.hNbEnr(WDAPIHF.getFichierSansCasseNiAccent("ogives")).opEgal(0)) {
                // Ogives are seeded only when the file is empty. The values are strings written as
                // they stand, so lookups must match their exact case and spacing.
                WDAPIHF.getFichierSansCasseNiAccent("ogives").getRubriqueSansCasseNiAccent("codeogives")
                        .setValeur("Accubond");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("ogives"));
                WDAPIHF.getFichierSansCasseNiAccent("ogives").getRubriqueSansCasseNiAccent("codeogives")
                        .setValeur("Alaska");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("ogives"));
                WDAPIHF.getFichierSansCasseNiAccent("ogives").getRubriqueSansCasseNiAccent("codeogives")
                        .setValeur("Ballistic Tip");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("ogives"));
                WDAPIHF.getFichierSansCasseNiAccent("ogives").getRubriqueSansCasseNiAccent("codeogives")
                        .setValeur("Barnes X");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("ogives"));
                WDAPIHF.getFichierSansCasseNiAccent("ogives").getRubriqueSansCasseNiAccent("codeogives")
                        .setValeur("Brenneke");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("ogives"));
                WDAPIHF.getFichierSansCasseNiAccent("ogives").getRubriqueSansCasseNiAccent("codeogives")
                        .setValeur("CDP");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("ogives"));
                WDAPIHF.getFichierSansCasseNiAccent("ogives").getRubriqueSansCasseNiAccent("codeogives")
                        .setValeur("Core-Lokt");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("ogives"));
                WDAPIHF.getFichierSansCasseNiAccent("ogives").getRubriqueSansCasseNiAccent("codeogives").setValeur("DK");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("ogives"));
                WDAPIHF.getFichierSansCasseNiAccent("ogives").getRubriqueSansCasseNiAccent("codeogives")
                        .setValeur("Evolution");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("ogives"));
                WDAPIHF.getFichierSansCasseNiAccent("ogives").getRubriqueSansCasseNiAccent("codeogives")
                        .setValeur("Fail Safe");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("ogives"));
                WDAPIHF.getFichierSansCasseNiAccent("ogives").getRubriqueSansCasseNiAccent("codeogives")
                        .setValeur("Fier");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("ogives"));
                WDAPIHF.getFichierSansCasseNiAccent("ogives").getRubriqueSansCasseNiAccent("codeogives")
                        .setValeur("FIP Battue");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("ogives"));
                WDAPIHF.getFichierSansCasseNiAccent("ogives").getRubriqueSansCasseNiAccent("codeogives")
                        .setValeur("FIP Approche");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("ogives"));
                WDAPIHF.getFichierSansCasseNiAccent("ogives").getRubriqueSansCasseNiAccent("codeogives")
                        .setValeur("GPA");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("ogives"));
                WDAPIHF.getFichierSansCasseNiAccent("ogives").getRubriqueSansCasseNiAccent("codeogives")
                        .setValeur("Grand Slam");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("ogives"));
                WDAPIHF.getFichierSansCasseNiAccent("ogives").getRubriqueSansCasseNiAccent("codeogives")
                        .setValeur("Hammerhead");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("ogives"));
                WDAPIHF.getFichierSansCasseNiAccent("ogives").getRubriqueSansCasseNiAccent("codeogives")
                        .setValeur("H-Mantel");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("ogives"));
                WDAPIHF.getFichierSansCasseNiAccent("ogives").getRubriqueSansCasseNiAccent("codeogives")
                        .setValeur("Interlock");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("ogives"));
                WDAPIHF.getFichierSansCasseNiAccent("ogives").getRubriqueSansCasseNiAccent("codeogives").setValeur("KS");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("ogives"));
                WDAPIHF.getFichierSansCasseNiAccent("ogives").getRubriqueSansCasseNiAccent("codeogives")
                        .setValeur("Lapua Mega");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("ogives"));
                WDAPIHF.getFichierSansCasseNiAccent("ogives").getRubriqueSansCasseNiAccent("codeogives")
                        .setValeur("Oryx");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("ogives"));
                WDAPIHF.getFichierSansCasseNiAccent("ogives").getRubriqueSansCasseNiAccent("codeogives")
                        .setValeur("Partition");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("ogives"));
                WDAPIHF.getFichierSansCasseNiAccent("ogives").getRubriqueSansCasseNiAccent("codeogives")
                        .setValeur("Powerhead");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("ogives"));
                WDAPIHF.getFichierSansCasseNiAccent("ogives").getRubriqueSansCasseNiAccent("codeogives")
                        .setValeur("Power point");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("ogives"));
                WDAPIHF.getFichierSansCasseNiAccent("ogives").getRubriqueSansCasseNiAccent("codeogives")
                        .setValeur("Plastic point");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("ogives"));
                WDAPIHF.getFichierSansCasseNiAccent("ogives").getRubriqueSansCasseNiAccent("codeogives")
                        .setValeur("PPDC");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("ogives"));
                WDAPIHF.getFichierSansCasseNiAccent("ogives").getRubriqueSansCasseNiAccent("codeogives")
                        .setValeur("PPC");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("ogives"));
                WDAPIHF.getFichierSansCasseNiAccent("ogives").getRubriqueSansCasseNiAccent("codeogives")
                        .setValeur("Pro-Amm");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("ogives"));
                WDAPIHF.getFichierSansCasseNiAccent("ogives").getRubriqueSansCasseNiAccent("codeogives")
                        .setValeur("PSP");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("ogives"));
                WDAPIHF.getFichierSansCasseNiAccent("ogives").getRubriqueSansCasseNiAccent("codeogives")
                        .setValeur("Sauvestre");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("ogives"));
                WDAPIHF.getFichierSansCasseNiAccent("ogives").getRubriqueSansCasseNiAccent("codeogives")
                        .setValeur("SilverTip");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("ogives"));
                WDAPIHF.getFichierSansCasseNiAccent("ogives").getRubriqueSansCasseNiAccent("codeogives")
                        .setValeur("SPCE");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("ogives"));
                WDAPIHF.getFichierSansCasseNiAccent("ogives").getRubriqueSansCasseNiAccent("codeogives")
                        .setValeur("Super X");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("ogives"));
                WDAPIHF.getFichierSansCasseNiAccent("ogives").getRubriqueSansCasseNiAccent("codeogives")
                        .setValeur("Super Hammerhead");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("ogives"));
                WDAPIHF.getFichierSansCasseNiAccent("ogives").getRubriqueSansCasseNiAccent("codeogives")
                        .setValeur("Swit Sirroco");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("ogives"));
                WDAPIHF.getFichierSansCasseNiAccent("ogives").getRubriqueSansCasseNiAccent("codeogives")
                        .setValeur("Swift A Frame");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("ogives"));
                WDAPIHF.getFichierSansCasseNiAccent("ogives").getRubriqueSansCasseNiAccent("codeogives")
                        .setValeur("TIG");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("ogives"));
                WDAPIHF.getFichierSansCasseNiAccent("ogives").getRubriqueSansCasseNiAccent("codeogives")
                        .setValeur("TOG");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("ogives"));
                WDAPIHF.getFichierSansCasseNiAccent("ogives").getRubriqueSansCasseNiAccent("codeogives")
                        .setValeur("Trophy Bonded");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("ogives"));
                WDAPIHF.getFichierSansCasseNiAccent("ogives").getRubriqueSansCasseNiAccent("codeogives")
                        .setValeur("TUG");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("ogives"));
                WDAPIHF.getFichierSansCasseNiAccent("ogives").getRubriqueSansCasseNiAccent("codeogives")
                        .setValeur("V-Max");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("ogives"));
                WDAPIHF.getFichierSansCasseNiAccent("ogives").getRubriqueSansCasseNiAccent("codeogives")
                        .setValeur("Vulkan");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("ogives"));
            }
            // Gibier
            if (WDAPIHF.hNbEnr(WDAPIHF.getFichierSansCasseNiAccent("gibiers")).opEgal(0)) {
                // Game species are seeded only when gibiers is empty.
                WDAPIHF.getFichierSansCasseNiAccent("gibiers").getRubriqueSansCasseNiAccent("codegibier")
                        .setValeur("Cerf");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("gibiers"));
                WDAPIHF.getFichierSansCasseNiAccent("gibiers").getRubriqueSansCasseNiAccent("codegibier")
                        .setValeur("Chamois");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("gibiers"));
                WDAPIHF.getFichierSansCasseNiAccent("gibiers").getRubriqueSansCasseNiAccent("codegibier")
                        .setValeur("Chevreuil");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("gibiers"));
                WDAPIHF.getFichierSansCasseNiAccent("gibiers").getRubriqueSansCasseNiAccent("codegibier")
                        .setValeur("Isard");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("gibiers"));
                WDAPIHF.getFichierSansCasseNiAccent("gibiers").getRubriqueSansCasseNiAccent("codegibier")
                        .setValeur("Mouflon");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("gibiers"));
                WDAPIHF.getFichierSansCasseNiAccent("gibiers").getRubriqueSansCasseNiAccent("codegibier")
                        .setValeur("Renard");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("gibiers"));
                WDAPIHF.getFichierSansCasseNiAccent("gibiers").getRubriqueSansCasseNiAccent("codegibier")
                        .setValeur("Sanglier");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("gibiers"));
            }
            // Types armes
            if (WDAPIHF.hNbEnr(WDAPIHF.getFichierSansCasseNiAccent("types_armes")).opEgal(0)) {
                // Weapon types are seeded only when types_armes is empty.
                WDAPIHF.getFichierSansCasseNiAccent("types_armes").getRubriqueSansCasseNiAccent("codetypes_armes")
                        .setValeur("Drilling");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("types_armes"));
                WDAPIHF.getFichierSansCasseNiAccent("types_armes").getRubriqueSansCasseNiAccent("codetypes_armes")
                        .setValeur("Express");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("types_armes"));
                WDAPIHF.getFichierSansCasseNiAccent("types_armes").getRubriqueSansCasseNiAccent("codetypes_armes")
                        .setValeur("Fusil");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("types_armes"));
                WDAPIHF.getFichierSansCasseNiAccent("types_armes").getRubriqueSansCasseNiAccent("codetypes_armes")
                        .setValeur("Kipplauf");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("types_armes"));
                WDAPIHF.getFichierSansCasseNiAccent("types_armes").getRubriqueSansCasseNiAccent("codetypes_armes")
                        .setValeur("Levier sous garde");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("types_armes"));
                WDAPIHF.getFichierSansCasseNiAccent("types_armes").getRubriqueSansCasseNiAccent("codetypes_armes")
                        .setValeur("Mixte");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("types_armes"));
                WDAPIHF.getFichierSansCasseNiAccent("types_armes").getRubriqueSansCasseNiAccent("codetypes_armes")
                        .setValeur("Pompe");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("types_armes"));
                WDAPIHF.getFichierSansCasseNiAccent("types_armes").getRubriqueSansCasseNiAccent("codetypes_armes")
                        .setValeur("Semi-auto");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("types_armes"));
                WDAPIHF.getFichierSansCasseNiAccent("types_armes").getRubriqueSansCasseNiAccent("codetypes_armes")
                        .setValeur("Verrou");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("types_armes"));
            }
            // Types de visees
            if (WDAPIHF.hNbEnr(WDAPIHF.getFichierSansCasseNiAccent("types_visees")).opEgal(0)) {
                // Sight types are seeded only when types_visees is empty.
                WDAPIHF.getFichierSansCasseNiAccent("types_visees").getRubriqueSansCasseNiAccent("codetypes_visees")
                        .setValeur("Lunette");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("types_visees"));
                WDAPIHF.getFichierSansCasseNiAccent("types_visees").getRubriqueSansCasseNiAccent("codetypes_visees")
                        .setValeur("Ouverte");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("types_visees"));
                WDAPIHF.getFichierSansCasseNiAccent("types_visees").getRubriqueSansCasseNiAccent("codetypes_visees")
                        .setValeur("Point rouge");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("types_visees"));
            }
            //Zone_GEO
            if (WDAPIHF.hNbEnr(WDAPIHF.getFichierSansCasseNiAccent("zone_geo")).opEgal(0)) {
                // Zone codes are written as text. This keeps the leading zero in "01" to "09" and
                // allows values such as "2A", "2B", "971" and three-letter country codes in the
                // same field. A numeric field would turn "01" into 1 and could not hold the
                // others. The field must accept at least three characters.
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("01");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle").setValeur("Ain");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("02");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("Aisne");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("03");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("Allier");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("04");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("Alpes-de-Haute-Provence");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("05");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("Hautes-Alpes");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("06");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("Alpes-Maritimes");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("07");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("Ard\u00e8che");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("08");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("Ardennes");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("09");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("Ari\u00e8ge");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("10");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("Aube");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("11");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("Aude");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("12");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("Aveyron");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("13");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("Bouches-du-Rh\u00f4ne");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("14");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("Calvados");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("15");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("Cantal");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("16");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("Charente");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("17");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("Charente-Maritime");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("18");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("Cher");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("19");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("Corr\u00e8ze");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                // "2A" is inserted between "19" and "21", and "2B" after "95". Insertion order
                // therefore does not follow string order, so any listing that needs sorted codes
                // must sort explicitly.
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("2A");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("Corse-du-Sud");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("21");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("C\u00f4te-d Or");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("22");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("C\u00f4tes-d Armor");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("23");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("Creuse");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("24");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("Dordogne");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("25");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("Doubs");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("26");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("Dr\u00f4me");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("27");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("Eure");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("28");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("Eure-et-Loir");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("29");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("Finist\u00e8re");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("30");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("Gard");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("31");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("Haute-Garonne");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("32");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("Gers");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("33");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("Gironde");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("34");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("H\u00e9rault");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("35");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("Ille-et-Vilaine");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("36");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("Indre");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("37");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("Indre-et-Loire");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("38");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("Is\u00e8re");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("39");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("Jura");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("40");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("Landes");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("41");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("Loir-et-Cher");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("42");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("Loire");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("43");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("Haute-Loire");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("44");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("Loire-Atlantique");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("45");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("Loiret");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("46");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle").setValeur("Lot");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("47");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("Lot-et-Garonne");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("48");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("Loz\u00e8re");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("49");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("Maine-et-Loire");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("50");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("Manche");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("51");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("Marne");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("52");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("Haute-Marne");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("53");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("Mayenne");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("54");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("Meurthe-et-Moselle");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("55");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("Meuse");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("56");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("Morbihan");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("57");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("Moselle");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("58");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("Ni\u00e8vre");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("59");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("Nord");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("60");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("Oise");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("61");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("Orne");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("62");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("Pas-de-Calais");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("63");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("Puy-de-D\u00f4me");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("64");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("Pyr\u00e9n\u00e9es-Atlantiques");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("65");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("Hautes-Pyr\u00e9n\u00e9es");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("66");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("Pyr\u00e9n\u00e9es-Orientales");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("67");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("Bas-Rhin");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("68");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("Haut-Rhin");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("69");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("Rh\u00f4ne");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("70");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("Haute-Sa\u00f4ne");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("71");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("Sa\u00f4ne-et-Loire");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("72");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("Sarthe");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("73");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("Savoie");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("74");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("Haute-Savoie");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("75");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("Seine");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("76");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("Seine-Maritime");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("77");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("Seine-et-Marne");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("78");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("Yvelines");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("79");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("Deux-S\u00e8vres");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("80");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("Somme");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("81");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("Tarn");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("82");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("Tarn-et-Garonne");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("83");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle").setValeur("Var");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("84");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("Vaucluse");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("85");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("Vend\u00e9e");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("86");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("Vienne");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("87");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("Haute-Vienne");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("88");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("Vosges");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("89");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("Yonne");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("90");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("Territoire-de-Belfort");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("91");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("Essonne");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("92");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("Hauts-de-Seine");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("93");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("Seine-Saint-Denis");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("94");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("Val-de-Marne");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("95");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("Val-d Oise");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("2B");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("Haute-Corse");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                // From here on the codes grow to three characters, first as digits and then, from
                // "AFG", as letters. Code that reads zone_geo must not assume a fixed length or a
                // numeric format.
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("971");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("La Guadeloupe");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("972");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("La Martinique");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("974");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("La R\u00e9union");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("975");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("Territoire d outre-mer");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("99");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("Principaut\u00e9 de Monaco");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                // From this point the same file holds countries next to the departments above.
                // Code and libelle form the only distinction between the two groups; this block
                // adds no separate type field.
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("AFG");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("AFGHANISTAN");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("ZAF");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("AFRIQUE DU SUD");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("ALB");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("ALBANIE\t");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("DZA");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("ALG\u00c9RIE\t");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("DEU");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("ALLEMAGNE\t");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("AND");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("ANDORRE");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("AGO");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("ANGOLA\t");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("AIA");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("ANGUILLA");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("ATA");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("ANTARCTIQUE");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("ATG");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("ANTIGUA-ET-BARBUDA\t");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("ANT");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("ANTILLES N\u00c9ERLANDAISES\t");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("SAU");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("ARABIE SAOUDITE\t");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("ARG");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("ARGENTINE");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("ARM");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("ARM\u00c9NIE");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("ABW");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("ARUBA\t");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("AUS");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("AUSTRALIE\t");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("AUT");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("AUTRICHE\t");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("AZE");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("AZERBA\u00cfDJAN\t");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("BHS");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("BAHAMAS\t");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("BHR");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("BAHRE\u00cfN\t");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("BGD");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("BANGLADESH");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("BRB");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("BARBADE");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("BLR");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("B\u00c9LARUS");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("BEL");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("BELGIQUE");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("BLZ");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("BELIZE");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("BEN");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("B\u00c9NIN");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("BMU");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("BERMUDES");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("BTN");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("BHOUTAN");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("BOL");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("BOLIVIE");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("BIH");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("BOSNIE-HERZ\u00c9GOVINE");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("BWA");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("BOTSWANA");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("BVT");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("BOUVET");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("BRA");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("BR\u00c9SIL");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("BRN");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("BRUN\u00c9I DARUSSALAM");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("BGR");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("BULGARIE");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("BFA");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("BURKINA FASO");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("BDI");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("BURUNDI");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("CYM");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("CA\u00cfMANES");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("KHM");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("CAMBODGE");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("CMR");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("CAMEROUN");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("CAN");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("CANADA");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("CPV");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("CAP-VERT");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("CAF");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("R\u00c9PUBLIQUE CENTRAFRICAINE");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("CHL");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("CHILI");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("CHN");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("CHINE");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("CXR");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("CHRISTMAS");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("CYP");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("CHYPRE");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("CCK");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("COCOS");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("COL");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("COLOMBIE");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("COM");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("COMORES");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("COD");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("RD CONGO");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("COG");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("R CONGO");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("COK");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("COOK");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("KOR");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("R COR\u00c9E");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("PRK");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("RP COR\u00c9E");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("CRI");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("COSTA RICA");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("CIV");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("C\u00d4TE D IVOIRE");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("HRV");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("CROATIE");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("CUB");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("CUBA");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("DNK");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("DANEMARK");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("DJI");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("DJIBOUTI");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("DOM");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("R DOMINICAINE");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("DMA");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("DOMINIQUE");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("EGY");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("\u00c9GYPTE");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("SLV");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("SALVADOR");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("ARE");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("\u00c9MIRATS ARABES UNIS");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("ECU");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("\u00c9QUATEUR");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("ERI");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("\u00c9RYTHR\u00c9E");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("ESP");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("ESPAGNE");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("EST");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("ESTONIE");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("USA");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("\u00c9TATS UNIS");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("ETH");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("\u00c9THIOPIE");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("FLK");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("FALKLAND");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("FRO");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("F\u00c9RO\u00c9");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("FJI");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("FIDJI");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("FIN");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("FINLANDE");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("GAB");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("GABON");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("GMB");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("GAMBIE");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("GEO");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("G\u00c9ORGIE");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("SGS");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("G\u00c9ORGIE DU SUD ET \u00ceLES SANDWICH ");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("GHA");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("GHANA");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("GIB");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("GIBRALTAR");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("GRC");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("GR\u00c8CE");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("GRD");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("GRENADE");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("GRL");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("GROENLAND");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("GLP");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("GUADELOUPE");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("GUM");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("GUAM");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("GTM");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("GUATEMALA");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("GIN");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("GUIN\u00c9E");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("GNB");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("GUIN\u00c9E-BISSAU");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("GNQ");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("GUIN\u00c9E \u00c9QUATORIALE");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("GUY");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("GUYANA");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("GUF");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("GUYANE FRAN\u00c7AISE");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("HTI");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("HA\u00cfTI");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("HMD");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("HEARD");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("HND");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("HONDURAS");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("HKG");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("HONG-KONG");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("HUN");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("HONGRIE");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("UMI");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("\u00ceLES MINEURES \u00c9LOIGN\u00c9ES DES USA");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("VGB");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("\u00ceLES VIERGES BRITANNIQUES");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("VIR");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("\u00ceLES VIERGES DES \u00c9TATS-UNIS");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("IND");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("INDE");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("IDN");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("INDON\u00c9SIE");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("IRN");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("IRAN");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("IRQ");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("IRAQ");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("IRL");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("IRLANDE");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("ISL");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("ISLANDE");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("ISR");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("ISRA\u00cbL");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("ITA");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("ITALIE");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("JAM");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("JAMA\u00cfQUE");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("JPN");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("JAPON");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("JOR");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("JORDANIE");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("KAZ");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("KAZAKSTAN");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("KEN");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("KENYA");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("KIR");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("KIRIBATI");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("KGZ");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("KIRGHIZISTAN");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("KWT");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("KOWE\u00cfT");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("LAO");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle").setValeur("LAO");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("LSO");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("LESOTHO");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("LVA");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("LETTONIE");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("LBN");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("LIBAN");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("LBR");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("LIB\u00c9RIA");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("LBY");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("LIBIE");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("LIE");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("LIECHTENSTEIN");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("LTU");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("LITUANIE");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("LUX");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("LUXEMBOURG");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("MAC");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("MACAO");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("MKD");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("MAC\u00c9DOINE");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("MDG");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("MADAGASCAR");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("MYS");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("MALAISIE");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("MWI");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("MALAWI");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("MDV");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("MALDIVES");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("MLI");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("MALI");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("MLT");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("MALTE");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("MNP");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("MARIANNES DU NORD");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("MAR");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("MAROC");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("MHL");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("MARSHALL");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("MTQ");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("MARTINIQUE");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("MUS");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("MAURICE");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("MRT");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("MAURITANIE");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("MYT");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("MAYOTTE");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("MEX");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("MEXIQUE");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("FSM");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("MICRON\u00c9SIE,");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("MDA");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("MOLDOVA");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("MCO");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("MONACO");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("MNG");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("MONGOLIE");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("MSR");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("MONTSERRAT");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("MOZ");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("MOZAMBIQUE");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("MMR");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("MYANMAR");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("NAM");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("NAMIBIE");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("NRU");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("NAURU");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("NPL");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("N\u00c9PAL");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("NIC");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("NICARAGUA");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("NER");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("NIGER");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("NGA");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("NIG\u00c9RIA");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("NIU");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("NIOU\u00c9");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("NFK");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("NORFOLK");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("NOR");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("NORV\u00c8GE");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("NCL");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("NOUVELLE-CAL\u00c9DONIE");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("NZL");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("NOUVELLE-Z\u00c9LANDE");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("IOT");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("OC\u00c9AN INDIEN");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("OMN");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("OMAN");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("UGA");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("OUGANDA");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("UZB");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("OUZB\u00c9KISTAN");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("PAK");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("PAKISTAN");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("PLW");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("PALAOS");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("PSE");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("TERRITOIRE PALESTINIEN");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("PAN");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("PANAMA");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("PNG");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("PAPOUASIE-NOUVELLE-GUIN\u00c9E");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("PRY");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("PARAGUAY");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("NLD");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("PAYS-BAS");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("PER");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("P\u00c9ROU");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("PHL");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("PHILIPPINES");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("PCN");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("PITCAIRN");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("POL");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("POLOGNE");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("PYF");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("POLYN\u00c9SIE FRAN\u00c7AISE");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("PRI");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("PORTO RICO");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("PRT");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("PORTUGAL");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("QAT");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("QATAR");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("REU");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("R\u00c9UNION");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("ROM");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("ROUMANIE");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("GBR");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("ROYAUME-UNI");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("RUS");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("RUSSIE");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("RWA");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("RWANDA");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("ESH");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("SAHARA");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("SHN");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("SAINTE-H\u00c9L\u00c8NE");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("LCA");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("SAINTE-LUCIE");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("KNA");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("SAINT-KITTS-ET-NEVIS");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("SMR");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("SAINT-MARIN");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("SPM");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("SAINT-PIERRE-ET-MIQUELON");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("VAT");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("VATICAN");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("VCT");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("SAINT-VINCENT-ET-LES GRENADINES");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("SLB");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("SALOMON");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("WSM");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("SAMOA");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("ASM");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("SAMOA AM\u00c9RICAINES");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("STP");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("SAO TOM\u00c9-ET-PRINCIPE");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("SEN");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("S\u00c9N\u00c9GAL");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("SYC");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("SEYCHELLES");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("SLE");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("SIERRA LEONE");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("SGP");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("SINGAPOUR");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("SVK");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("SLOVAQUIE");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("SVN");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("SLOV\u00c9NIE");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("SOM");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("SOMALIE");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("SDN");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("SOUDAN");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("LKA");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("SRI LANKA");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("SWE");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("SU\u00c8DE");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("CHE");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("SUISSE");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("SUR");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("SURINAME");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("SJM");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("SVALBARD ET \u00ceLE JAN MAYEN");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("SWZ");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("SWAZILAND");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("SYR");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("SYRIE");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("TJK");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("TADJIKISTAN");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("TWN");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("TA\u00cfWAN");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("TZA");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("TANZANIE");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("TCD");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("TCHAD");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("CZE");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("TCH\u00c8QUE");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("ATF");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("TERRES AUSTRALES FRAN\u00c7AISES");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("THA");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("THA\u00cfLANDE");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("TMP");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("TIMOR ORIENTAL");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("TGO");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("TOGO");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("TKL");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("TOKELAU");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("TON");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("TONGA");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("TTO");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("TRINIT\u00c9-ET-TOBAGO");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("TUN");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("TUNISIE");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("TKM");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("TURKM\u00c9NISTAN");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("TCA");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("TURKS AND CA\u00cfQUES");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("TUR");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("TURQUIE");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("TUV");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("TUVALU");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("UKR");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("UKRAINE");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("URY");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("URUGUAY");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("VUT");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("VANUATU");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("VEN");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("VENEZUELA");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("VNM");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("VIET NAM");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("WLF");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("WALLIS ET FUTUNA");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("YEM");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("Y\u00c9MEN");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("YUG");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("YOUGOSLAVIE");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("ZMB");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("ZAMBIE");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("ZWE");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("ZIMBABWE");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
            }
            // RESULTATS
            if (WDAPIHF.hNbEnr(WDAPIHF.getFichierSansCasseNiAccent("resultats")).opEgal(0)) {
                // Clearing the buffer before each add means every result row contains only
                // coderesultat plus default values for its other fields.
                WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("resultats"));
                WDAPIHF.getFichierSansCasseNiAccent("resultats").getRubriqueSansCasseNiAccent("coderesultat")
                        .setValeur("Pr\u00e9lev\u00e9");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("resultats"));
                // The reset is repeated before each result so that every row starts from a cleared
                // buffer.
                WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("resultats"));
                WDAPIHF.getFichierSansCasseNiAccent("resultats").getRubriqueSansCasseNiAccent("coderesultat")
                        .setValeur("Bless\u00e9");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("resultats"));
                WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("resultats"));
                WDAPIHF.getFichierSansCasseNiAccent("resultats").getRubriqueSansCasseNiAccent("coderesultat")
                        .setValeur("Manqu\u00e9");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("resultats"));
                WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("resultats"));
                // "Vu" is the last of the four result codes.
                WDAPIHF.getFichierSansCasseNiAccent("resultats").getRubriqueSansCasseNiAccent("coderesultat")
                        .setValeur("Vu");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("resultats"));
            }
            // LES GRILLES
            vWD_nNbreEnr.setValeur(WDAPIHF.hNbEnr(WDAPIHF.getFichierSansCasseNiAccent("grilles")));
            // The count stored in vWD_nNbreEnr decides between seeding the first four grids here
            // and the upgrade test below. It is read again after this block because the block
            // changes it.
            if (vWD_nNbreEnr.opEgal(0)) {
                // The buffer is reset before each grid so that no field from the previous row is
                // carried into the next add.
                WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("grilles"));
                // num_grille is set explicitly from 1 to 6 across the two blocks. A further grid
                // must take the next number and be added in a new count-guarded block after the
                // one testing 4.
                WDAPIHF.getFichierSansCasseNiAccent("grilles").getRubriqueSansCasseNiAccent("num_grille").setValeur(1);
                WDAPIHF.getFichierSansCasseNiAccent("grilles").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("Sanglier");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("grilles"));
                WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("grilles"));
                // Grid 2 carries its own num_grille and libelle on a freshly reset buffer.
                WDAPIHF.getFichierSansCasseNiAccent("grilles").getRubriqueSansCasseNiAccent("num_grille").setValeur(2);
                WDAPIHF.getFichierSansCasseNiAccent("grilles").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("Chevreuil");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("grilles"));
                WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("grilles"));
                WDAPIHF.getFichierSansCasseNiAccent("grilles").getRubriqueSansCasseNiAccent("num_grille").setValeur(3);
                WDAPIHF.getFichierSansCasseNiAccent("grilles").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("Renard");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("grilles"));
                WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("grilles"));
                WDAPIHF.getFichierSansCasseNiAccent("grilles").getRubriqueSansCasseNiAccent("num_grille").setValeur(4);
                WDAPIHF.getFichierSansCasseNiAccent("grilles").getRubriqueSansCasseNiAccent("libelle").setValeur("Cerf");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("grilles"));
            }
            // The count must be read again here because the block above may just have added four
            // rows. Reusing the earlier value of 0 would make the next test fail on a fresh
            // install, and grids 5 and 6 would only appear on the following run.
            vWD_nNbreEnr.setValeur(WDAPIHF.hNbEnr(WDAPIHF.getFichierSansCasseNiAccent("grilles")));
            // This is an upgrade step, not a first-time seed. It runs only when grilles holds
            // exactly 4 rows, the number the block above creates. A fresh install therefore goes 0
            // → 4 → 6 in one call, and an install that already had the first four grids gains
            // grids 5 and 6. Any other count, such as 5 after a user added a row, skips this block
            // entirely. If you change the number of rows seeded above, change this literal to
            // match.
            if (vWD_nNbreEnr.opEgal(4)) {
                // The buffer is cleared here because the last add above, or the previous content
                // of the buffer, would otherwise supply values for fields not set before this add.
                WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("grilles"));
                WDAPIHF.getFichierSansCasseNiAccent("grilles").getRubriqueSansCasseNiAccent("num_grille").setValeur(5);
                WDAPIHF.getFichierSansCasseNiAccent("grilles").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("Isard");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("grilles"));
                WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("grilles"));
                // Grid 6 is the last added by the upgrade step.
                WDAPIHF.getFichierSansCasseNiAccent("grilles").getRubriqueSansCasseNiAccent("num_grille").setValeur(6);
                WDAPIHF.getFichierSansCasseNiAccent("grilles").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("Mouflon");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("grilles"));
            }
            // LE TEMPS
            if (WDAPIHF.hNbEnr(WDAPIHF.getFichierSansCasseNiAccent("temps")).opEgal(0)) {
                // Weather entries are added only when temps is empty. The buffer is reset before
                // each add so that rows share no leftover values.
                WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("temps"));
                WDAPIHF.getFichierSansCasseNiAccent("temps").getRubriqueSansCasseNiAccent("code")
                        .setValeur("Ensoleill\u00e9");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("temps"));
                WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("temps"));
                WDAPIHF.getFichierSansCasseNiAccent("temps").getRubriqueSansCasseNiAccent("code")
                        .setValeur("Faiblement nuageux");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("temps"));
                WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("temps"));
                WDAPIHF.getFichierSansCasseNiAccent("temps").getRubriqueSansCasseNiAccent("code").setValeur("Nuageux");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("temps"));
                WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("temps"));
                WDAPIHF.getFichierSansCasseNiAccent("temps").getRubriqueSansCasseNiAccent("code")
                        .setValeur("Brouillard");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("temps"));
                WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("temps"));
                WDAPIHF.getFichierSansCasseNiAccent("temps").getRubriqueSansCasseNiAccent("code")
                        .setValeur("Faiblement pluvieux");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("temps"));
                WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("temps"));
                WDAPIHF.getFichierSansCasseNiAccent("temps").getRubriqueSansCasseNiAccent("code").setValeur("Pluvieux");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("temps"));
                WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("temps"));
                WDAPIHF.getFichierSansCasseNiAccent("temps").getRubriqueSansCasseNiAccent("code").setValeur("Orageux");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("temps"));
                WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("temps"));
                WDAPIHF.getFichierSansCasseNiAccent("temps").getRubriqueSansCasseNiAccent("code")
                        .setValeur("L\u00e9g\u00e8rement neigeux");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("temps"));
                WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("temps"));
                WDAPIHF.getFichierSansCasseNiAccent("temps").getRubriqueSansCasseNiAccent("code").setValeur("Neigeux");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("temps"));
            }
            // LA FORCE DU VENT
            if (WDAPIHF.hNbEnr(WDAPIHF.getFichierSansCasseNiAccent("vent_force")).opEgal(0)) {
                // Only two wind strengths are seeded, and only when vent_force is empty. An
                // existing table is never topped up.
                WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("vent_force"));
                WDAPIHF.getFichierSansCasseNiAccent("vent_force").getRubriqueSansCasseNiAccent("code")
                        .setValeur("Faible");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("vent_force"));
                WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("vent_force"));
                // The buffer was reset just before, so "Fort" is written on its own without the
                // previous value.
                WDAPIHF.getFichierSansCasseNiAccent("vent_force").getRubriqueSansCasseNiAccent("code").setValeur("Fort");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("vent_force"));
            }
            // LES DIRECTIONS DU VENT
            if (WDAPIHF.hNbEnr(WDAPIHF.getFichierSansCasseNiAccent("vent_directions")).opEgal(0)) {
                // This block seeds 7 directions, without "Est" and "Ouest". The upgrade block
                // below relies on this exact count to add those two.
                WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("vent_directions"));
                WDAPIHF.getFichierSansCasseNiAccent("vent_directions").getRubriqueSansCasseNiAccent("code")
                        .setValeur("Nord");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("vent_directions"));
                WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("vent_directions"));
                WDAPIHF.getFichierSansCasseNiAccent("vent_directions").getRubriqueSansCasseNiAccent("code")
                        .setValeur("Nord-Est");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("vent_directions"));
                WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("vent_directions"));
                WDAPIHF.getFichierSansCasseNiAccent("vent_directions").getRubriqueSansCasseNiAccent("code")
                        .setValeur("Nord-Ouest");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("vent_directions"));
                WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("vent_directions"));
                WDAPIHF.getFichierSansCasseNiAccent("vent_directions").getRubriqueSansCasseNiAccent("code")
                        .setValeur("Sud");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("vent_directions"));
                WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("vent_directions"));
                WDAPIHF.getFichierSansCasseNiAccent("vent_directions").getRubriqueSansCasseNiAccent("code")
                        .setValeur("Sud-Est");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("vent_directions"));
                WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("vent_directions"));
                WDAPIHF.getFichierSansCasseNiAccent("vent_directions").getRubriqueSansCasseNiAccent("code")
                        .setValeur("Sud-Ouest");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("vent_directions"));
                WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("vent_directions"));
                // "Vent tournant" is the 7th seeded direction. It brings the count to the exact
                // value the upgrade test below checks for.
                WDAPIHF.getFichierSansCasseNiAccent("vent_directions").getRubriqueSansCasseNiAccent("code")
                        .setValeur("Vent tournant");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("vent_directions"));
            }
            // This is an upgrade step on the directions table. It fires only at exactly 7 rows,
            // the count the seed block above produces, so a fresh install ends with 9 directions
            // after one call. A table with any other count, for example 8 after a user edit, never
            // receives "Est" and "Ouest". Keep this literal in step with the number of seeded
            // directions.
            if (WDAPIHF.hNbEnr(WDAPIHF.getFichierSansCasseNiAccent("vent_directions")).opEgal(7)) {
                WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("vent_directions"));
                // "Est" and "Ouest" are added only by this upgrade step, never by the seed above,
                // so a fresh install always goes through both blocks.
                WDAPIHF.getFichierSansCasseNiAccent("vent_directions").getRubriqueSansCasseNiAccent("code")
                        .setValeur("Est");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("vent_directions"));
                WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("vent_directions"));
                WDAPIHF.getFichierSansCasseNiAccent("vent_directions").getRubriqueSansCasseNiAccent("code")
                        .setValeur("Ouest");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("vent_directions"));
            }
            // The whole label set is written only when libelles_personnalises is empty. A field
            // added to this list later will not reach a database that already holds labels; it
            // needs its own upgrade step, like the one used for grilles.
            if (WDAPIHF.hNbEnr(WDAPIHF.getFichierSansCasseNiAccent("libelles_personnalises")).opEgal(0)) {
                WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("libelles_personnalises"));
                // nomrubrique stores the name reported by the fiches field itself rather than a
                // typed string. The key therefore matches the real field name of fiches, including
                // its letter case. Each pair of rows here ties one fiches field to its default
                // display label in libelle_defaut.
                WDAPIHF.getFichierSansCasseNiAccent("libelles_personnalises")
                        .getRubriqueSansCasseNiAccent("nomrubrique")
                        .setValeur(WDAPIHF.getFichierSansCasseNiAccent("fiches").getRubriqueSansCasseNiAccent("date")
                        .getNom());
                WDAPIHF.getFichierSansCasseNiAccent("libelles_personnalises")
                        .getRubriqueSansCasseNiAccent("libelle_defaut").setValeur("Date");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("libelles_personnalises"));
                WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("libelles_personnalises"));
                WDAPIHF.getFichierSansCasseNiAccent("libelles_personnalises")
                        .getRubriqueSansCasseNiAccent("nomrubrique")
                        .setValeur(WDAPIHF.getFichierSansCasseNiAccent("fiches")
                        .getRubriqueSansCasseNiAccent("departement").getNom());
                // This label is attached to the departement field of fiches, whose values come
                // from the zone_geo file seeded above. The default label reads "Zone Géo" rather
                // than "Département".
                WDAPIHF.getFichierSansCasseNiAccent("libelles_personnalises")
                        .getRubriqueSansCasseNiAccent("libelle_defaut").setValeur("Zone G\u00e9o");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("libelles_personnalises"));
                WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("libelles_personnalises"));
                WDAPIHF.getFichierSansCasseNiAccent("libelles_personnalises")
                        .getRubriqueSansCasseNiAccent("nomrubrique")
                        .setValeur(WDAPIHF.getFichierSansCasseNiAccent("fiches").getRubriqueSansCasseNiAccent("lieux")
                        .getNom());
                WDAPIHF.getFichierSansCasseNiAccent("libelles_personnalises")
                        .getRubriqueSansCasseNiAccent("libelle_defaut").setValeur("Lieu");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("libelles_personnalises"));
                WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("libelles_personnalises"));
                WDAPIHF.getFichierSansCasseNiAccent("libelles_personnalises")
                        .getRubriqueSansCasseNiAccent("nomrubrique")
                        .setValeur(WDAPIHF.getFichierSansCasseNiAccent("fiches").getRubriqueSansCasseNiAccent("traque")
                        .getNom());
                WDAPIHF.getFichierSansCasseNiAccent("libelles_personnalises")
                        .getRubriqueSansCasseNiAccent("libelle_defaut").setValeur("Traque");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("libelles_personnalises"));
                WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("libelles_personnalises"));
                WDAPIHF.getFichierSansCasseNiAccent("libelles_personnalises")
                        .getRubriqueSansCasseNiAccent("nomrubrique")
                        .setValeur(WDAPIHF.getFichierSansCasseNiAccent("fiches").getRubriqueSansCasseNiAccent("poste")
                        .getNom());
                WDAPIHF.getFichierSansCasseNiAccent("libelles_personnalises")
                        .getRubriqueSansCasseNiAccent("libelle_defaut").setValeur("Poste");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("libelles_personnalises"));
                WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("libelles_personnalises"));
                WDAPIHF.getFichierSansCasseNiAccent("libelles_personnalises")
                        .getRubriqueSansCasseNiAccent("nomrubrique")
                        .setValeur(WDAPIHF.getFichierSansCasseNiAccent("fiches")
                        .getRubriqueSansCasseNiAccent("codetypechasse").getNom());
                WDAPIHF.getFichierSansCasseNiAccent("libelles_personnalises")
                        .getRubriqueSansCasseNiAccent("libelle_defaut").setValeur("Type Chasse");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("libelles_personnalises"));
                WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("libelles_personnalises"));
                WDAPIHF.getFichierSansCasseNiAccent("libelles_personnalises")
                        .getRubriqueSansCasseNiAccent("nomrubrique")
                        .setValeur(WDAPIHF.getFichierSansCasseNiAccent("fiches")
                        .getRubriqueSansCasseNiAccent("codegibier").getNom());
                WDAPIHF.getFichierSansCasseNiAccent("libelles_personnalises")
                        .getRubriqueSansCasseNiAccent("libelle_defaut").setValeur("Esp\u00e8ce");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("libelles_personnalises"));
                WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("libelles_personnalises"));
                WDAPIHF.getFichierSansCasseNiAccent("libelles_personnalises")
                        .getRubriqueSansCasseNiAccent("nomrubrique")
                        .setValeur(WDAPIHF.getFichierSansCasseNiAccent("fiches").getRubriqueSansCasseNiAccent("sexe")
                        .getNom());
                WDAPIHF.getFichierSansCasseNiAccent("libelles_personnalises")
                        .getRubriqueSansCasseNiAccent("libelle_defaut").setValeur("Sexe");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("libelles_personnalises"));
                WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("libelles_personnalises"));
                WDAPIHF.getFichierSansCasseNiAccent("libelles_personnalises")
                        .getRubriqueSansCasseNiAccent("nomrubrique")
                        .setValeur(WDAPIHF.getFichierSansCasseNiAccent("fiches").getRubriqueSansCasseNiAccent("poids")
                        .getNom());
                WDAPIHF.getFichierSansCasseNiAccent("libelles_personnalises")
                        .getRubriqueSansCasseNiAccent("libelle_defaut").setValeur("Poids");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("libelles_personnalises"));
                WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("libelles_personnalises"));
                WDAPIHF.getFichierSansCasseNiAccent("libelles_personnalises")
                        .getRubriqueSansCasseNiAccent("nomrubrique")
                        .setValeur(WDAPIHF.getFichierSansCasseNiAccent("fiches")
                        .getRubriqueSansCasseNiAccent("poidsvide").getNom());
                WDAPIHF.getFichierSansCasseNiAccent("libelles_personnalises")
                        .getRubriqueSansCasseNiAccent("libelle_defaut").setValeur("Vid\u00e9");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("libelles_personnalises"));
                WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("libelles_personnalises"));
                WDAPIHF.getFichierSansCasseNiAccent("libelles_personnalises")
                        .getRubriqueSansCasseNiAccent("nomrubrique")
                        .setValeur(WDAPIHF.getFichierSansCasseNiAccent("fiches")
                        .getRubriqueSansCasseNiAccent("coderesultat").getNom());
                WDAPIHF.getFichierSansCasseNiAccent("libelles_personnalises")
                        .getRubriqueSansCasseNiAccent("libelle_defaut").setValeur("R\u00e9sultat");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("libelles_personnalises"));
                WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("libelles_personnalises"));
                WDAPIHF.getFichierSansCasseNiAccent("libelles_personnalises")
                        .getRubriqueSansCasseNiAccent("nomrubrique")
                        .setValeur(WDAPIHF.getFichierSansCasseNiAccent("fiches").getRubriqueSansCasseNiAccent("arme")
                        .getNom());
                WDAPIHF.getFichierSansCasseNiAccent("libelles_personnalises")
                        .getRubriqueSansCasseNiAccent("libelle_defaut").setValeur("Arme");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("libelles_personnalises"));
                WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("libelles_personnalises"));
                // The labels for weapon type, calibre and sight are attached to the fiches fields
                // that carry the codes of the types_armes, calibres and types_visees files seeded
                // above.
                WDAPIHF.getFichierSansCasseNiAccent("libelles_personnalises")
                        .getRubriqueSansCasseNiAccent("nomrubrique")
                        .setValeur(WDAPIHF.getFichierSansCasseNiAccent("fiches")
                        .getRubriqueSansCasseNiAccent("codetypes_armes").getNom());
                WDAPIHF.getFichierSansCasseNiAccent("libelles_personnalises")
                        .getRubriqueSansCasseNiAccent("libelle_defaut").setValeur("Type d'arme");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("libelles_personnalises"));
                WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("libelles_personnalises"));
                WDAPIHF.getFichierSansCasseNiAccent("libelles_personnalises")
                        .getRubriqueSansCasseNiAccent("nomrubrique")
                        .setValeur(WDAPIHF.getFichierSansCasseNiAccent("fiches")
                        .getRubriqueSansCasseNiAccent("codecalibre").getNom());
                WDAPIHF.getFichierSansCasseNiAccent("libelles_personnalises")
                        .getRubriqueSansCasseNiAccent("libelle_defaut").setValeur("Calibre");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("libelles_personnalises"));
                WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("libelles_personnalises"));
                WDAPIHF.getFichierSansCasseNiAccent("libelles_personnalises")
                        .getRubriqueSansCasseNiAccent("nomrubrique")
                        .setValeur(WDAPIHF.getFichierSansCasseNiAccent("fiches")
                        .getRubriqueSansCasseNiAccent("codetypes_visees").getNom());
                WDAPIHF.getFichierSansCasseNiAccent("libelles_personnalises")
                        .getRubriqueSansCasseNiAccent("libelle_defaut").setValeur("Vis\u00e9e");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("libelles_personnalises"));
                WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("libelles_personnalises"));
                WDAPIHF.getFichierSansCasseNiAccent("libelles_personnalises")
                        .getRubriqueSansCasseNiAccent("nomrubrique")
                        .setValeur(WDAPIHF.getFichierSansCasseNiAccent("fiches")
                        .getRubriqueSansCasseNiAccent("grossissement").getNom());
                WDAPIHF.getFichierSansCasseNiAccent("libelles_personnalises")
                        .getRubriqueSansCasseNiAccent("libelle_defaut").setValeur("Grossi");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("libelles_personnalises"));
                WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("libelles_personnalises"));
                WDAPIHF.getFichierSansCasseNiAccent("libelles_personnalises")
                        .getRubriqueSansCasseNiAccent("nomrubrique")
                        .setValeur(WDAPIHF.getFichierSansCasseNiAccent("fiches")
                        .getRubriqueSansCasseNiAccent("distance_tir").getNom());
                WDAPIHF.getFichierSansCasseNiAccent("libelles_personnalises")
                        .getRubriqueSansCasseNiAccent("libelle_defaut").setValeur("Distance de tir");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("libelles_personnalises"));
                WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("libelles_personnalises"));
                WDAPIHF.getFichierSansCasseNiAccent("libelles_personnalises")
                        .getRubriqueSansCasseNiAccent("nomrubrique")
                        .setValeur(WDAPIHF.getFichierSansCasseNiAccent("fiches")
                        .getRubriqueSansCasseNiAccent("distance_fuite").getNom());
                WDAPIHF.getFichierSansCasseNiAccent("libelles_personnalises")
                        .getRubriqueSansCasseNiAccent("libelle_defaut").setValeur("Distance de fuite");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("libelles_personnalises"));
                WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("libelles_personnalises"));
                WDAPIHF.getFichierSansCasseNiAccent("libelles_personnalises")
                        .getRubriqueSansCasseNiAccent("nomrubrique")
                        .setValeur(WDAPIHF.getFichierSansCasseNiAccent("fiches")
                        .getRubriqueSansCasseNiAccent("nbretotalballes").getNom());
                WDAPIHF.getFichierSansCasseNiAccent("libelles_personnalises")
                        .getRubriqueSansCasseNiAccent("libelle_defaut").setValeur("Nombre total de tirs");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("libelles_personnalises"));
                WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("libelles_personnalises"));
                WDAPIHF.getFichierSansCasseNiAccent("libelles_personnalises")
                        .getRubriqueSansCasseNiAccent("nomrubrique")
                        .setValeur(WDAPIHF.getFichierSansCasseNiAccent("fiches")
                        .getRubriqueSansCasseNiAccent("codeogives1").getNom());
                WDAPIHF.getFichierSansCasseNiAccent("libelles_personnalises")
                        .getRubriqueSansCasseNiAccent("libelle_defaut").setValeur("Munition 1");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("libelles_personnalises"));
                WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("libelles_personnalises"));
                // The three munition labels map to the separate fields codeogives1 to codeogives3
                // of fiches, one row per field.
                WDAPIHF.getFichierSansCasseNiAccent("libelles_personnalises")
                        .getRubriqueSansCasseNiAccent("nomrubrique")
                        .setValeur(WDAPIHF.getFichierSansCasseNiAccent("fiches")
                        .getRubriqueSansCasseNiAccent("codeogives2").getNom());
                WDAPIHF.getFichierSansCasseNiAccent("libelles_personnalises")
                        .getRubriqueSansCasseNiAccent("libelle_defaut").setValeur("Munition 2");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("libelles_personnalises"));
                WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("libelles_personnalises"));
                WDAPIHF.getFichierSansCasseNiAccent("libelles_personnalises")
                        .getRubriqueSansCasseNiAccent("nomrubrique")
                        .setValeur(WDAPIHF.getFichierSansCasseNiAccent("fiches")
                        .getRubriqueSansCasseNiAccent("codeogives3").getNom());
                WDAPIHF.getFichierSansCasseNiAccent("libelles_personnalises")
                        .getRubriqueSansCasseNiAccent("libelle_defaut").setValeur("Munition 3");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("libelles_personnalises"));
                WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("libelles_personnalises"));
                WDAPIHF.getFichierSansCasseNiAccent("libelles_personnalises")
                        .getRubriqueSansCasseNiAccent("nomrubrique")
                        .setValeur(WDAPIHF.getFichierSansCasseNiAccent("fiches").getRubriqueSansCasseNiAccent("tireur")
                        .getNom());
                WDAPIHF.getFichierSansCasseNiAccent("libelles_personnalises")
                        .getRubriqueSansCasseNiAccent("libelle_defaut").setValeur("Chasseur");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("libelles_personnalises"));
                WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("libelles_personnalises"));
                // The entry and exit zones come as three numbered pairs, one row per fiches field,
                // from zoneentree1/zonesortie1 to zoneentree3/zonesortie3.
                WDAPIHF.getFichierSansCasseNiAccent("libelles_personnalises")
                        .getRubriqueSansCasseNiAccent("nomrubrique")
                        .setValeur(WDAPIHF.getFichierSansCasseNiAccent("fiches")
                        .getRubriqueSansCasseNiAccent("zoneentree1").getNom());
                WDAPIHF.getFichierSansCasseNiAccent("libelles_personnalises")
                        .getRubriqueSansCasseNiAccent("libelle_defaut").setValeur("Zone d'entr\u00e9e 1");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("libelles_personnalises"));
                WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("libelles_personnalises"));
                WDAPIHF.getFichierSansCasseNiAccent("libelles_personnalises")
                        .getRubriqueSansCasseNiAccent("nomrubrique")
                        .setValeur(WDAPIHF.getFichierSansCasseNiAccent("fiches")
                        .getRubriqueSansCasseNiAccent("zonesortie1").getNom());
                WDAPIHF.getFichierSansCasseNiAccent("libelles_personnalises")
                        .getRubriqueSansCasseNiAccent("libelle_defaut").setValeur("Zone de sortie 1");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("libelles_personnalises"));
                WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("libelles_personnalises"));
                WDAPIHF.getFichierSansCasseNiAccent("libelles_personnalises")
                        .getRubriqueSansCasseNiAccent("nomrubrique")
                        .setValeur(WDAPIHF.getFichierSansCasseNiAccent("fiches")
                        .getRubriqueSansCasseNiAccent("zoneentree2").getNom());
                WDAPIHF.getFichierSansCasseNiAccent("libelles_personnalises")
                        .getRubriqueSansCasseNiAccent("libelle_defaut").setValeur("Zone d'entr\u00e9e 2");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("libelles_personnalises"));
                WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("libelles_personnalises"));
                WDAPIHF.getFichierSansCasseNiAccent("libelles_personnalises")
                        .getRubriqueSansCasseNiAccent("nomrubrique")
                        .setValeur(WDAPIHF.getFichierSansCasseNiAccent("fiches")
                        .getRubriqueSansCasseNiAccent("zonesortie2").getNom());
                WDAPIHF.getFichierSansCasseNiAccent("libelles_personnalises")
                        .getRubriqueSansCasseNiAccent("libelle_defaut").setValeur("Zone de sortie 2");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("libelles_personnalises"));
                WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("libelles_personnalises"));
                WDAPIHF.getFichierSansCasseNiAccent("libelles_personnalises")
                        .getRubriqueSansCasseNiAccent("nomrubrique")
                        .setValeur(WDAPIHF.getFichierSansCasseNiAccent("fiches")
                        .getRubriqueSansCasseNiAccent("zoneentree3").getNom());
                WDAPIHF.getFichierSansCasseNiAccent("libelles_personnalises")
                        .getRubriqueSansCasseNiAccent("libelle_defaut").setValeur("Zone d'entr\u00e9e 3");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("libelles_personnalises"));
                WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("libelles_personnalises"));
                WDAPIHF.getFichierSansCasseNiAccent("libelles_personnalises")
                        .getRubriqueSansCasseNiAccent("nomrubrique")
                        .setValeur(WDAPIHF.getFichierSansCasseNiAccent("fiches")
                        .getRubriqueSansCasseNiAccent("zonesortie3").getNom());
                WDAPIHF.getFichierSansCasseNiAccent("libelles_personnalises")
                        .getRubriqueSansCasseNiAccent("libelle_defaut").setValeur("Zone de sortie 3");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("libelles_personnalises"));
                WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("libelles_personnalises"));
                WDAPIHF.getFichierSansCasseNiAccent("libelles_personnalises")
                        .getRubriqueSansCasseNiAccent("nomrubrique")
                        .setValeur(WDAPIHF.getFichierSansCasseNiAccent("fiches")
                        .getRubriqueSansCasseNiAccent("coordonneesgps").getNom());
                WDAPIHF.getFichierSansCasseNiAccent("libelles_personnalises")
                        .getRubriqueSansCasseNiAccent("libelle_defaut").setValeur("GPS");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("libelles_personnalises"));
                WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("libelles_personnalises"));
                // "Details" and "Meteo" are stored as plain literals, not read from a fiches
                // field. Code that looks up these two keys must use exactly these spellings,
                // unaccented.
                WDAPIHF.getFichierSansCasseNiAccent("libelles_personnalises")
                        .getRubriqueSansCasseNiAccent("nomrubrique").setValeur("Details");
                WDAPIHF.getFichierSansCasseNiAccent("libelles_personnalises")
                        .getRubriqueSansCasseNiAccent("libelle_defaut").setValeur("D\u00e9tails");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("libelles_personnalises"));
                // Like "Details", this key is a literal; its display label in libelle_defaut
                // carries the accents.
                WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("libelles_personnalises"));
                WDAPIHF.getFichierSansCasseNiAccent("libelles_personnalises")
                        .getRubriqueSansCasseNiAccent("nomrubrique").setValeur("Meteo");
                WDAPIHF.getFichierSansCasseNiAccent("libelles_personnalises")
                        .getRubriqueSansCasseNiAccent("libelle_defaut").setValeur("M\u00e9t\u00e9o");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("libelles_personnalises"));
                WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("libelles_personnalises"));
                // Allure is the last fiches field given a label here; its values are the codes
                // seeded in allures just below.
                WDAPIHF.getFichierSansCasseNiAccent("libelles_personnalises")
                        .getRubriqueSansCasseNiAccent("nomrubrique")
                        .setValeur(WDAPIHF.getFichierSansCasseNiAccent("fiches").getRubriqueSansCasseNiAccent("allure")
                        .getNom());
                WDAPIHF.getFichierSansCasseNiAccent("libelles_personnalises")
                        .getRubriqueSansCasseNiAccent("libelle_defaut").setValeur("Allure");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("libelles_personnalises"));
                WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("libelles_personnalises"));
                // This is the last label row. The block adds one row per fiches field listed
                // above, plus the two literal keys.
                WDAPIHF.getFichierSansCasseNiAccent("libelles_personnalises")
                        .getRubriqueSansCasseNiAccent("nomrubrique")
                        .setValeur(WDAPIHF.getFichierSansCasseNiAccent("fiches").getRubriqueSansCasseNiAccent("servi")
                        .getNom());
                WDAPIHF.getFichierSansCasseNiAccent("libelles_personnalises")
                        .getRubriqueSansCasseNiAccent("libelle_defaut").setValeur("Servi");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("libelles_personnalises"));
            }
            // ALLURE
            if (WDAPIHF.hNbEnr(WDAPIHF.getFichierSansCasseNiAccent("allures")).opEgal(0)) {
                // Gaits are seeded only when allures is empty, with the buffer reset before each
                // row.
                WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("allures"));
                WDAPIHF.getFichierSansCasseNiAccent("allures").getRubriqueSansCasseNiAccent("code")
                        .setValeur("Arr\u00eat");
                // The other three gaits follow the same pattern: reset the buffer, set code, add.
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("allures"));
                WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("allures"));
                WDAPIHF.getFichierSansCasseNiAccent("allures").getRubriqueSansCasseNiAccent("code").setValeur("Trot");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("allures"));
                WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("allures"));
                WDAPIHF.getFichierSansCasseNiAccent("allures").getRubriqueSansCasseNiAccent("code")
                        .setValeur("Course lente");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("allures"));
                WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("allures"));
                WDAPIHF.getFichierSansCasseNiAccent("allures").getRubriqueSansCasseNiAccent("code")
                        .setValeur("Course rapide");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("allures"));
            }
            // RACES
            if (WDAPIHF.hNbEnr(WDAPIHF.getFichierSansCasseNiAccent("races")).opEgal(0)) {
                // The races seed inserts exactly 39 values, ending with "Autre". The upgrade
                // blocks below test for the counts 39 and 40, so adding or removing a value here
                // shifts those thresholds and must be matched there.
                WDAPIHF.getFichierSansCasseNiAccent("races").getRubriqueSansCasseNiAccent("code").setValeur("Airedale");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("races"));
                WDAPIHF.getFichierSansCasseNiAccent("races").getRubriqueSansCasseNiAccent("code")
                        .setValeur("Basset Art\u00e9sien normand");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("races"));
                WDAPIHF.getFichierSansCasseNiAccent("races").getRubriqueSansCasseNiAccent("code")
                        .setValeur("Basset Bleu de Gascogne");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("races"));
                WDAPIHF.getFichierSansCasseNiAccent("races").getRubriqueSansCasseNiAccent("code")
                        .setValeur("Basset des Alpes");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("races"));
                WDAPIHF.getFichierSansCasseNiAccent("races").getRubriqueSansCasseNiAccent("code")
                        .setValeur("Basset Fauve de Bretagne");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("races"));
                WDAPIHF.getFichierSansCasseNiAccent("races").getRubriqueSansCasseNiAccent("code").setValeur("Beagle");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("races"));
                WDAPIHF.getFichierSansCasseNiAccent("races").getRubriqueSansCasseNiAccent("code")
                        .setValeur("Beagle Harrier");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("races"));
                WDAPIHF.getFichierSansCasseNiAccent("races").getRubriqueSansCasseNiAccent("code")
                        .setValeur("Braque Allemand");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("races"));
                WDAPIHF.getFichierSansCasseNiAccent("races").getRubriqueSansCasseNiAccent("code")
                        .setValeur("Braque d'Auvergne");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("races"));
                WDAPIHF.getFichierSansCasseNiAccent("races").getRubriqueSansCasseNiAccent("code")
                        .setValeur("Braque de Weimar");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("races"));
                WDAPIHF.getFichierSansCasseNiAccent("races").getRubriqueSansCasseNiAccent("code")
                        .setValeur("Briquet griffon vend\u00e9en");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("races"));
                WDAPIHF.getFichierSansCasseNiAccent("races").getRubriqueSansCasseNiAccent("code")
                        .setValeur("Bruno du Jura");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("races"));
                WDAPIHF.getFichierSansCasseNiAccent("races").getRubriqueSansCasseNiAccent("code")
                        .setValeur("Chien courant Slovaque");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("races"));
                WDAPIHF.getFichierSansCasseNiAccent("races").getRubriqueSansCasseNiAccent("code")
                        .setValeur("Chien courant de Transylvanie");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("races"));
                WDAPIHF.getFichierSansCasseNiAccent("races").getRubriqueSansCasseNiAccent("code")
                        .setValeur("Chien de rouge de Bavi\u00e8re");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("races"));
                WDAPIHF.getFichierSansCasseNiAccent("races").getRubriqueSansCasseNiAccent("code")
                        .setValeur("Chien de rouge du Hanovre");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("races"));
                WDAPIHF.getFichierSansCasseNiAccent("races").getRubriqueSansCasseNiAccent("code")
                        .setValeur("Chien de Saint-Hubert");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("races"));
                WDAPIHF.getFichierSansCasseNiAccent("races").getRubriqueSansCasseNiAccent("code").setValeur("Drahthaar");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("races"));
                WDAPIHF.getFichierSansCasseNiAccent("races").getRubriqueSansCasseNiAccent("code")
                        .setValeur("Fox terrier");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("races"));
                WDAPIHF.getFichierSansCasseNiAccent("races").getRubriqueSansCasseNiAccent("code")
                        .setValeur("Gascon Saintongeois");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("races"));
                WDAPIHF.getFichierSansCasseNiAccent("races").getRubriqueSansCasseNiAccent("code")
                        .setValeur("Golden Retriever");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("races"));
                WDAPIHF.getFichierSansCasseNiAccent("races").getRubriqueSansCasseNiAccent("code")
                        .setValeur("Grand bleu de Gascogne");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("races"));
                WDAPIHF.getFichierSansCasseNiAccent("races").getRubriqueSansCasseNiAccent("code")
                        .setValeur("Grand \u00e9pagneul de M\u00fcnster");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("races"));
                WDAPIHF.getFichierSansCasseNiAccent("races").getRubriqueSansCasseNiAccent("code")
                        .setValeur("Griffon \u00e0 poil dur - Korthals");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("races"));
                WDAPIHF.getFichierSansCasseNiAccent("races").getRubriqueSansCasseNiAccent("code")
                        .setValeur("Griffon fauve de Bretagne");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("races"));
                WDAPIHF.getFichierSansCasseNiAccent("races").getRubriqueSansCasseNiAccent("code")
                        .setValeur("Griffon Nivernais");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("races"));
                WDAPIHF.getFichierSansCasseNiAccent("races").getRubriqueSansCasseNiAccent("code")
                        .setValeur("Jagd terrier");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("races"));
                WDAPIHF.getFichierSansCasseNiAccent("races").getRubriqueSansCasseNiAccent("code")
                        .setValeur("Jack Russel");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("races"));
                WDAPIHF.getFichierSansCasseNiAccent("races").getRubriqueSansCasseNiAccent("code").setValeur("Labrador");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("races"));
                WDAPIHF.getFichierSansCasseNiAccent("races").getRubriqueSansCasseNiAccent("code")
                        .setValeur("Petit basset griffon vend\u00e9en");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("races"));
                WDAPIHF.getFichierSansCasseNiAccent("races").getRubriqueSansCasseNiAccent("code")
                        .setValeur("Petit bleu de Gascogne");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("races"));
                WDAPIHF.getFichierSansCasseNiAccent("races").getRubriqueSansCasseNiAccent("code")
                        .setValeur("Petit chien courant lucernois");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("races"));
                WDAPIHF.getFichierSansCasseNiAccent("races").getRubriqueSansCasseNiAccent("code")
                        .setValeur("Petit chien courant suisse");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("races"));
                WDAPIHF.getFichierSansCasseNiAccent("races").getRubriqueSansCasseNiAccent("code")
                        .setValeur("Petit \u00e9pagneul de M\u00fcnster");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("races"));
                WDAPIHF.getFichierSansCasseNiAccent("races").getRubriqueSansCasseNiAccent("code")
                        .setValeur("Teckel poil dur");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("races"));
                WDAPIHF.getFichierSansCasseNiAccent("races").getRubriqueSansCasseNiAccent("code")
                        .setValeur("Teckel poil long");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("races"));
                WDAPIHF.getFichierSansCasseNiAccent("races").getRubriqueSansCasseNiAccent("code")
                        .setValeur("Teckel poil ras");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("races"));
                WDAPIHF.getFichierSansCasseNiAccent("races").getRubriqueSansCasseNiAccent("code")
                        .setValeur("Wachtelhund");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("races"));
                // "Autre" is the 39th and last seeded breed. The later additions rely on the count
                // reaching 39 at this point, so they come after it even though they are not in
                // alphabetical order.
                WDAPIHF.getFichierSansCasseNiAccent("races").getRubriqueSansCasseNiAccent("code").setValeur("Autre");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("races"));
            }
            // AJOUT DE RACES
            // LUCERNOIS
            if (WDAPIHF.hNbEnr(WDAPIHF.getFichierSansCasseNiAccent("races")).opEgal(39)) {
                // This is a chained upgrade on races. The seed block above inserts exactly 39
                // rows, so 39 means "original list, not yet extended". After this add the count
                // becomes 40, which the next block tests for. These blocks must stay in this
                // order: if they were swapped, a table at 39 would gain only this row on the first
                // run and the next row on a second run.
                WDAPIHF.getFichierSansCasseNiAccent("races").getRubriqueSansCasseNiAccent("code")
                        .setValeur("Chien courant lucernois");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("races"));
            }
            // SCHWYTZOIS
            if (WDAPIHF.hNbEnr(WDAPIHF.getFichierSansCasseNiAccent("races")).opEgal(40)) {
                // This is the second link of the races chain. It fires only at exactly 40 rows,
                // which the block above guarantees on the same call when it started from 39. A
                // fresh install goes 0 → 39 → 40 → 41. Any count outside this sequence, for
                // example after a user adds a breed, stops further additions. A later breed needs
                // a new block testing 41, placed after this one.
                WDAPIHF.getFichierSansCasseNiAccent("races").getRubriqueSansCasseNiAccent("code")
                        .setValeur("Chien courant  Schwytzois");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("races"));
            }
            if (WDAPIHF.hNbEnr(WDAPIHF.getFichierSansCasseNiAccent("blessures")).opEgal(0)) {
                // Wound locations are seeded only when blessures is empty, with the buffer reset
                // before each row.
                WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("blessures"));
                WDAPIHF.getFichierSansCasseNiAccent("blessures").getRubriqueSansCasseNiAccent("code")
                        .setValeur("Abdomen");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("blessures"));
                WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("blessures"));
                WDAPIHF.getFichierSansCasseNiAccent("blessures").getRubriqueSansCasseNiAccent("code")
                        .setValeur("Colonne");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("blessures"));
                WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("blessures"));
                WDAPIHF.getFichierSansCasseNiAccent("blessures").getRubriqueSansCasseNiAccent("code").setValeur("Cou");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("blessures"));
                WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("blessures"));
                // The value for Mâchoire is stored exactly as written, including its final
                // character, so lookups must use the same string.
                WDAPIHF.getFichierSansCasseNiAccent("blessures").getRubriqueSansCasseNiAccent("code")
                        .setValeur("M\u00e2choire ");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("blessures"));
                WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("blessures"));
                WDAPIHF.getFichierSansCasseNiAccent("blessures").getRubriqueSansCasseNiAccent("code")
                        .setValeur("Patte/Cuissot");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("blessures"));
                WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("blessures"));
                WDAPIHF.getFichierSansCasseNiAccent("blessures").getRubriqueSansCasseNiAccent("code")
                        .setValeur("T\u00eate");
                // The other wound locations follow the same pattern: reset, set code, add.
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("blessures"));
                WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("blessures"));
                WDAPIHF.getFichierSansCasseNiAccent("blessures").getRubriqueSansCasseNiAccent("code")
                        .setValeur("Thorax");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("blessures"));
            }
            // The codes seeded here are the keys used by the fiches update and by the long-label
            // mapping below. "II" in particular is the default given to fiches with no sexe. Keep
            // all three places in agreement when editing a code.
            if (WDAPIHF.hNbEnr(WDAPIHF.getFichierSansCasseNiAccent("sexes")).opEgal(0)) {
                WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("sexes"));
                // Each sex row carries a short code and a short libelle. libelle_long is left
                // unset here and is filled by the loop further down, which keys on these same
                // codes.
                WDAPIHF.getFichierSansCasseNiAccent("sexes").getRubriqueSansCasseNiAccent("code").setValeur("M1INF");
                WDAPIHF.getFichierSansCasseNiAccent("sexes").getRubriqueSansCasseNiAccent("libelle").setValeur("M<1 an");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("sexes"));
                WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("sexes"));
                WDAPIHF.getFichierSansCasseNiAccent("sexes").getRubriqueSansCasseNiAccent("code").setValeur("M1SUP");
                WDAPIHF.getFichierSansCasseNiAccent("sexes").getRubriqueSansCasseNiAccent("libelle").setValeur("M>1 an");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("sexes"));
                WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("sexes"));
                WDAPIHF.getFichierSansCasseNiAccent("sexes").getRubriqueSansCasseNiAccent("code").setValeur("M");
                WDAPIHF.getFichierSansCasseNiAccent("sexes").getRubriqueSansCasseNiAccent("libelle").setValeur("M Ind");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("sexes"));
                WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("sexes"));
                WDAPIHF.getFichierSansCasseNiAccent("sexes").getRubriqueSansCasseNiAccent("code").setValeur("F1INF");
                WDAPIHF.getFichierSansCasseNiAccent("sexes").getRubriqueSansCasseNiAccent("libelle").setValeur("F<1 an");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("sexes"));
                WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("sexes"));
                WDAPIHF.getFichierSansCasseNiAccent("sexes").getRubriqueSansCasseNiAccent("code").setValeur("F1SUP");
                WDAPIHF.getFichierSansCasseNiAccent("sexes").getRubriqueSansCasseNiAccent("libelle").setValeur("F>1 an");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("sexes"));
                WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("sexes"));
                WDAPIHF.getFichierSansCasseNiAccent("sexes").getRubriqueSansCasseNiAccent("code").setValeur("F");
                // The short labels follow one pattern: sex letter or "Ind", then "<1 an", ">1 an"
                // or "Ind" for the age. The long labels set further down spell out the same pairs.
                WDAPIHF.getFichierSansCasseNiAccent("sexes").getRubriqueSansCasseNiAccent("libelle").setValeur("F Ind");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("sexes"));
                WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("sexes"));
                WDAPIHF.getFichierSansCasseNiAccent("sexes").getRubriqueSansCasseNiAccent("code").setValeur("I1INF");
                WDAPIHF.getFichierSansCasseNiAccent("sexes").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("Ind<1 an");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("sexes"));
                WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("sexes"));
                WDAPIHF.getFichierSansCasseNiAccent("sexes").getRubriqueSansCasseNiAccent("code").setValeur("I1SUP");
                WDAPIHF.getFichierSansCasseNiAccent("sexes").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("Ind>1 an");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("sexes"));
                WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("sexes"));
                // "II" is seeded last. The fiches update below assigns this code to any fiche
                // whose sexe is empty.
                WDAPIHF.getFichierSansCasseNiAccent("sexes").getRubriqueSansCasseNiAccent("code").setValeur("II");
                WDAPIHF.getFichierSansCasseNiAccent("sexes").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("Ind Ind");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("sexes"));
            }
            // MISE A JOUR DES FICHES
            WDAPIHF.hLitRechercheDernier(WDAPIHF.getFichierSansCasseNiAccent("fiches"),
                    WDAPIHF.getRubriqueSansCasseNiAccent("sexe"), new WDChaineU(""));
            // The search just above only detects whether at least one fiche has an empty sexe; its
            // position is not used afterwards. When one exists, the whole fiches file is walked
            // and every empty sexe is set. When none exists, the walk and the toast are skipped,
            // so on an up-to-date database this step costs a single keyed search.
            if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("fiches")).getBoolean()) {
                // The toast appears only when at least one fiche needs the default sexe. It is not
                // shown on a normal start where nothing is updated.
                WDAPIToast.toastAffiche("Mise a jour des fiches");
                // The variable stays null until pourTout succeeds, so the finally clause below can
                // tell whether there is a walk to close.
                IWDParcours parcoursFiches = null;
                try {
                    // The walk covers every fiche, not only the one found by the search above.
                    // Closing it in the finally clause below releases the walk even if a read or a
                    // modify throws part-way.
                    parcoursFiches = WDParcoursFichier.pourTout(WDAPIHF.getFichierSansCasseNiAccent("fiches"), null, true);
                    while (parcoursFiches.testParcours()) {
                        // Only records whose sexe is still empty are rewritten. Records that
                        // already carry a code are left untouched, so running this again changes
                        // nothing once every fiche has a value.
                        if (WDAPIHF.getFichierSansCasseNiAccent("fiches").getRubriqueSansCasseNiAccent("sexe")
                                .opEgal("")) {
                            // "II" must be one of the codes seeded into sexes further up. The map
                            // of long labels is built from that file, and fiches given "II" here
                            // then resolve to the "Ind Ind" entry. Renaming the code in one place
                            // without the other leaves these fiches pointing to a code with no
                            // label.
                            WDAPIHF.getFichierSansCasseNiAccent("fiches").getRubriqueSansCasseNiAccent("sexe")
                                    .setValeur("II");
                            // The record is written back only inside the empty-sexe branch, so
                            // unchanged fiches cause no write.
                            WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("fiches"));
                        }
                    }
                } finally {
                    // The walk is closed only if it was actually opened. If pourTout itself
                    // throws, parcoursFiches is still null and there is nothing to release.
                    if (parcoursFiches != null) {
                        parcoursFiches.finParcours();
                    }
                }
            }
            // Fill in the long label of every sex record that has none yet
            WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("sexes"),
                    WDAPIHF.getRubriqueSansCasseNiAccent("libelle_long"), new WDChaineU(""));
            // The loop visits only sexes whose libelle_long is empty. Records filled on an earlier
            // run are not matched, so running this again touches only rows still missing a long
            // label, such as codes added later.
            while (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("sexes")).getBoolean()) {
                // The code field is read once per record and compared against each known code in
                // turn; the first equal code decides the long label.
                WDObjet vWD_sCode = WDAPIHF.getFichierSansCasseNiAccent("sexes").getRubriqueSansCasseNiAccent("code");
                // The long labels are keyed on the exact code strings seeded above: M1INF, M1SUP,
                // M, F1INF, F1SUP, F, I1INF, I1SUP and II. Any other code falls through every
                // branch, keeps an empty libelle_long, and is matched again on each later call.
                if (vWD_sCode.opEgal("M1INF")) {
                    WDAPIHF.getFichierSansCasseNiAccent("sexes").getRubriqueSansCasseNiAccent("libelle_long")
                            .setValeur("M\u00e2le inf\u00e9rieur \u00e0 1 an");
                } else if (vWD_sCode.opEgal("M1SUP")) {
                    WDAPIHF.getFichierSansCasseNiAccent("sexes").getRubriqueSansCasseNiAccent("libelle_long")
                            .setValeur("M\u00e2le sup\u00e9rieur \u00e0 1 an");
                } else if (vWD_sCode.opEgal("M")) {
                    // A bare "M" without an age suffix is the male entry with undetermined age,
                    // matching the "M Ind" short label seeded above.
                    WDAPIHF.getFichierSansCasseNiAccent("sexes").getRubriqueSansCasseNiAccent("libelle_long")
                            .setValeur("M\u00e2le indiff\u00e9renci\u00e9");
                } else if (vWD_sCode.opEgal("F1INF")) {
                    WDAPIHF.getFichierSansCasseNiAccent("sexes").getRubriqueSansCasseNiAccent("libelle_long")
                            .setValeur("Femelle inf\u00e9rieure \u00e0 1 an");
                } else if (vWD_sCode.opEgal("F1SUP")) {
                    WDAPIHF.getFichierSansCasseNiAccent("sexes").getRubriqueSansCasseNiAccent("libelle_long")
                            .setValeur("Femelle sup\u00e9rieure \u00e0 1 an");
                } else if (vWD_sCode.opEgal("F")) {
                    // A bare "F" likewise means female with undetermined age, matching the "F Ind"
                    // short label.
                    WDAPIHF.getFichierSansCasseNiAccent("sexes").getRubriqueSansCasseNiAccent("libelle_long")
                            .setValeur("Femelle indiff\u00e9renci\u00e9e");
                } else if (vWD_sCode.opEgal("I1INF")) {
                    WDAPIHF.getFichierSansCasseNiAccent("sexes").getRubriqueSansCasseNiAccent("libelle_long")
                            .setValeur("Indiff\u00e9renci\u00e9 inf\u00e9rieur \u00e0 1 an");
                } else if (vWD_sCode.opEgal("I1SUP")) {
                    WDAPIHF.getFichierSansCasseNiAccent("sexes").getRubriqueSansCasseNiAccent("libelle_long")
                            .setValeur("Indiff\u00e9renci\u00e9 sup\u00e9rieur \u00e0 1 an");
                } else if (vWD_sCode.opEgal("II")) {
                    // "II" gets the long label for an undetermined sex and age, the same code
                    // given by default to fiches with no sexe.
                    WDAPIHF.getFichierSansCasseNiAccent("sexes").getRubriqueSansCasseNiAccent("libelle_long")
                            .setValeur("Indiff\u00e9renci\u00e9 indiff\u00e9renci\u00e9");
                }
                // The record is written even when no branch matched. In that case libelle_long is
                // still empty and the write leaves the row as it was.
                WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("sexes"));
                // The next record is read on the same libelle_long key used for the first search,
                // and hTrouve above controls the end of the loop. The read must come after
                // hModifie so that the change to the current record is saved before the buffer
                // moves on.
                WDAPIHF.hLitSuivant(WDAPIHF.getFichierSansCasseNiAccent("sexes"),
                        WDAPIHF.getRubriqueSansCasseNiAccent("libelle_long"));
            }
            // Rebuild the code -> long label map
            WDAPITableau.tableauSupprimeTout(GWDPSyroRel.vWD_tTabSexe);
            // The walk variable starts as null so that the finally clause closes the walk only if
            // pourTout returned one.
            IWDParcours parcoursSexes = null;
            try {
                // Every sexes record is read, including any whose long label is still empty. Such
                // a code enters the map with an empty value rather than being left out.
                parcoursSexes = WDParcoursFichier.pourTout(WDAPIHF.getFichierSansCasseNiAccent("sexes"), null, true);
                while (parcoursSexes.testParcours()) {
                    // Each entry is indexed by the sexe code and holds the long label. If two
                    // records share a code, the one read last overwrites the earlier one.
                    GWDPSyroRel.vWD_tTabSexe.get(WDAPIHF.getFichierSansCasseNiAccent("sexes")
                            .getRubriqueSansCasseNiAccent("code"))
                            .setValeur(WDAPIHF.getFichierSansCasseNiAccent("sexes")
                            .getRubriqueSansCasseNiAccent("libelle_long"));
                }
            } finally {
                // The walk is released only when it was opened, as with the fiches walk above.
                if (parcoursSexes != null) {
                    parcoursSexes.finParcours();
                }
            }
        } finally {
            // This closing call pairs with initExecProcGlobale at the top of the method. Because
            // it sits in a finally clause, it runs even if a seed, update or walk above throws.
            finExecProcGlobale();
        }
    }
}

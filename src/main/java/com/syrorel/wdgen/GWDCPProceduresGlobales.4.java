package com.syrorel.wdgen;

import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPITableau;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.hf.WDParcoursFichier;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;

/**
 * Global procedures of the project, run through the WDCollProcAndroid runtime. The one procedure
 * here fills every reference file the first time the app finds it empty. It then upgrades files
 * whose record count, or whose Balle row in tirs, shows they still hold an earlier list. The steps
 * for one file run in sequence. An empty file therefore passes through its seed and every later
 * upgrade step in the same call.
 */
class GWDCPProceduresGlobales extends WDCollProcAndroid
{
	/**
	 * Stored as couleur in several resultats rows. The seed reads them only when it runs, so
	 * whatever they hold at that moment is what gets written. They start as WDVarNonAllouee.ref.
	 */
	public static WDObjet vWD_nOrange = WDVarNonAllouee.ref;
	public static WDObjet vWD_nBleu = WDVarNonAllouee.ref;

	/**
	 * Seeds each reference file when it has no records, then applies one-off upgrades keyed on an
	 * exact record count. Each count-guarded step adds rows, so afterwards the count no longer
	 * matches and the step does not run again. A file whose count differs from the expected value,
	 * for example after a user added or deleted a row, skips that upgrade and every later one in
	 * its chain. The long labels of sexes and the array filled from them are refreshed on every
	 * call.
	 */
	public static void fWD_charge_Tables_Vides_RS()
	{
		// Paired with finExecProcGlobale in the outer finally, so the pair is closed even when an
		// HF call throws.
		initExecProcGlobale("Charge_Tables_Vides_RS");
		try{
			WDObjet vWD_nNbreEnr = new WDEntier();
			WDObjet vWD_nOrdre = new WDEntier();
			WDObjet vWD_nTotal = new WDEntier();
			WDObjet vWD_nCompteur = new WDEntier();
			vWD_nNbreEnr.setValeur(0);
			vWD_nOrdre.setValeur(0);
			vWD_nTotal.setValeur(0);
			vWD_nCompteur.setValeur(0);
			// The only guard is an empty file. If every calibre is deleted, the full list is
			// written again on the next call.
			if(WDAPIHF.hNbEnr(WDAPIHF.getFichierSansCasseNiAccent("calibres")).opEgal(0)){
				// Each hAjoute writes the current buffer as a new record. This block sets only
				// codecalibre and calls no hRaz, so any other field keeps what the buffer already
				// held.
				WDAPIHF.getFichierSansCasseNiAccent("calibres").getRubriqueSansCasseNiAccent("codecalibre").setValeur("222 Rem");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("calibres"));
				WDAPIHF.getFichierSansCasseNiAccent("calibres").getRubriqueSansCasseNiAccent("codecalibre").setValeur("243 W");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("calibres"));
				WDAPIHF.getFichierSansCasseNiAccent("calibres").getRubriqueSansCasseNiAccent("codecalibre").setValeur("270 W");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("calibres"));
				WDAPIHF.getFichierSansCasseNiAccent("calibres").getRubriqueSansCasseNiAccent("codecalibre").setValeur("7x64");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("calibres"));
				WDAPIHF.getFichierSansCasseNiAccent("calibres").getRubriqueSansCasseNiAccent("codecalibre").setValeur("7x65 R");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("calibres"));
				WDAPIHF.getFichierSansCasseNiAccent("calibres").getRubriqueSansCasseNiAccent("codecalibre").setValeur("280 Rem");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("calibres"));
				WDAPIHF.getFichierSansCasseNiAccent("calibres").getRubriqueSansCasseNiAccent("codecalibre").setValeur("7.08 Rem");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("calibres"));
				WDAPIHF.getFichierSansCasseNiAccent("calibres").getRubriqueSansCasseNiAccent("codecalibre").setValeur("7mm Rem Magnum");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("calibres"));
				WDAPIHF.getFichierSansCasseNiAccent("calibres").getRubriqueSansCasseNiAccent("codecalibre").setValeur("300 WM");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("calibres"));
				WDAPIHF.getFichierSansCasseNiAccent("calibres").getRubriqueSansCasseNiAccent("codecalibre").setValeur("30 R Blaser");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("calibres"));
				WDAPIHF.getFichierSansCasseNiAccent("calibres").getRubriqueSansCasseNiAccent("codecalibre").setValeur("8x57 JRS");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("calibres"));
				WDAPIHF.getFichierSansCasseNiAccent("calibres").getRubriqueSansCasseNiAccent("codecalibre").setValeur("8x68 S");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("calibres"));
				WDAPIHF.getFichierSansCasseNiAccent("calibres").getRubriqueSansCasseNiAccent("codecalibre").setValeur("338 WM");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("calibres"));
				WDAPIHF.getFichierSansCasseNiAccent("calibres").getRubriqueSansCasseNiAccent("codecalibre").setValeur("35 Whelen");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("calibres"));
				WDAPIHF.getFichierSansCasseNiAccent("calibres").getRubriqueSansCasseNiAccent("codecalibre").setValeur("9,3x62");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("calibres"));
				WDAPIHF.getFichierSansCasseNiAccent("calibres").getRubriqueSansCasseNiAccent("codecalibre").setValeur("9,3x74 R");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("calibres"));
				WDAPIHF.getFichierSansCasseNiAccent("calibres").getRubriqueSansCasseNiAccent("codecalibre").setValeur("444 M");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("calibres"));
				WDAPIHF.getFichierSansCasseNiAccent("calibres").getRubriqueSansCasseNiAccent("codecalibre").setValeur("calibre 16");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("calibres"));
				WDAPIHF.getFichierSansCasseNiAccent("calibres").getRubriqueSansCasseNiAccent("codecalibre").setValeur("calibre 12");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("calibres"));
			}
			if(WDAPIHF.hNbEnr(WDAPIHF.getFichierSansCasseNiAccent("typeschasses")).opEgal(0)){
				WDAPIHF.getFichierSansCasseNiAccent("typeschasses").getRubriqueSansCasseNiAccent("codetypechasse").setValeur("Battue/Poussée sans chien");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("typeschasses"));
				WDAPIHF.getFichierSansCasseNiAccent("typeschasses").getRubriqueSansCasseNiAccent("codetypechasse").setValeur("Battue/Poussée avec chien");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("typeschasses"));
				WDAPIHF.getFichierSansCasseNiAccent("typeschasses").getRubriqueSansCasseNiAccent("codetypechasse").setValeur("Affût/Approche");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("typeschasses"));
				WDAPIHF.getFichierSansCasseNiAccent("typeschasses").getRubriqueSansCasseNiAccent("codetypechasse").setValeur("Autre");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("typeschasses"));
				WDAPIHF.getFichierSansCasseNiAccent("typeschasses").getRubriqueSansCasseNiAccent("codetypechasse").setValeur("Non donné");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("typeschasses"));
			}
			// Five is exactly the size of the seed above. A freshly seeded file passes straight
			// into this step in the same call, and an older five-row file is upgraded once. Adding
			// Collision raises the count to 6, so the step does not repeat.
			if(WDAPIHF.hNbEnr(WDAPIHF.getFichierSansCasseNiAccent("typeschasses")).opEgal(5)){
				WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("typeschasses"), WDAPIHF.getRubriqueSansCasseNiAccent("codetypechasse"), new WDChaineU("Battue/Poussée sans chien"));
				// Each code is looked up by value. If a row was renamed or deleted, its ordre
				// stays unset, but Collision is still added below and the count of 6 stops any
				// retry.
				if(WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("typeschasses")).getBoolean()){
					WDAPIHF.getFichierSansCasseNiAccent("typeschasses").getRubriqueSansCasseNiAccent("ordre").setValeur(1);
					WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("typeschasses"));
				}
				WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("typeschasses"), WDAPIHF.getRubriqueSansCasseNiAccent("codetypechasse"), new WDChaineU("Battue/Poussée avec chien"));
				if(WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("typeschasses")).getBoolean()){
					WDAPIHF.getFichierSansCasseNiAccent("typeschasses").getRubriqueSansCasseNiAccent("ordre").setValeur(2);
					WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("typeschasses"));
				}
				WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("typeschasses"), WDAPIHF.getRubriqueSansCasseNiAccent("codetypechasse"), new WDChaineU("Affût/Approche"));
				if(WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("typeschasses")).getBoolean()){
					WDAPIHF.getFichierSansCasseNiAccent("typeschasses").getRubriqueSansCasseNiAccent("ordre").setValeur(3);
					WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("typeschasses"));
				}
				WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("typeschasses"), WDAPIHF.getRubriqueSansCasseNiAccent("codetypechasse"), new WDChaineU("Autre"));
				if(WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("typeschasses")).getBoolean()){
					WDAPIHF.getFichierSansCasseNiAccent("typeschasses").getRubriqueSansCasseNiAccent("ordre").setValeur(5);
					WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("typeschasses"));
				}
				WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("typeschasses"), WDAPIHF.getRubriqueSansCasseNiAccent("codetypechasse"), new WDChaineU("Non donné"));
				if(WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("typeschasses")).getBoolean()){
					WDAPIHF.getFichierSansCasseNiAccent("typeschasses").getRubriqueSansCasseNiAccent("ordre").setValeur(6);
					WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("typeschasses"));
				}
				// There is no hRaz here. The buffer still holds the last record read, so fields
				// other than code and ordre come from that record. Ordre 4 places Collision
				// between Affût/Approche (3) and Autre (5).
				WDAPIHF.getFichierSansCasseNiAccent("typeschasses").getRubriqueSansCasseNiAccent("codetypechasse").setValeur("Collision");
				WDAPIHF.getFichierSansCasseNiAccent("typeschasses").getRubriqueSansCasseNiAccent("ordre").setValeur(4);
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("typeschasses"));
			}
			if(WDAPIHF.hNbEnr(WDAPIHF.getFichierSansCasseNiAccent("ogives")).opEgal(0)){
				WDAPIHF.getFichierSansCasseNiAccent("ogives").getRubriqueSansCasseNiAccent("codeogives").setValeur("Accubond");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("ogives"));
				WDAPIHF.getFichierSansCasseNiAccent("ogives").getRubriqueSansCasseNiAccent("codeogives").setValeur("Alaska");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("ogives"));
				WDAPIHF.getFichierSansCasseNiAccent("ogives").getRubriqueSansCasseNiAccent("codeogives").setValeur("Ballistic Tip");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("ogives"));
				WDAPIHF.getFichierSansCasseNiAccent("ogives").getRubriqueSansCasseNiAccent("codeogives").setValeur("Barnes X");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("ogives"));
				WDAPIHF.getFichierSansCasseNiAccent("ogives").getRubriqueSansCasseNiAccent("codeogives").setValeur("Brenneke");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("ogives"));
				WDAPIHF.getFichierSansCasseNiAccent("ogives").getRubriqueSansCasseNiAccent("codeogives").setValeur("CDP");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("ogives"));
				WDAPIHF.getFichierSansCasseNiAccent("ogives").getRubriqueSansCasseNiAccent("codeogives").setValeur("Core-Lokt");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("ogives"));
				WDAPIHF.getFichierSansCasseNiAccent("ogives").getRubriqueSansCasseNiAccent("codeogives").setValeur("DK");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("ogives"));
				WDAPIHF.getFichierSansCasseNiAccent("ogives").getRubriqueSansCasseNiAccent("codeogives").setValeur("Evolution");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("ogives"));
				WDAPIHF.getFichierSansCasseNiAccent("ogives").getRubriqueSansCasseNiAccent("codeogives").setValeur("Fail Safe");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("ogives"));
				WDAPIHF.getFichierSansCasseNiAccent("ogives").getRubriqueSansCasseNiAccent("codeogives").setValeur("Fier");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("ogives"));
				WDAPIHF.getFichierSansCasseNiAccent("ogives").getRubriqueSansCasseNiAccent("codeogives").setValeur("FIP Battue");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("ogives"));
				WDAPIHF.getFichierSansCasseNiAccent("ogives").getRubriqueSansCasseNiAccent("codeogives").setValeur("FIP Approche");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("ogives"));
				WDAPIHF.getFichierSansCasseNiAccent("ogives").getRubriqueSansCasseNiAccent("codeogives").setValeur("GPA");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("ogives"));
				WDAPIHF.getFichierSansCasseNiAccent("ogives").getRubriqueSansCasseNiAccent("codeogives").setValeur("Grand Slam");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("ogives"));
				WDAPIHF.getFichierSansCasseNiAccent("ogives").getRubriqueSansCasseNiAccent("codeogives").setValeur("Hammerhead");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("ogives"));
				WDAPIHF.getFichierSansCasseNiAccent("ogives").getRubriqueSansCasseNiAccent("codeogives").setValeur("H-Mantel");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("ogives"));
				WDAPIHF.getFichierSansCasseNiAccent("ogives").getRubriqueSansCasseNiAccent("codeogives").setValeur("Interlock");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("ogives"));
				WDAPIHF.getFichierSansCasseNiAccent("ogives").getRubriqueSansCasseNiAccent("codeogives").setValeur("KS");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("ogives"));
				WDAPIHF.getFichierSansCasseNiAccent("ogives").getRubriqueSansCasseNiAccent("codeogives").setValeur("Lapua Mega");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("ogives"));
				WDAPIHF.getFichierSansCasseNiAccent("ogives").getRubriqueSansCasseNiAccent("codeogives").setValeur("Oryx");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("ogives"));
				WDAPIHF.getFichierSansCasseNiAccent("ogives").getRubriqueSansCasseNiAccent("codeogives").setValeur("Partition");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("ogives"));
				WDAPIHF.getFichierSansCasseNiAccent("ogives").getRubriqueSansCasseNiAccent("codeogives").setValeur("Powerhead");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("ogives"));
				WDAPIHF.getFichierSansCasseNiAccent("ogives").getRubriqueSansCasseNiAccent("codeogives").setValeur("Power point");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("ogives"));
				WDAPIHF.getFichierSansCasseNiAccent("ogives").getRubriqueSansCasseNiAccent("codeogives").setValeur("Plastic point");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("ogives"));
				WDAPIHF.getFichierSansCasseNiAccent("ogives").getRubriqueSansCasseNiAccent("codeogives").setValeur("PPDC");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("ogives"));
				WDAPIHF.getFichierSansCasseNiAccent("ogives").getRubriqueSansCasseNiAccent("codeogives").setValeur("PPC");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("ogives"));
				WDAPIHF.getFichierSansCasseNiAccent("ogives").getRubriqueSansCasseNiAccent("codeogives").setValeur("Pro-Amm");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("ogives"));
				WDAPIHF.getFichierSansCasseNiAccent("ogives").getRubriqueSansCasseNiAccent("codeogives").setValeur("PSP");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("ogives"));
				WDAPIHF.getFichierSansCasseNiAccent("ogives").getRubriqueSansCasseNiAccent("codeogives").setValeur("Sauvestre");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("ogives"));
				WDAPIHF.getFichierSansCasseNiAccent("ogives").getRubriqueSansCasseNiAccent("codeogives").setValeur("SilverTip");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("ogives"));
				WDAPIHF.getFichierSansCasseNiAccent("ogives").getRubriqueSansCasseNiAccent("codeogives").setValeur("SPCE");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("ogives"));
				WDAPIHF.getFichierSansCasseNiAccent("ogives").getRubriqueSansCasseNiAccent("codeogives").setValeur("Super X");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("ogives"));
				WDAPIHF.getFichierSansCasseNiAccent("ogives").getRubriqueSansCasseNiAccent("codeogives").setValeur("Super Hammerhead");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("ogives"));
				WDAPIHF.getFichierSansCasseNiAccent("ogives").getRubriqueSansCasseNiAccent("codeogives").setValeur("Swit Sirroco");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("ogives"));
				WDAPIHF.getFichierSansCasseNiAccent("ogives").getRubriqueSansCasseNiAccent("codeogives").setValeur("Swift A Frame");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("ogives"));
				WDAPIHF.getFichierSansCasseNiAccent("ogives").getRubriqueSansCasseNiAccent("codeogives").setValeur("TIG");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("ogives"));
				WDAPIHF.getFichierSansCasseNiAccent("ogives").getRubriqueSansCasseNiAccent("codeogives").setValeur("TOG");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("ogives"));
				WDAPIHF.getFichierSansCasseNiAccent("ogives").getRubriqueSansCasseNiAccent("codeogives").setValeur("Trophy Bonded");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("ogives"));
				WDAPIHF.getFichierSansCasseNiAccent("ogives").getRubriqueSansCasseNiAccent("codeogives").setValeur("TUG");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("ogives"));
				WDAPIHF.getFichierSansCasseNiAccent("ogives").getRubriqueSansCasseNiAccent("codeogives").setValeur("V-Max");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("ogives"));
				WDAPIHF.getFichierSansCasseNiAccent("ogives").getRubriqueSansCasseNiAccent("codeogives").setValeur("Vulkan");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("ogives"));
			}
			if(WDAPIHF.hNbEnr(WDAPIHF.getFichierSansCasseNiAccent("gibiers")).opEgal(0)){
				WDAPIHF.getFichierSansCasseNiAccent("gibiers").getRubriqueSansCasseNiAccent("codegibier").setValeur("Cerf élaphe");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("gibiers"));
				WDAPIHF.getFichierSansCasseNiAccent("gibiers").getRubriqueSansCasseNiAccent("codegibier").setValeur("Chevreuil");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("gibiers"));
				WDAPIHF.getFichierSansCasseNiAccent("gibiers").getRubriqueSansCasseNiAccent("codegibier").setValeur("Sanglier");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("gibiers"));
				WDAPIHF.getFichierSansCasseNiAccent("gibiers").getRubriqueSansCasseNiAccent("codegibier").setValeur("Autre");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("gibiers"));
				WDAPIHF.getFichierSansCasseNiAccent("gibiers").getRubriqueSansCasseNiAccent("codegibier").setValeur("Chamois/Isard");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("gibiers"));
				WDAPIHF.getFichierSansCasseNiAccent("gibiers").getRubriqueSansCasseNiAccent("codegibier").setValeur("Mouflon");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("gibiers"));
				WDAPIHF.getFichierSansCasseNiAccent("gibiers").getRubriqueSansCasseNiAccent("codegibier").setValeur("Daim");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("gibiers"));
				WDAPIHF.getFichierSansCasseNiAccent("gibiers").getRubriqueSansCasseNiAccent("codegibier").setValeur("Cerf sika");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("gibiers"));
				WDAPIHF.getFichierSansCasseNiAccent("gibiers").getRubriqueSansCasseNiAccent("codegibier").setValeur("Non donné");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("gibiers"));
			}
			if(WDAPIHF.hNbEnr(WDAPIHF.getFichierSansCasseNiAccent("types_armes")).opEgal(0)){
				WDAPIHF.getFichierSansCasseNiAccent("types_armes").getRubriqueSansCasseNiAccent("codetypes_armes").setValeur("Drilling");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("types_armes"));
				WDAPIHF.getFichierSansCasseNiAccent("types_armes").getRubriqueSansCasseNiAccent("codetypes_armes").setValeur("Express");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("types_armes"));
				WDAPIHF.getFichierSansCasseNiAccent("types_armes").getRubriqueSansCasseNiAccent("codetypes_armes").setValeur("Fusil");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("types_armes"));
				WDAPIHF.getFichierSansCasseNiAccent("types_armes").getRubriqueSansCasseNiAccent("codetypes_armes").setValeur("Kipplauf");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("types_armes"));
				WDAPIHF.getFichierSansCasseNiAccent("types_armes").getRubriqueSansCasseNiAccent("codetypes_armes").setValeur("Levier sous garde");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("types_armes"));
				WDAPIHF.getFichierSansCasseNiAccent("types_armes").getRubriqueSansCasseNiAccent("codetypes_armes").setValeur("Mixte");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("types_armes"));
				WDAPIHF.getFichierSansCasseNiAccent("types_armes").getRubriqueSansCasseNiAccent("codetypes_armes").setValeur("Pompe");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("types_armes"));
				WDAPIHF.getFichierSansCasseNiAccent("types_armes").getRubriqueSansCasseNiAccent("codetypes_armes").setValeur("Semi-auto");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("types_armes"));
				WDAPIHF.getFichierSansCasseNiAccent("types_armes").getRubriqueSansCasseNiAccent("codetypes_armes").setValeur("Verrou");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("types_armes"));
			}
			if(WDAPIHF.hNbEnr(WDAPIHF.getFichierSansCasseNiAccent("types_visees")).opEgal(0)){
				WDAPIHF.getFichierSansCasseNiAccent("types_visees").getRubriqueSansCasseNiAccent("codetypes_visees").setValeur("Lunette");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("types_visees"));
				WDAPIHF.getFichierSansCasseNiAccent("types_visees").getRubriqueSansCasseNiAccent("codetypes_visees").setValeur("Ouverte");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("types_visees"));
				WDAPIHF.getFichierSansCasseNiAccent("types_visees").getRubriqueSansCasseNiAccent("codetypes_visees").setValeur("Point rouge");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("types_visees"));
			}
			// The seed writes 102 rows: 01 to 19 (19), 2A, 21 to 95 (75), 2B, four overseas codes,
			// 99, and the Autre row. 19 + 1 + 75 + 1 + 4 + 1 + 1 = 102, the value the next step
			// tests.
			if(WDAPIHF.hNbEnr(WDAPIHF.getFichierSansCasseNiAccent("zone_geo")).opEgal(0)){
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("01");
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle").setValeur("Ain");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("02");
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle").setValeur("Aisne");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("03");
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle").setValeur("Allier");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("04");
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle").setValeur("Alpes-de-Haute-Provence");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("05");
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle").setValeur("Hautes-Alpes");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("06");
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle").setValeur("Alpes-Maritimes");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("07");
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle").setValeur("Ardèche");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("08");
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle").setValeur("Ardennes");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("09");
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle").setValeur("Ariège");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("10");
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle").setValeur("Aube");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("11");
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle").setValeur("Aude");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("12");
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle").setValeur("Aveyron");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("13");
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle").setValeur("Bouches-du-Rhône");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("14");
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle").setValeur("Calvados");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("15");
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle").setValeur("Cantal");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("16");
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle").setValeur("Charente");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("17");
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle").setValeur("Charente-Maritime");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("18");
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle").setValeur("Cher");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("19");
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle").setValeur("Corrèze");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("2A");
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle").setValeur("Corse-du-Sud");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("21");
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle").setValeur("Côte-d Or");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("22");
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle").setValeur("Côtes-d Armor");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("23");
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle").setValeur("Creuse");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("24");
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle").setValeur("Dordogne");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("25");
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle").setValeur("Doubs");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("26");
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle").setValeur("Drôme");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("27");
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle").setValeur("Eure");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("28");
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle").setValeur("Eure-et-Loir");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("29");
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle").setValeur("Finistère");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("30");
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle").setValeur("Gard");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("31");
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle").setValeur("Haute-Garonne");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("32");
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle").setValeur("Gers");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("33");
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle").setValeur("Gironde");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("34");
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle").setValeur("Hérault");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("35");
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle").setValeur("Ille-et-Vilaine");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("36");
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle").setValeur("Indre");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("37");
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle").setValeur("Indre-et-Loire");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("38");
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle").setValeur("Isère");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("39");
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle").setValeur("Jura");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("40");
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle").setValeur("Landes");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("41");
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle").setValeur("Loir-et-Cher");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("42");
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle").setValeur("Loire");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("43");
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle").setValeur("Haute-Loire");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("44");
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle").setValeur("Loire-Atlantique");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("45");
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle").setValeur("Loiret");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("46");
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle").setValeur("Lot");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("47");
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle").setValeur("Lot-et-Garonne");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("48");
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle").setValeur("Lozère");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("49");
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle").setValeur("Maine-et-Loire");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("50");
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle").setValeur("Manche");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("51");
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle").setValeur("Marne");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("52");
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle").setValeur("Haute-Marne");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("53");
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle").setValeur("Mayenne");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("54");
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle").setValeur("Meurthe-et-Moselle");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("55");
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle").setValeur("Meuse");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("56");
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle").setValeur("Morbihan");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("57");
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle").setValeur("Moselle");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("58");
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle").setValeur("Nièvre");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("59");
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle").setValeur("Nord");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("60");
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle").setValeur("Oise");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("61");
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle").setValeur("Orne");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("62");
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle").setValeur("Pas-de-Calais");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("63");
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle").setValeur("Puy-de-Dôme");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("64");
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle").setValeur("Pyrénées-Atlantiques");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("65");
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle").setValeur("Hautes-Pyrénées");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("66");
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle").setValeur("Pyrénées-Orientales");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("67");
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle").setValeur("Bas-Rhin");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("68");
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle").setValeur("Haut-Rhin");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("69");
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle").setValeur("Rhône");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("70");
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle").setValeur("Haute-Saône");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("71");
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle").setValeur("Saône-et-Loire");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("72");
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle").setValeur("Sarthe");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("73");
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle").setValeur("Savoie");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("74");
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle").setValeur("Haute-Savoie");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("75");
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle").setValeur("Seine");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("76");
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle").setValeur("Seine-Maritime");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("77");
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle").setValeur("Seine-et-Marne");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("78");
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle").setValeur("Yvelines");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("79");
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle").setValeur("Deux-Sèvres");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("80");
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle").setValeur("Somme");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("81");
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle").setValeur("Tarn");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("82");
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle").setValeur("Tarn-et-Garonne");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("83");
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle").setValeur("Var");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("84");
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle").setValeur("Vaucluse");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("85");
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle").setValeur("Vendée");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("86");
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle").setValeur("Vienne");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("87");
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle").setValeur("Haute-Vienne");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("88");
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle").setValeur("Vosges");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("89");
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle").setValeur("Yonne");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("90");
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle").setValeur("Territoire-de-Belfort");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("91");
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle").setValeur("Essonne");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("92");
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle").setValeur("Hauts-de-Seine");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("93");
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle").setValeur("Seine-Saint-Denis");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("94");
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle").setValeur("Val-de-Marne");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("95");
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle").setValeur("Val-d Oise");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("2B");
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle").setValeur("Haute-Corse");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("971");
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle").setValeur("La Guadeloupe");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("972");
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle").setValeur("La Martinique");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("974");
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle").setValeur("La Réunion");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("975");
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle").setValeur("Territoire d outre-mer");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("99");
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle").setValeur("Principauté de Monaco");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("");
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle").setValeur("Autre");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
			}
			// Runs only on a file holding exactly the 102 rows of the seed above. It appends seven
			// countries, bringing the count to 109, so it runs once.
			if(WDAPIHF.hNbEnr(WDAPIHF.getFichierSansCasseNiAccent("zone_geo")).opEgal(102)){
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("BEL");
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle").setValeur("BELGIQUE");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("CAN");
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle").setValeur("CANADA");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("CHE");
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle").setValeur("SUISSE");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("DEU");
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle").setValeur("ALLEMAGNE\t");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("ESP");
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle").setValeur("ESPAGNE");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("ITA");
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle").setValeur("ITALIE");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("LUX");
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle").setValeur("LUXEMBOURG");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
			}
			if(WDAPIHF.hNbEnr(WDAPIHF.getFichierSansCasseNiAccent("resultats")).opEgal(0)){
				// hRaz clears the whole buffer before each row. The couleur set for one row then
				// does not carry into the next. The four Réussite rows, which set no couleur, rely
				// on this.
				WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("resultats"));
				WDAPIHF.getFichierSansCasseNiAccent("resultats").getRubriqueSansCasseNiAccent("coderesultat").setValeur("Réussite");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("resultats"));
				WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("resultats"));
				WDAPIHF.getFichierSansCasseNiAccent("resultats").getRubriqueSansCasseNiAccent("coderesultat").setValeur("Réussite après contrôle");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("resultats"));
				WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("resultats"));
				WDAPIHF.getFichierSansCasseNiAccent("resultats").getRubriqueSansCasseNiAccent("coderesultat").setValeur("Réussite sur passage de relais");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("resultats"));
				WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("resultats"));
				WDAPIHF.getFichierSansCasseNiAccent("resultats").getRubriqueSansCasseNiAccent("coderesultat").setValeur("Réussite après contrôle et passage de relais");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("resultats"));
				WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("resultats"));
				WDAPIHF.getFichierSansCasseNiAccent("resultats").getRubriqueSansCasseNiAccent("coderesultat").setValeur("Echec");
				// All Echec rows share couleur 255. The two Contrôle rows use vWD_nOrange and Non
				// donné uses vWD_nBleu.
				WDAPIHF.getFichierSansCasseNiAccent("resultats").getRubriqueSansCasseNiAccent("couleur").setValeur(255);
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("resultats"));
				WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("resultats"));
				WDAPIHF.getFichierSansCasseNiAccent("resultats").getRubriqueSansCasseNiAccent("coderesultat").setValeur("Echec après contrôle");
				WDAPIHF.getFichierSansCasseNiAccent("resultats").getRubriqueSansCasseNiAccent("couleur").setValeur(255);
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("resultats"));
				WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("resultats"));
				WDAPIHF.getFichierSansCasseNiAccent("resultats").getRubriqueSansCasseNiAccent("coderesultat").setValeur("Echec avec passage de relais");
				WDAPIHF.getFichierSansCasseNiAccent("resultats").getRubriqueSansCasseNiAccent("couleur").setValeur(255);
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("resultats"));
				WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("resultats"));
				WDAPIHF.getFichierSansCasseNiAccent("resultats").getRubriqueSansCasseNiAccent("coderesultat").setValeur("Echec après contrôle et passage de relais");
				WDAPIHF.getFichierSansCasseNiAccent("resultats").getRubriqueSansCasseNiAccent("couleur").setValeur(255);
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("resultats"));
				WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("resultats"));
				WDAPIHF.getFichierSansCasseNiAccent("resultats").getRubriqueSansCasseNiAccent("coderesultat").setValeur("Contrôle négatif (pas d'indices)");
				WDAPIHF.getFichierSansCasseNiAccent("resultats").getRubriqueSansCasseNiAccent("couleur").setValeur(vWD_nOrange);
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("resultats"));
				WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("resultats"));
				WDAPIHF.getFichierSansCasseNiAccent("resultats").getRubriqueSansCasseNiAccent("coderesultat").setValeur("Contrôle positif (gibier déjà récupéré par un tiers)");
				WDAPIHF.getFichierSansCasseNiAccent("resultats").getRubriqueSansCasseNiAccent("couleur").setValeur(vWD_nOrange);
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("resultats"));
				WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("resultats"));
				WDAPIHF.getFichierSansCasseNiAccent("resultats").getRubriqueSansCasseNiAccent("coderesultat").setValeur("Non donné");
				WDAPIHF.getFichierSansCasseNiAccent("resultats").getRubriqueSansCasseNiAccent("couleur").setValeur(vWD_nBleu);
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("resultats"));
			}
			// Upgrade chain for resultats: 11, 12, 13 and 14 rows each trigger one addition. A
			// fresh file goes 0 → 11 → 15 in one call. A file at any point of the chain is brought
			// to 15, and a file at 15 is left as it is.
			if(WDAPIHF.hNbEnr(WDAPIHF.getFichierSansCasseNiAccent("resultats")).opEgal(11)){
				WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("resultats"));
				WDAPIHF.getFichierSansCasseNiAccent("resultats").getRubriqueSansCasseNiAccent("coderesultat").setValeur("Echec sur passage de relais");
				WDAPIHF.getFichierSansCasseNiAccent("resultats").getRubriqueSansCasseNiAccent("couleur").setValeur(255);
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("resultats"));
			}
			if(WDAPIHF.hNbEnr(WDAPIHF.getFichierSansCasseNiAccent("resultats")).opEgal(12)){
				WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("resultats"));
				WDAPIHF.getFichierSansCasseNiAccent("resultats").getRubriqueSansCasseNiAccent("coderesultat").setValeur("Etat négatif");
				WDAPIHF.getFichierSansCasseNiAccent("resultats").getRubriqueSansCasseNiAccent("couleur").setValeur(255);
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("resultats"));
			}
			if(WDAPIHF.hNbEnr(WDAPIHF.getFichierSansCasseNiAccent("resultats")).opEgal(13)){
				WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("resultats"));
				WDAPIHF.getFichierSansCasseNiAccent("resultats").getRubriqueSansCasseNiAccent("coderesultat").setValeur("Rapport papier non conforme");
				WDAPIHF.getFichierSansCasseNiAccent("resultats").getRubriqueSansCasseNiAccent("couleur").setValeur(vWD_nBleu);
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("resultats"));
			}
			if(WDAPIHF.hNbEnr(WDAPIHF.getFichierSansCasseNiAccent("resultats")).opEgal(14)){
				WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("resultats"));
				WDAPIHF.getFichierSansCasseNiAccent("resultats").getRubriqueSansCasseNiAccent("coderesultat").setValeur("Contrôle négatif sur passage de relais");
				WDAPIHF.getFichierSansCasseNiAccent("resultats").getRubriqueSansCasseNiAccent("couleur").setValeur(vWD_nBleu);
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("resultats"));
			}
			// The count is kept in a local before testing, with the same effect as the inline
			// tests elsewhere: the grilles file is seeded only when empty.
			vWD_nNbreEnr.setValeur(WDAPIHF.hNbEnr(WDAPIHF.getFichierSansCasseNiAccent("grilles")));
			if(vWD_nNbreEnr.opEgal(0)){
				WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("grilles"));
				// num_grille is set explicitly, so the two grilles are numbered 1 and 2 regardless
				// of any automatic identifier.
				WDAPIHF.getFichierSansCasseNiAccent("grilles").getRubriqueSansCasseNiAccent("num_grille").setValeur(1);
				WDAPIHF.getFichierSansCasseNiAccent("grilles").getRubriqueSansCasseNiAccent("libelle").setValeur("Sanglier");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("grilles"));
				WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("grilles"));
				WDAPIHF.getFichierSansCasseNiAccent("grilles").getRubriqueSansCasseNiAccent("num_grille").setValeur(2);
				WDAPIHF.getFichierSansCasseNiAccent("grilles").getRubriqueSansCasseNiAccent("libelle").setValeur("Chevreuil");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("grilles"));
			}
			if(WDAPIHF.hNbEnr(WDAPIHF.getFichierSansCasseNiAccent("temps")).opEgal(0)){
				WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("temps"));
				WDAPIHF.getFichierSansCasseNiAccent("temps").getRubriqueSansCasseNiAccent("code").setValeur("Ensoleillé");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("temps"));
				WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("temps"));
				WDAPIHF.getFichierSansCasseNiAccent("temps").getRubriqueSansCasseNiAccent("code").setValeur("Faiblement nuageux");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("temps"));
				WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("temps"));
				WDAPIHF.getFichierSansCasseNiAccent("temps").getRubriqueSansCasseNiAccent("code").setValeur("Nuageux");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("temps"));
				WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("temps"));
				WDAPIHF.getFichierSansCasseNiAccent("temps").getRubriqueSansCasseNiAccent("code").setValeur("Brouillard");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("temps"));
				WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("temps"));
				WDAPIHF.getFichierSansCasseNiAccent("temps").getRubriqueSansCasseNiAccent("code").setValeur("Faiblement pluvieux");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("temps"));
				WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("temps"));
				WDAPIHF.getFichierSansCasseNiAccent("temps").getRubriqueSansCasseNiAccent("code").setValeur("Pluvieux");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("temps"));
				WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("temps"));
				WDAPIHF.getFichierSansCasseNiAccent("temps").getRubriqueSansCasseNiAccent("code").setValeur("Orageux");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("temps"));
				WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("temps"));
				WDAPIHF.getFichierSansCasseNiAccent("temps").getRubriqueSansCasseNiAccent("code").setValeur("Légèrement neigeux");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("temps"));
				WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("temps"));
				WDAPIHF.getFichierSansCasseNiAccent("temps").getRubriqueSansCasseNiAccent("code").setValeur("Neigeux");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("temps"));
			}
			if(WDAPIHF.hNbEnr(WDAPIHF.getFichierSansCasseNiAccent("vent_force")).opEgal(0)){
				WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("vent_force"));
				WDAPIHF.getFichierSansCasseNiAccent("vent_force").getRubriqueSansCasseNiAccent("code").setValeur("Faible");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("vent_force"));
				WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("vent_force"));
				WDAPIHF.getFichierSansCasseNiAccent("vent_force").getRubriqueSansCasseNiAccent("code").setValeur("Fort");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("vent_force"));
			}
			if(WDAPIHF.hNbEnr(WDAPIHF.getFichierSansCasseNiAccent("vent_directions")).opEgal(0)){
				WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("vent_directions"));
				WDAPIHF.getFichierSansCasseNiAccent("vent_directions").getRubriqueSansCasseNiAccent("code").setValeur("Nord");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("vent_directions"));
				WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("vent_directions"));
				WDAPIHF.getFichierSansCasseNiAccent("vent_directions").getRubriqueSansCasseNiAccent("code").setValeur("Nord-Est");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("vent_directions"));
				WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("vent_directions"));
				WDAPIHF.getFichierSansCasseNiAccent("vent_directions").getRubriqueSansCasseNiAccent("code").setValeur("Nord-Ouest");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("vent_directions"));
				WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("vent_directions"));
				WDAPIHF.getFichierSansCasseNiAccent("vent_directions").getRubriqueSansCasseNiAccent("code").setValeur("Sud");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("vent_directions"));
				WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("vent_directions"));
				WDAPIHF.getFichierSansCasseNiAccent("vent_directions").getRubriqueSansCasseNiAccent("code").setValeur("Sud-Est");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("vent_directions"));
				WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("vent_directions"));
				WDAPIHF.getFichierSansCasseNiAccent("vent_directions").getRubriqueSansCasseNiAccent("code").setValeur("Sud-Ouest");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("vent_directions"));
				WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("vent_directions"));
				WDAPIHF.getFichierSansCasseNiAccent("vent_directions").getRubriqueSansCasseNiAccent("code").setValeur("Vent tournant");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("vent_directions"));
			}
			// Seven is the size of the seed above. Est and Ouest are added once, leaving nine
			// rows.
			if(WDAPIHF.hNbEnr(WDAPIHF.getFichierSansCasseNiAccent("vent_directions")).opEgal(7)){
				WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("vent_directions"));
				WDAPIHF.getFichierSansCasseNiAccent("vent_directions").getRubriqueSansCasseNiAccent("code").setValeur("Est");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("vent_directions"));
				WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("vent_directions"));
				WDAPIHF.getFichierSansCasseNiAccent("vent_directions").getRubriqueSansCasseNiAccent("code").setValeur("Ouest");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("vent_directions"));
			}
			if(WDAPIHF.hNbEnr(WDAPIHF.getFichierSansCasseNiAccent("allures")).opEgal(0)){
				WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("allures"));
				WDAPIHF.getFichierSansCasseNiAccent("allures").getRubriqueSansCasseNiAccent("code").setValeur("Arrêt");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("allures"));
				WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("allures"));
				WDAPIHF.getFichierSansCasseNiAccent("allures").getRubriqueSansCasseNiAccent("code").setValeur("Trot");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("allures"));
				WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("allures"));
				WDAPIHF.getFichierSansCasseNiAccent("allures").getRubriqueSansCasseNiAccent("code").setValeur("Course lente");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("allures"));
				WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("allures"));
				WDAPIHF.getFichierSansCasseNiAccent("allures").getRubriqueSansCasseNiAccent("code").setValeur("Course rapide");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("allures"));
			}
			if(WDAPIHF.hNbEnr(WDAPIHF.getFichierSansCasseNiAccent("poursuites")).opEgal(0)){
				WDAPIHF.getFichierSansCasseNiAccent("poursuites").getRubriqueSansCasseNiAccent("code").setValeur("Chien de rouge+chien forceur");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("poursuites"));
				WDAPIHF.getFichierSansCasseNiAccent("poursuites").getRubriqueSansCasseNiAccent("code").setValeur("Chien forceur");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("poursuites"));
				WDAPIHF.getFichierSansCasseNiAccent("poursuites").getRubriqueSansCasseNiAccent("code").setValeur("Achevé moins de 5m");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("poursuites"));
				WDAPIHF.getFichierSansCasseNiAccent("poursuites").getRubriqueSansCasseNiAccent("code").setValeur("Chien de rouge");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("poursuites"));
				WDAPIHF.getFichierSansCasseNiAccent("poursuites").getRubriqueSansCasseNiAccent("code").setValeur("A la longe");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("poursuites"));
				WDAPIHF.getFichierSansCasseNiAccent("poursuites").getRubriqueSansCasseNiAccent("code").setValeur("Aucune");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("poursuites"));
				WDAPIHF.getFichierSansCasseNiAccent("poursuites").getRubriqueSansCasseNiAccent("code").setValeur("Non donné");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("poursuites"));
			}
			if(WDAPIHF.hNbEnr(WDAPIHF.getFichierSansCasseNiAccent("echecs")).opEgal(0)){
				WDAPIHF.getFichierSansCasseNiAccent("echecs").getRubriqueSansCasseNiAccent("code").setValeur("Blessure");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("echecs"));
				WDAPIHF.getFichierSansCasseNiAccent("echecs").getRubriqueSansCasseNiAccent("code").setValeur("Conducteur");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("echecs"));
				WDAPIHF.getFichierSansCasseNiAccent("echecs").getRubriqueSansCasseNiAccent("code").setValeur("Chien");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("echecs"));
				WDAPIHF.getFichierSansCasseNiAccent("echecs").getRubriqueSansCasseNiAccent("code").setValeur("Autre");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("echecs"));
				WDAPIHF.getFichierSansCasseNiAccent("echecs").getRubriqueSansCasseNiAccent("code").setValeur("Indéterminée");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("echecs"));
				WDAPIHF.getFichierSansCasseNiAccent("echecs").getRubriqueSansCasseNiAccent("code").setValeur("Non donné");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("echecs"));
			}
			// Six is the size of the seed above. Four causes are appended once, giving ten rows.
			if(WDAPIHF.hNbEnr(WDAPIHF.getFichierSansCasseNiAccent("echecs")).opEgal(6)){
				WDAPIHF.getFichierSansCasseNiAccent("echecs").getRubriqueSansCasseNiAccent("code").setValeur("Comportement du chasseur");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("echecs"));
				WDAPIHF.getFichierSansCasseNiAccent("echecs").getRubriqueSansCasseNiAccent("code").setValeur("Météo");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("echecs"));
				WDAPIHF.getFichierSansCasseNiAccent("echecs").getRubriqueSansCasseNiAccent("code").setValeur("Droit de suite");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("echecs"));
				WDAPIHF.getFichierSansCasseNiAccent("echecs").getRubriqueSansCasseNiAccent("code").setValeur("Terrain");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("echecs"));
			}
			if(WDAPIHF.hNbEnr(WDAPIHF.getFichierSansCasseNiAccent("tirs")).opEgal(0)){
				WDAPIHF.getFichierSansCasseNiAccent("tirs").getRubriqueSansCasseNiAccent("code").setValeur("Balle");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("tirs"));
				WDAPIHF.getFichierSansCasseNiAccent("tirs").getRubriqueSansCasseNiAccent("code").setValeur("Plomb");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("tirs"));
				WDAPIHF.getFichierSansCasseNiAccent("tirs").getRubriqueSansCasseNiAccent("code").setValeur("Arc");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("tirs"));
				WDAPIHF.getFichierSansCasseNiAccent("tirs").getRubriqueSansCasseNiAccent("code").setValeur("Autres");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("tirs"));
				WDAPIHF.getFichierSansCasseNiAccent("tirs").getRubriqueSansCasseNiAccent("code").setValeur("Non donné");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("tirs"));
			}
			// First tirs upgrade: it assigns ordre 1, 2, 3, 5 and 6 to the five seeded codes and
			// adds Collision at 4. The count becomes 6, which feeds the next step.
			if(WDAPIHF.hNbEnr(WDAPIHF.getFichierSansCasseNiAccent("tirs")).opEgal(5)){
				WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("tirs"), WDAPIHF.getRubriqueSansCasseNiAccent("code"), new WDChaineU("Balle"));
				if(WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("tirs")).getBoolean()){
					WDAPIHF.getFichierSansCasseNiAccent("tirs").getRubriqueSansCasseNiAccent("ordre").setValeur(1);
					WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("tirs"));
				}
				WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("tirs"), WDAPIHF.getRubriqueSansCasseNiAccent("code"), new WDChaineU("Plomb"));
				if(WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("tirs")).getBoolean()){
					WDAPIHF.getFichierSansCasseNiAccent("tirs").getRubriqueSansCasseNiAccent("ordre").setValeur(2);
					WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("tirs"));
				}
				WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("tirs"), WDAPIHF.getRubriqueSansCasseNiAccent("code"), new WDChaineU("Arc"));
				if(WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("tirs")).getBoolean()){
					WDAPIHF.getFichierSansCasseNiAccent("tirs").getRubriqueSansCasseNiAccent("ordre").setValeur(3);
					WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("tirs"));
				}
				WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("tirs"), WDAPIHF.getRubriqueSansCasseNiAccent("code"), new WDChaineU("Autres"));
				if(WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("tirs")).getBoolean()){
					WDAPIHF.getFichierSansCasseNiAccent("tirs").getRubriqueSansCasseNiAccent("ordre").setValeur(5);
					WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("tirs"));
				}
				WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("tirs"), WDAPIHF.getRubriqueSansCasseNiAccent("code"), new WDChaineU("Non donné"));
				if(WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("tirs")).getBoolean()){
					WDAPIHF.getFichierSansCasseNiAccent("tirs").getRubriqueSansCasseNiAccent("ordre").setValeur(6);
					WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("tirs"));
				}
				// As in typeschasses, the buffer still holds the last record read, so Collision
				// copies its other fields.
				WDAPIHF.getFichierSansCasseNiAccent("tirs").getRubriqueSansCasseNiAccent("code").setValeur("Collision");
				WDAPIHF.getFichierSansCasseNiAccent("tirs").getRubriqueSansCasseNiAccent("ordre").setValeur(4);
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("tirs"));
			}
			// Second tirs upgrade, from six rows to seven. Chevrotines takes ordre 3, and Arc,
			// Collision, Autres and Non donné move to 4, 5, 6 and 7. Balle and Plomb keep 1 and 2.
			// A fresh file goes 0 → 5 → 6 → 7 in one call, then reaches the Balle split below.
			if(WDAPIHF.hNbEnr(WDAPIHF.getFichierSansCasseNiAccent("tirs")).opEgal(6)){
				// Chevrotines is added before Arc is moved. Until the next hModifie, two rows
				// carry ordre 3.
				WDAPIHF.getFichierSansCasseNiAccent("tirs").getRubriqueSansCasseNiAccent("code").setValeur("Chevrotines");
				WDAPIHF.getFichierSansCasseNiAccent("tirs").getRubriqueSansCasseNiAccent("ordre").setValeur(3);
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("tirs"));
				WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("tirs"), WDAPIHF.getRubriqueSansCasseNiAccent("code"), new WDChaineU("Arc"));
				if(WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("tirs")).getBoolean()){
					WDAPIHF.getFichierSansCasseNiAccent("tirs").getRubriqueSansCasseNiAccent("ordre").setValeur(4);
					WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("tirs"));
				}
				WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("tirs"), WDAPIHF.getRubriqueSansCasseNiAccent("code"), new WDChaineU("Collision"));
				if(WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("tirs")).getBoolean()){
					WDAPIHF.getFichierSansCasseNiAccent("tirs").getRubriqueSansCasseNiAccent("ordre").setValeur(5);
					WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("tirs"));
				}
				WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("tirs"), WDAPIHF.getRubriqueSansCasseNiAccent("code"), new WDChaineU("Autres"));
				if(WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("tirs")).getBoolean()){
					WDAPIHF.getFichierSansCasseNiAccent("tirs").getRubriqueSansCasseNiAccent("ordre").setValeur(6);
					WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("tirs"));
				}
				WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("tirs"), WDAPIHF.getRubriqueSansCasseNiAccent("code"), new WDChaineU("Non donné"));
				if(WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("tirs")).getBoolean()){
					WDAPIHF.getFichierSansCasseNiAccent("tirs").getRubriqueSansCasseNiAccent("ordre").setValeur(7);
					WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("tirs"));
				}
			}
			// This block has no record-count guard. It runs on every call in which the search for
			// the tirs code Balle finds a row. The Balle row is deleted further down, so once the
			// block has completed, the row that triggered it is gone.
			WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("tirs"), WDAPIHF.getRubriqueSansCasseNiAccent("code"), new WDChaineU("Balle"));
			if(WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("tirs")).getBoolean()){
				// The tirs buffer still holds the Balle record just found, so both new rows copy
				// its other fields and only code and ordre are replaced. With the seven-row list
				// left by the steps above, the final order is: Balle (arme rayée) 1, Balle (arme
				// lisse) 2, Plomb 3, Chevrotines 4, Arc 5, Collision 6, Autres 7, Non donné 8.
				WDAPIHF.getFichierSansCasseNiAccent("tirs").getRubriqueSansCasseNiAccent("code").setValeur("Balle (arme rayée)");
				WDAPIHF.getFichierSansCasseNiAccent("tirs").getRubriqueSansCasseNiAccent("ordre").setValeur(1);
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("tirs"));
				WDAPIHF.getFichierSansCasseNiAccent("tirs").getRubriqueSansCasseNiAccent("code").setValeur("Balle (arme lisse)");
				WDAPIHF.getFichierSansCasseNiAccent("tirs").getRubriqueSansCasseNiAccent("ordre").setValeur(2);
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("tirs"));
				vWD_nTotal.setValeur(WDAPIHF.hNbEnr(WDAPIHF.getFichierSansCasseNiAccent("fiches_rs")));
				vWD_nCompteur.setValeur(0);
				// Lower and upper bound are both Balle. Only fiches_rs records whose tir lies in
				// that single-value range are visited by the loop below.
				WDAPIHF.hFiltre(WDAPIHF.getFichierSansCasseNiAccent("fiches_rs"), WDAPIHF.getRubriqueSansCasseNiAccent("tir"), new WDChaineU("Balle"), new WDChaineU("Balle"));
				IWDParcours parcoursFiches_RS = null;
				try{
					// Each visited fiche has its tir rewritten to Balle (arme rayée). Existing
					// fiches then point at a code that still exists in tirs once the Balle row is
					// deleted below.
					parcoursFiches_RS = WDParcoursFichier.pourTout(WDAPIHF.getFichierSansCasseNiAccent("fiches_rs"), WDAPIHF.getRubriqueSansCasseNiAccent("tir"), true);
					while(parcoursFiches_RS.testParcours()){
						vWD_nCompteur.opInc();
						WDAPIHF.getFichierSansCasseNiAccent("fiches_rs").getRubriqueSansCasseNiAccent("tir").setValeur("Balle (arme rayée)");
						WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("fiches_rs"));
					}
				}finally{
					// The finally releases the iteration even if hModifie throws, so fiches_rs is
					// not left in an open parcours.
					if(parcoursFiches_RS != null)parcoursFiches_RS.finParcours();
				}
				// The filter stays on fiches_rs until it is lifted. Without this call, later reads
				// of that file would see only the Balle range.
				WDAPIHF.hDesactiveFiltre(WDAPIHF.getFichierSansCasseNiAccent("fiches_rs"));
				// Search again before deleting. hSupprime acts on the current record, and the
				// hAjoute calls and the fiches_rs loop above have moved away from the Balle
				// record.
				WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("tirs"), WDAPIHF.getRubriqueSansCasseNiAccent("code"), new WDChaineU("Balle"));
				if(WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("tirs")).getBoolean()){
					WDAPIHF.hSupprime(WDAPIHF.getFichierSansCasseNiAccent("tirs"));
				}
				// Renumbering pass: every row whose code does not start with Balle has its ordre
				// raised by one, which leaves 1 and 2 for the two Balle rows. The old Balle row is
				// already deleted, and both new codes start with Balle, so they keep 1 and 2.
				// Example: Plomb goes from 2 to 3, and Non donné from 7 to 8.
				IWDParcours parcoursTirs = null;
				try{
					parcoursTirs = WDParcoursFichier.pourTout(WDAPIHF.getFichierSansCasseNiAccent("tirs"), null, true);
					while(parcoursTirs.testParcours()){
						// The test is on the code prefix, not on ordre. Any future code starting
						// with Balle is left at its current ordre by this pass.
						if((new WDBooleen(WDAPIHF.getFichierSansCasseNiAccent("tirs").getRubriqueSansCasseNiAccent("code").opCommencePar("Balle"))).opEgal(false)){
							WDAPIHF.getFichierSansCasseNiAccent("tirs").getRubriqueSansCasseNiAccent("ordre").opInc();
							WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("tirs"));
						}
					}
				}finally{
					if(parcoursTirs != null)parcoursTirs.finParcours();
				}
			}
			if(WDAPIHF.hNbEnr(WDAPIHF.getFichierSansCasseNiAccent("blessures")).opEgal(0)){
				WDAPIHF.getFichierSansCasseNiAccent("blessures").getRubriqueSansCasseNiAccent("code").setValeur("Thorax");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("blessures"));
				WDAPIHF.getFichierSansCasseNiAccent("blessures").getRubriqueSansCasseNiAccent("code").setValeur("Abdomen");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("blessures"));
				WDAPIHF.getFichierSansCasseNiAccent("blessures").getRubriqueSansCasseNiAccent("code").setValeur("Patte");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("blessures"));
				WDAPIHF.getFichierSansCasseNiAccent("blessures").getRubriqueSansCasseNiAccent("code").setValeur("Mâchoire");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("blessures"));
				WDAPIHF.getFichierSansCasseNiAccent("blessures").getRubriqueSansCasseNiAccent("code").setValeur("Venaison");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("blessures"));
				WDAPIHF.getFichierSansCasseNiAccent("blessures").getRubriqueSansCasseNiAccent("code").setValeur("Gorge");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("blessures"));
				WDAPIHF.getFichierSansCasseNiAccent("blessures").getRubriqueSansCasseNiAccent("code").setValeur("Echine");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("blessures"));
				WDAPIHF.getFichierSansCasseNiAccent("blessures").getRubriqueSansCasseNiAccent("code").setValeur("Indéterminée");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("blessures"));
				WDAPIHF.getFichierSansCasseNiAccent("blessures").getRubriqueSansCasseNiAccent("code").setValeur("Non donnée");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("blessures"));
			}
			if(WDAPIHF.hNbEnr(WDAPIHF.getFichierSansCasseNiAccent("races")).opEgal(0)){
				WDAPIHF.getFichierSansCasseNiAccent("races").getRubriqueSansCasseNiAccent("code").setValeur("Airedale");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("races"));
				WDAPIHF.getFichierSansCasseNiAccent("races").getRubriqueSansCasseNiAccent("code").setValeur("Basset Artésien normand");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("races"));
				WDAPIHF.getFichierSansCasseNiAccent("races").getRubriqueSansCasseNiAccent("code").setValeur("Basset Bleu de Gascogne");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("races"));
				WDAPIHF.getFichierSansCasseNiAccent("races").getRubriqueSansCasseNiAccent("code").setValeur("Basset des Alpes");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("races"));
				WDAPIHF.getFichierSansCasseNiAccent("races").getRubriqueSansCasseNiAccent("code").setValeur("Basset Fauve de Bretagne");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("races"));
				WDAPIHF.getFichierSansCasseNiAccent("races").getRubriqueSansCasseNiAccent("code").setValeur("Beagle");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("races"));
				WDAPIHF.getFichierSansCasseNiAccent("races").getRubriqueSansCasseNiAccent("code").setValeur("Beagle Harrier");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("races"));
				WDAPIHF.getFichierSansCasseNiAccent("races").getRubriqueSansCasseNiAccent("code").setValeur("Braque Allemand");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("races"));
				WDAPIHF.getFichierSansCasseNiAccent("races").getRubriqueSansCasseNiAccent("code").setValeur("Braque d'Auvergne");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("races"));
				WDAPIHF.getFichierSansCasseNiAccent("races").getRubriqueSansCasseNiAccent("code").setValeur("Braque de Weimar");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("races"));
				WDAPIHF.getFichierSansCasseNiAccent("races").getRubriqueSansCasseNiAccent("code").setValeur("Briquet griffon vendéen");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("races"));
				WDAPIHF.getFichierSansCasseNiAccent("races").getRubriqueSansCasseNiAccent("code").setValeur("Bruno du Jura");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("races"));
				WDAPIHF.getFichierSansCasseNiAccent("races").getRubriqueSansCasseNiAccent("code").setValeur("Chien courant Slovaque");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("races"));
				WDAPIHF.getFichierSansCasseNiAccent("races").getRubriqueSansCasseNiAccent("code").setValeur("Chien courant de Transylvanie");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("races"));
				WDAPIHF.getFichierSansCasseNiAccent("races").getRubriqueSansCasseNiAccent("code").setValeur("Chien de rouge de Bavière");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("races"));
				WDAPIHF.getFichierSansCasseNiAccent("races").getRubriqueSansCasseNiAccent("code").setValeur("Chien de rouge du Hanovre");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("races"));
				WDAPIHF.getFichierSansCasseNiAccent("races").getRubriqueSansCasseNiAccent("code").setValeur("Chien de Saint-Hubert");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("races"));
				WDAPIHF.getFichierSansCasseNiAccent("races").getRubriqueSansCasseNiAccent("code").setValeur("Drahthaar");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("races"));
				WDAPIHF.getFichierSansCasseNiAccent("races").getRubriqueSansCasseNiAccent("code").setValeur("Fox terrier");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("races"));
				WDAPIHF.getFichierSansCasseNiAccent("races").getRubriqueSansCasseNiAccent("code").setValeur("Gascon Saintongeois");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("races"));
				WDAPIHF.getFichierSansCasseNiAccent("races").getRubriqueSansCasseNiAccent("code").setValeur("Golden Retriever");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("races"));
				WDAPIHF.getFichierSansCasseNiAccent("races").getRubriqueSansCasseNiAccent("code").setValeur("Grand bleu de Gascogne");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("races"));
				WDAPIHF.getFichierSansCasseNiAccent("races").getRubriqueSansCasseNiAccent("code").setValeur("Grand épagneul de Münster");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("races"));
				WDAPIHF.getFichierSansCasseNiAccent("races").getRubriqueSansCasseNiAccent("code").setValeur("Griffon à poil dur - Korthals");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("races"));
				WDAPIHF.getFichierSansCasseNiAccent("races").getRubriqueSansCasseNiAccent("code").setValeur("Griffon fauve de Bretagne");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("races"));
				WDAPIHF.getFichierSansCasseNiAccent("races").getRubriqueSansCasseNiAccent("code").setValeur("Griffon Nivernais");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("races"));
				WDAPIHF.getFichierSansCasseNiAccent("races").getRubriqueSansCasseNiAccent("code").setValeur("Jagd terrier");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("races"));
				WDAPIHF.getFichierSansCasseNiAccent("races").getRubriqueSansCasseNiAccent("code").setValeur("Jack Russel");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("races"));
				WDAPIHF.getFichierSansCasseNiAccent("races").getRubriqueSansCasseNiAccent("code").setValeur("Labrador");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("races"));
				WDAPIHF.getFichierSansCasseNiAccent("races").getRubriqueSansCasseNiAccent("code").setValeur("Petit basset griffon vendéen");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("races"));
				WDAPIHF.getFichierSansCasseNiAccent("races").getRubriqueSansCasseNiAccent("code").setValeur("Petit bleu de Gascogne");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("races"));
				WDAPIHF.getFichierSansCasseNiAccent("races").getRubriqueSansCasseNiAccent("code").setValeur("Petit chien courant lucernois");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("races"));
				WDAPIHF.getFichierSansCasseNiAccent("races").getRubriqueSansCasseNiAccent("code").setValeur("Petit chien courant suisse");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("races"));
				WDAPIHF.getFichierSansCasseNiAccent("races").getRubriqueSansCasseNiAccent("code").setValeur("Petit épagneul de Münster");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("races"));
				WDAPIHF.getFichierSansCasseNiAccent("races").getRubriqueSansCasseNiAccent("code").setValeur("Teckel poil dur");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("races"));
				WDAPIHF.getFichierSansCasseNiAccent("races").getRubriqueSansCasseNiAccent("code").setValeur("Teckel poil long");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("races"));
				WDAPIHF.getFichierSansCasseNiAccent("races").getRubriqueSansCasseNiAccent("code").setValeur("Teckel poil ras");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("races"));
				WDAPIHF.getFichierSansCasseNiAccent("races").getRubriqueSansCasseNiAccent("code").setValeur("Wachtelhund");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("races"));
				WDAPIHF.getFichierSansCasseNiAccent("races").getRubriqueSansCasseNiAccent("code").setValeur("Autre");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("races"));
			}
			// Chain for races: the seed leaves 39 rows, then 39 → 40 → 41 → 42 → 44 one step at a
			// time. The last step adds two rows, and no step tests 43 or 44.
			if(WDAPIHF.hNbEnr(WDAPIHF.getFichierSansCasseNiAccent("races")).opEgal(39)){
				WDAPIHF.getFichierSansCasseNiAccent("races").getRubriqueSansCasseNiAccent("code").setValeur("Chien courant lucernois");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("races"));
			}
			if(WDAPIHF.hNbEnr(WDAPIHF.getFichierSansCasseNiAccent("races")).opEgal(40)){
				WDAPIHF.getFichierSansCasseNiAccent("races").getRubriqueSansCasseNiAccent("code").setValeur("Chien courant  Schwytzois");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("races"));
			}
			if(WDAPIHF.hNbEnr(WDAPIHF.getFichierSansCasseNiAccent("races")).opEgal(41)){
				WDAPIHF.getFichierSansCasseNiAccent("races").getRubriqueSansCasseNiAccent("code").setValeur("Border Terrier");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("races"));
			}
			if(WDAPIHF.hNbEnr(WDAPIHF.getFichierSansCasseNiAccent("races")).opEgal(42)){
				WDAPIHF.getFichierSansCasseNiAccent("races").getRubriqueSansCasseNiAccent("code").setValeur("Kelpie Australien");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("races"));
				WDAPIHF.getFichierSansCasseNiAccent("races").getRubriqueSansCasseNiAccent("code").setValeur("U'Cursinu");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("races"));
			}
			// nomrubrique stores the name returned by getNom for each fiches_rs field. These rows
			// are written only while the file is empty, so a field renamed later keeps its old
			// name here.
			if(WDAPIHF.hNbEnr(WDAPIHF.getFichierSansCasseNiAccent("libelles_personnalises")).opEgal(0)){
				WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("libelles_personnalises"));
				WDAPIHF.getFichierSansCasseNiAccent("libelles_personnalises").getRubriqueSansCasseNiAccent("nomrubrique").setValeur(WDAPIHF.getFichierSansCasseNiAccent("fiches_rs").getRubriqueSansCasseNiAccent("lieux").getNom());
				WDAPIHF.getFichierSansCasseNiAccent("libelles_personnalises").getRubriqueSansCasseNiAccent("libelle_defaut").setValeur("Lieux");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("libelles_personnalises"));
				WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("libelles_personnalises"));
				WDAPIHF.getFichierSansCasseNiAccent("libelles_personnalises").getRubriqueSansCasseNiAccent("nomrubrique").setValeur(WDAPIHF.getFichierSansCasseNiAccent("fiches_rs").getRubriqueSansCasseNiAccent("demandeur").getNom());
				WDAPIHF.getFichierSansCasseNiAccent("libelles_personnalises").getRubriqueSansCasseNiAccent("libelle_defaut").setValeur("Demandeur");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("libelles_personnalises"));
				WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("libelles_personnalises"));
				WDAPIHF.getFichierSansCasseNiAccent("libelles_personnalises").getRubriqueSansCasseNiAccent("nomrubrique").setValeur(WDAPIHF.getFichierSansCasseNiAccent("fiches_rs").getRubriqueSansCasseNiAccent("gic").getNom());
				WDAPIHF.getFichierSansCasseNiAccent("libelles_personnalises").getRubriqueSansCasseNiAccent("libelle_defaut").setValeur("GIC");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("libelles_personnalises"));
				WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("libelles_personnalises"));
				WDAPIHF.getFichierSansCasseNiAccent("libelles_personnalises").getRubriqueSansCasseNiAccent("nomrubrique").setValeur(WDAPIHF.getFichierSansCasseNiAccent("fiches_rs").getRubriqueSansCasseNiAccent("zone_libre1").getNom());
				WDAPIHF.getFichierSansCasseNiAccent("libelles_personnalises").getRubriqueSansCasseNiAccent("libelle_defaut").setValeur("Champ libre 1");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("libelles_personnalises"));
				WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("libelles_personnalises"));
				WDAPIHF.getFichierSansCasseNiAccent("libelles_personnalises").getRubriqueSansCasseNiAccent("nomrubrique").setValeur(WDAPIHF.getFichierSansCasseNiAccent("fiches_rs").getRubriqueSansCasseNiAccent("zone_libre2").getNom());
				WDAPIHF.getFichierSansCasseNiAccent("libelles_personnalises").getRubriqueSansCasseNiAccent("libelle_defaut").setValeur("Champ libre 2");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("libelles_personnalises"));
				WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("libelles_personnalises"));
				WDAPIHF.getFichierSansCasseNiAccent("libelles_personnalises").getRubriqueSansCasseNiAccent("nomrubrique").setValeur(WDAPIHF.getFichierSansCasseNiAccent("fiches_rs").getRubriqueSansCasseNiAccent("zone_libre3").getNom());
				WDAPIHF.getFichierSansCasseNiAccent("libelles_personnalises").getRubriqueSansCasseNiAccent("libelle_defaut").setValeur("Champ libre 3");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("libelles_personnalises"));
				WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("libelles_personnalises"));
				WDAPIHF.getFichierSansCasseNiAccent("libelles_personnalises").getRubriqueSansCasseNiAccent("nomrubrique").setValeur(WDAPIHF.getFichierSansCasseNiAccent("fiches_rs").getRubriqueSansCasseNiAccent("details").getNom());
				WDAPIHF.getFichierSansCasseNiAccent("libelles_personnalises").getRubriqueSansCasseNiAccent("libelle_defaut").setValeur("Déroulement de la recherche");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("libelles_personnalises"));
			}
			if(WDAPIHF.hNbEnr(WDAPIHF.getFichierSansCasseNiAccent("sexes")).opEgal(0)){
				WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("sexes"));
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
				WDAPIHF.getFichierSansCasseNiAccent("sexes").getRubriqueSansCasseNiAccent("libelle").setValeur("F Ind");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("sexes"));
				WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("sexes"));
				WDAPIHF.getFichierSansCasseNiAccent("sexes").getRubriqueSansCasseNiAccent("code").setValeur("I1INF");
				WDAPIHF.getFichierSansCasseNiAccent("sexes").getRubriqueSansCasseNiAccent("libelle").setValeur("Ind<1 an");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("sexes"));
				WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("sexes"));
				WDAPIHF.getFichierSansCasseNiAccent("sexes").getRubriqueSansCasseNiAccent("code").setValeur("I1SUP");
				WDAPIHF.getFichierSansCasseNiAccent("sexes").getRubriqueSansCasseNiAccent("libelle").setValeur("Ind>1 an");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("sexes"));
				WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("sexes"));
				WDAPIHF.getFichierSansCasseNiAccent("sexes").getRubriqueSansCasseNiAccent("code").setValeur("II");
				WDAPIHF.getFichierSansCasseNiAccent("sexes").getRubriqueSansCasseNiAccent("libelle").setValeur("Ind Ind");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("sexes"));
			}
			// The search value on the libelle_long key is the empty string, so only sexes rows
			// whose long label is still empty are visited. hLitSuivant on the same key continues
			// that search.
			WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("sexes"), WDAPIHF.getRubriqueSansCasseNiAccent("libelle_long"), new WDChaineU(""));
			while(WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("sexes")).getBoolean()){
				// Maps each of the nine seeded codes to its long label. A code outside these nine
				// gets no label.
				if(WDAPIHF.getFichierSansCasseNiAccent("sexes").getRubriqueSansCasseNiAccent("code").opEgal("M1INF")){
					WDAPIHF.getFichierSansCasseNiAccent("sexes").getRubriqueSansCasseNiAccent("libelle_long").setValeur("Mâle inférieur à 1 an");
				}else{
					if(WDAPIHF.getFichierSansCasseNiAccent("sexes").getRubriqueSansCasseNiAccent("code").opEgal("M1SUP")){
						WDAPIHF.getFichierSansCasseNiAccent("sexes").getRubriqueSansCasseNiAccent("libelle_long").setValeur("Mâle supérieur à 1 an");
					}else{
						if(WDAPIHF.getFichierSansCasseNiAccent("sexes").getRubriqueSansCasseNiAccent("code").opEgal("M")){
							WDAPIHF.getFichierSansCasseNiAccent("sexes").getRubriqueSansCasseNiAccent("libelle_long").setValeur("Mâle indifférencié");
						}else{
							if(WDAPIHF.getFichierSansCasseNiAccent("sexes").getRubriqueSansCasseNiAccent("code").opEgal("F1INF")){
								WDAPIHF.getFichierSansCasseNiAccent("sexes").getRubriqueSansCasseNiAccent("libelle_long").setValeur("Femelle inférieure à 1 an");
							}else{
								if(WDAPIHF.getFichierSansCasseNiAccent("sexes").getRubriqueSansCasseNiAccent("code").opEgal("F1SUP")){
									WDAPIHF.getFichierSansCasseNiAccent("sexes").getRubriqueSansCasseNiAccent("libelle_long").setValeur("Femelle supérieure à 1 an");
								}else{
									if(WDAPIHF.getFichierSansCasseNiAccent("sexes").getRubriqueSansCasseNiAccent("code").opEgal("F")){
										WDAPIHF.getFichierSansCasseNiAccent("sexes").getRubriqueSansCasseNiAccent("libelle_long").setValeur("Femelle indifférenciée");
									}else{
										if(WDAPIHF.getFichierSansCasseNiAccent("sexes").getRubriqueSansCasseNiAccent("code").opEgal("I1INF")){
											WDAPIHF.getFichierSansCasseNiAccent("sexes").getRubriqueSansCasseNiAccent("libelle_long").setValeur("Indifférencié inférieur à 1 an");
										}else{
											if(WDAPIHF.getFichierSansCasseNiAccent("sexes").getRubriqueSansCasseNiAccent("code").opEgal("I1SUP")){
												WDAPIHF.getFichierSansCasseNiAccent("sexes").getRubriqueSansCasseNiAccent("libelle_long").setValeur("Indifférencié supérieur à 1 an");
											}else{
												if(WDAPIHF.getFichierSansCasseNiAccent("sexes").getRubriqueSansCasseNiAccent("code").opEgal("II")){
													WDAPIHF.getFichierSansCasseNiAccent("sexes").getRubriqueSansCasseNiAccent("libelle_long").setValeur("Indifférencié indifférencié");
												}
											}
										}
									}
								}
							}
						}
					}
				}
				// Written back for every visited row, including one whose code matched none of the
				// nine. Such a row keeps an empty libelle_long and is visited again on the next
				// call.
				WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("sexes"));
				WDAPIHF.hLitSuivant(WDAPIHF.getFichierSansCasseNiAccent("sexes"), WDAPIHF.getRubriqueSansCasseNiAccent("libelle_long"));
			}
			// Cleared before refilling, so codes no longer present in sexes do not stay in the
			// array. The refill comes after the long-label loop, so new rows contribute their
			// filled label.
			WDAPITableau.tableauSupprimeTout(GWDPSyroRel.vWD_tTabSexe);
			IWDParcours parcoursSexes = null;
			try{
				parcoursSexes = WDParcoursFichier.pourTout(WDAPIHF.getFichierSansCasseNiAccent("sexes"), null, true);
				while(parcoursSexes.testParcours()){
					// The array is indexed by each row's code. If two rows share a code, the one
					// visited last sets the value.
					GWDPSyroRel.vWD_tTabSexe.get(WDAPIHF.getFichierSansCasseNiAccent("sexes").getRubriqueSansCasseNiAccent("code")).setValeur(WDAPIHF.getFichierSansCasseNiAccent("sexes").getRubriqueSansCasseNiAccent("libelle_long"));
				}
			}finally{
				if(parcoursSexes != null)parcoursSexes.finParcours();
			}
		}finally{
			// Runs even if a step above throws, closing what initExecProcGlobale opened.
			finExecProcGlobale();
		}
	}

	// Rethrows any throwable without declaring it as a checked exception.
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
	{
		throw (T) thrown;
	}
}

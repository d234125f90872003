/*
 * Displays one image from the list in the diaporama window's ZR_Images zone, with thumbnail strips
 * and actions to share, view full size, show GPS markers on a map and run a slideshow.
 * declarerGlobale reads the slideshow flag, copies the selected row of that zone into nIndex and
 * builds thumbnails. In slideshow mode a background thread builds them and hands each new strip
 * row to the main thread; otherwise only the current row is built, synchronously. fWD_rAD_AFFICHE
 * is the one display routine: init, orientation changes, strip selections, swipes and the
 * slideshow timer all set nIndex and then call it. Shared state is nIndex, simage,
 * nIdFiche/nNumFiche and two system-timer ids, where 0 means stopped; closing the window stops
 * both timers and raises the flag that ends the thumbnail loop.
 */
package com.syrorel.wdgen;

import fr.pcsoft.wdjava.api.WDAPIBatterie;
import fr.pcsoft.wdjava.api.WDAPIBitmap;
import fr.pcsoft.wdjava.api.WDAPICamera;
import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIDiversSTD;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIFichier;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPITableau;
import fr.pcsoft.wdjava.api.WDAPIThread;
import fr.pcsoft.wdjava.api.WDAPITimer;
import fr.pcsoft.wdjava.api.WDAPIToast;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.api.WDAPIZoneRepetee;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.hf.WDParcoursFichier;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.core.types.WDReel;
import fr.pcsoft.wdjava.core.types.database.WDSourceDonnees;
import fr.pcsoft.wdjava.geo.WDGeoPosition;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.WDGroupe;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.image.WDChampImage;
import fr.pcsoft.wdjava.ui.champs.jauge.WDJauge;
import fr.pcsoft.wdjava.ui.champs.jauge.WDJaugeInfinie;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.zr.WDAttributZR;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee;
import fr.pcsoft.wdjava.ui.gesture.WDGesture;

/**
 * Window whose procedures all read and write the same window-level variables, so the order in
 * which they run matters: nIdFiche and nNumFiche only describe the shown image after
 * fWD_rAD_AFFICHE has run for the current nIndex, and the Voir and Carte buttons depend on that.
 */
public class GWDFFen_Visu_Image extends WDFenetre
{
	/**
	 * Horizontal thumbnail strip, made visible by layout 0 (320x480). Its rows are appended by
	 * fWD_ajouteImage_ZR in the same order as the diaporama list, so in slideshow mode a row
	 * number here equals nIndex.
	 */
	public GWDZR_ImagesH mWD_ZR_ImagesH;
	/**
	 * Vertical thumbnail strip, the layout 1 (480x320) counterpart of mWD_ZR_ImagesH, filled row
	 * for row at the same time so both strips hold the same rows.
	 */
	public GWDZR_ImagesV mWD_ZR_ImagesV;
	/**
	 * Large image control; its value is the path fWD_rAD_AFFICHE picks, and its width sets the
	 * thumbnail size in fWD_genere_image.
	 */
	public GWDImage1 mWD_Image1;
	public GWDPartage mWD_Partage;
	public GWDVoir mWD_Voir;
	public GWDCarte mWD_Carte;
	/**
	 * On/off button that starts or stops the slideshow timer; declarerGlobale shows it only when
	 * the window was opened in slideshow mode.
	 */
	public GWDdiaporama_auto mWD_diaporama_auto;
	/**
	 * Infinite spinner shown while thumbnails are built; hidden by fWD_controle_Jauge once the
	 * worker thread is gone, or right after the synchronous build.
	 */
	public GWDNativeCirculaire mWD_NativeCirculaire;
	/**
	 * Group holding the Partage, Voir and Carte buttons, hidden as a whole while the slideshow
	 * runs.
	 */
	public WDGroupe mWD_GP_DETAIL;
	/**
	 * Group the thumbnail image controls inside both strips are attached to.
	 */
	public WDGroupe mWD_GP_IMAGE;


	/**
	 * <i>Propriété de la fenêtre.</i> 
	*/
	public WDObjet vWD_bModeDiaporama = WDVarNonAllouee.ref;

	/**
	 * <i>Propriété de la fenêtre.</i> 
	*/
	public WDObjet vWD_nIndex = WDVarNonAllouee.ref;

	/**
	 * <i>Propriété de la fenêtre.</i> 
	*/
	public WDObjet vWD_simage = WDVarNonAllouee.ref;

	/**
	 * <i>Propriété de la fenêtre.</i> 
	*/
	public WDObjet vWD_nIdFiche = WDVarNonAllouee.ref;

	/**
	 * <i>Propriété de la fenêtre.</i> 
	*/
	public WDObjet vWD_nNumFiche = WDVarNonAllouee.ref;

	/**
	 * <i>Propriété de la fenêtre.</i> 
	*/
	public WDObjet vWD_nTimerDiapo = WDVarNonAllouee.ref;

	/**
	 * <i>Propriété de la fenêtre.</i> 
	*/
	public WDObjet vWD_nTimerjauge = WDVarNonAllouee.ref;

	/**
	 * Set when the window closes so that the thumbnail thread stops adding rows.
	 */
	private volatile boolean m_bFermetureDemandee = false;


	/**
	 * Works out which file to show for row nIndex of the diaporama list and loads it into Image1.
	 * It prefers the medium thumbnail on disk and falls back to extracting the full image from the
	 * record's memo. As a side effect it sets nIdFiche, nNumFiche and simage, which sharing, full
	 * view and the map read later. In slideshow mode it also selects and scrolls both strips to
	 * nIndex.
	 */
	public void fWD_rAD_AFFICHE()
	{
		// Every procedure here opens its frame with initExecProcLocale and closes it in a finally
		// block, so the frame is closed even on an early return or an exception.
		initExecProcLocale("RAD_AFFICHE");

		try{	
			WDObjet vWD_sInfoImage=new WDChaineU();  //info de l'image
			WDObjet vWD_nLargeur=new WDEntier();
			WDObjet vWD_nHauteur=new WDEntier();
			WDObjet vWD_rRation=new WDReel();
			WDObjet vWD_sRepMiniature=new WDChaineU();

			// Hidden while its value changes and shown again at the end, so a half-updated image
			// is not displayed.
			mWD_Image1.setVisible(false);

			vWD_sInfoImage.setValeur("");
			vWD_nLargeur.setValeur(0);
			vWD_nHauteur.setValeur(0);
			vWD_rRation.setValeur(0);

			
			// Thumbnail root is the database folder followed by Miniatures, with completeRep
			// supplying the separator between them.
			vWD_sRepMiniature.setValeur(WDAPIChaine.completeRep(GWDPSyroRel.vWD_sCheminBDD.getString()).opPlus("Miniatures"));

			// nIndex is a 1-based row in the diaporama window's zone, not in this window's strips;
			// the record id and image number are read from that row.
			vWD_nIdFiche.setValeur(GWDPSyroRel.ms_Project.getFrm_Diaporama().mWD_ZR_Images.get(vWD_nIndex).get("ATT_ID"));
			vWD_nNumFiche.setValeur(GWDPSyroRel.ms_Project.getFrm_Diaporama().mWD_ZR_Images.get(vWD_nIndex).get("ATT_NUMIMAGE"));
			// Builds Miniatures/Fiche_<id>/<num>_medium.jpg under the database folder; for
			// example, id 12 and image 3 give ...Miniatures\Fiche_12\3_medium.jpg, the same path
			// fWD_genere_image writes.
			vWD_simage.setValeur(WDAPIChaine.completeRep(WDAPIChaine.completeRep(vWD_sRepMiniature.getString()).opPlus("Fiche_").opPlus(vWD_nIdFiche).getString()).opPlus(vWD_nNumFiche).opPlus("_medium").opPlus(".jpg"));


			// Cleared first so that, when neither the thumbnail nor the extracted file passes the
			// checks below, the control stays empty instead of keeping the previous image.
			mWD_Image1.setValeur("");

			// A file only counts as usable when it exists and is larger than 1 byte, so an empty
			// or 1-byte leftover is treated as missing.
			if(WDAPIFichier.fFichierExiste(vWD_simage.getString()).getBoolean() & WDAPIFichier.fTaille(vWD_simage.getString()).opSup(1))
			{	mWD_Image1.setValeur(vWD_simage);
			}
			else
			{
				// Fallback: simage becomes the imgtemp.jpg path, or "" when memo extraction fails,
				// so a later share or delete acts on that file rather than on the thumbnail path.
				vWD_simage.setValeur(fWD_extraire_Image_Memo(vWD_nIdFiche,vWD_nNumFiche));
				if(WDAPIFichier.fFichierExiste(vWD_simage.getString()).getBoolean() & WDAPIFichier.fTaille(vWD_simage.getString()).opSup(1))
				{	mWD_Image1.setValeur(vWD_simage);
				}
			}

			// In slideshow mode both strips are kept in step with the big image, whichever of them
			// is currently visible.
			if(vWD_bModeDiaporama.getBoolean())
			{
				//On s'assure d'avoir la bonne zone répétée
				mWD_Image1.setAnimation(true);
				// Selection and scroll position are set separately; both are needed so the
				// highlighted row is also brought into view.
				WDAPIZoneRepetee.zoneRepeteeSelectPlus(mWD_ZR_ImagesH,new int[]{vWD_nIndex.getInt()});
				WDAPIZoneRepetee.zoneRepeteePosition(mWD_ZR_ImagesH,vWD_nIndex.getInt());
				WDAPIZoneRepetee.zoneRepeteeSelectPlus(mWD_ZR_ImagesV,new int[]{vWD_nIndex.getInt()});
				WDAPIZoneRepetee.zoneRepeteePosition(mWD_ZR_ImagesV,vWD_nIndex.getInt());
			}
			mWD_Image1.setVisible(true);
		}
		finally
		{	finExecProcLocale();
		}
	}

	public void fWD_calcule_Taille_Image()
	{
		initExecProcLocale("Calcule_Taille_Image");
		finExecProcLocale();
	}

	/**
	 * Opens the system share sheet for simage, the file currently shown. It does nothing when that
	 * file is missing or no larger than 1 byte, which includes simage being "" after a failed
	 * extraction.
	 */
	public void fWD_partage()
	{
		initExecProcLocale("Partage");

		try{	
			if(WDAPIFichier.fFichierExiste(vWD_simage.getString()).getBoolean() & WDAPIFichier.fTaille(vWD_simage.getString()).opSup(1))
			{	WDAPIDiversSTD.lancePartage(new WDEntier(1),vWD_simage);
			}
		}
		finally
		{	finExecProcLocale();
		}
	}

	/**
	 * Deletes the file simage points to, which is either the medium thumbnail or the extracted
	 * imgtemp.jpg. It does nothing for "" or a file that is absent, and shows a toast naming the
	 * path when deletion fails.
	 */
	public void fWD_supprime_Image()
	{
		initExecProcLocale("Supprime_Image");

		try{	
			if(vWD_simage.opDiff("") && WDAPIFichier.fFichierExiste(vWD_simage.getString()).getBoolean())
			{	if(!WDAPIFichier.fSupprime(vWD_simage.getString()).getBoolean())
			{	WDAPIToast.toastAffiche(new WDChaineU("Suppression image : ").opPlus(vWD_simage).opPlus(" échouée").getString(),1,1,1);
			}
			}
		}
		finally
		{	finExecProcLocale();
		}
	}

	/**
	 * Fills the strips and builds the medium thumbnails. In slideshow mode it walks every row of
	 * the diaporama list; this is the procedure launched as thread Genere_Vignette. Otherwise it
	 * handles only row nIndex and runs on the calling thread.
	 */
	public void fWD_genere_Vignette()
	{
		initExecProcLocale("Genere_Vignette");

		try{	
			WDObjet vWD_nLigne=new WDEntier();
			WDObjet vWD_nIdFicheLocal=new WDEntier();
			WDObjet vWD_nNumFicheLocal=new WDEntier();

			// Stays 0 outside slideshow mode, where the loop is not used.
			vWD_nLigne.setValeur(0);

			if(vWD_bModeDiaporama.getBoolean())
			{
				// The row count is read once before the loop; rows added to the diaporama list
				// afterwards are not picked up by this run.
				WDObjet vWD_nBorneMax=new WDEntier(GWDPSyroRel.ms_Project.getFrm_Diaporama().mWD_ZR_Images.getOccurrence());
				vWD_nLigne.setValeur(1);
				// The loop runs from row 1 to nBorneMax inclusive and checks the volatile close
				// flag before each row, so it stops at the next row after fermetureFenetre sets
				// it. A list with 0 rows skips the loop.
				while(!m_bFermetureDemandee && vWD_nLigne.opInfEgal(vWD_nBorneMax))
				{
					//On recupere l'id de la fiche
					vWD_nIdFicheLocal.setValeur(GWDPSyroRel.ms_Project.getFrm_Diaporama().mWD_ZR_Images.get(vWD_nLigne).get("ATT_ID"));
					// The id and number are copied into locals before the strip row is queued, so
					// the thumbnail built below belongs to the same row.
					vWD_nNumFicheLocal.setValeur(GWDPSyroRel.ms_Project.getFrm_Diaporama().mWD_ZR_Images.get(vWD_nLigne).get("ATT_NUMIMAGE"));

					// Strip rows are UI changes, so they are appended through the main thread by
					// naming the procedure, while the file work stays on this worker thread.
					WDAPIVM.executeThreadPrincipal(new WDChaineU("Fen_Visu_Image.AjouteImage_ZR"),new WDObjet[]{vWD_nLigne});							

					// Creates the thumbnail file only if it is missing; already built thumbnails
					// cost one existence check.
					fWD_genere_image(vWD_nIdFicheLocal,vWD_nNumFicheLocal);
					vWD_nLigne.opInc();
				}
			}
			else
			{	vWD_nIdFicheLocal.setValeur(GWDPSyroRel.ms_Project.getFrm_Diaporama().mWD_ZR_Images.get(vWD_nIndex).get("ATT_ID"));
			vWD_nNumFicheLocal.setValeur(GWDPSyroRel.ms_Project.getFrm_Diaporama().mWD_ZR_Images.get(vWD_nIndex).get("ATT_NUMIMAGE"));
			// Outside slideshow mode the strips get only the current image, as a single row.
			fWD_ajouteImage_ZR(vWD_nIndex);
			fWD_genere_image(vWD_nIdFicheLocal,vWD_nNumFicheLocal);				

			}			
		}
		finally
		{	finExecProcLocale();
		}
	}

	/**
	 * Loads the GPS markers recorded for the displayed record (nIdFiche) into the shared marker
	 * array and opens the map window with the configured zoom. When no marker is found it shows a
	 * message instead.
	 */
	public void fWD_affiche_Carte_Fiche()
	{
		initExecProcLocale("Affiche_Carte_Fiche");

		try{	
			WDObjet vWD_sCoordonneesGPS=new WDChaineU();
			WDObjet vWD_sNum=new WDChaineU();
			WDObjet vWD_nIndex1=new WDEntier();
			WDObjet vWD_nZoom=new WDEntier();
			WDObjet vWD_sdMarqueursGPS=new WDSourceDonnees();
			WDObjet vWD_sSql=new WDChaineU();
			WDObjet vWD_MaPosition=new WDInstance(new WDGeoPosition());


			vWD_sCoordonneesGPS.setValeur("");
			vWD_sNum.setValeur("");
			vWD_nIndex1.setValeur(0);

			// The zoom comes from the zoomparcours item of the parametre file's current record and
			// is passed on when the map window opens.
			vWD_nZoom.setValeur(WDAPIHF.getFichierSansCasseNiAccent("parametre").getRubriqueSansCasseNiAccent("zoomparcours"));

			((WDSourceDonnees) vWD_sdMarqueursGPS).setNomSource("sdMarqueursGPS");

			//On vide le tableau des marqueurs
			WDAPITableau.tableauSupprimeTout(GWDPSyroRel.vWD_tTabMarqueurs);

			// Markers are read newest number first because of ORDER BY NumMarqueur DESC; %1 is
			// replaced by the record id just below.
			vWD_sSql.setValeur("Select \r\n"
					+ "IDMarqueursGPS,\r\n"
					+ "CoordonneesGPS,\r\n"
					+ "NumMarqueur,\r\n"
					+ "DateMarqueur,\r\n"
					+ "Libelle,\r\n"
					+ "Categorie\r\n"
					+ "FROM\r\n"
					+ "MarqueursGPS\r\n"
					+ "WHERE \r\n"
					+ "IDFiches=%1\r\n"
					+ "ORDER BY\r\n"
					+ "NumMarqueur DESC");

			// chaineConstruit replaces %1 with nIdFiche, so record 42 yields WHERE IDFiches=42.
			vWD_sSql.setValeur(WDAPIChaine.chaineConstruit(vWD_sSql,vWD_nIdFiche));

			WDAPIHF.hExecuteRequeteSQL(vWD_sdMarqueursGPS,new WDEntier(0),vWD_sSql.getString());
			// For more than 99 rows a toast warns before the slow loop that follows.
			if(WDAPIHF.hNbEnr(vWD_sdMarqueursGPS).opSup(99))
			{	WDAPIToast.toastAffiche("Chargement des données en cours, patience ...",1);
			}

			IWDParcours parcours=null;
			try
			{
				// The query result is walked row by row; the finally block ends the walk even if
				// filling the array throws.
				parcours=WDParcoursFichier.pourTout(vWD_sdMarqueursGPS,null,true);
				while(parcours.testParcours())
				{
					//Les coordonnees pour la carte
					vWD_sCoordonneesGPS.setValeur(vWD_sdMarqueursGPS.get("CoordonneesGPS"));
					vWD_sNum.setValeur(vWD_sdMarqueursGPS.get("NumMarqueur"));

					//pour passage des marqueurs
					vWD_MaPosition.setProp(EWDPropriete.PROP_LATITUDE,WDAPIChaine.extraitChaine(vWD_sCoordonneesGPS,1,new WDChaineU("/")));
					// CoordonneesGPS holds latitude/longitude joined by "/": in "45.18/5.72", part
					// 1 (45.18) becomes the latitude and part 2 (5.72) the longitude.
					vWD_MaPosition.setProp(EWDPropriete.PROP_LONGITUDE,WDAPIChaine.extraitChaine(vWD_sCoordonneesGPS,2,new WDChaineU("/")));

					// tableauAjoute appends an empty element and returns its index, which the next
					// lines use to fill that element's fields.
					vWD_nIndex1.setValeur(WDAPITableau.tableauAjoute(GWDPSyroRel.vWD_tTabMarqueurs));

					//tab marqueurs
					((GWDCstMarqueur) GWDPSyroRel.vWD_tTabMarqueurs.get(vWD_nIndex1).getValeur()).mWD_MaPosition.setValeur(vWD_MaPosition);
					((GWDCstMarqueur) GWDPSyroRel.vWD_tTabMarqueurs.get(vWD_nIndex1).getValeur()).mWD_nNumMarqueur.setValeur(vWD_sNum);
					((GWDCstMarqueur) GWDPSyroRel.vWD_tTabMarqueurs.get(vWD_nIndex1).getValeur()).mWD_sLibelle.setValeur(vWD_sdMarqueursGPS.get("Libelle"));
					((GWDCstMarqueur) GWDPSyroRel.vWD_tTabMarqueurs.get(vWD_nIndex1).getValeur()).mWD_nCategorie.setValeur(vWD_sdMarqueursGPS.get("Categorie"));
				}
			}
			finally
			{	if(parcours!=null)
			{	parcours.finParcours();
			}
			}

			// Frees the query result once the array holds copies of the values.
			WDAPIHF.hAnnuleDeclaration(vWD_sdMarqueursGPS);

			// The array was emptied before the query, so a count of 0 here means this record has
			// no markers.
			if(WDAPITableau.tableauInfo(GWDPSyroRel.vWD_tTabMarqueurs,7).opEgal(0))
			{	WDAPIDialogue.info("Aucun marqueur séléctionné");
			}
			else
			{
				// The map window opens only after the shared marker array is fully filled; the
				// zoom is its only parameter.
				WDAPIFenetre.ouvreFille(GWDPSyroRel.ms_Project.mWD_Frm_Carte
						,new WDObjet[]{vWD_nZoom});
			}
		}
		finally
		{	finExecProcLocale();
		}
	}

	/**
	 * Builds the medium thumbnail for one record and image number when it is not already on disk.
	 * It extracts the memo Image<num> of the record to a private temporary file, creates the
	 * record's thumbnail folder and scales the picture to Image1's width while keeping its
	 * height/width ratio. It runs both on the worker thread and on the main thread.
	 */
	public void fWD_genere_image(WDObjet vWD_nIdFicheRecu, WDObjet vWD_nNumFicheRecu)
	{
		initExecProcLocale("Genere_image");

		try{	
			WDObjet vWD_nLargeur=new WDEntier();
			WDObjet vWD_nHauteur=new WDEntier();
			WDObjet vWD_rRation=new WDReel();
			WDObjet vWD_sRepMiniature=new WDChaineU();
			WDObjet vWD_sMiniature=new WDChaineU();
			WDObjet vWD_sInfoImage=new WDChaineU();  //info de l'image
			WDObjet vWD_simageLocal=new WDChaineU();
			// The received values go through traiterParametre before use; all later code reads the
			// treated copies.
			WDObjet vWD_nIdFicheTraite=WDParametre.traiterParametre(vWD_nIdFicheRecu, 1, false, 8);
			WDObjet vWD_nNumFicheTraite=WDParametre.traiterParametre(vWD_nNumFicheRecu, 2, false, 8);

			vWD_sRepMiniature.setValeur(WDAPIChaine.completeRep(GWDPSyroRel.vWD_sCheminBDD.getString()).opPlus("Miniatures"));
			vWD_sMiniature.setValeur("");
			vWD_sInfoImage.setValeur("");

			vWD_simageLocal.setValeur("");

			// Same path formula as in fWD_rAD_AFFICHE, so a thumbnail written here is the one the
			// display looks for.
			vWD_sMiniature.setValeur(WDAPIChaine.completeRep(WDAPIChaine.completeRep(vWD_sRepMiniature.getString()).opPlus("Fiche_").opPlus(vWD_nIdFicheTraite).getString()).opPlus(vWD_nNumFicheTraite).opPlus("_medium").opPlus(".jpg"));

			//Si le fichier n'existe pas 
			/*On l'extrait*/ 
			if(!WDAPIFichier.fFichierExiste(vWD_sMiniature.getString()).getBoolean())
			{
				// Locates the record by IDFiches; when hTrouve is false nothing is extracted or
				// written.
				WDAPIHF.hLitRecherchePremier(GWDCPVariables.vWD_sTableFiche,new WDChaineU("IDFiches"),vWD_nIdFicheTraite);
				if(WDAPIHF.hTrouve(GWDCPVariables.vWD_sTableFiche).getBoolean())
				{	
					// Its own temporary file: fWD_extraire_Image_Memo's imgtemp.jpg is written by the
					// display while this runs in its thread. It is deleted first so that a stale
					// image cannot be taken for the new extraction.
					vWD_simageLocal.setValeur(WDAPIChaine.completeRep(GWDPSyroRel.vWD_sCheminBDD.getString()).opPlus("imgvignette.jpg"));
					if(WDAPIFichier.fFichierExiste(vWD_simageLocal.getString()).getBoolean())
					{	WDAPIFichier.fSupprime(vWD_simageLocal.getString());
					}

					WDAPIHF.hExtraitMemo(GWDCPVariables.vWD_sTableFiche,new WDChaineU("Image").opPlus(vWD_nNumFicheTraite),vWD_simageLocal.getString());
					// Extraction is only trusted when the temporary file is larger than 1 byte;
					// otherwise no folder or thumbnail is created.
					if(WDAPIFichier.fTaille(vWD_simageLocal.getString()).opSup(1))
					{


					//On redimensionne l'image
					WDAPIFichier.fRepCree(WDAPIChaine.completeRep(WDAPIChaine.completeRep(vWD_sRepMiniature.getString()).opPlus("Fiche_").opPlus(vWD_nIdFicheTraite).getString()).getString());
					// The width and height are taken from the second and third parts of
					// infoBitmap's result and converted with val.
					vWD_sInfoImage.setValeur(WDAPIBitmap.infoBitmap(vWD_simageLocal.getString()));
					vWD_nLargeur.setValeur(WDAPIChaine.val(WDAPIChaine.extraitChaine(vWD_sInfoImage,2)));
					vWD_nHauteur.setValeur(WDAPIChaine.val(WDAPIChaine.extraitChaine(vWD_sInfoImage,3)));
					// The ratio is height/width; a 4000x3000 image gives 0.75.
					vWD_rRation.setValeur(vWD_nHauteur.opDiv(vWD_nLargeur));
					// The target width is Image1's current width and the height is that width
					// times the ratio: with Image1 315 wide and ratio 0.75, the thumbnail is 315
					// by about 236.
					WDAPICamera.videoGenereMiniature(vWD_simageLocal.getString(),vWD_sMiniature.getString(),mWD_Image1.getLargeur().getInt(),mWD_Image1.getLargeur().opMult(vWD_rRation).getInt());

					}
				}
			}
		}
		finally
		{	finExecProcLocale();
		}
	}

	/**
	 * Extracts memo Image<num> of the fiches record with the given id into imgtemp.jpg in the
	 * database folder and returns that path. It returns "" when the extraction reports failure.
	 * Every call overwrites the same file, so the path it returns stays valid only until the next
	 * call.
	 */
	public WDObjet fWD_extraire_Image_Memo(WDObjet vWD_nIdFicheRecu, WDObjet vWD_nNumFicheRecu)
	{
		initExecProcLocale("Extraire_Image_Memo");

		try{	
			WDObjet vWD_sImageTemp=new WDChaineU();
			WDObjet vWD_nIdFicheTraite=WDParametre.traiterParametre(vWD_nIdFicheRecu, 1, false, 8);
			WDObjet vWD_nNumFicheTraite=WDParametre.traiterParametre(vWD_nNumFicheRecu, 2, false, 8);

			vWD_sImageTemp.setValeur(WDAPIChaine.completeRep(GWDPSyroRel.vWD_sCheminBDD.getString()).opPlus("imgtemp.jpg"));
			// The previous temporary file is removed first so that a failed extraction cannot
			// leave an older image behind under the returned path.
			if(WDAPIFichier.fFichierExiste(vWD_sImageTemp.getString()).getBoolean())
			{	WDAPIFichier.fSupprime(vWD_sImageTemp.getString());
			}

			// The record is looked up by idfiches; the result of this lookup is not checked before
			// the memo extraction.
			WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("fiches"),WDAPIHF.getRubriqueSansCasseNiAccent("idfiches"),vWD_nIdFicheTraite);
			// Success is judged only by hExtraitMemo's boolean; callers still check the file's
			// size before using it.
			if(!WDAPIHF.hExtraitMemo(WDAPIHF.getFichierSansCasseNiAccent("fiches"),new WDChaineU("Image").opPlus(vWD_nNumFicheTraite),vWD_sImageTemp.getString()).getBoolean())
			{	return new WDChaineU("");
			}

			return vWD_sImageTemp;
		}
		finally
		{	finExecProcLocale();
		}
	}

	/**
	 * Moves to the next row of the diaporama list, wrapping past the end, and redisplays. It is
	 * driven by the slideshow timer and by swipes.
	 */
	public void fWD_image_suivante()
	{
		initExecProcLocale("image_suivante");

		try{	
			vWD_nIndex.opInc();
			// With 5 rows, index 5 becomes 6, which exceeds the count and wraps to 1.
			if(vWD_nIndex.opSup(GWDPSyroRel.ms_Project.getFrm_Diaporama().mWD_ZR_Images.getOccurrence()))
			{	vWD_nIndex.setValeur(1);
			}
			fWD_rAD_AFFICHE();
		}
		finally
		{	finExecProcLocale();
		}
	}

	/**
	 * Moves to the previous row, wrapping from the first to the last, and redisplays; it is called
	 * by swipes.
	 */
	public void fWD_image_precedente()
	{
		initExecProcLocale("image_precedente");

		try{	
			vWD_nIndex.opDec();
			// With 5 rows, index 1 becomes 0, which is below 1, so it wraps to 5.
			if(vWD_nIndex.opInf(1))
			{	vWD_nIndex.setValeur(GWDPSyroRel.ms_Project.getFrm_Diaporama().mWD_ZR_Images.getOccurrence());
			}
			fWD_rAD_AFFICHE();
		}
		finally
		{	finExecProcLocale();
		}
	}

	/**
	 * Stops the slideshow timer if one runs and resets its id to 0, the value the diaporama_auto
	 * button tests to decide whether to start or stop. It is safe to call twice.
	 */
	public void fWD_fin_Timer_Diapo()
	{
		initExecProcLocale("Fin_Timer_Diapo");

		try{	
			if(vWD_nTimerDiapo.opSup(0))
			{	WDAPITimer.finTimerSys(vWD_nTimerDiapo.getInt());
			vWD_nTimerDiapo.setValeur(0);
			// Reverses the sysMiseEnVeille(1,0) call made when the slideshow starts.
			WDAPIBatterie.sysMiseEnVeille(1,1);
			}
		}
		finally
		{	finExecProcLocale();
		}
	}

	/**
	 * Called by the gauge timer. Once threadEtat reports -1 for Genere_Vignette, the same state
	 * that allows a new launch in declarerGlobale, it hides the spinner and stops its own timer.
	 */
	public void fWD_controle_Jauge()
	{
		initExecProcLocale("Controle_Jauge");

		try{	
			if(WDAPIThread.threadEtat("Genere_Vignette").opEgal(-1))
			{	
				mWD_NativeCirculaire.setVisible(false);
				WDAPITimer.finTimerSys(vWD_nTimerjauge.getInt());
				vWD_nTimerjauge.setValeur(0);
			}
		}
		finally
		{	finExecProcLocale();
		}
	}

	/**
	 * Stops the gauge timer only if its id is positive and sets it to 0; it is called on close in
	 * case the thread was still running.
	 */
	public void fWD_fin_Timer_Jauge()
	{
		initExecProcLocale("Fin_Timer_Jauge");

		try{	
			if(vWD_nTimerjauge.opSup(0))
			{	WDAPITimer.finTimerSys(vWD_nTimerjauge.getInt());
			vWD_nTimerjauge.setValeur(0);			
			}
		}
		finally
		{	finExecProcLocale();
		}
	}

	/**
	 * Appends one row to each strip, copying ATT_ID, ATT_NUMIMAGE and ATT_IMAGE from the given row
	 * of the diaporama list. The worker thread runs it through the main thread, and the
	 * synchronous path calls it directly.
	 */
	public void fWD_ajouteImage_ZR(WDObjet vWD_nLigneSource)
	{
		initExecProcLocale("AjouteImage_ZR");

		try{	
			WDObjet vWD_nIndexlocal=new WDEntier();
			// The row number is treated as a local copy, so the caller can go on changing its own
			// variable.
			WDObjet vWD_nLigneTraitee=WDParametre.traiterParametre(vWD_nLigneSource, 1, false, 8);


			vWD_nIndexlocal.setValeur(0);
			// zoneRepeteeAjouteLigne returns the index of the new row; the three attribute copies
			// then target that row.
			vWD_nIndexlocal.setValeur(WDAPIZoneRepetee.zoneRepeteeAjouteLigne(mWD_ZR_ImagesH));
			mWD_ZR_ImagesH.get(vWD_nIndexlocal).get("ATT_ID").setValeur(GWDPSyroRel.ms_Project.getFrm_Diaporama().mWD_ZR_Images.get(vWD_nLigneTraitee).get("ATT_ID"));
			mWD_ZR_ImagesH.get(vWD_nIndexlocal).get("ATT_NUMIMAGE").setValeur(GWDPSyroRel.ms_Project.getFrm_Diaporama().mWD_ZR_Images.get(vWD_nLigneTraitee).get("ATT_NUMIMAGE"));
			mWD_ZR_ImagesH.get(vWD_nIndexlocal).get("ATT_IMAGE").setValeur(GWDPSyroRel.ms_Project.getFrm_Diaporama().mWD_ZR_Images.get(vWD_nLigneTraitee).get("ATT_IMAGE"));


			// The vertical strip gets its own new row; both strips gain one row per call, so their
			// row numbers stay aligned.
			vWD_nIndexlocal.setValeur(WDAPIZoneRepetee.zoneRepeteeAjouteLigne(mWD_ZR_ImagesV));
			mWD_ZR_ImagesV.get(vWD_nIndexlocal).get("ATT_ID").setValeur(GWDPSyroRel.ms_Project.getFrm_Diaporama().mWD_ZR_Images.get(vWD_nLigneTraitee).get("ATT_ID"));
			mWD_ZR_ImagesV.get(vWD_nIndexlocal).get("ATT_NUMIMAGE").setValeur(GWDPSyroRel.ms_Project.getFrm_Diaporama().mWD_ZR_Images.get(vWD_nLigneTraitee).get("ATT_NUMIMAGE"));
			mWD_ZR_ImagesV.get(vWD_nIndexlocal).get("ATT_IMAGE").setValeur(GWDPSyroRel.ms_Project.getFrm_Diaporama().mWD_ZR_Images.get(vWD_nLigneTraitee).get("ATT_IMAGE"));
		}
		finally
		{	finExecProcLocale();
		}
	}

	/**
	 * Shifts the horizontal strip's PROP_LIGNE up by 6000 and the vertical strip's PROP_COLONNE
	 * down by 6000. fWD_affiche_ZR applies the exact opposite shift, so calls must stay paired or
	 * the strips drift by 6000 each time.
	 */
	public void fWD_masque_ZR()
	{
		initExecProcLocale("Masque_ZR");

		try{	
			mWD_ZR_ImagesH.opIncProp(EWDPropriete.PROP_LIGNE,new WDEntier(6000));
			mWD_ZR_ImagesV.opDecProp(EWDPropriete.PROP_COLONNE,new WDEntier(6000));
		}
		finally
		{	finExecProcLocale();
		}
	}

	/**
	 * Undoes fWD_masque_ZR by applying the same 6000 shifts in the opposite direction; it is
	 * called when the slideshow stops.
	 */
	public void fWD_affiche_ZR()
	{
		initExecProcLocale("Affiche_ZR");

		try{	
			mWD_ZR_ImagesH.opDecProp(EWDPropriete.PROP_LIGNE,new WDEntier(6000));
			mWD_ZR_ImagesV.opIncProp(EWDPropriete.PROP_COLONNE,new WDEntier(6000));
		}
		finally
		{	finExecProcLocale();
		}
	}

	/**
	 * Receives the window parameters and creates the window variables, registering each by name.
	 * It then picks the row to show and starts thumbnail generation, on the Genere_Vignette thread
	 * with a spinner timer in slideshow mode, or inline otherwise.
	 */
	@Override
	public void declarerGlobale(WDObjet[] WD_tabParam)
	{
		super.declarerGlobale(WD_tabParam);
		int WD_ntabParamLen=0;
		if(WD_tabParam != null)
		{	WD_ntabParamLen=WD_tabParam.length;
		}
		// The first parameter is the slideshow flag; when the window is opened without parameters
		// it defaults to false.
		if(WD_ntabParamLen > 0)
		{	vWD_bModeDiaporama=WD_tabParam[0];
		}
		else
		{	vWD_bModeDiaporama=new WDBooleen(false);
		}
		super.ajouterVariableGlobale("bModeDiaporama",vWD_bModeDiaporama);
		// The flag is registered first and then replaced by its treated parameter form; later code
		// reads the treated value.
		vWD_bModeDiaporama=WDParametre.traiterParametre(vWD_bModeDiaporama, 1, false, 1);
		// The index starts at 0 and is only given a real row below, when the usage mode is 0.
		vWD_nIndex=new WDEntier();
		vWD_nIndex.setValeur(0);
		super.ajouterVariableGlobale("nIndex",vWD_nIndex);
		vWD_simage=new WDChaineU();
		vWD_simage.setValeur("");
		super.ajouterVariableGlobale("simage",vWD_simage);
		vWD_nIdFiche=new WDEntier();
		vWD_nIdFiche.setValeur(0);
		super.ajouterVariableGlobale("nIdFiche",vWD_nIdFiche);
		vWD_nNumFiche=new WDEntier();
		vWD_nNumFiche.setValeur(0);
		super.ajouterVariableGlobale("nNumFiche",vWD_nNumFiche);
		vWD_nTimerDiapo=new WDEntier();
		super.ajouterVariableGlobale("nTimerDiapo",vWD_nTimerDiapo);
		vWD_nTimerjauge=new WDEntier();
		super.ajouterVariableGlobale("nTimerjauge",vWD_nTimerjauge);


		mWD_diaporama_auto.setVisible(vWD_bModeDiaporama.getBoolean());

		// In usage mode 0 the starting row is the one selected in the diaporama window's zone; any
		// other mode closes the window.
		if(GWDCPVariables.vWD_nMode_Utilisation.opEgal(0))
		{	vWD_nIndex.setValeur(WDAPIZoneRepetee.zoneRepeteeSelect(GWDPSyroRel.ms_Project.getFrm_Diaporama().mWD_ZR_Images));
		fWD_calcule_Taille_Image();
		}
		else
		{	WDAPIFenetre.ferme();
		}

		// The spinner is shown before any generation starts; each branch below is responsible for
		// hiding it again.
		mWD_NativeCirculaire.setVisible(true);
		if(vWD_bModeDiaporama.getBoolean())
		{
			//Timer pour la jauge
			vWD_nTimerjauge.setValeur(WDAPITimer.timerSys(new WDChaineU("Controle_Jauge"),100));

			//on lance un thread pour generer les vignettes
			m_bFermetureDemandee = false;
			// A new worker is started only when no Genere_Vignette thread is running; the close
			// flag is cleared first so that a reopened window lets the loop run.
			if(WDAPIThread.threadEtat("Genere_Vignette").opEgal(-1))
			{	WDAPIThread.threadExecute("Genere_Vignette",0,new WDChaineU("Fen_Visu_Image.Genere_Vignette"));
			}
		}
		else
		{
			// Outside slideshow mode the strips are shifted away, the single row is built inline
			// and the spinner is hidden at once, since nothing runs in the background.
			fWD_masque_ZR();
			fWD_genere_Vignette();
			mWD_NativeCirculaire.setVisible(false);
		}


	}

	/**
	 * Shows the starting image once the window is initialised.
	 */
	@Override
	public void init()
	{
		super.init();
		fWD_rAD_AFFICHE();
	}

	@Override
	public void fermetureFenetre()
	{
		super.fermetureFenetre();
		// The thumbnail thread is told to stop adding rows to this window.
		m_bFermetureDemandee = true;
		// Both timer-stopping procedures test for an id of 0 first, so calling them when nothing
		// runs does nothing.
		fWD_fin_Timer_Diapo();
		fWD_fin_Timer_Jauge();

	}

	/**
	 * After a rotation the image is redisplayed so it fits the layout now in use.
	 */
	@Override
	public void changementOrientation()
	{
		super.changementOrientation();
		fWD_rAD_AFFICHE();
		fWD_calcule_Taille_Image();
	}

	/**
	 * The window itself listens to no events; each control registers its own listener.
	 */
	@Override
	public void activerEcoute()
	{
	}

	/**
	 * Creates the controls only; their settings are applied later in initialiserObjet, whose
	 * ajouter calls also require these instances to exist.
	 */
	@Override
	protected void creerChamps()
	{
		mWD_GP_DETAIL=new WDGroupe();
		mWD_GP_IMAGE=new WDGroupe();
		mWD_Image1=new GWDImage1();
		mWD_Partage=new GWDPartage();
		mWD_Voir=new GWDVoir();
		mWD_Carte=new GWDCarte();
		mWD_diaporama_auto=new GWDdiaporama_auto();
		mWD_NativeCirculaire=new GWDNativeCirculaire();
		mWD_ZR_ImagesH=new GWDZR_ImagesH();
		mWD_ZR_ImagesV=new GWDZR_ImagesV();
	}

	/**
	 * Registers the two layouts, applies the current one, sets the window's properties and then
	 * initialises and adds every control, with the groups first because the controls attach to
	 * them.
	 */
	@Override
	public void initialiserObjet()
	{
		// Layout 0 is 320x480 and layout 1 is 480x320; appliquerAgencement below maps each index
		// to its initial size.
		ajouterAgencement(2,320,480,320,480,160,0,true);
		ajouterAgencement(2,480,320,320,480,160,1,true);
		super.setQuid(3027396394463848973L);
		super.setChecksum("1217169937");
		super.setNom("Fen_Visu_Image");
		super.setType(1);
		super.setMenuContextuelSysteme();
		super.setNote("");
		super.setCouleur(0);
		super.setCouleurFond(16777215);
		super.setPositionInitiale(0,0);
		setAgencementEnEdition(1);
		appliquerAgencement(getIndexAgencement());
		super.setTitre("Visualisation");
		super.setTailleMin(-1,-1);
		super.setTailleMax(20000,20000);
		super.setVisibleInitial(true);
		super.setPersistant(true);
		super.setGFI(true);
		super.setAnimationFenetre(0);
		super.setImageFond("D:\\forum\\VersionClientMobile\\ActivPhone 5_Bg.gif",4,0,1);
		super.setCouleurTexteAutomatique(-201326592);
		activerEcoute();
		mWD_GP_DETAIL.init("GP_DETAIL");
		ajouter("GP_DETAIL",mWD_GP_DETAIL);
		mWD_GP_IMAGE.init("GP_IMAGE");
		ajouter("GP_IMAGE",mWD_GP_IMAGE);
		mWD_Image1.initialiserObjet();
		super.ajouter("Image1",mWD_Image1);
		mWD_Partage.initialiserObjet();
		super.ajouter("Partage",mWD_Partage);
		mWD_Voir.initialiserObjet();
		super.ajouter("Voir",mWD_Voir);
		mWD_Carte.initialiserObjet();
		super.ajouter("Carte",mWD_Carte);
		mWD_diaporama_auto.initialiserObjet();
		super.ajouter("diaporama_auto",mWD_diaporama_auto);
		mWD_NativeCirculaire.initialiserObjet();
		super.ajouter("NativeCirculaire",mWD_NativeCirculaire);
		mWD_ZR_ImagesH.initialiserObjet();
		super.ajouter("ZR_ImagesH",mWD_ZR_ImagesH);
		mWD_ZR_ImagesV.initialiserObjet();
		super.ajouter("ZR_ImagesV",mWD_ZR_ImagesV);
		super.terminerInitialisation();
	}

	/**
	 * Applies the initial size of the chosen layout: 320x480 for index 0 and 480x320 for index 1;
	 * other indexes keep only the base behaviour.
	 */
	@Override
	public void appliquerAgencement(int nIndiceAgencement)
	{
		super.appliquerAgencement(nIndiceAgencement);
		switch(nIndiceAgencement)
		{
		case 0 : 
			super.setTailleInitiale(320,480);
			break;
		case 1 : 
			super.setTailleInitiale(480,320);
			break;

		}
	}

	/**
	 * These overrides fix the window's display options as constants and are read by the base
	 * window class.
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
		return false;
	}

	@Override
	public int getModeBarreSysteme()
	{
		return 0;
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

	//***************************************
	// Définition de chaque champ de la fenêtre
	//***************************************
	class GWDZR_ImagesH extends WDZoneRepetee
	{
		/**
		 * Row attributes: ATT_ID and ATT_NUMIMAGE identify the record and image number, and
		 * ATT_IMAGE holds the value shown in the row's image control.
		 */
		public GWDATT_ID mWD_ATT_ID;
		public GWDATT_NUMIMAGE mWD_ATT_NUMIMAGE;
		public GWDATT_IMAGE mWD_ATT_IMAGE;
		public GWDImage1 mWD_Image1;

		/**
		 * The attributes and the image control are created here, but their properties are set only
		 * in initialiserSousObjets, which initialiserObjet calls at its end.
		 */
		public GWDZR_ImagesH()
		{
			super();
			mWD_ATT_ID=new GWDATT_ID();
			mWD_ATT_NUMIMAGE=new GWDATT_NUMIMAGE();
			mWD_ATT_IMAGE=new GWDATT_IMAGE();
			mWD_Image1=new GWDImage1();
		}

		/**
		 * Each attribute is initialised before being added, and the image control is added before
		 * creerAttributAuto runs.
		 */
		@Override
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();
			mWD_ATT_ID.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_ID);
			mWD_ATT_NUMIMAGE.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_NUMIMAGE);
			mWD_ATT_IMAGE.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_IMAGE);
			mWD_Image1.initialiserObjet();
			super.ajouterChamp("Image1",mWD_Image1);
			creerAttributAuto();
		}

		// Déclaration de l'attribut ATT_ID
		class GWDATT_ID extends WDAttributZR
		{
			/**
			 * Plain attribute with no file link, bound to the value property.
			 */
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom("ATT_ID");
				super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				GWDZR_ImagesH.this.activerEcoute();
				super.terminerInitialisation();
			}
		}

		// Déclaration de l'attribut ATT_NUMIMAGE
		class GWDATT_NUMIMAGE extends WDAttributZR
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom("ATT_NUMIMAGE");
				super.setLiaisonFichier("fiches","image1");
				super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				GWDZR_ImagesH.this.activerEcoute();
				super.terminerInitialisation();
			}
		}

		// Déclaration de l'attribut ATT_IMAGE
		class GWDATT_IMAGE extends WDAttributZR
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom("ATT_IMAGE");
				super.setLiaisonFichier("fiches","image1");
				// Binds the attribute to the row's Image1 control, so assigning ATT_IMAGE in
				// fWD_ajouteImage_ZR changes the picture shown in that row.
				super.setChampAssocie(GWDZR_ImagesH.this.mWD_Image1);
				super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				GWDZR_ImagesH.this.activerEcoute();
				super.terminerInitialisation();
			}
		}

		// Déclaration du champ Image1 de la zone répétée ZR_ImagesH
		class GWDImage1 extends WDChampImage
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFen_Visu_Image.this.getWDFenetreThis());
				super.setGroupe(GWDFFen_Visu_Image.this.mWD_GP_IMAGE);
				super.setQuid(3032562642947284391L);
				super.setChecksum("1041497999");
				super.setNom("Image1");
				super.setType(30001);
				super.setLibelle("");
				super.setMenuContextuelSysteme();
				super.setNote("");
				super.setNavigable(false);
				super.setEtatInitial(0);
				super.setPositionInitiale(2,2);
				super.setTailleInitiale(95,71);
				super.setValeurInitiale("");
				super.setPlan(0);
				super.setLiaisonFichier("fiches","image1");
				super.setTailleMin(0,0);
				super.setTailleMax(2147483647,2147483647);
				super.setVisibleInitial(true);
				super.setAltitude(1);
				super.setAncrageInitial(0,1000,1000,1000,1000);
				super.setTransparence(1);
				super.setParamImage(8,0,true,100);
				super.setSymetrie(0);
				super.setZoneClicage(true);
				super.setPCodeMultitouch(false);
				super.setChargementEnTacheDeFond(true);
				super.setOrientationExif(true);
				super.setParamAnimation(false,300,true,false);
				super.setAnimationInitiale(false);
				super.setTauxParallaxe(0,0);
				super.setPresenceLibelle(false);
				super.setStyleLibelle(0,creerPolice_GEN("Verdana",-11.0,0),-1);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(2,9800841,1379337,-1,4,4,1,1));
				activerEcoute();
				super.terminerInitialisation();
			}

			/**
			 * Tapping a thumbnail makes the strip's selected row the new index and redisplays. The
			 * row number is only a position in the diaporama list when the strips were filled from
			 * row 1, as in slideshow mode.
			 */
			@Override
			public void clicSurBoutonGauche()
			{
				super.clicSurBoutonGauche();
				vWD_nIndex.setValeur(WDAPIZoneRepetee.zoneRepeteeSelect(mWD_ZR_ImagesH));
				fWD_rAD_AFFICHE();
			}

			@Override
			public void activerEcoute()
			{
				super.activerEcouteurClic();
			}
		}

		/**
		 * Sets the strip's look and behaviour, applies the current layout's visibility and only
		 * then creates the sub-objects.
		 */
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFen_Visu_Image.this.getWDFenetreThis());
			super.setRectCompPrincipal(1,1,99,74);
			super.setQuid(3032562441083184874L);
			super.setChecksum("1040871615");
			super.setNom("ZR_ImagesH");
			super.setType(30);
			super.setLibelle("Zone répétée");
			super.setMenuContextuelSysteme();
			super.setNote("");
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(0,244);
			super.setTailleInitiale(472,76);
			super.setValeurInitiale("");
			super.setPlan(0);
			super.setTailleMin(0,0);
			super.setTailleMax(2147483647,2147483647);
			// Visibility depends on the layout chosen at startup: this strip is shown in layout 0
			// and hidden in layout 1.
			appliquerAgencement(GWDFFen_Visu_Image.this.getIndexAgencement());
			super.setAltitude(7);
			super.setAncrageInitial(9,1000,1000,1000,1000);
			super.setNumTab(5);
			super.setModeAscenseur(2,2);
			super.setModeSelection(99);
			super.setSaisieEnCascade(false);
			super.setLettreAppel(65535);
			super.setEnregistrementSortieLigne(true);
			super.setPersistant(false);
			super.setParamAffichage(2,1,99,74);
			super.setBtnEnrouleDeroule(true);
			super.setScrollRapide(false,null);
			super.setDeplacementParDnd(0);
			super.setSwipe(0,"",false,false,"",false,false);
			super.setRecyclageChamp(true);
			super.setTauxParallaxe(0,0);
			super.setPresenceLibelle(false);
			super.setStyleLibelle(0,creerPolice_GEN("Verdana",-11.0,0),-1);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(2,9800841,1379337,-1,4,4,1,1));
			super.setStyleSeparateurVerticaux(true,9800841);
			super.setStyleSeparateurHorizontaux(3,9800841);
			super.setDessinerLigneVide(false);
			super.setCadreCelluleSelection(WDCadreFactory.creerCadre_GEN("D:\\forum\\VersionClientMobile\\Gabarits\\WM\\170 Elegant\\Elegant_Select.gif?E5_3NP_4_4_4_4",new int[]{1,4,1,2,2,2,1,4,1},new int[]{4,4,4,4},16750899,1,5));
			super.setCouleurCellule(16777215,16777215,0,16750899);
			super.setCadreFondLigne(WDCadreFactory.creerCadre_GEN("",new int[]{1,4,1,2,2,2,1,4,1},new int[]{4,4,4,4},-1,0,5));
			super.setImagePlusMoins("");
			activerEcoute();
			initialiserSousObjets();
			super.terminerInitialisation();
		}

		/**
		 * Layout 0 shows this horizontal strip and layout 1 hides it, the reverse of ZR_ImagesV,
		 * so only one strip is visible at a time.
		 */
		@Override
		public void appliquerAgencement(int nIndiceAgencement)
		{
			super.appliquerAgencement(nIndiceAgencement);
			switch(nIndiceAgencement)
			{
			case 0 : 
				super.setVisibleInitial(true);
				break;
			case 1 : 
				super.setVisibleInitial(false);
				break;

			}
		}

		/**
		 * Selecting a row copies its number into nIndex and redisplays. fWD_rAD_AFFICHE selects
		 * the same row again in slideshow mode, so both strips end up on it.
		 */
		@Override
		public void selectionLigne()
		{
			super.selectionLigne();
			vWD_nIndex.setValeur(WDAPIZoneRepetee.zoneRepeteeSelect(this));
			fWD_rAD_AFFICHE();
		}

		@Override
		public void activerEcoute()
		{
			super.activerEcouteurSelection();
		}

		/**
		 * Makes the rows run side by side instead of top to bottom.
		 */
		@Override
		protected boolean isHorizontale()
		{
			return true;
		}

	}


	/**
	 * Vertical strip with the same attributes and handlers as ZR_ImagesH, used in layout 1.
	 */
	class GWDZR_ImagesV extends WDZoneRepetee
	{
		public GWDATT_ID mWD_ATT_ID;
		public GWDATT_NUMIMAGE mWD_ATT_NUMIMAGE;
		public GWDATT_IMAGE mWD_ATT_IMAGE;
		public GWDImage1 mWD_Image1;

		public GWDZR_ImagesV()
		{
			super();
			mWD_ATT_ID=new GWDATT_ID();
			mWD_ATT_NUMIMAGE=new GWDATT_NUMIMAGE();
			mWD_ATT_IMAGE=new GWDATT_IMAGE();
			mWD_Image1=new GWDImage1();
		}

		/**
		 * Same construction order as the horizontal strip: attributes first, then the image
		 * control, then creerAttributAuto.
		 */
		@Override
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();
			mWD_ATT_ID.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_ID);
			mWD_ATT_NUMIMAGE.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_NUMIMAGE);
			mWD_ATT_IMAGE.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_IMAGE);
			mWD_Image1.initialiserObjet();
			super.ajouterChamp("Image1",mWD_Image1);
			creerAttributAuto();
		}

		// Déclaration de l'attribut ATT_ID
		class GWDATT_ID extends WDAttributZR
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom("ATT_ID");
				super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				GWDZR_ImagesV.this.activerEcoute();
				super.terminerInitialisation();
			}
		}

		// Déclaration de l'attribut ATT_NUMIMAGE
		class GWDATT_NUMIMAGE extends WDAttributZR
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom("ATT_NUMIMAGE");
				super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				GWDZR_ImagesV.this.activerEcoute();
				super.terminerInitialisation();
			}
		}

		// Déclaration de l'attribut ATT_IMAGE
		class GWDATT_IMAGE extends WDAttributZR
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom("ATT_IMAGE");
				super.setLiaisonFichier("fiches","image1");
				// Links ATT_IMAGE to this strip's own Image1, so each strip displays its copy of
				// the value.
				super.setChampAssocie(GWDZR_ImagesV.this.mWD_Image1);
				super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				GWDZR_ImagesV.this.activerEcoute();
				super.terminerInitialisation();
			}
		}

		// Déclaration du champ Image1 de la zone répétée ZR_ImagesV
		class GWDImage1 extends WDChampImage
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFen_Visu_Image.this.getWDFenetreThis());
				super.setGroupe(GWDFFen_Visu_Image.this.mWD_GP_IMAGE);
				super.setQuid(3032565520583644465L);
				super.setChecksum("1049770423");
				super.setNom("Image1");
				super.setType(30001);
				super.setLibelle("");
				super.setMenuContextuelSysteme();
				super.setNote("");
				super.setNavigable(false);
				super.setEtatInitial(0);
				super.setPositionInitiale(0,1);
				super.setTailleInitiale(75,48);
				super.setValeurInitiale("");
				super.setPlan(0);
				super.setLiaisonFichier("fiches","image1");
				super.setTailleMin(0,0);
				super.setTailleMax(2147483647,2147483647);
				super.setVisibleInitial(true);
				super.setAltitude(1);
				super.setAncrageInitial(0,1000,1000,1000,1000);
				super.setTransparence(1);
				super.setParamImage(8,0,true,100);
				super.setSymetrie(0);
				super.setZoneClicage(true);
				super.setPCodeMultitouch(false);
				super.setChargementEnTacheDeFond(true);
				super.setOrientationExif(true);
				super.setParamAnimation(false,300,true,false);
				super.setAnimationInitiale(false);
				super.setTauxParallaxe(0,0);
				super.setPresenceLibelle(false);
				super.setStyleLibelle(0,creerPolice_GEN("Verdana",-11.0,0),-1);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(2,9800841,1379337,-1,4,4,1,1));
				activerEcoute();
				super.terminerInitialisation();
			}

			/**
			 * Same as the horizontal thumbnail tap: sets nIndex from this strip's selected row and
			 * redisplays.
			 */
			@Override
			public void clicSurBoutonGauche()
			{
				super.clicSurBoutonGauche();
				vWD_nIndex.setValeur(WDAPIZoneRepetee.zoneRepeteeSelect(mWD_ZR_ImagesV));
				fWD_rAD_AFFICHE();
			}

			@Override
			public void activerEcoute()
			{
				super.activerEcouteurClic();
			}
		}

		/**
		 * Same setup as the horizontal strip, with its own size and position, and multi-column
		 * mode set by the override below.
		 */
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFen_Visu_Image.this.getWDFenetreThis());
			super.setRectCompPrincipal(1,1,67,50);
			super.setQuid(3032565370259557872L);
			super.setChecksum("1049549187");
			super.setNom("ZR_ImagesV");
			super.setType(30);
			super.setLibelle("Zone répétée");
			super.setMenuContextuelSysteme();
			super.setNote("");
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(0,0);
			super.setTailleInitiale(76,316);
			super.setValeurInitiale("");
			super.setPlan(0);
			super.setTailleMin(0,0);
			super.setTailleMax(2147483647,2147483647);
			appliquerAgencement(GWDFFen_Visu_Image.this.getIndexAgencement());
			super.setAltitude(8);
			super.setAncrageInitial(2,1000,1000,1000,1000);
			super.setNumTab(1);
			super.setModeAscenseur(2,2);
			super.setModeSelection(99);
			super.setSaisieEnCascade(false);
			super.setLettreAppel(65535);
			super.setEnregistrementSortieLigne(true);
			super.setPersistant(false);
			super.setParamAffichage(2,1,67,50);
			super.setBtnEnrouleDeroule(true);
			super.setScrollRapide(false,null);
			super.setDeplacementParDnd(0);
			super.setSwipe(0,"",false,false,"",false,false);
			super.setRecyclageChamp(true);
			super.setTauxParallaxe(0,0);
			super.setPresenceLibelle(false);
			super.setStyleLibelle(0,creerPolice_GEN("Verdana",-11.0,0),-1);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(2,9800841,1379337,-1,4,4,1,1));
			super.setStyleSeparateurVerticaux(true,9800841);
			super.setStyleSeparateurHorizontaux(3,9800841);
			super.setDessinerLigneVide(false);
			super.setCadreCelluleSelection(WDCadreFactory.creerCadre_GEN("D:\\forum\\VersionClientMobile\\Gabarits\\WM\\170 Elegant\\Elegant_Select.gif?E5_3NP_4_4_4_4",new int[]{1,4,1,2,2,2,1,4,1},new int[]{4,4,4,4},16750899,1,5));
			super.setCouleurCellule(16777215,16777215,0,16750899);
			super.setCadreFondLigne(WDCadreFactory.creerCadre_GEN("",new int[]{1,4,1,2,2,2,1,4,1},new int[]{4,4,4,4},-1,0,5));
			super.setImagePlusMoins("");
			activerEcoute();
			initialiserSousObjets();
			super.terminerInitialisation();
		}

		/**
		 * Hidden in layout 0 and shown in layout 1, the reverse of ZR_ImagesH.
		 */
		@Override
		public void appliquerAgencement(int nIndiceAgencement)
		{
			super.appliquerAgencement(nIndiceAgencement);
			switch(nIndiceAgencement)
			{
			case 0 : 
				super.setVisibleInitial(false);
				break;
			case 1 : 
				super.setVisibleInitial(true);
				break;

			}
		}

		/**
		 * Same behaviour as the horizontal strip: the selected row becomes nIndex and the image is
		 * redisplayed.
		 */
		@Override
		public void selectionLigne()
		{
			super.selectionLigne();
			vWD_nIndex.setValeur(WDAPIZoneRepetee.zoneRepeteeSelect(this));
			fWD_rAD_AFFICHE();
		}

		@Override
		public void activerEcoute()
		{
			super.activerEcouteurSelection();
		}

		@Override
		protected boolean isModeMultiColonne()
		{
			return true;
		}

	}


	/**
	 * Main image control: animated, loaded in the foreground, and listening to gestures so that
	 * swipes page through the images.
	 */
	class GWDImage1 extends WDChampImage
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFen_Visu_Image.this.getWDFenetreThis());
			super.setQuid(3027396394463980045L);
			super.setChecksum("1213624648");
			super.setNom("Image1");
			super.setType(30001);
			super.setLibelle("");
			super.setMenuContextuelSysteme();
			super.setNote("");
			super.setNavigable(false);
			super.setEtatInitial(0);
			// The layout is applied before the other properties, so position, size and anchoring
			// come from the current layout.
			appliquerAgencement(GWDFFen_Visu_Image.this.getIndexAgencement());
			super.setValeurInitiale("");
			super.setPlan(0);
			super.setTailleMin(0,0);
			super.setTailleMax(2147483647,2147483647);
			super.setVisibleInitial(true);
			super.setAltitude(1);
			super.setTransparence(1);
			super.setParamImage(2097158,2,true,500);
			super.setSymetrie(0);
			super.setZoneClicage(true);
			super.setPCodeMultitouch(false);
			super.setChargementEnTacheDeFond(false);
			super.setOrientationExif(true);
			super.setAnimationInitiale(true);
			super.setTauxParallaxe(0,0);
			super.setPresenceLibelle(false);
			super.setStyleLibelle(0,creerPolice_GEN("Verdana",-11.0,0),-1);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,255,127,-1,4,4,0,1));
			activerEcoute();
			super.terminerInitialisation();
		}

		/**
		 * Layout 0 places the image under the button row (3,44, 315x361); layout 1 puts it beside
		 * the vertical strip (70,0, 347x320).
		 */
		@Override
		public void appliquerAgencement(int nIndiceAgencement)
		{
			super.appliquerAgencement(nIndiceAgencement);
			switch(nIndiceAgencement)
			{
			case 0 : 
				super.setPositionInitiale(3,44);
				super.setTailleInitiale(315,361);
				super.setAncrageInitial(10,1000,1000,1000,1000);
				break;
			case 1 : 
				super.setPositionInitiale(70,0);
				super.setTailleInitiale(347,320);
				super.setAncrageInitial(10,1000,1000,1000,1000);
				break;

			}
		}

		/**
		 * Swipes page through the images only in slideshow mode: direction 2 goes to the next
		 * image and direction 1 to the previous one. Any other direction is ignored.
		 */
		@Override
		public void fling()
		{
			super.fling();
			if(vWD_bModeDiaporama.getBoolean())
			{
				if(WDGesture.Direction.opEgal(2))
				{	fWD_image_suivante();
				}
				else
				{
					if(WDGesture.Direction.opEgal(1))
					{	fWD_image_precedente();
					}
				}

			}
		}

		@Override
		public void activerEcoute()
		{
			super.activerEcouteurGeste();
		}

	}


	/**
	 * Share button in the detail group; its click calls fWD_partage for the file currently shown.
	 */
	class GWDPartage extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFen_Visu_Image.this.getWDFenetreThis());
			super.setGroupe(GWDFFen_Visu_Image.this.mWD_GP_DETAIL);
			super.setQuid(3027570401192649296L);
			super.setChecksum("1637302445");
			super.setNom("Partage");
			super.setType(4);
			super.setLibelle("");
			super.setMenuContextuelSysteme();
			super.setNote("");
			super.setNavigable(true);
			super.setEtatInitial(0);
			appliquerAgencement(GWDFFen_Visu_Image.this.getIndexAgencement());
			super.setPlan(0);
			super.setImageEtat(5);
			super.setImageFondEtat(5);
			super.setTailleMin(0,0);
			super.setTailleMax(2147483647,2147483647);
			super.setVisibleInitial(true);
			super.setAltitude(2);
			super.setNumTab(2);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0,0);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(5);
			super.setPresenceLibelle(true);
			super.setImage("D:\\forum\\VersionClientMobile\\partage32.gif?E5",0,2);
			super.setStyleLibelleRepos(0,creerPolice_GEN("Verdana",-11.0,1));
			super.setStyleLibelleSurvol(0,creerPolice_GEN("Verdana",-11.0,1));
			super.setStyleLibelleEnfonce(0,creerPolice_GEN("Verdana",-11.0,1));
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(1,9800841,1379337,-1,4,4,0,1));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(1,9800841,1379337,-1,4,4,0,1));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(1,9800841,1379337,-1,4,4,0,1));
			super.setImageFond9Images(new int[]{1,4,1,2,2,2,1,4,1},10,10,8,8);
			super.setImageFond("D:\\forum\\VersionClientMobile\\Neo_Light_Btn_Std.gif?E5_A6_3NP_8_8_10_10",1,0,1,6);
			activerEcoute();
			super.terminerInitialisation();
		}

		/**
		 * Layout 0 puts the button at the top left; layout 1 moves it to the right edge, first in
		 * the column.
		 */
		@Override
		public void appliquerAgencement(int nIndiceAgencement)
		{
			super.appliquerAgencement(nIndiceAgencement);
			switch(nIndiceAgencement)
			{
			case 0 : 
				super.setPositionInitiale(2,2);
				super.setTailleInitiale(59,40);
				super.setAncrageInitial(0,1000,1000,1000,1000);
				break;
			case 1 : 
				super.setPositionInitiale(419,2);
				super.setTailleInitiale(59,40);
				super.setAncrageInitial(4,1000,1000,1000,1000);
				break;

			}
		}

		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			fWD_partage();
		}

		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}

	}


	/**
	 * Button in the detail group that opens the full-size image in the app associated with it.
	 */
	class GWDVoir extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFen_Visu_Image.this.getWDFenetreThis());
			super.setGroupe(GWDFFen_Visu_Image.this.mWD_GP_DETAIL);
			super.setQuid(3027618306182238793L);
			super.setChecksum("561683511");
			super.setNom("Voir");
			super.setType(4);
			super.setLibelle("");
			super.setMenuContextuelSysteme();
			super.setNote("");
			super.setNavigable(true);
			super.setEtatInitial(0);
			appliquerAgencement(GWDFFen_Visu_Image.this.getIndexAgencement());
			super.setPlan(0);
			super.setImageEtat(5);
			super.setImageFondEtat(5);
			super.setTailleMin(0,0);
			super.setTailleMax(2147483647,2147483647);
			super.setVisibleInitial(true);
			super.setAltitude(3);
			super.setNumTab(3);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0,0);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(5);
			super.setPresenceLibelle(true);
			super.setImage("D:\\forum\\VersionClientMobile\\oeil.gif?E5",0,2);
			super.setStyleLibelleRepos(0,creerPolice_GEN("Verdana",-11.0,1));
			super.setStyleLibelleSurvol(0,creerPolice_GEN("Verdana",-11.0,1));
			super.setStyleLibelleEnfonce(0,creerPolice_GEN("Verdana",-11.0,1));
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(1,9800841,1379337,-1,4,4,0,1));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(1,9800841,1379337,-1,4,4,0,1));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(1,9800841,1379337,-1,4,4,0,1));
			super.setImageFond9Images(new int[]{1,4,1,2,2,2,1,4,1},10,10,8,8);
			super.setImageFond("D:\\forum\\VersionClientMobile\\Neo_Light_Btn_Std.gif?E5_A6_3NP_8_8_10_10",1,0,1,6);
			activerEcoute();
			super.terminerInitialisation();
		}

		/**
		 * Second in the top row in layout 0 and second in the right-hand column in layout 1.
		 */
		@Override
		public void appliquerAgencement(int nIndiceAgencement)
		{
			super.appliquerAgencement(nIndiceAgencement);
			switch(nIndiceAgencement)
			{
			case 0 : 
				super.setPositionInitiale(63,2);
				super.setTailleInitiale(59,40);
				super.setAncrageInitial(0,1000,1000,1000,1000);
				break;
			case 1 : 
				super.setPositionInitiale(419,44);
				super.setTailleInitiale(59,40);
				super.setAncrageInitial(4,1000,1000,1000,1000);
				break;

			}
		}

		/**
		 * Extracts the full image again rather than reusing simage, so it shows the original even
		 * when a thumbnail is on screen.
		 */
		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			WDObjet vWD_simagePleine=new WDChaineU();

			vWD_simagePleine.setValeur(fWD_extraire_Image_Memo(vWD_nIdFiche,vWD_nNumFiche));
			// The path is opened only when it is not "", the file exists and it is larger than 1
			// byte, matching the checks used elsewhere in this window.
			if(vWD_simagePleine.opDiff("") && WDAPIFichier.fFichierExiste(vWD_simagePleine.getString()).getBoolean() && WDAPIFichier.fTaille(vWD_simagePleine.getString()).opSup(1))
			{	WDAPIDiversSTD.lanceAppliAssociee(vWD_simagePleine.getString());
			}
		}


		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}

	}


	/**
	 * Button in the detail group that shows the current record's GPS markers through
	 * fWD_affiche_Carte_Fiche.
	 */
	class GWDCarte extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFen_Visu_Image.this.getWDFenetreThis());
			super.setGroupe(GWDFFen_Visu_Image.this.mWD_GP_DETAIL);
			super.setQuid(3027747783218185777L);
			super.setChecksum("1513555426");
			super.setNom("Carte");
			super.setType(4);
			super.setLibelle("");
			super.setMenuContextuelSysteme();
			super.setNote("");
			super.setNavigable(true);
			super.setEtatInitial(0);
			appliquerAgencement(GWDFFen_Visu_Image.this.getIndexAgencement());
			super.setPlan(0);
			super.setImageEtat(5);
			super.setImageFondEtat(5);
			super.setTailleMin(0,0);
			super.setTailleMax(2147483647,2147483647);
			super.setVisibleInitial(true);
			super.setAltitude(4);
			super.setNumTab(4);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0,0);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(5);
			super.setPresenceLibelle(true);
			super.setImage("d:\\forum\\VersionClientMobile\\parcours.gif?E5",0,2);
			super.setStyleLibelleRepos(0,creerPolice_GEN("Verdana",-11.0,1));
			super.setStyleLibelleSurvol(0,creerPolice_GEN("Verdana",-11.0,1));
			super.setStyleLibelleEnfonce(0,creerPolice_GEN("Verdana",-11.0,1));
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(1,9800841,1379337,-1,4,4,0,1));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(1,9800841,1379337,-1,4,4,0,1));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(1,9800841,1379337,-1,4,4,0,1));
			super.setImageFond9Images(new int[]{1,4,1,2,2,2,1,4,1},10,10,8,8);
			super.setImageFond("D:\\forum\\VersionClientMobile\\Neo_Light_Btn_Std.gif?E5_A6_3NP_8_8_10_10",1,0,1,6);
			activerEcoute();
			super.terminerInitialisation();
		}

		/**
		 * Third in the top row in layout 0 and third in the right-hand column in layout 1.
		 */
		@Override
		public void appliquerAgencement(int nIndiceAgencement)
		{
			super.appliquerAgencement(nIndiceAgencement);
			switch(nIndiceAgencement)
			{
			case 0 : 
				super.setPositionInitiale(124,2);
				super.setTailleInitiale(59,40);
				super.setAncrageInitial(0,1000,1000,1000,1000);
				break;
			case 1 : 
				super.setPositionInitiale(419,86);
				super.setTailleInitiale(59,40);
				super.setAncrageInitial(4,1000,1000,1000,1000);
				break;

			}
		}

		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			fWD_affiche_Carte_Fiche();
		}

		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}

	}


	/**
	 * Slideshow on/off button; whether the timer runs or not decides what a click does.
	 */
	class GWDdiaporama_auto extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFen_Visu_Image.this.getWDFenetreThis());
			super.setQuid(3028509937900851382L);
			super.setChecksum("1364821396");
			super.setNom("diaporama_auto");
			super.setType(4);
			super.setLibelle("");
			super.setMenuContextuelSysteme();
			super.setNote("");
			super.setNavigable(true);
			super.setEtatInitial(0);
			appliquerAgencement(GWDFFen_Visu_Image.this.getIndexAgencement());
			super.setPlan(0);
			super.setImageEtat(5);
			super.setImageFondEtat(5);
			super.setTailleMin(0,0);
			super.setTailleMax(2147483647,2147483647);
			super.setVisibleInitial(true);
			super.setAltitude(5);
			super.setNumTab(6);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(true);
			super.setTauxParallaxe(0,0);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(5);
			super.setPresenceLibelle(true);
			super.setImage("D:\\forum\\VersionClientMobile\\diapo.png?E5",0,2);
			super.setStyleLibelleRepos(0,creerPolice_GEN("Verdana",-11.0,1));
			super.setStyleLibelleSurvol(0,creerPolice_GEN("Verdana",-11.0,1));
			super.setStyleLibelleEnfonce(0,creerPolice_GEN("Verdana",-11.0,1));
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(1,9800841,1379337,-1,4,4,0,1));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(1,9800841,1379337,-1,4,4,0,1));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(1,9800841,1379337,-1,4,4,0,1));
			super.setImageFond9Images(new int[]{1,4,1,2,2,2,1,4,1},10,10,8,8);
			super.setImageFond("D:\\forum\\VersionClientMobile\\Neo_Light_Btn_Std.gif?E5_A6_3NP_8_8_10_10",1,0,1,6);
			activerEcoute();
			super.terminerInitialisation();
		}

		/**
		 * Anchored at the top right in layout 0 and near the bottom of the right-hand column in
		 * layout 1.
		 */
		@Override
		public void appliquerAgencement(int nIndiceAgencement)
		{
			super.appliquerAgencement(nIndiceAgencement);
			switch(nIndiceAgencement)
			{
			case 0 : 
				super.setPositionInitiale(259,2);
				super.setTailleInitiale(59,40);
				super.setAncrageInitial(4,1000,1000,1000,1000);
				break;
			case 1 : 
				super.setPositionInitiale(419,278);
				super.setTailleInitiale(59,40);
				super.setAncrageInitial(5,1000,1000,1000,1000);
				break;

			}
		}

		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();

			// A timer id of 0 means no slideshow is running, so the click starts one; any other
			// value means it is running, so the click stops it.
			if(vWD_nTimerDiapo.opEgal(0))
			{
				//on cache les autres boutons
				mWD_GP_DETAIL.setVisible(false);
				fWD_masque_ZR();
				// Changes the sleep setting while the slideshow runs; fWD_fin_Timer_Diapo restores
				// it with sysMiseEnVeille(1,1).
				WDAPIBatterie.sysMiseEnVeille(1,0);
				// The system timer calls image_suivante by name every 200 until it is stopped; its
				// id is kept so the next click can end it.
				vWD_nTimerDiapo.setValeur(WDAPITimer.timerSys(new WDChaineU("Fen_Visu_Image.image_suivante"),200));
			}
			else
			{
				// The stop order mirrors the start: the buttons come back, the strips are shifted
				// back, then the timer is ended and sleep restored.
				mWD_GP_DETAIL.setVisible(true);
				fWD_affiche_ZR();
				fWD_fin_Timer_Diapo();
			}
		}

		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}

	}


	/**
	 * Infinite circular gauge, hidden initially; declarerGlobale shows it and fWD_controle_Jauge
	 * hides it.
	 */
	class GWDNativeCirculaire extends WDJaugeInfinie
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFen_Visu_Image.this.getWDFenetreThis());
			super.setQuid(3028686306113529153L);
			super.setChecksum("1040546991");
			super.setNom("NativeCirculaire");
			super.setType(113);
			super.setLibelle("Jauge");
			super.setNote("");
			super.setEtatInitial(0);
			appliquerAgencement(GWDFFen_Visu_Image.this.getIndexAgencement());
			super.setPlan(0);
			super.setTailleMin(0,0);
			super.setTailleMax(2147483647,2147483647);
			super.setVisibleInitial(false);
			super.setAltitude(6);
			super.setTauxParallaxe(0,0);
			super.setPresenceLibelle(false);
			super.setStyleLibelle(0,creerPolice_GEN("MS Shell Dlg",-11.0,0),-1);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,-251658240,-218103808,-1,4,4,1,1));
			activerEcoute();
			super.terminerInitialisation();
		}

		/**
		 * Layout 0 places the spinner in the top bar and layout 1 in the right-hand column, 48x48
		 * in both.
		 */
		@Override
		public void appliquerAgencement(int nIndiceAgencement)
		{
			super.appliquerAgencement(nIndiceAgencement);
			switch(nIndiceAgencement)
			{
			case 0 : 
				super.setPositionInitiale(209,2);
				super.setTailleInitiale(48,48);
				super.setAncrageInitial(4,0,1000,1000,1000);
				break;
			case 1 : 
				super.setPositionInitiale(430,228);
				super.setTailleInitiale(48,48);
				super.setAncrageInitial(5,0,1000,1000,1000);
				break;

			}
		}

		/**
		 * Registers no listeners, so the spinner reacts to no events.
		 */
		@Override
		public void activerEcoute()
		{
		}

		@Override
		protected int getTypeJauge()
		{
			return 1;
		}

	}


	/**
	 * Determinate gauge defined hidden, with its own images and style, and no event listeners.
	 */
	class GWDJauge1 extends WDJauge
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFen_Visu_Image.this.getWDFenetreThis());
			super.setRectCompPrincipal(74,0,402,31);
			super.setQuid(3027742105114319456L);
			super.setChecksum("1356455831");
			super.setNom("Jauge1");
			super.setType(10);
			super.setLibelle("Jauge");
			super.setNote("");
			super.setNavigable(false);
			super.setEtatInitial(0);
			super.setPositionInitiale(2,156);
			super.setTailleInitiale(476,31);
			super.setPlan(0);
			super.setTailleMin(0,0);
			super.setTailleMax(2147483647,2147483647);
			super.setVisibleInitial(false);
			super.setAltitude(4);
			super.setAncrageInitial(5,1000,1000,500,500);
			super.setNumTab(-1);
			super.setParamJauge(0,100,0,false,false);
			super.setImage("D:\\forum\\VersionClientMobile\\Elegant_PROGBAR_Activ.gif?_3NP_4_4_4_4",3,0,1);
			super.setImageFond("D:\\forum\\VersionClientMobile\\Elegant_PROGBAR_Bg.gif?_3NP_50_20_30_30",3,0,1);
			super.setStyleJauge(49152,255,16750899,16777215,true);
			super.setTauxParallaxe(0,0);
			super.setPresenceLibelle(false);
			super.setStyleLibelle(0,creerPolice_GEN("Verdana",-11.0,0),-1);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,9800841,1379337,-1,4,4,1,1));
			super.setCadreInterne(WDCadreFactory.creerCadre_GEN(23,9800841,1379337,16777215,4,4,1,1));
			super.setParamAnimationChamp(21,1202,300);
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void activerEcoute()
		{
		}

	}


	/**
	 * Label defined hidden with the text shown during thumbnail generation; it registers no
	 * listeners.
	 */
	class GWDLibelle_jauge extends WDLibelle
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFen_Visu_Image.this.getWDFenetreThis());
			super.setQuid(3027745562718134828L);
			super.setChecksum("1511595536");
			super.setNom("Libellé_jauge");
			super.setType(3);
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("0"));
			super.setLibelle("Génération des vignettes");
			super.setNote("");
			super.setEtatInitial(0);
			super.setPositionInitiale(2,125);
			super.setTailleInitiale(476,29);
			super.setPlan(0);
			super.setCadrageHorizontal(1);
			super.setCadrageVertical(0);
			super.setTailleMin(0,0);
			super.setTailleMax(2147483647,2147483647);
			super.setVisibleInitial(false);
			super.setAltitude(5);
			super.setAncrageInitial(5,1000,1000,500,500);
			super.setEllipse(0);
			super.setTauxParallaxe(0,0);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(0,-1,creerPolice_GEN("Verdana",-11.0,0),3);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,9800841,1379337,-1,4,4,1,1));
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void activerEcoute()
		{
		}

	}


	/**
	 * Button in the detail group whose click does the same as Voir: it extracts the full image and
	 * opens it in the associated app.
	 */
	class GWDPartage1 extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFen_Visu_Image.this.getWDFenetreThis());
			super.setGroupe(GWDFFen_Visu_Image.this.mWD_GP_DETAIL);
			super.setQuid(3027618306182238793L);
			super.setChecksum("561683511");
			super.setNom("Partage1");
			super.setType(4);
			super.setLibelle("");
			super.setMenuContextuelSysteme();
			super.setNote("");
			super.setNavigable(true);
			super.setEtatInitial(0);
			appliquerAgencement(GWDFFen_Visu_Image.this.getIndexAgencement());
			super.setPlan(0);
			super.setImageEtat(5);
			super.setImageFondEtat(5);
			super.setTailleMin(0,0);
			super.setTailleMax(2147483647,2147483647);
			super.setVisibleInitial(true);
			super.setAltitude(3);
			super.setNumTab(2);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0,0);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(5);
			super.setPresenceLibelle(true);
			super.setImage("D:\\forum\\VersionClientMobile\\oeil.gif?E5",0,2);
			super.setStyleLibelleRepos(0,creerPolice_GEN("Verdana",-11.0,1));
			super.setStyleLibelleSurvol(0,creerPolice_GEN("Verdana",-11.0,1));
			super.setStyleLibelleEnfonce(0,creerPolice_GEN("Verdana",-11.0,1));
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(1,9800841,1379337,-1,4,4,0,1));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(1,9800841,1379337,-1,4,4,0,1));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(1,9800841,1379337,-1,4,4,0,1));
			super.setImageFond9Images(new int[]{1,4,1,2,2,2,1,4,1},10,10,8,8);
			super.setImageFond("D:\\forum\\VersionClientMobile\\Neo_Light_Btn_Std.gif?E5_A6_3NP_8_8_10_10",1,0,1,6);
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void appliquerAgencement(int nIndiceAgencement)
		{
			super.appliquerAgencement(nIndiceAgencement);
			switch(nIndiceAgencement)
			{
			case 0 : 
				super.setPositionInitiale(63,438);
				super.setTailleInitiale(59,40);
				super.setAncrageInitial(1,1000,1000,1000,1000);
				break;
			case 1 : 
				super.setPositionInitiale(419,44);
				super.setTailleInitiale(59,40);
				super.setAncrageInitial(4,1000,1000,1000,1000);
				break;

			}
		}

		/**
		 * Same checks and action as Voir's click: the path must not be "", must exist and must be
		 * larger than 1 byte.
		 */
		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			WDObjet vWD_simagePleine=new WDChaineU();

			vWD_simagePleine.setValeur(fWD_extraire_Image_Memo(vWD_nIdFiche,vWD_nNumFiche));
			if(vWD_simagePleine.opDiff("") && WDAPIFichier.fFichierExiste(vWD_simagePleine.getString()).getBoolean() && WDAPIFichier.fTaille(vWD_simagePleine.getString()).opSup(1))
			{	WDAPIDiversSTD.lanceAppliAssociee(vWD_simagePleine.getString());
			}
		}

		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}

	}


	/**
	 * Activity wrapper that resolves its window through the project's single Fen_Visu_Image
	 * instance.
	 */
	public static class WDActiviteFenetre extends WDActivite
	{
		@Override
		protected WDFenetre getFenetre()
		{
			return GWDPSyroRel.ms_Project.mWD_Fen_Visu_Image;
		}
	}

}

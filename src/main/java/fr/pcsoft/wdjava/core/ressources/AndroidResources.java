package fr.pcsoft.wdjava.core.ressources;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.webkit.URLUtil;

import fr.pcsoft.wdjava.core.application.WDAppManager;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.debug.DebugLog;
import fr.pcsoft.wdjava.core.exception.WDException;
import fr.pcsoft.wdjava.core.ressources.messages.MessageResources;
import fr.pcsoft.wdjava.core.util.DeviceUtils;
import fr.pcsoft.wdjava.core.util.StringUtils;
import fr.pcsoft.wdjava.core.NumberParser;
import fr.pcsoft.wdjava.file.FileUtils;
import fr.pcsoft.wdjava.file.WDFileException;
import fr.pcsoft.wdjava.system.library.NativeLibraryInfo;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.regex.Pattern;

/**
 * Classe qui permet de gérer les ressources Android de l'application (ids, flux, drawables, typefaces).
 */
public class AndroidResources {
	/**
	 * Marqueur supprimé du nom d'une ressource jusqu'au '.' suivant lors de la recherche de son id
	 */
	public static final String suffixMarker;
	public static final String resourceTag;
	public static final String resourceMark;
	public static final String resourceToken;
	public static final String resourceLabel;
	public static final String resourceKey;
	public static final String resourceCode;
	public static final String resourceHint;
	public static final String resourceAlias;
	public static final String resourceQualifier;
	public static final String layoutPrefix;
	private static final String projectPrefix;
	private static final String sdCardPrefix;
	private static final String defaultPrefix;
	private static final String appPrefix;
	
	private static final HashMap<String,Integer> resourceIds;
	private static HashMap<String, Object> typefaceCache;
	private static final String[] strings;

	/**
	 * Méthode technique permettant de dechiffrer les chaines
	 */
	private static String decode(final char[] _char) {
		final int nLength = _char.length;
		int nKey;
		for (int i = 0; nLength > i; i++) {
			switch (i % 5) {
				case 1:
					nKey = 57;
					break;
				case 2:
					nKey = 15;
					break;
				case 3:
					nKey = 38;
					break;
				case 4:
					nKey = 51;
					break;
				default:
					nKey = 82;
					break;
			}
			_char[i] = (char) (_char[i] ^ nKey);
		}
		return new String(_char).intern();
	}
	
	private static char[] toChars(String s) {
		final char[] tab = s.toCharArray();
		if (tab.length < 2) {
			tab[0] = (char) (tab[0] ^ 51);
		}
		return tab;
	}
	
	static {
		resourceTag = decode(toChars(""));
		resourceMark = decode(toChars(""));
		resourceToken = decode(toChars(""));
		resourceLabel = decode(toChars(""));
		resourceKey = decode(toChars(""));
		resourceCode = decode(toChars(""));
		resourceHint = decode(toChars(""));
		resourceAlias = decode(toChars(""));
		resourceQualifier = decode(toChars(""));
		suffixMarker = decode(toChars(""));
		layoutPrefix = decode(toChars(""));
		appPrefix = decode(toChars(""));
		defaultPrefix = decode(toChars(""));
		projectPrefix = decode(toChars(""));
		sdCardPrefix = decode(toChars(""));	
							
		// Initialisation des chaines : 
		strings = new String[17];	

		strings[0] = decode(toChars(""));
		strings[1] = decode(toChars(""));
		strings[2] = decode(toChars(""));
		strings[3] = decode(toChars(""));
		strings[4] = decode(toChars(""));
		strings[5] = decode(toChars(""));
		strings[6] = decode(toChars(""));
		strings[7] = decode(toChars(""));
		strings[8] = decode(toChars(""));
		strings[9] = decode(toChars(""));
		strings[10] = decode(toChars(""));
		strings[11] = decode(toChars(""));
		strings[12] = decode(toChars(""));
		strings[13] = decode(toChars(""));
		strings[14] = decode(toChars(""));
		strings[15] = decode(toChars(""));
		strings[16] = decode(toChars(""));
	}
	
	static {
		resourceIds = new HashMap<String,Integer>();
		typefaceCache = null;
	}

	/**
	 * Retourne si possible l'id d'une ressource.<br>
	 * 
	 * @param sResourceName
	 *            nom de la ressource à vérifier
	 */
	public static final int getLayoutId(String sResourceName) {
		return findResourceId(sResourceName, strings[5]);
	}

	/**
	 * Retourne si possible l'id d'une ressource.
	 * 
	 * @param sResourceName
	 *            nom de la ressource à vérifier
	 */
	public static final int getDrawableId(String sResourceName) {
		return findResourceId(sResourceName, strings[12]);
	}

	/**
	 * Retourne le drawable d'une ressource, <code>null</code> si elle n'existe pas.
	 * 
	 * @param sResourceName
	 *            nom de la ressource
	 */
	public static final Drawable getDrawable(String sResourceName) {
		int nId = getDrawableId(sResourceName);
		if (nId > 0) {
			return WDAppManager.getResources().getDrawable(nId);
		}
		DebugLog.logMessage(strings[7] + sResourceName);
		return null;
	}

	/**
	 * Recherche l'id d'une ressource à partir de son nom et de son type. 
	 */
	private static int findResourceId(String _sResourceName, String _sType) {
		String sResourceName = _sResourceName;
		Resources resources = WDAppManager.getResources();
		String sPackageName = WDAppManager.getContext().getPackageName();
				
		int nId = resources.getIdentifier(sResourceName, _sType, sPackageName);
		// Dans le cas ou nous n'arrivons pas à résoudre l'id de la ressource
		if (nId == 0) {
			// Nouvelle recherche avec le nom complet de la ressource
			nId = resources.getIdentifier(StringUtils.format(strings[9], new String[] { sPackageName, _sType, sResourceName }), null, null);
		}
		return nId;
	}

	/**
	 * Retourne si possible l'id d'une ressource enregistrée, -1 sinon.
	 * 
	 * @param sResourceName
	 *            nom de la ressource à vérifier
	 */
	public static final int getResourceId(String sResourceName) {
		if (resourceIds == null) {
			return -1;
		}

		boolean bForceRessourcePrefix = sResourceName.startsWith(strings[15]);
		String sSrcName = StringUtils.normalizeKey(bForceRessourcePrefix?(sResourceName.substring(strings[15].length())):(sResourceName));

		// Suppression de la partie comprise entre le marqueur et le '.' suivant
		int nPos = sSrcName.indexOf(suffixMarker);
		if (nPos > 0) {
			int nEnd = sSrcName.indexOf('.', nPos);
			if (nEnd > 0) {
				StringBuilder builder = new StringBuilder(sSrcName);
				builder.delete(nPos, nEnd);
				sSrcName = builder.toString();
			}
		}

		final Integer nResId = resourceIds.get(sSrcName);
		// Si nous trouvons grâce à la ressources, 
		if (nResId != null) {
			return nResId.intValue();
		}

		// Sinon si le nom des ressources ne contient aucun path
		if (sSrcName.indexOf('/') == -1 && sSrcName.indexOf('\\') == -1) {
			for (String _sName : resourceIds.keySet()) {
				// Comparaison sans tenir compte de la casse sur la partie extraite du nom
				if (FileUtils.extractPathPart(_sName, 12).equalsIgnoreCase(sSrcName)) {
					final Integer nResId2 = resourceIds.get(_sName);
					if (nResId2 != null) {
						return nResId2.intValue();
					}
				}
			}// FIN POUR
		}
		return -1;
	}

	/**
	 * Indique si le nom de la ressource ne contient aucun séparateur de chemin.
	 */
	private static final boolean isFlatResourceName(String _sNomRessource) {
		return ((_sNomRessource.indexOf('/') < 0) && (_sNomRessource.indexOf('\\') < 0));
	}

	/**
	 * Retourne si possible l'uri d'une ressource.<br>
	 * 
	 * @param _sResourceName
	 *            nom de la ressource à vérifier
	 */
	public static final Uri getResourceUri(String _sResourceName) {
		// Récupération de l'id de la ressources
		int nResourceId = getResourceId(_sResourceName);

		Uri uri = null;

		// Si la ressource n'existe pas
		if (nResourceId <= 0) {
			// Dans le cas ou l'un est une url web, on retourne l'url directement
			if (URLUtil.isNetworkUrl(_sResourceName) || (_sResourceName.indexOf(strings[10]) > 0)) {
				uri = Uri.parse(_sResourceName);
			} else {
				// Sinon on considere que l'url est un fichier
				File fichier = FileUtils.getFile(_sResourceName);
				uri = fichier.exists() ? Uri.fromFile(fichier) : null;
			}
		} else {// Sinon uri de la ressource à partir de son id
			uri = Uri.parse(strings[11] + WDProjet.getInstance().getPackageRacine() +"" + nResourceId);
		}
		return uri;
	}

	/* **************************************************************** */
	/* ******************* GESTION DE TYPEFACE ******************* */
	/* **************************************************************** */
	
	/**
	 * Fonction technique qui permet de simplement charger un fichier de fonte à partir d'un path relatif dans assets.
	 * 
	 * @param sPath
	 *            Path vers le fichier à charger
	 * @return <code>null</code> en cas d'erreur, sinon le typeface correspondant.
	 */
	public static final Typeface getTypeface(String sPath) {
		// Est-ce qu'un cache existe
		if (typefaceCache != null) {
			// Récupération de la clé de l'élément
			String sSrcName = StringUtils.normalizeKey(sPath);

			// Récupération de la valeur
			Object oValue = typefaceCache.get(sSrcName);
			// Si le nom de la clé existe
			if (oValue != null) {
				try {
					// Si le typeface existe alors pas de travail on retourne immédiatement
					if (oValue instanceof Typeface) {
						return (Typeface) oValue;
					}
				} catch (Exception e) {
					throw e;
				}

				// Sinon on essaie de le charger avec la fonction de base de android
				Typeface oTypeface = null;
				try {
					oTypeface = Typeface.createFromAsset(WDAppManager.getAssets(), oValue.toString());
					// Le typeface chargé remplace le chemin dans le cache
					typefaceCache.put(sSrcName, oTypeface);

				} catch (Exception e) {
					DebugLog.logError(strings[8], e);
					typefaceCache.remove(sSrcName);
					oTypeface = null;
				}

				// On retourn le typeface, s'il est null alors tant pis
				return oTypeface;
			}// Fin sinon <nom du fichier> existe dans le cache
		}// Fin sinon cache existe
		
		return null;
	}

	/**
	 * Permet de cacher le chemin d'un fichier de typeface pour pouvoir ensuite le
	 * charger via getTypeface(sPath)
	 * 
	 * @param sName
	 *            nom de la fonte
	 * @param sFontPath
	 *            nom du fichier de la fonte à utiliser
	 */
	public static final void registerTypefacePath(String sName, String sFontPath) {
		// Si le container n'existe pas alors on le crée
		if (typefaceCache == null) {
			typefaceCache = new HashMap<String, Object>();
		}

		// Mise à jour de l'information dans le cache
		typefaceCache.put(StringUtils.normalizeKey(sName), sFontPath);
	}

	/**
	 * Ouvre une ressource brute (raw) de l'application, <code>null</code> si elle n'existe pas.
	 * Si bAutoExtention vaut false, un suffixe est ajouté au nom.
	 */
	public static final InputStream openRawStream(String _sRessourceName, boolean bAutoExtention) {
        InputStream inputStream=null;
        if (!(StringUtils.isEmpty(_sRessourceName))) {		
            String fileSrcName = NumberParser.toResourceName(_sRessourceName);
            if (bAutoExtention == false) {
                fileSrcName += strings[4];
            }
            
            Context context = WDAppManager.getContext();

            Resources resources = context.getResources();
            
    		// Recherche dans les ressources "raw" de l'application
            final int nRawId = resources.getIdentifier(fileSrcName, strings[3],
				context.getPackageName());
            if (nRawId > 0) {
            	inputStream = resources.openRawResource(nRawId);
            }
        }
        return inputStream;
    }

	/**
	 * Fonction permettant de charger une des ressources en tant que stream d'entré.
	 */
	public static final InputStream openResourceStream(String _sRessourceName) {
		InputStream inputStream=null;
        int nResId = getResourceId(_sRessourceName);
        if (nResId >= 0) {
            try {
                inputStream = WDAppManager.getResources().openRawResource(nResId);
            } catch (Exception e) {
            	DebugLog.logError(strings[16] + _sRessourceName, e);
            }
        }
		return inputStream;
	}

	/**
	 * Retourne la liste des noms de ressources sans chemin, séparés par un séparateur.
	 */
	public static final String getResourceNames() {
		StringBuilder sDecodeImage = new StringBuilder();
		for (String _sName : resourceIds.keySet()) {
			if (isFlatResourceName(_sName)) {
				if (sDecodeImage.length() > 0) {
					sDecodeImage.append(strings[6]);
				}
				sDecodeImage.append(_sName);
			}
		}
		return sDecodeImage.toString();
	}

	/**
	 * Enregistre l'id d'une ressource et l'extrait si un chemin est donné.
	 */
	public static final void registerResource(String sImageName, int nImageId, String sPath) {
		resourceIds.put(StringUtils.normalizeKey(sImageName), new Integer(nImageId));

		// Si on a pas de path
		if (StringUtils.isEmpty(sPath)) {
			return;
		}

		boolean bIsAudio = StringUtils.isEmpty(sPath);
		try {
			extractResource(sImageName, sPath, bIsAudio);
		} catch (WDFileException e) {
			DebugLog.logError(strings[13] + sImageName, e);
		}
	}

	/**
	 * Copie une ressource référencée de l'application dans le fichier ou le dossier passé en paramètre.
	 */
	public static final void extractResource(String _sResourceName, String _sDestPath, boolean audioExtraction) throws WDFileException {
		// Recherche de l'id de la ressource
		int nIdRessource = getResourceId(_sResourceName);
		
		if (nIdRessource == -1) {
			throw new WDFileException(MessageResources.formatMessage(strings[2], _sResourceName), MessageResources.getMessage(strings[0]));
		}
				
		// Debut de la recopie
		InputStream is = null;
		BufferedOutputStream os = null;
		try {  
			if (_sDestPath.equals("")) {
                _sDestPath = _sResourceName;
            } else if(_sDestPath.indexOf('#') >= 0) {// Remplacement du premier préfixe reconnu
                prefixLoop:
                for (int i = 0; i < 4; i++) {
                    switch (i) {
                        case 1:
                        	if (_sDestPath.startsWith(appPrefix)) {
                        		File dir = WDAppManager.getApplicationDirectory();
                        		_sDestPath = StringUtils.replace(_sDestPath, appPrefix, dir != null ? FileUtils.normalizePath(dir.getPath()) : "");
                        		break prefixLoop;
                        	}
                            break;
                        case 2:
                        	if (_sDestPath.startsWith(projectPrefix)) {
                        		File dir = DeviceUtils.getExternalStorageDir();
                        		_sDestPath = StringUtils.replace(_sDestPath, projectPrefix, dir != null ? FileUtils.normalizePath(dir.getPath()) : "");
                        		break prefixLoop;
                        	}                    	
                            break;
                        case 3:
                        	if (_sDestPath.startsWith(sdCardPrefix)) {
                        		String str = null;
                        		try {
                        			str = NativeLibraryInfo.getInstance().getNativeLibraryDir();
                        		} catch (WDException e) { }
                        		
                        		File dir;
                        		if (StringUtils.isEmpty(str)) {
                        			dir = new File(WDAppManager.getDataDirectory(), strings[1]);
                        		} else {
                        			dir = new File(str);
                        		}
                        		
                        		_sDestPath = StringUtils.replace(_sDestPath, sdCardPrefix, FileUtils.normalizePath(dir.getPath()));
                        		break prefixLoop;
                        	}

                            break;
                        default:
                            if (_sDestPath.startsWith(defaultPrefix)) {
                            	File dir = WDAppManager.getBaseDirectory();
                            	_sDestPath = StringUtils.replace(_sDestPath, defaultPrefix, dir != null ? FileUtils.normalizePath(dir.getPath()) : "");
                            	break prefixLoop;
                            }
                            break;
                    }
                }
            } 
			
			File fichier = FileUtils.getFile(_sDestPath);
			// Si la destination existe déjà
			if (fichier.exists()) {
				if (fichier.isDirectory()) {
					// Le fichier est créé dans le dossier avec le nom de la ressource
					fichier = new File(fichier, FileUtils.extractPathPart(_sResourceName, 12));
				}else if(!audioExtraction){
					return;
				}
			}
			
			File parentDir = fichier.getParentFile();
			// Si le parentDir n'existe pas
			if (parentDir != null) {
				if (parentDir.exists() == false) {
					parentDir.mkdirs();
				}
			}

			fichier.createNewFile();
			
			Resources resources = WDAppManager.getResources();
			
			is = new BufferedInputStream(resources.openRawResource(nIdRessource));
			os = new BufferedOutputStream(new FileOutputStream(fichier));
			
			// * Tant qu'on n'est pas à la fin du fichier, ...  
			byte[] buffer = new byte[4096];  
			int bytesRead = 0;  
			while ((bytesRead = is.read(buffer)) > 0) { // ... on lit len octets (ou moins),  
				os.write(buffer, 0, bytesRead); // ... et on les écrit dans la sortie.  
			}
			os.flush();
			
		} catch (IOException e) {
			throw new WDFileException(MessageResources.formatMessage(strings[2], _sResourceName), e.getMessage());
		} catch (Resources.NotFoundException e) {
			throw new WDFileException(MessageResources.formatMessage(strings[2], _sResourceName), MessageResources.getMessage(strings[0]));
		} finally{
			if(os != null){
				try {os.close();} catch (IOException e) { }
        	}
        	
        	if(is != null){
        		try {is.close();} catch (IOException e) { }
        	}
        }
	}

	/**
	 * Extrait les ressources dont le nom correspond au masque (* ou ?) dans le dossier passé en paramètre,
	 * ou la ressource indiquée si le nom ne contient pas de masque. Retourne le nombre de ressources extraites.
	 */
	public static final int copyMatchingResources(String _sResourceName, String _sDestPath)	throws WDFileException {
		// Si cela contient une * ou un ?
		boolean bContainPattern = (_sResourceName.indexOf('*') >= 0 || _sResourceName.indexOf('?') >= 0);
		
		// Et le pattern est il <vide> ?
		boolean bDefaultPattern = bContainPattern && (_sResourceName.equals(""));
		// Calcul de pattern
		Pattern oPattern = (bContainPattern ? (bDefaultPattern ? null : Pattern.compile(StringUtils.toRegex(_sResourceName, true), (Pattern.CASE_INSENSITIVE | Pattern.DOTALL))) : null);

		if (bContainPattern) {
			int resultat = 0;
			
			File file = FileUtils.getFile(_sDestPath);
			if (!file.exists() || !file.isDirectory()) {
				if (!file.exists()) {
					if (!file.mkdirs())
						throw new WDFileException(MessageResources.formatMessage(strings[14], _sDestPath));
				} else if (!file.isDirectory())
					throw new WDFileException(MessageResources.formatMessage(strings[14], _sDestPath));
			}
						
			for (String _sName : resourceIds.keySet()) {
				// Si le nom de la ressource ne contient pas de path
				if (isFlatResourceName(_sName)) {
                    //Si on ne recherche pas de pattern ou si le nom de la ressource correspond au pattern
                    if (bDefaultPattern || (oPattern != null && oPattern.matcher(_sName).matches())) {
                            extractResource(_sName, _sDestPath, true);
                            resultat++;
                    }
                } 
			}// Fin du traitement de toutes les ressources
			
			return resultat;
		} else {
			extractResource(_sResourceName, _sDestPath, true);
			return 1;
		}
	}
	
}

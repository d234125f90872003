package fr.pcsoft.wdjava.ui.image;

import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.webkit.URLUtil;

import fr.pcsoft.wdjava.core.annotation.AndroidApiLevel;
import fr.pcsoft.wdjava.core.application.WDAppManager;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.debug.DebugLog;
import fr.pcsoft.wdjava.core.ressources.AndroidResources;
import fr.pcsoft.wdjava.core.util.StringUtils;
import fr.pcsoft.wdjava.file.FileUtils;
import fr.pcsoft.wdjava.ui.image.drawable.AnimationHelper;
import fr.pcsoft.wdjava.ui.image.drawable.BitmapWrapperDrawable;
import fr.pcsoft.wdjava.ui.svg.SvgDocument;
import fr.pcsoft.wdjava.ui.support.Dimensions;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Classe contenant les méthodes permettant de charger des images dans un bitmap
 * à partir d'un fichier ou d'un flux binaire.
 *
 */
public class BitmapLoader {

	private final static class strings {
		final static String[] value = {
		/*00*/decodeString(toCharArray("")),
		/*01*/decodeString(toCharArray("")),
		/*02*/decodeString(toCharArray("")),
		/*03*/decodeString(toCharArray("")),
		/*04*/decodeString(toCharArray("")),
		/*05*/decodeString(toCharArray("")),
		/*06*/decodeString(toCharArray("")),
		/*07*/decodeString(toCharArray("")),
		/*08*/decodeString(toCharArray("")),
		/*09*/decodeString(toCharArray("")),
		/*10*/decodeString(toCharArray("")),
		/*11*/decodeString(toCharArray("")),
		/*12*/decodeString(toCharArray("")),
		/*13*/decodeString(toCharArray("")),
		/*14*/decodeString(toCharArray("")),
		};
	}

	private static ImageCache<Bitmap> memoryCache = null;

	/**
	 * Méthode permettant de charger une image à partir d'une ressource et de la
	 * redimensionner.
	 * 
	 * @param res
	 *            l'objet ressource contenant l'image.
	 * @param resId
	 *            l'identifiant de la ressource de l'image.
	 * @param options
	 *            les options de décodage à appliquer à l'image.
	 * 
	 * @return le bitmap correspondant à l'image chargée.
	 */
	public final static Bitmap decodeResource(Resources res, int resId,
			DecodeOptions options) {

		Bitmap map = null;

		// Par défaut, on réserve en mémoire
		options.inInputShareable = true;
		// Par défaut, si les données sont stockées dans un tableau d'octets
		// afin
		// de les décoder, autorise à effacer ce tableau du cache.
		options.inPurgeable = true;

		if (options.hasTargetSize()) {
			options.inJustDecodeBounds = true;
			BitmapFactory.decodeResource(res, resId, options);
			options.computeInSampleSize();
			options.inJustDecodeBounds = false;
			map = BitmapFactory.decodeResource(res, resId, options);
		} else
			map = BitmapFactory.decodeResource(res, resId, options);

		// On applique aussi les transformations
		return options.applyTransforms(map);
	}

	/**
	 * Méthode permettant de charger une image à partir d'une adresse Web et de
	 * la redimensionner.
	 * 
	 * @param netImageUrl
	 *            l'adresse web de l'image à décoder.
	 * 
	 * @param options
	 *            les options de décodage à appliquer à l'image.
	 * 
	 * @return le bitmap correspondant à l'image chargée, <code>null</code>
	 *         si la permission est refusée ou en cas d'erreur de lecture.
	 */
	public final static Bitmap decodeUrl(final String netImageUrl,
			final DecodeOptions options) {

		Bitmap bitmap = null;
		HttpURLConnection conn = null;
		BufferedInputStream bis = null;

		if (WDAppManager.getContext().checkCallingOrSelfPermission(
				strings.value[2]) == PackageManager.PERMISSION_GRANTED) {

			// Par défaut, si les données sont stockées dans un tableau d'octets
			// afin
			// de les décoder, autorise à effacer ce tableau du cache.
			options.inPurgeable = true;
			try {
				conn = (HttpURLConnection) new URL(netImageUrl)
						.openConnection();
				conn.setDoInput(true);
				conn.connect();

				if (options.hasTargetSize()) {

					final BufferedInputStream stream;
					if (WDProjet.getInstance().isVersionCompatible(AndroidApiLevel.KIT_KAT.getNumero())) {
						stream = new BufferedInputStream(conn.getInputStream());
					} else {
						stream = new ReadLimitInputStream(conn.getInputStream());
					}
					// Fixe 128Ko max
					if (stream.markSupported())
						stream.mark(128 * 1024);

					// On commence à décoder l'image pour récupérer ses
					// dimensions
					options.inJustDecodeBounds = true;
					BitmapFactory.decodeStream(stream, null, options);
					options.computeInSampleSize();
					options.inJustDecodeBounds = false;
					if (stream.markSupported())
						stream.reset();
					bitmap = BitmapFactory.decodeStream(stream, null, options);
				} else {
					bitmap = BitmapFactory.decodeStream(new BufferedInputStream(conn.getInputStream()), null, options);
				}

				return options.applyTransforms(bitmap);
			} catch (IOException exception) {
				DebugLog.logError(strings.value[3], exception);
			} finally {
				if (null != bis) {
					try {
						bis.close();
					} catch (IOException e) {
					}
				}
				if (conn != null)
					conn.disconnect();
			}
		}

		return null;
	}

	/**
	 * Méthode de trouver le nom du fichier selon la densité de l'écran.
	 * 
	 * @param nomFichier
	 *            le nom du fichier image.
	 * 
	 * @param densiteAppareil
	 *            la densité de l'écran en ppp.
	 * 
	 * @return l'objet {@link File} correspondant au fichier image,
	 *         <code>null</code> si aucun fichier n'est trouvé.
	 */
	private static File findDensityFile(String nomFichier,
			int densiteAppareil) {
		File f = null;
		final int startIndex = nomFichier
				.indexOf(strings.value[12]);

		if (startIndex > 0) {
			final int endIndex = nomFichier.indexOf('.', startIndex);
			if (endIndex > 0) {
				final String densite = nomFichier.substring(startIndex,
						endIndex).toLowerCase();
				boolean densiteNormalee = densite
						.equals(strings.value[4])
						|| densite.equals(strings.value[14])
						|| densite.equals(strings.value[11])
						|| densite.equals(strings.value[13])
						|| densite.equals(strings.value[6]);

				final boolean densiteBasse = densite
						.equals(strings.value[9])
						|| densite.equals(strings.value[8])
						|| densite.equals(strings.value[10])
						|| densite.equals(strings.value[5])
						|| densite.equals(strings.value[7]);

				if (densiteNormalee || densiteBasse) {

					final StringBuilder sb = new StringBuilder(nomFichier);
					sb.delete(startIndex, endIndex);

					// On cherche à obtenir l'image la plus proche de la
					// densité de l'appareil, en descendant de densité en
					// densité jusqu'à la densité moyenne.
					while (true) {
						String qualificatif;
						switch (densiteAppareil) {
						case DisplayMetrics.DENSITY_MEDIUM:
							if (densiteNormalee)
								sb.insert(startIndex, strings.value[4]);
							else
								sb.insert(startIndex, strings.value[9]);
							f = FileUtils.getFile(sb.toString());
							if (f.exists())
								return f;
							return null;
						case DisplayMetrics.DENSITY_TV:
						case DisplayMetrics.DENSITY_HIGH:
							if (densiteNormalee)
								qualificatif = strings.value[14];
							else
								qualificatif = strings.value[8];
							sb.insert(startIndex, qualificatif);
							f = FileUtils.getFile(sb.toString());
							if (f.exists())
								return f;
							sb.delete(startIndex, startIndex + qualificatif.length());
							densiteAppareil = DisplayMetrics.DENSITY_MEDIUM;
							break;
						case DisplayMetrics.DENSITY_280:
						case DisplayMetrics.DENSITY_XHIGH:
							if (densiteNormalee)
								qualificatif = strings.value[11];
							else
								qualificatif = strings.value[10];
							sb.insert(startIndex, qualificatif);
							f = FileUtils.getFile(sb.toString());
							if (f.exists())
								return f;
							sb.delete(startIndex, startIndex + qualificatif.length());
							densiteAppareil = DisplayMetrics.DENSITY_HIGH;
							break;
						case DisplayMetrics.DENSITY_400:
						case DisplayMetrics.DENSITY_XXHIGH:
							if (densiteNormalee)
								qualificatif = strings.value[13];
							else
								qualificatif = strings.value[5];
							sb.insert(startIndex, qualificatif);
							f = FileUtils.getFile(sb.toString());
							if (f.exists())
								return f;
							sb.delete(startIndex, startIndex + qualificatif.length());
							densiteAppareil = DisplayMetrics.DENSITY_XHIGH;
							break;
						case DisplayMetrics.DENSITY_560:
						case DisplayMetrics.DENSITY_XXXHIGH:
							if (densiteNormalee)
								qualificatif = strings.value[6];
							else
								qualificatif = strings.value[7];
							sb.insert(startIndex, qualificatif);
							f = FileUtils.getFile(sb.toString());
							if (f.exists())
								return f;
							sb.delete(startIndex, startIndex + qualificatif.length());
							densiteAppareil = DisplayMetrics.DENSITY_XXHIGH;
							break;
						default:
							// Densité non gérée : on se rabat sur la densité moyenne
							densiteAppareil = DisplayMetrics.DENSITY_MEDIUM;
							break;
						}
					}
				}
			}
		}

		return null;
	}

	/**
	 * Méthode permettant de charger un bitmap à partir d'un fichier ou d'une
	 * ressource.
	 * 
	 * @param nomImage
	 *            le chemin vers une ressource de l'application ou le
	 *            chemin vers un fichier faisant référence à l'image.
	 * @param options
	 *            les options éventuelles à appliquer pour décoder l'image.
	 * @param res
	 *            la ressource associée à l'image.
	 * 
	 * @return le bitmap contenant l'image si trouvée, <code>null</code>
	 *         sinon.
	 */
	@SuppressWarnings({ "resource" })
	public final static Bitmap loadBitmap(String nomImage,
			DecodeOptions options, Resources res) {

		Bitmap bitmap = null;
		if (!StringUtils.isEmpty(nomImage)) {
			try {
				if (options == null)
					options = new DecodeOptions();
				final int resId = res != null ? AndroidResources
						.getResourceId(nomImage) : 0;
				if (resId > 0)
					return decodeResource(res, resId, options);
				else {
					// Tentative par fichier
					if (URLUtil.isNetworkUrl(nomImage)) {
						return decodeUrl(nomImage, options);
					} else {
						File f = findDensityFile(nomImage, Dimensions.getDensityDpi());
						if (f == null) {
							f = FileUtils.getFile(nomImage);
							if (!f.exists())
								return bitmap;
							if (options.inDensity == 0)
								options.inDensity = DisplayMetrics.DENSITY_MEDIUM;
						}
						nomImage = f.getPath();
						if (options.hasTargetSize()) {
							options.inJustDecodeBounds = true;
							BitmapFactory.decodeFile(nomImage, options);
							options.computeInSampleSize();
							options.inJustDecodeBounds = false;
							bitmap = BitmapFactory.decodeFile(nomImage,
									options);
						} else {
							bitmap = BitmapFactory.decodeFile(nomImage,
									options);
						}
					}
				}
			} catch (Exception exception) {
				DebugLog.logError(strings.value[0] + nomImage, exception);
			}
			// On applique les transformations
			bitmap = options.applyTransforms(bitmap);
		}

		return bitmap;
	}

	/**
	 * Méthode permettant de décoder l'image contenu dans d'un tableau de bytes.
	 * 
	 * @param data
	 *            les données de l'image.
	 * @param options
	 *            les options pour le décodage.
	 *            
	 * @return le bitmap créé à partir du tableau de bytes..
	 */
	public final static Bitmap decodeBytes(byte[] data,
			DecodeOptions options) {

		Bitmap bitmap = null;

		// Par défaut, on réserve en mémoire
		options.inInputShareable = true;
		// Par défaut, si les données sont stockées dans un tableau d'octets
		// afin
		// de les décoder, autorise à effacer ce tableau du cache.
		options.inPurgeable = true;

		if (options.hasTargetSize()) {
			options.inJustDecodeBounds = true;
			BitmapFactory.decodeByteArray(data, 0, data.length, options);
			options.computeInSampleSize();
			options.inJustDecodeBounds = false;
			bitmap = BitmapFactory.decodeByteArray(data, 0, data.length,
					options);
		} else {
			bitmap = BitmapFactory.decodeByteArray(data, 0, data.length, options);
		}

		return options.applyTransforms(bitmap);
	}

	/**
	 * Méthode permettant de charger une image contenue dans un fichier et de la
	 * transformer en objet de type {@link Drawable}.
	 * @param nomFichier
	 *            le nom du fichier image ou le nom d'une ressource de
	 *            l'application.
	 * 
	 * @return l'objet {@link Drawable} chargé en mémoire contenant l'image.
	 */
	public static Drawable loadDrawable(final String nomFichier) {
		return getDrawable(nomFichier, new DecodeOptions());
	}

	/**
	 * Méthode permettant de retourner le cache mémoire des images.
	 * 
	 * @return l'objet la classe {@link ImageCache} adaptée pour gérer le cache.
	 */
	public final static ImageCache<Bitmap> getMemoryCache() {
		if (memoryCache == null) {
			memoryCache = new BitmapCache();
		}

		return memoryCache;
	}

	/**
	 * Méthode permettant de charger une image en tant que {@link Drawable}.
	 * <p>
	 * Cette méthode utilise le cache mémoire pour accélérer le chargement de
	 * l'image lorsque celle-ci est demandée à maintes reprises.
	 * </p>
	 * @param nomImage
	 *            le nom du fichier image à charger ou le nom d'une ressource
	 *            de l'application.
	 * @param options les options pour le décodage ou la manipultion 
	 *            supplémentaire de l'image.
	 *            
	 * @return l'objet {@link Drawable} contenant l'image décodée si possible, <code>null</code> sinon.
	 */
	public static Drawable getDrawable(final String nomImage,
			DecodeOptions options) {
		Drawable drw = null;
		Resources resources = null;
		if (StringUtils.isEmpty(nomImage))
			return null;

		if (options == null)
			options = new DecodeOptions();

		if (options.enabled) {
			final ImageCache<Bitmap> cache = getMemoryCache();
			// test si l'image existe dans le cache mémoire
			final Bitmap bitmap1 = cache.get(nomImage, options.resizeMode,
					options.rotation);
			if (bitmap1 != null) {
				// vérification si l'image n'a pas été recyclée par un
				// traitement fait dessus
				if (!bitmap1.isRecycled()) {
					// On retourne directement ce qu'il y a dans le cache
					return options.useCache ? new BitmapWrapperDrawable(bitmap1)
							: new BitmapDrawable(WDAppManager.getResources(), bitmap1);
				} else
					cache.remove(nomImage, options.resizeMode,
							options.rotation);
			}
		}

		if (options.exifEnabled) {
			options.exifOrientation = ExifOrientationReader.readOrientation(nomImage);
		}

		try {
			Bitmap bitmap = null;
			// Image non présente en cache, on la recharge via sa ressource ou
			// le fichier associé.
			final int resId = AndroidResources.getResourceId(nomImage);
			if (resId > 0) {
				if (FileUtils.extractPathPart(nomImage, 8)
						.equalsIgnoreCase(strings.value[1])) {
					drw = SvgDocument.loadPictureFromResource(resId);
					if (drw != null)
						return drw;
				}

				// Sinon, l'image se charge comme n'importe quelle image
				resources = WDAppManager.getResources();

				// Si use cache est à vrai ou qu'une transformation est demandée,
				// et que le nom ne contient pas de '?', on charge l'image dans un bitmap
				// Sinon on charge dans un drawable.
				if ((options.useCache || options.needsTransform())
						&& (nomImage.indexOf('?') < 0)) {
					bitmap = decodeResource(resources, resId, options);
				} else {
					drw = resources.getDrawable(resId);

					if (drw != null) {
						// Drapeaux d'animation : 1, 2, 4 et 8
						if (options.hasFlag(1)
								&& drw instanceof AnimationDrawable) {
							return AnimationHelper.createAnimation(
											(AnimationDrawable) drw,
											options.hasFlag(2),
											options.density,
											!options.hasFlag(4),
											options.hasFlag(8));
						}
						return drw;
					}
				}

				// Aucun bitmap obtenu : tentative via SvgDocument
				if (bitmap == null) {
					drw = SvgDocument.loadPictureFromResource(resId);
					if (drw != null)
						return drw;
				}
			}

			if (bitmap == null) {
				if (FileUtils.extractPathPart(nomImage, 8)
						.equalsIgnoreCase(strings.value[1])) {
					drw = SvgDocument.loadPictureFromPath(nomImage);
					if (drw != null)
						return drw;
				}
				bitmap = loadBitmap(nomImage, options, null);
			}

			if (bitmap != null) {

				final BitmapDrawable bitmapDrw;
				if (options.useCache) {
					bitmapDrw = new BitmapWrapperDrawable(bitmap);
				} else {
					bitmapDrw = new BitmapDrawable(resources != null ? resources
							: WDAppManager.getResources(), bitmap);
				}

				// On met éventuellement l'image dans le cache
				if (options.enabled && !options.mutable) {
					getMemoryCache().put(nomImage, bitmapDrw.getBitmap(), options.resizeMode, options.rotation);
				}
				return bitmapDrw;
			} else {

				// Tentative via SvgDocument à partir du chemin
				drw = SvgDocument.loadPictureFromPath(nomImage);
				if (drw != null)
					return drw;
			}
		} catch (Exception exception) {
			DebugLog.logError(strings.value[0] + nomImage, exception);
		}

		return null;
	}

	/**
	 * Méthode permettant de construire un objet {@link Drawable} à partir d'un
	 * tableau de bytes.
	 * 
	 * @param data
	 *            les données de l'image.
	 * @param options
	 *            les options pour le décodage.
	 * 
	 * @return le drawable créé à partir du décodage du tableau de bytes.
	 */
	public final static Drawable getDrawableFromBytes(byte[] data,
			DecodeOptions options) {
		Drawable drw = null;
		Bitmap bitmap = null;

		if (options.exifEnabled) {
			options.exifOrientation = ExifOrientationReader.readOrientation(data);
		}

		bitmap = decodeBytes(data, options);

		if (bitmap != null) {
			if (options.useCache) {
				drw = new BitmapWrapperDrawable(bitmap);
			} else {
				drw = new BitmapDrawable(WDAppManager.getResources(), bitmap);
			}
		} else {
			// On tente de lire les données via SvgDocument
			Drawable drwSvg = SvgDocument.loadPictureFromBytes(data);
			if (drwSvg != null) {
				drw = drwSvg;
			}
		}

		return drw;
	}

	// -------------------------------------------------------------------------------------------------------------
	// 	DECRYPTAGE DES CHAINES
	/**
	 * @param inputChars
	 *            les caractères à décoder.
	 * @return la chaine décryptée.
	 */
	private static String decodeString(char[] inputChars) {
		final byte magic1 = 89;
		final byte magic2 = 118;
		final byte magic3 = 39;
		final byte magic4 = 19;
		final byte magic5 = 109;

		int i = 0;
		for (final int length = inputChars.length; length > i; ++i) {
			final char savedChar = inputChars[i];
			switch (i % 5) {
				case 0:
					inputChars[i] = (char) (savedChar ^ magic2);
					break;
				case 1:
					inputChars[i] = (char) (savedChar ^ magic3);
					break;
				case 2:
					inputChars[i] = (char) (savedChar ^ magic4);
					break;
				case 3:
					inputChars[i] = (char) (savedChar ^ magic5);
					break;
				default:
					inputChars[i] = (char) (savedChar ^ magic1);
					break;
			}
		}
		return new String(inputChars).intern();
	}

	// Convertit la chaine en tableau de caractères avant son décodage.
	private static char[] toCharArray(String decode_str) {
		final char[] decodeChars = decode_str.toCharArray();
		if (decodeChars.length < 2)
			decodeChars[0] ^= 89;

		return decodeChars;
	}
}

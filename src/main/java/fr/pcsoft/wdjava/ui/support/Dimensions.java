package fr.pcsoft.wdjava.ui.support;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Surface;
import android.view.ViewConfiguration;

import fr.pcsoft.wdjava.core.annotation.AndroidApiLevel;
import fr.pcsoft.wdjava.core.debug.DebugLog;
import fr.pcsoft.wdjava.core.util.DeviceModel;
import fr.pcsoft.wdjava.core.util.DeviceUtils;
import fr.pcsoft.wdjava.ui.champs.Champ;
import fr.pcsoft.wdjava.ui.champs.image.ChampImage;

import java.lang.reflect.Field;

public class Dimensions {

	// ----------------------------------------------------------------------------------------
	//
	// Modèle de données.
	//
	// ----------------------------------------------------------------------------------------
	// ----------------------------------------------------------------------------------------

	/**
	 * Les unités de mesures possible.
	 */

	public static final int UNIT_PX = 0x1;
	public static final int UNIT_DP = 0x2;

	public static final int UNIT_PT = 0x3;
	public static final int UNIT_SP = 0x4;

	// --------------------------------------------------------------------

	private static final String[] strings = {
			decode(toChars("")),
			decode(toChars("")),
			decode(toChars("")),
			decode(toChars("")),
			decode(toChars("")),
			decode(toChars("")),
			decode(toChars(""))
	};

	/**
	 * Les métriques d'affichage du système.
	 */
	private static final DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();

	/**
	 * Longueurs en pixels correspondant à des valeurs en densité-indépendante (dp).
	 */
	public static final int DP_1 = Dimensions.toPixels(1.0f, UNIT_DP);
	public static final int DP_2 = Dimensions.toPixels(2.0f, UNIT_DP);
	public static final int DP_3 = Dimensions.toPixels(3.0f, UNIT_DP);
	public static final int DP_4 = Dimensions.toPixels(4.0f, UNIT_DP);
	public static final int DP_5 = Dimensions.toPixels(5.0f, UNIT_DP);
	public static final int DP_6 = Dimensions.toPixels(6.0f, UNIT_DP);
	public static final int DP_7 = Dimensions.toPixels(7.0f, UNIT_DP);
	public static final int DP_8 = Dimensions.toPixels(8.0f, UNIT_DP);
	public static final int DP_9 = Dimensions.toPixels(9.0f, UNIT_DP);
	public static final int DP_10 = Dimensions.toPixels(10.0f, UNIT_DP);
	public static final int DP_20 = Dimensions.toPixels(20.0f, UNIT_DP);
	public static final int DP_30 = Dimensions.toPixels(30.0f, UNIT_DP);
	public static final int DP_40 = Dimensions.toPixels(40.0f, UNIT_DP);
	public static final int DP_50 = Dimensions.toPixels(50.0f, UNIT_DP);

	/**
	 * La distance (en pixels) minimale qui doit séparer deux mouvements tactiles pour être
	 * considéré comme un déplacement
	 */
	public static final int TOUCH_SLOP_PX = Dimensions.toPixels(ViewConfiguration.getTouchSlop(), UNIT_DP);

	// ----------------------------------------------------------------------------------------
	//
	// Comportement.
	//
	// ----------------------------------------------------------------------------------------
	// ----------------------------------------------------------------------------------------

	/**
	 * Return the orientation (in degrees) to which the display is rotated.
	 * 
	 * @param activity
	 *          L'activité d'exécution.
	 * @return La rotation de l'affichage en degrés (0, 90, 180 ou 270).
	 */
	public static final int getDisplayRotation(final Activity activity) {
		int anOrientation = 0;
		if (DeviceUtils.getSdkVersion() >= AndroidApiLevel.FROYO.getNumero()) {
			Display display = activity.getWindowManager().getDefaultDisplay();
			try {
				switch ((Integer) Display.class.getMethod(strings[6]).invoke(display)) {
				case Surface.ROTATION_0:
					return anOrientation;
				case Surface.ROTATION_90:
					return 90;
				case Surface.ROTATION_180:
					return 180;
				case Surface.ROTATION_270:
					return 270;
				}
			} catch (Exception ex) {
				DebugLog.logException(strings[5], ex);
			}
		}
		// Sinon, on se base sur l'orientation de l'écran.
		int aCurrentOrientation = getScreenOrientation(activity);
		if (aCurrentOrientation == Configuration.ORIENTATION_LANDSCAPE) {
			anOrientation = 270;
		} else {
			anOrientation = 0;
		}
		return anOrientation;
	}

	/**
	 * Permet de basculer le sens de l'affichage vers la nouvelle orientation indiquée.
	 * 
	 * @param activity
	 *          L'activité d'exécution.
	 * @param anOrientation
	 *          Type d'orientation (270, 180, 90, 0, ...)
	 * @return La rotation de l'affichage en degrés.
	 */
	public static final int toggleOrientation(final Activity activity, final int anOrientation) {
		if (anOrientation == 270 || anOrientation == 90) {
			applyOrientation(activity, Configuration.ORIENTATION_LANDSCAPE);
		} else {
			applyOrientation(activity, Configuration.ORIENTATION_PORTRAIT);
		}
		return getDisplayRotation(activity);
	}

	/**
	 * Permet de changer l'orientation de la page entre paysage et portrait.
	 * 
	 * @param activity
	 *          L'activité d'exécution.
	 */
	public static final void toggleOrientation(final Activity activity) {
		activity.setRequestedOrientation(activity.getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT : ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
	}

	/**
	 * Retourne l'orientation physique actuelle de l'écran.
	 * 
	 * @param activity
	 *          L'activité d'exécution.
	 * @return L'orientation de l'écran.
	 */
	public static final int getScreenOrientation(final Activity activity) {
		final Configuration configuration = activity.getResources().getConfiguration();
		int anOrientation = configuration.orientation;
		if (anOrientation == Configuration.ORIENTATION_UNDEFINED) {
			final Display display = activity.getWindowManager().getDefaultDisplay();
			// Orientation indéterminée : on utilise celle de l'affichage, puis ses dimensions.
			anOrientation = display.getOrientation();
			if (anOrientation == Surface.ROTATION_0) {
				if (display.getWidth() < display.getHeight()) {
					anOrientation = Configuration.ORIENTATION_PORTRAIT;
				} else {
					anOrientation = Configuration.ORIENTATION_LANDSCAPE;
				}
			}
		}
		return anOrientation;
	}

	/**
	 * Affecte à l'activité d'exécution l'orientation indiquée par paramètre et permet d'appliquer la
	 * bonne modification au niveau du système.
	 * 
	 * @param activity
	 *          L'activité d'exécution.
	 * @param anOrientation
	 *          Une constante déclarée dans la classe "Configuration"
	 *          <ul>
	 *          <li>Configuration.ORIENTATION_LANDSCAPE</li>
	 *          <li>Configuration.ORIENTATION_PORTRAIT</li>
	 *          <li>...</li>
	 *          </ul>
	 * @return L'orientation d'affichage actuelle.
	 */
	public static final int applyOrientation(final Activity activity, final int anOrientation) {
		if (anOrientation == Configuration.ORIENTATION_LANDSCAPE) {
			activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		} else {
			activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		}
		return getScreenOrientation(activity);
	}

	/**
	 * Permet de convertir une position relative au champ dans un autre repère.
	 * 
	 * @param aValueWidth
	 *          Le décalage en largeur.
	 * @param aValueHeight
	 *          Le décalage en hauteur.
	 * @param aChamp
	 *          Le champ de référence.
	 * @param aType
	 *          Le repère souhaité.
	 * @return Retourne un tableau qui permet d'accéder à la position en largeur et en hauteur :
	 *         <ul>
	 *         <li>tab[ 0 ] : Position en largeur</li>
	 *         <li>tab[ 1 ] : Position en hauteur</li>
	 *         </ul>
	 */
	public static final int[] getComponentLocation(final int aValueWidth, final int aValueHeight, final Champ aChamp, final int aType) {
		final int[] tabPos = new int[] {
				aValueWidth, aValueHeight
		};
		switch (aType) {
		case 0:// Fenêtre
			// On doit déterminer la position de fenêtre par rapport au champ de départ
			aChamp.getCompPrincipal().getLocationInWindow(tabPos);
			tabPos[0]+= aValueWidth;
			tabPos[1]+= aValueHeight;
			break;
		case 1:// Ecran
			aChamp.getCompPrincipal().getLocationOnScreen(tabPos);
			tabPos[0]+= aValueWidth;
			tabPos[1]+= aValueHeight;
			break;
		default:
			DebugLog.check(aType == 2, strings[4]);
			break;
		case 3:// Image
			final ChampImage anImage = aChamp.checkType(ChampImage.class);
			if (anImage != null) {
				anImage.convertirPositionDansImage(tabPos);
			} else {
				tabPos[0] = tabPos[1] = (-1);
			}
			break;
		}
		return tabPos;
	}

	/**
	 * Permet de transformer une valeur 'densité-indépendante' en pixels.
	 * 
	 * @param aValue
	 *          La longueur en 'densité-indépendante'.
	 * @param aUnite
	 *          Indique la nature de la longueur.
	 * @return La longueur équivalente exprimée en nombre de pixels.
	 */
	public static final int toPixels(final float aValue, final int aUnite) {
		return toPixelsFloor(aValue, aUnite, displayMetrics);
	}

	/**
	 * Permet de transformer une valeur 'densité-indépendante' en pixels.
	 * 
	 * @param aValue
	 *          La longueur en 'densité-indépendante'.
	 * @param aDataUnit
	 *          Indique la nature de la longueur.
	 * @param aDisplayMetrics
	 *          Un objet qui permet de transformer les résolutions de l'écran.
	 * @return La longueur équivalente exprimée en nombre de pixels.
	 */
	public static final int toPixelsFloor(final float aValue, final int aDataUnit, final DisplayMetrics aDisplayMetrics) {
		switch (aDataUnit) {
		default:
			DebugLog.fail(strings[0]);
		case UNIT_PX:
			return (int)Math.floor(aValue);
		case UNIT_PT:
			return (int)Math.floor(aDisplayMetrics.xdpi * aValue * (1.0f / 72.0f));
		case UNIT_DP:
			return (int)Math.floor(aDisplayMetrics.density * aValue);
		case UNIT_SP:
			return (int)Math.floor(aDisplayMetrics.scaledDensity * aValue);
		}
	}

	/**
	 * Permet de convertir une taille exprimée en une certaine unité en n'importe quelle autre unité.
	 * 
	 * @param aValue
	 *          La valeur de la longueur exprimée dans l'unité <code>aDataUnit</code>.
	 * @param aDataUnit
	 *          Indique la nature de la longueur.
	 * @param anotherUnit
	 *          Indique la nature de la longueur souhaitée.
	 * @return La longueur équivalente exprimée dans la nouvelle unité.
	 */
	public static final float convertUnitTo(final float aValue, final int aDataUnit, final int anotherUnit) {
		return convertUnitWithMetrics(aValue, aDataUnit, anotherUnit, displayMetrics);
	}

	/**
	 * Permet de convertir une taille exprimée en une certaine unité en n'importe quelle autre unité.
	 * 
	 * @param aValue
	 *          La valeur de la longueur exprimée dans l'unité <code>aDataUnit</code>.
	 * @param aDataUnit
	 *          Indique la nature de la longueur.
	 * @param anotherUnit
	 *          Indique la nature de la longueur souhaitée.
	 * @param aDisplayMetrics
	 *          Non utilisé : les métriques du système sont toujours employées.
	 * @return La longueur équivalente exprimée dans la nouvelle unité.
	 */
	public static final float convertUnitWithMetrics(final float aValue, final int aDataUnit, final int anotherUnit, final DisplayMetrics aDisplayMetrics) {
		float aTmpSize = aValue;
		switch (anotherUnit) {
		case UNIT_PX:
			aTmpSize = Math.round(toPixelsFloor(aValue, aDataUnit, displayMetrics));
			break;
		case UNIT_DP:
			aTmpSize = Math.round(toDp(aValue, aDataUnit, displayMetrics));
			break;
		case UNIT_PT:
			aTmpSize = fromDp(aValue, aDataUnit, displayMetrics);
			break;
		case UNIT_SP:
			aTmpSize = Math.round(fromSp(aValue, aDataUnit, displayMetrics));
			break;
		default:
			DebugLog.fail(strings[0]);
		}
		return aTmpSize;
	}

	/**
	 * Permet de convertir une longueur en points de résolution (dp).
	 * 
	 * @param aValue
	 *          La longueur exprimée dans l'unité <code>aDataUnit</code>.
	 * @param aDataUnit
	 *          L'unité de mesure de la longueur.
	 * @return La longueur équivalente exprimée en points de résolution.
	 */
	public static final float convertUnit(final float aValue, final int aDataUnit) {
		return toDp(aValue, aDataUnit, displayMetrics);
	}

	/**
	 * Permet de convertir une grandeur vers une autre référence.
	 * 
	 * @param aValue
	 *          La valeur de la longueur exprimée dans l'unité <code>aDataUnit</code>.
	 * @param aDataUnit
	 *          Indique la nature de la longueur.
	 * @param aDisplayMetrics
	 *          Un objet qui permet de transformer les résolutions de l'écran.
	 * @return La longueur équivalente exprimée en points de résolution.
	 */
	public static final float toDp(final float aValue, final int aDataUnit, final DisplayMetrics aDisplayMetrics) {
		switch (aDataUnit) {
		default:
			DebugLog.fail(strings[0]);
		case UNIT_DP:
			return aValue;
		case UNIT_PX:
			return aValue / aDisplayMetrics.density;
		case UNIT_PT:
			return aDisplayMetrics.xdpi * aValue * (1.0f / 72.0f) / aDisplayMetrics.density;
		case UNIT_SP:
			return aValue * (aDisplayMetrics.scaledDensity / aDisplayMetrics.density);
		}
	}

	/**
	 * Permet de convertir une grandeur vers des points typographiques (pt).
	 * 
	 * @param aValue
	 *          La valeur de la longueur exprimée dans l'unité <code>aDataUnit</code>.
	 * @param aDataUnit
	 *          Indique la nature de la longueur.
	 * @param aDisplayMetrics
	 *          Un objet qui permet de transformer les résolutions de l'écran.
	 * @return La longueur équivalente exprimée en points typographiques.
	 */
	public static final float fromDp(final float aValue, final int aDataUnit, final DisplayMetrics aDisplayMetrics) {
		switch (aDataUnit) {
		default:
			DebugLog.fail(strings[0]);
		case UNIT_PT:
			return aValue;
		case UNIT_PX:
			return aValue / (aDisplayMetrics.xdpi * (1.0f / 72.0f));
		case UNIT_DP:
			return aDisplayMetrics.density * aValue / (aDisplayMetrics.xdpi * (1.0f / 72.0f));
		case UNIT_SP:
			return aDisplayMetrics.scaledDensity * aValue / (aDisplayMetrics.xdpi * (1.0f / 72.0f));
		}
	}

	/**
	 * Permet de convertir une grandeur vers des points typographiques (pt).
	 * 
	 * @param aValue
	 *          La valeur de la longueur exprimée dans l'unité <code>aDataUnit</code>.
	 * @param aDataUnit
	 *          Indique la nature de la longueur.
	 * @return La longueur équivalente exprimée en points typographiques.
	 */
	public static final float convertFromUnit(final float aValue, final int aDataUnit) {
		return fromDp(aValue, aDataUnit, displayMetrics);
	}

	/**
	 * Permet de convertir une grandeur vers l'unité 'scale-indépendante' (sp).
	 * 
	 * @param aValue
	 *          La valeur de la longueur exprimée dans l'unité <code>aDataUnit</code>.
	 * @param aDataUnit
	 *          Indique la nature de la longueur.
	 * @param aDisplayMetrics
	 *          Un objet qui permet de transformer les résolutions de l'écran.
	 * @return La longueur équivalente exprimée en sp.
	 */
	public static final float fromSp(final float aValue, final int aDataUnit, final DisplayMetrics aDisplayMetrics) {
		switch (aDataUnit) {
		case UNIT_DP:
			return aValue * (aDisplayMetrics.density / aDisplayMetrics.scaledDensity);
		case UNIT_PX:
			return aValue / aDisplayMetrics.scaledDensity;
		case UNIT_PT:
			return aDisplayMetrics.xdpi * aValue * (1.0f / 72.0f) / aDisplayMetrics.scaledDensity;
		default:
			DebugLog.fail(strings[0]);
		case UNIT_SP:
			return aValue;
		}
	}

	/**
	 * Permet de convertir une grandeur vers l'unité 'scale-indépendante' (sp).
	 * 
	 * @param aValue
	 *          La longueur exprimée dans l'unité <code>aDataUnit</code>.
	 * @param aDataUnit
	 *          L'unité de mesure de la longueur.
	 * @return La longueur équivalente exprimée en sp.
	 */
	public static final float toSp(final float aValue, final int aDataUnit) {
		return fromSp(aValue, aDataUnit, displayMetrics);
	}

	/**
	 * Permet de connaître la taille de la barre de défilement.
	 * 
	 * @return La largeur en pixels de la barre de défilement.
	 * 
	 */
	public static final int getScrollbarSize() {
		if (DeviceUtils.getSdkVersion() >= AndroidApiLevel.HONEYCOMB.getNumero()) {
			return toPixels(48, UNIT_DP);
		} else if (DeviceUtils.isDeviceType(DeviceModel.AMAZON_KINDLEFIRE)) {
			return 60;
		}
		return 0;
	}

	/**
	 * Permet d'avoir la hauteur de la barre d'état.
	 * 
	 * @return Retourne la hauteur de la barre d'état, ou 25 si elle n'a pas pu être déterminée.
	 */
	public static final int getStatusBarHeight() {
		try {
			Class<?> c = Class.forName(strings[1]);
			Field field = c.getField(strings[3]);
			if (field != null) {
				field.setAccessible(true);
				int aStatusHeight = field.getInt(null);
				return Resources.getSystem().getDimensionPixelSize(aStatusHeight);
			}
		} catch (Exception e) {
			DebugLog.fail(strings[2]);
		}
		return 25;
	}

	/**
	 * Permet de connaître la densité d'écran.
	 * 
	 * @return Retourne la densité d'écran en points par pouce.
	 */
	public static final int getDensityDpi() {
		return displayMetrics.densityDpi;
	}

	// ----------------------------------------------------------------------------------------
	//
	// Implémentation.
	//
	// ----------------------------------------------------------------------------------------
	// ----------------------------------------------------------------------------------------

	/**
	 * Déchiffre une chaîne masquée par un OU exclusif.
	 */
	private static String decode(final char[] aChars) {
		final int aLength = aChars.length;
		for (int i = 0; aLength > i; i++) {
			final char aChar = aChars[i];
			int aKey;
			switch (i % 5) {
			case 0:
				aKey = 93;
				break;
			case 1:
				aKey = 126;
				break;
			case 2:
				aKey = 15;
				break;
			case 3:
				aKey = 121;
				break;
			default:
				aKey = 84;
				break;
			}
			aChars[i] = (char)(aKey ^ aChar);
		}
		return new String(aChars).intern();
	}

	private static char[] toChars(final String aValue) {
		final char[] aChars = aValue.toCharArray();
		if (aChars.length < 2) {
			aChars[0] ^= 0x54;
		}
		return aChars;
	}

}

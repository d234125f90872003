package fr.pcsoft.wdjava.core.util;

import android.content.ContentResolver;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.util.Log;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;

import fr.pcsoft.wdjava.core.annotation.AndroidApiLevel;
import fr.pcsoft.wdjava.core.application.WDAppManager;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.debug.DebugLog;
import fr.pcsoft.wdjava.core.exception.WDException2;
import fr.pcsoft.wdjava.ui.dialogue.DialogueManager;

import java.io.File;

/**
 * Utilitaire de manipulation d'objet lié au device.
 */
public class DeviceUtils {

  
  /**
   * Retourne la taille d'un disque de stockage
   * 
   * @param modeCalcul <code>4</code> pour obtenir la taille totale ou autre chose pour obtenir la partie libre
   * @return la taille en octets
   */
  public static final long getStorageSpace(int modeCalcul) {
    long resultat = 0;
    File dir = getExternalStorageDir();
    if (dir != null && dir.exists()) {
      StatFs statFs = new StatFs(dir.getPath());
      if (statFs != null) {
        resultat = (modeCalcul == 4) ? (long) statFs.getBlockCount() * statFs.getBlockSize() : (long) statFs.getAvailableBlocks() * statFs.getBlockSize();
      }
    }
    return resultat;
  }

  /**
   * Return the external storage directory
   * 
   * @return the external storage directory
   */
  public final static File getExternalStorageDir() {
    return Environment.getExternalStorageDirectory();
  }

  /**
   * Ecriture d'un message dans le trace de l'application.
   * 
   * @param pMessage
   *          Texte à afficher dans le trace (si <code>null</code>, une chaîne vide est écrite).
   * @param pModeExecution
   *          Type de sévérité du message :
   *          <ul>
   *          <li><code>2</code> : VERBOSE : niveau le plus détaillé
   *          <li><code>3</code> : DEBUG : niveau intermédiare
   *          <li><code>4</code> : INFO : information
   *          <li><code>5</code> : WARNING : avertissement
   *          <li><code>6</code> : ERROR : erreur
   *          </ul>
   *          Toute autre valeur est signalée puis traitée comme VERBOSE.
   */
  public final static void log(final String pMessage, final int pModeExecution) {
    final String appName = WDProjet.getInstance().getNomApplication();
    final String msg = pMessage == null ? "" : pMessage;
    switch (pModeExecution) {
      case Log.VERBOSE:
        Log.v(appName, msg);
        break;
      case Log.DEBUG:
        Log.d(appName, msg);
        break;
      case Log.INFO:
        Log.i(appName, msg);
        break;
      case Log.WARN:
        Log.w(appName, msg);
        break;
      case Log.ERROR:
        Log.e(appName, msg);
        break;
      default:
        DebugLog.reportError(strings[1]);
        Log.v(appName, msg);
        break;
    }
  }

  /**
   * Retourne <code>true</code> si la version du SDK du device est au moins équivalent au numéro 'apiVersion'.
   */
  public static final boolean isSdkAtLeast(AndroidApiLevel apiVersion) {
    return getSdkVersion() >= apiVersion.getNumero();
  }

  /**
   * Indique si le device est du type spécifié.
   * 
   * @param pDeviceModel
   * @return 'true' s'il s'agit du type attendu.
   */
  public final static boolean isDeviceType(DeviceModel pDeviceModel) {
    boolean resultat;
    switch (pDeviceModel) {
      case DELL_STREAK:
        resultat = getDeviceSignature().equals(strings[18]);
        break;
      case PANDIGITAL_NOVA:
        resultat = Build.MODEL.equals(strings[24]);
        break;
      case PANDIGITAL_PLANET2:
        resultat = Build.MODEL.equals(strings[21]);
        break;
      case AMAZON_KINDLEFIRE:
        resultat = Build.MODEL.equals(strings[20]);
        break;
      case NOOK_COLOR:
        resultat = Build.MODEL.equals(strings[23]) && Build.BRAND.equals(strings[22]);
        break;
      case ZTE_SMARTPHONE:
        resultat = Build.MODEL.equals(strings[17]) && Build.BRAND.equals(strings[19]);
        break;
      default:
        resultat = false;
        break;
    }
    return resultat;
  }

  public final static String codenameForSdk(final int sdkVersion) {
    String codename;
    switch (sdkVersion) {
      case Build.VERSION_CODES.CUPCAKE:
        codename = strings[12];
        break;
      case Build.VERSION_CODES.DONUT:
        codename = strings[11];
        break;
      case Build.VERSION_CODES.ECLAIR:
      case Build.VERSION_CODES.ECLAIR_0_1:
      case Build.VERSION_CODES.ECLAIR_MR1:
        codename = strings[6];
        break;
      case Build.VERSION_CODES.FROYO:
        codename = strings[2];
        break;
      case Build.VERSION_CODES.GINGERBREAD:
      case Build.VERSION_CODES.GINGERBREAD_MR1:
        codename = strings[10];
        break;
      case Build.VERSION_CODES.HONEYCOMB:
      case Build.VERSION_CODES.HONEYCOMB_MR1:
      case Build.VERSION_CODES.HONEYCOMB_MR2:
        codename = strings[9];
        break;
      case Build.VERSION_CODES.ICE_CREAM_SANDWICH:
      case Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1:
        codename = strings[8];
        break;
      case Build.VERSION_CODES.JELLY_BEAN:
      case Build.VERSION_CODES.JELLY_BEAN_MR1:
      case Build.VERSION_CODES.JELLY_BEAN_MR2:
        codename = strings[5];
        break;
      case Build.VERSION_CODES.KITKAT:
      case Build.VERSION_CODES.KITKAT_WATCH:
        codename = strings[4];
        break;
      case Build.VERSION_CODES.LOLLIPOP:
      case Build.VERSION_CODES.LOLLIPOP_MR1:
        codename = strings[3];
        break;
      case Build.VERSION_CODES.M:
        codename = "";
        break;
        
      default:
        codename = strings[7];
    }

    return codename;
  }

  /**
   * Indique si une classe optionnelle est présente sur le device.
   * 
   * @return 'true' si la classe est présente.
   */
  public final static boolean isOptionalClassPresent() {
    boolean resultat = false;
    try {
      Class.forName(strings[0]);
      resultat = true;
    }
    catch (ClassNotFoundException e) {
    }
    return resultat;
  }

  /**
   * Retourne la signature du device (permet d'identifier le device).
   * 
   * @return la marque, le produit et le device concaténés
   */
  public final static String getDeviceSignature() {
    StringBuffer resultat = new StringBuffer();
    resultat.append(Build.BRAND).append("").append(Build.PRODUCT).append("").append(Build.DEVICE);
    return resultat.toString();
  }

  /**
   * Retourne le codename (nom de code) de la version installée du système Android.<br/>
   * @return Le codename.
   */
  public final static String getAndroidCodename() {
    return codenameForSdk(getSdkVersion());
  }

  /**
   * Vérifie la disponibilité des services Google Play, en proposant si possible la correction à l'utilisateur.
   * 
   * @throws WDException2 si les services ne sont pas disponibles
   */
  public final static void checkPlayServices() throws WDException2 {
    int statusResultatPS = GooglePlayServicesUtil.isGooglePlayServicesAvailable(WDAppManager.getContext());
    if (statusResultatPS != ConnectionResult.SUCCESS) {
      String messageErreur = GooglePlayServicesUtil.getErrorString(statusResultatPS);
      boolean erreurAssistee = GooglePlayServicesUtil.isUserRecoverableError(statusResultatPS);
      if(!erreurAssistee ||
          !DialogueManager.getInstance().showErrorDialog(statusResultatPS, messageErreur)) {
        throw new WDException2(messageErreur, statusResultatPS);
      }
    }
  }

  /**
   * Indique si une autre classe optionnelle est présente sur le device.
   * 
   * @return 'true' si la classe est présente.
   */
  public final static boolean isAlternateClassPresent() {
    boolean resultat = false;
    try {
      Class.forName(strings[25]);
      resultat = true;
    }
    catch (ClassNotFoundException e) {
    }
    return resultat;
  }

  /**
   * Lit un paramètre système.
   * 
   * @return la valeur du paramètre ou une chaîne vide
   */
  public final static String getSystemSetting() {
    String resultat = "";
    ContentResolver cr = WDAppManager.getContentResolver();
    if (cr != null) {
      resultat = Settings.System.getString(cr, strings[13]);
      if (resultat == null)
        resultat = "";
    }
    return resultat;
  }

  /**
   * Retourne l'identifiant du device fourni par le service de téléphonie.
   * 
   * @return l'identifiant ou une chaîne vide si le service est absent
   */
  public final static String getDeviceId() {
    String resultat;
    TelephonyManager tManager = (TelephonyManager) WDAppManager.getContext().getSystemService(strings[16]);
    resultat = tManager == null ? "" : tManager.getDeviceId();
    return resultat;
  }



  /**
   * Indique si le device est une tablette ou non.<br/>
   * On tient compte de la taille de la diagonale de l'ecran (au moins 7 pouces).
   * 
   * @return 'true' si le device est une tablette
   */
  public final static boolean isTablet() {
    DisplayMetrics metrics = WDAppManager.getResources().getDisplayMetrics();
    float largeurEnPouce = metrics.widthPixels / metrics.xdpi;
    float hauteurEnPouce = metrics.heightPixels / metrics.ydpi;
    return Math.sqrt(Math.pow(largeurEnPouce, 2) + Math.pow(hauteurEnPouce, 2)) >= 7;
  }

  /**
   * Retourne l'état de la carte SDCARD.
   *
   * @return <code>1</code> ou <code>2</code> selon l'état reconnu, <code>0</code> sinon
   */
  public final static int getExternalStorageState() {
    String status = Environment.getExternalStorageState();
    int iSDCardStatus = 0;

    if (strings[14].equals(status)) {
      iSDCardStatus = 1;
    }
    else if (strings[15].equals(status)) {
      iSDCardStatus = 2;
    }
    return iSDCardStatus;
  }

  /**
   * Retourne le numero de version du SDK
   * 
   * @return le numéro de version du SDK
   */
  public final static int getSdkVersion() {
    return Build.VERSION.SDK_INT;
  }

  /**
   * Retourne la version systeme Android, par example . 4.2.1
   * 
   * @return la version du système
   */
  public final static String getReleaseVersion() {
    return Build.VERSION.RELEASE;
  }

  /**
   * Chaînes chiffrées par XOR caractère par caractère.
   */
  private final static String[] strings;
  static {

    strings = new String[] {

        decodeChars(toKeyChars("")),
        decodeChars(toKeyChars("")),
        decodeChars(toKeyChars("")),
        decodeChars(toKeyChars("")),
        decodeChars(toKeyChars("")),
        decodeChars(toKeyChars("")),
        decodeChars(toKeyChars("")),
        decodeChars(toKeyChars("")),
        decodeChars(toKeyChars("")),
        decodeChars(toKeyChars("")),
        decodeChars(toKeyChars("")),
        decodeChars(toKeyChars("")),
        decodeChars(toKeyChars("")),
        decodeChars(toKeyChars("")),
        decodeChars(toKeyChars("")),
        decodeChars(toKeyChars("")),
        decodeChars(toKeyChars("")),
        decodeChars(toKeyChars("")),
        decodeChars(toKeyChars("")),
        decodeChars(toKeyChars("")),
        decodeChars(toKeyChars("")),
        decodeChars(toKeyChars("")),
        decodeChars(toKeyChars("")),
        decodeChars(toKeyChars("")),
        decodeChars(toKeyChars("")),
        decodeChars(toKeyChars(""))

    };

  }

  private static char[] toKeyChars(String pString) {
    char[] chars = pString.toCharArray();
    if (chars.length < 2)
      chars[0] ^= 29;
    return chars;
  }

  private static String decodeChars(char[] pChars) {
    int nMax = pChars.length;
    for (int i = 0; nMax > i; ++i) {
      char carac = pChars[i];
      char facteur = 0;
      switch (i % 5) {
        case 0:
          facteur = 102;
          break;
        case 1:
          facteur = 76;
          break;
        case 2:
          facteur = 87;
          break;
        case 3:
          facteur = 61;
          break;
        default:
          facteur = 29;
          break;
      }
      pChars[i] = (char) (carac ^ facteur);
    }
    return new String(pChars).intern();
  }
}

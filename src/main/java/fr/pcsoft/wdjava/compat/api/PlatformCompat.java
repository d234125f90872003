package fr.pcsoft.wdjava.compat.api;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.BitmapFactory;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.media.MediaRecorder;
import android.os.AsyncTask;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.widget.AbsSeekBar;
import android.widget.SeekBar;

import fr.pcsoft.wdjava.core.annotation.AndroidApiLevel;
import fr.pcsoft.wdjava.core.application.WDAppManager;
import fr.pcsoft.wdjava.core.debug.DebugLog;
import fr.pcsoft.wdjava.core.exception.UnsupportedApiLevelException;
import fr.pcsoft.wdjava.core.util.DeviceUtils;
import fr.pcsoft.wdjava.ui.activite.ActivityUtils;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class PlatformCompat {
    private static final String[] encodedNames = {decrypt(stringToChars("")),
            decrypt(stringToChars("")),
            decrypt(stringToChars("")),
            decrypt(stringToChars("")), decrypt(stringToChars("")),
            decrypt(stringToChars("")), decrypt(stringToChars("")),};

    private static PlatformCompat instance = null;

    protected PlatformCompat() {
    }

    public static final PlatformCompat getInstance() {
        if (instance == null) {
            int v = DeviceUtils.getSdkVersion();
            if (v >= AndroidApiLevel.LOLLIPOP.getNumero()) {
                instance = new LollipopCompat();
            } else if (v >= AndroidApiLevel.JELLY_BEAN_MR1.getNumero()) {
                instance = new JellyBeanMr1Compat();
            } else if (v >= AndroidApiLevel.JELLY_BEAN.getNumero()) {
                instance = new JellyBeanCompat();
            } else if (v >= AndroidApiLevel.ICE_CREAM_SANDWICH.getNumero()) {
                instance = new IceCreamSandwichCompat();
            } else if (v >= AndroidApiLevel.HONEYCOMB.getNumero()) {
                instance = new HoneycombCompat();
            } else if (v >= AndroidApiLevel.GINGERBREAD.getNumero()) {
                instance = new GingerbreadCompat();
            } else if (v >= AndroidApiLevel.FROYO.getNumero()) {
                instance = new FroyoCompat();
            } else if (v >= AndroidApiLevel.ECLAIR.getNumero()) {
                instance = new EclairCompat();
            } else {
                instance = new PlatformCompat();
            }
        }
        return instance;
    }

    // Déchiffrage de la chaine
    private static String decrypt(char[] chars) {
        char c;
        int k;
        int l = chars.length;
        for (int i = 0; l > i; ++i) {
            c = chars[i];
            k = 0;
            switch (i % 5) {
                case 0:
                    k = 79;
                    break;

                case 1:
                    k = 108;
                    break;

                case 2:
                    k = 116;
                    break;

                case 3:
                    k = 112;
                    break;

                default:
                    k = 13;
                    break;
            }
            chars[i] = (char) (c ^ k);
        }
        return new String(chars).intern();
    }

    // Conversion de la chaine en tableau de caractères
    private static char[] stringToChars(String string) {
        char[] chars = string.toCharArray();
        if (chars.length < 2) {
            // Une chaine trop courte est masquée directement ici
            chars[0] ^= 13;
        }
        return chars;
    }

    /**
     * Permet de connaitre le nombre de pointeur contenue dans un event MotionEvent
     */
    public int getPointerCount(MotionEvent motionEvent) {
        return 1;
    }

    /**
     * Permet de connaitre le type de rendu associé à la view (Hardware, Software ou aucun)
     */
    public int getLayerType(View view) throws UnsupportedApiLevelException {
        throw new UnsupportedApiLevelException(AndroidApiLevel.HONEYCOMB);
    }

    /**
     * retourne la taille de l'écran. Si "horizontalMax" est faux, alors, il prend en compte les
     * emplacements pour les boutons systeme. Si "horizontalMax" est vrai, alors, il prend en compte
     * TOUT l'écran.
     *
     * @return Taille écran
     */
    public Point getScreenSize(boolean horizontalMax) {
        Point realSize = new Point();

        Activity activity = ActivityUtils.getCurrentActivity();

        // On se réfère à l'hauteur/la largeur de la fenêtre hôte
        if (activity != null) {
            DisplayMetrics displayMetrics = new DisplayMetrics();
            activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            realSize.x = displayMetrics.widthPixels;
            realSize.y = displayMetrics.heightPixels;
        }

        return realSize;
    }

    /**
     * Crée une instance de drawable
     *
     * @param state     Constante d'état définissant le drawable
     * @param resources Ressource pour construire le drawable
     * @return Instance de drawable
     */
    public Drawable createDrawable(Drawable.ConstantState state, Resources resources) {
        return state.newDrawable();
    }

    /**
     * Retourne le thumnb associé à un slider
     *
     * @param sliderView Slider à interroger
     * @return Thumb
     */
    public Drawable getThumb(SeekBar sliderView) {
        Drawable draw = null;
        try {
            Field field = AbsSeekBar.class.getDeclaredField(encodedNames[5]);
            field.setAccessible(true);

            draw = (Drawable) field.get(sliderView);
        } catch (Exception e) {
            DebugLog.logError(encodedNames[6], e);
        }

        return draw;
    }

    /**
     * Permet de récupérer le dossier de cache (sur la carte SD)
     *
     * @param context Contexte de l'application
     * @return Dossier de cache
     */
    public File getExternalCacheDir(Context context) {
        return null;
    }

    /**
     * Permet de réinitialiser l'élévation de l'ui permettant de tenir compte des ombres déportés pour les ui
     *
     * @param activity Fenêtre à controler
     */
    public void resetElevation(Activity activity) {
    }

    /**
     * Permet de déterminer si la fenêtre peut être fermée en touchant l'exterieur
     *
     * @param activity            Fenêtre à controler
     * @param finishOnTouchOutSlip Etat
     */
    public void setFinishOnTouchOutside(Activity activity, boolean finishOnTouchOutSlip) {
    }

    /**
     * Stop le service en tâche de fond
     *
     * @param service          Service en tâche de fond
     * @param idNotification   ID de la notification
     */
    public void stopForeground(Service service, final int idNotification) {

        // On détache le service de la tache de fond (Autant
        // le faire avant de fermer la notification...)
        // pour cela, il faut récupérer la méthode setForeground sur le service
        try {
            Method setForeground = Service.class.getMethod(encodedNames[4], boolean.class);
            setForeground.invoke(service, false);
        } catch (Exception e) {
            DebugLog.logError(encodedNames[2], e);
            return;
        }

        // On supprime la notification de la barre des taches
        NotificationManager notifManager = (NotificationManager) WDAppManager.getContext()
                .getSystemService(encodedNames[3]);
        if (notifManager != null) {
            try{
                notifManager.cancel(idNotification);
            }
            catch (Exception e) {
                throw e;
            }
        }
    }

    /**
     * Lance le service en tache de fond
     *
     * @param service        Référence du service possédant la notification
     * @param idNotification ID de la notification
     * @param notification   Description de la notification
     */
    public void startForeground(Service service, final int idNotification,
                                final Notification notification) {

        // On met le service en tâche de fond (version compatible)
        Method setForeground;
        try {
            setForeground = Service.class.getMethod(encodedNames[4], boolean.class);
            setForeground.invoke(service, true);
        } catch (Exception e) {
            DebugLog.logError(encodedNames[2], e);
            return;
        }

        NotificationManager notifManager = (NotificationManager) WDAppManager.getContext()
                .getSystemService(encodedNames[3]);
        if (notifManager != null) {
            try{
                notification.flags |= Notification.FLAG_NO_CLEAR;
                notifManager.notify(idNotification, notification);
            }
            catch (Exception e) {
                throw e;
            }
        }
    }

    /**
     * Force l'image ciblé à être mutable
     *
     * @param options Etat d'options de chargement de l'image
     * @param mable   Etat de mutabilité
     */
    public void setInMutable(BitmapFactory.Options options, boolean mable) throws UnsupportedApiLevelException {
        throw new UnsupportedApiLevelException(AndroidApiLevel.HONEYCOMB);
    }

    /**
     * @param mediaRecorder Recorder à parametrer
     * @param hqProfile     Propriété sur la qualité
     */
    public void setRecorderProfile(MediaRecorder mediaRecorder, boolean hqProfile) {
        mediaRecorder.setOutputFormat(0);
        mediaRecorder.setAudioEncoder(0);
        mediaRecorder.setVideoEncoder(0);
    }

    /**
     * Execute une tache
     */
    public <T> void executeTask(AsyncTask task, T... params) {
        task.execute(params);
    }

    /**
     * Permet de spécifier un type de rendu à une cible (Software, Hardware ou encore NONE)
     *
     * @param view      Cible
     * @param layerType Type de rendu
     * @param paint     Donnée contenant un filtre de rendu
     * @throws UnsupportedApiLevelException Fonction non supporté pour la plateforme
     */
    public void setLayerType(View view, int layerType, Paint paint) throws UnsupportedApiLevelException {
        throw new UnsupportedApiLevelException(AndroidApiLevel.HONEYCOMB);
    }

    /**
     * Certaine version d'android (notamment au dessous de 5.0) ne prennent pas en compte l'icone associé à un toolbar
     *
     * @param toolbar      Toolbar à parametrer
     * @param navigationIcon   Icone associé à un navigator (peut être null)
     */
    public void setNavigationIcon2(View toolbar, Drawable navigationIcon) {
    }

    /**
     * Permet d'activer les animation exécuté en cas de variations sur un layout parent
     *
     * @param viewGroup Composant à controller
     */
    public void enableLayoutTransition(ViewGroup viewGroup) {
    }

    public void setPluginState(WebSettings settings, boolean flash) {
        try {
            Method setPluginState = WebSettings.class.getMethod(encodedNames[0], boolean.class);
            setPluginState.invoke(settings, flash);
        } catch (Exception e) {
            DebugLog.logError(encodedNames[1], e);
        }
    }

    public boolean canScrollHorizontally(View view, int direction) {
        return false;
    }

    /**
     * Retourne le répertoire des bibliotheques natives
     *
     * @throws UnsupportedApiLevelException Fonction non supporté pour la plateforme
     */
    public String getNativeLibraryDir() throws UnsupportedApiLevelException {
        throw new UnsupportedApiLevelException(AndroidApiLevel.GINGERBREAD);
    }


    /**
     * Permet d'activer le bouton home d'un composant
     *
     * @param activity Activité à controler
     * @param enabled  Etat du bouton
     */
    public void setHomeButtonEnabled(Activity activity, boolean enabled) {

    }

    /**
     * Permet de spécifier un rendu software à la cible
     *
     * @param view Composant
     */
    public void setSoftwareLayer(View view) {

    }

    /**
     * Permet de désactiver les animation exécuté en cas de variations sur un layout parent
     *
     * @param viewGroup Composant à contrôller
     */
    public void disableLayoutTransition(ViewGroup viewGroup) {
    }

    public boolean canScrollVertically(View view, int direction) {
        return false;
    }

    /**
     * Permet de spécifier un rendu Hardware à la cible
     *
     * @param view Composant
     */
    public void setHardwareLayer(View view) {

    }
}

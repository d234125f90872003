package fr.pcsoft.wdjava.ui.theme;

/**
 * Classe utilitaire permettant de récupérer les id des différents thèmes HOLO d'Android.
 * 
 */
public class HoloThemes
{

  public static final int holoLightTheme        = android.R.style.Theme_Holo_Light;
  public static final int holoTheme              = android.R.style.Theme_Holo;
  public static final int holoDialogTheme        = android.R.style.Theme_Holo_Dialog;
  public static final int holoLightDialogTheme  = android.R.style.Theme_Holo_Light_Dialog;
  
}

package fr.pcsoft.wdjava.toast;

import fr.pcsoft.wdjava.thread.MainThreadDispatcher;

public class ToastHelper 
{
  /**
   * Affiche un "toast" : sont des petites bulles sans bordures apparentes qui disparaissent après quelques instants.
   * 
   * @param message
   *          Message à afficher.
   * @param temps
   *          Durée d'affichage du toast. Valeurs possibles :
   *          <ul>
   *          <li> 1 : Toast long
   *          <li> autre valeur : Toast court
   *          </ul>
   * @param alignementVertical
   *          Position verticale du Toast. Valeurs possibles :
   *          <ul>
   *          <li> 0 : En haut
   *          <li> 2 : En bas
   *          <li> autre valeur : Au centre
   *          </ul>
   * @param alignementHorizontal
   *          Position horizontale du Toast. Valeurs possibles :
   *          <ul>
   *          <li> 0 : A gauche
   *          <li> 2 : A droite
   *          <li> autre valeur : Au centre
   *          </ul>
   */
  public static final void showToast(final String message,final int temps,final int alignementVertical,final int alignementHorizontal)
  {
    MainThreadDispatcher.runOnMainThread(new ToastRunnable(message, temps, alignementVertical, alignementHorizontal));
  }
 
 
}

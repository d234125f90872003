package fr.pcsoft.wdjava.ui.champs.carte;

/**
 * Le suivi de la position de l'appareil sur un champ carte.
 */
public interface Tracker
{
}

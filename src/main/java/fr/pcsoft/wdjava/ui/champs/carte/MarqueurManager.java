package fr.pcsoft.wdjava.ui.champs.carte;

/**
 * Le gestionnaire des marqueurs d'un champ carte, créé par le champ la première fois qu'il en a besoin.
 */
public interface MarqueurManager
{
}

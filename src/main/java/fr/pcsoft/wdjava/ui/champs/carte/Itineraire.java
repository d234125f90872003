package fr.pcsoft.wdjava.ui.champs.carte;

/**
 * Un itinéraire affiché par un champ carte : la suite de ses étapes, tracée sur la carte.
 */
public interface Itineraire
{
}

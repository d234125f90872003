package fr.pcsoft.wdjava.core.types.collection.tableau;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.allocation.IWDAllocateur;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;

import java.util.ArrayList;
import java.util.List;

/** A one-dimension array whose elements the allocator creates; indexes start at 1. */
public class WDTableauSimple extends WDObjet
{
	private final IWDAllocateur allocateur;
	private final List<WDObjet> elements = new ArrayList<WDObjet>();

	/**
	 * @param nbDimensions number of dimensions (one is supported)
	 * @param tailles initial number of elements of each dimension
	 * @param options array options of the generated code
	 */
	public WDTableauSimple(int nbDimensions, int[] tailles, int options, IWDAllocateur allocateur)
	{
		this.allocateur = allocateur;
		// Only tailles[0] is read; nbDimensions and options are not used here.
		for(int i = 0; i < tailles[0]; i++) elements.add(allocateur.creerInstance());
	}

	/** Adds an element at the end and gives its index. */
	public int ajouter()
	{
		elements.add(allocateur.creerInstance());
		// Indexes start at 1, so the size after adding is the new element's index: adding to 3
		// elements gives 4.
		return elements.size();
	}

	public void supprimerTout()
	{
		elements.clear();
	}

	public int getNombreElements()
	{
		return elements.size();
	}

	@Override
	public WDObjet get(int indice)
	{
		if(indice < 1 || indice > elements.size())
		{
			WDErreurManager.signalerErreur("Indice " + indice + " hors du tableau (" + elements.size() + " éléments)");
		}
		// Index 1 is list position 0.
		return elements.get(indice - 1);
	}
}

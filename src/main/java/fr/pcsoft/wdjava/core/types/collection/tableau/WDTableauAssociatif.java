package fr.pcsoft.wdjava.core.types.collection.tableau;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.allocation.ObjectAllocator;

import java.util.LinkedHashMap;
import java.util.Map;

/** An array indexed by text keys; an element is created the first time its key is used. */
public class WDTableauAssociatif extends WDObjet
{
	private final int typeElement;
	/**
	 * LinkedHashMap keeps the keys in the order they were first used.
	 */
	private final Map<String, WDObjet> elements = new LinkedHashMap<String, WDObjet>();

	/** @param typeElement type code of the elements (16 for texts) */
	public WDTableauAssociatif(int typeElement)
	{
		this.typeElement = typeElement;
	}

	@Override
	public WDObjet get(WDObjet cle)
	{
		return get(cle.getString());
	}

	@Override
	public WDObjet get(String cle)
	{
		// Reading a missing key adds it, so a lookup alone grows the array and getNombreElements
		// counts every key ever read since the last supprimerTout.
		WDObjet e = elements.get(cle);
		if(e == null)
		{
			e = ObjectAllocator.allocate(typeElement);
			elements.put(cle, e);
		}
		return e;
	}

	public void supprimerTout()
	{
		elements.clear();
	}

	public int getNombreElements()
	{
		return elements.size();
	}
}

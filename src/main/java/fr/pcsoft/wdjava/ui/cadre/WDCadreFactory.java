package fr.pcsoft.wdjava.ui.cadre;

/** Makes the frames the generated code describes; a frame is kept as its description. */
public class WDCadreFactory
{
	public static Object[] creerCadre_GEN(Object... description)
	{
		// The same array is returned, not a copy; a caller passing an array shares it.
		return description;
	}
}

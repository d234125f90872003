package fr.pcsoft.wdjava.ui.datemask;

import fr.pcsoft.wdjava.core.util.StringUtils;
import fr.pcsoft.wdjava.ui.champs.ChampSaisie;

/**
 * Filtre remplaçant tous les "&" par des "1"<br>
 * Appelle la fonction commune {@link StringUtils#replace(String, String, String)}
 */
class AmpersandFilter	implements InputFilter
{
	/**
	 * {@inheritDoc}
	 * @see StringUtils#replace(String, String, String)
	 */
	@Override
	public String filter(final String input, final int offset, final ChampSaisie field)
	{
		return (input != null ? StringUtils.replace(input, "&", "1") : input);
	}

	final InputMask inputMask;
	AmpersandFilter(InputMask inputMask)
	{
		this.inputMask = inputMask;
	}
	
}

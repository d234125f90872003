package fr.pcsoft.wdjava.ui.datemask;

import fr.pcsoft.wdjava.core.util.StringUtils;
import fr.pcsoft.wdjava.ui.champs.InputField;

/**
 * Filtre remplaçant tous les "&" par des "1"<br>
 * Appelle la fonction commune {@link StringUtils#replaceAll(String, String, String)}
 */
class AmpersandFilter	implements InputFilter
{
	/**
	 * {@inheritDoc}
	 * @see StringUtils#replaceAll(String, String, String)
	 */
	@Override
	public String filter(final String input, final int offset, final InputField field)
	{
		return (input != null ? StringUtils.replaceAll(input, "&", "1") : input);
	}

	final InputMask inputMask;
	AmpersandFilter(InputMask inputMask)
	{
		this.inputMask = inputMask;
	}
	
}

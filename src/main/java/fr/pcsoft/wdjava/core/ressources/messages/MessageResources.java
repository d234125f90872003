package fr.pcsoft.wdjava.core.ressources.messages;

import fr.pcsoft.wdjava.core.util.StringUtils;

/**
 * The runtime's messages. A message is known by its key; the app ships no message catalogue, so a
 * message's text is its key. Parameters replace %1, %2... in that text.
 */
public class MessageResources
{
	public static String getMessage(String cle)
	{
		// There is no catalogue, so the key itself is the text and must read as a message.
		return cle;
	}

	public static String getErrorMessage(String cle)
	{
		// Error messages use the same keys; there is no separate table for them.
		return getMessage(cle);
	}

	public static String formatMessage(String cle, String... parametres)
	{
		// With key "%1 of %2" and parameters "3" and "5", this gives "3 of 5".
		return StringUtils.format(getMessage(cle), parametres);
	}

	/** The message with its two parameters. */
	public static String formatWithTwoArgs(String cle, String p1, String p2)
	{
		return formatMessage(cle, p1, p2);
	}

	/** The message with its three parameters. */
	public static String formatWithThreeArgs(String cle, String p1, String p2, String p3)
	{
		return formatMessage(cle, p1, p2, p3);
	}

	/** The message with its two parameters. */
	public static String buildMessage(String cle, String p1, String p2)
	{
		return formatMessage(cle, p1, p2);
	}

	/** The message with its three parameters. */
	public static String buildMessage(String cle, String p1, String p2, String p3)
	{
		return formatMessage(cle, p1, p2, p3);
	}

	/** The title of this key. */
	public static String getTitle(String cle)
	{
		return getMessage(cle);
	}
}

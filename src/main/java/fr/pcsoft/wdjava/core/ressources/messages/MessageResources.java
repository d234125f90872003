package fr.pcsoft.wdjava.core.ressources.messages;

/**
 * The runtime's messages. A message is known by its key; the app ships no message catalogue, so a
 * message's text is its key. Parameters replace %1, %2... in that text.
 */
public class MessageResources
{
	public static String getMessage(String cle)
	{
		return cle;
	}

	public static String getErrorMessage(String cle)
	{
		return getMessage(cle);
	}

	public static String formatMessage(String cle, String... parametres)
	{
		String s = getMessage(cle);
		for(int i = parametres.length; i >= 1; i--) s = s.replace("%" + i, parametres[i - 1]);
		return s;
	}
}

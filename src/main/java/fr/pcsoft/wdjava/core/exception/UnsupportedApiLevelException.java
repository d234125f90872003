package fr.pcsoft.wdjava.core.exception;

import fr.pcsoft.wdjava.core.annotation.AndroidApiLevel;

/** A function that needs a later Android version than the device's. */
public class UnsupportedApiLevelException extends PlatformException
{
	public UnsupportedApiLevelException(AndroidApiLevel niveau)
	{
		// e.g. KIT_KAT gives "Android API 19 (KIT_KAT) required".
		super("Android API " + niveau.getNumero() + " (" + niveau + ") required");
	}
}

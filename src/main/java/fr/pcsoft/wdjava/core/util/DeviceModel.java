package fr.pcsoft.wdjava.core.util;

/** The devices the runtime treats apart. */
public enum DeviceModel
{
	/**
	 * New values go at the end, so existing values keep their ordinals.
	 */
	DELL_STREAK, PANDIGITAL_NOVA, PANDIGITAL_PLANET2, AMAZON_KINDLEFIRE, NOOK_COLOR, ZTE_SMARTPHONE
}

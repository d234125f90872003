package fr.pcsoft.wdjava.ui.svg;

/** A value whose resources can be released. */
interface SvgReleasable
{
	/**
	 * A plain colour holds nothing, so its release does nothing.
	 */
	void release();
}

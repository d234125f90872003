package fr.pcsoft.wdjava.ui.svg;

/** A named child node, found by its id in the document. */
interface SvgGroup extends SvgChild
{
	/**
	 * SvgBase returns the id set by setId, null when none was set.
	 */
	String getName();
}

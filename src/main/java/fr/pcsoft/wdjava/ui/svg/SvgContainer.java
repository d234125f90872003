package fr.pcsoft.wdjava.ui.svg;

import java.util.List;

/** A node holding child nodes. */
interface SvgContainer extends SvgNode
{
	/**
	 * Children keep their order, and the renderer draws them in it.
	 */
	void addChild(SvgChild child) throws SvgParseException;

	List<SvgChild> getChildren();
}

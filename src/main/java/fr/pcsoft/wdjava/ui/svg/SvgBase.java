/*
 * Holds what every element node shares: the parent link, id, lazily created style and child list.
 * The setters ignore values by default, except href strings, which go to setHref, and lengths,
 * which go to setLength; subclasses override these two. reset clears the children recursively,
 * then drops every field and detaches the node.
 */
package fr.pcsoft.wdjava.ui.svg;

import android.graphics.Path;
import android.graphics.RectF;

import java.util.LinkedList;
import java.util.List;

/** Base of the SVG element nodes: parent, id, style, attributes and children. */
abstract class SvgBase implements SvgElementHandler, SvgContainer
{
	private SvgNode parent;
	private String id;
	private SvgGraphicState style;
	private List<SvgChild> children;

	@Override
	public SvgNode getParent()
	{
		return parent;
	}

	@Override
	public void setParent(SvgContainer parent) throws SvgParseException
	{
		setParent((SvgNode) parent);
	}

	public void setParent(SvgNode parent) throws SvgParseException
	{
		this.parent = parent;
	}

	@Override
	public SvgDocument getDocument()
	{
		// Walks up the parent chain; a node with no parent has no document.
		return parent != null ? parent.getDocument() : null;
	}

	@Override
	public void setId(String id)
	{
		this.id = id;
	}

	@Override
	public String getName()
	{
		// The name is the id given to setId, and it is null until one is set.
		return id;
	}

	@Override
	public SvgGraphicState getStyle()
	{
		// Created on first access, so callers always get a non-null state they can write into.
		if (style == null)
			style = new SvgGraphicState();
		return style;
	}

	@Override
	public void setAttribute(SvgAttribute attribute, String value) throws SvgParseException
	{
		if (attribute == SvgAttribute.href)
			setHref(attribute, value);
	}

	@Override
	public void setAttribute(SvgAttribute attribute, float value) throws SvgParseException
	{
	}

	@Override
	public void setAttribute(SvgAttribute attribute, SvgLength value) throws SvgParseException
	{
		setLength(attribute, value);
	}

	@Override
	public void setAttribute(SvgAttribute attribute, RectF value) throws SvgParseException
	{
	}

	@Override
	public void setAttribute(SvgAttribute attribute, Path value) throws SvgParseException
	{
	}

	public void setLength(SvgAttribute attribute, SvgLength value) throws SvgParseException
	{
	}

	public void setHref(SvgAttribute attribute, String value) throws SvgParseException
	{
	}

	@Override
	public void addChild(SvgChild child) throws SvgParseException
	{
		if (children == null)
			children = new LinkedList<SvgChild>();
		children.add(child);
	}

	@Override
	public List<SvgChild> getChildren()
	{
		// Like addChild, this creates the list on demand, so it never returns null.
		if (children == null)
			children = new LinkedList<SvgChild>();
		return children;
	}

	final SvgChild lastChild()
	{
		// Returns null when there are no children, without creating the list.
		return children == null || children.isEmpty() ? null : children.get(children.size() - 1);
	}

	final int getChildCount()
	{
		return children == null ? 0 : children.size();
	}

	@Override
	public void reset()
	{
		if (children != null)
		{
			// Children are reset before the list is dropped, so the whole subtree is detached.
			for (SvgChild child : children)
				child.reset();
			children = null;
		}
		parent = null;
		id = null;
		style = null;
	}
}

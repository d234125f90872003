/*
 * Holds a text run's string, its parent container and the transform node it is drawn with.
 * getDocument asks the parent, so a run that has no parent has no document.
 */
package fr.pcsoft.wdjava.ui.svg;

/** A run of text inside a text element; it is drawn with the transform of that element. */
final class SvgText implements SvgChild, SvgTransformHolder
{
	private String text;
	private SvgNode parent;
	private SvgTransformNode transformNode;

	SvgText(String text)
	{
		this.text = text;
	}

	void appendText(String more)
	{
		// When the text is null, the appended string is taken as it is, so the text never starts
		// with "null".
		text = text == null ? more : text + more;
	}

	String getText()
	{
		return text;
	}

	void setText(String text)
	{
		this.text = text;
	}

	@Override
	public SvgNode getParent()
	{
		return parent;
	}

	@Override
	public void setParent(SvgContainer parent)
	{
		this.parent = parent;
	}

	@Override
	public SvgDocument getDocument()
	{
		return parent != null ? parent.getDocument() : null;
	}

	@Override
	public SvgTransformNode getTransformNode()
	{
		return transformNode;
	}

	@Override
	public void setTransformNode(SvgTransformNode node)
	{
		transformNode = node;
	}

	@Override
	public void reset()
	{
		// Clears the string, the parent link and the transform node, so after a reset getDocument
		// returns null.
		text = null;
		parent = null;
		transformNode = null;
	}
}

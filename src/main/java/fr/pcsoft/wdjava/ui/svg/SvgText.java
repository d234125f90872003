package fr.pcsoft.wdjava.ui.svg;

/** A run of text inside a text element. */
final class SvgText implements SvgChild
{
	private String text;
	private SvgNode parent;

	SvgText(String text)
	{
		this.text = text;
	}

	void appendText(String more)
	{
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
	public void reset()
	{
		text = null;
		parent = null;
	}
}

package fr.pcsoft.wdjava.ui.svg;

/** A plain colour paint. */
final class SvgColors implements SvgPaint
{
	/** The colour; a colour of the file has its red, green and blue only (it is opaque). */
	final int argb;

	private SvgColors(int argb)
	{
		this.argb = argb;
	}

	static SvgColors fromArgb(int argb)
	{
		// Each call makes a new instance, so paints compared by identity stay distinct.
		return new SvgColors(argb);
	}

	@Override
	public void release()
	{
	}
}

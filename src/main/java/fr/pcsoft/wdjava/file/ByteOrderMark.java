package fr.pcsoft.wdjava.file;

import java.nio.charset.Charset;

/** The byte-order mark at the start of a text file, telling its encoding. */
public enum ByteOrderMark
{
	/**
	 * Order matters, because detect tries the marks in this order. UTF-32LE must come before
	 * UTF-16LE, whose FF FE begins it.
	 */
	UTF_32LE("UTF-32LE", 0xFF, 0xFE, 0x00, 0x00),
	UTF_32BE("UTF-32BE", 0x00, 0x00, 0xFE, 0xFF),
	UTF_8("UTF-8", 0xEF, 0xBB, 0xBF),
	UTF_16LE("UTF-16LE", 0xFF, 0xFE),
	UTF_16BE("UTF-16BE", 0xFE, 0xFF);

	/** The longest mark, in bytes. */
	public static final int MAX_LENGTH = 4;

	private final String charsetName;
	private final int[] octets;

	ByteOrderMark(String charsetName, int... octets)
	{
		this.charsetName = charsetName;
		this.octets = octets;
	}

	/** The name of the encoding that the mark tells. */
	public String getCharsetName()
	{
		return charsetName;
	}

	/** The encoding that the mark tells. */
	public Charset getCharset()
	{
		// Throws if the platform lacks the encoding, and the UTF-32 charsets are not among those
		// every Java platform must provide.
		return Charset.forName(charsetName);
	}

	/** The mark's length in bytes. */
	public int getLength()
	{
		return octets.length;
	}

	/** The mark the first {@code length} bytes of {@code data} start with, or null; longer marks are tried first. */
	public static ByteOrderMark detect(byte[] data, int length)
	{
		if(data == null) return null;
		for(ByteOrderMark bom : values())
		{
			// Both limits are needed: length may exceed the array, and bytes past a short read
			// must not match.
			if(bom.octets.length <= length && bom.octets.length <= data.length)
			{
				boolean egal = true;
				// "& 0xFF" turns the signed byte into 0 to 255; without it, (byte) 0xFF is -1 and
				// never equals 0xFF.
				for(int i = 0; egal && i < bom.octets.length; i++) egal = (data[i] & 0xFF) == bom.octets[i];
				if(egal) return bom;
			}
		}
		return null;
	}
}

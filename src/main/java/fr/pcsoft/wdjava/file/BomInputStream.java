package fr.pcsoft.wdjava.file;

import java.io.IOException;
import java.io.InputStream;
import java.io.PushbackInputStream;

/** A stream that reads and skips the byte-order mark at its start, if there is one. */
public class BomInputStream extends PushbackInputStream
{
	private ByteOrderMark bom;

	public BomInputStream(InputStream in)
	{
		// The pushback buffer must hold a whole mark so that everything read ahead can go back.
		super(in, ByteOrderMark.MAX_LENGTH);
	}

	/** Reads the mark at the start of the stream; the bytes after it are read next. */
	public ByteOrderMark readByteOrderMark() throws IOException
	{
		// Call this before any other read, because it reads the underlying stream directly.
		byte[] debut = new byte[ByteOrderMark.MAX_LENGTH];
		int lus = 0;
		while(lus < debut.length)
		{
			// One read may return fewer bytes, so it loops until four bytes or the end of the
			// stream.
			int n = in.read(debut, lus, debut.length - lus);
			if(n < 0) break;
			lus += n;
		}
		bom = ByteOrderMark.detect(debut, lus);
		int longueur = bom != null ? bom.getLength() : 0;
		// Bytes after the mark are pushed back. For example, UTF-8 with four bytes read gives one
		// byte back.
		if(lus > longueur) unread(debut, longueur, lus - longueur);
		return bom;
	}

	/** The mark read by {@link #readByteOrderMark()}, or null if the stream has none. */
	public ByteOrderMark getByteOrderMark()
	{
		return bom;
	}
}

package fr.pcsoft.wdjava.ui.support;

import java.io.BufferedInputStream;
import java.io.InputStream;

/**
 * Une version dérivée d'un BufferedInputStream dont la limite de marquage vaut au moins 128 Ko.
 */
final class MarkLimitInputStream extends BufferedInputStream {

	MarkLimitInputStream(final InputStream in) {
		super(in);
	}

	/**
	 * Marque la position courante avec une limite de lecture d'au moins 128 Ko.
	 */
	@Override
	public synchronized void mark(final int readlimit) {
		super.mark(Math.max(readlimit, 128 * 1024));
	}
	
}

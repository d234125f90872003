/*
 * Buffered stream whose mark keeps at least 131072 bytes, so reset still works when a reader asked
 * for a smaller limit.
 */
package fr.pcsoft.wdjava.ui.image;

import java.io.BufferedInputStream;
import java.io.InputStream;

final class ReadLimitInputStream
        extends BufferedInputStream
{
  ReadLimitInputStream(final InputStream is)
  {
    super(is);
  }

  @Override
  public synchronized void mark(final int readlimit)
  {
    super.mark(Math.max(readlimit, 131072));
  }
}

package fr.pcsoft.wdjava.core.util;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.Reader;

/**
 * Petit overhead du BufferedReader pour implémenter le fait que les lignes
 * peuvent être continuées en début.
 * 
 * Exemple de header :
 * 
 * <pre>
 * Content-Type: multipart/form-data;
 *  boundary=----_=_NextPart_001_01D0685F.078CD721
 * </pre>
 * 
 * La ligne n'est continuée que si elle commence par un caractère blanc
 */
public class ContinuedLineReader extends BufferedReader {

  private String pending = null;
  private boolean unfoldEnabled = true;
  private int lineCount = 0;

  public final int getLineCount() {
    return lineCount;
  }
  
  public ContinuedLineReader(Reader reader) {
    super(reader);

  }

  protected String readNonEmptyLine() throws IOException {
    String line = null;
    do {
      line = readLine();
      if (line != null)
        lineCount++;
      if (line == null)
        break;
      if (line.length() == 0)
        continue;
      break;
    } while (true);
    return line;
  }

  @Override
  public String readLine() throws IOException {
    String line;

    if (pending == null)
      line = super.readLine();
    else
      line = pending;
    if (line != null) {
      pending = null;
      StringBuilder sb = new StringBuilder(line);
      while ((line = super.readLine()) != null) {

        if (line.length() > 0 && Character.isWhitespace(line.charAt(0))) {
          int pos = 1;
          if (!unfoldEnabled)
            while (pos < line.length() && Character.isWhitespace(line.charAt(pos)))
              pos++;
          sb.append(line.substring(pos));
        }
        else {
          pending = line;
          break;
        }
      }
      return sb.toString();
    }
    return null;
  }
}

/*
 * SAX exception type with no members of its own; it has only the default constructor.
 */
package fr.pcsoft.wdjava.ui.svg;

import org.xml.sax.SAXException;

public final class SvgSaxException
  extends SAXException
{
}

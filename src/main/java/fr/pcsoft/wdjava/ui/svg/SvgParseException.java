/*
 * SAX exception carrying a message, thrown when an SVG attribute value or child node breaks a
 * parsing rule.
 */
package fr.pcsoft.wdjava.ui.svg;

import org.xml.sax.SAXException;

public final class SvgParseException
  extends SAXException
{
	public SvgParseException( String message )
	{
		super( message );
	}
	
}

/*
 * Reports XML parse and serialization failures as the platform's WDException, with an optional
 * detail string.
 */
package fr.pcsoft.wdjava.xml;

import fr.pcsoft.wdjava.core.exception.WDException;

public class XmlException extends WDException
{
    public XmlException(String message)
    {
        super(message);
    }

    public XmlException(String message, String detail)
    {
        super(message, detail);
    }
}

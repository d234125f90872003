package fr.pcsoft.wdjava.xml;

import java.io.StringReader;

import org.xml.sax.EntityResolver;
import org.xml.sax.InputSource;

/** Resolves every external entity (DTD, external subset) of a parsed document to nothing, so that none is fetched. */
public class XmlEntityResolver implements EntityResolver
{
    @Override
    public InputSource resolveEntity(String publicId, String systemId)
    {
        // The entity reads as empty. The public and system ids are kept so the parser can still
        // name it in locations.
        InputSource source = new InputSource(new StringReader(""));
        source.setPublicId(publicId);
        source.setSystemId(systemId);
        return source;
    }
}

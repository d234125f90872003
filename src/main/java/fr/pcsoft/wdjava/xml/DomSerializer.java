/*
 * Serializes a DOM node to a string through an identity Transformer from JAXP, writing into a
 * StringWriter. Three output properties are always set from the STRINGS table. The owning
 * document's doctype public and system IDs are copied when present. The boolean picks one of two
 * values for another property, and a non-empty propertyValue sets one more. A TransformerException
 * becomes an XmlException carrying its message, and the writer is closed in every case.
 */
package fr.pcsoft.wdjava.xml;

import java.io.IOException;
import java.io.StringWriter;

import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.DocumentType;
import org.w3c.dom.Node;

public class DomSerializer
{
    /**
     * Built once at class load by passing each literal through prepare and then decode; serialize
     * reads entries only by index, so the order of this array matters.
     */
    private static final String[] STRINGS = {decode(prepare("")), decode(prepare("")), decode(prepare("")),
            decode(prepare("")), decode(prepare("")), decode(prepare("")), decode(prepare("")),
            decode(prepare("")), decode(prepare("")), decode(prepare("")), decode(prepare(""))};

    /**
     * The node may be a whole document or a subtree, but doctype information always comes from the
     * document argument, so a serialized fragment still carries its owner's public and system IDs.
     */
    public static String serialize(Document document, Node node, boolean flag, String propertyValue) throws XmlException
    {
        StringWriter writer = new StringWriter();
        try
        {
            DOMSource source = new DOMSource(node);
            StreamResult result = new StreamResult(writer);
            // A new factory and transformer are created on every call, so output settings never
            // leak from one call into the next.
            Transformer transformer = TransformerFactory.newInstance().newTransformer();
            transformer.setOutputProperty(STRINGS[2], STRINGS[8]);
            transformer.setOutputProperty(STRINGS[4], STRINGS[0]);
            transformer.setOutputProperty(STRINGS[3], STRINGS[1]);
            DocumentType doctype = document.getDoctype();
            // Each ID is copied only when non-null, leaving the transformer's default for a
            // missing one.
            if (doctype != null)
            {
                if (document.getDoctype().getPublicId() != null)
                {
                    transformer.setOutputProperty(STRINGS[7], document.getDoctype().getPublicId());
                }
                if (document.getDoctype().getSystemId() != null)
                {
                    transformer.setOutputProperty(STRINGS[6], document.getDoctype().getSystemId());
                }
            }
            // flag false reuses STRINGS[8], the value also given to the property at STRINGS[2];
            // true selects STRINGS[9].
            if (!flag)
            {
                transformer.setOutputProperty(STRINGS[10], STRINGS[8]);
            }
            else
            {
                transformer.setOutputProperty(STRINGS[10], STRINGS[9]);
            }
            // Null or "" leaves the transformer's default for this property untouched.
            if (propertyValue != null && !propertyValue.equals(""))
            {
                transformer.setOutputProperty(STRINGS[5], propertyValue);
            }
            transformer.transform(source, result);
            return writer.toString();
        }
        catch (TransformerException e)
        {
            throw new XmlException(e.getMessage());
        }
        finally
        {
            // StringWriter.close has no effect and the result string is already built, so its
            // IOException is ignored.
            try
            {
                writer.close();
            }
            catch (IOException e)
            {
            }
        }
    }

    /**
     * Rewrites the array in place, XOR-ing each char with one of five fixed keys chosen by its
     * index mod 5, then returns the interned string.
     */
    private static String decode(char[] chars)
    {
        int length = chars.length;
        for (int i = 0; length > i; i++)
        {
            char c = chars[i];
            int key;
            switch (i % 5)
            {
                case 0:
                    key = 27;
                    break;
                case 1:
                    key = 91;
                    break;
                case 2:
                    key = 79;
                    break;
                case 3:
                    key = 99;
                    break;
                default:
                    key = 32;
                    break;
            }
            chars[i] = (char) (key ^ c);
        }
        return new String(chars).intern();
    }

    /**
     * A one-char input has that char XOR-ed with a fixed value before decode sees it; longer
     * inputs pass through unchanged.
     */
    private static char[] prepare(String s)
    {
        char[] chars = s.toCharArray();
        if (chars.length < 2)
        {
            chars[0] ^= 0x20;
        }
        return chars;
    }
}

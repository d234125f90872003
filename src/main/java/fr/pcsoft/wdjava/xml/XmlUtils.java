/*
 * Provides static helpers over the W3C DOM. A namespace-aware, non-validating DocumentBuilder is
 * kept in a soft cache. Documents are parsed from platform values, resources or URLs, and files,
 * with byte-order-mark detection setting the encoding. Every parse failure is wrapped in
 * XmlException, and only parseFile reports a missing file as WDFileNotFoundException. The other
 * helpers navigate children and siblings with optional comment skipping, extract text, resolve
 * prefixed attribute values to QNames by walking ancestor attributes, and sanitize names. Strings
 * come from the STRINGS table decoded at class load.
 */
package fr.pcsoft.wdjava.xml;

import fr.pcsoft.wdjava.core.Conversion;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.annotation.AndroidApiLevel;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.debug.DebugLog;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.ressources.AndroidResources;
import fr.pcsoft.wdjava.core.ressources.messages.MessageResources;
import fr.pcsoft.wdjava.core.util.StringUtils;
import fr.pcsoft.wdjava.file.BomInputStream;
import fr.pcsoft.wdjava.file.ByteOrderMark;
import fr.pcsoft.wdjava.file.FileUtils;
import fr.pcsoft.wdjava.file.WDFileNotFoundException;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.StringReader;
import java.lang.ref.SoftReference;
import java.lang.reflect.Field;
import java.net.URL;
import java.nio.charset.Charset;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

public class XmlUtils
{
    /**
     * Returned by getNodeName as the name of every comment node.
     */
    private static final String COMMENT_NODE_NAME = decode(prepare(""));
    /**
     * Constants read by index throughout the class, such as the attribute names used by
     * lookupNamespaceUri, the message keys and the property names.
     */
    private static final String[] STRINGS = {decode(prepare("")), decode(prepare("")), decode(prepare("")),
            decode(prepare("")), decode(prepare("")), decode(prepare("")), decode(prepare("")),
            decode(prepare("")), decode(prepare("")), decode(prepare("")), decode(prepare(""))};
    /**
     * A soft reference lets the garbage collector drop the builder under memory pressure;
     * getDocumentBuilder rebuilds it when it is gone.
     */
    private static SoftReference<DocumentBuilder> builderCache = null;

    /**
     * For the value "xs:item" the prefix "xs" is resolved on the element and its ancestors, giving
     * QName(uri, "item"). For "item" with no colon, a null namespace argument triggers the default
     * lookup with a null prefix, while a non-null argument is used as is. The result is null when
     * the attribute is missing or no namespace can be found.
     */
    public static final QName getQualifiedAttributeValue(Element element, String attributeName, String namespace,
            String attributeNamespace)
    {
        QName name = null;
        String value = getAttributeValue(attributeName, attributeNamespace, element);
        if (value != null)
        {
            int separator = value.indexOf(':');
            String prefix;
            if (separator != -1)
            {
                prefix = value.substring(0, separator);
            }
            else
            {
                prefix = null;
            }
            // With no colon, separator is -1, so substring(0) keeps the whole value as the local
            // name.
            String localName = value.substring(separator + 1);
            // A prefix in the value overrides the namespace passed in.
            if (prefix != null || namespace == null)
            {
                namespace = lookupNamespaceUri(element, prefix);
            }
            if (namespace != null)
            {
                name = new QName(namespace, localName);
            }
        }
        return name;
    }

    // Replaces every character that is not allowed in an XML name with '_'
    public static final String toValidXmlName(String name)
    {
        // Sanitizing runs on the normalized text. For example "9x.y z" becomes "_x.y_z": a digit
        // is rejected only in first place, '.' is kept, and the space is replaced.
        String converted = StringUtils.normalize(name);
        StringBuffer buffer = new StringBuffer(converted);
        int length = buffer.length();
        for (int i = 0; i < length; i++)
        {
            if (!isValidNameChar(buffer.charAt(i), i == 0))
            {
                buffer.setCharAt(i, '_');
            }
        }
        return buffer.toString();
    }

    /**
     * A null namespace looks the attribute up by its plain name instead of namespace plus local
     * name. A missing attribute yields null, which callers tell apart from an empty value.
     */
    public static final String getAttributeValue(String name, String namespace, Element element)
    {
        Attr attribute;
        if (namespace != null)
        {
            attribute = element.getAttributeNodeNS(namespace, name);
        }
        else
        {
            attribute = element.getAttributeNode(name);
        }
        return attribute != null ? attribute.getValue() : null;
    }

    // Walks up the element ancestors looking for the namespace declaration of the prefix
    public static String lookupNamespaceUri(Node node, String prefix)
    {
        Node current;
        // Standard DOM type codes: 1 is an element and starts the search at itself, and 2 is an
        // attribute and starts at its owner element. Any other node starts at its parent.
        switch (node.getNodeType())
        {
            case 1:
                current = node;
                break;
            case 2:
                current = ((Attr) node).getOwnerElement();
                break;
            default:
                current = node.getParentNode();
                break;
        }
        // The walk stops at the first non-element ancestor, such as the document node, so the
        // nearest declaring element wins.
        for (; current != null && current.getNodeType() == 1; current = current.getParentNode())
        {
            String uri;
            // A null prefix reads the unprefixed attribute STRINGS[0]. Otherwise an attribute
            // named after the prefix is read in namespace STRINGS[1].
            if (prefix == null)
            {
                uri = getAttributeValue(STRINGS[0], null, (Element) current);
            }
            else
            {
                uri = getAttributeValue(prefix, STRINGS[1], (Element) current);
            }
            if (uri != null)
            {
                return uri;
            }
        }
        return null;
    }

    // Concatenates the first run of text children, character entity references included
    private static final String getTextContent(Node node, boolean includeCData)
    {
        // For children [comment, text "a", text "b", element, text "c"] the result is "ab":
        // non-text nodes before the first text are skipped, and the first non-text node after it
        // ends the run.
        NodeList childNodes = node.getChildNodes();
        if (childNodes != null && childNodes.getLength() != 0)
        {
            StringBuffer buffer = new StringBuffer();
            boolean textFound = false;
            for (int i = 0; i < childNodes.getLength(); i++)
            {
                Node child = childNodes.item(i);
                short nodeType = child.getNodeType();
                // Type 3 is text and always counts; type 4, CDATA, counts only when includeCData
                // is set.
                if (nodeType != 3 && (!includeCData || nodeType != 4))
                {
                    // Type 5 is an entity reference. The parser is configured not to expand these,
                    // so a character reference arrives as its own node. When its name matches the
                    // pattern STRINGS[4], the name minus its first character is converted to an
                    // int and appended as that char.
                    if (child.getNodeType() == 5)
                    {
                        String nodeName = child.getNodeName();
                        if (nodeName != null && nodeName.matches(STRINGS[4]))
                        {
                            buffer.append((char) Conversion.toInt(nodeName.substring(1)));
                            textFound = true;
                            continue;
                        }
                    }
                    if (textFound)
                    {
                        break;
                    }
                }
                else
                {
                    buffer.append(child.getNodeValue());
                    textFound = true;
                }
            }
            return buffer.toString();
        }
        // A node with no children yields "" rather than null.
        return "";
    }

    /**
     * On a first call, or after the cached builder was collected, a new one is built and cached.
     * If building fails, null is returned and a reference to null is cached, so the next call
     * tries again.
     */
    public static final DocumentBuilder getDocumentBuilder()
    {
        DocumentBuilder builder;
        if (builderCache != null)
        {
            builder = builderCache.get();
        }
        else
        {
            builder = null;
        }
        if (builder == null)
        {
            builder = createDocumentBuilder();
            builderCache = new SoftReference<>(builder);
        }
        return builder;
    }

    public static Document parse(DocumentBuilder builder, WDObjet value, String defaultEncoding) throws XmlException
    {
        try
        {
            // A text value is trimmed, and a blank or null string produces a new empty document
            // instead of a parse error.
            if (!value.isMemoBinaire())
            {
                String string = value.getString();
                String text;
                if (string == null)
                {
                    text = "";
                }
                else
                {
                    text = string.trim();
                }
                if (!text.equals(""))
                {
                    StringReader reader = new StringReader(text);
                    try
                    {
                        return builder.parse(new InputSource(reader));
                    }
                    finally
                    {
                        reader.close();
                    }
                }
                return builder.newDocument();
            }
            else
            {
                byte[] data = value.getDonneeBinaire();
                ByteOrderMark bom = FileUtils.detectByteOrderMark(data);
                String encoding;
                // The encoding is chosen in this order: the byte-order mark's charset, then
                // STRINGS[9] for a Unicode value, then the caller's default. A name the JVM does
                // not support is replaced by the system property named STRINGS[10].
                if (bom != null)
                {
                    encoding = bom.getCharsetName();
                }
                else if (value.isUnicode())
                {
                    encoding = STRINGS[9];
                }
                else
                {
                    encoding = defaultEncoding;
                }
                if (encoding != null && !Charset.isSupported(encoding))
                {
                    encoding = System.getProperty(STRINGS[10]);
                }
                // Null or empty binary data also yields an empty document.
                if (data != null && data.length > 0)
                {
                    ByteArrayInputStream stream = new ByteArrayInputStream(data);
                    try
                    {
                        if (bom != null)
                        {
                            // skip the byte order mark
                            stream.read(new byte[bom.getLength()]);
                        }
                        InputSource source = new InputSource(stream);
                        if (encoding != null)
                        {
                            source.setEncoding(encoding);
                        }
                        return builder.parse(source);
                    }
                    finally
                    {
                        stream.close();
                    }
                }
                return builder.newDocument();
            }
        }
        catch (Exception e)
        {
            throw new XmlException(MessageResources.getMessage(STRINGS[3]), e.getMessage());
        }
    }

    /**
     * Platform resources are tried first, and a URL from FileUtils is used only when no resource
     * stream exists. A path that yields neither raises XmlException.
     */
    public static Document parseFromLocation(DocumentBuilder builder, String path) throws XmlException
    {
        InputStream stream = AndroidResources.openResourceStream(path);
        if (stream == null)
        {
            try
            {
                URL url = FileUtils.getUrl(path, null);
                if (url == null)
                {
                    throw new XmlException(STRINGS[2]);
                }
                stream = url.openStream();
            }
            catch (IOException e)
            {
                throw new XmlException(e.getMessage());
            }
        }
        try
        {
            stream = new BomInputStream(stream);
            ((BomInputStream) stream).readByteOrderMark();
            InputSource source = new InputSource(stream);
            // Setting the system ID to the path gives the parser a base for resolving relative
            // references in the document.
            source.setSystemId(path);
            if (((BomInputStream) stream).getByteOrderMark() != null)
            {
                source.setEncoding(((BomInputStream) stream).getByteOrderMark().getCharsetName());
            }
            return builder.parse(source);
        }
        catch (SAXException e)
        {
            throw new XmlException(MessageResources.getMessage(STRINGS[3]), e.getMessage());
        }
        catch (IOException e)
        {
            throw new XmlException(e.getMessage());
        }
        finally
        {
            if (stream != null)
            {
                try
                {
                    stream.close();
                }
                catch (IOException e)
                {
                }
            }
        }
    }

    /**
     * The index counts only the children that are not skipped. With children [comment, A, B] and
     * index 1, the result is B when comments are ignored and A when they are not. An index out of
     * range gives null.
     */
    public static Node getChild(Node node, int index, boolean ignoreComments)
    {
        int position = 0;
        for (Node child = node.getFirstChild(); child != null; child = child.getNextSibling())
        {
            if (!ignoreComments || child.getNodeType() != 8)
            {
                if (position == index)
                {
                    return child;
                }
                position++;
            }
        }
        return null;
    }

    /**
     * Uses the Java DOM interface type, for example Element.class, to find the first matching
     * child; isInstance guarantees the cast matches.
     */
    public static final <T extends Node> T getFirstChild(Node node, Class<T> type)
    {
        for (Node child = node.getFirstChild(); child != null; child = child.getNextSibling())
        {
            if (type.isInstance(child))
            {
                return (T) child;
            }
        }
        return null;
    }

    private static final boolean isValidNameChar(char c, boolean first)
    {
        boolean valid = false;
        if (c != '_' && (c < 'A' || c > 'Z') && (c < 'a' || c > 'z')
                && (c <= '\u00bf' || c == '\u00d7' || c == '\u00f7'))
        {
            if (!first && (c == '-' || c == '.' || c >= '0' && c <= '9'))
            {
                valid = true;
            }
        }
        else
        {
            valid = true;
        }
        return valid;
    }

    public static final boolean isText(Node node)
    {
        short nodeType = node.getNodeType();
        return nodeType == 3 || nodeType == 4;
    }

    public static final String getNodeName(Node node, boolean qualified)
    {
        String name;
        switch (node.getNodeType())
        {
            case 1:
            case 2:
            case 5:
            case 6:
            case 9:
            case 12:
                // Types 1, 2, 5, 6, 9 and 12 cover element, attribute, entity reference, entity,
                // document and notation. The local name is null for nodes created without
                // namespace support, so the full node name is the fallback. Text, CDATA,
                // processing instructions, doctypes and fragments get "".
                name = !qualified && node.getLocalName() != null ? node.getLocalName() : node.getNodeName();
                break;
            case 8:
                name = COMMENT_NODE_NAME;
                break;
            default:
                name = "";
                break;
        }
        return name;
    }

    public static Document createDocument()
    {
        // Builds a fresh builder for each call rather than using the cached one.
        return createDocumentBuilder().newDocument();
    }

    public static Document parseFile(DocumentBuilder builder, String path) throws XmlException, WDFileNotFoundException
    {
        BomInputStream stream = null;
        try
        {
            File file = FileUtils.getFile(path);
            // Checked before opening so that a missing file is reported as WDFileNotFoundException
            // with the path in its message.
            if (!file.exists())
            {
                throw new WDFileNotFoundException(MessageResources.formatMessage(STRINGS[5], path));
            }
            stream = new BomInputStream(new FileInputStream(file));
            stream.readByteOrderMark();
            InputSource source = new InputSource(stream);
            if (stream.getByteOrderMark() != null)
            {
                source.setEncoding(stream.getByteOrderMark().getCharsetName());
            }
            return builder.parse(source);
        }
        catch (WDFileNotFoundException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new XmlException(MessageResources.getMessage(STRINGS[3]), e.getMessage());
        }
        finally
        {
            if (stream != null)
            {
                try
                {
                    stream.close();
                }
                catch (IOException e)
                {
                }
            }
        }
    }

    /**
     * Works like getFirstChild, but scans the siblings that follow the node.
     */
    public static final <T extends Node> T getNextSibling(Node node, Class<T> type)
    {
        for (Node sibling = node.getNextSibling(); sibling != null; sibling = sibling.getNextSibling())
        {
            if (type.isInstance(sibling))
            {
                return (T) sibling;
            }
        }
        return null;
    }

    /**
     * Only text and CDATA children are removed; element children keep their own text.
     */
    public static final void removeTextChildren(Node node)
    {
        NodeList childNodes = node.getChildNodes();
        int length = childNodes.getLength();
        // backwards, since the node list shrinks as children are removed
        for (int i = length - 1; i >= 0; i--)
        {
            Node child = childNodes.item(i);
            short nodeType = child.getNodeType();
            if (nodeType == 3 || nodeType == 4)
            {
                node.removeChild(child);
            }
        }
    }

    /**
     * Applies the same skip rule as getChild, so index getChildCount(node, f) - 1 passed to
     * getChild with the same f returns the last counted child.
     */
    public static int getChildCount(Node node, boolean ignoreComments)
    {
        int count = 0;
        for (Node child = node.getFirstChild(); child != null; child = child.getNextSibling())
        {
            if (!ignoreComments || child.getNodeType() != 8)
            {
                count++;
            }
        }
        return count;
    }

    private static final DocumentBuilder createDocumentBuilder()
    {
        DocumentBuilder builder;
        try
        {
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            // Entity references stay as nodes, which getTextContent relies on. Comments are kept
            // so that the ignoreComments options have something to skip. Namespace awareness is
            // what makes getLocalName and getAttributeNodeNS work.
            factory.setExpandEntityReferences(false);
            factory.setIgnoringComments(false);
            factory.setNamespaceAware(true);
            factory.setValidating(false);
            builder = factory.newDocumentBuilder();
            builder.setEntityResolver(new XmlEntityResolver());
        }
        catch (ParserConfigurationException e)
        {
            // The failure is reported through the platform error manager, and null is returned
            // instead of throwing.
            WDErreurManager.reportError(e.getMessage(), new String[]{MessageResources.getMessage(STRINGS[6])});
            builder = null;
        }
        return builder;
    }

    // Before Honeycomb, sets a private boolean field of the node to true through reflection
    public static final <T extends Node> T applyCompatibilityFlag(T node)
    {
        // The field named STRINGS[8] is set on the node's runtime class. Any failure, such as the
        // field not existing, is only logged, and the node is returned unchanged either way so
        // calls can be chained.
        if (!WDProjet.getInstance().isVersionCompatible(AndroidApiLevel.HONEYCOMB.getNumero()))
        {
            try
            {
                Field declaredField = node.getClass().getDeclaredField(STRINGS[8]);
                declaredField.setAccessible(true);
                declaredField.set(node, Boolean.TRUE);
            }
            catch (Exception e)
            {
                DebugLog.logException(STRINGS[7], e);
            }
        }
        return node;
    }

    public static final QName getQualifiedName(Node node)
    {
        // Either part may be null for a node that has no namespace.
        return new QName(node.getNamespaceURI(), node.getLocalName());
    }

    /**
     * An element yields its first text run. Attribute, text and CDATA nodes yield their node
     * value. Comments and every other type yield "", and a null value is turned into "".
     */
    public static final String getValue(Node node, boolean includeCData)
    {
        String value = "";
        switch (node.getNodeType())
        {
            case 1:
                value = getTextContent(node, includeCData);
                break;
            case 2:
            case 3:
            case 4:
                value = node.getNodeValue();
                break;
            case 8:
                value = "";
                break;
            default:
                break;
        }
        return value == null ? "" : value;
    }

    /**
     * Works the same way as DomSerializer's decode, XOR-ing each char with a key chosen by its
     * index mod 5, but with a different set of five keys.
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
                    key = 65;
                    break;
                case 1:
                    key = 88;
                    break;
                case 2:
                    key = 69;
                    break;
                case 3:
                    key = 71;
                    break;
                default:
                    key = 67;
                    break;
            }
            chars[i] = (char) (key ^ c);
        }
        return new String(chars).intern();
    }

    /**
     * A one-char input is XOR-ed with a fixed value first; longer inputs are returned unchanged.
     */
    private static char[] prepare(String s)
    {
        char[] chars = s.toCharArray();
        if (chars.length < 2)
        {
            chars[0] ^= 0x43;
        }
        return chars;
    }
}

/*
 * Holds namespace URI constants for XML Schema drafts and the recommendation, and the W3C site,
 * for implementers to share.
 */
package fr.pcsoft.wdjava.xml;

public interface XmlSchemaNamespaces
{
    String SCHEMA_2000_10 = "http://www.w3.org/2000/10/XMLSchema";
    String ALTERNATE_SCHEMA_NAMESPACE = "";
    String SCHEMA_1999 = "http://www.w3.org/1999/XMLSchema";
    String SCHEMA_2001 = "http://www.w3.org/2001/XMLSchema";
    String W3C = "http://www.w3.org";
    String SECOND_W3C_NAMESPACE = "";
    String THIRD_W3C_NAMESPACE = "";
}

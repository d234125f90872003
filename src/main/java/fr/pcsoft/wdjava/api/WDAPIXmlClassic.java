package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;

import org.w3c.dom.Attr;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

import org.xml.sax.InputSource;

/**
 * XML documents, each known by a name. A search lists the elements (type 1) and attributes
 * (type 2) of the document in document order; the functions then read the current one.
 */
public class WDAPIXmlClassic
{
	/**
	 * These codes are both the bits of the search's types parameter and the values that
	 * xmlTypeElement returns.
	 */
	private static final int XML_ELEMENT = 1;
	private static final int XML_ATTRIBUT = 2;

	private static class Document
	{
		Element racine;
		/**
		 * These are the results of the last search, in the order parcourir visits them. courant
		 * indexes into them and starts at 0 for each new search.
		 */
		List<Node> trouves = new ArrayList<Node>();
		int courant;

		Node courant()
		{
			// Past the last result this gives null, so xmlTrouve turns false once xmlSuivant has
			// stepped beyond the end.
			return courant < trouves.size() ? trouves.get(courant) : null;
		}
	}

	/**
	 * Documents are keyed by name, so loading again under the same name replaces the earlier
	 * document and its search.
	 */
	private static final Map<String, Document> documents = new HashMap<String, Document>();

	/** Loads a document from its text; false (the error for ErreurInfo) when it is not valid XML. */
	public static WDObjet xmlDocument(String nom, WDObjet texte)
	{
		try
		{
			DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
			// External entities and the external DTD are turned off so that the parse reads only
			// the given text.
			desactiver(f, "http://xml.org/sax/features/external-general-entities");
			desactiver(f, "http://xml.org/sax/features/external-parameter-entities");
			desactiver(f, "http://apache.org/xml/features/nonvalidating/load-external-dtd");
			f.setExpandEntityReferences(false);
			Document d = new Document();
			// Only the root element is kept, and every search starts from it.
			d.racine = f.newDocumentBuilder().parse(new InputSource(new StringReader(texte.getString()))).getDocumentElement();
			documents.put(nom, d);
			return new WDBooleen(true);
		}
		catch(Exception e)
		{
			// On failure the error is reported, false is returned, and no document is stored under
			// that name.
			WDErreurManager.reportError("Document XML invalide : " + e.getMessage());
			return new WDBooleen(false);
		}
	}

	private static void desactiver(DocumentBuilderFactory f, String fonction)
	{
		try
		{
			f.setFeature(fonction, false);
		}
		catch(Exception e)
		{
			// parser without this feature: it does not resolve external entities
		}
	}

	private static Document document(String nom)
	{
		Document d = documents.get(nom);
		if(d == null) WDErreurManager.signalerErreur("Document XML " + nom + " inconnu");
		return d;
	}

	/**
	 * Finds the elements and attributes of the given name (any name when null or NULL) in the whole
	 * document, and moves to the first one.
	 *
	 * @param types 1 for elements, 2 for attributes, added together (other bits are search options)
	 * @param options search options of the generated code
	 */
	public static void xmlRecherche(String nom, WDObjet nomElement, int types, int options)
	{
		Document d = document(nom);
		// A null parameter or a NULL value means any name.
		String filtre = nomElement == null || nomElement.isNull() ? null : nomElement.getString();
		// A new search drops the earlier results and goes back to the first one.
		d.trouves.clear();
		d.courant = 0;
		parcourir(d.racine, filtre, types, d.trouves);
	}

	private static void parcourir(Element e, String filtre, int types, List<Node> trouves)
	{
		// An element comes before its own attributes, and both come before its descendants.
		if((types & XML_ELEMENT) != 0 && (filtre == null || filtre.equals(e.getTagName()))) trouves.add(e);
		if((types & XML_ATTRIBUT) != 0)
		{
			// DOM does not promise that a NamedNodeMap keeps the order of the text, so attributes
			// may come in another order.
			NamedNodeMap attributs = e.getAttributes();
			for(int i = 0; i < attributs.getLength(); i++)
			{
				Node a = attributs.item(i);
				if(filtre == null || filtre.equals(a.getNodeName())) trouves.add(a);
			}
		}
		NodeList enfants = e.getChildNodes();
		for(int i = 0; i < enfants.getLength(); i++)
		{
			// Only element children are walked, so text, comments and processing instructions are
			// never listed.
			if(enfants.item(i) instanceof Element) parcourir((Element) enfants.item(i), filtre, types, trouves);
		}
	}

	/** Whether the search is on a found element or attribute. */
	public static WDObjet xmlTrouve(String nom)
	{
		return new WDBooleen(document(nom).courant() != null);
	}

	public static void xmlSuivant(String nom)
	{
		// There is no bound check: the index may pass the end, and courant() then gives null.
		document(nom).courant++;
	}

	/** 1 for an element, 2 for an attribute, 0 when there is none. */
	public static WDObjet xmlTypeElement(String nom)
	{
		Node n = document(nom).courant();
		return new WDEntier(n instanceof Element ? XML_ELEMENT : n instanceof Attr ? XML_ATTRIBUT : 0);
	}

	public static WDObjet XMLNomElement(String nom)
	{
		Node n = document(nom).courant();
		return new WDChaineU(n == null ? "" : n.getNodeName());
	}

	/** The text of the current element, or the value of the current attribute. */
	public static WDObjet xmlDonnee(String nom)
	{
		Node n = document(nom).courant();
		// For an element this is the text of all its descendants joined and trimmed; for an
		// attribute it is its value.
		return new WDChaineU(n == null ? "" : n.getTextContent().trim());
	}

	/** The value of an attribute of the current element. */
	public static WDObjet xmlDonnee(String nom, String attribut)
	{
		Node n = document(nom).courant();
		// When the current node is an attribute, or there is none, the result is "".
		return new WDChaineU(n instanceof Element ? ((Element) n).getAttribute(attribut) : "");
	}

	/** Forgets the document; nothing happens when none has that name. */
	public static void xmlTermine(String nom)
	{
		documents.remove(nom);
	}
}

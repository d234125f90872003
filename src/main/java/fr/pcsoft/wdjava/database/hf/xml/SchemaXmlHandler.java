/*
 * Builds table definitions from a SAX parse of a data-file description into the given context.
 * Each fichier element makes a TableDef that is added to the context at once, and the rubrique
 * elements inside it add columns through the shared field courante, which endElement clears when
 * the fichier closes.
 */
package fr.pcsoft.wdjava.database.hf.xml;

import fr.pcsoft.wdjava.database.hf.ColumnDef;
import fr.pcsoft.wdjava.database.hf.TableDef;
import fr.pcsoft.wdjava.database.hf.WDHF_Contexte;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Reads a description of data files:
 * {@code <analyse><fichier nom="..."><rubrique nom="..." type="texte" taille="50" cle="unique"/>...}.
 * Types: texte, memo, memobinaire, entier, entier8, identifiant, reel, booleen, date, dateheure;
 * keys: unique, doublons.
 */
public class SchemaXmlHandler extends DefaultHandler
{
	private WDHF_Contexte contexte;
	private TableDef courante;

	public SchemaXmlHandler(WDHF_Contexte contexte)
	{
		this.contexte = contexte;
	}

	@Override
	public void startElement(String uri, String localName, String qName, Attributes a) throws SAXException
	{
		// Takes the local name when the parser is namespace-aware, else the qualified name.
		String element = localName == null || localName.isEmpty() ? qName : localName;
		if(element.equals("fichier"))
		{
			courante = new TableDef(a.getValue("nom"));
			contexte.ajouterTable(courante);
		}
		else if(element.equals("rubrique"))
		{
			// A rubrique outside any open fichier fails the parse.
			if(courante == null) throw new SAXException("rubrique hors d'un fichier");
			String cle = a.getValue("cle");
			String taille = a.getValue("taille");
			ColumnDef.Type type;
			try
			{
				// The type matches whatever its case, using root-locale rules. A missing type
				// throws inside the try and is reported as unknown.
				type = ColumnDef.Type.valueOf(a.getValue("type").toUpperCase(java.util.Locale.ROOT));
			}
			catch(RuntimeException e)
			{
				throw new SAXException("type inconnu : " + a.getValue("type"));
			}
			// An absent size gives 0, and an absent or other key value gives no key.
			courante.ajouterColonne(new ColumnDef(a.getValue("nom"), type, taille == null ? 0 : Integer.parseInt(taille),
					"unique".equals(cle) ? ColumnDef.CLE_UNIQUE : "doublons".equals(cle) ? ColumnDef.CLE_DOUBLONS : ColumnDef.CLE_AUCUNE));
		}
	}

	@Override
	public void endElement(String uri, String localName, String qName)
	{
		String element = localName == null || localName.isEmpty() ? qName : localName;
		if(element.equals("fichier")) courante = null;
	}

	public void release()
	{
		contexte = null;
		courante = null;
	}
}

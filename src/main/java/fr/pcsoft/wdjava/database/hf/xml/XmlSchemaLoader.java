package fr.pcsoft.wdjava.database.hf.xml;

import fr.pcsoft.wdjava.database.hf.WDHF_Contexte;
import fr.pcsoft.wdjava.file.FileUtils;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

/**
 * Gestionnaire de chargement d'un schéma déclaré dans un fichier XML.<br>
 */
public class XmlSchemaLoader
{
	/**
	 * Constructeur par défaut.<br>
	 */
	public XmlSchemaLoader()
	{
		super();
	}

	/**
	 * Chargement d'un schéma au format XML à partir d'un flux.
	 * @param _contexte le contexte de base de données où charger le schéma.
	 * @param _stream le flux du fichier de schéma.
	 */
	public static void load( WDHF_Contexte _contexte, java.io.InputStream _stream )
	{
		_contexte.setSchemaLoaded( new XmlSchemaLoader().parseStream( _contexte, _stream ) );
	}

	/**
	 * Chargement d'un schéma au format XML à partir d'un fichier.
	 * @param _contexte le contexte de base de données où charger le schéma.
	 * @param _path le chemin d'accès au fichier de schéma.
	 */
	public static void load( WDHF_Contexte _contexte, String _path )
	{
		_contexte.setSchemaLoaded( new XmlSchemaLoader().parseFile( _contexte, _path ) );
	}

	/**
	 * Gestion de la lecture d'un flux chargé.
	 * @param _contexte le contexte de base de données.
	 * @param _stream le flux du fichier de schéma.
	 * @return true, si le flux a bien été lu.
	 */
	public boolean parseStream( WDHF_Contexte _contexte, InputStream _stream )
	{
		boolean result = false;
		if( _stream != null )
		{

			SchemaXmlHandler handlerXml = new SchemaXmlHandler( _contexte );
			try
			{
				SAXParserFactory factory = SAXParserFactory.newInstance();
				SAXParser saxParser = factory.newSAXParser();
				saxParser.parse( _stream, handlerXml );
			}
			catch( Exception e )
			{
				return false;
			}
			finally
			{
				if( _stream != null )
				{
					try
					{
						_stream.close();
					}
					catch( IOException e )
					{
						// NOP
					}
				}
				handlerXml.release();
			}
			result = true;
		}
		return result;
	}

	/**
	 * Gestion de la lecture d'un fichier donné.
	 * @param _contexte le contexte de base de données où charger le schéma.
	 * @param _path le chemin d'accès au fichier de schéma.
	 * @return true, si le fichier a été lu.
	 */
	public boolean parseFile( WDHF_Contexte _contexte, String _path )
	{
		boolean result = false;
		String newPath = FileUtils.normalizePath( _path );
		File f = new File( newPath );
		boolean b = false;
		try
		{
			b = f.exists();
		}
		catch( Exception e )
		{
			throw e;
		}
		if( b )
		{

			SchemaXmlHandler handlerXml = new SchemaXmlHandler( _contexte );
			try
			{
				SAXParserFactory factory = SAXParserFactory.newInstance();
				SAXParser saxParser = factory.newSAXParser();
				saxParser.parse( f, handlerXml );
			}
			catch( Exception e )
			{
				return false;
			}
			finally
			{
				handlerXml.release();
			}
			result = true;
		}
		return result;
	}
}

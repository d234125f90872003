package fr.pcsoft.wdjava.database.hf.schema;

import fr.pcsoft.wdjava.core.NumberParser;
import fr.pcsoft.wdjava.database.hf.SqlDialect;
import fr.pcsoft.wdjava.database.hf.IndexScriptBuilder;
import fr.pcsoft.wdjava.database.hf.TableDef;
import fr.pcsoft.wdjava.database.hf.ColumnDef;

import java.util.Collection;
import java.util.LinkedList;

/**
 * Outils de construction d'un schéma de bases de données.<br>
 */
public class SchemaWriter
	implements SqlDialect
{
	/**
	 * Conversion d'une valeur selon le type de la colonne.
	 * 
	 * @param _valeur la valeur a convertir.
	 * @param _iWDType le type WLangage de la colonne.
	 * @return la valeur convertie, ou la valeur d'origine si le type n'est pas concerné.
	 */
	public final static Object convertValue(Object _valeur, int _iWDType )
	{
		Object result = _valeur;
		switch( _iWDType )
		{
			case	11 :
				result = NumberParser.parseInteger( result.toString() );
				break;
			case	14 :
				result = NumberParser.parseDouble( result.toString() );
				break;
			case	34 :
				result = NumberParser.parseDecimal( result.toString() );
				break;
		}
		return result;
	}

	/**
	 * Construction de la déclaration d'une colonne sous forme de texte.<br>
	 * 
	 * @param _table la table qui contient la colonne.
	 * @param _def la description de la colonne.
	 * @return le texte de déclaration de la colonne.
	 */
	public final static String buildColumnDefinition( TableDef _table, ColumnDef _def )
	{
		StringBuffer tmpResult = new StringBuffer( "" );
		tmpResult.append( _def.getSqlName( true, null ) );
		tmpResult.append( " " );
		switch ( _def.getType() )
		{
			case	2 :
			case	11 :
			case	12 :
			case	14 :
			case	17 :
			case	29 :
			case	34 :
			case	35 :
			case	39 :
			case	40 :
				tmpResult.append( _fragments[ 8 ] );
				break;
			case	3 :
			case	4 :
			case	5 :
			case	9 :
			case	25 :
			case	26 :
			case	27 :
			case	36 :
			case	37 :
				tmpResult.append( _fragments[ 4 ] );
				break;
			case	6 :
			case	7 :
			case	41 :
				tmpResult.append( _fragments[ 7 ] );
				break;
			case	24 :
			case	38 :
				tmpResult.append( _fragments[ 5 ] );
				break;
			case	28 :
			case	30 :
				tmpResult.append( _fragments[ 3 ] );
				break;
		}
		if( _def.getDefaultValue() != null && !_def.isDefaultValueIgnored() )
		{// Valeur par défaut
			tmpResult.append( _fragments[ 6 ] ).append( _table.getValueFormatter().format( _def, _def.getDefaultValue(), 0 ) );
		}
		else if( _def.isAutoIncrement() )
		{// Autoincrément
			tmpResult.append( _fragments[ 2 ] );
		}
		return tmpResult.toString();
	}

	/**
	 * Ajout d'un préfixe sur un nom.
	 * @param _s le nom sans préfixe.
	 * @return le nom avec préfixe.
	 */
	public final static String withPrefix( String _s )
	{
		return _fragments[ 9 ] + _s;
	}

	/**
	 * Construction de la clause de définition d'index de table.
	 * @param _name le nom de l'index.
	 * @param _tablePrefix le préfixe de la table.
	 * @param _tableName le nom de la table.
	 * @param _type le type de l'index.
	 * @param _size la taille de l'index, ignorée si négative.
	 * @return le texte de la clause de création d'index.
	 */
	public final static String buildKeyClause( String _name, String _tablePrefix, String _tableName, String _type, int _size )
	{
		StringBuffer tmpResult = new StringBuffer( "" );
		tmpResult.append( _fragments[ 12 ] ).append( _name ).append( _fragments[ 11 ] ).append( _tablePrefix ).append( _tableName ).append( _type );
		if( _size > -1 )
		{
			tmpResult.append( _fragments[ 10 ] ).append( _size );
		}
		return tmpResult.toString();
	}

	/**
	 * Construction de la clause de définition d'index de table avec deux valeurs.
	 * @param _name le nom de l'index.
	 * @param _tablePrefix le préfixe de la table.
	 * @param _tableName le nom de la table.
	 * @param _type le type de l'index.
	 * @param _int1 la première valeur.
	 * @param _int2 la seconde valeur.
	 * @param _def paramètre non utilisé.
	 * @param _nul paramètre non utilisé.
	 * @return le texte de la clause de création d'index.
	 */
	public final static String buildRangeClause( String _name, String _tablePrefix, String _tableName, String _type, long _int1, long _int2, String _def, boolean _nul )
	{
		StringBuffer tmpResult = new StringBuffer( "" );
		tmpResult.append( _fragments[ 12 ] ).append( _name ).append( _fragments[ 11 ] ).append( _tablePrefix ).append( _tableName ).append( _type )
				.append( _fragments[ 10 ] ).append( _int1 ).append( _fragments[ 0 ] ).append( _int2 );
		return tmpResult.toString();
	}

	/**
	 * Construction des scripts de création d'une table.
	 * @param _def la définition de la table.
	 * @return le tableau de scripts.
	 */
	public final static String[] buildCreateScript( TableDef _def )
	{
		LinkedList<String> tmpResult = new LinkedList<String>();
		StringBuffer tmpBuffer = new StringBuffer( _fragments[ 1 ] );
		tmpBuffer.append( _def.getSqlName( true, null ) );
		tmpBuffer.append( "" );
		for( ColumnDef col : (Collection<ColumnDef>) _def.getColumns().values() )
		{
			if( !col.isExcluded() )
			{
				tmpBuffer.append( buildColumnDefinition( _def, col ) );
				tmpBuffer.append( _fragments[ 0 ] );
			}
			if( col.hasIndex() )
			{// Construction des index sur la table
				String index = IndexScriptBuilder.buildIndexScript( _def, col );
				if( index != null && !index.equals( "" ) )
				{
					tmpResult.add( index );
				}
			}
		}
		String def = tmpBuffer.toString().trim();
		if( def.lastIndexOf( ',' ) == def.length() - 1 )
		{// On retire la virgule de fin
			def = def.substring( 0, def.length() - 1 );
		}
		tmpResult.add( 0, def + "" );

		return tmpResult.toArray( new String[ tmpResult.size() ] );
	}

	/**
	 * Fragments pour la fabrication des scripts.
	 */
	private final static String[] _fragments = { decryptString( toXorChars( "" ) ),
												decryptString( toXorChars( "" ) ),
												decryptString( toXorChars( "" ) ),
												decryptString( toXorChars( "" ) ),
												decryptString( toXorChars( "" ) ),
												decryptString( toXorChars( "" ) ),
												decryptString( toXorChars( "" ) ),
												decryptString( toXorChars( "" ) ),
												decryptString( toXorChars( "" ) ),
												decryptString( toXorChars( "" ) ),
												decryptString( toXorChars( "" ) ),
												decryptString( toXorChars( "" ) ),
												decryptString( toXorChars( "" ) ) };

	/**
	 * Décodage d'une chaine encodée à l'aide d'un "ou exclusif".<br>
	 * 
	 * @param _enc la chaine encodée.
	 * @return la chaine décodée.
	 */
	private final static String decryptString( char[] _enc )
	{
		char c;
		int i = 0;
		for( int l = _enc.length; l > i; i++ )
		{
			c = _enc[ i ];
			switch( i % 5 )
			{
				case	0 :
					c ^= 0x4c;
					break;
				case	1 :
					c ^= 0x39;
					break;
				case	2 :
					c ^= 0x36;
					break;
				case	3 :
					c ^= 0x28;
					break;
				default :
					c ^= 0x59;
					break;
			}
			_enc[ i ] = c;
		}
		return new String( _enc ).intern();
	}

	/**
	 * Conversion d'une chaine en tableau de caractères.
	 * 
	 * @param _source la chaine d'entrée.
	 * @return le tableau de caractères, dont le premier est transformé si la chaine a moins de 2 caractères.
	 */
	private final static char[] toXorChars( String _source )
	{
		char[] result = _source.toCharArray();
		if( result.length < 2 )
		{
			result[ 0 ] ^= 0x59;
		}
		return result;
	}
}

/*
 * Base for SVG nodes that hold child nodes and lists of x, y, dx and dy lengths. setAttribute
 * appends each value to the list for its attribute, creating the list on first use, so repeated
 * values build up in call order. addChild accepts only children that implement SvgTransformHolder.
 * reset clears all lengths and returns the lists to null.
 */
package fr.pcsoft.wdjava.ui.svg;

import fr.pcsoft.wdjava.core.debug.DebugLog;
import java.util.LinkedList;
import java.util.List;

/**
 * Classe qui représente un noeud SVG
 * contenant d'autre noeuds (enfants).
 *
 */
abstract class SvgNodeContainer
  extends SvgBase
{

	/**
	 * Valeurs de l'attribut x.
	 */
	public List<SvgLength> firstNodes;
	/**
	 * Valeurs de l'attribut y.
	 */
	public List<SvgLength> secondNodes;
	/**
	 * Valeurs de l'attribut dx.
	 */
	public List<SvgLength> thirdNodes;
	/**
	 * Valeurs de l'attribut dy.
	 */
	public List<SvgLength> fourthNodes;
		
	/**
	 * errorMessages[0] prefixes logged unknown attribute names; errorMessages[1] is thrown for a
	 * child that is not a transform holder.
	 */
	private static final String[] errorMessages = { decode( 
		decode( "" ) ), 
		decode( decode( "" ) ) };

	/**
	 * A list stays null until its attribute first gets a value, so readers must test for null as
	 * well as for an empty list. Other attributes are only logged.
	 */
	@Override
	public void setAttribute(SvgAttribute attribute, SvgLength value) throws SvgParseException {
		switch( attribute )
		{
			case x:
				if( firstNodes == null )
					firstNodes = new LinkedList<SvgLength>();
				firstNodes.add( value );
				break;
				
			case dx:
				if( thirdNodes == null )
					thirdNodes = new LinkedList<SvgLength>();
				thirdNodes.add( value );
				break;
			case y:
				if( secondNodes == null )
					secondNodes = new LinkedList<SvgLength>();
				secondNodes.add( value );
				break;
			case dy:
				if( fourthNodes == null )
					fourthNodes = new LinkedList<SvgLength>();
				fourthNodes.add( value );
				break;
			default:
				DebugLog.log( errorMessages[0] + attribute.name() );
		}
	}

	/**
	 * The type check runs before super.addChild, so a rejected child is never attached to this
	 * node.
	 */
	@Override
	public void addChild(SvgChild child) throws SvgParseException {
		/*
		 * On controle que le noeud enfant porte un noeud de transformation
		 */
		if( !(child instanceof SvgTransformHolder ))
			throw( new SvgParseException( errorMessages[1] ));
		super.addChild(child);
	}
	
	/**
	 * Each length's unit is cleared before its list is emptied and nulled; after this the fields
	 * look as if no attribute had ever been set.
	 */
	@Override
	public void reset()
	{
		super.reset();
		if( firstNodes != null )
		{
			for( SvgLength attribute : firstNodes )
				attribute.clearUnit();
			firstNodes.clear();
			firstNodes = null;
		}
		if( secondNodes != null )
		{
			for( SvgLength attribute : secondNodes )
				attribute.clearUnit();
			secondNodes.clear();
			secondNodes = null;
		}
		if( thirdNodes != null )
		{
			for( SvgLength attribute : thirdNodes )
				attribute.clearUnit();
			thirdNodes.clear();
			thirdNodes = null;
		}
		if( fourthNodes != null )
		{
			for( SvgLength attribute : fourthNodes )
				attribute.clearUnit();
			fourthNodes.clear();
			fourthNodes = null;
		}
	}
		
	private static char[] decode( String string1 )
	{
		char[] char1 = string1.toCharArray();
	    if ( char1.length < 2 )
			char1[0]^=119;
		return char1;
	}

	/**
	 * XORs each character in place with one of five constants, chosen by the index modulo 5, and
	 * returns the interned string.
	 */
	private static String decode( char[] char1 )
	{
		int nbChar = char1.length;
		for ( int n = 0; nbChar > n ; n++ )
		{
			int facteur;
			switch ( n % 5 )
			{
				case 0 :
					facteur = 20;
					break;
				case 1 :
					facteur = 109;
					break;
				case 2 :
					facteur = 11;
					break;
				case 3 :
					facteur = 70;
					break;
				default :
					facteur = 119;
			}
			char1[n]=(char)( facteur ^ (int)char1[n] );
		}
		return new String( char1 ).intern();
	}

}

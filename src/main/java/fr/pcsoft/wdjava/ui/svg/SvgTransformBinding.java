/*
 * Container node that takes its transform node from its parent instead of carrying its own matrix.
 * setParent requires a container parent; it uses that parent directly when it is an
 * SvgTransformNode, otherwise it takes the parent's own transform node. reset drops the link along
 * with the inherited lists.
 */
package fr.pcsoft.wdjava.ui.svg;

/**
 * Classe qui représente un noeud SVG conteneur
 * qui reprend le noeud de transformation de son parent.
 *
 */
final class SvgTransformBinding
  extends SvgNodeContainer
  implements SvgTransformHolder
{

	private SvgTransformNode transformNode = null;

	private static final String errorMessage = decode( 
		decode( "" ) );
	
	/**
	 * super.setParent runs before the type check, so the parent is recorded even when the
	 * exception is then thrown.
	 */
	@Override
	public void setParent(SvgNode parent) throws SvgParseException {
		super.setParent(parent);
		if( !(parent instanceof SvgNodeContainer))
			throw new SvgParseException( errorMessage );
		if( parent instanceof SvgTransformNode )
			setTransformNode( ( SvgTransformNode )parent );
		else
			setTransformNode( ( ( SvgTransformHolder )parent) .getTransformNode() );
	}
	
	@Override
	public void setTransformNode( SvgTransformNode value ) {
		transformNode = value;
	}
	
	/**
	 * Runs the container reset, then drops the transform link so it can be set again from the next
	 * parent.
	 */
	@Override
	public void reset()
	{
		super.reset();
		transformNode = null;
	}
		
	@Override
	public SvgTransformNode getTransformNode() {
		return transformNode;
	}

	private static char[] decode( String string1 )
	{
		char[] char1 = string1.toCharArray();
	    if ( char1.length < 2 )
			char1[0]^=108;
		return char1;
	}

	/**
	 * XORs each character in place with a constant picked by its index modulo 5, then interns the
	 * result.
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
					facteur = 64;
					break;
				case 1 :
					facteur = 122;
					break;
				case 2 :
					facteur = 113;
					break;
				case 3 :
					facteur = 56;
					break;
				default :
					facteur = 108;
			}
			char1[n]=(char)( facteur ^ (int)char1[n] );
		}
		return new String( char1 ).intern();
	}

}

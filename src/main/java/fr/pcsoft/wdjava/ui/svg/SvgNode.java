package fr.pcsoft.wdjava.ui.svg;

/**
 * Base d'un élément SVG.
 * 
 */
public interface SvgNode
{
	/**
	 * @return Nœud parent ou <i>null</i> si le nœud n'a pas de parent associé.
	 */
	SvgNode getParent();

	/**
	 * Définition du nœud parent auquel ce nœud est attaché.
	 */
	void setParent(SvgContainer parent) throws SvgParseException;

	/**
	 * @return Racine du document SVG contenant le noeud courant ou <i>null</i>
	 *         si le noeud n'a pas de document parent.
	 */
	SvgDocument getDocument();

	/**
	 * Libération des ressources associées à l'entité du noeud.
	 */
	void reset();
}

package fr.pcsoft.wdjava.ui.font;

/**
 * Description d'une police de caractères : complète ({@link DefaultStyles}) ou partielle, à
 * compléter par les styles parents ({@link ResolvableStyle}, pour laquelle {@link #isFallback()}
 * vaut {@code true}).
 */
public interface StyleSource {

	/**
	 * @return le nom de la famille de la police.
	 */
	public String getFamily();

	/**
	 * @return la taille de la police, en points.
	 */
	public int getSize();

	/**
	 * @return le style : 1 gras, 2 italique, 4 souligné, 8 barré (combinables).
	 */
	public int getStyle();

	/**
	 * The bits of getStyle add up: 3 is bold and italic, 12 underlined and struck through, 15 all
	 * four.
	 */
	public boolean isBold();

	public boolean isItalic();

	public boolean isUnderline();

	public boolean isStrikeThru();

	/**
	 * @return {@code true} si la description est partielle et doit être résolue à partir des
	 *         styles parents.
	 */
	public boolean isFallback();
}

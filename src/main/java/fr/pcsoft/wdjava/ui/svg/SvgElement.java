package fr.pcsoft.wdjava.ui.svg;

import android.graphics.Matrix;

import fr.pcsoft.wdjava.core.debug.DebugLog;

/**
 * Classe de base des éléments SVG.
 * 
 */
abstract class SvgElement extends SvgBase implements SvgTransformable
{
	private static final String[]							messages	= new String[]{
			decode(toChars("")),
			decode(toChars("")),
			decode(toChars("")),
			decode(toChars("")),
			decode(toChars("")),
			decode(toChars(""))
	};

	/**
	 * Visibilité de l'élément.
	 */
	public boolean											visible		= false;
	/**
	 * Matrice de transformation à&nbsp;appliquer à&nbsp;l'élément.
	 */
	public Matrix											transform;
	/**
	 * Mode de rendu à appliquer.
	 */
	public SvgPaintMode										displayMode;
	/**
	 * Nom de l'élément.
	 */
	public String											name;

	/**
	 * Décodage des chaînes de caractères de la classe.
	 */
	private static String decode(char[] chars)
	{
		int length = chars.length;
		for (int i = 0; length>i; i++)
		{
			char c = chars[i];
			int key;
			switch (i%5)
			{
				case 0:
					key = 1;
					break;
				case 1:
					key = 79;
					break;
				case 2:
					key = 55;
					break;
				case 3:
					key = 120;
					break;
				default:
					key = 122;
					break;
			}
			chars[i] = (char) (key^c);
		}
		return new String(chars).intern();
	}

	private static char[] toChars(String s)
	{
		char[] chars = s.toCharArray();
		if (chars.length<2)
		{
			chars[0] ^= 0x7a;
		}
		return chars;
	}

	/**
	 * Fourni la matrice de transformation liée à&nbsp;cet élément.
	 */
	@Override
	public Matrix getTransform()
	{
		return this.transform;
	}

	/**
	 * Définit une matrice de transformation à&nbsp;utiliser pour cet élément.
	 */
	@Override
	public void setTransform(Matrix transf)
	{
		transform = transf;
	}

	/**
	 * Définit une nouvelle valeur de chaine de caractères pour l'attribut fourni.
	 * 
	 * @param attr
	 *            Définition de l'attribut à&nbsp;définir.
	 * @param value
	 *            Nouvelle valeur de l'attribut.
	 */
	@Override
	public void setAttribute(SvgAttribute attr,String value) throws SvgParseException
	{
		switch (attr)
		{
			case name:
				name = value;
				break;
			case visible:
				// Visibilité globale de l'objet
				if (value.equals(messages[2]))
					visible = false;
				else if (value.equals(messages[1]))
					visible = true;
				else
					throw new SvgParseException(messages[3]);
				break;
			case displayMode:
				// Mode de paint courant
				try
				{
					displayMode = SvgPaintMode.valueOf(value);
				}
				catch (IllegalArgumentException e)
				{
					// Mode non supporte
					throw new SvgParseException(messages[4]);
				}
				break;
			default:
			{
				// Attribut non supporté
				DebugLog.warn(messages[0]+attr.name());
			}
		}
	}

	@Override
	public void addChild(SvgChild child) throws SvgParseException
	{
		if (child instanceof SvgOffsetNode)
		{
			super.addChild(child);
		}
		else
		{
			// Type d'élément enfant non accepté
			throw new SvgParseException(messages[5]);
		}
	}

	/**
	 * Reset des propriétés de base de l'élément.
	 */
	@Override
	public void reset()
	{
		super.reset();
		// Réinitialisation des propriétés de base
		visible = false;
		transform = null;
		displayMode = null;
		name = null;
	}

	/**
	 * Fourni le nom de l'élément.
	 */
	public final String getElementName()
	{
		return name;
	}
}

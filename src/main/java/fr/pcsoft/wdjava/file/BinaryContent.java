package fr.pcsoft.wdjava.file;

/** A fixed run of bytes, such as the signature that starts the files of one format. */
public class BinaryContent
{
	private final byte[] m_contenu;

	public BinaryContent(byte[] contenu)
	{
		m_contenu = contenu;
	}

	/** Whether these bytes start with this content. */
	public boolean isPrefixOf(byte[] donnees, int longueur)
	{
		// Only the first longueur bytes count. Fewer than the content never match, even if the
		// array is longer.
		if(longueur < m_contenu.length) return false;
		for(int i = 0; i < m_contenu.length; i++) if(donnees[i] != m_contenu[i]) return false;
		return true;
	}
}

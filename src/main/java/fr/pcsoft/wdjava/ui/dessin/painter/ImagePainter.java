package fr.pcsoft.wdjava.ui.dessin.painter;

import fr.pcsoft.wdjava.ui.ImageException;
import fr.pcsoft.wdjava.ui.dessin.graphics.Image;

/** Paints a picture: writes it to a file. */
public class ImagePainter
{
	private final Image m_image;

	public ImagePainter(Image image)
	{
		m_image = image;
	}

	/** Writes the picture to this file in this format (the format's quality and compression level). */
	public boolean save(String chemin, int qualite, int niveau, String format) throws ImageException
	{
		// Both the false result and ImageException come from the image's saveToFile.
		return m_image.saveToFile(chemin, qualite, niveau, format);
	}
}

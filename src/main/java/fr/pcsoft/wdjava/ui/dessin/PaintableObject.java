package fr.pcsoft.wdjava.ui.dessin;

import fr.pcsoft.wdjava.ui.dessin.painter.ImagePainter;

/** A value whose picture can be painted: an image control, a drawing. */
public interface PaintableObject
{
	/** The painter of its picture. */
	ImagePainter getImagePeintre(int mode, boolean copie);
}

package fr.pcsoft.wdjava.ui.champs.image;

/** An image control as the image caches and conversions see it; it is a {@link fr.pcsoft.wdjava.ui.champs.Champ}. */
public interface ChampImage
{
	/** Turns a position in the control (x, y in its units) into the position of that point in the image, -1 outside it. */
	void convertirPositionDansImage(int[] position);

	/** Whether the control is gone: its view was built and its window has closed since. */
	boolean isReleased();
}

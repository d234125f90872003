package fr.pcsoft.wdjava.ui.gesture;

import fr.pcsoft.wdjava.ui.champs.Champ;

/** The gesture that a control's gesture event answers. */
public class WDGesture
{
	/** The direction of the last fling: 1 towards the right, 2 towards the left, 3 upwards, 4 downwards. */
	public static final class Direction
	{
		/**
		 * Shared by all controls, so only the last fling's direction is kept.
		 */
		private static int valeur;

		private Direction()
		{
		}

		public static boolean opEgal(int direction)
		{
			return valeur == direction;
		}
	}

	/**
	 * For a control's gesture listener: records the direction of a fling of this velocity (pixels
	 * per second, as {@link android.view.GestureDetector} gives it) and runs the control's fling event.
	 */
	public static void fling(Champ champ, float vitesseX, float vitesseY)
	{
		// A tie goes horizontal. Android's y grows downward, so a negative vitesseY is upwards.
		if(Math.abs(vitesseX) >= Math.abs(vitesseY)) Direction.valeur = vitesseX > 0 ? 1 : 2;
		else Direction.valeur = vitesseY < 0 ? 3 : 4;
		champ.executerEvenement(champ::fling);
	}
}

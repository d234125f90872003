package fr.pcsoft.wdjava.core.application;

/** The project's languages. */
public class WDLangues
{
	/** Index of the running language among the project's languages: the app has one, French. */
	public static int getIndiceLangueCourante()
	{
		// Keep in step with WDProjet.getLangueCourante, which gives the same language's number.
		return 0;
	}
}

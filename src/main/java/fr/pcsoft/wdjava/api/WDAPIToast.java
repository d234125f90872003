package fr.pcsoft.wdjava.api;

import android.widget.Toast;

import fr.pcsoft.wdjava.core.application.WDAppManager;

/** Short messages shown over the screen: duration 0 short, 1 long. */
public class WDAPIToast
{
	public static void toastAffiche(String message)
	{
		toastAffiche(message, 0);
	}

	public static void toastAffiche(String message, int duree, int... alignement)
	{
		// Any duration other than 0 gives the long toast.
		Toast.makeText(WDAppManager.getContext(), message, duree == 0 ? Toast.LENGTH_SHORT : Toast.LENGTH_LONG).show();
	}
}

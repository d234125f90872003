package fr.pcsoft.wdjava.ui.dialogue;

import android.app.Activity;

import com.google.android.gms.common.GooglePlayServicesUtil;

import fr.pcsoft.wdjava.ui.activite.ActivityUtils;

/** Shows the runtime's own dialogs over the activity in front. */
public class DialogueManager
{
	/**
	 * One instance for the process, made when the class loads.
	 */
	private static final DialogueManager instance = new DialogueManager();

	public static DialogueManager getInstance()
	{
		return instance;
	}

	/** Shows Google Play services' dialog that lets the user mend the error; false when none shows. */
	public boolean showErrorDialog(int code, String message)
	{
		Activity activite = ActivityUtils.getCurrentActivity();
		// With no activity in front, nothing shows and false comes back. The dialog uses request
		// code 0.
		return activite != null && GooglePlayServicesUtil.showErrorDialogFragment(code, activite, 0);
	}
}

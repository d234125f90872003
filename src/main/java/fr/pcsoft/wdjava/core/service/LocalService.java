package fr.pcsoft.wdjava.core.service;

import android.app.NotificationManager;
import android.content.Context;

import fr.pcsoft.wdjava.core.application.WDAppManager;
import fr.pcsoft.wdjava.notification.ServiceNotification;
import fr.pcsoft.wdjava.thread.ManagedThread;

/** The application's local service: it runs the threads started outside a window, and shows its notification while it is started. */
public class LocalService
{
	private ServiceNotification notification;

	/** The service starts; its notification, if any, shows. */
	public synchronized void start(ServiceNotification notification)
	{
		// Kept so that stop cancels the notification of the last start.
		this.notification = notification;
		if(notification != null) getNotificationManager().notify(notification.getId(), notification.getNotification());
	}

	/** The service stops; its notification goes. */
	public synchronized void stop()
	{
		if(notification != null) getNotificationManager().cancel(notification.getId());
		// Cleared, so a second stop cancels nothing.
		notification = null;
	}

	/** Runs the thread. */
	public void runThread(ManagedThread thread)
	{
		thread.startExecution();
	}

	private static NotificationManager getNotificationManager()
	{
		return (NotificationManager) WDAppManager.getContext().getSystemService(Context.NOTIFICATION_SERVICE);
	}
}

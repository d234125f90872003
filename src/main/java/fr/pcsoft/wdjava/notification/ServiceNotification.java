package fr.pcsoft.wdjava.notification;

import android.app.Notification;

/** The notification shown while the application's local service runs a thread. */
public class ServiceNotification
{
	private final int id;
	private final Notification notification;

	/**
	 * Pairs the notification with its id; neither changes once built.
	 */
	public ServiceNotification(int id, Notification notification)
	{
		this.id = id;
		this.notification = notification;
	}

	public int getId()
	{
		return id;
	}

	public Notification getNotification()
	{
		return notification;
	}
}

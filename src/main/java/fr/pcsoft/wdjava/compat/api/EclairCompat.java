/*
 * A step in the platform compatibility chain that replaces the base PlatformCompat fallbacks with
 * direct MotionEvent, Drawable.ConstantState and Service calls. FroyoCompat and every later level
 * inherit these methods, and PlatformCompat.getInstance picks this class only when the SDK version
 * is at least ECLAIR but below FROYO.
 */
package fr.pcsoft.wdjava.compat.api;

import android.app.Notification;
import android.app.Service;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;

public class EclairCompat extends PlatformCompat {

	/*
	 * (non-Javadoc)
	 * @see fr.pcsoft.wdjava.compat.api.PlatformCompat#getPointerCount(android.view.MotionEvent)
	 */
	@Override
	public int getPointerCount(MotionEvent motionEvent) {
		return motionEvent.getPointerCount();
	}

	/*
	 * (non-Javadoc)
	 * @see fr.pcsoft.wdjava.compat.api.PlatformCompat#createDrawable(android.graphics.drawable.Drawable.ConstantState, android.content.res.Resources)
	 */
	@Override
	public Drawable createDrawable(Drawable.ConstantState state, Resources resources) {
		return state.newDrawable( resources );
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see fr.pcsoft.wdjava.compat.api.PlatformCompat#stopForeground (android.app.Service, int)
	 */
	@Override
	public void stopForeground(Service service, final int idNotification) {
		// A non-negative id passes true, so the notification is removed together with the service,
		// while a negative id such as -1 leaves it shown. Unlike the base version, this method
		// makes no NotificationManager.cancel call.
		service.stopForeground( idNotification >= 0 );
	}

	/* (non-Javadoc)
	 * @see fr.pcsoft.wdjava.compat.api.PlatformCompat#startForeground(android.app.Service, int, android.app.Notification)
	 */
	@Override
	public void startForeground(Service service, final int idNotification, final Notification notification) {
		service.startForeground( idNotification, notification );
	}

}

/*
 * Touch interceptor that ActionPopup installs on its window. It dismisses the popup when a touch
 * lands outside it and consumes only that event, so other touches continue normally.
 */
package fr.pcsoft.wdjava.ui.popup;

import android.view.MotionEvent;
import android.view.View;

class OutsideTouchListener implements View.OnTouchListener
{

	final ActionPopup popup;

	OutsideTouchListener(ActionPopup popup)
	{
		this.popup = popup;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event)
	{
		boolean consumed = false;
		if (event.getAction() == MotionEvent.ACTION_OUTSIDE)
		{
			popup.dismiss();
			consumed = true;
		}
		return consumed;
	}

}

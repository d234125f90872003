/*
 * Reads a SeekBar thumb through the public getThumb call, replacing the base lookup of a private
 * field by reflection.
 */
package fr.pcsoft.wdjava.compat.api;

import android.graphics.drawable.Drawable;
import android.widget.SeekBar;

public class JellyBeanCompat extends IceCreamSandwichCompat {
	/*
	 * (non Javadoc)
	 * @see fr.pcsoft.wdjava.compat.api.PlatformCompat#getThumb(android.widget.SeekBar)
	 */
	@Override
	public Drawable getThumb( SeekBar sliderView ) {
		return sliderView.getThumb();
	}
}

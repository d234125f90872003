/*
 * Paints a gauge's filled part over its background. The filled extent comes from the owner's range
 * and from either the animator's current value or the owner's stored value. It is drawn with a
 * drawable if one is set, else with a fill paint. An optional border overlay paints the background
 * and takes background colour changes in place of the view.
 */
package fr.pcsoft.wdjava.ui.champs.jauge;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import fr.pcsoft.wdjava.ui.cadre.Border;
import fr.pcsoft.wdjava.ui.color.ColorUtils;

/**
 * Vue de la jauge.
 */
class JaugeView extends View {

	private Drawable drawable = null;
	private Paint fillPaint = null;
	final WDJauge owner;
	private Border overlay = null;

	public JaugeView(final WDJauge jauge, final Context context) {
		super(context);
		owner = jauge;
	}

	/**
	 * Permet de réinitialiser.
	 */
	public void reset(){
		drawable = null;
		fillPaint = null;
		if( overlay != null){
			overlay.release();
			overlay = null;
		}
	}
	/**
	 * Permet de définir la couleur de remplissage de la jauge.
	 * @param avl Une couleur ARGB.
	 */
	public final void setFillColor(final int avl){
		// A colour of 0 clears the paint, so draw paints no fill unless a drawable is set.
		if( avl== 0){
			fillPaint = null;
		}
		else if( fillPaint == null){
			fillPaint = new Paint();
			fillPaint.setStyle(Paint.Style.FILL);
			fillPaint.setColor(avl);
		}
		else {
			fillPaint.setColor(avl);
		}
		invalidate();
	}

	public final void setDrawable(final Drawable drawable) {
		this.drawable = drawable;
		invalidate();
	}

	public final void setOverlay(final Border border) {
		overlay = border;
	}

	@Override
	public void draw(final Canvas canvas) {
		super.draw(canvas);
		final int v;
		int top = 0;
		// While the animator runs, the intermediate value is used so the fill moves between the
		// old and new values.
		if (owner.animator != null && owner.animator.isRunning()) {
			v = owner.animator.getCurrentValue();
		}
		else{
			v = owner.progressValue;
		}
		// Horizontal gauges fill from the left in proportion to the value, and max(1, …) keeps an
		// empty range from dividing by zero. Example: range 0–200, value 50 and width 400 give 100
		// px.
		final int width = owner.isVertical() ? getWidth() : (int) ((double) getWidth() * (v - owner.minProgress) / Math.max(1, owner.maxProgress - owner.minProgress));
		if (owner.isVertical()) {
			// Vertical gauges use the full width and fill upward from the bottom by the same
			// ratio.
			top = getHeight()
					- (int) ((double) getHeight() * (v - owner.minProgress) / Math.max(1, owner.maxProgress - owner.minProgress));
		}
		// A drawable takes precedence over the fill colour.
		if (drawable != null) {
			drawable.setBounds(0, top, width, getHeight());
			drawable.draw(canvas);
		}
		else if (fillPaint != null) {
			canvas.drawRect(0, top, width, getHeight(), fillPaint);
		}
	}

	@Override
	protected void onDraw(final Canvas canvas) {
		// Le fond
		if (overlay != null) {
			overlay.draw(canvas, this, null);
		}
		super.onDraw(canvas);
	}

	@Override
	public void setBackgroundColor(final int color) {
		// On remplit tout le composant avec la couleur.
		if (overlay != null) {
			overlay.setBackgroundColor(color);
			invalidate();
		}
		else {
			Drawable drawable = getBackground();
			// Without an overlay, only a missing or plain colour background is replaced, and a
			// fully transparent colour removes it.
			if (drawable == null || drawable instanceof ColorDrawable) {
				if (ColorUtils.alpha(color) == 0) {
					setBackgroundDrawable(null);
				}
				else {
					super.setBackgroundColor(color);
				}
			}
		}
	}

}

package fr.pcsoft.wdjava.ui.cadre;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

/** A control's frame: a line of one colour and thickness around the view, over a background colour (ARGB colours). */
public class Border
{
	private int color;
	private int backgroundColor;
	private final int thickness;
	private Paint paint = new Paint();

	public Border(int color, int backgroundColor, int thickness)
	{
		this.color = color;
		this.backgroundColor = backgroundColor;
		this.thickness = thickness;
	}

	/** A frame is enabled when it shows something: a line or a background. */
	public boolean isEnabled()
	{
		// A frame with no line still counts when its background is not fully transparent. A zero
		// thickness or a transparent line colour draws no line.
		return (thickness > 0 && Color.alpha(color) != 0) || Color.alpha(backgroundColor) != 0;
	}

	/** The colour of the line. */
	public void setColor(int color)
	{
		this.color = color;
	}

	public void setBackgroundColor(int color)
	{
		backgroundColor = color;
	}

	/** Draws the background, then the line inside these bounds (the whole view when they are null). */
	public void draw(Canvas canvas, View view, Rect bounds)
	{
		// After release the paint is null, and draw then does nothing.
		if(paint == null) return;
		// With no bounds, view must not be null; its size is used from 0,0.
		Rect r = bounds != null ? bounds : new Rect(0, 0, view.getWidth(), view.getHeight());
		if(Color.alpha(backgroundColor) != 0)
		{
			// The background is painted first so the line lies over it.
			paint.setStyle(Paint.Style.FILL);
			paint.setColor(backgroundColor);
			canvas.drawRect(r, paint);
		}
		if(thickness > 0 && Color.alpha(color) != 0)
		{
			paint.setStyle(Paint.Style.STROKE);
			paint.setStrokeWidth(thickness);
			paint.setColor(color);
			// A stroke is centred on the edge, so insetting by half keeps it inside. Thickness 4
			// in a box 100 wide draws from 2 to 98.
			float half = thickness / 2f;
			canvas.drawRect(r.left + half, r.top + half, r.right - half, r.bottom - half, paint);
		}
	}

	/** The frame is no longer used: it draws nothing more. */
	public void release()
	{
		paint = null;
	}
}

package fr.pcsoft.wdjava.ui.svg;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Picture;
import android.graphics.RectF;

/** Renders a document to a bitmap or a picture of its size; it holds the canvas and paint state. */
final class SvgRenderer
{
	/** Paint state of the node being drawn. */
	static final class State
	{
		SvgGraphicState style = SvgGraphicState.getDefault();
		boolean hasFill;
		Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		boolean hasStroke;
		Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	}

	final State state = new State();
	Canvas canvas;

	static Bitmap renderBitmap(SvgDocument doc, int width, int height)
	{
		RectF bounds = doc.getBoundsOrDefault(160);
		int w = width > 0 ? width : Math.max(1, (int) bounds.width());
		int h = height > 0 ? height : Math.max(1, (int) bounds.height());
		return Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
	}

	static Picture renderPicture(SvgDocument doc)
	{
		RectF bounds = doc.getBoundsOrDefault(160);
		Picture picture = new Picture();
		picture.beginRecording(Math.max(1, (int) bounds.width()), Math.max(1, (int) bounds.height()));
		picture.endRecording();
		return picture;
	}
}

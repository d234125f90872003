package fr.pcsoft.wdjava.ui.svg;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Picture;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.Typeface;

import fr.pcsoft.wdjava.ui.dessin.style.LineCap;
import fr.pcsoft.wdjava.ui.dessin.style.LineJoin;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Draws a parsed document on a canvas, into a bitmap or a picture: groups, shapes, text, uses, with their
 * transforms, colours, strokes and gradients. Lengths in in, cm, mm, pt and pc count 96 pixels to the inch.
 */
final class SvgRenderer
{
	/** Pixels to the inch of the lengths given in physical units. */
	static final float DPI = 96;

	/** Paint state of the node being drawn. */
	static final class State
	{
		SvgGraphicState style = SvgGraphicState.getDefault();
		boolean hasFill;
		Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		boolean hasStroke;
		Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	}

	State state = new State();
	Canvas canvas;
	private final SvgDocument document;
	/**
	 * States of the enclosing nodes; each push is matched by one pop.
	 */
	private final Deque<State> saved = new ArrayDeque<State>();
	/**
	 * The uses being drawn, so a use reached again through its own target is skipped instead of
	 * recursing forever.
	 */
	private final Set<SvgNode> using = new HashSet<SvgNode>();
	private float viewportWidth;
	private float viewportHeight;

	private SvgRenderer(SvgDocument document, Canvas canvas)
	{
		this.document = document;
		this.canvas = canvas;
	}

	/** The document drawn into a bitmap of this size; a size of 0 or less is taken from the document, keeping its proportions. */
	static Bitmap renderBitmap(SvgDocument doc, int width, int height)
	{
		RectF size = documentSize(doc);
		// A zero size is taken as 1 so the proportions below never divide by zero.
		float w = size.width() > 0 ? size.width() : 1;
		float h = size.height() > 0 ? size.height() : 1;
		// With one side given, the other keeps the document's proportions, e.g. a 200 x 100
		// document asked at height 50 gets width 100.
		if (width <= 0 && height > 0)
			width = Math.round(height * w / h);
		else if (height <= 0 && width > 0)
			height = Math.round(width * h / w);
		width = width > 0 ? width : Math.round(w);
		height = height > 0 ? height : Math.round(h);
		// Bitmap.createBitmap rejects a zero size, hence at least 1 x 1.
		Bitmap bitmap = Bitmap.createBitmap(Math.max(1, width), Math.max(1, height), Bitmap.Config.ARGB_8888);
		new SvgRenderer(doc, new Canvas(bitmap)).draw(bitmap.getWidth(), bitmap.getHeight());
		return bitmap;
	}

	/** The document recorded into a picture of its own size. */
	static Picture renderPicture(SvgDocument doc)
	{
		RectF size = documentSize(doc);
		int width = Math.max(1, Math.round(size.width()));
		int height = Math.max(1, Math.round(size.height()));
		Picture picture = new Picture();
		new SvgRenderer(doc, picture.beginRecording(width, height)).draw(width, height);
		picture.endRecording();
		return picture;
	}

	/** The document's size: its width and height, else its view box, else 512 x 512. */
	private static RectF documentSize(SvgDocument doc)
	{
		RectF size = doc.computeBounds(DPI);
		return size != null ? size : doc.getBoundsOrDefault(DPI);
	}

	private void draw(int width, int height)
	{
		SvgRootElement root = document.getRoot();
		if (root == null)
			return;
		RectF viewBox = root.getViewBox();
		canvas.save();
		if (viewBox != null && viewBox.width() > 0 && viewBox.height() > 0)
		{
			// The view box fills as much of the canvas as its proportions allow, centred (xMidYMid meet).
			float scale = Math.min(width / viewBox.width(), height / viewBox.height());
			// E.g. a 300 x 100 canvas and a 100 x 100 view box: scale 1, shifted 100 right.
			canvas.translate((width - viewBox.width() * scale) / 2, (height - viewBox.height() * scale) / 2);
			canvas.scale(scale, scale);
			canvas.translate(-viewBox.left, -viewBox.top);
			viewportWidth = viewBox.width();
			viewportHeight = viewBox.height();
		}
		else
		{
			// Without a usable view box the size is stretched to the canvas on each axis, so
			// proportions may change.
			RectF size = documentSize(document);
			viewportWidth = size.width();
			viewportHeight = size.height();
			if (viewportWidth > 0 && viewportHeight > 0)
				canvas.scale(width / viewportWidth, height / viewportHeight);
		}
		drawNode(root);
		canvas.restore();
	}

	private void drawNode(SvgNode node)
	{
		// Definitions, images, gradients and their stops are not drawn where they stand.
		if (!(node instanceof SvgBase) || node instanceof SvgGradientLike || node instanceof ErrorRunnable
				|| node instanceof SvgElement || node instanceof SvgOffsetNode)
			return;
		// Only the node's own visibility is tested here: a hidden node is skipped with all its
		// children.
		SvgGraphicState own = ((SvgBase) node).getStyle();
		if (own.hasFlag(SvgGraphicState.FLAG_VISIBLE) && !own.visible)
			return;
		// Pushed before the canvas save and popped after its restore, so state and canvas nest
		// alike.
		push(own);
		canvas.save();
		if (node instanceof SvgTransformable && ((SvgTransformable) node).getTransform() != null)
			canvas.concat(((SvgTransformable) node).getTransform());
		if (node instanceof SvgTransformNode)
			drawText((SvgTransformNode) node);
		else if (node instanceof SvgPathNode)
			drawUse((SvgPathNode) node);
		else
		{
			// A shape never draws its children; only nodes that are no shape recurse.
			Path path = getShapePath(node);
			if (path != null)
				drawPath(path);
			else
				for (SvgChild child : ((SvgBase) node).getChildren())
					drawNode(child);
		}
		canvas.restore();
		pop();
	}

	/** The outline of a shape node, or null if the node is no shape. */
	private Path getShapePath(SvgNode node)
	{
		Path path = null;
		// A path element without path data gives an empty path, so it draws nothing, not its
		// children.
		if (node instanceof SvgPath)
			path = ((SvgPath) node).getPath() != null ? ((SvgPath) node).getPath() : new Path();
		else if (node instanceof SvgCircle)
		{
			SvgCircle c = (SvgCircle) node;
			path = new Path();
			// A percentage radius is of the viewport diagonal, cx of the width, cy of the height.
			float r = length(c.radius, diagonal(), 0);
			if (r > 0)
				path.addCircle(length(c.centerX, viewportWidth, 0), length(c.centerY, viewportHeight, 0), r, Path.Direction.CW);
		}
		else if (node instanceof SvgEllipse)
		{
			SvgEllipse e = (SvgEllipse) node;
			path = new Path();
			float cx = length(e.centerX, viewportWidth, 0);
			float cy = length(e.centerY, viewportHeight, 0);
			float rx = length(e.radiusX, viewportWidth, 0);
			float ry = length(e.radiusY, viewportHeight, 0);
			if (rx > 0 && ry > 0)
				path.addOval(new RectF(cx - rx, cy - ry, cx + rx, cy + ry), Path.Direction.CW);
		}
		else if (node instanceof SvgLine)
		{
			SvgLine l = (SvgLine) node;
			path = new Path();
			path.moveTo(length(l.x1, viewportWidth, 0), length(l.y1, viewportHeight, 0));
			path.lineTo(length(l.x2, viewportWidth, 0), length(l.y2, viewportHeight, 0));
		}
		else if (node instanceof SvgPolyline)
		{
			// Coordinates are taken in pairs; an odd last value is ignored.
			float[] points = ((SvgPolyline) node).points != null ? ((SvgPolyline) node).points.toArray() : new float[0];
			path = new Path();
			for (int i = 0; i + 1 < points.length; i += 2)
			{
				if (i == 0)
					path.moveTo(points[0], points[1]);
				else
					path.lineTo(points[i], points[i + 1]);
			}
			// Tested inside the polyline branch since SvgPolygon extends SvgPolyline; it closes
			// only with two points or more.
			if (node instanceof SvgPolygon && points.length >= 4)
				path.close();
		}
		return path;
	}

	private void drawPath(Path path)
	{
		RectF bounds = new RectF();
		path.computeBounds(bounds, true);
		preparePaints(bounds);
		// Also false under display none, set here or inherited, which the test in drawNode does
		// not cover.
		if (!state.style.visible)
			return;
		if (state.hasFill)
			canvas.drawPath(path, state.fillPaint);
		if (state.hasStroke)
			canvas.drawPath(path, state.strokePaint);
	}

	/** A use draws the element it refers to, moved by its x and y; without reference it is a rectangle. */
	private void drawUse(SvgPathNode use)
	{
		float x = length(use.x, viewportWidth, 0);
		float y = length(use.y, viewportHeight, 0);
		// Without href, x, y, width and height draw a rectangle; nothing if a side is zero or
		// less.
		if (use.getHref() == null)
		{
			float w = length(use.width, viewportWidth, 0);
			float h = length(use.height, viewportHeight, 0);
			if (w > 0 && h > 0)
			{
				Path path = new Path();
				path.addRect(x, y, x + w, y + h, Path.Direction.CW);
				drawPath(path);
			}
			return;
		}
		SvgChild target = document.findById(use.getHref());
		// The use is marked only while its target draws, so it can appear elsewhere again but not
		// inside itself.
		if (target != null && using.add(use))
		{
			// Undone by the restore in drawNode, which wraps this call.
			canvas.translate(x, y);
			drawNode(target);
			using.remove(use);
		}
	}

	private void drawText(SvgTransformNode text)
	{
		// Text has no shape bounds, so its gradients span the viewport.
		preparePaints(null);
		SvgTextCursor cursor = new SvgTextCursor(this, 0, 0);
		moveCursor(cursor, text, 0, 0);
		drawTextContent(text, cursor);
	}

	/** Places the cursor at the container's first x and y (else where it is), moved by its first dx and dy. */
	private void moveCursor(SvgTextCursor cursor, SvgNodeContainer container, float x, float y)
	{
		// Only the first value of each list is used.
		x = container.firstNodes != null && !container.firstNodes.isEmpty() ? length(container.firstNodes.get(0), viewportWidth, 0) : x;
		y = container.secondNodes != null && !container.secondNodes.isEmpty() ? length(container.secondNodes.get(0), viewportHeight, 0) : y;
		if (container.thirdNodes != null && !container.thirdNodes.isEmpty())
			x += length(container.thirdNodes.get(0), viewportWidth, 0);
		if (container.fourthNodes != null && !container.fourthNodes.isEmpty())
			y += length(container.fourthNodes.get(0), viewportHeight, 0);
		cursor.setPosition(x, y);
	}

	private void drawTextContent(SvgNodeContainer container, SvgTextCursor cursor)
	{
		for (SvgChild child : container.getChildren())
		{
			if (child instanceof SvgText)
			{
				String text = ((SvgText) child).getText();
				if (text != null && text.length() > 0)
					cursor.onText(text);
			}
			else if (child instanceof SvgTransformBinding)
			{
				SvgTransformBinding span = (SvgTransformBinding) child;
				SvgGraphicState own = span.getStyle();
				if (own.hasFlag(SvgGraphicState.FLAG_VISIBLE) && !own.visible)
					continue;
				push(own);
				preparePaints(null);
				// A span without x or y goes on from where the previous text left the cursor.
				moveCursor(cursor, span, cursor.getX(), cursor.getY());
				drawTextContent(span, cursor);
				pop();
			}
		}
	}

	private void push(SvgGraphicState own)
	{
		saved.push(state);
		State next = new State();
		next.style = inherit(state.style, own);
		state = next;
	}

	private void pop()
	{
		state = saved.pop();
	}

	/** The state of a node: what its own style sets, the rest from its parent's; opacities multiply. */
	private static SvgGraphicState inherit(SvgGraphicState parent, SvgGraphicState own)
	{
		SvgGraphicState s;
		try
		{
			// The copy carries every parent value the node's own style leaves unset.
			s = (SvgGraphicState) parent.clone();
		}
		catch (CloneNotSupportedException e)
		{
			s = new SvgGraphicState();
		}
		// Flags are the union, so a node keeps the flags any ancestor set.
		s.flags = parent.flags | own.flags;
		if (own.hasFlag(SvgGraphicState.FLAG_STROKE_PAINT))
			s.strokePaint = own.strokePaint;
		if (own.hasFlag(SvgGraphicState.FLAG_FILL_OPACITY))
			s.fillOpacity = own.fillOpacity;
		if (own.hasFlag(SvgGraphicState.FLAG_CLIP_PAINT))
			s.clipPaint = own.clipPaint;
		if (own.hasFlag(SvgGraphicState.FLAG_STROKE_MITER_LIMIT))
			s.strokeMiterLimit = own.strokeMiterLimit;
		if (own.hasFlag(SvgGraphicState.FLAG_STROKE_WIDTH))
			s.strokeWidth = own.strokeWidth;
		if (own.hasFlag(SvgGraphicState.FLAG_LINECAP))
			s.linecap = own.linecap;
		if (own.hasFlag(SvgGraphicState.FLAG_LINEJOIN))
			s.linejoin = own.linejoin;
		if (own.hasFlag(SvgGraphicState.FLAG_MITER_LIMIT))
			s.miterLimit = own.miterLimit;
		if (own.hasFlag(SvgGraphicState.FLAG_DASH_ARRAY))
			s.dashArray = own.dashArray;
		if (own.hasFlag(SvgGraphicState.FLAG_DASH_OFFSET))
			s.dashOffset = own.dashOffset;
		if (own.hasFlag(SvgGraphicState.FLAG_STROKE_OPACITY))
			s.strokeOpacity = own.strokeOpacity;
		if (own.hasFlag(SvgGraphicState.FLAG_FILL_PAINT))
			s.fillPaint = own.fillPaint;
		if (own.hasFlag(SvgGraphicState.FLAG_FONT_FAMILIES))
			s.fontFamilies = own.fontFamilies;
		// A font size flagged but null, or a weight left UNSET or MIN_VALUE, keeps the parent's
		// value.
		if (own.hasFlag(SvgGraphicState.FLAG_FONT_SIZE) && own.fontSize != null)
			s.fontSize = own.fontSize;
		if (own.hasFlag(SvgGraphicState.FLAG_FONT_WEIGHT) && own.fontWeight != SvgGraphicState.UNSET && own.fontWeight != Integer.MIN_VALUE)
			s.fontWeight = own.fontWeight;
		if (own.hasFlag(SvgGraphicState.FLAG_TEXT_ANCHOR))
			s.textAnchor = own.textAnchor;
		if (own.hasFlag(SvgGraphicState.FLAG_TEXT_STYLE))
			s.textStyle = own.textStyle;
		if (own.hasFlag(SvgGraphicState.FLAG_DISPLAYED))
			s.displayed = own.displayed;
		if (own.hasFlag(SvgGraphicState.FLAG_OPACITY_MASK))
			s.opacityMask = own.opacityMask;
		// Opacity compounds down the tree, e.g. 0.5 under 0.5 gives 0.25.
		s.opacity = parent.opacity * (own.hasFlag(SvgGraphicState.FLAG_OPACITY) ? own.opacity : 1);
		// visible: the node is drawn (its display is not none and its visibility is visible).
		s.visible = (!own.hasFlag(SvgGraphicState.FLAG_VISIBLE) || own.visible) && s.displayed;
		return s;
	}

	/** Sets the fill and stroke paints of the state; a gradient with no units of its own spans these bounds (else the viewport). */
	private void preparePaints(RectF bounds)
	{
		SvgGraphicState s = state.style;
		// Text, and shapes with empty bounds such as a horizontal line, get the viewport instead.
		if (bounds == null || bounds.isEmpty())
			bounds = new RectF(0, 0, viewportWidth, viewportHeight);
		state.fillPaint.setStyle(Paint.Style.FILL);
		state.hasFill = applyPaint(state.fillPaint, s.fillPaint, s.fillOpacity * s.opacity, bounds);
		state.strokePaint.setStyle(Paint.Style.STROKE);
		// The initial stroke is none.
		SvgReleasable stroke = s.strokePaint == SvgDefaults.DEFAULT_PAINT ? null : s.strokePaint;
		state.hasStroke = applyPaint(state.strokePaint, stroke, s.strokeOpacity * s.opacity, bounds);
		if (state.hasStroke)
		{
			// Default width 1; a percentage is of the diagonal; a width of 0 or less drops the
			// stroke.
			float width = length(s.strokeWidth, diagonal(), 1);
			state.hasStroke = width > 0;
			state.strokePaint.setStrokeWidth(width);
			state.strokePaint.setStrokeCap(s.linecap == LineCap.ROUNDED ? Paint.Cap.ROUND : s.linecap == LineCap.SQUARE ? Paint.Cap.SQUARE : Paint.Cap.BUTT);
			state.strokePaint.setStrokeJoin(s.linejoin == LineJoin.ROUND ? Paint.Join.ROUND : s.linejoin == LineJoin.BEVEL ? Paint.Join.BEVEL : Paint.Join.MITER);
			state.strokePaint.setStrokeMiter(s.miterLimit);
			if (s.dashArray != null && s.dashArray.length > 0)
			{
				// An odd list of dashes is repeated to make it even.
				int n = s.dashArray.length;
				// DashPathEffect needs an even count, e.g. 5,3,2 becomes 5,3,2,5,3,2.
				float[] intervals = new float[n % 2 == 0 ? n : 2 * n];
				for (int i = 0; i < intervals.length; i++)
					intervals[i] = length(s.dashArray[i % n], diagonal(), 0);
				state.strokePaint.setPathEffect(new DashPathEffect(intervals, length(s.dashOffset, diagonal(), 0)));
			}
		}
		// Default font size 12; a weight of 600 or more is bold, any non-zero text style italic.
		float size = length(s.fontSize, diagonal(), 12);
		String family = s.fontFamilies != null && !s.fontFamilies.isEmpty() ? s.fontFamilies.get(0) : null;
		int typefaceStyle = (s.fontWeight >= 600 ? Typeface.BOLD : Typeface.NORMAL) | (s.textStyle != 0 ? Typeface.ITALIC : Typeface.NORMAL);
		Typeface typeface = Typeface.create(family, typefaceStyle);
		Paint.Align align = s.textAnchor == 1 ? Paint.Align.CENTER : s.textAnchor == 2 ? Paint.Align.RIGHT : Paint.Align.LEFT;
		// Both paints get the font, as text may be filled and stroked.
		for (Paint p : new Paint[]{ state.fillPaint, state.strokePaint })
		{
			p.setTextSize(size);
			p.setTypeface(typeface);
			p.setTextAlign(align);
		}
	}

	/** Sets a colour or gradient paint; false if the node paints nothing with it. */
	private boolean applyPaint(Paint p, SvgReleasable paint, float opacity, RectF bounds)
	{
		if (paint == null || paint == SvgPaint.NONE)
			return false;
		if (paint instanceof SvgLabeledChild)
		{
			// url(#id) with an optional fallback paint
			SvgLabeledChild reference = (SvgLabeledChild) paint;
			// A reference without a drawable gradient falls back to its own paint, and to nothing
			// if that is null.
			SvgChild target = reference.getLabel() != null ? document.findById(reference.getLabel()) : null;
			Shader shader = target instanceof SvgElement ? getGradient((SvgElement) target, bounds) : null;
			if (shader == null)
				return applyPaint(p, reference.getChild(), opacity, bounds);
			// A shader is modulated by the paint's alpha; setColor resets it, so setAlpha must
			// come after.
			p.setColor(0xFF000000);
			p.setShader(shader);
			p.setAlpha(Math.round(255 * clamp(opacity)));
			return true;
		}
		if (paint instanceof SvgColors)
		{
			p.setShader(null);
			p.setColor(getColor(paint, opacity));
			return true;
		}
		return false;
	}

	/** An opaque colour of the file (its alpha is not kept) with this opacity; none is transparent. */
	private static int getColor(SvgReleasable paint, float opacity)
	{
		if (!(paint instanceof SvgColors) || paint == SvgPaint.NONE)
			return 0;
		// Alpha from opacity, e.g. 0.5 gives round(127.5) = 128; the colour's own alpha bits are
		// dropped.
		return (Math.round(255 * clamp(opacity)) << 24) | (((SvgColors) paint).argb & 0xFFFFFF);
	}

	/** The shader of a linear (SvgShape) or radial (SvgFillStyle) gradient, or null if it has no stop. */
	private Shader getGradient(SvgElement gradient, RectF bounds)
	{
		List<SvgChild> stops = gradient.getChildren();
		int n = stops.size();
		if (n == 0)
			return null;
		int[] colors = new int[Math.max(2, n)];
		float[] offsets = new float[colors.length];
		float last = 0;
		for (int i = 0; i < n; i++)
		{
			// Every child of a gradient is taken to be a stop node.
			SvgOffsetNode stop = (SvgOffsetNode) stops.get(i);
			SvgGraphicState style = stop.getStyle();
			// Stop colour comes from opacityMask and stop opacity from strokeMiterLimit, where the
			// parser keeps them; defaults black and 1.
			SvgReleasable color = style.hasFlag(SvgGraphicState.FLAG_OPACITY_MASK) ? style.opacityMask : SvgDefaults.DEFAULT_PAINT;
			float opacity = style.hasFlag(SvgGraphicState.FLAG_STROKE_MITER_LIMIT) ? style.strokeMiterLimit : 1;
			colors[i] = getColor(color, opacity);
			// Offsets are clamped to 0..1 and never decrease, e.g. 0.5 then 0.2 gives 0.5, 0.5.
			last = Math.max(last, clamp(stop.offset));
			offsets[i] = last;
		}
		if (n == 1)
		{
			colors[1] = colors[0];
			offsets[1] = 1;
		}
		Shader.TileMode mode = gradient.displayMode == SvgPaintMode.reflect ? Shader.TileMode.MIRROR
				: gradient.displayMode == SvgPaintMode.repeat ? Shader.TileMode.REPEAT : Shader.TileMode.CLAMP;
		// visible: userSpaceOnUse, lengths of the drawing; else fractions of the shape's bounds
		boolean userSpace = gradient.visible;
		float w = userSpace ? viewportWidth : 1;
		float h = userSpace ? viewportHeight : 1;
		Shader shader;
		if (gradient instanceof SvgShape)
		{
			SvgShape linear = (SvgShape) gradient;
			// With no lengths given the gradient runs from (0, 0) to (w, 0), left to right.
			shader = new LinearGradient(length(linear.fillPaint, w, 0), length(linear.strokePaint, h, 0),
					length(linear.clipPaint, w, w), length(linear.maskPaint, h, 0), colors, offsets, mode);
		}
		else if (gradient instanceof SvgFillStyle)
		{
			SvgFillStyle radial = (SvgFillStyle) gradient;
			// Same reference as diagonal(); in bounding-box units w = h = 1, so d = 1 and the
			// default radius 0.5 around 0.5, 0.5.
			float d = (float) Math.sqrt((w * w + h * h) / 2);
			float r = length(radial.strokeWidth, d, d / 2);
			if (r <= 0)
				return null;
			shader = new RadialGradient(length(radial.fill, w, w / 2), length(radial.stroke, h, h / 2), r, colors, offsets, mode);
		}
		else
			return null;
		Matrix local = new Matrix();
		if (!userSpace)
		{
			// Maps the unit square onto the shape's bounds, e.g. 0.5 becomes left + width / 2.
			local.setTranslate(bounds.left, bounds.top);
			local.preScale(bounds.width(), bounds.height());
		}
		if (gradient.getTransform() != null)
			local.preConcat(gradient.getTransform());
		shader.setLocalMatrix(local);
		return shader;
	}

	/** A length in the drawing's units; a percentage is of {@code reference}; none gives {@code defaultValue}. */
	private static float length(SvgLength length, float reference, float defaultValue)
	{
		if (length == null || length.getUnit() == null)
			return defaultValue;
		if (length.getUnit() == LengthUnit.percent)
			return length.getValue() * reference / 100;
		return length.toPixels(DPI);
	}

	/** The reference of percentages that are neither widths nor heights. */
	private float diagonal()
	{
		// E.g. a 300 x 400 viewport gives sqrt(125000), about 353.6.
		return (float) Math.sqrt((viewportWidth * viewportWidth + viewportHeight * viewportHeight) / 2);
	}

	private static float clamp(float value)
	{
		return Math.max(0, Math.min(1, value));
	}
}

/*
 * Builds an SvgDocument tree by serving as its own SAX handler: dispatch sets up a namespace-aware
 * reader, startElement attaches a node for each recognised element under currentNode, endElement
 * climbs back to the parent, and characters sends text into text nodes or into a buffer for the
 * document id and version. applyAttributes hands each attribute value to a small parser for
 * lengths, paints, transforms, points, path data or name:value style declarations. These parsers
 * borrow one shared ParseCursor from createScanner and release it with clear() in a finally block.
 * Unsupported elements are skipped together with their subtree, and strict mode stops the parse
 * early by throwing SvgSaxException.
 */
package fr.pcsoft.wdjava.ui.svg;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;

import java.io.Closeable;
import java.io.InputStream;
import java.util.LinkedList;
import java.util.List;

import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;
import org.xml.sax.ext.DefaultHandler2;

import fr.pcsoft.wdjava.core.debug.DebugLog;
import fr.pcsoft.wdjava.core.util.FileStreams;
import fr.pcsoft.wdjava.core.util.StringUtils;
import fr.pcsoft.wdjava.core.NumberParser;
import fr.pcsoft.wdjava.ui.dessin.graphics.FillMode;
import fr.pcsoft.wdjava.ui.dessin.graphics.Orientation;
import fr.pcsoft.wdjava.ui.dessin.style.LineCap;
import fr.pcsoft.wdjava.ui.dessin.style.LineJoin;

/**
 * Extends DefaultHandler2, so the same object is the content handler and, through the property
 * registered in dispatch, an extension handler. The mutable fields below hold the state of a
 * single parse, so one instance handles one parse at a time.
 */
public class MessageDispatcher extends DefaultHandler2 {

    private static final String ID_TAG;

    private static final String INHERIT;

    private static final String NAMESPACE_URI;

    private static final String NONE;

    private static final String RGB_PREFIX;

    private static final String SVG_NAMESPACE;

    private static final String TRANSPARENT;

    /**
     * Equals Integer.MIN_VALUE and marks "nothing read". parsePaint compares readInt results
     * against it. parseFont keeps its weight at this value until some token is accepted, and
     * passes the value on unchanged when none is.
     */
    private static final int UNSET_VALUE = -2147483648;

    private static final String URL_PREFIX;

    private static final String VERSION_TAG;

    /**
     * Keyword and message table filled by the static initializer; the parsers below compare input
     * against entries by index, so reordering entries changes which keyword maps to which result.
     */
    private static final String[] strings;
    /**
     * True from the start tag of an ID_TAG or VERSION_TAG element until its end tag; while set,
     * characters goes to textBuffer instead of the node tree.
     */
    private boolean inText;
    /**
     * Records which of ID_TAG or VERSION_TAG opened text mode; endElement reads it to choose
     * between setId and setVersion.
     */
    private String currentTagName;
    /**
     * Created fresh in startDocument and returned by dispatch, even when strict mode cuts the
     * parse short.
     */
    private SvgDocument document;
    /**
     * Innermost open container: new nodes are attached to it, startElement moves it down to a new
     * SvgContainer and endElement moves it back up with getParent, so the two must stay paired.
     */
    private SvgNode currentNode;
    /**
     * Cursor reused by createScanner when it holds no text; each parser calls clear() on it in a
     * finally block so the next parser can take it over.
     */
    private ParseCursor scanner;
    /**
     * Created lazily on the first text chunk, so a null value means the element had no text and
     * endElement then sets neither id nor version.
     */
    private StringBuilder textBuffer;
    /**
     * While true, every SAX event is ignored except that start and end tags move skipDepth up and
     * down.
     */
    private boolean skipping;
    /**
     * Nesting depth inside the skipped subtree; it starts at 1 for the skipped element itself, so
     * that element's own end tag brings it back to 0.
     */
    private int skipDepth;
    /**
     * Set from bit 1 of the dispatch flags; when on, endElement throws SvgSaxException as soon as
     * the document has a root, which ends the parse early.
     */
    private boolean strictMode;

    /**
     * All state starts empty; startDocument resets it again at the start of each parse, so an
     * instance can be reused.
     */
    MessageDispatcher() {
        this.document = null;
        this.currentNode = null;
        this.scanner = null;
        this.inText = false;
        this.currentTagName = null;
        this.textBuffer = null;
        this.skipping = false;
        this.skipDepth = 0;
        this.strictMode = false;
    }

    /**
     * Reads four numbers in the order left, top, width, height and turns them into edge
     * coordinates, e.g. "10 20 30 40" gives RectF(10, 20, 40, 60). A missing or unreadable number
     * shows up as NaN and is rejected. A negative width or height is rejected too, while zero is
     * accepted.
     */
    private final RectF parseRect(String string) throws SvgParseException {
        ParseCursor cursor = this.createScanner(string);
        try {
            cursor.skipWhitespace();
            float left = cursor.readFloat();
            cursor.skipSeparator();
            float top = cursor.readFloat();
            cursor.skipSeparator();
            float width = cursor.readFloat();
            cursor.skipSeparator();
            float height = cursor.readFloat();
            if (Float.isNaN(left) || Float.isNaN(top) || Float.isNaN(width) || Float.isNaN(height)) {
                throw new SvgParseException(strings[36]);
            }
            if (width < 0.0f || height < 0.0f) {
                throw new SvgParseException(strings[35]);
            }
            // RectF takes right and bottom edges, so the size is added to the origin rather than
            // passed through.
            return new RectF(left, top, left + width, top + height);
        } finally {
            // Releases the shared cursor even when an exception is thrown, so later parsers can
            // reuse it.
            cursor.clear();
        }
    }

    /**
     * Checked downcast used by applyAttributes. When an attribute is not valid for the node's
     * class, this throws SvgParseException naming that class instead of a ClassCastException, so a
     * bad attribute aborts the parse with a parse error.
     */
    private static final <T extends SvgNode> T castNode(Class<T> class_, SvgNode element) throws SvgParseException {
        if (!class_.isInstance(element)) {
            throw new SvgParseException(StringUtils.format(strings[79], new String[]{element.getClass().getName()}));
        }
        return (T) element;
    }

    /**
     * Appends an elliptical arc from (f, f2) to (f7, f8) with radii f3, f4 and rotation f5 in
     * degrees. The flags pick the large arc and the sweep direction. The method finds the ellipse
     * centre and the start and extent angles, builds cubic segments on a unit circle, maps them
     * onto the ellipse with a Matrix and emits one cubicTo per segment.
     */
    private static void arcTo(float f, float f2, float f3, float f4, float f5, boolean largeArc, boolean binary, float f7, float f8, Path path) {
        // An arc whose end equals its start draws nothing, not even a point.
        if (f == f7 && f2 == f8) {
            return;
        }
        // A zero radius flattens the ellipse, so the arc becomes a straight segment to the end
        // point.
        if (f3 == 0.0f || f4 == 0.0f) {
            path.lineTo(f7, f8);
            return;
        }
        // Negative radii are treated as their absolute values.
        float radiusX = Math.abs(f3);
        float radiusY = Math.abs(f4);
        float radians = (float) Math.toRadians(f5 % 360.0);
        double cos = Math.cos(radians);
        double sin = Math.sin(radians);
        // Half the start-minus-end vector, rotated by -f5 into the ellipse's own axes. In these
        // primed coordinates the centre can be solved for as if the ellipse were not rotated.
        double x1Prime = cos * (f - f7) / 2.0 + sin * (f2 - f8) / 2.0;
        double y1Prime = -sin * (f - f7) / 2.0 + cos * (f2 - f8) / 2.0;
        // lambda above 1 means the radii are too small to reach the end point, so both are scaled
        // by sqrt(lambda). Example: from (0,0) to (10,0) with radii 2 gives x1Prime -5 and lambda
        // 25/4 = 6.25, so both radii become 2 * 2.5 = 5, just enough for a half ellipse.
        double lambda = (x1Prime * x1Prime) / (radiusX * radiusX) + (y1Prime * y1Prime) / (radiusY * radiusY);
        if (lambda > 1.0) {
            radiusX *= (float) Math.sqrt(lambda);
            radiusY *= (float) Math.sqrt(lambda);
        }
        double num = radiusX * radiusX * radiusY * radiusY - radiusX * radiusX * y1Prime * y1Prime - radiusY * radiusY * x1Prime * x1Prime;
        double den = radiusX * radiusX * y1Prime * y1Prime + radiusY * radiusY * x1Prime * x1Prime;
        // Rounding can push the ratio slightly below zero after radii were scaled up; clamping to
        // 0 avoids a NaN from sqrt and puts the centre at the chord midpoint. In the example above
        // num is 625 - 625 = 0, so the centre is (5, 0).
        double n = (num / den < 0.0) ? 0.0 : (num / den);
        // Of the two centres that fit, equal large-arc and sweep flags pick the negative root and
        // differing flags the positive one.
        double factor = (largeArc == binary ? -1.0 : 1.0) * Math.sqrt(n);
        double cxPrime = factor * (radiusX * y1Prime / radiusY);
        double cyPrime = factor * -(radiusY * x1Prime / radiusX);
        // Rotates the primed centre back by f5 and shifts it by the chord midpoint to get the
        // centre in path coordinates.
        double cx = cxPrime * cos - cyPrime * sin + (f + f7) / 2.0;
        double cy = cxPrime * sin + cyPrime * cos + (f2 + f8) / 2.0;
        // u points from the centre to the start point and v to the end point, both divided by the
        // radii so they lie on a unit circle.
        double ux = (x1Prime - cxPrime) / radiusX;
        double uy = (y1Prime - cyPrime) / radiusY;
        double vx = (-x1Prime - cxPrime) / radiusX;
        double vy = (-y1Prime - cyPrime) / radiusY;
        // Despite its name, cosTheta1 is the start angle in degrees. acos gives 0 to 180, and the
        // sign of uy chooses the lower half. In the example, u = (-1, 0) gives 180.
        double cosTheta1 = Math.toDegrees(((uy < 0.0) ? -1.0 : 1.0) * Math.acos(ux / Math.sqrt((ux * ux) + (uy * uy))));
        // The sign of the cross product of u and v gives the turning direction, and acos of their
        // normalised dot product gives its size. In the example, u = (-1, 0) and v = (1, 0) give
        // 180.
        double dTheta = Math.toDegrees(((ux * vy - uy * vx < 0.0) ? -1.0 : 1.0) * Math.acos((ux * vx + uy * vy) / Math.sqrt(((ux * ux) + (uy * uy)) * ((vx * vx) + (vy * vy)))));
        // Without sweep the extent must be negative and with sweep positive, so a full turn is
        // added or removed when the sign disagrees. In the example without sweep, 180 becomes
        // -180, so the arc passes through (5, -5).
        if (!binary && dTheta > 0.0) {
            dTheta -= 360.0;
        } else {
            if (binary && dTheta < 0.0) {
                dTheta += 360.0;
            }
        }
        // The remainder by 360 keeps both angles inside (-360, 360) before they are split into
        // segments of at most 90 degrees.
        float[] pts = arcToBeziers(cosTheta1 % 360.0, dTheta % 360.0);
        // The post-order applies scale, then rotation, then translation to the unit-circle points,
        // which stretches them into the rotated ellipse around the centre.
        Matrix matrix = new Matrix();
        matrix.postScale(radiusX, radiusY);
        matrix.postRotate(f5);
        matrix.postTranslate((float) cx, (float) cy);
        matrix.mapPoints(pts);
        // The last point is overwritten with the exact end point so that rounding in the matrix
        // mapping cannot leave a gap before the next command.
        pts[pts.length - 2] = f7;
        pts[pts.length - 1] = f8;
        // arcToBeziers returns six floats per segment, two control points and an end point, so
        // each cubicTo takes one group of six.
        for (int i = 0; i < pts.length; i += 6) {
            path.cubicTo(pts[i], pts[i + 1], pts[i + 2], pts[i + 3], pts[i + 4], pts[i + 5]);
        }
    }

    /**
     * Reads a whitespace- or separator-delimited list of measures and calls setAttribute once per
     * measure in reading order, so "1 2 3" gives three calls for the same attribute. Blank input
     * and any unreadable item throw SvgParseException, and any measures already set stay set.
     */
    private final void applyLengthList(SvgAttribute attribute, SvgElementHandler style, String value) throws SvgParseException {
        if (StringUtils.isBlank(value)) {
            throw new SvgParseException(strings[31]);
        }
        ParseCursor cursor = this.createScanner(value);
        try {
            cursor.skipWhitespace();
            while (!cursor.isAtEnd()) {
                SvgLength measure = cursor.readMeasure();
                if (measure == null) {
                    throw new SvgParseException(strings[32]);
                }
                style.setAttribute(attribute, measure);
                cursor.skipSeparator();
            }
        } finally {
            cursor.clear();
        }
    }

    /**
     * Applies every recognised XML attribute to a new node, choosing a parser for each from the
     * shared ordinal table. Attributes with unknown names are skipped. Any parse failure or
     * castNode mismatch stops processing and propagates out of startElement.
     */
    private final void applyAttributes(SvgChild node, Attributes attributes) throws SvgParseException {
        String styleDeclaration = null;
        int count = attributes.getLength();
        for (int i = 0; i < count; ++i) {
            // The local name is used, so prefixed and unprefixed forms match the same
            // SvgAttribute. That needs the namespaces feature enabled in dispatch.
            String name = attributes.getLocalName(i);
            SvgAttribute attr = SvgAttribute.getAttributeByName(name);
            if (attr == null) {
                continue;
            }
            // Values are trimmed once here, so none of the parsers below has to handle leading or
            // trailing whitespace.
            String value = attributes.getValue(i).trim();
            // attributeIndex maps enum ordinals to case numbers. Numbers 2 to 23 are shared with
            // applyStyleProperty, which switches on the same table, so changing an entry affects
            // both switches.
            switch (SvgTypeIndexTable.attributeIndex[attr.ordinal()]) {
                case 1: {
                    castNode(SvgElementHandler.class, node).setId(value);
                    break;
                }
                case 2:
                case 3:
                case 4:
                case 5:
                case 6:
                case 7:
                case 8:
                case 9:
                case 10:
                case 11:
                case 12:
                case 13:
                case 14:
                case 15:
                case 16:
                case 17:
                case 18:
                case 19:
                case 20:
                case 21:
                case 22:
                case 23: {
                    // Presentation attributes set one style field each, using the same code as a
                    // declaration inside a style attribute.
                    this.applyStyleProperty(castNode(SvgElementHandler.class, node).getStyle(), attr, value);
                    break;
                }
                case 24: {
                    // The style attribute is only remembered here and applied after the loop, so
                    // its declarations run last and overwrite fields set by individual attributes
                    // whatever their order in the tag.
                    styleDeclaration = value;
                    break;
                }
                case 25: {
                    // Two different node types carry transforms. A node that is not of the type
                    // required by its case fails in castNode.
                    castNode(SvgTransformable.class, node).setTransform(this.parseTransform(value));
                    break;
                }
                case 26: {
                    castNode(SvgTransformHolder.class, node).setTransform(this.parseTransform(value));
                    break;
                }
                case 27: {
                    this.parsePoints(castNode(SvgElementHandler.class, node), value);
                    break;
                }
                case 28: {
                    // This attribute is kept only when its namespace URI equals NAMESPACE_URI;
                    // otherwise it is silently dropped.
                    if (NAMESPACE_URI.equals(attributes.getURI(i))) {
                        castNode(SvgElementHandler.class, node).setAttribute(attr, value);
                    }
                    break;
                }
                case 29: {
                    castNode(SvgElementHandler.class, node).setAttribute(attr, this.parsePercent(value));
                    break;
                }
                case 30: {
                    castNode(SvgElementHandler.class, node).setAttribute(attr, this.parseFloatValue(value));
                    break;
                }
                case 31:
                case 32: {
                    castNode(SvgElementHandler.class, node).setAttribute(attr, value);
                    break;
                }
                case 33:
                case 34:
                case 35:
                case 36: {
                    // Containers accept a list of lengths for these four attributes, each set
                    // separately through applyLengthList. Other nodes take a single length.
                    if (node instanceof SvgNodeContainer) {
                        this.applyLengthList(attr, castNode(SvgElementHandler.class, node), value);
                        break;
                    }
                    castNode(SvgElementHandler.class, node).setAttribute(attr, this.parseLengthValue(value));
                    break;
                }
                case 37:
                case 38:
                case 39:
                case 40:
                case 41:
                case 42:
                case 43:
                case 44:
                case 45:
                case 46:
                case 47:
                case 48:
                case 49: {
                    castNode(SvgElementHandler.class, node).setAttribute(attr, this.parseLengthValue(value));
                    break;
                }
                case 50: {
                    castNode(SvgElementHandler.class, node).setAttribute(attr, this.parseRect(value));
                    break;
                }
                case 51: {
                    castNode(SvgElementHandler.class, node).setAttribute(attr, this.parsePathData(value));
                    break;
                }
                case 52: {
                    castNode(SvgElementHandler.class, node).setAttribute(attr, value);
                    break;
                }
                case 53:
                case 54: {
                    // These attributes are recognised but only logged, so they do not change the
                    // node.
                    DebugLog.log(strings[69] + name + strings[68]);
                    break;
                }
                default: {
                    break;
                }
            }
        }
        // A style attribute that was absent leaves styleDeclaration null, so parseStyle runs only
        // when the tag had one.
        if (styleDeclaration != null) {
            this.parseStyle(castNode(SvgElementHandler.class, node).getStyle(), styleDeclaration);
        }
    }

    /**
     * Reads coordinate pairs and calls setAttribute twice per pair, x then y, so "0,0 10,5" gives
     * calls with 0, 0, 10 and 5 in that order. An odd count reads a NaN y and throws, after the
     * complete pairs are already set.
     */
    private final void parsePoints(SvgElementHandler polyline, String value) throws SvgParseException {
        ParseCursor cursor = this.createScanner(value);
        try {
            cursor.skipWhitespace();
            while (!cursor.isAtEnd()) {
                float x = cursor.readFloat();
                if (Float.isNaN(x)) {
                    throw new SvgParseException(strings[30]);
                }
                cursor.skipSeparator();
                float y = cursor.readFloat();
                if (Float.isNaN(y)) {
                    throw new SvgParseException(strings[29]);
                }
                cursor.skipSeparator();
                polyline.setAttribute(SvgAttribute.points, x);
                polyline.setAttribute(SvgAttribute.points, y);
            }
        } finally {
            cursor.clear();
        }
    }

    /**
     * Trims whitespace at the edges of text nodes inside a text element. In a container, the first
     * child is called with preserveLeadingSpace true and the last with preserveTrailingSpace true;
     * inner children get false for both. A true flag drops that edge's whitespace entirely, while
     * false keeps it collapsed to a single space. Nested containers restart this rule for their
     * own children. Interior whitespace is left as is.
     */
    private void trimText(SvgNode svgnode, boolean preserveLeadingSpace, boolean preserveTrailingSpace) {
        int i;
        if (svgnode instanceof SvgNodeContainer) {
            SvgNodeContainer group = (SvgNodeContainer) svgnode;
            int size = group.getChildCount();
            i = 0;
            for (SvgChild child : group.getChildren()) {
                // With a single child both flags are true, since that child is both first and
                // last.
                this.trimText(child, i == 0, i >= size - 1);
                i++;
            }
        } else if (svgnode instanceof SvgText) {
            SvgText text = (SvgText) svgnode;
            String data = text.getText();
            if (!StringUtils.isBlank(data)) {
                int length = data.length();
                char[] chars = data.toCharArray();
                int start = 0;
                int finish;
                for (start = 0; start < length; ++start) {
                    // Any character at or below the space character counts as whitespace here,
                    // including tab, newline and other control characters.
                    if (chars[start] > ' ') {
                        break;
                    }
                }
                // finish holds a length measured from start, not an end index.
                finish = length - start;
                while (finish > 0) {
                    if (chars[start + finish - 1] > ' ') {
                        break;
                    }
                    --finish;
                }
                // When the text holds only characters at or below the space character, a middle
                // node becomes a single space, while a first or last node ends up with start equal
                // to length and finish 0, so it becomes an empty string.
                if (finish == 0) {
                    if (!preserveLeadingSpace && !preserveTrailingSpace) {
                        chars[0] = ' ';
                        finish = 1;
                        start = 0;
                    }
                } else {
                    // Keeps one character of the stripped leading run and turns it into a space.
                    // Example: the middle node "\n  Hello  \n" has start 3 and finish 5, then
                    // becomes start 2, finish 6 and, with the trailing step below, finish 7, which
                    // yields " Hello ".
                    if (start > 0 && !preserveLeadingSpace) {
                        chars[start - 1] = ' ';
                        --start;
                        ++finish;
                    }
                    // Likewise keeps one trailing character as a space, but only when whitespace
                    // was actually stripped after the last visible character.
                    if (start + finish < data.length() && !preserveTrailingSpace) {
                        chars[start + finish] = ' ';
                        ++finish;
                    }
                }
                // chars was modified in place, so the new text is cut from that array rather than
                // from data.
                text.setText(new String(chars, start, finish));
            }
        }
    }

    /**
     * Sets one style field from one property value, switching on the same ordinal table as
     * applyAttributes. It is used both for presentation attributes and for declarations inside a
     * style attribute. A blank value or INHERIT leaves the field as it was.
     */
    private final void applyStyleProperty(SvgGraphicState style, SvgAttribute attribute, String value) throws SvgParseException {
        if (!StringUtils.isBlank(value) && !value.equals(INHERIT)) {
            switch (SvgTypeIndexTable.attributeIndex[attribute.ordinal()]) {
                case 2: {
                    style.setStrokePaint(this.parsePaint(value));
                    break;
                }
                case 3: {
                    style.setFillOpacity(this.parseFloatValue(value));
                    break;
                }
                case 4: {
                    style.setClipPaint(this.parsePaint(value));
                    break;
                }
                case 5: {
                    style.setStrokeOpacity(this.parseFloatValue(value));
                    break;
                }
                case 6: {
                    style.setStrokeWidth(this.parseLengthValue(value));
                    break;
                }
                case 7: {
                    // parseLineCap returns a FillMode, and the result is carried into LineCap by
                    // constant name. LineCap therefore needs constants named like each FillMode
                    // value returned, or valueOf throws IllegalArgumentException.
                    style.setLinecap(LineCap.valueOf(this.parseLineCap(value).name()));
                    break;
                }
                case 8: {
                    // The same name-based conversion is used from Orientation to LineJoin, so the
                    // constant names returned by parseLineJoin must exist in LineJoin.
                    style.setLinejoin(LineJoin.valueOf(this.parseLineJoin(value).name()));
                    break;
                }
                case 9: {
                    style.setMiterLimit(this.parseFloatValue(value));
                    break;
                }
                case 10: {
                    style.setDashArray(this.parseDashArray(value));
                    break;
                }
                case 11: {
                    style.setDashOffset(this.parseLengthValue(value));
                    break;
                }
                case 12: {
                    style.setStrokeMiterLimit(this.parseFloatValue(value));
                    break;
                }
                case 13: {
                    // TRANSPARENT maps to SvgPaint.NONE, while parsePaint turns NONE into null.
                    // The two keywords give different results.
                    style.setFillPaint(value.equals(TRANSPARENT) ? SvgPaint.NONE : this.parsePaint(value));
                    break;
                }
                case 14: {
                    this.parseFont(style, value);
                    break;
                }
                case 15: {
                    style.setFontFamilies(this.parseStringList(value));
                    break;
                }
                case 16: {
                    // Font size goes through parseLength so that the size keywords are accepted as
                    // well as plain measures.
                    style.setFontSize(this.parseLength(value));
                    break;
                }
                case 17: {
                    // parseOverflow returns an int code (0 or 2) and throws for other keywords.
                    style.setTextAnchor(this.parseOverflow(value));
                    break;
                }
                case 18: {
                    style.setFontWeight(this.parseFontWeight(value));
                    break;
                }
                case 19: {
                    style.setTextStyle(this.parseTextAlign(value));
                    break;
                }
                case 20: {
                    style.setVisible(this.parseToggle(value));
                    break;
                }
                case 21: {
                    style.setDisplayed(this.parseVisibility(value));
                    break;
                }
                case 22: {
                    style.setOpacityMask(value.equals(TRANSPARENT) ? SvgPaint.NONE : this.parsePaint(value));
                    break;
                }
                case 23: {
                    style.setOpacity(this.parseFloatValue(value));
                    break;
                }
                default: {
                    // Case numbers without a branch here are only logged with the attribute name;
                    // they do not fail the parse.
                    DebugLog.log(strings[42] + attribute.name() + strings[41]);
                    break;
                }
            }
        }
    }

    /**
     * Parses a declaration list of name:value pairs separated by ';'. Each pair whose name is a
     * known SvgAttribute is applied through applyStyleProperty in order, so a later duplicate
     * overwrites an earlier one. Unknown names are skipped, and a parse error in any value
     * propagates.
     */
    private final void parseStyle(SvgGraphicState style, String declaration) throws SvgParseException {
        // replaceAll takes strings[94] as a regular expression, and every match is removed before
        // scanning.
        ParseCursor cursor = this.createScanner(declaration.replaceAll(strings[94], ""));
        try {
            while (true) {
                String name = cursor.readUntil(':');
                cursor.skipWhitespace();
                // A name with no ':' after it ends the scan quietly; any pairs already applied
                // stay applied.
                if (!cursor.consume(':')) {
                    return;
                }
                cursor.skipWhitespace();
                String value = cursor.readUntil(';');
                if (value == null) {
                    return;
                }
                cursor.skipWhitespace();
                // A value that is followed by something other than ';' is not applied, and
                // scanning continues from that point as a new name.
                if (!cursor.isAtEnd() && !cursor.consume(';')) {
                    continue;
                }
                SvgAttribute attribute = SvgAttribute.getAttributeByName(name);
                if (attribute != null) {
                    this.applyStyleProperty(style, attribute, value);
                }
                cursor.skipWhitespace();
            }
        } finally {
            cursor.clear();
        }
    }

    /**
     * Splits an arc of the unit circle into cubic segments of at most 90 degrees. It returns six
     * floats per segment: first control point, second control point and end point. The start point
     * is not included, since the caller's path is already there.
     */
    private static float[] arcToBeziers(double angleStartD, double angleExtentD) {
        // Example: an extent of -180 degrees gives ceil(180 / 90) = 2 segments of -90 degrees each
        // and a 12-float result.
        int numSegments = (int) Math.ceil(Math.abs(angleExtentD) / 90.0);

        double angleStart = Math.toRadians(angleStartD);
        double angleExtent = Math.toRadians(angleExtentD);
        float singleAngleStep = (float) (angleExtent / numSegments);

        float[] result = new float[numSegments * 2 * 3];

        // Equals 4/3 * tan(step/4), the control-arm length that makes a cubic follow a circular
        // arc closely. For a 90-degree step it is about 0.5523.
        double scale = 4.0 / 3.0 * Math.sin(singleAngleStep / 2.0) / (1.0 + Math.cos(singleAngleStep / 2.0));
        int index = 0;
        for (int i = 0; i < numSegments; ++i) {
            double angle = i * singleAngleStep + angleStart;
            double cosp0 = Math.cos(angle);
            double sinp0 = Math.sin(angle);
            // First control point: the segment start moved along the tangent direction (-sin, cos)
            // by scale.
            result[index++] = (float) (cosp0 - scale * sinp0);
            result[index++] = (float) (sinp0 + scale * cosp0);

            double nextAngle = angle + singleAngleStep;
            double cosp1 = Math.cos(nextAngle);
            double sinp1 = Math.sin(nextAngle);
            // Second control point: the segment end moved backward along its own tangent by scale,
            // so consecutive segments join smoothly.
            result[index++] = (float) (cosp1 + scale * sinp1);
            result[index++] = (float) (sinp1 - scale * cosp1);

            // End point of the segment on the unit circle; the caller's matrix later moves it onto
            // the ellipse.
            result[index++] = (float) cosp1;
            result[index++] = (float) sinp1;
        }
        return result;
    }

    /**
     * Reads a plain number or a number with a trailing '%'. The percent form is divided by 100,
     * then the result is clamped to the range 0 to 100. Example: "50%" gives 0.5, "150" gives 100
     * and "-3" gives 0. Blank or non-numeric input throws SvgParseException.
     */
    private final float parsePercent(String value) throws SvgParseException {
        if (StringUtils.isBlank(value)) {
            throw new SvgParseException(strings[48]);
        }
        int tlen = value.length();
        final boolean pct = (value.charAt(tlen - 1) == '%');
        String sval = pct ? value.substring(0, tlen - 1) : value;
        try {
            float pval = Float.parseFloat(sval);
            if (pct) {
                pval /= 100f;
            }
            return Math.max(Math.min(100f, pval), 0f);
        } catch (NumberFormatException nfe) {
            throw new SvgParseException(strings[47]);
        }
    }

    /**
     * Reads a font shorthand token by token: optional tokens that set a weight or a style keyword,
     * then a required size, an optional '/' line height, and the rest as the family list. It then
     * sets everything at once through setFontSpec.
     */
    private final void parseFont(SvgGraphicState style, String value) throws SvgParseException {
        // values listed in strings[43] are ignored
        if (strings[43].indexOf("" + value + "") != -1) {
            return;
        }
        String curres;
        String styleToken = null;
        ParseCursor scanner = this.createScanner(value);
        try {
            // Stays UNSET_VALUE unless a token is accepted by parseOverflow, and is passed to
            // setFontSpec either way.
            int weight = UNSET_VALUE;
            while (true) {
                // Each pass reads the next token with readUntil('/'); a null token means the input
                // ran out before a size was found and throws.
                curres = scanner.readUntil('/');
                scanner.skipWhitespace();
                if (curres == null) {
                    throw new SvgParseException(strings[46] + value);
                }
                // Tokens equal to strings[3] are skipped before the weight test, so they never set
                // the weight.
                if (curres.equals(strings[3])) {
                    continue;
                }
                // Only the first token that parseOverflow accepts sets the weight. Its exception
                // is swallowed so that other tokens fall through to the checks below.
                if (weight == UNSET_VALUE) {
                    try {
                        weight = this.parseOverflow(curres);
                    } catch (SvgParseException ex) {
                    }
                    if (weight != UNSET_VALUE) {
                        continue;
                    }
                }
                // The strings[45] keyword is taken only once; a second occurrence falls through
                // and is parsed as a size.
                if (styleToken == null && curres.equals(strings[45])) {
                    styleToken = curres;
                    continue;
                }
                // The first token that is neither weight nor style keyword must be a size.
                // parseLength throws when it is not, which rejects the whole shorthand.
                SvgLength fsize = this.parseLength(curres);
                if (scanner.consume('/')) {
                    scanner.skipWhitespace();
                    String lineHeight = scanner.readUntil(' ');
                    if (lineHeight == null) {
                        throw new SvgParseException(strings[44]);
                    }
                    // The line height is validated as a length but its value is not stored
                    // anywhere.
                    this.parseLengthValue(lineHeight);
                    scanner.skipWhitespace();
                }
                // Everything after the size and line height is read as the comma-separated family
                // list. The final argument is always UNSET_VALUE.
                style.setFontSpec(this.parseStringList(scanner.readRest()), weight, fsize, UNSET_VALUE);
                return;
            }
        } finally {
            scanner.clear();
        }
    }

    /**
     * Returns null for NONE, empty input, an unreadable first item or a list whose values sum to
     * 0, so the caller can treat all of these as having no dashes. A negative entry, or an
     * unreadable entry after the first, throws SvgParseException. Example: "5, 3" gives two
     * lengths with sum 8, while "0 0" gives null.
     */
    private final SvgLength[] parseDashArray(String value) throws SvgParseException {
        if (!value.equals(NONE)) {
            ParseCursor cursor = this.createScanner(value);
            try {
                SvgLength dash;
                float sum;
                List<SvgLength> list;
                cursor.skipWhitespace();
                if (!cursor.isAtEnd()) {
                    dash = cursor.readMeasure();
                    if (dash == null) {
                        // Only an unreadable first item returns null quietly; an unreadable later
                        // item throws instead.
                        return null;
                    }
                    sum = dash.getValue();
                    if (sum < 0.0f) {
                        throw new SvgParseException(strings[70]);
                    }
                    list = new LinkedList<SvgLength>();
                    list.add(dash);
                    while (!cursor.isAtEnd()) {
                        cursor.skipSeparator();
                        dash = cursor.readMeasure();
                        if (dash == null) {
                            throw new SvgParseException(strings[71] + value);
                        }
                        final float val = dash.getValue();
                        if (val < 0.0f) {
                            throw new SvgParseException(strings[70]);
                        }
                        list.add(dash);
                        sum += val;
                    }
                    // A pattern made only of zero lengths has no visible dashes, so it is reported
                    // the same way as no pattern.
                    if (sum == 0.0f) {
                        return null;
                    }
                    return list.toArray(new SvgLength[list.size()]);
                } else {
                    return null;
                }
            } finally {
                cursor.clear();
            }
        }
        return null;
    }

    /**
     * Maps nine font-size keywords to fixed lengths: seven absolute sizes in points, from 0.694 up
     * to 20.7, and two relative sizes in percent, 83.33 and 120. Anything else must parse as a
     * measure through parseLengthValue.
     */
    private final SvgLength parseLength(String length) throws SvgParseException {
        if (length.equals(strings[89])) {
            return new SvgLength(0.694f, LengthUnit.pt);
        }
        if (length.equals(strings[87])) {
            return new SvgLength(0.833f, LengthUnit.pt);
        }
        if (length.equals(strings[85])) {
            return new SvgLength(10.0f, LengthUnit.pt);
        }
        if (length.equals(strings[93])) {
            return new SvgLength(12.0f, LengthUnit.pt);
        }
        if (length.equals(strings[90])) {
            return new SvgLength(14.4f, LengthUnit.pt);
        }
        if (length.equals(strings[86])) {
            return new SvgLength(17.3f, LengthUnit.pt);
        }
        if (length.equals(strings[84])) {
            return new SvgLength(20.7f, LengthUnit.pt);
        }
        if (length.equals(strings[92])) {
            return new SvgLength(83.33f, LengthUnit.percent);
        }
        if (length.equals(strings[88])) {
            return new SvgLength(120f, LengthUnit.percent);
        }
        SvgLength ret = this.parseLengthValue(length);
        // parseLengthValue already throws on failure. The null check only matters if that
        // behaviour changes.
        if (ret == null) {
            throw new SvgParseException(strings[91] + length);
        }
        return ret;
    }

    /**
     * Turns SVG path data into an android Path. The data must start with a move command, M or m.
     * Each command reads its numbers through the cursor, turns relative coordinates into absolute
     * ones using (currentX, currentY), and appends to the path. It tracks the subpath start for
     * close and the last control point for the smooth variants. Blank data gives an empty Path. A
     * number that cannot be read ends the parse and returns the part built so far.
     */
    private final Path parsePathData(String data) throws SvgParseException {
        Path path = new Path();
        if (!StringUtils.isBlank(data)) {
            float startX = 0.0f;
            float startY = 0.0f;
            float controlX = 0.0f;
            float controlY = 0.0f;
            ParseCursor cursor = this.createScanner(data);
            try {
                // Commands are compared as character codes: 77/109 are M/m, 90/122 Z/z, 76/108
                // L/l, 72/104 H/h, 86/118 V/v, 81/113 Q/q, 84/116 T/t, 67/99 C/c, 83/115 S/s and
                // 65/97 A/a. Upper case is absolute and lower case relative.
                int command = cursor.readChar();
                if (command != 77 && command != 109) {
                    throw new SvgParseException(strings[73]);
                }
                float currentY = 0.0f;
                float currentX = 0.0f;
                commands:
                while (true) {
                    cursor.skipWhitespace();
                    switch (command) {
                        case 77:
                        case 109: {
                            // move to
                            float newX = cursor.readFloat();
                            cursor.skipSeparator();
                            float newY = cursor.readFloat();
                            if (Float.isNaN(newX) || Float.isNaN(newY)) {
                                DebugLog.log(strings[72]);
                                return path;
                            }
                            // An m on an empty path is taken as absolute. After a close, the
                            // offset applies from the subpath start that close restored.
                            if (command == 109 && !path.isEmpty()) {
                                newX += currentX;
                                newY += currentY;
                            }
                            path.moveTo(newX, newY);
                            // Extra coordinate pairs after a move are lines, so the command
                            // becomes L or l, keeping its case. Example: "M 0 0 10 10" moves to
                            // (0,0) and then draws a line to (10,10).
                            command = ((command == 109) ? 108 : 76);
                            startX = newX;
                            startY = newY;
                            currentX = controlX = newX;
                            currentY = controlY = newY;
                            // next command can be point pairs
                            break;
                        }
                        case 90:
                        case 122: {
                            path.close();
                            // Closing returns the current point to where the subpath began, so the
                            // next relative command is measured from there.
                            currentX = controlX = startX;
                            currentY = controlY = startY;
                            break;
                        }
                        case 76:
                        case 108: {
                            // line to
                            float newX = cursor.readFloat();
                            cursor.skipSeparator();
                            float newY = cursor.readFloat();
                            if (Float.isNaN(newX) || Float.isNaN(newY)) {
                                DebugLog.log(strings[72]);
                                return path;
                            }
                            // Relative lines add the current point. Example: at (5,5), "l 2 3"
                            // draws to (7,8).
                            if (command == 108) {
                                newX += currentX;
                                newY += currentY;
                            }
                            path.lineTo(newX, newY);
                            currentX = controlX = newX;
                            currentY = controlY = newY;
                            break;
                        }
                        case 72:
                        case 104: {
                            // horizontal line to
                            float newX = cursor.readFloat();
                            if (Float.isNaN(newX)) {
                                DebugLog.log(strings[72]);
                                return path;
                            }
                            if (command == 104) {
                                newX += currentX;
                            }
                            // Horizontal and vertical lines keep the other coordinate from the
                            // current point.
                            path.lineTo(newX, currentY);
                            currentX = controlX = newX;
                            break;
                        }
                        case 86:
                        case 118: {
                            // vertical line to
                            float newY = cursor.readFloat();
                            if (Float.isNaN(newY)) {
                                DebugLog.log(strings[72]);
                                return path;
                            }
                            if (command == 118) {
                                newY += currentY;
                            }
                            path.lineTo(currentX, newY);
                            currentY = controlY = newY;
                            break;
                        }
                        case 81:
                        case 113:
                        case 84:
                        case 116: {
                            // quadratic to
                            final boolean smooth = (command == 84 || command == 116);
                            if (smooth) {
                                // The smooth form reflects the previous control point through the
                                // current point. Example: current (10,10) and previous control
                                // (5,0) give (15,20). After a command with no control point,
                                // controlX/controlY equal the current point, so the reflection is
                                // the current point itself.
                                controlX = currentX * 2.0f - controlX;
                                controlY = currentY * 2.0f - controlY;
                            } else {
                                controlX = cursor.readFloat();
                                cursor.skipSeparator();
                                controlY = cursor.readFloat();
                                cursor.skipSeparator();
                            }
                            float endX = cursor.readFloat();
                            cursor.skipSeparator();
                            float endY = cursor.readFloat();
                            if (Float.isNaN(endX) || Float.isNaN(endY)) {
                                DebugLog.log(strings[72]);
                                return path;
                            }
                            // For relative forms the end point is offset, and so is an explicitly
                            // read control point. A reflected control point is already absolute.
                            if (command == 113 || command == 116) {
                                endX += currentX;
                                endY += currentY;
                                if (!smooth) {
                                    controlX += currentX;
                                    controlY += currentY;
                                }
                            }
                            path.quadTo(controlX, controlY, endX, endY);
                            currentX = endX;
                            currentY = endY;
                            break;
                        }
                        case 67:
                        case 99:
                        case 83:
                        case 115: {
                            // bezier to
                            final boolean smooth = (command == 83 || command == 115);
                            float newX;
                            float newY;
                            // The first control point is either reflected from the last second
                            // control point (S/s) or read from the data (C/c).
                            if (smooth) {
                                newX = currentX * 2.0f - controlX;
                                newY = currentY * 2.0f - controlY;
                            } else {
                                newX = cursor.readFloat();
                                cursor.skipSeparator();
                                newY = cursor.readFloat();
                                cursor.skipSeparator();
                            }
                            // The second control point is kept in controlX/controlY, so a
                            // following S/s can reflect it.
                            controlX = cursor.readFloat();
                            cursor.skipSeparator();
                            controlY = cursor.readFloat();
                            cursor.skipSeparator();
                            float endX = cursor.readFloat();
                            cursor.skipSeparator();
                            float endY = cursor.readFloat();
                            if (Float.isNaN(endX) || Float.isNaN(endY)) {
                                DebugLog.log(strings[72]);
                                return path;
                            }
                            // For relative forms, the end point and second control point are
                            // offset from the current point, and so is the first control point
                            // when it was read rather than reflected.
                            if (command == 99 || command == 115) {
                                endX += currentX;
                                endY += currentY;
                                if (!smooth) {
                                    newX += currentX;
                                    newY += currentY;
                                }
                                controlX += currentX;
                                controlY += currentY;
                            }
                            path.cubicTo(newX, newY, controlX, controlY, endX, endY);
                            currentX = endX;
                            currentY = endY;
                            break;
                        }
                        case 65:
                        case 97: {
                            // arc to
                            final float newX = cursor.readFloat();
                            cursor.skipSeparator();
                            final float newY = cursor.readFloat();
                            cursor.skipSeparator();
                            final float newAngle = cursor.readFloat();
                            cursor.skipSeparator();
                            // The large-arc and sweep flags are read as single bits, so they may
                            // touch the next number with no separator.
                            final boolean largeArc = cursor.readBit() != 0;
                            cursor.skipSeparator();
                            final boolean sweep = cursor.readBit() != 0;
                            cursor.skipSeparator();
                            float tmpX = cursor.readFloat();
                            cursor.skipSeparator();
                            float tmpY = cursor.readFloat();
                            // A negative radius ends parsing here like an unreadable number, even
                            // though arcTo itself takes absolute values.
                            if (Float.isNaN(tmpX) || Float.isNaN(tmpY) || newX < 0.0f || newY < 0.0f) {
                                DebugLog.log(strings[72]);
                                return path;
                            }
                            if (command == 97) {
                                tmpX += currentX;
                                tmpY += currentY;
                            }
                            // The arc starts at the current point before the end point replaces
                            // it; the control point is reset so a following smooth command
                            // reflects nothing.
                            arcTo(currentX, currentY, newX, newY, newAngle, largeArc, sweep, tmpX, tmpY, path);
                            currentX = controlX = tmpX;
                            currentY = controlY = tmpY;
                            break;
                        }
                        default: {
                            // An unrecognised command letter is logged and ends the loop, and the
                            // path built so far is returned.
                            DebugLog.log(strings[74]);
                            break commands;
                        }
                    }
                    cursor.skipWhitespace();
                    if (cursor.isAtEnd()) {
                        return path;
                    }
                    // without a new command letter the previous command repeats
                    if (cursor.isAtLetter()) {
                        command = cursor.readChar();
                    }
                }
            } finally {
                cursor.clear();
            }
        }
        return path;
    }

    /**
     * Maps four keywords to fixed codes (400, 700, 1 and -1). A number must be a multiple of 100
     * from 100 to 900, so "550" or "1000" throws SvgParseException.
     */
    private final int parseFontWeight(String value) throws SvgParseException {
        if (value.equals(strings[3])) {
            return 400;
        }
        if (value.equals(strings[1])) {
            return 700;
        }
        if (value.equals(strings[0])) {
            return 1;
        }
        if (value.equals(strings[4])) {
            return -1;
        }
        final int weight = NumberParser.parseInt(value);
        if ((weight < 100) || (weight > 900) || (weight % 100) != 0) {
            throw new SvgParseException(strings[2] + value);
        }
        return weight;
    }

    /**
     * Accepts three keywords and returns true only for strings[52]; the other two give false, and
     * anything else throws.
     */
    private final boolean parseVisibility(String tok) throws SvgParseException {
        if (tok.equals(strings[52]) || tok.equals(strings[51]) || tok.equals(strings[50])) {
            return tok.equals(strings[52]);
        }
        throw new SvgParseException(strings[49] + tok);
    }

    /**
     * strings[40] is also the round value in parseLineJoin, so the same keyword is accepted by
     * both.
     */
    private final FillMode parseLineCap(String value) throws SvgParseException {
        if (strings[38].equals(value)) {
            return FillMode.BUTT;
        }
        if (strings[40].equals(value)) {
            return FillMode.ROUNDED;
        }
        if (strings[39].equals(value)) {
            return FillMode.SQUARE;
        }
        throw new SvgParseException(strings[37] + value);
    }

    /**
     * Reads a comma-separated list whose items may be quoted; a quoted item is taken through
     * readQuoted and an unquoted one up to the next ','. Returns null rather than an empty list
     * when no item is read, so callers receive null for blank input.
     */
    private final List<String> parseStringList(String value) throws SvgParseException {
        List<String> ret = null;
        ParseCursor cursor = this.createScanner(value);
        try {
            while (!cursor.isAtEnd()) {
                String val = cursor.readQuoted();
                if (val == null) {
                    val = cursor.readUntil(',');
                    if (val == null) {
                        break;
                    }
                }
                if (ret == null) {
                    ret = new LinkedList<String>();
                }
                ret.add(val);
                cursor.skipSeparator();
            }
        } finally {
            cursor.clear();
        }
        return ret;
    }

    /**
     * Maps three keywords to 0, 1 and 2; any other value throws SvgParseException that includes
     * the value.
     */
    private final int parseTextAlign(String value) throws SvgParseException {
        if (value.equals(strings[26])) {
            return 0;
        }
        if (value.equals(strings[28])) {
            return 1;
        }
        if (value.equals(strings[27])) {
            return 2;
        }
        throw new SvgParseException(strings[25] + value);
    }

    /**
     * Any of sixteen keywords means true and NONE means false; every other value throws, so new
     * accepted keywords must be added to this list.
     */
    private final boolean parseToggle(String value) throws SvgParseException {
        if (value.equals(strings[8]) || value.equals(strings[24]) || value.equals(strings[17]) || value.equals(strings[10]) || value.equals(strings[13]) || value.equals(strings[20]) || value.equals(strings[21]) || value.equals(strings[19]) || value.equals(strings[23]) || value.equals(strings[16]) || value.equals(strings[15]) || value.equals(strings[12]) || value.equals(strings[9]) || value.equals(strings[14]) || value.equals(strings[18]) || value.equals(strings[22])) {
            return true;
        }
        if (value.equals(NONE)) {
            return false;
        }
        throw new SvgParseException(strings[11] + value);
    }

    /**
     * Parses a paint value. url(id) gives an SvgLabeledChild with an optional fallback paint, NONE
     * gives null, TRANSPARENT gives SvgPaint.NONE, and a color is given as '#' hex, as an
     * RGB_PREFIX function or as a system color name. Any value that cannot be read throws
     * SvgParseException.
     */
    private final SvgPaint parsePaint(String paint) throws SvgParseException {
        if (paint.startsWith(URL_PREFIX)) {
            // 41 is the code of ')'. The id is whatever lies between the prefix and the first ')',
            // trimmed.
            int end = paint.indexOf(41);
            if (end == -1) {
                throw new SvgParseException("");
            }
            String id = paint.substring(URL_PREFIX.length(), end).trim();
            String fallback = paint.substring(end + 1);
            // Text after ')' is parsed again by this same method as the fallback. When ')' is the
            // last character there is no fallback and null is passed.
            return new SvgLabeledChild(id, (fallback.length() > 0) ? this.parsePaint(fallback) : null);
        } else {
            if (paint.equals(NONE)) {
                return null;
            }
            if (paint.equals(TRANSPARENT)) {
                return SvgPaint.NONE;
            }
            if (paint.charAt(0) == '#') {
                String rgb = paint;
                try {
                    rgb = paint.substring(1);
                    final int length = rgb.length();
                    // Only 3 or 6 hex digits are accepted; any other length, or a digit that is
                    // not hex, reaches the throw below with the text after '#'.
                    if (length == 6 || length == 3) {
                        int val = Integer.parseInt(rgb, 16);
                        int ret = 0;
                        if (length == 6) {
                            ret = val;
                        } else {
                            // Each short-form nibble is copied into both nibbles of its byte.
                            // Example: "#f80" gives 0xF80, which expands to 0xFF8800. No alpha
                            // bits are set in either form.
                            ret |= (val & 0x00F00) << 12;
                            ret |= (val & 0x00F00) << 8;
                            ret |= (val & 0x000F0) << 4;
                            ret |= (val & 0x000F0) << 8;
                            ret |= (val & 0x0000F) << 4;
                            ret |= (val & 0x0000F);
                        }
                        return SvgColors.fromArgb(ret);
                    }
                } catch (NumberFormatException nfe) {
                }
                throw new SvgParseException(strings[82] + rgb);
            } else if (paint.toLowerCase().startsWith(RGB_PREFIX)) {
                SvgPaint result = null;
                String hex = paint.substring(RGB_PREFIX.length());
                ParseCursor scanner = this.createScanner(hex);
                try {
                    int cval = 0;
                    scanner.skipWhitespace();
                    // sh counts down from 2 to 0, placing red, green and blue at bit shifts 16, 8
                    // and 0.
                    int sh = 2;
                    while (sh >= 0) {
                        if (sh < 2) {
                            // A separator is required before the second and third components, but
                            // not before the first.
                            if (!scanner.skipSeparator()) {
                                throw new SvgParseException(strings[81]);
                            }
                        }
                        int ival = scanner.readInt();
                        if (ival == UNSET_VALUE) {
                            throw new SvgParseException(strings[83]);
                        }
                        // A percent component is clamped to 0..100 and scaled with integer
                        // division, so 50% gives 255 * 50 / 100 = 127. Plain components are
                        // clamped to 0..255. Example: components 255, 0 and 50% give 0xFF007F.
                        if (scanner.consume('%')) {
                            ival = Math.max(0, Math.min(100, ival));
                            ival = 255 * ival / 100;
                        } else {
                            ival = Math.max(0, Math.min(255, ival));
                        }
                        cval |= (ival << (sh * 8));
                        --sh;
                    }
                    scanner.skipWhitespace();
                    // The closing ')' is required; without it the whole color is rejected.
                    if (!scanner.consume(')')) {
                        throw new SvgParseException(strings[83]);
                    }
                    result = SvgColors.fromArgb(cval);
                } finally {
                    scanner.clear();
                }
                return result;
            } else {
                // Any other text is looked up as a system color name. An unknown name throws
                // rather than falling back to a default color.
                SystemColors scolor = SystemColors.getSystemColorByName(paint);
                if (scolor == null) {
                    throw new SvgParseException(strings[80]);
                }
                return SvgColors.fromArgb(scolor.getColor());
            }
        }
    }

    /**
     * Reads one measure through the shared cursor's readMeasure. Blank input, or text that yields
     * no measure, throws SvgParseException with the text appended.
     */
    private final SvgLength parseLengthValue(String length) throws SvgParseException {
        if (StringUtils.isBlank(length)) {
            throw new SvgParseException(strings[5]);
        }
        ParseCursor scanner = this.createScanner(length);
        try {
            SvgLength dim = scanner.readMeasure();
            if (dim == null) {
                throw new SvgParseException(strings[6] + length);
            }
            return dim;
        } finally {
            scanner.clear();
        }
    }

    /**
     * Accepts what Integer.parseInt accepts; blank or non-numeric input throws SvgParseException
     * that includes the text.
     */
    private final int parseInteger(String value) throws SvgParseException {
        if (!StringUtils.isBlank(value)) {
            try {
                return Integer.parseInt(value);
            } catch (NumberFormatException nfe) {
            }
        }
        throw new SvgParseException(strings[78] + value);
    }

    /**
     * Float.parseFloat also accepts exponent forms such as "1e-3". Blank text, or text it rejects,
     * becomes an SvgParseException with the text appended.
     */
    private final float parseFloatValue(String value) throws SvgParseException {
        if (!StringUtils.isBlank(value)) {
            try {
                return Float.parseFloat(value);
            } catch (NumberFormatException ex) {
            }
        }
        throw new SvgParseException(strings[98] + value);
    }

    /**
     * Maps three keywords to Orientation values; applyStyleProperty converts the result into
     * LineJoin by name.
     */
    private final Orientation parseLineJoin(String value) throws SvgParseException {
        if (strings[97].equals(value)) {
            return Orientation.MITER;
        }
        if (strings[40].equals(value)) {
            return Orientation.ROUND;
        }
        if (strings[96].equals(value)) {
            return Orientation.BEVEL;
        }
        throw new SvgParseException(strings[95] + value);
    }

    // reuses the shared cursor unless it is still in use
    private final ParseCursor createScanner(String value) {
        // A cursor that still has text belongs to a caller that is still parsing, for example
        // parseFont while it calls parseLength. So a new ParseCursor is created and stored, and
        // the caller keeps its own local reference. Every parser must call clear() in finally, or
        // later calls keep allocating new cursors.
        if (this.scanner == null || this.scanner.hasText()) {
            this.scanner = new ParseCursor(value);
        } else {
            this.scanner.setText(value);
        }
        return this.scanner;
    }

    /**
     * Folds a list of transform functions into one Matrix, in order. An unknown function, a
     * missing required argument or a missing ')' throws SvgParseException. Empty input gives the
     * identity matrix.
     */
    private Matrix parseTransform(String value) throws SvgParseException {
        Matrix result = new Matrix();
        ParseCursor cursor = this.createScanner(value);
        try {
            cursor.skipWhitespace();
            while (!cursor.isAtEnd()) {
                // Reads the function name; the code after it assumes this call has also consumed
                // the opening parenthesis.
                String functionName = cursor.readFunctionName();
                if (functionName == null) {
                    throw new SvgParseException(strings[66]);
                }
                if (functionName.equals(strings[64])) {
                    cursor.skipWhitespace();
                    float a = cursor.readFloat();
                    cursor.skipSeparator();
                    float b = cursor.readFloat();
                    cursor.skipSeparator();
                    float c = cursor.readFloat();
                    cursor.skipSeparator();
                    float d = cursor.readFloat();
                    cursor.skipSeparator();
                    float e = cursor.readFloat();
                    cursor.skipSeparator();
                    float f = cursor.readFloat();
                    cursor.skipWhitespace();
                    if (Float.isNaN(f) || !cursor.consume(')')) {
                        throw new SvgParseException(strings[55]);
                    }
                    Matrix m = new Matrix();
                    // The six matrix arguments are column-major (a b c d e f), while
                    // Matrix.setValues takes rows, so they are laid out as [a c e; b d f; 0 0 1].
                    m.setValues(new float[]{a, c, e, b, d, f, 0, 0, 1});
                    // Pre-concatenation makes later functions act on points first. Example:
                    // "translate(10) scale(2)" maps (1,1) to (2,2) by the scale and then to (12,2)
                    // by the translation.
                    result.preConcat(m);
                } else if (functionName.equals(strings[56])) {
                    cursor.skipWhitespace();
                    float tx = cursor.readFloat();
                    float ty = cursor.readSeparatedFloat();
                    cursor.skipWhitespace();
                    if (Float.isNaN(tx) || !cursor.consume(')')) {
                        throw new SvgParseException(strings[62]);
                    }
                    // A missing second translate value reads as NaN and becomes 0, so
                    // "translate(10)" moves along x only.
                    result.preTranslate(tx, Float.isNaN(ty) ? 0.0f : ty);
                } else if (functionName.equals(strings[65])) {
                    cursor.skipWhitespace();
                    float sx = cursor.readFloat();
                    float sy = cursor.readSeparatedFloat();
                    cursor.skipWhitespace();
                    if (Float.isNaN(sx) || !cursor.consume(')')) {
                        throw new SvgParseException(strings[58]);
                    }
                    // A missing second scale value repeats the first, so "scale(2)" scales both
                    // axes by 2.
                    result.preScale(sx, Float.isNaN(sy) ? sx : sy);
                } else if (functionName.equals(strings[54])) {
                    cursor.skipWhitespace();
                    float a = cursor.readFloat();
                    float cx = cursor.readSeparatedFloat();
                    float cy = cursor.readSeparatedFloat();
                    cursor.skipWhitespace();
                    if (Float.isNaN(a) || !cursor.consume(')')) {
                        throw new SvgParseException(strings[57]);
                    }
                    // rotate takes one angle, or an angle and a full centre point; giving only cx
                    // is rejected.
                    if (Float.isNaN(cx)) {
                        result.preRotate(a);
                    } else if (Float.isNaN(cy)) {
                        throw new SvgParseException(strings[57]);
                    } else {
                        result.preRotate(a, cx, cy);
                    }
                } else if (functionName.equals(strings[61])) {
                    cursor.skipWhitespace();
                    float ax = cursor.readFloat();
                    cursor.skipWhitespace();
                    if (Float.isNaN(ax) || !cursor.consume(')')) {
                        throw new SvgParseException(strings[59]);
                    }
                    // Skews take the tangent of the angle in degrees, so skewX(45) gives a skew
                    // factor of 1.
                    result.preSkew((float) Math.tan(Math.toRadians(ax)), 0);
                } else if (functionName.equals(strings[60])) {
                    cursor.skipWhitespace();
                    float ay = cursor.readFloat();
                    cursor.skipWhitespace();
                    if (Float.isNaN(ay) || !cursor.consume(')')) {
                        throw new SvgParseException(strings[63]);
                    }
                    result.preSkew(0, (float) Math.tan(Math.toRadians(ay)));
                } else if (functionName != null) {
                    throw new SvgParseException(strings[67]);
                }
                cursor.skipWhitespace();
            }
        } finally {
            cursor.clear();
        }
        return result;
    }

    /**
     * Returns 0 for strings[3] and 2 for either strings[77] or strings[76]; other values throw. It
     * is used both for the text-anchor property and for the weight test in parseFont.
     */
    private final int parseOverflow(String val) throws SvgParseException {
        if (val.equals(strings[3])) {
            return 0;
        }
        if (val.equals(strings[77])) {
            return 2;
        }
        if (val.equals(strings[76])) {
            return 2;
        }
        throw new SvgParseException(strings[75] + val);
    }

    /**
     * XORs each character in place with a five-value key chosen by position modulo 5, then interns
     * the resulting string.
     */
    private static String decodeString(char[] chars) {

        int len = chars.length;
        for (int i = 0; len > i; ++i) {
            chars[i] ^= ((i % 5) == 0 ? 40 : ((i % 5) == 1 ? 59 : ((i % 5) == 2 ? 110 : ((i % 5) == 3 ? 52 : 70))));
        }
        return new String(chars).intern();
    }

    /**
     * Applies one extra XOR with 70 to the first character of inputs shorter than two characters,
     * before decodeString runs.
     */
    private static char[] prepareChars(String encoded) {
        final char[] chars = encoded.toCharArray();
        if (chars.length < 2) {
            chars[0] ^= 70;
        }
        return chars;
    }

    static {
        // Fills the named constants and the 99 entries of strings during class initialization, so
        // every parser can read them without further setup.
        String[] values = new String[99];
        NONE = decodeString(prepareChars(""));
        NAMESPACE_URI = decodeString(prepareChars(""));
        URL_PREFIX = decodeString(prepareChars(""));
        ID_TAG = decodeString(prepareChars(""));
        VERSION_TAG = decodeString(prepareChars(""));
        SVG_NAMESPACE = decodeString(prepareChars(""));
        INHERIT = decodeString(prepareChars(""));
        RGB_PREFIX = decodeString(prepareChars(""));
        TRANSPARENT = decodeString(prepareChars(""));
        values[0] = decodeString(prepareChars(""));
        values[1] = decodeString(prepareChars(""));
        values[2] = decodeString(prepareChars(""));
        values[3] = decodeString(prepareChars(""));
        values[4] = decodeString(prepareChars(""));
        values[5] = decodeString(prepareChars(""));
        values[6] = decodeString(prepareChars(""));
        values[7] = decodeString(prepareChars(""));
        values[8] = decodeString(prepareChars(""));
        values[9] = decodeString(prepareChars(""));
        values[10] = decodeString(prepareChars(""));
        values[11] = decodeString(prepareChars(""));
        values[12] = decodeString(prepareChars(""));
        values[13] = decodeString(prepareChars(""));
        values[14] = decodeString(prepareChars(""));
        values[15] = decodeString(prepareChars(""));
        values[16] = decodeString(prepareChars(""));
        values[17] = decodeString(prepareChars(""));
        values[18] = decodeString(prepareChars(""));
        values[19] = decodeString(prepareChars(""));
        values[20] = decodeString(prepareChars(""));
        values[21] = decodeString(prepareChars(""));
        values[22] = decodeString(prepareChars(""));
        values[23] = decodeString(prepareChars(""));
        values[24] = decodeString(prepareChars(""));
        values[25] = decodeString(prepareChars(""));
        values[26] = decodeString(prepareChars(""));
        values[27] = decodeString(prepareChars(""));
        values[28] = decodeString(prepareChars(""));
        values[29] = decodeString(prepareChars(""));
        values[30] = decodeString(prepareChars(""));
        values[31] = decodeString(prepareChars(""));
        values[32] = decodeString(prepareChars(""));
        values[33] = decodeString(prepareChars(""));
        values[34] = decodeString(prepareChars(""));
        values[35] = decodeString(prepareChars(""));
        values[36] = decodeString(prepareChars(""));
        values[37] = decodeString(prepareChars(""));
        values[38] = decodeString(prepareChars(""));
        values[39] = decodeString(prepareChars(""));
        values[40] = decodeString(prepareChars(""));
        values[41] = decodeString(prepareChars(""));
        values[42] = decodeString(prepareChars(""));
        values[43] = decodeString(prepareChars(""));
        values[44] = decodeString(prepareChars(""));
        values[45] = decodeString(prepareChars(""));
        values[46] = decodeString(prepareChars(""));
        values[47] = decodeString(prepareChars(""));
        values[48] = decodeString(prepareChars(""));
        values[49] = decodeString(prepareChars(""));
        values[50] = decodeString(prepareChars(""));
        values[51] = decodeString(prepareChars(""));
        values[52] = decodeString(prepareChars(""));
        values[53] = decodeString(prepareChars(""));
        values[54] = decodeString(prepareChars(""));
        values[55] = decodeString(prepareChars(""));
        values[56] = decodeString(prepareChars(""));
        values[57] = decodeString(prepareChars(""));
        values[58] = decodeString(prepareChars(""));
        values[59] = decodeString(prepareChars(""));
        values[60] = decodeString(prepareChars(""));
        values[61] = decodeString(prepareChars(""));
        values[62] = decodeString(prepareChars(""));
        values[63] = decodeString(prepareChars(""));
        values[64] = decodeString(prepareChars(""));
        values[65] = decodeString(prepareChars(""));
        values[66] = decodeString(prepareChars(""));
        values[67] = decodeString(prepareChars(""));
        values[68] = decodeString(prepareChars(""));
        values[69] = decodeString(prepareChars(""));
        values[70] = decodeString(prepareChars(""));
        values[71] = decodeString(prepareChars(""));
        values[72] = decodeString(prepareChars(""));
        values[73] = decodeString(prepareChars(""));
        values[74] = decodeString(prepareChars(""));
        values[75] = decodeString(prepareChars(""));
        values[76] = decodeString(prepareChars(""));
        values[77] = decodeString(prepareChars(""));
        values[78] = decodeString(prepareChars(""));
        values[79] = decodeString(prepareChars(""));
        values[80] = decodeString(prepareChars(""));
        values[81] = decodeString(prepareChars(""));
        values[82] = decodeString(prepareChars(""));
        values[83] = decodeString(prepareChars(""));
        values[84] = decodeString(prepareChars(""));
        values[85] = decodeString(prepareChars(""));
        values[86] = decodeString(prepareChars(""));
        values[87] = decodeString(prepareChars(""));
        values[88] = decodeString(prepareChars(""));
        values[89] = decodeString(prepareChars(""));
        values[90] = decodeString(prepareChars(""));
        values[91] = decodeString(prepareChars(""));
        values[92] = decodeString(prepareChars(""));
        values[93] = decodeString(prepareChars(""));
        values[94] = decodeString(prepareChars(""));
        values[95] = decodeString(prepareChars(""));
        values[96] = decodeString(prepareChars(""));
        values[97] = decodeString(prepareChars(""));
        values[98] = decodeString(prepareChars(""));
        strings = values;
    }

    /**
     * Parses the stream into a new SvgDocument and always closes the stream afterwards. Bit 1 of
     * flags turns on strict mode. An early stop through SvgSaxException still returns the partial
     * document, but only if one was created. Any other failure becomes an SvgParseException
     * carrying the original message.
     */
    public final SvgDocument dispatch(InputStream is, int flags) throws SvgParseException {
        this.strictMode = ((flags & 1) > 0);
        try {
            // A new factory and parser are made on every call, so no reader state carries over
            // between parses.
            XMLReader xmlReader = SAXParserFactory.newInstance().newSAXParser().getXMLReader();
            try {
                // external entities are never resolved
                xmlReader.setFeature("http://xml.org/sax/features/external-general-entities", false);
                xmlReader.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
                // Namespaces must be on: startElement and endElement rely on uri and localName,
                // and applyAttributes on local names and attribute URIs.
                xmlReader.setFeature("http://xml.org/sax/features/namespaces", true);
            } catch (SAXException ignored) {
                // the reader does not support these features
            }
            xmlReader.setContentHandler(this);
            // Registers this handler under the property named in strings[33]. An unsupported
            // property throws here and is reported as an SvgParseException.
            xmlReader.setProperty(strings[33], (Object) this);
            xmlReader.parse(new InputSource(is));
            return this.document;
        } catch (SvgSaxException sse) {
            // SvgSaxException thrown before startDocument created a document has nothing to
            // return, so it becomes an error.
            if (this.document == null) {
                throw new SvgParseException(strings[34]);
            }
            return this.document;
        } catch (Exception e) {
            // Parser, SAX and I/O exceptions, as well as SvgParseException thrown from
            // applyAttributes inside startElement, all end up here with their message kept.
            throw new SvgParseException(e.getMessage());
        } finally {
            FileStreams.closeQuietly((Closeable) is);
        }
    }

    /**
     * Drops references to the tree, node and text state, but leaves the skip and strict flags as
     * they are; startDocument resets those on the next parse.
     */
    public void close() {
        this.document = null;
        this.currentNode = null;
        this.scanner = null;
        this.currentTagName = null;
        this.textBuffer = null;
    }

    /**
     * SAX may deliver one run of text in several chunks. In text mode the chunks go into
     * textBuffer. Otherwise a chunk that follows another text chunk is appended to the last
     * SvgText child, so one run stays in a single node. Text inside non-container nodes is
     * dropped.
     */
    @Override
    public void characters(char[] ch, int start, int length) throws SAXException {
        if (!this.skipping) {
            if (this.inText) {
                if (this.textBuffer == null) {
                    this.textBuffer = new StringBuilder(length);
                }
                this.textBuffer.append(ch, start, length);
            } else if (this.currentNode instanceof SvgNodeContainer) {
                SvgNodeContainer group = (SvgNodeContainer) this.currentNode;
                // Only the last child is checked, so text split by an element becomes separate
                // SvgText nodes on either side of it.
                SvgChild prev = group.lastChild();
                if (prev instanceof SvgText) {
                    ((SvgText) prev).appendText(new String(ch, start, length));
                } else {
                    group.addChild(new SvgText(new String(ch, start, length)));
                }
            }
        }
    }

    /**
     * Undoes what the matching startElement did. It leaves text mode and stores the buffered text
     * as id or version, pops currentNode for containers, or counts down the skip depth. Elements
     * from another namespace return early, as they did at start, which keeps the push and pop
     * balanced.
     */
    @Override
    public void endElement(String uri, String localName, String qName) throws SAXException {
        super.endElement(uri, localName, qName);
        if (!this.skipping) {
            if (!StringUtils.isBlank(uri) && !uri.equals(SVG_NAMESPACE)) {
                return;
            }
            // Closing an ID_TAG element stores the buffer as id or version, depending on which tag
            // opened text mode. If no text arrived, the buffer is null, so this branch is skipped
            // and the element is handled as an ordinary one below.
            if (this.inText && this.textBuffer != null && localName.equals(ID_TAG)) {
                this.inText = false;
                if (this.currentTagName.equals(ID_TAG)) {
                    this.document.setId(this.textBuffer.toString());
                } else if (this.currentTagName.equals(VERSION_TAG)) {
                    this.document.setVersion(this.textBuffer.toString());
                }
                this.textBuffer = null;
            } else if (localName.equals(VERSION_TAG)) {
                this.inText = false;
                if (this.textBuffer != null && this.currentTagName.equals(ID_TAG)) {
                    this.document.setId(this.textBuffer.toString());
                } else if (this.textBuffer != null && this.currentTagName.equals(VERSION_TAG)) {
                    this.document.setVersion(this.textBuffer.toString());
                }
                this.textBuffer = null;
            } else {
                SvgElementType element = SvgElementType.getElementByName(localName);
                // When a text element closes, its children are trimmed, which is why trimText
                // receives currentNode before it is popped.
                if (element == SvgElementType.text) {
                    this.trimText(this.currentNode, false, false);
                }
                // Pops only for element types that isContainer reports. That must match which
                // handlers startElement made current (SvgContainer instances), or currentNode
                // drifts away from the real nesting.
                if (element.isContainer()) {
                    this.currentNode = this.currentNode.getParent();
                }
                // In strict mode, any handled end tag after a root exists stops the whole parse;
                // dispatch catches the exception and returns the document as built.
                if (this.strictMode && document.getRoot() != null) {
                    throw new SvgSaxException();
                }
            }
        } else {
            // Nested starts inside the skipped subtree raised the depth, so only the skipped
            // element's own end tag brings it back to 0.
            --this.skipDepth;
            if (this.skipDepth <= 0) {
                this.skipping = false;
            }
        }
    }

    /**
     * Starts every parse from a fresh document that is itself the first currentNode, and clears
     * text and skip state so an instance can parse again.
     */
    @Override
    public void startDocument() throws SAXException {
        super.startDocument();
        // Logs strings[53] when a document from an earlier parse is still held.
        DebugLog.log(this.document == null, strings[53]);
        this.document = new SvgDocument();
        this.currentNode = this.document;
        this.inText = false;
        this.currentTagName = null;
        this.textBuffer = null;
        this.skipping = false;
        this.skipDepth = 0;
    }

    /**
     * Creates the node for a recognised element, attaches it under currentNode, applies its
     * attributes and, when it is a container, makes it the new currentNode. It also starts text
     * mode for ID_TAG and VERSION_TAG and starts skipping for unsupported elements.
     */
    @Override
    public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {
        super.startElement(uri, localName, qName, attributes);
        // Inside a skipped subtree only the depth changes, so the matching end tags can be counted
        // off.
        if (this.skipping) {
            ++this.skipDepth;
            return;
        }
        // An element with a non-blank namespace other than SVG_NAMESPACE is ignored, but its
        // children are still handled and attach to the current node.
        if (!StringUtils.isBlank(uri) && !uri.equals(SVG_NAMESPACE)) {
            return;
        }
        // These two elements produce no node; their text is collected until the matching end tag.
        if (localName.equals(ID_TAG) || localName.equals(VERSION_TAG)) {
            this.inText = true;
            this.currentTagName = localName;
            return;
        }
        SvgElementHandler ret = null;
        // svgElementIndex maps element ordinals to case numbers. Both case 2 and case 3 create an
        // SvgMatrixNode.
        switch (SvgTypeIndexTable.svgElementIndex[SvgElementType.getElementByName(localName).ordinal()]) {
            case 1: {
                ret = new SvgRootElement();
                break;
            }
            case 2:
            case 3: {
                ret = new SvgMatrixNode();
                break;
            }
            case 4: {
                ret = new SvgMatrixGroup();
                break;
            }
            case 5: {
                ret = new SvgPath();
                break;
            }
            case 6: {
                ret = new ErrorRunnable();
                break;
            }
            case 7: {
                ret = new SvgCircle();
                break;
            }
            case 8: {
                ret = new SvgEllipse();
                break;
            }
            case 9: {
                ret = new SvgLine();
                break;
            }
            case 10: {
                ret = new SvgPolyline();
                break;
            }
            case 11: {
                ret = new SvgPolygon();
                break;
            }
            case 12: {
                ret = new SvgTransformNode();
                break;
            }
            case 13: {
                ret = new SvgTransformBinding();
                break;
            }
            case 14: {
                ret = new SvgShape();
                break;
            }
            case 15: {
                ret = new SvgFillStyle();
                break;
            }
            case 16: {
                ret = new SvgOffsetNode();
                break;
            }
            case 17: {
                ret = new SvgPathNode();
                break;
            }
            case 18: {
                // unsupported element: its whole subtree is skipped
                DebugLog.log(strings[7] + localName);
                this.skipping = true;
                // A depth of 1 counts this element, so its own end tag brings the count back to 0
                // and ends skipping.
                this.skipDepth = 1;
                break;
            }
            // Element types without a case get no node, yet their children are still processed and
            // attach to the current node.
            default: {
                break;
            }
        }
        if (ret != null) {
            // The node is attached before its attributes are parsed, so a node whose attribute
            // fails to parse stays attached when the exception propagates.
            this.document.attachChild(this.currentNode, ret);
            this.applyAttributes(ret, attributes);
            // Only SvgContainer nodes become current; endElement relies on isContainer to pop the
            // same ones.
            if (ret instanceof SvgContainer) {
                this.currentNode = (SvgContainer) ret;
            }
        }
    }
}

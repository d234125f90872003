/*
 * Carries the paint, stroke, font and visibility settings for an SVG element, with a bit mask
 * recording which settings were explicitly assigned. Each setter stores its value and ORs the
 * matching FLAG_ bit into flags, so hasFlag tells an assigned setting from an untouched one.
 * getDefault lazily builds one shared instance with every field filled and every flag bit set.
 * isDefault compares by identity against that instance, and release returns early for it so its
 * paints and lengths survive. clone gives the copy its own dash array and font family list, while
 * paints and lengths stay shared with the source.
 */
package fr.pcsoft.wdjava.ui.svg;

import fr.pcsoft.wdjava.core.debug.DebugLog;
import fr.pcsoft.wdjava.ui.dessin.style.LineCap;
import fr.pcsoft.wdjava.ui.dessin.style.LineJoin;

import java.util.LinkedList;
import java.util.List;

final class SvgGraphicState implements Cloneable{
    /**
     * Created on the first getDefault call and returned by every later one; isDefault relies on
     * this single instance.
     */
    private static SvgGraphicState defaulted = null;

    /**
     * Each flag is a distinct bit from 0x000001 to 0x100000, 21 in all, so several can be combined
     * with |, as setFontSpec does.
     */
    final static long FLAG_STROKE_PAINT         = 0x000001;
    final static long FLAG_FILL_OPACITY         = 0x000002;
    final static long FLAG_CLIP_PAINT           = 0x000004;
    final static long FLAG_STROKE_MITER_LIMIT   = 0x000008;

    final static long FLAG_STROKE_WIDTH         = 0x000010;
    final static long FLAG_LINECAP              = 0x000020;
    final static long FLAG_LINEJOIN             = 0x000040;
    final static long FLAG_MITER_LIMIT          = 0x000080;

    final static long FLAG_DASH_ARRAY           = 0x000100;
    final static long FLAG_DASH_OFFSET          = 0x000200;
    final static long FLAG_STROKE_OPACITY       = 0x000400;
    final static long FLAG_FILL_PAINT           = 0x000800;

    final static long FLAG_FONT_FAMILIES        = 0x001000;
    final static long FLAG_FONT_SIZE            = 0x002000;
    final static long FLAG_FONT_WEIGHT          = 0x004000;
    final static long FLAG_TEXT_ANCHOR          = 0x008000;

    final static long FLAG_TEXT_STYLE           = 0x010000;
    final static long FLAG_VISIBLE              = 0x020000;
    final static long FLAG_DISPLAYED            = 0x040000;
    final static long FLAG_OPACITY_MASK         = 0x080000;

    final static long FLAG_OPACITY              = 0x100000;

    /**
     * Used as the tag when clone logs a failure.
     */
    private final   static  String logTag = decode(prepare(""));
    public final static String name = decode(prepare(""));

    /**
     * Within this class bits are only added: by each setter and by getDefault, which assigns the
     * whole mask. reset, release and clone never clear a bit.
     */
    long flags = 0;

    SvgLength strokeWidth;
    float strokeMiterLimit;
    SvgReleasable strokePaint;
    fr.pcsoft.wdjava.ui.dessin.style.LineCap linecap;
    float fillOpacity;
    SvgLength dashOffset;
    float miterLimit;
    float strokeOpacity;
    SvgReleasable fillPaint;
    List<String> fontFamilies;
    int fontWeight;
    float opacity;
    fr.pcsoft.wdjava.ui.dessin.style.LineJoin linejoin;
    SvgReleasable clipPaint;
    SvgReleasable opacityMask;
    int textAnchor;
    SvgLength[] dashArray;
    boolean visible;
    SvgLength fontSize;
    boolean displayed;
    int textStyle;

    public final static  int UNSET                     = -1;
    /**
     * 400 is the CSS weight for normal text and 700 for bold; getDefault uses the normal weight.
     */
    public final static  int DEFAULT_FONT_WEIGHT       = 400;
    public final static int BOLD_FONT_WEIGHT           = 700;
    public final static  int UNIT_SCALE                = 1;

    static SvgGraphicState getDefault() {
        if(defaulted == null) {
            defaulted = new SvgGraphicState();
            // The int literal 0xFFFFFFFF is -1 and widens to a long with all 64 bits set, so
            // hasFlag returns true for every flag on the default.
            defaulted.flags = 0xFFFFFFFF;
            defaulted.strokePaint = SvgDefaults.DEFAULT_PAINT;
            defaulted.fillOpacity    = 1.0f;
            defaulted.clipPaint      = null;
            defaulted.strokeMiterLimit = 1.0f;
            // A length built without a unit is in px, so the default stroke is 1 pixel regardless
            // of dpi.
            defaulted.strokeWidth    = new SvgLength(1);
            defaulted.linecap        = LineCap.BUTT;
            defaulted.linejoin       = LineJoin.MITER;
            defaulted.miterLimit     = 4f;
            defaulted.dashArray      = null;
            defaulted.dashOffset     = new SvgLength(0f);
            defaulted.strokeOpacity  = 1.0f;
            defaulted.fillPaint      = SvgDefaults.DEFAULT_PAINT;
            // In points, so toPixels scales it by dpi: at 160 dpi this gives 12 * 160 / 72, about
            // 26.67 pixels.
            defaulted.fontSize       = new SvgLength(12f, LengthUnit.pt);
            defaulted.fontFamilies   = null;
            defaulted.textAnchor     = 0;
            defaulted.fontWeight     = DEFAULT_FONT_WEIGHT;
            defaulted.textStyle      = 0;
            defaulted.visible        = true;
            defaulted.displayed      = true;
            defaulted.opacityMask    = SvgDefaults.DEFAULT_PAINT;
            defaulted.opacity        = 1.0f;
        }

        return defaulted;
    }

    // XOR decoding of the encoded string constants
    private static String decode(char[] cs) {
        int length = cs.length;
        for (int i = 0; length > i; i++) {
            char c = cs[i];
            int key;
            switch (i % 5) {
                case 0:
                    key = 45;
                    break;
                case 1:
                    key = 58;
                    break;
                case 2:
                    key = 97;
                    break;
                case 3:
                    key = 12;
                    break;
                default:
                    key = 26;
                    break;
            }
            cs[i] = (char) (key ^ c);
        }
        return new String(cs).intern();
    }

    private static char[] prepare(String s) {
        char[] cs = s.toCharArray();
        if (cs.length < 2) {
            cs[0] ^= 0x1a;
        }
        return cs;
    }

    public final boolean isDefault() {
        // Identity comparison, so a clone of the default, even an unchanged one, is not considered
        // default and will be released normally.
        return this == defaulted;
    }

    public final boolean hasFlag(long flag) {
        return (flags & flag) != 0;
    }
    /**
     * Restores only visibility, stroke opacity, opacity mask and opacity. It leaves flags as they
     * are, so hasFlag still reports those settings as assigned if they ever were.
     */
    public final void reset(){
        visible = true;
        strokeOpacity = 1.0f;
        opacityMask = SvgDefaults.DEFAULT_PAINT;
        opacity = 1.0f;
    }

    public final void setClipPaint(SvgReleasable value) {
        clipPaint = value;
        flags |= FLAG_CLIP_PAINT;
    }

    public final void setFillOpacity(float value) {
        fillOpacity = value;
        flags |= FLAG_FILL_OPACITY;
    }

    public final void setFillPaint(SvgReleasable value) {
        fillPaint = value;
        flags |= FLAG_FILL_PAINT;
    }

    public final void setFontSize(SvgLength value) {
        fontSize = value;
        flags |= FLAG_FONT_SIZE;
    }

    public final void setFontWeight(int value) {
        fontWeight = value;
        flags |= FLAG_FONT_WEIGHT;
    }

    /**
     * The arguments are, in order, the families, the text anchor, the size and the weight; all
     * four flags are set at once, even when an argument is null.
     */
    public final void setFontSpec(List<String> value0,int value1,SvgLength value2,int value3) {
        fontFamilies = value0;
        textAnchor = value1;
        fontWeight = value3;
        fontSize = value2;
        flags |= FLAG_FONT_FAMILIES | FLAG_TEXT_ANCHOR | FLAG_FONT_SIZE | FLAG_FONT_WEIGHT;
    }

    public final void setDashArray(SvgLength[] value) {
        dashArray = value;
        flags |= FLAG_DASH_ARRAY;
    }

    public final void setDashOffset(SvgLength value) {
        dashOffset = value;
        flags |= FLAG_DASH_OFFSET;
    }

    public final void setFontFamilies(List<String> value) {
        fontFamilies = value;
        flags |= FLAG_FONT_FAMILIES;
    }

    public final void setMiterLimit(float value) {
        miterLimit = value;
        flags |= FLAG_MITER_LIMIT;
    }

    public final void setLinejoin(LineJoin value) {
        linejoin = value;
        flags |= FLAG_LINEJOIN;
    }

    public final void setLinecap(LineCap value) {
        linecap = value;
        flags |= FLAG_LINECAP;
    }

    public final void setStrokePaint(SvgReleasable value) {
        strokePaint = value;
        flags |= FLAG_STROKE_PAINT;
    }

    public final void setStrokeWidth(SvgLength value) {
        strokeWidth = value;
        flags |= FLAG_STROKE_WIDTH;
    }

    public final void setStrokeOpacity(float value) {
        strokeOpacity = value;
        flags |= FLAG_STROKE_OPACITY;
    }

    public final void setStrokeMiterLimit(float value) {
        strokeMiterLimit = value;
        flags |= FLAG_STROKE_MITER_LIMIT;
    }

    public final void setTextAnchor(int value) {
        textAnchor = value;
        flags |= FLAG_TEXT_ANCHOR;
    }

    public final void setVisible(boolean value) {
        visible = value;
        flags |= FLAG_VISIBLE;
    }

    public final void setOpacity(float value) {
        opacity = value;
        flags |= FLAG_OPACITY;
    }

    public final void setOpacityMask(SvgReleasable value) {
        opacityMask = value;
        flags |= FLAG_OPACITY_MASK;
    }

    public final void setDisplayed(boolean value) {
        displayed = value;
        flags |= FLAG_DISPLAYED;
    }

    public final void setTextStyle(int value) {
        textStyle = value;
        flags |= FLAG_TEXT_STYLE;
    }

    public void release() {
        // The shared default must keep its paints and lengths, since every caller of getDefault
        // receives the same object.
        if(isDefault()) return;

        if(strokePaint != null) {
            // Releases the paint object itself, which any clone holding the same reference will
            // also see.
            strokePaint.release();
            strokePaint = null;
        }
        if(clipPaint != null) {
            clipPaint.release();
            clipPaint = null;
        }
        if(strokeWidth != null) {
            strokeWidth.clearUnit();
            strokeWidth = null;
        }
        linecap = null;
        linejoin = null;

        dashArray = null;
        dashOffset = null;

        // The list is emptied before being dropped; clone gives each copy its own list, so this
        // does not reach the source's list.
        if(fontFamilies != null) {
            fontFamilies.clear();
            fontFamilies = null;
        }
        if(fontSize != null) {
            fontSize.clearUnit();
            fontSize = null;
        }
        if(opacityMask != null) {
            opacityMask.release();
            opacityMask = null;
        }
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        try{
            // Object.clone copies every field by reference, including flags, paints and lengths.
            SvgGraphicState state = (SvgGraphicState)super.clone();

            // Only the array is copied; its SvgLength elements remain shared with the source.
            if(dashArray != null) state.dashArray = dashArray.clone();
            if(fontFamilies != null) state.fontFamilies = new LinkedList<>(fontFamilies);

            return state;
        }catch(CloneNotSupportedException e){
            DebugLog.error(logTag,e);
        }
        // Reached only if cloning failed; the caller then gets a blank state with no flags set.
        return new SvgGraphicState();
    }
}

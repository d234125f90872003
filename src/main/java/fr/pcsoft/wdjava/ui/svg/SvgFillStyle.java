/*
 * Holds five lengths that setLength fills according to which SVG attribute arrives: fill, stroke,
 * stroke width and the two opacities. A negative value for the r attribute is rejected with a
 * parse exception. Attributes outside the five handled ones only produce a debug warning. reset
 * clears the base element state, then drops each stored length after clearing its unit, so the
 * object can be filled again.
 */
package fr.pcsoft.wdjava.ui.svg;

import fr.pcsoft.wdjava.core.debug.DebugLog;

final class SvgFillStyle extends SvgElement {
    public SvgLength fill = null;
    public SvgLength stroke = null;
    public SvgLength strokeWidth = null;
    public SvgLength fillOpacity = null;
    public SvgLength strokeOpacity = null;

    /**
     * The attribute decides the field: cx goes to fill, cy to stroke, r to strokeWidth, and the
     * two opacity attributes to their matching fields. A second call for the same attribute
     * overwrites the first.
     */
    @Override
    public void setLength(SvgAttribute attr,SvgLength style)throws SvgParseException {
        switch(attr) {
            case cx: {
                fill = style;
                break;
            }
            case cy: {
                stroke = style;
                break;
            }
            case r: {
                // The check runs before the assignment, so a value such as -1 throws with
                // messages[0] and leaves the previous strokeWidth in place.
                if(style.getValue() < 0.0F) throw new SvgParseException(messages[0]);
                strokeWidth = style;
                break;
            }
            case fill_opacity: {
                fillOpacity = style;
                break;
            }
            case stroke_opacity: {
                strokeOpacity = style;
                break;
            }
            // Unknown attributes are not an error: the attribute name is appended to messages[1]
            // and logged, and no field changes.
            default: DebugLog.warning(messages[1] + attr.name());
        }
    }

    @Override
    public void reset() {
        // clearUnit sets the unit of that SvgLength object to null, which is also seen by any
        // other holder of the same object.
        super.reset();
        if(fill != null) {
            fill.clearUnit();
            fill = null;
        }
        if(stroke != null){
            stroke.clearUnit();
            stroke = null;
        }
        if(strokeWidth != null){
            strokeWidth.clearUnit();
            strokeWidth = null;
        }
        if(fillOpacity != null) {
            fillOpacity.clearUnit();
            fillOpacity = null;
        }
        if(strokeOpacity != null) {
            strokeOpacity.clearUnit();
            strokeOpacity = null;
        }
    }

    /**
     * Built once at class load by passing each literal through prepare and then decode; index 0 is
     * the negative r message and index 1 the warning prefix.
     */
    private  static   final   String []messages ={decode(prepare("")),decode(prepare(""))};

    // XOR decoding of the encoded string constants
    private static String decode(char[] cs) {
        int length = cs.length;
        for (int i = 0; length > i; i++) {
            char c = cs[i];
            int key;
            // The key cycles with period five over the character index, so positions 0, 5 and 10
            // share a key; each char is replaced in the same array and the resulting string is
            // interned.
            switch (i % 5) {
                case 0:
                    key = 20;
                    break;
                case 1:
                    key = 4;
                    break;
                case 2:
                    key = 41;
                    break;
                case 3:
                    key = 54;
                    break;
                default:
                    key = 72;
                    break;
            }
            cs[i] = (char) (key ^ c);
        }
        return new String(cs).intern();
    }

    private static char[] prepare(String s) {
        char[] cs = s.toCharArray();
        if (cs.length < 2) {
            cs[0] ^= 0x48;
        }
        return cs;
    }

}

/*
 * Holds the x, y, width and height lengths, a transform matrix and an href parsed for one SVG
 * element. setLength routes the four length attributes into their fields and throws a parse
 * exception for a negative width or height. setHref accepts only the href attribute. Anything else
 * is logged as a warning prefixed by messages[0]. reset clears the base state, the transform and
 * the href, then clears the unit of each held length before nulling it.
 */
package fr.pcsoft.wdjava.ui.svg;

import android.graphics.Matrix;

import fr.pcsoft.wdjava.core.debug.DebugLog;

final class SvgPathNode extends SvgBase implements SvgTransformable{
    private Matrix transform = null;
    private String href = null;

    SvgLength y;
    SvgLength width;
    SvgLength x;
    SvgLength height;


    @Override
    public void setTransform(Matrix value) {
        transform = value;
    }

    @Override
    public void setLength(SvgAttribute attribute, SvgLength length)throws SvgParseException
    {
        switch(attribute) {
            case height: {
                height = length;
                // The value is stored before the check, so a negative height such as -5 stays in
                // the field even though messages[1] is thrown.
                if (length.getValue() < 0.0F) {
                    throw new SvgParseException(messages[1]);
                }
                break;
            }
            case width: {
                width = length;
                // Same order as height: the negative width is kept in the field when messages[2]
                // is thrown.
                if (length.getValue() < 0.0F) {
                    throw new SvgParseException(messages[2]);
                }
                break;
            }
            case y: {
                y = length;
                break;
            }
            case x: {
                x = length;
                break;
            }
            // Unhandled length attributes do not abort parsing; only a warning is logged.
            default: DebugLog.warning(messages[0]+attribute.name());
        }

    }

    @Override
    public void setHref(SvgAttribute attribute, String value) throws SvgParseException {
        if(attribute == SvgAttribute.href) {
            href = value;
        } else DebugLog.warning(messages[0]+attribute.name());
    }

    @Override
    public void reset() {
        super.reset();
        transform = null;
        href = null;

        if(x != null){
            // clearUnit nulls the unit on the SvgLength object itself, so any other holder of that
            // object sees the change.
            x.clearUnit();
            x = null;
        }
        if(y != null){
            y.clearUnit();
            y = null;
        }
        if(width != null){
            width.clearUnit();
            width = null;
        }
        if(height != null){
            height.clearUnit();
            height = null;
        }
    }

    @Override
    public Matrix getTransform() { return transform;}
    public  final   String  getHref()   {return  href;}

    /**
     * Index 0 is the warning prefix for unhandled attributes, index 1 the negative height message
     * and index 2 the negative width message.
     */
    private  static   final   String []messages ={decode(prepare("")),decode(prepare("")),decode(prepare(""))};

    // XOR decoding of the encoded string constants
    private static String decode(char[] cs) {
        int length = cs.length;
        for (int i = 0; length > i; i++) {
            char c = cs[i];
            int key;
            // The key cycles with period five over the character index; each char is replaced in
            // the same array and the result is interned.
            switch (i % 5) {
                case 0:
                    key = 102;
                    break;
                case 1:
                    key = 60;
                    break;
                case 2:
                    key = 111;
                    break;
                case 3:
                    key = 95;
                    break;
                default:
                    key = 66;
                    break;
            }
            cs[i] = (char) (key ^ c);
        }
        return new String(cs).intern();
    }

    private static char[] prepare(String s) {
        char[] cs = s.toCharArray();
        if (cs.length < 2) {
            cs[0] ^= 0x42;
        }
        return cs;
    }
}

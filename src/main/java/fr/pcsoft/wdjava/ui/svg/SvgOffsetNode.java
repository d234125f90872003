/*
 * Leaf node that keeps a single float attribute, offset, and ignores everything else. Other float
 * attributes are logged as warnings with errorPrefix. addChild discards its argument, and
 * getChildren returns an immutable empty list.
 */
package fr.pcsoft.wdjava.ui.svg;

import fr.pcsoft.wdjava.core.debug.DebugLog;

import java.util.Collections;
import java.util.List;

final class SvgOffsetNode extends SvgBase {
    private  static   final   String errorPrefix = decode(prepare(""));
    /**
     * Stays 0 when no offset attribute was parsed.
     */
    public float offset = 0.0f;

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
                    key = 73;
                    break;
                case 1:
                    key = 77;
                    break;
                case 2:
                    key = 85;
                    break;
                case 3:
                    key = 97;
                    break;
                default:
                    key = 99;
                    break;
            }
            cs[i] = (char) (key ^ c);
        }
        return new String(cs).intern();
    }

    private static char[] prepare(String s) {
        char[] cs = s.toCharArray();
        if (cs.length < 2) {
            cs[0] ^= 0x63;
        }
        return cs;
    }

    @Override
    public void setAttribute(SvgAttribute attr, float value)throws SvgParseException {
        if(attr == SvgAttribute.offset) {
            offset = value;
        } else DebugLog.warning(errorPrefix+attr.name());
    }

    @Override
    public void addChild(SvgChild item)throws SvgParseException{/*No child allowed*/}
    @Override
    public List<SvgChild> getChildren() { return Collections.emptyList(); }
}

/*
 * Pairs a string label with a releasable child so both travel as one paint. release drops the
 * label, then releases and clears the child, after which both getters return null.
 */
package fr.pcsoft.wdjava.ui.svg;

final class SvgLabeledChild implements SvgPaint {
    private String label;
    private SvgReleasable child;
    public SvgLabeledChild(String item,SvgReleasable child){
        label = item;
        this.child = child;
    }
    @Override
    public void release() {
        label = null;
        if(child != null) {
            child.release();
            child = null;
        }
    }

    public final String getLabel() {
        return label;
    }

    public final SvgReleasable getChild() {
        return child;
    }
}

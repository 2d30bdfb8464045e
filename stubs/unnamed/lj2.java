// Stands in for Compose foundation's TextAnnotatedStringNode under its renamed name. The stand-in UI
// shows text through Android views, so this node takes no space and draws nothing.
package unnamed;

public final class lj2 implements kx0, DrawModifierNode {
    public lj2(mb text, in2 style, oi0 fontFamilyResolver, Function1 onTextLayout, int overflow, boolean softWrap, int maxLines, int minLines, w72 selectionController) {
    }

    @Override
    public zc1 e(ad1 scope, tc1 measurable, long constraints) {
        return scope.e0(0, 0, java.util.Collections.emptyMap(), null);
    }

    @Override
    public void N(ux0 scope) {
    }
}

// Stands in for Compose foundation's TextAnnotatedStringNode. The stand-in UI
// shows text through Android views, so this node takes no space and draws nothing.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class TextAnnotatedStringNode implements LayoutModifierNode, DrawModifierNode {
    public TextAnnotatedStringNode(AnnotatedString text, TextStyle style, FontFamilyResolver fontFamilyResolver, Function1 onTextLayout, int overflow, boolean softWrap, int maxLines, int minLines, SelectionController selectionController) {
    }

    @Override
    public MeasureResult e(MeasureScope scope, Measurable measurable, long constraints) {
        return scope.e0(0, 0, java.util.Collections.emptyMap(), null);
    }

    @Override
    public void N(ux0 scope) {
    }
}

/*
 * Builds one TextAnnotatedStringNode from the constructor arguments, including the controller,
 * attaches it with I0 and keeps it as delegate; every layout and draw override then calls the
 * same-named delegate method with unchanged arguments.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Delegates measuring and drawing to TextAnnotatedStringNode and also reports position changes to the selection
 * controller.
 */
public final class SelectableTextNode extends DelegatingNode implements LayoutModifierNode, DrawModifierNode, GlobalPositionAwareModifierNode {
    /**
     * Not final, but construction fails when it is null, and u still checks for null on each call.
     */
    public SelectionController selectionController;
    public final TextAnnotatedStringNode delegate;

    public SelectableTextNode(AnnotatedString mbVar, TextStyle in2Var, FontFamilyResolver oi0Var, Function1 function1, int i, boolean z, int i2, int i3, SelectionController w72Var) {
        this.selectionController = w72Var;
        TextAnnotatedStringNode lj2Var = new TextAnnotatedStringNode(mbVar, in2Var, oi0Var, function1, i, z, i2, i3, w72Var);
        // The delegate is created and attached before the null check, so a null controller throws
        // only afterwards.
        I0(lj2Var);
        this.delegate = lj2Var;
        if (this.selectionController == null) {
            ErrorReporting.illegalState("Do not use SelectionCapableStaticTextModifier unless selectionController != null");
            ErrorHelpers.raise();
            throw null;
        }
    }

    @Override
    public final int B(IntrinsicMeasureScope m51Var, Measurable tc1Var, int i) {
        // B, R, g and o each return the delegate's value for the same scope, measurable and int.
        return delegate.B(m51Var, tc1Var, i);
    }

    @Override
    public final void N(ux0 ux0Var) {
        // Drawing is done only by the delegate.
        delegate.N(ux0Var);
    }

    @Override
    public final int R(IntrinsicMeasureScope m51Var, Measurable tc1Var, int i) {
        return delegate.R(m51Var, tc1Var, i);
    }

    @Override
    public final MeasureResult e(MeasureScope ad1Var, Measurable tc1Var, long j) {
        // Measurement returns the delegate's MeasureResult as is, with the same constraints j.
        return delegate.e(ad1Var, tc1Var, j);
    }

    @Override
    public final int g(IntrinsicMeasureScope m51Var, Measurable tc1Var, int i) {
        return delegate.g(m51Var, tc1Var, i);
    }

    @Override
    public final boolean x0() {
        return false;
    }

    @Override
    public final int o(IntrinsicMeasureScope m51Var, Measurable tc1Var, int i) {
        return delegate.o(m51Var, tc1Var, i);
    }

    /**
     * Does nothing without a controller. It updates the controller's coordinates i and clears
     * SelectionRegistrar.a before passing f to PositionChangeCallback.h, when PositionChangeCallback is present.
     */
    @Override
    public final void u(LayoutCoords fj1Var) {
        SelectionController w72Var = this.selectionController;
        if (w72Var != null) {
            w72Var.i = StaticTextSelectionParams.j(w72Var.i, fj1Var, null, 2);
            long j = w72Var.f;
            SelectionRegistrar w82Var = w72Var.g;
            w82Var.a = false;
            PositionChangeCallback s72Var = w82Var.e;
            if (s72Var != null) {
                s72Var.h(j);
            }
        }
    }
}

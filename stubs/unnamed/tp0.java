// Stands in for ConstraintLayout core's HorizontalWidgetRun: the horizontal solver run of a widget.
package unnamed;

public abstract class tp0 extends g03 {
    public tp0(ConstraintWidget b) {
        super(b);
    }
}

// Stands in for ConstraintLayout core's HorizontalWidgetRun: the horizontal solver run of a widget.
package unnamed;

public abstract class HorizontalWidgetRun extends WidgetRun {
    public HorizontalWidgetRun(ConstraintWidget b) {
        super(b);
    }
}

package unnamed;

/** ConstraintLayout core's DimensionDependency, which DependencyNode checks for. */
public class DimensionDependency extends PendingNotifier {
    public DimensionDependency(WidgetRun run) {
        super(run);
    }
}

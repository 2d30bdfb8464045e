package unnamed;

/** ConstraintLayout core's DimensionDependency under the name DependencyNode checks for. */
public class h70 extends PendingNotifier {
    public h70(WidgetRun run) {
        super(run);
    }
}

package unnamed;

/** The clicks of the route card that ViewUtils.render shows. */
public interface DispatchTarget {
    void onRouteClick();

    void onModeClick();
}

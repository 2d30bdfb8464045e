// Stand-in for AndroidX fragment's animation effect info (renamed c50): c.a is the controller
// that runs it, onDone what follows its end.
package unnamed;

public final class c50 {
    public final Operation c;
    public final Runnable onDone;

    /** The fragment operation the effect belongs to; a is its controller. */
    public static final class Operation {
        public final ee2 a;

        public Operation(ee2 a) {
            this.a = a;
        }
    }

    public c50(ee2 controller, Runnable onDone) {
        this.c = new Operation(controller);
        this.onDone = onDone;
        controller.running.add(this);
    }
}

// Stand-in for AndroidX fragment's animation effect info: c.a is the controller
// that runs it, onDone what follows its end.
package unnamed;

public final class AnimationEffect {
    public final Operation c;
    public final Runnable onDone;

    /** The fragment operation the effect belongs to; a is its controller. */
    public static final class Operation {
        public final SpecialEffectsController a;

        public Operation(SpecialEffectsController a) {
            this.a = a;
        }
    }

    public AnimationEffect(SpecialEffectsController controller, Runnable onDone) {
        this.c = new Operation(controller);
        this.onDone = onDone;
        controller.running.add(this);
    }
}

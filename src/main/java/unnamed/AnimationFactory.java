package unnamed;

/** Compose animation helpers under the name the code calls. */
public final class AnimationFactory {
    private AnimationFactory() {
    }

    /** Animation-core's AnimationState(0f, velocity) (defaults 28: the other arguments). */
    public static AnimationState create(int defaults, float velocity) {
        return new AnimationState(0f, velocity);
    }
}

// Stands in for Compose animation's KeyframesSpec config: a duration and keyframes at times.
package unnamed;

public class SnapshotStateKeyframeBuilder {
    public int durationMillis;

    public Keyframe at(Object value, int timeMillis) {
        return new Keyframe(value);
    }

    public static final class Keyframe {
        public final Object value;
        public Object easing;

        Keyframe(Object value) {
            this.value = value;
        }
    }
}

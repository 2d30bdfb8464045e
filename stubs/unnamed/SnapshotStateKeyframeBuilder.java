// Stands in for Compose animation's KeyframesSpec config: a duration and keyframes at times.
package unnamed;

public class SnapshotStateKeyframeBuilder {
    public int durationMillis;
    public final java.util.ArrayList<Keyframe> keyframes = new java.util.ArrayList<>();

    public Keyframe at(Object value, int timeMillis) {
        Keyframe keyframe = new Keyframe(value, timeMillis);
        keyframes.add(keyframe);
        return keyframe;
    }

    public static final class Keyframe {
        public final Object value;
        public final int timeMillis;
        public Object easing;

        Keyframe(Object value, int timeMillis) {
            this.value = value;
            this.timeMillis = timeMillis;
        }
    }
}

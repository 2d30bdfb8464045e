// Stands in for the Compose UI owner that keeps the animator duration scale (MotionDurationScale).
package unnamed;

public final class AnimatorHost {
    public final Config config = new Config();

    public static final class Config {
        public float durationScale = 1.0f;
    }
}

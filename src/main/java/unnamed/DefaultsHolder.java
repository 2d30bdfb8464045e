/*
 * Holds one shared DefaultConfig, built once from DefaultSpec.STANDARD at class load.
 */
package unnamed;

public abstract class DefaultsHolder {
    public static final DefaultConfig config;

    static {
        DefaultSpec spec = DefaultSpec.STANDARD;
        config = new DefaultConfig(spec);
    }
}

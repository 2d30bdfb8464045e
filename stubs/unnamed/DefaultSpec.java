// Stands in for an unidentified library value that DefaultsHolder builds its config from.
package unnamed;

public final class DefaultSpec {
    public static final DefaultSpec STANDARD = new DefaultSpec();
}

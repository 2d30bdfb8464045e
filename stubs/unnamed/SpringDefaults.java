// Stands in for an unidentified Compose library defaults object (DEFAULT) that also keeps the
// toggle's default semantics label (defaultLabel).
package unnamed;

public final class SpringDefaults {
    public static final SpringDefaults DEFAULT = new SpringDefaults();
    public static final TextLabel defaultLabel = new TextLabel("Switch");
}

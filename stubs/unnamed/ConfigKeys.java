// Stands in for Compose UI's SemanticsProperties under the name NodeApplier uses: tracking = the
// key whose presence makes content capture track a node.
package unnamed;

public final class ConfigKeys {
    public static final Object tracking = new Object();

    private ConfigKeys() {
    }
}

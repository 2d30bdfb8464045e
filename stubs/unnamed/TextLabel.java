// Stands in for Compose UI's semantics Role under the name ToggleItem uses.
package unnamed;

public final class TextLabel {
    public final String name;

    public TextLabel(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}

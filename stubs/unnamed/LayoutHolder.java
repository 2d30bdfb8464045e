// Stands in for a Compose holder of a composition state (ActionRunnable case 4).
package unnamed;

public class LayoutHolder {
    public SlotOwner state;
}

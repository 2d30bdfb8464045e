// Stands in for the when-mapping of Handle in Compose foundation's SelectionManager: start 1, end 2, cursor 3.
package unnamed;

public final class SelectionHostMappings {
    public static final int[] $SwitchMap$unnamed$AnchorType = {3, 1, 2};
}

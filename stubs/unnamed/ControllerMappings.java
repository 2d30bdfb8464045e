// Stands in for the when-mapping of Handle in Compose foundation's TextFieldSelectionManager: cursor 1, start 2, end 3.
package unnamed;

public final class ControllerMappings {
    public static final int[] $SwitchMap$unnamed$AnchorType = {1, 2, 3};
}

// Stands in for Compose UI's node setter function type (ComposeUiNode.Set*) under its renamed name.
package unnamed;

public abstract class yt extends uw {
}

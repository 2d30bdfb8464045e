// Stands in for Compose UI's node setter function type (ComposeUiNode.Set*).
package unnamed;

public abstract class NodeSetter extends NodeFunction {
}

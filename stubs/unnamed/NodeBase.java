// Stands in for Compose UI's Modifier.Node under the name NodeElement uses (same as ModifierNode).
package unnamed;

public class NodeBase extends ModifierNode {
}

// Stands in for Compose foundation's ScrollingLayoutNode (AccountNode): the scroll state it lays out by.
package unnamed;

public final class AccountNode extends ModifierNodeImpl {
    public AccountInfo account;
    public boolean enabled;
}

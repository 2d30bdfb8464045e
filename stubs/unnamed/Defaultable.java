// Stands in for Compose UI's DelegatableNode under the name the node interfaces extend.
package unnamed;

public interface Defaultable {
    void dispatch();
}

// Stands in for Compose UI's ParentDataModifierNode under the name NamedNode uses: resolve =
// modifyParentData.
package unnamed;

public interface Resolvable {
    Object resolve(Object value);
}

// Stands in for a library value that describes itself (DispatchFunction case 17).
package unnamed;

public interface Descriptor {
    String describe();
}

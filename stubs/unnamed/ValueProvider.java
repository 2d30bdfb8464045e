// Stands in for a library provider whose entry holds a value (DispatchFunction case 12).
package unnamed;

public class ValueProvider {
    public Wrapper entry;
}

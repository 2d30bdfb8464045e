// Stands in for a value holder read by DispatchFunction case 3 (unidentified).
package unnamed;

public class Wrapper {
    public Object value;
}

// Stands in for a Compose slot value wrapper (ActionRunnable's slot search).
package unnamed;

public class Wrapping {
    public Object value;
}

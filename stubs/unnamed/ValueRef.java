// Stands in for Kotlin's Ref.ObjectRef: a value slot a lambda writes (ActionRunnable cases 0 and 7).
package unnamed;

public class ValueRef {
    public Object value;
}

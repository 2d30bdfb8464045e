// Stands in for ConstraintLayout core's ConstraintWidget as far as it is read: g0 is its debug name.
package unnamed;

public class ConstraintWidget {
    public String g0;
}

// Stands in for a library value of a packed range and its composition (ActionRunnable case 3; guess: the text field's composition state).
package unnamed;

public class Interval {
    public long range;
    public Object composition;
}

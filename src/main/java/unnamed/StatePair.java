/*
 * Holds two values, first and second, fixed at construction.
 */
package unnamed;

public final class StatePair {
    public final f92 first;
    public final mt0 second;

    public StatePair(f92 f92Var, mt0 mt0Var) {
        this.first = f92Var;
        this.second = mt0Var;
    }
}

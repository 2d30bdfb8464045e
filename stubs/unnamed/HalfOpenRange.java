// Stands in for a library int range printed as "[start, end)" (DispatchFunction case 9).
package unnamed;

public class HalfOpenRange {
    public final int start;
    public final int end;

    public HalfOpenRange(int start, int end) {
        this.start = start;
        this.end = end;
    }
}

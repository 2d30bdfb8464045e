// Stands in for Compose foundation's scroll scope of ScrollingLogic under its renamed name (a = its logic).
package unnamed;

public final class t62 {
    public final v62 a;

    public t62(v62 a) {
        this.a = a;
    }
}

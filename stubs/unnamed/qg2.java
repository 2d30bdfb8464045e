// Stands in for an unidentified library callback (what EmptyCallback implements): a() is the call.
package unnamed;

public interface qg2 {
    void a();
}

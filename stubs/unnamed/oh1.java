// Stands in for an unidentified library receiver whose b(p52) UpdateAction references.
package unnamed;

public interface oh1 {
    void b(p52 event);
}

// Stands in for an unidentified closeable library interface under its renamed name.
package unnamed;

public interface fk2 {
    void close();
}

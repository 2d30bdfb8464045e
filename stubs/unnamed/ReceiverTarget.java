// Stands in for the unidentified target of ProxyReceiver's first kind.
package unnamed;

public interface ReceiverTarget {
    void handle();
}

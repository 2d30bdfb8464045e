// Stands in for an unidentified library owner of a callback that WeakCallbackObserver clears on destroy.
package unnamed;

public class CallbackOwner {
    public Object callback;
}

// Stands in for the Compose runtime's RememberManager (RememberTracker): the pending remember set,
// the keyed map of collected sets and the list of entries.
package unnamed;

public final class RememberTracker {
    public Object pendingSet;
    public Object valueMap;
    public Object entries = new EntryList();
}

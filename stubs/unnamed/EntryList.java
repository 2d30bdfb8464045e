// Stands in for the Compose runtime's MutableVector of remembered entries (EntryList).
package unnamed;

public final class EntryList extends java.util.ArrayList<Object> {
}

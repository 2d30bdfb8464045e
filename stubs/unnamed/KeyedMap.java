// Stands in for androidx.collection's MutableScatterMap under the name SetCollector uses.
package unnamed;

public final class KeyedMap extends java.util.HashMap<Object, Object> {
}

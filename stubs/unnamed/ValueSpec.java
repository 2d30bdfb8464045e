// Stands in for Compose UI's SpanStyle under the name QuadTuple (TextLinkStyles) uses; only its type is read.
package unnamed;

public class ValueSpec {
}

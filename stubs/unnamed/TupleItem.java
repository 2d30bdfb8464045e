// Stands in for Compose UI's SpanStyle under the name DispatchFunction's text-link saver uses (= ValueSpec).
package unnamed;

public class TupleItem extends ValueSpec {
}

/*
 * Wraps a three-argument Kotlin function as a ContentSource and exposes it unchanged through the
 * final source field.
 */
package unnamed;

public final class FlowHolder implements ContentSource {

    public final kotlin.jvm.functions.Function3 source;

    public FlowHolder(kotlin.jvm.functions.Function3 flow) {
        this.source = flow;
    }
}

package unnamed;

/**
 * Holds a three-argument function as a content source. The function is stored as given.
 */
public final class FlowHolder implements ContentSource {

    public final TriFunction source;

    public FlowHolder(TriFunction flow) {
        this.source = flow;
    }
}

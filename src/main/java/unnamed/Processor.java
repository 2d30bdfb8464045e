package unnamed;

/** Receives the open connection's release action before the request body sends anything. */
public interface Processor {
    void process(Object value);
}

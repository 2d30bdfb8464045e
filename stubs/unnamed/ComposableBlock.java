// Stands in for the Compose runtime's ComposableLambdaImpl under the name some callers use.
package unnamed;

public final class ComposableBlock extends ComposeContent {
    public ComposableBlock(int key, boolean tracked, Object block) {
        super(key, tracked, block);
    }
}

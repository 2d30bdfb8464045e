// Stands in for the class whose static init DispatchFunction case 14 reads.
package unnamed;

public final class RendererConfig {
    public static final int INIT_FLAG = 0;
}

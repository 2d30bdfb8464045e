// Stands in for the type of the Compose runtime's Composer.Empty marker (hw.a).
package unnamed;

public final class hp {
    public final int a;
    public final int b;

    public hp(int a, int b) {
        this.a = a;
        this.b = b;
    }

    /** The app's check of an update URL: only HTTPS with a host is downloaded. */
    public static void i(String url) {
        java.net.URI uri = java.net.URI.create(url);
        if (!"https".equalsIgnoreCase(uri.getScheme()) || uri.getHost() == null) {
            throw new IllegalArgumentException("更新地址必须使用 HTTPS");
        }
    }
}

package unnamed;

/** Helpers of the image loader (ProcessorBlock kind 4). */
public final class SpringDefaults {
    /** An unidentified library defaults object that DefaultSettings hands out. */
    public static final SpringDefaults DEFAULT = new SpringDefaults();
    /** The toggle's default semantics role (ToggleItem). */
    public static final TextLabel defaultLabel = new TextLabel("Switch");

    private SpringDefaults() {
    }

    /** The bytes of a PNG or JPEG data: URI (UrlUtils' check), else null. */
    public static byte[] decodeDataUri(String source) {
        return UrlUtils.decodeImageDataUri(source);
    }

    /** Whether source is a public https URL (UrlUtils' check). */
    public static boolean isHttpUrl(String source) {
        return UrlUtils.isAllowedHttpsUrl(source);
    }
}

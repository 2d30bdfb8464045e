package unnamed;

import java.io.ByteArrayOutputStream;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Locale;

/** Helpers of the image loader (ProcessorBlock kind 4). */
public final class SpringDefaults {
    /** An unidentified library defaults object that DefaultSettings hands out. */
    public static final SpringDefaults DEFAULT = new SpringDefaults();
    /** The toggle's default semantics role (ToggleItem). */
    public static final TextLabel defaultLabel = new TextLabel("Switch");

    private SpringDefaults() {
    }

    /** The bytes of a data: URI, or null when source is not one; a malformed one throws. */
    public static byte[] decodeDataUri(String source) {
        if (source == null || !source.regionMatches(true, 0, "data:", 0, 5)) return null;
        int comma = source.indexOf(',');
        if (comma < 0) throw new IllegalArgumentException("data URI without data");
        String meta = source.substring(5, comma).toLowerCase(Locale.ROOT);
        String data = source.substring(comma + 1);
        if (meta.endsWith(";base64")) return Base64.getMimeDecoder().decode(data);
        // Percent-encoded data: each %XX is one byte, other characters stand for themselves.
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] text = data.getBytes(StandardCharsets.UTF_8);
        for (int i = 0; i < text.length; i++) {
            if (text[i] == '%' && i + 2 < text.length) {
                out.write(Integer.parseInt(new String(text, i + 1, 2, StandardCharsets.US_ASCII), 16));
                i += 2;
            } else {
                out.write(text[i]);
            }
        }
        return out.toByteArray();
    }

    /** Whether source is an http or https URL with a host. */
    public static boolean isHttpUrl(String source) {
        try {
            URI uri = new URI(source);
            String scheme = uri.getScheme();
            return ("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme)) && uri.getHost() != null;
        } catch (Exception e) {
            return false;
        }
    }
}

// Stands in for the tunnel library's 32-byte Curve25519 key (Base64 text form).
package unnamed;

import java.util.Arrays;
import java.util.Base64;

public final class aw0 {
    public final byte[] bytes;

    public aw0(byte[] bytes) {
        this.bytes = bytes;
    }

    /** Key from its Base64 text. */
    public static aw0 c(String base64) throws ConfigurationException {
        byte[] raw;
        try {
            raw = Base64.getDecoder().decode(base64 == null ? "" : base64.trim());
        } catch (IllegalArgumentException e) {
            raw = null;
        }
        if (raw == null || raw.length != 32) {
            throw new ConfigurationException(ConfigError.INVALID_KEY, new ConfigErrorDetail("Interface", "PrivateKey", base64));
        }
        return new aw0(raw);
    }

    /** Base64 text of the key. */
    public String e() {
        return Base64.getEncoder().encodeToString(bytes);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof aw0 && Arrays.equals(bytes, ((aw0) o).bytes);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(bytes);
    }

    @Override
    public String toString() {
        return e();
    }
}

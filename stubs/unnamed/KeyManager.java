// Stands in for the tunnel library's Curve25519 key pair; keys through the JDK's X25519.
package unnamed;

import java.math.BigInteger;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.spec.NamedParameterSpec;
import java.security.spec.XECPrivateKeySpec;
import java.security.spec.XECPublicKeySpec;
import javax.crypto.KeyAgreement;

public final class KeyManager {
    public final aw0 privateKey;
    public final aw0 publicKey;

    /** A new key pair. */
    public KeyManager() {
        this(newPrivateKey());
    }

    public KeyManager(aw0 privateKey) {
        this.privateKey = privateKey;
        this.publicKey = publicFrom(privateKey);
    }

    private static aw0 newPrivateKey() {
        byte[] k = new byte[32];
        new SecureRandom().nextBytes(k);
        k[0] &= (byte) 248;
        k[31] &= 127;
        k[31] |= 64;
        return new aw0(k);
    }

    /** X25519 of the private key with the base point 9. */
    private static aw0 publicFrom(aw0 priv) {
        try {
            KeyFactory kf = KeyFactory.getInstance("XDH", "SunEC");
            PrivateKey sk = kf.generatePrivate(new XECPrivateKeySpec(NamedParameterSpec.X25519, priv.bytes.clone()));
            PublicKey base = kf.generatePublic(new XECPublicKeySpec(NamedParameterSpec.X25519, BigInteger.valueOf(9)));
            KeyAgreement ka = KeyAgreement.getInstance("X25519", "SunEC");
            ka.init(sk);
            ka.doPhase(base, true);
            return new aw0(ka.generateSecret());
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}

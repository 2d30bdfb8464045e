package unnamed;

/** The name MainActivity and the session parser use for {@link AuthInfo}. */
public final class Account extends AuthInfo {
    public Account(TokenResponse tokens, String baseUrl, String email) {
        super(tokens, baseUrl, email);
    }
}

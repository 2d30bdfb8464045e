package unnamed;

/** Gives the session just saved as the cached value for its stored text. */
public final class SaveSessionCallback implements Mapper {
    private final String baseUrl;
    private final String email;
    private final TokenResponse tokens;

    public SaveSessionCallback(int kind, String baseUrl, String email, TokenResponse tokens) {
        this.baseUrl = baseUrl;
        this.email = email;
        this.tokens = tokens;
    }

    @Override
    public Object apply(Object stored) {
        return new Account(tokens, baseUrl, email == null ? "" : email);
    }
}

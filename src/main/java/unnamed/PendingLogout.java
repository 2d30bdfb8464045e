package unnamed;

/** A session whose server logout has not been sent yet. */
public final class PendingLogout {
    public final String baseUrl;
    public final String email;
    public final String accessToken;
    public final String refreshToken;

    public PendingLogout(String baseUrl, String email, String accessToken, String refreshToken) {
        this.baseUrl = baseUrl;
        this.email = email;
        this.accessToken = accessToken;
        this.refreshToken = refreshToken;
    }
}

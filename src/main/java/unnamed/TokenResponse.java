package unnamed;

/** Tokens issued by /api/v1/auth/device/authenticate and /api/v1/auth/refresh. */
public class TokenResponse {
    public final String accessToken;
    public final int expiresIn;
    public final String refreshToken;
    /** The access token as session.token / credentials.token read it. */
    public final String token;

    public TokenResponse(String accessToken, int expiresIn, String refreshToken) {
        this.accessToken = accessToken;
        this.expiresIn = expiresIn;
        this.refreshToken = refreshToken;
        this.token = accessToken;
    }
}

package unnamed;

/**
 * The stored managed login: base URL, account label (email) and tokens. Callers read the same
 * values under several names: baseUrl = id = domain = tokenState = accountId, and
 * email = account = username = login = token = password = profileId; tokens = session =
 * credentials.
 */
public class AuthInfo {
    public final String baseUrl, id, domain, tokenState, accountId;
    public final String email, account, username, login, token, password, profileId;
    public final TokenResponse tokens, session, credentials;
    public final String accessToken, refreshToken;

    public AuthInfo(TokenResponse tokens, String baseUrl, String email) {
        this.baseUrl = id = domain = tokenState = accountId = baseUrl;
        this.email = account = username = login = token = password = profileId = email;
        this.tokens = session = credentials = tokens;
        this.accessToken = tokens.accessToken;
        this.refreshToken = tokens.refreshToken;
    }

    /** A tunnel may come up only when it is the signed-in account's managed line. */
    public static boolean isTunnelAllowed(android.content.Context context, String tunnelName) {
        return TunnelRoutingHelper.INSTANCE.isAccountTunnel(context, tunnelName);
    }
}

package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

/** The name MainActivity and the session parser use for {@link AuthInfo}. */
public final class Account extends AuthInfo {
    public Account(TokenResponse tokens, String baseUrl, String email) {
        super(tokens, baseUrl, email);
    }

    /**
     * base_url, access_token and refresh_token are required, and JSONObject.getString throws
     * JSONException when any is missing. email defaults to "" and expires_in to 0.
     */
    static Account parseAccount(String str) throws JSONException {
        str.getClass();
        // The decoded bytes are read as UTF-8 JSON.
        byte[] decoded = AuthReader.decode(str);
        Charset charset = StandardCharsets.UTF_8;
        charset.getClass();
        JSONObject jSONObject = new JSONObject(new String(decoded, charset));
        String string = jSONObject.getString("base_url");
        string.getClass();
        // Trailing '/' is trimmed from the base URL.
        String baseUrl = StringCheck.trimTrailing(string, '/');
        String email = jSONObject.optString("email");
        email.getClass();
        String accessToken = jSONObject.getString("access_token");
        accessToken.getClass();
        String refreshToken = jSONObject.getString("refresh_token");
        refreshToken.getClass();
        return new Account(new TokenResponse(accessToken, jSONObject.optInt("expires_in", 0), refreshToken), baseUrl, email);
    }
}

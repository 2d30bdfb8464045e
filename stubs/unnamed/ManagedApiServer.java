// Stands in for the managed API server: HTTPS on this machine with a self-signed certificate made at
// start (keytool) and trusted by this process. It keeps its own state and computes every answer the
// app's ApiClient asks for. Entitlement answers unpaid/expired: nothing here makes an account paid.
package unnamed;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ManagedApiServer {
    /** One account per device key. */
    public static final class ServerAccount {
        public final String id;
        public final String publicKey;
        public boolean disabled;
        boolean entitled;
        public String checkinDay;
        public int awardedMinutes;
        public String redeemedCode;
        public final Map<String, JSONObject> devices = new LinkedHashMap<>();
        public final Map<String, String> revoked = new HashMap<>();
        public final List<JSONObject> events = new ArrayList<>();

        ServerAccount(String id, String publicKey) {
            this.id = id;
            this.publicKey = publicKey;
        }
    }

    static final class Session {
        final ServerAccount account;
        final String refreshToken;
        String accessToken;
        long accessExpiresAt;

        Session(ServerAccount account, String refreshToken) {
            this.account = account;
            this.refreshToken = refreshToken;
        }
    }

    public static final int ACCESS_SECONDS = 900;
    public static final int MAX_DEVICES = 1;

    public final Map<String, ServerAccount> accounts = new ConcurrentHashMap<>();
    public final Map<String, String> challenges = new ConcurrentHashMap<>();
    final Map<String, Session> byRefresh = new ConcurrentHashMap<>();
    final Map<String, Session> byAccess = new ConcurrentHashMap<>();
    public final List<String> logouts = new ArrayList<>();
    public final List<JSONObject> games = new ArrayList<>();
    /** The lines (GET nodes): "local-1" on this machine; tests may add or change lines. */
    public final List<JSONObject> nodes = new ArrayList<>();
    private final SecureRandom random = new SecureRandom();
    private JSONObject release;
    private byte[] apk;
    private HttpsServer server;
    private ServerSocket latency;
    private int nextAddress = 2;

    /** Starts on a free port of 127.0.0.1 and makes this process trust its certificate. */
    public String start(File workDir) throws Exception {
        char[] pass = "instantlink".toCharArray();
        File store = new File(workDir, "managed-api-server.p12");
        store.delete();
        workDir.mkdirs();
        Process keytool = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/keytool").getPath(),
                "-genkeypair", "-alias", "server", "-keyalg", "EC", "-groupname", "secp256r1",
                "-dname", "CN=localhost", "-ext", "SAN=dns:localhost,ip:127.0.0.1", "-validity", "2",
                "-storetype", "PKCS12", "-keystore", store.getPath(), "-storepass", "instantlink")
                .redirectErrorStream(true).start();
        keytool.getInputStream().readAllBytes();
        if (keytool.waitFor() != 0) throw new IOException("keytool failed");
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(store)) {
            keys.load(in, pass);
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(keys, pass);
        KeyStore trusted = KeyStore.getInstance(KeyStore.getDefaultType());
        trusted.load(null, null);
        trusted.setCertificateEntry("server", keys.getCertificate("server"));
        TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        tmf.init(trusted);
        SSLContext serverContext = SSLContext.getInstance("TLS");
        serverContext.init(kmf.getKeyManagers(), null, null);
        SSLContext clientContext = SSLContext.getInstance("TLS");
        clientContext.init(null, tmf.getTrustManagers(), null);
        HttpsURLConnection.setDefaultSSLSocketFactory(clientContext.getSocketFactory());

        server = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(serverContext));
        server.createContext("/", this::handle);
        server.start();
        latency = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
        Thread acceptor = new Thread(() -> {
            while (!latency.isClosed()) {
                try (Socket s = latency.accept()) {
                    // A connect is all a latency probe needs.
                } catch (IOException ignored) {
                }
            }
        }, "latency-endpoint");
        acceptor.setDaemon(true);
        acceptor.start();
        nodes.add(node("local-1", "本机线路", "online"));
        return baseUrl();
    }

    /** A line on this machine: its latency endpoint (also its peer endpoint) is the latency socket. */
    public JSONObject node(String id, String name, String status) throws Exception {
        return new JSONObject().put("id", id).put("display_name", name).put("description", "127.0.0.1")
                .put("status", status).put("latency_endpoint", "127.0.0.1:" + latency.getLocalPort());
    }

    public String baseUrl() {
        return "https://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() throws IOException {
        server.stop(0);
        latency.close();
    }

    /** Test code only: the account that [accessToken] belongs to. */
    public ServerAccount accountOf(String accessToken) {
        return byAccess.get(accessToken).account;
    }

    /** Test code only: ends every access token now, as if they had expired. */
    public void expireAccessTokens() {
        for (Session s : byAccess.values()) s.accessExpiresAt = 0;
    }

    /** Publishes a release whose APK is [apkBytes]. */
    public synchronized void publishRelease(long versionCode, String versionName, String notes, byte[] apkBytes) throws Exception {
        apk = apkBytes;
        release = new JSONObject().put("platform", "android").put("version_code", versionCode)
                .put("min_supported_version_code", 1).put("version_name", versionName)
                .put("download_url", baseUrl() + "/downloads/release-" + versionCode + ".apk")
                .put("sha256", hex(MessageDigest.getInstance("SHA-256").digest(apkBytes)))
                .put("release_notes", notes);
    }

    private void handle(HttpExchange ex) throws IOException {
        int status = 200;
        byte[] out;
        try {
            String path = ex.getRequestURI().getPath();
            String method = ex.getRequestMethod();
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            if (path.startsWith("/downloads/") && apk != null) {
                out = apk;
            } else {
                Object answer = route(method, path, ex.getRequestURI().getQuery(), body.isEmpty() ? null : new JSONObject(body),
                        ex.getRequestHeaders().getFirst("Authorization"));
                out = answer.toString().getBytes(StandardCharsets.UTF_8);
            }
        } catch (Reply r) {
            status = r.status;
            out = ("{\"code\":\"" + r.code + "\"}").getBytes(StandardCharsets.UTF_8);
        } catch (Exception e) {
            status = 400;
            out = "{\"code\":\"bad_request\"}".getBytes(StandardCharsets.UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", "application/json");
        ex.sendResponseHeaders(status, out.length == 0 ? -1 : out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    static final class Reply extends RuntimeException {
        final int status;
        final String code;

        Reply(int status, String code) {
            super(code);
            this.status = status;
            this.code = code;
        }
    }

    private synchronized Object route(String method, String path, String query, JSONObject in, String bearer) throws Exception {
        switch (method + " " + path) {
            case "POST /api/v1/auth/device/challenge": {
                byte[] bytes = new byte[32];
                random.nextBytes(bytes);
                String challenge = Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
                challenges.put(challenge, in.getString("public_key"));
                return new JSONObject().put("challenge", challenge);
            }
            case "POST /api/v1/auth/device/authenticate": {
                String key = in.getString("public_key");
                String challenge = in.getString("challenge");
                if (!key.equals(challenges.remove(challenge))) throw new Reply(401, "challenge_invalid");
                PublicKey publicKey = KeyFactory.getInstance("EC").generatePublic(new X509EncodedKeySpec(Base64.getDecoder().decode(key)));
                Signature verifier = Signature.getInstance("SHA256withECDSA");
                verifier.initVerify(publicKey);
                verifier.update(("gymf-device-login-v1:" + challenge).getBytes(StandardCharsets.UTF_8));
                if (!verifier.verify(Base64.getDecoder().decode(in.getString("signature")))) throw new Reply(401, "signature_invalid");
                String id = hex(MessageDigest.getInstance("SHA-256").digest(publicKey.getEncoded())).substring(0, 16);
                ServerAccount account = accounts.computeIfAbsent(id, k -> new ServerAccount(k, key));
                if (account.disabled) throw new Reply(403, "device_identity_disabled");
                return issue(new Session(account, token()));
            }
            case "POST /api/v1/auth/refresh": {
                Session old = byRefresh.remove(in.getString("refresh_token"));
                if (old == null) throw new Reply(401, "refresh_invalid");
                byAccess.remove(old.accessToken);
                return issue(new Session(old.account, token()));
            }
            case "POST /api/v1/auth/logout": {
                Session s = byRefresh.remove(in.getString("refresh_token"));
                if (s != null) {
                    byAccess.remove(s.accessToken);
                    logouts.add(s.account.id);
                }
                return new JSONObject();
            }
            default:
                break;
        }
        ServerAccount account = authorize(bearer);
        if (path.startsWith("/api/v1/client/devices/")) {
            String[] parts = path.substring("/api/v1/client/devices/".length()).split("/");
            String deviceId = parts[0];
            if (parts.length == 2 && parts[1].equals("revocation") && method.equals("GET")) {
                String status = account.revoked.get(deviceId);
                if (status == null) throw new Reply(404, "device_not_found");
                // A revocation is applied once the server has answered its first status query.
                account.revoked.put(deviceId, "applied");
                return new JSONObject().put("device_id", deviceId).put("status", status);
            }
            if (parts.length == 1 && method.equals("DELETE")) {
                if (account.devices.remove(deviceId) == null) throw new Reply(404, "device_not_found");
                account.revoked.put(deviceId, "pending");
                return new JSONObject();
            }
        }
        switch (method + " " + path) {
            case "GET /api/v1/me/trial":
                return new JSONObject().put("expired", !account.entitled).put("device_count", account.devices.size())
                        .put("max_devices", MAX_DEVICES).put("expires_at", account.entitled ? Instant.now().plusSeconds(30L * 86400).toString() : Instant.EPOCH.toString())
                        .put("revocation_status", account.revoked.containsValue("pending") ? "pending" : account.revoked.isEmpty() ? "not_required" : "applied");
            case "POST /api/v1/me/checkin":
            case "GET /api/v1/me/checkin": {
                String today = LocalDate.now(ZoneOffset.ofHours(8)).toString();
                if (method.equals("POST") && !today.equals(account.checkinDay)) {
                    account.checkinDay = today;
                    account.awardedMinutes = 30;
                }
                boolean claimed = today.equals(account.checkinDay);
                return new JSONObject().put("claimed_today", claimed).put("minutes", 30).put("awarded_minutes", claimed ? account.awardedMinutes : 0);
            }
            case "GET /api/v1/me/referral":
                return new JSONObject().put("code", account.id.substring(0, 8).toUpperCase()).put("bound", account.redeemedCode != null)
                        .put("invited_count", accounts.values().stream().filter(a -> account.id.substring(0, 8).toUpperCase().equals(a.redeemedCode)).count());
            case "POST /api/v1/me/referral": {
                String code = in.getString("code").trim().toUpperCase();
                boolean known = accounts.values().stream().anyMatch(a -> a != account && a.id.substring(0, 8).toUpperCase().equals(code));
                if (!known || account.redeemedCode != null) throw new Reply(400, "invitation_invalid");
                account.redeemedCode = code;
                return new JSONObject().put("bound", true);
            }
            case "GET /api/v1/client/games":
                return new JSONObject().put("games", new JSONArray(games));
            case "GET /api/v1/client/nodes":
                return new JSONObject().put("nodes", new JSONArray(nodes));
            case "GET /api/v1/client/devices": {
                JSONArray list = new JSONArray();
                for (JSONObject d : account.devices.values()) list.put(d);
                return new JSONObject().put("devices", list);
            }
            case "POST /api/v1/client/devices": {
                if (!account.entitled) throw new Reply(403, "trial_expired");
                String nodeId = in.optString("node_id", "local-1");
                JSONObject node = nodes.stream().filter(n -> n.optString("id").equals(nodeId) && n.optString("status").equals("online"))
                        .findFirst().orElseThrow(() -> new Reply(409, "node_unavailable"));
                // A key already registered is the same device: with switch_node it moves to the
                // line asked for, and counts once against the limit.
                JSONObject device = account.devices.values().stream()
                        .filter(d -> d.optString("public_key").equals(in.optString("public_key"))).findFirst().orElse(null);
                if (device == null) {
                    if (account.devices.size() >= MAX_DEVICES) throw new Reply(409, "device_limit_reached");
                    String id = token().substring(0, 12);
                    device = new JSONObject().put("id", id).put("node_id", nodeId).put("name", in.optString("name"))
                            .put("address", "10.77.0." + nextAddress++ + "/32").put("public_key", in.optString("public_key"));
                    account.devices.put(id, device);
                } else if (in.optBoolean("switch_node")) {
                    device.put("node_id", nodeId);
                }
                String deviceId = device.getString("id");
                String address = device.getString("address");
                return new JSONObject().put("device_id", deviceId).put("node_id", device.getString("node_id")).put("address", address)
                        .put("dns", "10.77.0.1").put("peer", new JSONObject().put("public_key", in.optString("public_key"))
                                .put("endpoint", node.getString("latency_endpoint")).put("allowed_ips", new JSONArray().put("0.0.0.0/0"))
                                .put("persistent_keepalive_seconds", 25));
            }
            case "GET /api/v1/client/release": {
                long current = Long.parseLong(query.replace("version_code=", ""));
                boolean available = release != null && release.getLong("version_code") > current;
                JSONObject reply = new JSONObject().put("available", available);
                return available ? reply.put("release", release) : reply;
            }
            case "POST /api/v1/client/activity":
                String eventId = in.getString("event_id");
                if (account.events.stream().noneMatch(e -> e.optString("event_id").equals(eventId))) {
                    account.events.add(in);
                }
                return new JSONObject();
            default:
                throw new Reply(404, "not_found");
        }
    }

    private ServerAccount authorize(String bearer) {
        Session s = bearer == null ? null : byAccess.get(bearer.replace("Bearer ", ""));
        if (s == null || s.accessExpiresAt < System.currentTimeMillis()) throw new Reply(401, "token_invalid");
        return s.account;
    }

    private JSONObject issue(Session s) throws Exception {
        s.accessToken = token();
        s.accessExpiresAt = System.currentTimeMillis() + ACCESS_SECONDS * 1000L;
        byRefresh.put(s.refreshToken, s);
        byAccess.put(s.accessToken, s);
        return new JSONObject().put("access_token", s.accessToken).put("expires_in", ACCESS_SECONDS).put("refresh_token", s.refreshToken);
    }

    private String token() {
        byte[] bytes = new byte[24];
        random.nextBytes(bytes);
        return Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
    }

    private static String hex(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) sb.append(String.format("%02x", b & 255));
        return sb.toString();
    }
}

/*
 * Runs one blocking HTTP exchange over a chosen Android network and returns the response body as a
 * string, turning failures into exceptions with user-facing messages. invoke takes a Processor,
 * which is handed the connection before anything is sent, and a Function0 checkpoint. The
 * checkpoint is called before each stage and before every read, so whatever it throws aborts the
 * exchange. A network is picked, and the connection is set up from the stored URL parts, method,
 * body and token. Then the body is written, the status is checked and the reply is read under a
 * size limit; the connection is disconnected on success and failure alike.
 */
package unnamed;

import kotlin.Result.Failure;
import kotlin.io.CloseableKt;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;


import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CancellationException;

import org.json.JSONObject;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;
import kotlin.text.Charsets;
import kotlin.jvm.internal.Intrinsics;

/**
 * kind 0 performs an HTTP request; flags is the response size limit in bytes.
 */
public final class NetworkRequest implements Function2<Object, Object, Object> {

    /**
     * Only 0 is handled; any other value makes invoke throw IllegalArgumentException.
     */
    public final int kind;

    /**
     * For kind 0 these hold, in order, the base URL, the path, the HTTP method, the request body
     * (null for none) and the bearer token (null for none).
     */
    public final Object first;

    public final Object second;

    public final Object third;

    public final Object fourth;

    public final Object fifth;

    public final int flags;

    public NetworkRequest(ApiClient apiClient, String baseUrl, String path, String method, String body, String token, int maxResponseSize) {
        this.kind = 0;
        this.first = baseUrl;
        this.second = path;
        this.third = method;
        this.fourth = body;
        this.fifth = token;
        this.flags = maxResponseSize;
    }

    /**
     * Argument order differs from the field order: i becomes flags and the last argument, i2,
     * becomes kind.
     */
    public NetworkRequest(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, int i, int i2) {
        this.kind = i2;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
        this.fifth = obj5;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        try {
            switch (this.kind) {
                case 0:
                    Processor processor = (Processor) obj;
                    Function0 checkpoint = (Function0) obj2;
                    // These getClass calls throw NullPointerException if either argument is null,
                    // before any network work starts.
                    processor.getClass();
                    checkpoint.getClass();
                    checkpoint.invoke();
                    // Every network the system reports is examined, and the eligible ones are kept
                    // paired with their validated flag.
                    ConnectivityManager connectivityManager = ServiceLocator.getContext().getSystemService(ConnectivityManager.class);
                    Network[] allNetworks = connectivityManager.getAllNetworks();
                    allNetworks.getClass();
                    ArrayList arrayList = new ArrayList();
                    int length = allNetworks.length;
                    int i = 0;
                    while (i < length) {
                        Network candidate = allNetworks[i];
                        NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(candidate);
                        AccountKey candidateKey = null;
                        // Only networks that are not a VPN and have internet become candidates;
                        // whether each is validated is kept with it so the comparator can rank
                        // them.
                        if (networkCapabilities != null && networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_NOT_VPN) && networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) {
                            Boolean validated = Boolean.valueOf(networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED));
                            candidateKey = new AccountKey(candidate, validated);
                        }
                        if (candidateKey != null) {
                            arrayList.add(candidateKey);
                        }
                        i++;
                    }
                    // The head of the list sorted by ValidatedFirstComparator is used; with no
                    // eligible candidate firstOrNull yields null and the IOException below is
                    // thrown.
                    List sorted = CollectionsKt.sortedWith(arrayList, new ValidatedFirstComparator(12));
                    AccountKey accountKey = (AccountKey) CollectionsKt.firstOrNull(sorted);
                    Network network = accountKey != null ? (Network) accountKey.first : null;
                    if (network == null) {
                        throw new IOException("没有可用的底层网络，请检查 Wi-Fi 或移动网络");
                    }
                    // All trailing slashes of the base are removed before the path is appended, so
                    // base a// and path /b give a/b; opening through the Network binds the request
                    // to that network.
                    HttpURLConnection connection = (HttpURLConnection) network.openConnection(new URL(StringsKt.trimEnd((String) this.first, '/') + ((String) this.second)));
                    connection.setRequestMethod((String) this.third);
                    // Redirects are not followed, so a 3xx status lands in the error branch and,
                    // without a recognised code, ends in the generic HTTP message.
                    connection.setInstanceFollowRedirects(false);
                    // A timeout surfaces as SocketTimeoutException and is turned into the timeout
                    // message further down.
                    connection.setConnectTimeout(10000);
                    connection.setReadTimeout(15000);
                    // Output is enabled only when a body exists, and the JSON content type below
                    // is set under the same condition.
                    connection.setDoOutput(this.fourth != null);
                    String token = (String) this.fifth;
                    if (token != null) {
                        connection.setRequestProperty("Authorization", "Bearer " + token);
                    }
                    if (this.fourth != null) {
                        connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
                    }
                    // The processor receives the connection before any body is written or any
                    // status is read.
                    processor.process(new ConnectionHolder(15, connection));
                    String response;
                    try {
                        try {
                            checkpoint.invoke();
                            if (this.fourth != null) {
                                OutputStream outputStream = connection.getOutputStream();
                                try {
                                    byte[] bytes = ((String) this.fourth).getBytes(Charsets.UTF_8);
                                    outputStream.write(bytes);
                                } catch (Throwable writeError) {
                                    try {
                                        throw writeError;
                                    } catch (Throwable rethrown) {
                                        // On a failed write the stream is closed through
                                        // closeFinally and the original error is rethrown; on
                                        // success it is closed after the write.
                                        CloseableKt.closeFinally(outputStream, writeError);
                                        throw rethrown;
                                    }
                                }
                                outputStream.close();
                            }
                            // getResponseCode completes the request if it has not been sent yet;
                            // any code outside 200 to 299 takes the error branch.
                            int responseCode = connection.getResponseCode();
                            if (200 > responseCode || responseCode >= 300) {
                                Object failure;
                                // 401 and 404 map to their own exception types without reading the
                                // error body.
                                if (responseCode == 401) {
                                    throw new UpdateCancelledException("登录状态已失效");
                                }
                                if (responseCode == 404) {
                                    throw new DeviceNotFoundException("设备记录不存在，请刷新列表");
                                }
                                // Read at most 4096 bytes of the error body and take its "code" field.
                                String errorCode = "";
                                try {
                                    // When getErrorStream returns null, errorBytes stays null and
                                    // the code stays empty.
                                    InputStream errorStream = connection.getErrorStream();
                                    byte[] errorBytes = null;
                                    if (errorStream != null) {
                                        try {
                                            byte[] buffer = new byte[4096];
                                            int total = 0;
                                            // Fills a single buffer until end of stream or until
                                            // it is full; a 1500-byte body yields a 1500-byte
                                            // copy, and a longer body is cut at 4096 bytes.
                                            while (total < 4096) {
                                                checkpoint.invoke();
                                                int read = errorStream.read(buffer, total, 4096 - total);
                                                if (read < 0) {
                                                    break;
                                                }
                                                total += read;
                                            }
                                            errorBytes = Arrays.copyOf(buffer, total);
                                        } catch (Throwable readError) {
                                            try {
                                                throw readError;
                                            } catch (Throwable rethrown) {
                                                CloseableKt.closeFinally(errorStream, readError);
                                                throw rethrown;
                                            }
                                        }
                                        errorStream.close();
                                    }
                                    if (errorBytes != null) {
                                        // optString returns an empty string when the object has no
                                        // code field.
                                        errorCode = new JSONObject(new String(errorBytes, Charsets.UTF_8)).optString("code");
                                    }
                                    // A failure while reading or parsing the error body yields an
                                    // empty code, so the status-based message is used; a
                                    // cancellation from the checkpoint is rethrown instead.
                                    failure = errorCode;
                                } catch (Throwable parseError) {
                                    if (parseError instanceof CancellationException) {
                                        throw parseError;
                                    }
                                    failure = new Failure(parseError);
                                }
                                String message = null;
                                // A Failure maps to the empty code, which matches none of the
                                // known codes.
                                String code = (String) (failure instanceof Failure ? "" : failure);
                                // These two codes raise dedicated exception types before the
                                // message table is consulted.
                                if (Intrinsics.areEqual(code, "device_identity_disabled")) {
                                    throw new DeviceDisabledException("本机授权已停用，请联系管理员");
                                }
                                if (Intrinsics.areEqual(code, "invitation_required")) {
                                    throw new InvitationRequiredException("服务器尚未开启自动注册，请联系管理员升级服务");
                                }
                                // The remaining known codes map to fixed messages thrown as
                                // IllegalStateException; an unknown or empty code falls through to
                                // a message chosen by status.
                                switch (code) {
                                    case "trial_expired":
                                        message = "时长已用完，请在「我的 → 邀请好友」获取时长后重新连接";
                                        break;
                                    case "device_limit_reached":
                                        message = "设备数量已达上限，请先删除不再使用的设备或联系管理员";
                                        break;
                                    case "invitation_invalid":
                                        message = "邀请码无效、已使用或已过期，请联系管理员";
                                        break;
                                    case "invitation_required":
                                        message = "创建账号需要邀请码，请向管理员获取";
                                }
                                if (message != null) {
                                    throw new IllegalStateException(message);
                                }
                                // 400, 403, 409 and 429 have fixed texts; any other status, such
                                // as 503, gets the generic text with the number included.
                                throw new IllegalStateException(responseCode != 400 ? responseCode != 403 ? responseCode != 409 ? responseCode != 429 ? "服务器请求失败（HTTP " + responseCode + "）" : "操作过于频繁，请稍后重试" : "账号或设备配置已存在冲突，请检查后重试" : "没有权限执行此操作" : "请求内容无效，请检查邮箱、密码或线路配置");
                            }
                            InputStream inputStream = connection.getInputStream();
                            try {
                                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                                // Each chunk is checked against flags before it is kept, so a
                                // total exactly equal to flags is accepted; with flags 10000, a
                                // first read of 8192 passes and a second of 2000 makes 10192 and
                                // throws.
                                byte[] chunk = new byte[8192];
                                while (true) {
                                    checkpoint.invoke();
                                    int read = inputStream.read(chunk);
                                    if (read < 0) {
                                        // Decoding happens once at end of stream over all
                                        // collected bytes, so a multi-byte character split across
                                        // chunks is still decoded whole.
                                        response = byteArrayOutputStream.toString("UTF-8");
                                        break;
                                    }
                                    if (byteArrayOutputStream.size() + read > this.flags) {
                                        throw new IllegalArgumentException("服务器响应过大");
                                    }
                                    byteArrayOutputStream.write(chunk, 0, read);
                                }
                            } catch (Throwable readError) {
                                try {
                                    throw readError;
                                } catch (Throwable rethrown) {
                                    CloseableKt.closeFinally(inputStream, readError);
                                    throw rethrown;
                                }
                            }
                            inputStream.close();
                        } catch (SocketTimeoutException timeout) {
                            throw new IllegalStateException("连接服务器超时");
                        }
                    } catch (Throwable error) {
                        connection.disconnect();
                        throw error;
                    }
                    connection.disconnect();
                    return response;
                default:
                    throw new IllegalArgumentException("kind " + this.kind);
            }
        } catch (Throwable undeclared) {
            // The caught throwable leaves as the same object; sneakyThrow never returns, and the
            // throw around its call only satisfies the compiler, letting checked exceptions such
            // as IOException escape a Function2 that declares none.
            throw sneakyThrow(undeclared);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so no check happens at run time and the original object is
        // thrown as is.
        throw (T) thrown;
    }
}

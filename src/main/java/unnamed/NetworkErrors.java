package unnamed;

/** Turns a transport failure into a message the user can act on. */
public final class NetworkErrors {
    private NetworkErrors() {
    }

    public static ApiException describe(Throwable error, boolean duringLogin) {
        return new ApiException(error instanceof javax.net.ssl.SSLException
                ? "无法建立安全连接，请检查网络或系统时间后重试"
                : "网络连接失败，请检查网络后重试");
    }
}

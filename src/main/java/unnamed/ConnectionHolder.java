package unnamed;

import java.net.HttpURLConnection;

/** The release action of an open request: invoking it disconnects the connection. */
public final class ConnectionHolder implements kotlin.jvm.functions.Function0<Object> {
    public final HttpURLConnection connection;

    public ConnectionHolder(int kind, HttpURLConnection connection) {
        this.connection = connection;
    }

    @Override
    public Object invoke() {
        connection.disconnect();
        return kotlin.Unit.INSTANCE;
    }
}

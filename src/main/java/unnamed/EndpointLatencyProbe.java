/*
 * Suspend lambda with two variants in one class: variant 0 measures TCP connect latency to a
 * host:port endpoint, and variant 1 loads an installed app's icon as a Bitmap, using endpoint as
 * the package name. invoke builds a fresh copy through create, which carries endpoint, context and
 * the coroutine scope, and then runs invokeSuspend on that copy with Unit. Variant 0 validates the
 * endpoint, picks a network, times up to three connects, and returns the median in milliseconds or
 * null. Variant 1 reads through the shared IconCache and returns null if the icon can't be loaded.
 */
package unnamed;

import kotlin.Pair;
import kotlin.Result.Failure;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.io.CloseableKt;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.JobKt;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.SystemClock;
import android.util.LruCache;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.URI;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Pattern;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

public final class EndpointLatencyProbe extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int variant;
    public final Context $context;
    public final String $endpoint;
    /**
     * Coroutine scope set by create; variant 0 reads its context to check for cancellation.
     */
    public Object scope;

    public EndpointLatencyProbe(String endpoint, Context context, Continuation continuation, int variant) {
        super(2, continuation);
        this.variant = variant;
        this.$endpoint = endpoint;
        this.$context = context;
    }

    @Override
    public final Continuation create(Continuation continuation, Object scope) {
        switch(this.variant) {
            case 0: {
                EndpointLatencyProbe probe = new EndpointLatencyProbe(this.$endpoint, this.$context, continuation, 0);
                probe.scope = scope;
                return probe;
            }
            default: {
                EndpointLatencyProbe probe = new EndpointLatencyProbe(this.$endpoint, this.$context, continuation, 1);
                probe.scope = scope;
                return probe;
            }
        }
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        Unit unit = Unit.INSTANCE;
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        Continuation completion = (Continuation) continuation;
        switch(this.variant) {
            case 0:
                // Each call runs on a fresh copy made by create, which stores the scope there;
                // invoke leaves this instance's scope field untouched.
                return ((EndpointLatencyProbe) this.create(completion, coroutineScope)).invokeSuspend(unit);
            default:
                return ((EndpointLatencyProbe) this.create(completion, coroutineScope)).invokeSuspend(unit);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object medianLatency = null;
        Context context = this.$context;
        String endpoint = this.$endpoint;
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        switch(this.variant) {
            case 0: {
                // Rethrows if the coroutine was resumed with a failure before starting.
                ResultKt.throwOnFailure(result);
                // Throws NullPointerException when endpoint is null.
                endpoint.getClass();
                Pair target;
                parse: {
                    Object parsed;
                    accepted: {
                        try {
                            URI uri = new URI("tcp://".concat(endpoint));
                            String host = uri.getHost();
                            rejected: {
                                if (host != null) {
                                    // URI keeps the brackets around IPv6 hosts, so "[::1]:80"
                                    // yields "[::1]" here; the brackets are stripped before the
                                    // literal checks.
                                    if (StringsKt.startsWith(host, "[", false)) {
                                        host = host.substring(1);
                                    }
                                    if (StringsKt.endsWith(host, "]", false)) {
                                        host = host.substring(0, host.length() - 1);
                                    }
                                    // Endpoints with user info, a query, a fragment or any path
                                    // are rejected, so only a bare host:port passes.
                                    if (uri.getUserInfo() == null && uri.getQuery() == null
                                            && uri.getFragment() == null) {
                                        String path = uri.getPath();
                                        if (path == null || path.length() == 0) {
                                            int port = uri.getPort();
                                            // getPort returns -1 when no port is given, and this
                                            // range check rejects that along with 0 and any value
                                            // above 65535.
                                            if (1 <= port && port < 65536) {
                                                // Only literal IPv4 or IPv6 addresses are accepted.
                                                if (!StringsKt.contains(host, ':', false)) {
                                                    // Only hosts without a colon reach this check, and
                                                    // they must be four dot-separated digit runs, so a
                                                    // name such as "example.com" is rejected before
                                                    // getByName.
                                                    Pattern ipv4 = Pattern.compile("[0-9]+\\.[0-9]+\\.[0-9]+\\.[0-9]+");
                                                    if (!ipv4.matcher(host).matches()) {
                                                        break rejected;
                                                    }
                                                }
                                                // Hosts carrying a '%' scope suffix are rejected.
                                                if (!StringsKt.contains(host, '%', false)) {
                                                    InetAddress inetAddress = InetAddress.getByName(host);
                                                    // Reject unique local (fc00::/7), local, private and multicast addresses.
                                                    if ((inetAddress.getAddress().length != 16
                                                            || (inetAddress.getAddress()[0] & 0xfe) != 252)
                                                            && !inetAddress.isAnyLocalAddress()
                                                            && !inetAddress.isLoopbackAddress()
                                                            && !inetAddress.isLinkLocalAddress()
                                                            && !inetAddress.isSiteLocalAddress()
                                                            && !inetAddress.isMulticastAddress()) {
                                                        // The accepted pair holds the host text without
                                                        // brackets and the port as an Integer.
                                                        parsed = new Pair(host, Integer.valueOf(port));
                                                        break accepted;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            // Reached when any check above fails without throwing; no Failure is
                            // built on this path.
                            target = null;
                            break parse;
                        } catch (Throwable e) {
                            parsed = new Failure(e);
                        }
                    }
                    // A thrown exception, such as one from URI parsing or getByName, leaves parsed
                    // as a Failure, which gives a null target.
                    target = (Pair) (parsed instanceof Failure ? null : parsed);
                }
                if (target != null) {
                    String address = (String) target.getFirst();
                    int targetPort = ((Number) target.getSecond()).intValue();
                    // Only networks whose capabilities are known, that are not VPNs and that offer
                    // internet are kept, each paired with whether it is validated.
                    ConnectivityManager connectivity = context.getSystemService(ConnectivityManager.class);
                    Network[] networks = connectivity.getAllNetworks();
                    ArrayList candidates = new ArrayList<>();
                    for (Network candidateNetwork : networks) {
                        NetworkCapabilities capabilities = connectivity.getNetworkCapabilities(candidateNetwork);
                        Pair candidate;
                        if (capabilities == null || !capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_NOT_VPN)
                                || !capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) {
                            candidate = null;
                        } else {
                            Boolean validated = capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
                            candidate = new Pair(candidateNetwork, validated);
                        }
                        if (candidate != null) {
                            candidates.add(candidate);
                        }
                    }
                    // The candidates are ordered by SortKeyComparator(13) over the (network,
                    // validated) pairs and only the first is used; with no candidate the result is
                    // null.
                    Pair best = (Pair) CollectionsKt.firstOrNull(CollectionsKt.sortedWith(candidates, new SortKeyComparator(13)));
                    if (best != null) {
                        Network network = (Network) best.getFirst();
                        if (network != null) {
                            ArrayList<Long> latencies = new ArrayList<>();
                            // Up to three attempts are made; an attempt that fails to create or
                            // connect its socket is skipped, so there can be fewer than three
                            // samples.
                            for (int attempt = 0; attempt < 3; attempt++) {
                                // Throws CancellationException if the job was cancelled, which
                                // stops the probe between attempts.
                                JobKt.ensureActive(coroutineScope.getCoroutineContext());
                                Socket socket;
                                try {
                                    socket = network.getSocketFactory().createSocket();
                                } catch (IOException e) {
                                    continue;
                                }
                                try {
                                    long start = SystemClock.elapsedRealtimeNanos();
                                    // Each connect waits at most 1500 ms, and the timed span also
                                    // covers the getByName call on the literal.
                                    socket.connect(new InetSocketAddress(InetAddress.getByName(address), targetPort), 1500);
                                    long elapsedMillis = (SystemClock.elapsedRealtimeNanos() - start) / 1000000L;
                                    // A sub-millisecond connect rounds down to 0 and is raised to
                                    // 1, so every stored sample is at least 1.
                                    if (elapsedMillis < 1L) {
                                        elapsedMillis = 1L;
                                    }
                                    latencies.add(elapsedMillis);
                                } catch (Throwable error) {
                                    // The socket is closed and the error rethrown; an IOException
                                    // such as a timeout or a refused connection only skips this
                                    // attempt, while other errors leave invokeSuspend.
                                    try {
                                        CloseableKt.closeFinally(socket, error);
                                        throw error;
                                    } catch (IOException e) {
                                        continue;
                                    }
                                }
                                // Each successful socket is closed right after timing, before the
                                // next attempt.
                                try {
                                    socket.close();
                                } catch (IOException e) {
                                    // A failed close does not invalidate the measurement.
                                }
                            }
                            JobKt.ensureActive(coroutineScope.getCoroutineContext());
                            // At least two samples are needed; with one or none the result stays
                            // null.
                            if (latencies.size() >= 2) {
                                List sorted;
                                if (latencies.size() <= 1) {
                                    sorted = CollectionsKt.toList(latencies);
                                } else {
                                    Comparable[] values = latencies.toArray(new Comparable[0]);
                                    if (values.length > 1) {
                                        Arrays.sort(values);
                                    }
                                    sorted = Arrays.asList(values);
                                }
                                // Index size/2 picks the middle of an odd count and the upper
                                // middle of an even one: [40, 12, 25] sorts to [12, 25, 40] and
                                // gives 25, while [10, 30] gives 30.
                                medianLatency = (Long) sorted.get(latencies.size() / 2);
                            }
                        }
                    }
                }
                return medianLatency;
            }
            default: {
                // Variant 1 treats endpoint as a package name.
                ResultKt.throwOnFailure(result);
                LruCache cache = IconCache.cache;
                // IconCache.cache is shared, so a hit skips the package manager.
                Bitmap bitmap = (Bitmap) cache.get(endpoint);
                if (bitmap == null) {
                    Object loaded;
                    try {
                        Drawable icon = context.getPackageManager().getApplicationIcon(endpoint);
                        loaded = Util.drawableToBitmap(icon);
                        // Only successful conversions are cached, so a failed load is tried again
                        // on the next call.
                        cache.put(endpoint, loaded);
                    } catch (Throwable e) {
                        // Any failure, such as an unknown package, yields a null bitmap.
                        loaded = new Failure(e);
                    }
                    bitmap = (Bitmap) (!(loaded instanceof Failure) ? loaded : null);
                }
                return bitmap;
            }
        }
    }
}

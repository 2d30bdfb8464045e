/*
 * Runs one of two coroutine bodies, chosen by caseIndex, which each constructor fixes. Case 0
 * launches a fetch observer and an update check into the scope that create hands it. Case 1
 * downloads an update package over HTTPS through a non-VPN network into a cache folder. It then
 * checks the file with ApkVerifier and resumes a ProgressContinuation with the file or with a
 * failure. Both cases share the four Object fields, whose meaning depends on caseIndex. g always
 * calls create before invokeSuspend, so the copy that runs has its scope set.
 */
package unnamed;

import kotlin.Result.Failure;
import kotlin.coroutines.Continuation;
import kotlin.io.CloseableKt;
import kotlinx.coroutines.CoroutineScope;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.SystemClock;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Objects;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicReference;

import javax.net.ssl.HttpsURLConnection;

public final class ApkDownloadTask extends SuspendLambda implements zl0 {
    /**
     * Set to 0 or 1 by the constructor used. Each switch treats any value other than 0 as case 1.
     */
    public final int caseIndex;
    /**
     * Case 1 holds the UpdateInfo to download here. Case 0 holds the CoroutineScope that create
     * stores after construction, and it is null until then.
     */
    public Object request;
    /**
     * Holds the Fetcher in case 0 and the ApkVerifier in case 1.
     */
    public final Object storage;
    /**
     * Holds the FetchResult in case 0. In case 1 it is an AtomicReference that holds the open
     * connection while a download runs.
     */
    public final Object reference;
    /**
     * Holds the tl2 in case 0 and the ProgressContinuation that receives the result in case 1.
     */
    public final Object cancelSignal;

    // starts the fetch observer and the update check in the given scope
    public ApkDownloadTask(
            Fetcher fetcher,
            FetchResult fetchResult,
            tl2 cancelSignal,
            Continuation continuation)
    {
        // The arity 2 matches the two arguments that g takes.
        super(2, continuation);
        this.caseIndex = 0;
        this.storage = fetcher;
        this.reference = fetchResult;
        this.cancelSignal = cancelSignal;
    }

    // downloads the update package into the cache and resumes the continuation with the file
    public ApkDownloadTask(
            UpdateInfo request,
            ApkVerifier storage,
            AtomicReference reference,
            ProgressContinuation continuation,
            Continuation completion)
    {
        super(2, completion);
        this.caseIndex = 1;
        this.request = request;
        this.storage = storage;
        this.reference = reference;
        this.cancelSignal = continuation;
    }

    /**
     * Throws unless continuation.isActive() is true. Each call is therefore a point where the download
     * stops once isActive() turns false.
     */
    public static void checkNotCancelled(ProgressContinuation continuation) {
        if (continuation.isActive()) {
            return;
        }
        throw new CancellationException("download cancelled");
    }

    @Override
    public final Object g(Object scope, Object completion) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        Continuation continuation = (Continuation) completion;
        // Both cases do the same thing: make a fresh copy through create and run it.
        switch (this.caseIndex) {
            case 0: {
                ((ApkDownloadTask) create(continuation, coroutineScope)).invokeSuspend(unit);
                return unit;
            }
            default: {
                ((ApkDownloadTask) create(continuation, coroutineScope)).invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final Continuation create(Continuation completion, Object scope) {
        switch (this.caseIndex) {
            case 0:
                ApkDownloadTask apkDownloadTask = new ApkDownloadTask((Fetcher) this.storage, (FetchResult) this.reference, (tl2) this.cancelSignal, completion);
                // Case 0 keeps the scope in request so invokeSuspend can launch into it. Case 1
                // ignores the scope.
                apkDownloadTask.request = scope;
                return apkDownloadTask;
            default:
                return new ApkDownloadTask((UpdateInfo) this.request, (ApkVerifier) this.storage, (AtomicReference) this.reference, (ProgressContinuation) this.cancelSignal, completion);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            kotlin.Unit unit = kotlin.Unit.INSTANCE;
            switch (this.caseIndex) {
                case 0: {
                    kotlin.ResultKt.throwOnFailure(result);
                    CoroutineScope scope = (CoroutineScope) this.request;
                    Fetcher fetcher = (Fetcher) this.storage;
                    // Both children are launched into the same scope and not awaited, so
                    // invokeSuspend returns at once.
                    CoroutinesKt.launch(scope, null, new FetchObserverTask(fetcher, (FetchResult) this.reference, null, 0), 1);
                    CoroutinesKt.launch(scope, null, new CheckUpdateAction(fetcher, (tl2) this.cancelSignal, null, 10), 1);
                    return unit;
                }
                default: {
                    ApkVerifier verifier = (ApkVerifier) this.storage;
                    Context context = verifier.context;
                    UpdateInfo updateInfo = (UpdateInfo) this.request;
                    String url = updateInfo.downloadUrl;
                    AtomicReference connectionRef = (AtomicReference) this.reference;
                    ProgressContinuation continuation = (ProgressContinuation) this.cancelSignal;
                    kotlin.ResultKt.throwOnFailure(result);
                    // Wraps the continuation for the copy step, which receives it through
                    // CancellationCallback.
                    DownloadProgress contentSource = new DownloadProgress(continuation);
                    // Declared before the try so that both the catch and the finally blocks can
                    // delete a partial file.
                    File tempFile = null;
                    // true once the server answered 200 and the body is being read
                    boolean started = false;
                    boolean completed = false;
                    try {
                        // Stops before any network or file work if the caller has already gone.
                        checkNotCancelled(continuation);
                        hp.i(url);
                        ConnectivityManager connectivityManager = context.getSystemService(ConnectivityManager.class);
                        Network[] allNetworks = connectivityManager.getAllNetworks();
                        allNetworks.getClass();
                        int length = allNetworks.length;
                        Network network = null;
                        int i = 0;
                        // Takes the first network that is not a VPN and has internet. Networks
                        // without capabilities are skipped, and finding none fails the download.
                        while (true) {
                            if (i >= length) {
                                break;
                            }
                            Network candidate = allNetworks[i];
                            NetworkCapabilities caps = connectivityManager.getNetworkCapabilities(candidate);
                            if (caps == null) {
                                i++;
                                continue;
                            }
                            if (caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_NOT_VPN) && caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) {
                                network = candidate;
                                break;
                            }
                            i++;
                        }
                        if (network == null) {
                            throw new IllegalStateException("没有可用的网络，请检查 Wi-Fi 或移动网络");
                        }
                        File parent = new File(context.getCacheDir(), "managed-updates");
                        // mkdirs is only tried when the folder is missing, and failing to create
                        // it ends the download.
                        if (!parent.isDirectory() && !parent.mkdirs()) {
                            throw new IllegalStateException("无法创建下载目录");
                        }
                        // listFiles returns null on an I/O error, and then the cleanup is skipped.
                        File[] files = parent.listFiles();
                        if (files != null) {
                            ArrayList staleFiles = new ArrayList();
                            for (File f : files) {
                                // 86400000 ms is 24 hours, so only regular files last modified
                                // more than a day ago are collected. A file written 25 hours ago
                                // goes, one written 2 hours ago stays.
                                if (f.isFile() && System.currentTimeMillis() - f.lastModified() > 86400000L) {
                                    staleFiles.add(f);
                                }
                            }
                            // Files are deleted only after the scan, and a failed delete is
                            // ignored.
                            for (Object stale : staleFiles) {
                                ((File) stale).delete();
                            }
                        }
                        // Gives the file a unique name in the form release-….apk in the same
                        // folder that the cleanup scans.
                        tempFile = File.createTempFile("release-", ".apk", parent);

                        // Opening through the chosen Network sends the request over that network
                        // rather than the default route.
                        URLConnection conn = network.openConnection(new URL(url));
                        conn.getClass();
                        // A URL that is not https fails this cast, and the catch below reports the
                        // failure to the continuation.
                        HttpsURLConnection httpsConn = (HttpsURLConnection) conn;
                        httpsConn.setRequestMethod("GET");
                        // With redirects off, a 3xx answer reaches the status check and fails, as
                        // the error message there says.
                        httpsConn.setInstanceFollowRedirects(false);
                        httpsConn.setConnectTimeout(15000);
                        httpsConn.setReadTimeout(15000);
                        httpsConn.setUseCaches(false);
                        // Asking for an identity encoding keeps the body bytes equal to the
                        // content length passed to the copy step.
                        httpsConn.setRequestProperty("Accept-Encoding", "identity");
                        httpsConn.setRequestProperty("Authorization", "");
                        httpsConn.setRequestProperty("Cookie", "");

                        // Published so that the finally block can take the connection back and
                        // disconnect it.
                        connectionRef.set(httpsConn);
                        // Checked again after setup and before the blocking request.
                        checkNotCancelled(continuation);

                        // 180000 ms is three minutes, measured on elapsedRealtime, which
                        // wall-clock changes do not move. The deadline is taken before the request
                        // is sent and passed to AppFunctions.r.
                        long deadline = SystemClock.elapsedRealtime() + 180000L;

                        // getResponseCode sends the request and reads the status. Every code but
                        // 200, including 206 and any 3xx, ends the download.
                        int responseCode = httpsConn.getResponseCode();
                        if (responseCode != 200) {
                            throw new IllegalStateException("下载失败或地址发生跳转，请重新检查更新");
                        }
                        // From here on, failures count as mid-transfer when AssertUtils.k maps an
                        // IOException.
                        started = true;

                        // The value is -1 when the server sends no length.
                        long contentLength = httpsConn.getContentLengthLong();
                        InputStream inputStream = httpsConn.getInputStream();
                        try {
                            FileOutputStream fos = new FileOutputStream(Objects.requireNonNull(tempFile));
                            try {
                                inputStream.getClass();
                                // On success fos is closed, then the input stream. On failure
                                // closeFinally receives the stream and the error before the error is
                                // rethrown.
                                AppFunctions.r(
                                        inputStream,
                                        fos,
                                        contentLength,
                                        deadline,
                                        new DownloadActiveCheck(continuation),
                                        new CancellationCallback(3, contentSource)
                                );
                            } catch (Throwable fosThrown) {
                                CloseableKt.closeFinally(fos, fosThrown);
                                throw fosThrown;
                            }
                            // On success the file stream closes first, then the input stream after
                            // this try.
                            fos.close();
                        } catch (Throwable streamThrown) {
                            CloseableKt.closeFinally(inputStream, streamThrown);
                            throw streamThrown;
                        }
                        inputStream.close();
                        // The checks on either side of verify keep a cancellation during
                        // verification from being reported as a success.
                        checkNotCancelled(continuation);
                        // A verification failure throws, and the catch deletes the file.
                        verifier.verify(tempFile, updateInfo);
                        checkNotCancelled(continuation);
                        // Hands over the file with DownloadCleanup.deleteFile as the cancellation
                        // handler.
                        continuation.resume(tempFile, DownloadCleanup.deleteFile);
                        // Set only after the hand-over, so the finally block keeps a file that was
                        // delivered.
                        completed = true;
                    } catch (Throwable thrown) {
                        // Removes any partial or rejected download.
                        if (tempFile != null) {
                            tempFile.delete();
                        }
                        // A continuation that is no longer active gets no second resume. For
                        // example, the CancellationException from checkNotCancelled is dropped
                        // here.
                        if (continuation.isActive()) {
                            // An IOException is mapped together with the started flag, and any
                            // other throwable is passed on unchanged.
                            Throwable failure = thrown instanceof IOException ? AssertUtils.k((IOException) thrown, started) : thrown;
                            continuation.resumeWith(new Failure(failure));
                        }
                    } finally {
                        // Deletes the file on any path that ended before the hand-over.
                        if (!completed && tempFile != null) {
                            tempFile.delete();
                        }
                        // getAndSet(null) takes the connection and clears the reference in one
                        // step, so this block disconnects it at most once.
                        HttpURLConnection connection = (HttpsURLConnection) connectionRef.getAndSet(null);
                        if (connection != null) {
                            connection.disconnect();
                        }
                    }
                    return unit;
                }
            }
        } catch (Throwable thrown) {
            // rethrowUnchecked never returns. Generic erasure lets checked throwables leave invokeSuspend
            // undeclared, and the throw keyword only satisfies the compiler.
            throw rethrowUnchecked(thrown);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

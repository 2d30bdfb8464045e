/*
 * Packs twelve coroutine bodies into one suspend-lambda class, chosen by resumeLabel (0 to 10,
 * with any other value running the tunnel-rename body). Each body reads its inputs from the three
 * captured slots, and what each slot holds depends on the label. invoke calls create to build a
 * fresh copy bound to the given completion, then runs invokeSuspend on that copy. create carries
 * the captured slots over unchanged and, for labels 3, 4, 7 and 8, also stores the received
 * receiver value in firstArg. The bodies list apps, report errors, export and write files, fetch
 * bitmaps, bridge callbacks, verify updates and edit subscriptions.
 */
package unnamed;

import kotlin.Result.Failure;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CoroutineScope;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageItemInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.util.Log;
import android.util.LruCache;
import android.widget.Toast;

import com.wireguard.android.activity.ManagedUpdateActivity;
import com.z94e.instantlink.R;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.URL;
import java.net.URLConnection;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ProcessorBlock extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Selects which body invoke, create and invokeSuspend run; it never changes for an instance
     * and is copied into every instance create builds.
     */
    public final int resumeLabel;
    /**
     * Not final because create assigns the receiver value here after construction for labels 3, 4,
     * 7 and 8; the two-slot constructor leaves it null.
     */
    public Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;

    /**
     * General constructor that stores the three captured values in order; super(2, completion)
     * declares a two-argument lambda bound to the completion continuation.
     */
    public ProcessorBlock(Object captured1, Object captured2, Object captured3, Continuation completion, int resumeLabel) {
        super(2, completion);
        this.resumeLabel = resumeLabel;
        this.firstArg = captured1;
        this.secondArg = captured2;
        this.thirdArg = captured3;
    }

    /**
     * Fixed to label 1, with slots filled out of parameter order: the error goes to secondArg, the
     * activity to thirdArg and the view model to firstArg, matching how create rebuilds it and how
     * case 1 reads them.
     */
    public ProcessorBlock(Throwable captured1, HostActivity captured2, AppListViewModel captured3, Continuation completion) {
        super(2, completion);
        this.resumeLabel = 1;
        this.secondArg = captured1;
        this.thirdArg = captured2;
        this.firstArg = captured3;
    }

    /**
     * For labels whose firstArg comes from the receiver: only secondArg and thirdArg are set here,
     * and create fills firstArg afterwards.
     */
    public ProcessorBlock(Object captured1, Object captured2, Continuation completion, int resumeLabel) {
        super(2, completion);
        this.resumeLabel = resumeLabel;
        this.secondArg = captured1;
        this.thirdArg = captured2;
    }

    /**
     * Fixed to label 9: the function goes into secondArg and the output list into thirdArg, the
     * layout that case 9 of create and invokeSuspend expect.
     */
    public ProcessorBlock(List captured1, ArrayList captured2, Function1 captured3, Continuation completion) {
        super(2, completion);
        this.resumeLabel = 9;
        this.firstArg = captured1;
        this.thirdArg = captured2;
        this.secondArg = captured3;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Labels 2, 3, 4 and 10 hand the body's result back to the caller, while every other label
        // discards it and returns Unit. Only labels 7 and 8 cast the receiver to MapSnapshot
        // instead of CoroutineScope.
        switch (this.resumeLabel) {
            case 0:
                ((ProcessorBlock) this.create((Continuation) p2, (CoroutineScope) p1)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                ((ProcessorBlock) this.create((Continuation) p2, (CoroutineScope) p1)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 2:
                return ((ProcessorBlock) this.create((Continuation) p2, (CoroutineScope) p1)).invokeSuspend(Unit.INSTANCE);
            case 3:
                return ((ProcessorBlock) this.create((Continuation) p2, (CoroutineScope) p1)).invokeSuspend(Unit.INSTANCE);
            case 4:
                return ((ProcessorBlock) this.create((Continuation) p2, (CoroutineScope) p1)).invokeSuspend(Unit.INSTANCE);
            case 5:
                ((ProcessorBlock) this.create((Continuation) p2, (CoroutineScope) p1)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 6:
                ((ProcessorBlock) this.create((Continuation) p2, (CoroutineScope) p1)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 7:
                ((ProcessorBlock) this.create((Continuation) p2, (MapSnapshot) p1)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 8:
                ((ProcessorBlock) this.create((Continuation) p2, (MapSnapshot) p1)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 9:
                ((ProcessorBlock) this.create((Continuation) p2, (CoroutineScope) p1)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 10:
                return ((ProcessorBlock) this.create((Continuation) p2, (CoroutineScope) p1)).invokeSuspend(Unit.INSTANCE);
            default:
                ((ProcessorBlock) this.create((Continuation) p2, (CoroutineScope) p1)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
        }
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        Object thirdArg = this.thirdArg;
        Object secondArg = this.secondArg;
        int resumeLabel = this.resumeLabel;
        Object firstArg = this.firstArg;

        // Builds a new instance with the same label and captured slots, bound to completion; value
        // is kept only for labels 3, 4, 7 and 8, where it becomes firstArg, and is ignored for the
        // rest.
        switch (resumeLabel) {
            case 0:
                return new ProcessorBlock((AppListViewModel)firstArg, (PackageManager)secondArg, (ArrayList)thirdArg, completion, 0);
            case 1:
                // The swapped argument order mirrors the label 1 constructor, so the error,
                // activity and view model land back in the same slots.
                return new ProcessorBlock((Throwable)secondArg, (HostActivity)thirdArg, (AppListViewModel)firstArg, completion);
            case 2:
                return new ProcessorBlock((File)firstArg, (String)secondArg, (ContextHolder)thirdArg, completion, 2);
            case 3: {
                Fetcher fetcher = (Fetcher)secondArg;
                ProcessorBlock coroutine = new ProcessorBlock(fetcher, (FetchResult)thirdArg, completion, 3);
                coroutine.firstArg = value;
                return coroutine;
            }
            case 4: {
                BitmapDecoder bitmapDecoder = (BitmapDecoder)secondArg;
                ProcessorBlock coroutine = new ProcessorBlock(bitmapDecoder, (String)thirdArg, completion, 4);
                coroutine.firstArg = value;
                return coroutine;
            }
            case 5:
                return new ProcessorBlock((Function2)firstArg, (CancellableContinuation)secondArg, (AtomicReference)thirdArg, completion, 5);
            case 6:
                return new ProcessorBlock((ManagedUpdateActivity)firstArg, (File)secondArg, (UpdateInfo)thirdArg, completion, 6);
            case 7: {
                String nameAndKey = (String)secondArg;
                ProcessorBlock coroutine = new ProcessorBlock(nameAndKey, (NameKey)thirdArg, completion, 7);
                coroutine.firstArg = value;
                return coroutine;
            }
            case 8: {
                Set set = (Set)secondArg;
                ProcessorBlock coroutine = new ProcessorBlock(set, (NameKey)thirdArg, completion, 8);
                coroutine.firstArg = value;
                return coroutine;
            }
            case 9:
                // thirdArg is passed before secondArg, and the label 9 constructor stores them
                // back into their original slots.
                return new ProcessorBlock((List)firstArg, (ArrayList)thirdArg, (Function1)secondArg, completion);
            case 10:
                return new ProcessorBlock((TunnelManager)firstArg, (String)secondArg, (ConfigSource)thirdArg, completion, 10);
            default:
                // Any label above 10 is rebuilt as 11, which invokeSuspend handles through its
                // default branch.
                return new ProcessorBlock((TunnelManager)firstArg, (Tunnel)secondArg, (String)thirdArg, completion, 11);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Any Throwable from a body, checked or not, is rethrown as the same object through
        // sneakyThrow, because invokeSuspend declares no checked exceptions.
        try {
            Object thirdArg = this.thirdArg;
            Object secondArg = this.secondArg;
            int resumeLabel = this.resumeLabel;
            Object firstArg = this.firstArg;

            switch (resumeLabel) {
                case 0: {
                    // Each body first rethrows if the resume result is a failure; some bodies read
                    // their slots before making this check.
                    ResultKt.throwOnFailure(result);
                    AppListViewModel _this = (AppListViewModel)firstArg;
                    PackageManager pm = (PackageManager)secondArg;
                    thirdArg = (ArrayList)thirdArg;
                    // getInternetPackages receives the INTERNET permission string, and each
                    // returned PackageInfo becomes one AppInfoItem appended to the ArrayList in
                    // thirdArg.
                    secondArg = AppListViewModel.getInternetPackages(_this, pm, new String[]{"android.permission.INTERNET"}).iterator();
                    Iterator iterator = (Iterator)secondArg;

                    while (iterator.hasNext()) {
                        PackageInfo info = (PackageInfo)iterator.next();
                        String pkgName = info.packageName;
                        PackageItemInfo pkgItem = (PackageItemInfo)info.applicationInfo;

                        // Packages without applicationInfo are skipped, since their icon and label
                        // cannot be loaded.
                        if (pkgItem == null) {
                            continue;
                        }

                        // The item starts selected when its package name is already in
                        // selectedPackages; requireNonNull throws if loadIcon yields null, which
                        // aborts the whole loop.
                        AppInfoItem item = new AppInfoItem(
                                Objects.requireNonNull(pkgItem.loadIcon(pm)),
                                pkgItem.loadLabel(pm).toString(),
                                (String)pkgName,
                                _this.selectedPackages.contains(pkgName)
                        );

                        ((Collection)thirdArg).add(item);
                        // Each item gets its own SelectionHandler tied to the view model, attached
                        // after the item is already in the list.
                        item.setHandler(new SelectionHandler(_this, 0));
                    }
                    return (Object)Unit.INSTANCE;
                }

                case 1: {
                    ResultKt.throwOnFailure(result);
                    Throwable error = (Throwable)secondArg;
                    HostActivity activity = (HostActivity)thirdArg;
                    // The message inserts ErrorFormatter's description of the captured error into
                    // the error_fetching_apps string.
                    String errorMsg = activity.getString(R.string.error_fetching_apps, new Object[]{ErrorFormatter.describe(error)});
                    errorMsg.getClass();
                    // The toast is shown on the host activity, and afterwards the view model's
                    // setLoading is called with (true, false).
                    Toast.makeText(activity, errorMsg, Toast.LENGTH_LONG).show();
                    ((AppListViewModel)firstArg).setLoading(true, false);
                    return Unit.INSTANCE;
                }

                case 2: {
                    // The context comes from the ContextHolder in thirdArg and is used only to
                    // build the error message.
                    HostActivity ctx = (HostActivity)((ContextHolder)thirdArg).context;
                    ResultKt.throwOnFailure(result);
                    File dir = (File)firstArg;
                    File file = new File(dir, (String)secondArg);

                    // mkdirs runs only when dir is not already a directory; if that creation
                    // fails, an IOException with the localized message is thrown before any file
                    // is opened.
                    if (!dir.isDirectory() && !dir.mkdirs()) {
                        throw new IOException(ctx.getString(R.string.create_output_dir_error));
                    }

                    // Opening the FileOutputStream creates or truncates the file; the stream is
                    // left open here and returned inside the ExportTarget together with the
                    // context and the absolute path.
                    return new ExportTarget(ctx, new FileOutputStream(file), Objects.requireNonNull(file.getAbsolutePath()), null);
                }

                case 3: {
                    ResultKt.throwOnFailure(result);
                    // firstArg here is the CoroutineScope passed in as the receiver through
                    // create.
                    CoroutineScope scope = (CoroutineScope)this.firstArg;
                    Fetcher fetcher = (Fetcher)secondArg;
                    FetchResult fetchResult = (FetchResult)thirdArg;

                    // Starts two FetchObserverTask coroutines in the scope for the same fetcher
                    // and result, told apart by their last argument; the second launch's return
                    // value becomes the body's result.
                    CoroutinesKt.launch$default(scope, null, (Function2)new FetchObserverTask(fetcher, fetchResult, null, 1), 1);
                    return CoroutinesKt.launch$default(scope, null, (Function2)new FetchObserverTask(fetcher, fetchResult, null, 2), 1);
                }

                case 4: {
                    CoroutineScope scope = (CoroutineScope)this.firstArg;
                    ResultKt.throwOnFailure(result);
                    AssertUtils.checkNotNull(scope.getCoroutineContext());
                    BitmapDecoder decoder = (BitmapDecoder)secondArg;
                    String source = (String)thirdArg;
                    Object decodeResult;
                    // Anything thrown while resolving, fetching or decoding is caught below and
                    // turned into a Failure, so a bad source yields null instead of an exception.
                    try {
                        // A data URI is decoded inline, and a non-null result skips all
                        // networking.
                        byte[] dataBytes = SpringDefaults.decodeDataUri(source);

                        if (dataBytes != null) {
                            decodeResult = BitmapDecoder.decode(dataBytes);
                        } else if (!SpringDefaults.isHttpUrl(source)) {
                            decodeResult = null;
                        } else {
                            URL urlObj = new URL(source);
                            // Every address the host resolves to is checked, so a single local or
                            // private address among public ones is enough to block the fetch.
                            InetAddress[] allAddresses = InetAddress.getAllByName(urlObj.getHost());
                            allAddresses.getClass();

                            // Refuse hosts that resolve to local, private or multicast addresses
                            boolean blocked = false;

                            for (InetAddress addr : allAddresses) {
                                if (addr.isAnyLocalAddress() || addr.isLoopbackAddress() || addr.isLinkLocalAddress() || addr.isSiteLocalAddress() || addr.isMulticastAddress()) {
                                    blocked = true;
                                    break;
                                }
                            }

                            if (blocked) {
                                decodeResult = null;
                            } else {
                                URLConnection connRaw = urlObj.openConnection();
                                connRaw.getClass();
                                HttpURLConnection conn = (HttpURLConnection)connRaw;
                                try {
                                    // Redirects are not followed, so a 3xx reply fails the 200
                                    // check below and yields null; connecting and reading each
                                    // time out after 4000 ms.
                                    conn.setInstanceFollowRedirects(false);
                                    conn.setConnectTimeout(4000);
                                    conn.setReadTimeout(4000);

                                    // Any status other than 200, including other 2xx codes, gives
                                    // no bitmap.
                                    if (conn.getResponseCode() != 200) {
                                        decodeResult = null;
                                    } else {
                                        InputStream stream = (InputStream)conn.getInputStream();
                                        byte[] allBytes = null;
                                        try {
                                            ByteArrayOutputStream buf = new ByteArrayOutputStream();
                                            byte[] buffer = new byte[8192];
                                            int bytesRead;
                                            boolean tooLarge = false;

                                            // Reads in 8192-byte chunks until read returns -1.
                                            // Example of the size check: with 253952 bytes
                                            // buffered, an 8192-byte read reaches exactly 262144
                                            // and is kept, but any further nonzero read exceeds
                                            // the limit, so the partial body is dropped and
                                            // allBytes stays null.
                                            while ((bytesRead = stream.read(buffer)) >= 0) {
                                                // Give up on bodies larger than 256 KiB
                                                if (buf.size() + bytesRead > 262144) {
                                                    tooLarge = true;
                                                    break;
                                                }

                                                buf.write(buffer, 0, bytesRead);
                                            }

                                            if (!tooLarge) {
                                                allBytes = buf.toByteArray();
                                            }
                                        } catch (Throwable inner) {
                                            // On an error, the stream is closed through
                                            // closeFinally, which is given that error, and the
                                            // error is rethrown to the outer catch; on success the
                                            // stream is closed just below.
                                            try {
                                                throw inner;
                                            } finally {
                                                CoroutinesKt.closeFinally(stream, inner);
                                            }
                                        }
                                        stream.close();

                                        decodeResult = allBytes != null ? BitmapDecoder.decode(allBytes) : null;
                                    }
                                } finally {
                                    // The connection is disconnected whether the read succeeded,
                                    // returned null or threw.
                                    conn.disconnect();
                                }
                            }
                        }
                    } catch (Throwable exception) {
                        decodeResult = new Failure(exception);
                    }

                    // A Failure, a null result or an oversized body all end up as null here.
                    Bitmap decodedBitmap = !(decodeResult instanceof Failure) ? (Bitmap)decodeResult : null;

                    // Only successful decodes go into the decoder's LruCache under the source
                    // string, so failed sources are never cached.
                    if (decodedBitmap != null) {
                        ((LruCache)decoder.cache).put(source, decodedBitmap);
                        return decodedBitmap;
                    }
                    return null;
                }

                case 5: {
                    CancellableContinuation continuation = (CancellableContinuation)secondArg;
                    AtomicReference cancelRef = (AtomicReference)thirdArg;
                    ResultKt.throwOnFailure(result);

                    try {
                        Function2 block = (Function2)firstArg;
                        Callback onSuccess = new Callback(3, cancelRef, continuation);
                        ErrorCallback onError = new ErrorCallback(1, continuation);
                        // The block receives a success callback and an error callback. Its return
                        // value resumes the continuation, and an exception resumes it with a
                        // Failure instead of propagating.
                        Object callbackResult = block.invoke(onSuccess, onError);
                        continuation.resumeWith(callbackResult);
                    } catch (Exception exception) {
                        continuation.resumeWith(new Failure(exception));
                    } finally {
                        // Only Exception is caught, so an Error escapes to the outer handler, but
                        // cancelRef is cleared either way, after any resume.
                        cancelRef.set(null);
                    }

                    return Unit.INSTANCE;
                }

                case 6:
                    ResultKt.throwOnFailure(result);
                    ManagedUpdateActivity _this = (ManagedUpdateActivity)firstArg;
                    // Verifies the file against the UpdateInfo using the application context;
                    // anything the verifier throws propagates out of the body.
                    new ApkVerifier(Objects.requireNonNull(_this.getApplicationContext())).verify((File)secondArg, (UpdateInfo)thirdArg);
                    return Unit.INSTANCE;

                case 7: {
                    MapSnapshot mapGroup = (MapSnapshot)firstArg;
                    ResultKt.throwOnFailure(result);
                    String value = (String)secondArg;
                    NameKey key = (NameKey)thirdArg;

                    // A null value removes the key's subscription, and a non-null value subscribes
                    // the key to it.
                    if (value == null) {
                        mapGroup.unsubscribe(key);
                    } else {
                        mapGroup.getClass();
                        mapGroup.subscribe(key, value);
                    }
                    return Unit.INSTANCE;
                }

                case 8: {
                    NameKey key = (NameKey)thirdArg;
                    MapSnapshot mapGroup = (MapSnapshot)firstArg;
                    ResultKt.throwOnFailure(result);
                    Set set = (Set)secondArg;

                    // Null and empty sets are treated alike: both remove the subscription.
                    if (set == null || set.isEmpty()) {
                        mapGroup.unsubscribe(key);
                    } else {
                        mapGroup.getClass();
                        mapGroup.subscribe(key, set);
                    }
                    return Unit.INSTANCE;
                }

                case 9:
                    ResultKt.throwOnFailure(result);
                    // mapInto receives the source list, the output ArrayList from thirdArg and the
                    // function from secondArg.
                    CompositionStrategy.mapInto((List)firstArg, (ArrayList)thirdArg, (Function1)secondArg);
                    return Unit.INSTANCE;

                case 10: {
                    ResultKt.throwOnFailure(result);
                    ConfigStore callback = ((TunnelManager)firstArg).getConfigStore();
                    String name = (String)secondArg;
                    ConfigSource source = (ConfigSource)thirdArg;
                    name.getClass();

                    Log.d("WireGuard/FileConfigStore", "Creating configuration for tunnel ".concat(name));

                    File file = callback.fileFor(name);
                    // createNewFile returns false when the file already exists, so creating a
                    // tunnel under an existing name throws instead of overwriting that
                    // configuration.
                    if (!file.createNewFile()) {
                        Context ctx = callback.context;
                        throw new IOException(ctx.getString(R.string.config_file_exists_error, file.getName()));
                    }

                    // The stream truncates the newly created empty file, and the text is written
                    // as UTF-8 bytes.
                    FileOutputStream stream = new FileOutputStream(file, false);
                    try {
                        String text = source.readText();
                        Charset utf8 = StandardCharsets.UTF_8;
                        utf8.getClass();
                        byte[] bytes = text.getBytes(utf8);
                        bytes.getClass();
                        stream.write(bytes);
                    } catch (Throwable inner) {
                        // On a write error, the stream is closed through closeFinally with that
                        // error and the error is rethrown; otherwise it is closed just below.
                        try {
                            throw inner;
                        } finally {
                            CoroutinesKt.closeFinally(stream, inner);
                        }
                    }
                    stream.close();

                    // The same ConfigSource is returned to the caller once its text has been
                    // written.
                    return source;
                }

                default: {
                    ResultKt.throwOnFailure(result);
                    // Rename body: the new file is created first as a marker, so an existing
                    // configuration with the new name makes the rename fail before anything moves.
                    ConfigStore callback = ((TunnelManager)firstArg).getConfigStore();
                    Tunnel tunnel = (Tunnel)secondArg;
                    String newName = (String)thirdArg;
                    Context ctx = callback.context;

                    String oldName = tunnel.name;
                    oldName.getClass();
                    newName.getClass();

                    Log.d("WireGuard/FileConfigStore", "Renaming configuration for tunnel " + oldName + " to " + newName);

                    File oldFile = callback.fileFor(oldName);
                    File newFile = callback.fileFor(newName);

                    if (!newFile.createNewFile()) {
                        throw new IOException(ctx.getString(R.string.config_exists_error, newName));
                    }

                    // If the rename fails, the marker is deleted to free the new name again; a
                    // failed deletion is only logged, and the IOException is thrown either way.
                    if (!oldFile.renameTo(newFile)) {
                        if (!newFile.delete()) {
                            Log.w("WireGuard/FileConfigStore", "Couldn't delete marker file for new name ".concat(newName));
                        }

                        throw new IOException(ctx.getString(R.string.config_rename_error, oldFile.getName()));
                    }

                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes the cast unchecked, so the original throwable is thrown as is; the
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}

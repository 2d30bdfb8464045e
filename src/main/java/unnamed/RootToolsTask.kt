@file:Suppress("ACCIDENTAL_OVERRIDE") // invokeSuspend(Any?) is the JVM override of the stdlib invokeSuspend(Result)
package unnamed

import com.wireguard.android.Application
import java.io.IOException

/**
 * The root tools tasks run in the background: mode 4 checks whether the tools are installed,
 * mode 5 installs them. Both answer with bits: 1 installed, 2 not installed, 4 Magisk, 8 system.
 */
class RootToolsTask(
    arity: Int,
    continuation: CoroutineContinuation?,
    @JvmField val mode: Int,
) : SuspendLambdaBase(arity, continuation), Function2<Any?, Any?, Any?> {
    override fun invoke(o: Any?, o1: Any?): Any? =
        (create(o1 as CoroutineContinuation?, o) as RootToolsTask).invokeSuspend(Unit)

    override fun create(continuation: CoroutineContinuation?, value: Any?): CoroutineContinuation =
        RootToolsTask(2, continuation, mode)

    override fun invokeSuspend(result: Any?): Any? {
        CoroutineUtils.throwOnFailure(result)
        val shell = RootShell()
        val root = if (shell.run("[ -d /data/adb/modules ]") == 0) 4 else 8
        if (mode == 4) {
            return root or if (shell.run("command -v wg && command -v wg-quick") == 0) 1 else 2
        }
        val libs = Application.get().applicationInfo.nativeLibraryDir
        val dir = if (root == 4) "/data/adb/modules/instantlink-tools/system/bin" else "/system/xbin"
        val copy = "cp $libs/libwg.so $dir/wg && cp $libs/libwg-quick.so $dir/wg-quick && chmod 755 $dir/wg $dir/wg-quick"
        val command = if (root == 4) "mkdir -p $dir && $copy" else "mount -o rw,remount /system && $copy && mount -o ro,remount /system"
        if (shell.run(command) != 0) throw IOException("Installing the tools failed")
        return root or 1
    }
}

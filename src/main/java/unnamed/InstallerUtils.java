/*
 * Finds which package installed the running app, and builds a few shared coroutine objects when
 * the class loads. getInstallerPackageName uses the install-source API on SDK 30 and later and the
 * older PackageManager call below that. A null answer or any thrown error becomes an empty string.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public abstract class InstallerUtils {

    public static final int defaultFlags = 0;

    static {
        SelectorTask task = new SelectorTask(8);
        new LazyHolder(task);
        JobHandle job = AssertUtils.newJob();
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        Scopes.create(AssertUtils.combine(job, ScopeElement.shared));
        CoroutinesKt.initialize(CompositionStrategy.standard);
    }

    public static String getInstallerPackageName(final Context context) {
        try {
            String packageName = context.getPackageName();
            PackageManager packageManager = context.getPackageManager();
            // getInstallSourceInfo exists only from API level 30, so older levels take the
            // getInstallerPackageName branch.
            if (Build.VERSION.SDK_INT >= 30) {
                String installingPackageName = packageManager.getInstallSourceInfo(packageName).getInstallingPackageName();
                if (installingPackageName != null) {
                    return installingPackageName;
                }
            } else {
                String installerPackageName = packageManager.getInstallerPackageName(packageName);
                if (installerPackageName != null) {
                    return installerPackageName;
                }
            }
        } catch (Throwable th) {
            // Installer unknown; fall through to the empty result
        }
        // Reached on a null installer name or after any exception, so callers never receive null.
        return "";
    }
}

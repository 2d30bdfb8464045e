/*
 * Draws the update screen as a Compose function object. Every action button hands a
 * ManagedUpdateWorkflow to the activity's runTask: workflow kind 0 checks, 1 downloads and 2
 * installs. Which buttons appear depends on the activity's downloaded file and update info. The
 * busy and session flags are read from the activity on every draw, so the column follows its
 * state.
 */
package unnamed;

import com.wireguard.android.activity.ManagedUpdateActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The update screen. kind 0 wraps kind 1 in the app theme; kind 1 is the column with the status
 * message, the release notes and the check, download and install buttons.
 */
public final class UpdateScreenContent implements Function2 {
    public final ManagedUpdateActivity activity;
    public final int kind;

    public UpdateScreenContent(ManagedUpdateActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        ManagedUpdateActivity activity = this.activity;
        // The second argument is false only when the low two bits of changed equal 2. For example,
        // changed = 2 gives false and changed = 3 gives true. When composer.O returns false,
        // composer.R is called and nothing below runs.
        if (!composer.O(changed & 1, (changed & 3) != 2)) {
            composer.R();
            return Unit.INSTANCE;
        }
        // Kind 0 only wraps a new kind 1 instance for the same activity.
        if (this.kind == 0) {
            AppComposables.theme(fv.g0(-1406259781, new UpdateScreenContent(activity, 1), composer), composer, 6);
            return Unit.INSTANCE;
        }
        ColumnMeasurePolicy column = ColumnMeasurePolicies.a(zs.c, zb0.r, composer, 0);
        int hashCode = Long.hashCode(composer.T);
        vq1 locals = composer.l();
        ue1 modifier = gu.T(composer, zs.J(gc2.c, 23.0f, 16.0f));
        composer.Z();
        if (composer.S) {
            composer.k(aw.b);
        } else {
            composer.j0();
        }
        j32.w(aw.e, composer, column);
        j32.w(aw.d, composer, locals);
        j32.w(aw.f, composer, hashCode);
        j32.u(composer, aw.g);
        j32.w(aw.c, composer, modifier);
        // Busy is true while the activity reports either a running task or an install. It and the
        // session flag go to every button.
        boolean busy = activity.isBusy() || activity.isInstalling();
        boolean valid = ((Boolean) activity.sessionValidState.getValue()).booleanValue();
        AppComposables.text((String) activity.messageState.getValue(), 14, true, false, composer, 0, 0);
        AppComposables.text((String) activity.detailState.getValue(), 12, false, true, composer, 0, 0);
        // The check button appears in every drawn column, whatever the download state.
        AppComposables.button("检查更新", busy, valid, true, () -> {
            activity.runTask(new ManagedUpdateWorkflow(activity, null, 0), true);
            return Unit.INSTANCE;
        }, composer, 0, 0);
        // A downloaded file wins over update info, so at most one of the install and download
        // buttons appears.
        if (activity.getDownloadedFile() != null) {
            AppComposables.button("安装更新", busy, valid, false, () -> {
                activity.runTask(new ManagedUpdateWorkflow(activity, null, 2), true);
                return Unit.INSTANCE;
            }, composer, 0, 0);
        } else if (activity.getUpdateInfo() != null) {
            AppComposables.button("下载更新", busy, valid, false, () -> {
                activity.runTask(new ManagedUpdateWorkflow(activity, null, 1), true);
                return Unit.INSTANCE;
            }, composer, 0, 0);
        }
        composer.p(true);
        return Unit.INSTANCE;
    }
}

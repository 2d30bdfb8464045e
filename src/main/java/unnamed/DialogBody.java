package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import android.app.Dialog;

/**
 * Kind 1: the body of AppDialogHelper's dialog: title, message, the second button (when it has a
 * label) that just closes the dialog, and the positive button that closes it and runs the listener.
 */
public final class DialogBody implements zl0 {
    public final AppDialogHelper helper;
    public final Dialog dialog;
    public final int kind;

    public DialogBody(AppDialogHelper helper, Dialog dialog, int kind) {
        this.helper = helper;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public Object g(Object obj, Object obj2) {
        rm0 composer = (rm0) obj;
        int changed = (Integer) obj2;
        if (!composer.O(changed & 1, (changed & 3) != 2)) {
            composer.R();
            return Unit.INSTANCE;
        }
        MaterialSurface.a(null, RoundedCornerShapes.a(16.0f), ((ht) composer.j(kt.a)).p, null, fv.g0(-1993126731, (zl0) (c, ch) -> {
            rm0 inner = (rm0) c;
            EntryCardContent.column(inner, zs.I(re1.a, 20.0f));
            String title = String.valueOf(helper.getControlIds());
            if (!title.isEmpty()) AppComposables.text(title, 16, true, false, inner, 0, 0);
            AppComposables.text(String.valueOf(helper.message), 13, false, true, inner, 0, 0);
            String negative = String.valueOf(helper.getHighlightIds());
            if (!negative.isEmpty()) AppComposables.button(negative, false, true, true, (Function0) () -> {
                dialog.dismiss();
                return Unit.INSTANCE;
            }, inner, 0, 0);
            // ActionRunnable case 12 closes the dialog and runs the listener.
            AppComposables.button(String.valueOf(helper.getButtonText()), false, true, false, (Function0) new ActionRunnable(12, dialog, helper)::run, inner, 0, 0);
            inner.p(true);
            return Unit.INSTANCE;
        }, composer), composer, 0, 0);
        return Unit.INSTANCE;
    }
}

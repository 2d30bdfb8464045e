// Stand-in for Material's SideSheetBehavior as its callers reach it: h is the sheet state, p the
// sheet view, t settles the sheet at a state (expanded in place, hidden off its edge).
package com.google.android.material.sidesheet;

import android.view.View;

import java.lang.ref.WeakReference;

public class SideSheetBehavior {
    public static final int STATE_EXPANDED = 3;
    public static final int STATE_HIDDEN = 5;

    public int h = STATE_HIDDEN;
    public WeakReference<View> p = new WeakReference<>(null);

    public final void attach(View sheet) {
        p = new WeakReference<>(sheet);
        t(sheet, h, false);
    }

    public final void t(View view, int state, boolean animate) {
        h = state;
        float x = state == STATE_HIDDEN ? view.getWidth() : 0f;
        if (animate) {
            view.animate().translationX(x);
        } else {
            view.setTranslationX(x);
        }
    }
}

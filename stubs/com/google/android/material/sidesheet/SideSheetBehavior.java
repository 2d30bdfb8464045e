// Stand-in for Material's SideSheetBehavior as its callers reach it: the sheet state, the sheet
// view, and startSettling, which settles the sheet at a state (expanded in place, hidden off its edge).
package com.google.android.material.sidesheet;

import android.view.View;

import java.lang.ref.WeakReference;

public class SideSheetBehavior {
    public static final int STATE_EXPANDED = 3;
    public static final int STATE_HIDDEN = 5;

    public int state = STATE_HIDDEN;
    public WeakReference<View> viewRef = new WeakReference<>(null);

    public final void attach(View sheet) {
        viewRef = new WeakReference<>(sheet);
        startSettling(sheet, state, false);
    }

    public final void startSettling(View view, int state, boolean animate) {
        this.state = state;
        float x = state == STATE_HIDDEN ? view.getWidth() : 0f;
        if (animate) {
            view.animate().translationX(x);
        } else {
            view.setTranslationX(x);
        }
    }
}

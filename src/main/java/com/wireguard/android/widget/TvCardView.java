package com.wireguard.android.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.z94e.instantlink.R;

/** A tunnel card of the TV screen; its colour tells whether the tunnel is up or about to be deleted. */
public class TvCardView extends LinearLayout {
    private boolean isUp;
    private boolean isDeleting;

    public TvCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        updateColor();
    }

    public final void setUp(boolean up) {
        isUp = up;
        updateColor();
    }

    public final void setDeleting(boolean deleting) {
        isDeleting = deleting;
        updateColor();
    }

    private void updateColor() {
        setBackgroundResource(isDeleting ? R.color.tv_card_deleting : isUp ? R.color.tv_card_up : R.color.tv_card);
    }
}

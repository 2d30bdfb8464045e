package com.wireguard.android.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Switch;

/**
 * A switch whose flips go to its listener instead of changing it; what it shows is set through
 * setCheckedInternal. Without a listener it flips as a plain switch.
 */
public class ToggleSwitch extends Switch {
    private OnBeforeCheckedChangeListener listener;

    public ToggleSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnBeforeCheckedChangeListener(OnBeforeCheckedChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public void setChecked(boolean checked) {
        if (listener == null) {
            super.setChecked(checked);
        } else if (checked != isChecked()) {
            listener.onBeforeCheckedChanged(this, checked);
        }
    }

    public void setCheckedInternal(boolean checked) {
        super.setChecked(checked);
    }

    public interface OnBeforeCheckedChangeListener {
        void onBeforeCheckedChanged(ToggleSwitch view, boolean checked);
    }
}

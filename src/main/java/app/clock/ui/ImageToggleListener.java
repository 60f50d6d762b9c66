/*
 * Click handler attached to the delete icon. Each accepted click inverts the fragment's shared
 * deleteMode flag and lets updateDeleteMode swap which controls are visible.
 */
package app.clock.ui;

import android.view.View;
import android.widget.Checkable;
import android.widget.ImageView;

import app.common.CommonUtils;

/**
 * Delete icon: flips delete mode, then refreshes the views and clears the selections. Taps within
 * interval ms are ignored.
 */
public final class ImageToggleListener implements View.OnClickListener {
    public final ClockFragment fragment;
    public final View view;
    public final long interval;

    public ImageToggleListener(View view, long interval, ClockFragment fragment) {
        this.view = view;
        this.interval = interval;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        long currentTimeMillis = System.currentTimeMillis();
        // Uses the same debounce as the other listeners: more than interval ms since this view's
        // stored time, or a Checkable view.
        if (currentTimeMillis - CommonUtils.getSingleClickTime(this.view) > this.interval || (this.view instanceof Checkable)) {
            CommonUtils.setSingleClickTime(this.view, currentTimeMillis);
            ImageView imageView = (ImageView) this.view;
            // The flag must flip before the refresh, because updateDeleteMode reads it to pick the
            // controls. The adapter sees the new value through the shared reference.
            this.fragment.deleteMode.element = !this.fragment.deleteMode.element;
            this.fragment.updateDeleteMode();
        }
    }
}

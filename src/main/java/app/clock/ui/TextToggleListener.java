/*
 * Debounced handler for the text control inside the delete container. It inverts deleteMode and
 * refreshes, the same action the delete icon performs.
 */
package app.clock.ui;

import android.view.View;
import android.widget.Checkable;
import android.widget.TextView;

import app.common.CommonUtils;

public final class TextToggleListener implements View.OnClickListener {
    public final ClockFragment fragment;
    public final View view;
    public final long interval;

    public TextToggleListener(View view, long interval, ClockFragment fragment) {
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
            TextView textView = (TextView) this.view;
            // Flip first, then refresh. updateDeleteMode reads the flag and also unchecks every
            // row.
            this.fragment.deleteMode.element = !this.fragment.deleteMode.element;
            this.fragment.updateDeleteMode();
        }
    }
}

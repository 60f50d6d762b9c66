/*
 * Debounced click handler for the record button. An accepted click starts the add screen from the
 * fragment's host activity, with a bare intent and no record id.
 */
package app.clock.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Checkable;
import android.widget.ImageView;

import app.common.CommonUtils;

import com.dravitro.clock.AddActivity;

/**
 * Opens AddActivity with no extras to create a new record. Clicks within interval ms of the last
 * one on this view are ignored.
 */
public final class AddClickListener implements View.OnClickListener {
    public final ClockFragment fragment;
    public final View view;
    public final long interval;

    public AddClickListener(View view, long interval, ClockFragment fragment) {
        this.view = view;
        this.interval = interval;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        long currentTimeMillis = System.currentTimeMillis();
        // Passes when more than interval ms have gone since the time stored for this.view, or
        // always when that view is Checkable. this.view is the view given at construction, not the
        // clicked argument. With interval 300 and a stored 1000, a click at 1250 is dropped (250)
        // and one at 1301 runs (301).
        if (currentTimeMillis - CommonUtils.getSingleClickTime(this.view) > this.interval || (this.view instanceof Checkable)) {
            // The new time is stored before acting, so a rapid second tap is measured from this
            // accepted click.
            CommonUtils.setSingleClickTime(this.view, currentTimeMillis);
            ImageView imageView = (ImageView) this.view;
            Activity activity = this.fragment.getActivity();
            // getActivity() is null once the fragment is detached. The click then only updates the
            // stored time.
            if (activity != null) {
                activity.startActivity(new Intent(activity, AddActivity.class));
            }
        }
    }
}

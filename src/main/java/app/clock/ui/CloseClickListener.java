/*
 * Click listener for the add screen's close icon that closes the activity, guarded by the same
 * per-view debounce time store that the save button uses.
 */
package app.clock.ui;

import android.view.View;
import android.widget.Checkable;
import android.widget.ImageView;

import app.common.CommonUtils;

import com.dravitro.clock.AddActivity;

public final class CloseClickListener implements View.OnClickListener {
    public final AddActivity activity;
    public final View view;
    public final long interval;

    public CloseClickListener(View view, long interval, AddActivity activity) {
        this.view = view;
        this.interval = interval;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        long currentTime = System.currentTimeMillis();
        // Same debounce as the save button; Checkable views always pass.
        if (currentTime - CommonUtils.getSingleClickTime(this.view) > this.interval || (this.view instanceof Checkable)) {
            // Recording the accepted click time makes any further click on this view within
            // interval milliseconds a no-op.
            CommonUtils.setSingleClickTime(this.view, currentTime);
            ImageView closeIcon = (ImageView) this.view;
            // Finishing discards whatever was typed; nothing is saved on this path.
            this.activity.finish();
        }
    }
}

/*
 * Shows a CustomDialog built on the host fragment's context when the target view is clicked,
 * throttled per view through the click time CommonUtils stores for that view. Dismissal is passed
 * to a DialogDismissListener that holds the same host fragment.
 */
package app.habit;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Checkable;

import app.common.CommonUtils;
import app.core.home.habit.dialog.CustomDialog;

import com.aries.ui.view.radius.RadiusFrameLayout;

public final class SignClickListener implements View.OnClickListener {
    public final View targetView;
    public final long interval;
    public final StepHomeFragment hostFragment;

    @Override
    public final void onClick(View v) {
        StepHomeFragment host = hostFragment;
        View target = targetView;
        long currentTime = System.currentTimeMillis();
        // A click within interval ms of the last accepted click on this view is dropped. Checkable
        // views skip the throttle so that every toggle goes through.
        if (currentTime - CommonUtils.getSingleClickTime(target) > interval || target instanceof android.widget.Checkable) {
            // The time is stored before the context check, so even a click that ends up showing
            // nothing starts a new throttle window.
            CommonUtils.setSingleClickTime(target, currentTime);
            RadiusFrameLayout frameLayout = (RadiusFrameLayout) target;
            Context context = host.getContext();
            if (context != null) {
                Dialog dialog = new CustomDialog(context);
                // The listener is attached before show(), so it is already in place when the
                // dialog first appears.
                dialog.setOnDismissListener(new DialogDismissListener(host));
                dialog.show();
            }
        }
    }

    public SignClickListener(View target, long clickInterval, StepHomeFragment host) {
        super();
        targetView = target;
        interval = clickInterval;
        hostFragment = host;
    }
}

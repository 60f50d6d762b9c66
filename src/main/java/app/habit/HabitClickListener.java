/*
 * Opens HabitActivity from the host fragment's context when the target view is clicked. A per-view
 * throttle, whose last accepted click time CommonUtils keeps, gates each click. An accepted click
 * writes its time back before anything else, so a second tap within interval ms of it is dropped.
 */
package app.habit;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Checkable;

import app.common.CommonUtils;

import com.aries.ui.view.radius.RadiusFrameLayout;
import com.dravitro.tool.home.HabitActivity;

public final class HabitClickListener implements View.OnClickListener {
    public final View targetView;
    public final long interval;
    public final StepHomeFragment hostFragment;

    @Override
    public final void onClick(View v) {
        StepHomeFragment host = hostFragment;
        View target = targetView;
        long currentTime = System.currentTimeMillis();
        // Clicks closer than interval ms apart are ignored. Checkable targets bypass this check.
        if (currentTime - CommonUtils.getSingleClickTime(target) > interval || target instanceof android.widget.Checkable) {
            CommonUtils.setSingleClickTime(target, currentTime);
            // The target must be a RadiusFrameLayout, or this cast throws ClassCastException after
            // the click time has already been stored.
            RadiusFrameLayout frameLayout = (RadiusFrameLayout) target;
            Context context = host.getContext();
            // getContext() is null when the fragment is not attached. The click is then used up
            // without starting anything.
            if (context != null) {
                Intent intent = new Intent(context, HabitActivity.class);
                context.startActivity(intent);
            }
        }
    }

    public HabitClickListener(View target, long clickInterval, StepHomeFragment host) {
        super();
        targetView = target;
        interval = clickInterval;
        hostFragment = host;
    }
}

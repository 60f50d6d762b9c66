/*
 * Opens a ModalBottomSheet in the host fragment's child fragment manager when the target is
 * clicked, after the same per-view throttle the other listeners in this package use. Before the
 * sheet is shown, its resetAction field gets a ResetAction built around the host fragment.
 */
package app.habit;

import android.view.View;
import android.widget.Checkable;

import androidx.fragment.app.FragmentManager;

import app.common.CommonUtils;
import app.core.home.habit.dialog.ModalBottomSheet;

import com.aries.ui.view.radius.RadiusFrameLayout;

import kotlin.jvm.internal.Intrinsics;

public final class StepTargetClickListener implements View.OnClickListener {
    public final View targetView;
    public final long interval;
    public final StepHomeFragment hostFragment;

    @Override
    public final void onClick(View v) {
        StepHomeFragment host = hostFragment;
        View target = targetView;
        long currentTime = System.currentTimeMillis();
        // Same per-view throttle as the other click listeners. Checkable targets are never
        // throttled.
        if (currentTime - CommonUtils.getSingleClickTime(target) > interval || target instanceof Checkable) {
            CommonUtils.setSingleClickTime(target, currentTime);
            // Throws ClassCastException unless the target is a RadiusFrameLayout.
            RadiusFrameLayout frameLayout = (RadiusFrameLayout) target;
            ModalBottomSheet bottomSheet = new ModalBottomSheet();
            bottomSheet.resetAction = new ResetAction(host);
            // There is no null-context guard here. getChildFragmentManager() throws
            // IllegalStateException when the fragment is not attached, rather than returning null.
            FragmentManager manager = host.getChildFragmentManager();
            Intrinsics.checkNotNullExpressionValue(manager, "childFragmentManager");
            // The fragment tag is the current time in ms as a string, so sheets shown at different
            // moments get different tags.
            bottomSheet.show(manager, String.valueOf(System.currentTimeMillis()));
        }
    }

    public StepTargetClickListener(View target, long clickInterval, StepHomeFragment host) {
        super();
        targetView = target;
        interval = clickInterval;
        hostFragment = host;
    }
}

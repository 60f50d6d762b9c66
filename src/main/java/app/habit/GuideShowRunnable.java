/*
 * Runs on the StepHomeFragment to place the organ guide over its step container. It inflates the
 * guide's custom layout and stores a new GuideView in the static GuideView.GuideViewHolder.current
 * slot. It then sets target, direction, shape, offset and corner before adding the guide to the
 * window's decor view. The next_guide button in the inflated layout gets a GuideNextClickListener,
 * which closes the guide and records that it was shown.
 */
package app.habit;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.foot.rhythm.byld.R;

import app.home.binding.HomeStepBinding;

import kotlin.jvm.internal.Intrinsics;

/**
 * Builds the organ guide overlay aimed at binding.llStepContainer and attaches it to the activity's
 * decor view; does nothing when the fragment has no activity.
 */
public final class GuideShowRunnable implements Runnable {

    public final StepHomeFragment host;

    public GuideShowRunnable(final StepHomeFragment host) {
        this.host = host;
    }

    @Override
    public final void run() {
        final StepHomeFragment fragment = this.host;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Activity activity = fragment.getActivity();
        if (activity != null) {
            // 创建自定义视图
            LayoutInflater inflater = fragment.getLayoutInflater();
            View customView = inflater
                    .inflate(R.layout.lib_home_step_view_guide_organ_main, null, false);
            Context context = fragment.getContext();
            // Replaces whatever GuideView the static holder held; each later step here reads the
            // guide back from that slot.
            GuideView.GuideViewHolder.current = new GuideView(context);
            HomeStepBinding binding = fragment.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            GuideView.GuideViewHolder.current.setTargetView(binding.llStepContainer);
            GuideView.GuideViewHolder.current.setCustomGuideView(customView);
            GuideView.GuideViewHolder.current.setDirection(GuideView.GuideDirection.BOTTOM);
            GuideView.GuideViewHolder.current.setShape(GuideView.GuideShape.RECTANGULAR);

            HomeStepBinding offsetBinding = fragment.binding;
            if (offsetBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Offset and corner both come from the container's current height, so this must run
            // after layout; a height of 0 gives 0 for both. Example: a height of 240 gives offsetY
            // -30 and a corner of 30.
            int offsetY = -offsetBinding.llStepContainer.getHeight() / 8;
            GuideView.GuideViewHolder.current.setOffsetX(0);
            GuideView.GuideViewHolder.current.setOffsetY(offsetY);

            HomeStepBinding cornerBinding = fragment.binding;
            if (cornerBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            int corner = cornerBinding.llStepContainer.getHeight() / 8;

            GuideView.GuideViewHolder.current.setCorner(corner);

            // dismissOnClick is read at this point, so changing it on the guide later does not
            // affect this listener.
            GuideView.GuideViewHolder.current.setOnClickListener(new GuideOverlayClickListener(GuideView.GuideViewHolder.current, GuideView.GuideViewHolder.current.dismissOnClick));

            // Attach the guide overlay to the activity's decor view
            GuideView guide = GuideView.GuideViewHolder.current;
            ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
            Log.v(guide.logTag, "show");
            View targetView = guide.targetView;
            if (targetView != null) {
                // The guide itself is registered as the target's global layout listener, so it
                // receives the target's later layout passes.
                targetView.getViewTreeObserver().addOnGlobalLayoutListener(guide);
            }
            guide.setBackgroundResource(android.R.color.transparent);
            guide.parentView = decorView;
            decorView.addView(guide);
            // dismissed is cleared only after the guide has been added to the decor view.
            guide.dismissed = false;
            // The lookup runs on customView, so next_guide must be in the inflated custom layout;
            // if it is absent, findViewById returns null and the call throws.
            customView.findViewById(R.id.next_guide).setOnClickListener(new GuideNextClickListener(guide));
        }
    }
}

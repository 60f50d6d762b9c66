/*
 * Runnable that hands the host fragment's ad container to the native-ad callback in the shared
 * CommonConfig. It captures the activity and StepHomeFragment when built. run reads the fragment's
 * binding and reportTag, then calls config.showNativeAd with the activity, binding.adContainer and
 * the tag. It throws if the binding or ConfigHolder.config is still unset, so it must run only
 * after both are initialized.
 */
package app.habit;

import androidx.cardview.widget.CardView;

import app.common.CommonConfig;
import app.common.ConfigHolder;
import app.home.binding.HomeStepBinding;

import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class AdShowRunnable implements Runnable {

    public final FragmentActivity activity;

    public final StepHomeFragment host;

    public AdShowRunnable(final FragmentActivity activity, final StepHomeFragment hostFragment) {
        this.activity = activity;
        this.host = hostFragment;
    }

    @Override
    public final void run() {
        FragmentActivity activity = this.activity;
        final StepHomeFragment fragment = this.host;
        Intrinsics.checkNotNullParameter(activity, "$it");
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // Throws rather than skipping when binding is null, so running this before the fragment's
        // view is bound crashes.
        HomeStepBinding binding = fragment.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        CardView adContainer = binding.adContainer;
        Intrinsics.checkNotNullExpressionValue(adContainer, "binding.adContainer");
        String tag = (String) fragment.reportTag.getValue();
        Intrinsics.checkNotNullExpressionValue(tag, "reportTag");
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(adContainer, "adContainer");
        Intrinsics.checkNotNullParameter(tag, "tag");
        CommonConfig config = ConfigHolder.config;
        if (config == null) {
            Intrinsics.throwUninitializedPropertyAccessException("libCommonConfigBean");
            throw null;
        }
        Function3 showNativeAd = config.showNativeAd;
        // A null callback is allowed: no ad is shown and nothing fails.
        if (showNativeAd != null) {
            showNativeAd.invoke(activity, adContainer, tag);
        }
    }
}

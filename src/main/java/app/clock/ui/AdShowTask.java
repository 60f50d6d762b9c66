/*
 * Runnable that shows a native ad inside the clock fragment's ad card. run reads the fragment's
 * view binding and its lazily computed report tag, then passes the activity, the ad container and
 * the tag to the showNativeAd callback held in the shared ConfigHolder.config. It throws an
 * uninitialized-property exception if the binding or the config has not been set yet, and does
 * nothing if the config has no ad callback.
 */
package app.clock.ui;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentActivity;

import app.binding.ClockBinding;
import app.common.CommonConfig;
import app.common.ConfigHolder;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class AdShowTask implements Runnable {
    public final FragmentActivity activity;
    public final ClockFragment fragment;

    public AdShowTask(FragmentActivity activity, ClockFragment fragment) {
        this.activity = activity;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        FragmentActivity activity = this.activity;
        ClockFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(activity, "$it");
        Intrinsics.checkNotNullParameter(fragment, "this$0");

        // The binding is null until the fragment's view has been created, so this task must only
        // run after that point.
        ClockBinding binding = fragment.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        CardView adContainer = binding.adContainer;

        Intrinsics.checkNotNullExpressionValue(adContainer, "binding.adContainer");
        // The tag comes from a lazy value, so the first run computes it and later runs reuse it.
        String tag = (String) fragment.reportTagLazy.getValue();
        Intrinsics.checkNotNullExpressionValue(tag, "reportTag");
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(adContainer, "adContainer");
        Intrinsics.checkNotNullParameter(tag, "tag");
        CommonConfig config = ConfigHolder.config;
        if (config != null) {
            // A missing callback is a valid state and is treated as "no ad to show", unlike a
            // missing config, which throws below.
            Function3 nativeAd = config.showNativeAd;
            if (nativeAd != null) {
                nativeAd.invoke(activity, adContainer, tag);
                return;
            }
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("libCommonConfigBean");
        throw null;
    }
}

/*
 * Runnable that shows a native ad inside the settings fragment's ad card. When run, it reads the
 * fragment's binding and report tag, then hands the activity, card and tag to the showNativeAd
 * callback in the shared ConfigHolder.config. The fragment's binding and the shared config must
 * both be set before run; a missing one throws UninitializedPropertyAccessException.
 */
package app.feedback;

import androidx.cardview.widget.CardView;

import androidx.fragment.app.FragmentActivity;

import app.common.CommonConfig;
import app.common.ConfigHolder;

import app.organ.ui.binding.OrganSettingBinding;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class AdContainerRunnable implements Runnable {
    public final FragmentActivity activity;
    public final OrganSettingFragment fragment;

    public AdContainerRunnable(FragmentActivity activity, OrganSettingFragment fragment) {
        this.activity = activity;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        FragmentActivity activity = this.activity;
        OrganSettingFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(activity, "$it");
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        OrganSettingBinding organSettingBinding = fragment.binding;
        if (organSettingBinding != null) {
            CardView cardView = organSettingBinding.cardAdContainer;
            Intrinsics.checkNotNullExpressionValue(cardView, "binding.adContainer");
            String tag = (String) fragment.reportTagLazy.getValue();
            Intrinsics.checkNotNullExpressionValue(tag, "reportTag");
            Intrinsics.checkNotNullParameter(activity, "activity");
            Intrinsics.checkNotNullParameter(cardView, "adContainer");
            Intrinsics.checkNotNullParameter(tag, "tag");
            CommonConfig commonConfig = ConfigHolder.config;
            // A null config means the shared settings were never installed, so this path throws
            // instead of returning quietly.
            if (commonConfig != null) {
                Function3 showNativeAd = commonConfig.showNativeAd;
                // Showing the ad is optional: when no showNativeAd callback is configured, the run
                // just returns without touching the card.
                if (showNativeAd != null) {
                    showNativeAd.invoke(activity, cardView, tag);
                    return;
                }
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("libCommonConfigBean");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}

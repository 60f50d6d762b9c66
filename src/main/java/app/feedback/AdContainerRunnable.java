package app.feedback;

import androidx.cardview.widget.CardView;

import b.o.b.a0;

import app.common.CommonConfig;
import app.common.ConfigHolder;

import app.organ.ui.binding.OrganSettingBinding;

import d.m.a.q;
import d.m.b.i;

/**
 * Asks the configured native-ad callback to fill the settings card, tagged with the fragment's
 * report tag.
 */
public final class AdContainerRunnable implements Runnable {
    public final a0 activity;
    public final OrganSettingFragment fragment;

    public AdContainerRunnable(a0 activity, OrganSettingFragment fragment) {
        this.activity = activity;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        a0 activity = this.activity;
        OrganSettingFragment fragment = this.fragment;
        int DEFAULT_VALUE = OrganSettingFragment.DEFAULT_VALUE;
        i.d(activity, "$it");
        i.d(fragment, "this$0");
        // Binding and config must be set when this runs or it throws; a missing showNativeAd
        // callback simply returns.
        OrganSettingBinding organSettingBinding = fragment.binding;
        if (organSettingBinding != null) {
            CardView cardView = organSettingBinding.cardAdContainer;
            i.c(cardView, "binding.adContainer");
            String tag = (String) fragment.reportTag.getValue();
            i.c(tag, "reportTag");
            i.d(activity, "activity");
            i.d(cardView, "adContainer");
            i.d(tag, "tag");
            CommonConfig commonConfig = ConfigHolder.config;
            if (commonConfig != null) {
                q showNativeAd = commonConfig.showNativeAd;
                if (showNativeAd != null) {
                    showNativeAd.b(activity, cardView, tag);
                    return;
                }
                return;
            }
            i.g("libCommonConfigBean");
            throw null;
        }
        i.g("binding");
        throw null;
    }
}

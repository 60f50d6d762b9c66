package app.habit;

import androidx.cardview.widget.CardView;

import app.common.CommonConfig;
import app.common.ConfigHolder;
import app.home.binding.HomeStepBinding;

/**
 * Shows a native ad in the host fragment's ad container, tagged with the fragment's report tag.
 */
public final class AdShowRunnable implements Runnable {

    public final b.o.b.a0 activity;

    public final HostFragment host;

    public AdShowRunnable(final b.o.b.a0 activity, final HostFragment hostFragment) {
        this.activity = activity;
        this.host = hostFragment;
    }

    @Override
    public final void run() {
        b.o.b.a0 activity = this.activity;
        final HostFragment fragment = this.host;
        int none = HostFragment.NO_FLAGS;
        d.m.b.i.d(activity, "$it");
        d.m.b.i.d(fragment, "this$0");
        HomeStepBinding binding = fragment.binding;
        if (binding == null) {
            d.m.b.i.g("binding");
            throw null;
        }
        CardView adContainer = binding.adContainer;
        d.m.b.i.c(adContainer, "binding.adContainer");
        String tag = (String) fragment.reportTag.getValue();
        d.m.b.i.c(tag, "reportTag");
        d.m.b.i.d(activity, "activity");
        d.m.b.i.d(adContainer, "adContainer");
        d.m.b.i.d(tag, "tag");
        CommonConfig config = ConfigHolder.config;
        // Config must be set before this runs; a null config ends the run with an exception.
        if (config == null) {
            d.m.b.i.g("libCommonConfigBean");
            throw null;
        }
        d.m.a.q showNativeAd = config.showNativeAd;
        // A missing showNativeAd hook is not an error; no ad is shown.
        if (showNativeAd != null) {
            showNativeAd.b(activity, adContainer, tag);
        }
    }
}

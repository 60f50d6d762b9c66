/*
 * Click handler for the about-us activity that opens url in the activity's web view under the
 * privacy-policy title with an empty final argument. The activity is both the receiver and the
 * context.
 */
package app.feedback;

import android.view.View;

import com.dravitro.organ.main.LibOrganMainAboutUsActivity;

import kotlin.jvm.internal.Intrinsics;

public final class PrivacyPolicyLinkListener implements View.OnClickListener {
    public final LibOrganMainAboutUsActivity activity;
    public final String url;

    public PrivacyPolicyLinkListener(LibOrganMainAboutUsActivity activity, String url) {
        this.activity = activity;
        this.url = url;
    }

    @Override
    public final void onClick(View view) {
        LibOrganMainAboutUsActivity activity = this.activity;
        String url = this.url;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.openWebView(activity, url, "隐私政策", "");
    }
}

/*
 * Click handler for the about-us activity that opens url in the activity's web view under the
 * user-agreement title with an empty final argument. Apart from the title, it matches the
 * privacy-policy handler.
 */
package app.feedback;

import android.view.View;

import com.dravitro.organ.main.LibOrganMainAboutUsActivity;

import kotlin.jvm.internal.Intrinsics;

public final class UserAgreementLinkListener implements View.OnClickListener {
    public final LibOrganMainAboutUsActivity activity;
    public final String url;

    public UserAgreementLinkListener(LibOrganMainAboutUsActivity activity, String url) {
        this.activity = activity;
        this.url = url;
    }

    @Override
    public final void onClick(View view) {
        LibOrganMainAboutUsActivity activity = this.activity;
        String url = this.url;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.openWebView(activity, url, "用户协议", "");
    }
}

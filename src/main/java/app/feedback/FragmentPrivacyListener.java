package app.feedback;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * If getActivity() returns null the click does nothing; otherwise it opens url with the privacy policy
 * title.
 */
public final class FragmentPrivacyListener implements View.OnClickListener {
    public final OrganSettingFragment fragment;
    public final String url;

    public FragmentPrivacyListener(OrganSettingFragment fragment, String url) {
        this.fragment = fragment;
        this.url = url;
    }

    @Override
    public final void onClick(View view) {
        OrganSettingFragment fragment = this.fragment;
        String url = this.url;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        FragmentActivity activity = fragment.getActivity();
        if (activity != null) {
            fragment.openWebView(activity, url, "隐私政策", "");
        }
    }
}

/*
 * Clickable span that opens the privacy policy page in LibOrganMainWebViewActivity, titled with
 * the localized privacy policy string and started from the hosting fragment's context.
 */
package app.welcome;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import app.permission.ToastUtilsKt;

import com.dravitro.organ.main.LibOrganMainWebViewActivity;
import com.foot.rhythm.byld.R;

public class PrivacyPolicySpan extends ClickableSpan {
    public final WelcomeDialogFragment fragment;

    public PrivacyPolicySpan(WelcomeDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View widget) {
        LibOrganMainWebViewActivity.start(fragment.getContext(), "http://privacy.example/app/m_privacy.html", ToastUtilsKt.getString(R.string.privacy_policy), null);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // super is not called, so the span applies neither an underline nor the link color. The
        // blue comes from the ForegroundColorSpan that WelcomeDialogFragment sets on the same
        // range.
        ds.setUnderlineText(false);
    }
}

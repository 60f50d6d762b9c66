package app.welcome;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import app.permission.ToastUtilsKt;

import com.app.activity.WebViewActivity;
import com.foot.rhythm.byld.R;

public class PrivacyPolicySpan extends ClickableSpan {
    public final WelcomeDialogFragment fragment;

    public PrivacyPolicySpan(WelcomeDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View widget) {
        // Opens the privacy page titled with the privacy_policy string; the last argument is
        // passed as null.
        WebViewActivity.start(fragment.i(), "http://privacy.example/app/m_privacy.html", ToastUtilsKt.getStringFromRes(R.string.privacy_policy), null);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // Without super, no link color is applied, so the ForegroundColorSpan blue stays.
        ds.setUnderlineText(false);
    }
}

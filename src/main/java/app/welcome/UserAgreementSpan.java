/*
 * Clickable span that opens the user agreement page in LibOrganMainWebViewActivity, titled with
 * the localized user agreement string and started from the hosting fragment's context.
 */
package app.welcome;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import app.permission.ToastUtilsKt;

import com.dravitro.organ.main.LibOrganMainWebViewActivity;
import com.foot.rhythm.byld.R;

public class UserAgreementSpan extends ClickableSpan {
    public final WelcomeDialogFragment fragment;

    public UserAgreementSpan(WelcomeDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View widget) {
        LibOrganMainWebViewActivity.start(fragment.getContext(), "http://privacy.example/app/m_user-agreement.html", ToastUtilsKt.getString(R.string.user_agreement), null);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // Skipping super leaves the range without an underline or link color. Its blue comes from
        // the ForegroundColorSpan WelcomeDialogFragment places over the same characters.
        ds.setUnderlineText(false);
    }
}

/*
 * Shows a welcome consent dialog that cannot be cancelled. onViewCreated() records that it was
 * shown, fills the subtitle and a privacy line with two blue clickable ranges, and wires both
 * buttons to onClick(). Approving stores a consent flag in ConcealPrefs, dismisses the dialog and
 * then calls approveListener, while rejecting only dismisses and calls rejectListener. Callers set
 * the listeners before a button is tapped, and a null listener is skipped.
 */
package app.welcome;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.binding.WelcomeBinding;
import app.defaults.ConcealPrefs;
import app.wallpaper.ui.BaseBindingDialogFragment;

import com.foot.rhythm.byld.R;

import kotlin.jvm.functions.Function3;

public class WelcomeDialogFragment extends BaseBindingDialogFragment<WelcomeBinding> implements View.OnClickListener{

    /**
     * Called after dismiss() with BUTTON_POSITIVE when the user approves, and may stay null.
     */
    public DialogInterface.OnClickListener approveListener;
    public DialogInterface.OnClickListener rejectListener;

    @Override
    public Function3<LayoutInflater, ViewGroup, Boolean, WelcomeBinding> getBindingInflater() {
        return WelcomeViewInflater.INSTANCE;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This flag is written every time the view is created, before any button is pressed, so it
        // marks that the dialog was shown rather than that the user agreed.
        ConcealPrefs.getInstance(getContext())
            .preferences
            .edit()
            .putBoolean("is_app_conceal_dialog_show", true)
            .apply();

        // 禁用取消功能，点击空白处不会关闭弹窗
        Dialog dialog = getDialog();
        // getDialog() can return null when the fragment is not shown as a dialog, and the guard
        // skips the cancel setup in that case.
        if (dialog != null) {
            dialog.setCancelable(false);
            dialog.setOnCancelListener(null);
        }

        binding.subTitleText.setText(getResources().getString(R.string.conceal_welcome, getString(R.string.app_name)));

        binding.notApproveButton.setOnClickListener(this);
        binding.approveButton.setOnClickListener(this);

        // 使用现有的字符串资源构建带样式的文本
        String fullText = getResources().getString(R.string.welcome_privacy_text);
        SpannableString spannableString = new SpannableString(fullText);
        String agreementText = getResources().getString(R.string.welcome_agreement_start);
        String policyText = getResources().getString(R.string.welcome_policy_start);

        // 查找文本位置
        int agreementStart = fullText.indexOf(agreementText);
        // End offsets are exclusive. For example, a 4-character phrase found at index 10 covers
        // positions 10 to 14.
        int agreementEnd = agreementStart + agreementText.length();
        int policyStart = fullText.indexOf(policyText);
        int policyEnd = policyStart + policyText.length();

        spannableString.setSpan(new ForegroundColorSpan(Color.BLUE), agreementStart, agreementEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(Color.BLUE), policyStart, policyEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // 设置文本
        binding.privacyText.setText(spannableString);

        // 设置可点击的链接
        spannableString.setSpan(new UserAgreementSpan(this), agreementStart, agreementEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new PrivacyPolicySpan(this), policyStart, policyEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // LinkMovementMethod routes taps on the TextView to its ClickableSpans. Without it the
        // ranges would be colored but not clickable.
        binding.privacyText.setMovementMethod(LinkMovementMethod.getInstance());

        // The text is set again once the clickable spans and the movement method are in place, so
        // the text on screen carries those spans.
        binding.privacyText.setText(spannableString);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.welcome_btn_approve) {
            ConcealPrefs.getInstance(getContext())
                .preferences
                .edit()
                .putBoolean("confirm_conceal", true)
                .apply();
            // Consent is saved before dismissing, so the flag is stored even when approveListener
            // is null.
            dismiss();

            if (approveListener == null) {
                return;
            }
            approveListener.onClick(getDialog(), DialogInterface.BUTTON_POSITIVE);
        } else if (id == R.id.welcome_btn_not_approve) {
            // Rejecting writes no preference, so confirm_conceal keeps whatever value it had
            // before.
            dismiss();

            if (rejectListener == null) {
                return;
            }
            rejectListener.onClick(getDialog(), DialogInterface.BUTTON_NEGATIVE);
        }
    }
}

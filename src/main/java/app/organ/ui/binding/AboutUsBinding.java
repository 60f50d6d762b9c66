/*
 * Gives typed field access to the about-us screen's views, so callers read them as fields instead
 * of looking each one up by id; getRoot returns the ConstraintLayout root for ViewBinding callers.
 */
package app.organ.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for the about-us layout: app icon, back button, privacy, agreement and version
 * views under a ConstraintLayout root.
 */
public final class AboutUsBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView ivAboutAppIcon;
    public final ImageView ivBtnBack;
    public final TextView tvAboutPrivacyPolicy;
    public final TextView tvAboutUserAgreement;
    public final TextView tvAboutVersionName;

    @Override
    public View getRoot() {
        return root;
    }

    /**
     * Stores each reference exactly as passed, with no null checks, so any non-null guarantee
     * rests on the caller that looked the views up; all fields are final and set only here.
     */
    public AboutUsBinding(ConstraintLayout root, ImageView ivAboutAppIcon, ImageView ivBtnBack, FrameLayout toolbar, TextView tvAboutAppName, TextView tvAboutPrivacyPolicy,
                               TextView tvAboutUserAgreement, TextView tvAboutVersionName, AppCompatTextView tvCaseNumber, TextView tvOaid) {
        this.root = root;
        this.ivAboutAppIcon = ivAboutAppIcon;
        this.ivBtnBack = ivBtnBack;
        this.tvAboutPrivacyPolicy = tvAboutPrivacyPolicy;
        this.tvAboutUserAgreement = tvAboutUserAgreement;
        this.tvAboutVersionName = tvAboutVersionName;
    }
}

/*
 * Builds the view binding for the about screen. invoke inflates the about layout with no parent,
 * looks up nine required children in a fixed order, and returns an AboutUsBinding that holds them
 * along with the root cast to ConstraintLayout. The lookups are nested, so the first absent view
 * ends the chain and skips the later lookups. LibOrganMainAboutUsActivity wraps an instance in a
 * lazy, so inflation happens on its first getBinding call.
 */
package com.dravitro.organ.main;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.organ.ui.binding.AboutUsBinding;

import com.foot.rhythm.byld.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AboutUsBindingFactory extends Lambda<AboutUsBinding> implements Function0<AboutUsBinding> {
    /**
     * Supplies the LayoutInflater when invoke runs, which lets inflation wait until the binding is
     * first needed.
     */
    public final Activity activity;

    public AboutUsBindingFactory(Activity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final AboutUsBinding invoke() {
        // Passing a null parent means the root is not attached here; the activity attaches it
        // later through setContentView.
        View view = this.activity.getLayoutInflater().inflate(R.layout.lib_organ_main_activity_about_us, null, false);
        // missingId always holds the id of the view currently being looked up, so the error names the
        // first one that is missing.
        int missingId = R.id.iv_about_app_icon;
        ImageView ivAboutAppIcon = (ImageView) view.findViewById(R.id.iv_about_app_icon);
        if (ivAboutAppIcon != null) {
            missingId = R.id.iv_btn_back;
            ImageView ivBtnBack = (ImageView) view.findViewById(R.id.iv_btn_back);
            if (ivBtnBack != null) {
                missingId = R.id.toolbar;
                FrameLayout toolbar = (FrameLayout) view.findViewById(R.id.toolbar);
                if (toolbar != null) {
                    missingId = R.id.tv_about_app_name;
                    TextView tvAboutAppName = (TextView) view.findViewById(R.id.tv_about_app_name);
                    if (tvAboutAppName != null) {
                        missingId = R.id.tv_about_privacy_policy;
                        TextView tvAboutPrivacyPolicy = (TextView) view.findViewById(R.id.tv_about_privacy_policy);
                        if (tvAboutPrivacyPolicy != null) {
                            missingId = R.id.tv_about_user_agreement;
                            TextView tvAboutUserAgreement = (TextView) view.findViewById(R.id.tv_about_user_agreement);
                            if (tvAboutUserAgreement != null) {
                                missingId = R.id.tv_about_version_name;
                                TextView tvAboutVersionName = (TextView) view.findViewById(R.id.tv_about_version_name);
                                if (tvAboutVersionName != null) {
                                    missingId = R.id.tv_case_number;
                                    AppCompatTextView tvCaseNumber = (AppCompatTextView) view.findViewById(R.id.tv_case_number);
                                    if (tvCaseNumber != null) {
                                        missingId = R.id.tv_oaid;
                                        TextView tvOaid = (TextView) view.findViewById(R.id.tv_oaid);
                                        if (tvOaid != null) {
                                            // The root is cast to ConstraintLayout, so the
                                            // layout's top element must be one, or this throws
                                            // ClassCastException.
                                            return new AboutUsBinding((ConstraintLayout) view, ivAboutAppIcon, ivBtnBack, toolbar, tvAboutAppName, tvAboutPrivacyPolicy, tvAboutUserAgreement, tvAboutVersionName, tvCaseNumber, tvOaid);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a lookup returns null. For example, if iv_btn_back is absent,
        // missingId was last set to that id, so the message ends with its resource name.
        // getResourceName itself throws if the id is unknown to the resources.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}

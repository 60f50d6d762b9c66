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
    public final Activity $activity;

    public AboutUsBindingFactory(Activity activity) {
        super(0);
        this.$activity = activity;
    }

    @Override
    public final AboutUsBinding invoke() {
        // The view is inflated without a parent. Its root must be a ConstraintLayout, or the cast
        // below throws.
        View inflate = this.$activity.getLayoutInflater().inflate(R.layout.lib_organ_main_activity_about_us, null, false);
        // i always holds the id of the view currently being looked up, so the error names the
        // first one that is missing.
        int i = R.id.iv_about_app_icon;
        ImageView imageView = (ImageView) inflate.findViewById(R.id.iv_about_app_icon);
        if (imageView != null) {
            i = R.id.iv_btn_back;
            ImageView imageView2 = (ImageView) inflate.findViewById(R.id.iv_btn_back);
            if (imageView2 != null) {
                i = R.id.toolbar;
                FrameLayout frameLayout = (FrameLayout) inflate.findViewById(R.id.toolbar);
                if (frameLayout != null) {
                    i = R.id.tv_about_app_name;
                    // The app name, toolbar, case number and oaid views are required here even
                    // though LibOrganMainAboutUsActivity never uses them.
                    TextView textView = (TextView) inflate.findViewById(R.id.tv_about_app_name);
                    if (textView != null) {
                        i = R.id.tv_about_privacy_policy;
                        TextView textView2 = (TextView) inflate.findViewById(R.id.tv_about_privacy_policy);
                        if (textView2 != null) {
                            i = R.id.tv_about_user_agreement;
                            TextView textView3 = (TextView) inflate.findViewById(R.id.tv_about_user_agreement);
                            if (textView3 != null) {
                                i = R.id.tv_about_version_name;
                                TextView textView4 = (TextView) inflate.findViewById(R.id.tv_about_version_name);
                                if (textView4 != null) {
                                    i = R.id.tv_case_number;
                                    AppCompatTextView appCompatTextView = (AppCompatTextView) inflate.findViewById(R.id.tv_case_number);
                                    if (appCompatTextView != null) {
                                        i = R.id.tv_oaid;
                                        TextView textView5 = (TextView) inflate.findViewById(R.id.tv_oaid);
                                        if (textView5 != null) {
                                            return new AboutUsBinding((ConstraintLayout) inflate, imageView, imageView2, frameLayout, textView, textView2, textView3, textView4, appCompatTextView, textView5);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Any missing view ends here with an NPE naming its resource, for example "Missing
        // required view with ID: …tv_oaid". The lookup order decides which name is reported.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}

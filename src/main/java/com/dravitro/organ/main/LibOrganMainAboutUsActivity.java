/*
 * About screen. onCreate shows the lazily built binding, sets up the immersion bar, attaches click
 * listeners to the back button and to both legal links, and fills in the app icon and the version
 * label. The icon supplier and both link URLs come from the shared ConfigHolder.config, which must
 * be set before this activity is created. openWebView starts LibOrganMainWebViewActivity with a
 * URL, a title and a report tag passed as extras.
 */
package com.dravitro.organ.main;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import app.common.CommonConfig;
import app.common.CommonUtils;
import app.common.ConfigHolder;
import app.common.RuleBean;
import app.wallpaper.ui.BaseActivity;
import app.feedback.ActivityFinishListener;
import app.feedback.PrivacyPolicyLinkListener;
import app.feedback.UserAgreementLinkListener;
import app.organ.ui.binding.AboutUsBinding;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class LibOrganMainAboutUsActivity extends BaseActivity {

    /**
     * The lazy inflates the layout on the first getBinding call, which is the setContentView call
     * in onCreate.
     */
    public final Lazy bindingLazy = LazyKt.lazy(new AboutUsBindingFactory(this));

    public final AboutUsBinding getBinding() {
        return (AboutUsBinding) bindingLazy.getValue();
    }

    /**
     * The given context both builds the explicit intent and starts it, so a non-activity context
     * would need FLAG_ACTIVITY_NEW_TASK.
     */
    public final void openWebView(Context context, String url, String title, String reportFrom) {
        Intent intent = new Intent(context, LibOrganMainWebViewActivity.class);
        intent.putExtra("url_tag", url);
        intent.putExtra("url_title", title);
        intent.putExtra("fr_t", reportFrom);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getBinding().root);
        CommonUtils.initImmersionBar(this, true, false, null, 6);
        getBinding().ivBtnBack.setOnClickListener(new ActivityFinishListener(this));
        ImageView iconView = getBinding().ivAboutAppIcon;
        CommonConfig commonConfig = ConfigHolder.config;
        // A null config means it was never initialised: the Kotlin helper throws
        // UninitializedPropertyAccessException, so the assignment after it never runs.
        if (commonConfig == null) {
            Intrinsics.throwUninitializedPropertyAccessException("libCommonConfigBean");
            commonConfig = null;
        }
        Function0 appIcon = commonConfig.appIcon;
        // appIcon is a supplier that is called each time the screen is created. If the supplier or
        // its result is null, resource id 0 is passed, which leaves the view with no image.
        Integer icon = appIcon != null ? (Integer) appIcon.invoke() : null;
        iconView.setImageResource(icon != null ? icon.intValue() : 0);
        TextView versionView = getBinding().tvAboutVersionName;
        String versionName;
        try {
            // Looks up this app's own package, so NameNotFoundException is unexpected; if it does
            // occur, the label shows just "V".
            versionName = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
            Intrinsics.checkNotNullExpressionValue(versionName, "{\n            // \u83b7\u53d6Packa\u2026nfo.versionName\n        }");
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            versionName = "";
        }
        // Version name 2.3.1, for example, is shown as V2.3.1.
        versionView.setText(Intrinsics.stringPlus("V", versionName));
        CommonConfig commonConfig2 = ConfigHolder.config;
        if (commonConfig2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("libCommonConfigBean");
            commonConfig2 = null;
        }
        RuleBean ruleBean = commonConfig2.ruleBean;
        // A missing ruleBean still attaches the listener, but with a null URL.
        getBinding().tvAboutPrivacyPolicy.setOnClickListener(new PrivacyPolicyLinkListener(this, ruleBean != null ? ruleBean.privacyPolicyUrl : null));
        CommonConfig commonConfig3 = ConfigHolder.config;
        if (commonConfig3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("libCommonConfigBean");
            commonConfig3 = null;
        }
        RuleBean ruleBean2 = commonConfig3.ruleBean;
        getBinding().tvAboutUserAgreement.setOnClickListener(new UserAgreementLinkListener(this, ruleBean2 != null ? ruleBean2.userAgreementUrl : null));
    }
}

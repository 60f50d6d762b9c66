/*
 * Builds the settings screen. onCreateView inflates the layout, finds each required child view and
 * stores them in an OrganSettingBinding. onViewCreated then sets the app icon and the paid-user
 * status label from the static ConfigHolder.config and wires click listeners on the privacy,
 * agreement, about-us, feedback and open rows. onResume re-applies the immersion bar and posts an
 * AdContainerRunnable onto the root view. Both later callbacks also throw when the shared config
 * is still unset. openWebView starts the web view activity with three string extras.
 */
package app.feedback;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;

import app.common.CommonConfig;
import app.common.CommonUtils;
import app.common.ConfigHolder;
import app.common.RuleBean;
import app.wallpaper.ui.BaseFragment;
import app.meta.BindImmersionBar;
import app.organ.ui.binding.OrganSettingBinding;

import com.dravitro.organ.main.LibOrganMainWebViewActivity;
import com.foot.rhythm.byld.R;
import com.google.android.material.imageview.ShapeableImageView;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Settings screen fragment. The binding is set in onCreateView, and onResume and onViewCreated throw
 * UninitializedPropertyAccessException if it is still unset when they run.
 */
@BindImmersionBar
public final class OrganSettingFragment extends BaseFragment {

    /**
     * Created in the constructor; ReportTagProvider runs only on the first read of its value, and
     * later reads return that same string.
     */
    public final Lazy reportTagLazy;
    /**
     * Null until onCreateView has found every required view; each read in onViewCreated and
     * onResume is null-checked before use.
     */
    public OrganSettingBinding binding;


    /* Reads the report tag from the fragment arguments, falling back to a default tag. */
    final class ReportTagProvider extends Lambda<String> implements Function0<String> {
        ReportTagProvider() {
            super(0);
        }

        /**
         * Returns the stored string unchanged when both the bundle and its "param:report_tag"
         * entry exist; a null bundle and a null entry fall through to the same default.
         */
        @Override
        public String invoke() {
            Bundle bundle = getArguments();
            if(bundle != null) {
                String tag = bundle.getString("param:report_tag");
                if(tag != null) {
                    return tag;
                }
            }
            return "default_organ_report_tag";
        }
    }

    public OrganSettingFragment() {
        // LazyKt.lazy without a mode uses synchronized initialization, so the provider runs at
        // most once even if the value is read from several threads.
        reportTagLazy = LazyKt.lazy(new ReportTagProvider());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false: the container only supplies layout params, and the fragment
        // framework attaches the returned view itself.
        View view = inflater.inflate(R.layout.lib_organ_main_organ_setting, container, false);
        // Tracks the id of the view being looked up, for the error message when it is missing
        int missingId = R.id.ad_container;
        // Lookups run in a fixed order and missingId is advanced just before each one, so the
        // first null stops the chain; e.g. if ad_container and iv_app_icon are found but
        // rf_about_us is not, missingId holds R.id.rf_about_us when control drops to the throw.
        CardView adContainer = (CardView) view.findViewById(R.id.ad_container);
        if(adContainer != null) {
            missingId = R.id.iv_app_icon;
            ShapeableImageView ivAppIcon = (ShapeableImageView) view.findViewById(R.id.iv_app_icon);
            if(ivAppIcon != null) {
                missingId = R.id.rf_about_us;
                LinearLayout rfAboutUs = (LinearLayout) view.findViewById(R.id.rf_about_us);
                if(rfAboutUs != null) {
                    missingId = R.id.rf_feed_back;
                    LinearLayout rfFeedBack = (LinearLayout) view.findViewById(R.id.rf_feed_back);
                    if(rfFeedBack != null) {
                        missingId = R.id.rf_privacy;
                        LinearLayout rfPrivacy = (LinearLayout) view.findViewById(R.id.rf_privacy);
                        if(rfPrivacy != null) {
                            missingId = R.id.rf_user_agree;
                            LinearLayout rfUserAgree = (LinearLayout) view.findViewById(R.id.rf_user_agree);
                            if(rfUserAgree != null) {
                                missingId = R.id.rl_ibu;
                                RelativeLayout rlIbu = (RelativeLayout) view.findViewById(R.id.rl_ibu);
                                if(rlIbu != null) {
                                    missingId = R.id.toolbar;
                                    View toolbar = view.findViewById(R.id.toolbar);
                                    if(toolbar != null) {
                                        missingId = R.id.tv_ibu_status;
                                        TextView tvIbuStatus = (TextView) view.findViewById(R.id.tv_ibu_status);
                                        if(tvIbuStatus != null) {
                                            missingId = R.id.tv_open_ibu;
                                            TextView tvOpenIbu = (TextView) view.findViewById(R.id.tv_open_ibu);
                                            if(tvOpenIbu != null) {
                                                // Reached only when all ten lookups succeeded; the
                                                // inflated root itself is cast to NestedScrollView,
                                                // so the layout's top-level element must be one or
                                                // this cast throws ClassCastException.
                                                OrganSettingBinding settingBinding = new OrganSettingBinding((NestedScrollView) view,
                                                        adContainer, ivAppIcon, rfAboutUs, rfFeedBack, rfPrivacy, rfUserAgree,
                                                        rlIbu, toolbar, tvIbuStatus, tvOpenIbu);
                                                Intrinsics.checkNotNullExpressionValue(settingBinding, "this");
                                                // Stored before returning so that onViewCreated,
                                                // which runs after this method returns, finds it
                                                // set.
                                                this.binding = settingBinding;
                                                return settingBinding.root;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the id into its package:type/name form for the message; it throws
        // Resources.NotFoundException if the id cannot be resolved.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Applied on every resume with the same arguments as in onViewCreated, not only once when
        // the view is created.
        CommonUtils.initFragmentImmersionBar(this, true, false, null, 6);
        FragmentActivity activity = getActivity();
        // When getActivity() returns null, only the immersion bar step runs.
        if(activity != null) {
            OrganSettingBinding binding = this.binding;
            if(binding != null) {
                // post queues the runnable on the UI thread through the root view, so it runs
                // after onResume returns rather than inside it; each resume queues a new one.
                binding.root.post(new AdContainerRunnable(activity, this));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        CommonUtils.initFragmentImmersionBar(this, true, false, null, 6);

        OrganSettingBinding binding = this.binding;
        if(binding != null) {
            // The binding holds a ShapeableImageView, used here through its AppCompatImageView
            // supertype.
            final AppCompatImageView ivAppIcon = binding.ivAppIcon;
            // ConfigHolder.config is static and must be set before this view is created; it is
            // read afresh four times below, and each read throws
            // UninitializedPropertyAccessException naming libCommonConfigBean when it is null.
            CommonConfig config = ConfigHolder.config;
            if(config == null) {
                Intrinsics.throwUninitializedPropertyAccessException("libCommonConfigBean");
                throw null;
            }

            Function0<Integer> appIcon = config.appIcon;
            Integer icon;
            int iconRes;
            // The icon supplier is optional and may itself return null; in both cases 0 is passed
            // to setImageResource, otherwise the returned id is unboxed and used.
            if(appIcon != null && (icon = appIcon.invoke()) != null) {
                iconRes = icon;
            }
            else {
                iconRes = 0;
            }
            ivAppIcon.setImageResource(iconRes);

            CommonConfig config2 = ConfigHolder.config;
            if(config2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("libCommonConfigBean");
                throw null;
            }
            // A null ruleBean leaves privacyUrl null, and that null is still handed to the row's
            // listener below.
            RuleBean ruleBean = config2.ruleBean;
            String privacyUrl = null;
            if(ruleBean != null) {
                privacyUrl = ruleBean.privacyPolicyUrl;
            }

            OrganSettingBinding binding2 = this.binding;
            if(binding2 != null) {
                final LinearLayout rfPrivacy = binding2.rfPrivacy;
                // The listener gets this fragment and the privacy URL read above, which may be
                // null.
                rfPrivacy.setOnClickListener(new FragmentPrivacyListener(this, privacyUrl));

                CommonConfig config3 = ConfigHolder.config;
                if(config3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("libCommonConfigBean");
                    throw null;
                }
                // Same lookup as for privacy, now for userAgreementUrl; null when ruleBean is
                // null.
                RuleBean ruleBean2 = config3.ruleBean;
                String agreementUrl = null;
                if(ruleBean2 != null) {
                    agreementUrl = ruleBean2.userAgreementUrl;
                }

                OrganSettingBinding binding3 = this.binding;
                if(binding3 != null) {
                    final LinearLayout rfUserAgree = binding3.rfUserAgree;
                    rfUserAgree.setOnClickListener(new FragmentUserAgreementListener(this, agreementUrl));

                    OrganSettingBinding binding4 = this.binding;
                    if(binding4 != null) {
                        final LinearLayout rfAboutUs = binding4.rfAboutUs;
                        // The about-us and feedback listeners take only the fragment, with no
                        // config values.
                        rfAboutUs.setOnClickListener(new AboutUsClickListener(this));

                        OrganSettingBinding binding5 = this.binding;
                        if(binding5 != null) {
                            final LinearLayout rfFeedBack = binding5.rfFeedBack;
                            rfFeedBack.setOnClickListener(new FeedbackDialogShower(this));

                            OrganSettingBinding binding6 = this.binding;
                            if(binding6 != null) {
                                final RelativeLayout rlIbu = binding6.rlIbu;
                                Intrinsics.checkNotNullExpressionValue(rlIbu, "binding.rlIbu");
                                // The rl_ibu row is hidden unconditionally, yet its status label
                                // and open button below are still filled and wired.
                                CommonUtils.setVisible(rlIbu, false);

                                OrganSettingBinding binding7 = this.binding;
                                if(binding7 != null) {
                                    final TextView tvIbuStatus = binding7.tvIbuStatus;
                                    CommonConfig config4 = ConfigHolder.config;
                                    if(config4 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("libCommonConfigBean");
                                        throw null;
                                    }
                                    // appDebugPaidUser is an optional supplier whose result alone
                                    // decides the label text.
                                    Function0<Integer> debugPaidUser = config4.appDebugPaidUser;
                                    Integer value = null;
                                    if(debugPaidUser != null) {
                                        value = debugPaidUser.invoke();
                                    }
                                    // Only an exact 0 shows "打开"; a null supplier, a null result
                                    // or any other number such as 1 shows "关闭".
                                    tvIbuStatus.setText((value != null && value.intValue() == 0) ? "打开" : "关闭");

                                    OrganSettingBinding binding8 = this.binding;
                                    if(binding8 != null) {
                                        final TextView tvOpenIbu = binding8.tvOpenIbu;
                                        // This return is the only normal exit of the method; every
                                        // other branch throws.
                                        tvOpenIbu.setOnClickListener(new OpenSettingListener(this));
                                        return;
                                    }
                                    else {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                }
                                else {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                            }
                            else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        }
                        else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                    else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
            else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    /**
     * Launches LibOrganMainWebViewActivity from the given context, passing urlTag, title and frTag
     * under the keys url_tag, url_title and fr_t; how they are used is up to that activity.
     */
    public final void openWebView(Context context, String urlTag, String title, String frTag) {
        Intent intent = new Intent(context, LibOrganMainWebViewActivity.class);
        intent.putExtra("url_tag", urlTag);
        intent.putExtra("url_title", title);
        intent.putExtra("fr_t", frTag);
        context.startActivity(intent);
    }
}

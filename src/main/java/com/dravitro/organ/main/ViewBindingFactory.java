package com.dravitro.organ.main;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import app.lib.organ.main.binding.OrganMainBinding;

import com.foot.rhythm.byld.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewBindingFactory extends Lambda<OrganMainBinding> implements Function0<OrganMainBinding> {
    public final Activity $activity;

    public ViewBindingFactory(Activity activity) {
        super(0);
        this.$activity = activity;
    }

    @Override
    public final OrganMainBinding invoke() {
        // The view is inflated without a parent. Its root must be a LinearLayout, or the cast
        // below throws.
        View inflate = this.$activity.getLayoutInflater().inflate(R.layout.lib_organ_main_activity_organ_main, null, false);
        // i always holds the id of the view currently being looked up, so the error names the
        // first one that is missing.
        int i = R.id.iv_tab_1;
        ImageView imageView = (ImageView) inflate.findViewById(R.id.iv_tab_1);
        if (imageView != null) {
            i = R.id.iv_tab_2;
            ImageView imageView2 = (ImageView) inflate.findViewById(R.id.iv_tab_2);
            if (imageView2 != null) {
                i = R.id.iv_tab_3;
                ImageView imageView3 = (ImageView) inflate.findViewById(R.id.iv_tab_3);
                if (imageView3 != null) {
                    i = R.id.ll_bottom;
                    // ll_bottom is required here even though LibOrganMainActivity never uses it.
                    LinearLayout linearLayout = (LinearLayout) inflate.findViewById(R.id.ll_bottom);
                    if (linearLayout != null) {
                        i = R.id.ll_tab_1;
                        LinearLayout linearLayout2 = (LinearLayout) inflate.findViewById(R.id.ll_tab_1);
                        if (linearLayout2 != null) {
                            i = R.id.ll_tab_2;
                            LinearLayout linearLayout3 = (LinearLayout) inflate.findViewById(R.id.ll_tab_2);
                            if (linearLayout3 != null) {
                                i = R.id.ll_tab_3;
                                LinearLayout linearLayout4 = (LinearLayout) inflate.findViewById(R.id.ll_tab_3);
                                if (linearLayout4 != null) {
                                    i = R.id.tv_tab_1;
                                    TextView textView = (TextView) inflate.findViewById(R.id.tv_tab_1);
                                    if (textView != null) {
                                        i = R.id.tv_tab_2;
                                        TextView textView2 = (TextView) inflate.findViewById(R.id.tv_tab_2);
                                        if (textView2 != null) {
                                            i = R.id.tv_tab_3;
                                            TextView textView3 = (TextView) inflate.findViewById(R.id.tv_tab_3);
                                            if (textView3 != null) {
                                                // The pager is looked up last, so a layout missing
                                                // both a tab view and the pager reports the tab
                                                // view.
                                                i = R.id.vp_content;
                                                ViewPager2 viewPager2 = (ViewPager2) inflate.findViewById(R.id.vp_content);
                                                if (viewPager2 != null) {
                                                    return new OrganMainBinding((LinearLayout) inflate, imageView, imageView2, imageView3, linearLayout, linearLayout2, linearLayout3, linearLayout4, textView, textView2, textView3, viewPager2);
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
        }
        // Any missing view ends here with an NPE naming its resource. The lookup order decides
        // which name is reported, so reordering the checks changes the message.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}

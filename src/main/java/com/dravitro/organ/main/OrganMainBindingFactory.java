/*
 * Builds the view binding for the main tab screen. invoke inflates the main layout without a
 * parent, finds eleven required children in a fixed order, and returns an OrganMainBinding with
 * the root cast to LinearLayout. The first missing child stops the chain and produces an error
 * that names it. LibOrganMainActivity wraps an instance in a lazy, so this runs on that activity's
 * first getBinding call.
 */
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

public final class OrganMainBindingFactory extends Lambda<OrganMainBinding> implements Function0<OrganMainBinding> {
    /**
     * Supplies the LayoutInflater when invoke runs, so nothing is inflated before the binding is
     * first requested.
     */
    public final Activity activity;

    public OrganMainBindingFactory(Activity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final OrganMainBinding invoke() {
        // A null parent with attach set to false leaves the root detached here;
        // LibOrganMainActivity.onCreate attaches it later through setContentView.
        View view = this.activity.getLayoutInflater().inflate(R.layout.lib_organ_main_activity_organ_main, null, false);
        // missingId always holds the id of the view currently being looked up, so the error names the
        // first one that is missing.
        int missingId = R.id.iv_tab_1;
        ImageView ivTab1 = (ImageView) view.findViewById(R.id.iv_tab_1);
        if (ivTab1 != null) {
            missingId = R.id.iv_tab_2;
            ImageView ivTab2 = (ImageView) view.findViewById(R.id.iv_tab_2);
            if (ivTab2 != null) {
                missingId = R.id.iv_tab_3;
                ImageView ivTab3 = (ImageView) view.findViewById(R.id.iv_tab_3);
                if (ivTab3 != null) {
                    missingId = R.id.ll_bottom;
                    LinearLayout llBottom = (LinearLayout) view.findViewById(R.id.ll_bottom);
                    if (llBottom != null) {
                        missingId = R.id.ll_tab_1;
                        LinearLayout llTab1 = (LinearLayout) view.findViewById(R.id.ll_tab_1);
                        if (llTab1 != null) {
                            missingId = R.id.ll_tab_2;
                            LinearLayout llTab2 = (LinearLayout) view.findViewById(R.id.ll_tab_2);
                            if (llTab2 != null) {
                                missingId = R.id.ll_tab_3;
                                LinearLayout llTab3 = (LinearLayout) view.findViewById(R.id.ll_tab_3);
                                if (llTab3 != null) {
                                    missingId = R.id.tv_tab_1;
                                    TextView tvTab1 = (TextView) view.findViewById(R.id.tv_tab_1);
                                    if (tvTab1 != null) {
                                        missingId = R.id.tv_tab_2;
                                        TextView tvTab2 = (TextView) view.findViewById(R.id.tv_tab_2);
                                        if (tvTab2 != null) {
                                            missingId = R.id.tv_tab_3;
                                            TextView tvTab3 = (TextView) view.findViewById(R.id.tv_tab_3);
                                            if (tvTab3 != null) {
                                                missingId = R.id.vp_content;
                                                ViewPager2 vpContent = (ViewPager2) view.findViewById(R.id.vp_content);
                                                if (vpContent != null) {
                                                    // The root is cast to LinearLayout, so the layout's
                                                    // top element must be one, or this throws
                                                    // ClassCastException.
                                                    return new OrganMainBinding((LinearLayout) view, ivTab1, ivTab2, ivTab3, llBottom, llTab1, llTab2, llTab3, tvTab1, tvTab2, tvTab3, vpContent);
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
        // Reached only after a null lookup. For example, if tv_tab_2 is absent, missingId was last
        // set to that id, so the message ends with its resource name and later ids such as
        // vp_content are never checked.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}

/*
 * Holds the views of the settings layout as typed fields under a NestedScrollView root.
 * OrganSettingFragment builds one in onCreateView only after finding every view, then reads the
 * rows, icon and labels from it to set content and click listeners.
 */
package app.organ.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

public final class OrganSettingBinding implements ViewBinding {
    /**
     * Filled from the view with id ad_container.
     */
    public final CardView cardAdContainer;
    public final ShapeableImageView ivAppIcon;
    public final LinearLayout rfAboutUs;
    public final LinearLayout rfFeedBack;
    public final LinearLayout rfPrivacy;
    public final LinearLayout rfUserAgree;
    public final RelativeLayout rlIbu;
    public final NestedScrollView root;
    public final TextView tvIbuStatus;
    public final TextView tvOpenIbu;

    @Override
    public View getRoot() {
        return root;
    }

    /**
     * Arguments follow the fragment's lookup order with root first; each reference is stored as
     * given with no null check, so the non-null guarantee comes from the caller's lookups.
     */
    public OrganSettingBinding(NestedScrollView root, CardView cardAdContainer, ShapeableImageView ivAppIcon,
                                LinearLayout rfAboutUs, LinearLayout rfFeedBack,
                                LinearLayout rfPrivacy, LinearLayout rfUserAgree,
                                RelativeLayout rlIbu, View toolbar,
                                TextView tvIbuStatus, TextView tvOpenIbu) {
        this.root = root;
        this.cardAdContainer = cardAdContainer;
        this.ivAppIcon = ivAppIcon;
        this.rfAboutUs = rfAboutUs;
        this.rfFeedBack = rfFeedBack;
        this.rfPrivacy = rfPrivacy;
        this.rfUserAgree = rfUserAgree;
        this.rlIbu = rlIbu;
        this.tvIbuStatus = tvIbuStatus;
        this.tvOpenIbu = tvOpenIbu;
    }
}

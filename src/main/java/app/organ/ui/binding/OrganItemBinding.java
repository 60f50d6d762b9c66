package app.organ.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for an item row with icon, arrow, title, subtitle and action views under a
 * ConstraintLayout root.
 */
public final class OrganItemBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView ivArrow;
    public final ImageView ivIcon;
    public final TextView tvAction;
    public final TextView tvSubtitle;
    public final TextView tvTitle;

    @Override
    public View getRoot() {
        return root;
    }

    /**
     * Arguments are positional. Both ImageViews and the run of TextViews share types, so swapping
     * two compiles but binds the wrong view.
     */
    public OrganItemBinding(ConstraintLayout root, ImageView ivArrow, ImageView ivIcon, FrameLayout frameLayout, TextView textView, TextView tvAction,
                               TextView tvSubtitle, TextView tvTitle, AppCompatTextView appCompatTextView, TextView textView2) {
        this.root = root;
        this.ivArrow = ivArrow;
        this.ivIcon = ivIcon;
        this.tvAction = tvAction;
        this.tvSubtitle = tvSubtitle;
        this.tvTitle = tvTitle;
    }
}

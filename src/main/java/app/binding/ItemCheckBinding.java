package app.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.aries.ui.view.radius.RadiusConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class ItemCheckBinding implements ViewBinding {
    public final RadiusConstraintLayout rootView;

    public final CheckBox checkBox;

    public final ImageView ivDel;

    public final TextView tvDesc;

    public final TextView tvTitle;

    /**
     * The layout argument is not stored; rootView is the only container kept. tvDesc and
     * tvTitle share a type, so swapping them still compiles.
     */
    public ItemCheckBinding(RadiusConstraintLayout rootView, CheckBox checkBox, RadiusConstraintLayout layout, ImageView ivDel, TextView tvDesc, TextView tvTitle) {
        this.rootView = rootView;
        this.checkBox = checkBox;
        this.ivDel = ivDel;
        this.tvDesc = tvDesc;
        this.tvTitle = tvTitle;
    }

    @Override
    public RadiusConstraintLayout getRoot() {
        return rootView;
    }
}

package app.binding2;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.aries.ui.view.radius.RadiusConstraintLayout;

import b.b0.a_2;

public final class ItemCheckBinding implements a_2 {
    public final RadiusConstraintLayout rootView;

    public final CheckBox checkBox;

    public final ImageView thumbnail;

    public final TextView titleText;

    public final TextView subtitleText;

    /**
     * The layout argument is not stored; rootView is the only container kept. titleText and
     * subtitleText share a type, so swapping them still compiles.
     */
    public ItemCheckBinding(RadiusConstraintLayout rootView, CheckBox checkBox, RadiusConstraintLayout layout, ImageView thumbnail, TextView titleText, TextView subtitleText) {
        this.rootView = rootView;
        this.checkBox = checkBox;
        this.thumbnail = thumbnail;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @Override
    public View a() {
        return rootView;
    }
}

package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.aries.ui.view.radius.RadiusTextView;

import androidx.viewbinding.ViewBinding;

public final class ClockBinding implements ViewBinding {
    public final NestedScrollView rootView;

    public final RadiusTextView btnStart;

    public final RadiusTextView btnStop;

    public final ImageView ivDel;

    public final RecyclerView listView;

    /**
     * getRoot() returns the scroll view root.
     */
    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * Only eleven of the sixteen views are kept: both frame layouts, both constraint layouts and
     * the last plain text view are dropped. Many arguments share a type, so swapping two of them
     * still compiles.
     */
    public ClockBinding(NestedScrollView rootView, CardView cardView, FrameLayout frameLayout, ImageView avatarImage, RadiusTextView btnStart, RadiusTextView btnStop, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, ImageView ivDel, LinearLayout llDelContainer, FrameLayout frameLayout2, RecyclerView listView, TextView titleText, TextView subtitleText, TextView footerText, TextView textView) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.avatarImage = avatarImage;
        this.btnStart = btnStart;
        this.btnStop = btnStop;
        this.ivDel = ivDel;
        this.llDelContainer = llDelContainer;
        this.listView = listView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
    }

    public final CardView cardView;

    public final ImageView avatarImage;

    public final LinearLayout llDelContainer;

    public final TextView titleText;

    public final TextView subtitleText;

    public final TextView footerText;
}

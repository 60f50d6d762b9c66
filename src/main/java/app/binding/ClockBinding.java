/*
 * Holds direct references to the views of a clock screen whose root is a NestedScrollView. Screen
 * code can reach the start, stop and record buttons, the delete controls, the list and the time
 * text without looking them up. Every field is final and set once by the constructor, which
 * receives sixteen views but keeps eleven. getRoot hands back the scroll view as the binding's
 * root.
 */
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
     * bar, clAdContent, clCenterContainer, llSubTitle and tvTitle are accepted but not stored.
     * btnStart and btnStop share a type, so swapping those arguments still compiles.
     */
    public ClockBinding(NestedScrollView rootView, CardView adContainer, FrameLayout bar, ImageView btnRecord, RadiusTextView btnStart, RadiusTextView btnStop, ConstraintLayout clAdContent, ConstraintLayout clCenterContainer, ImageView ivDel, LinearLayout llDelContainer, FrameLayout llSubTitle, RecyclerView listView, TextView tvAllDel, TextView tvDelEnd, TextView tvTime, TextView tvTitle) {
        this.rootView = rootView;
        this.adContainer = adContainer;
        this.btnRecord = btnRecord;
        this.btnStart = btnStart;
        this.btnStop = btnStop;
        this.ivDel = ivDel;
        this.llDelContainer = llDelContainer;
        this.listView = listView;
        this.tvAllDel = tvAllDel;
        this.tvDelEnd = tvDelEnd;
        this.tvTime = tvTime;
    }

    public final CardView adContainer;

    public final ImageView btnRecord;

    public final LinearLayout llDelContainer;

    public final TextView tvAllDel;

    public final TextView tvDelEnd;

    public final TextView tvTime;
}

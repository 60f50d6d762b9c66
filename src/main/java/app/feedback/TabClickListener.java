package app.feedback;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;

import com.dravitro.organ.main.LibOrganMainActivity;

import d.m.b.i;

/**
 * Moves the pager to tabIndex and leaves selectedView as the selected tab among tabViews.
 */
public final class TabClickListener implements View.OnClickListener {
    public final LibOrganMainActivity activity;
    public final int tabIndex;
    public final LinearLayout[] tabViews;
    public final LinearLayout selectedView;

    public TabClickListener(LibOrganMainActivity activity, int tabIndex, LinearLayout[] tabViews, LinearLayout selectedView) {
        this.activity = activity;
        this.tabIndex = tabIndex;
        this.tabViews = tabViews;
        this.selectedView = selectedView;
    }

    @Override
    public final void onClick(View view) {
        LibOrganMainActivity activity = this.activity;
        int tabIndex = this.tabIndex;
        LinearLayout[] tabViews = this.tabViews;
        LinearLayout selectedView = this.selectedView;
        int flags = LibOrganMainActivity.flags;
        i.d(activity, "this$0");
        i.d(tabViews, "$llTabArr");
        i.d(selectedView, "$view");
        ViewPager2 viewPager = activity.getBinding().viewPager;
        // Changing the page during a fake drag is refused with an exception, as the message
        // states.
        if (viewPager.r.a.m) {
            throw new IllegalStateException("Cannot change current item when ViewPager2 is fake dragging");
        }
        viewPager.c(tabIndex, false);
        // Clear every tab first, then select the clicked one, so exactly one stays selected when
        // selectedView is in tabViews.
        for (LinearLayout tabView : tabViews) {
            tabView.setSelected(false);
        }
        selectedView.setSelected(true);
    }
}

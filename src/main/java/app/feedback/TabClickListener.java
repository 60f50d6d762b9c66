/*
 * Click handler for one tab of the main activity. It jumps the content pager to its own index and
 * moves the selected state onto its tab view. Every listener built with the same array clears the
 * whole array before selecting, so among those tabs only the most recently clicked one stays
 * selected.
 */
package app.feedback;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;

import com.dravitro.organ.main.LibOrganMainActivity;

import kotlin.jvm.internal.Intrinsics;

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
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(tabViews, "$llTabArr");
        Intrinsics.checkNotNullParameter(selectedView, "$view");
        // The pager switch below passes false for smooth scroll, so the page changes at once
        // without animating through the pages in between.
        ViewPager2 viewPager = activity.getBinding().vpContent;
        // Changing the page during a fake drag is refused with an exception by setCurrentItem.
        viewPager.setCurrentItem(tabIndex, false);
        // Every tab is cleared first and the chosen view is selected afterwards, which keeps the
        // result correct when selectedView is also in the array. Reversing these steps would leave
        // it unselected.
        for (LinearLayout tabView : tabViews) {
            tabView.setSelected(false);
        }
        selectedView.setSelected(true);
    }
}

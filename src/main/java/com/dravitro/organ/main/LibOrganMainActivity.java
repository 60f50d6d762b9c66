/*
 * Main screen with three tabs over a ViewPager2. onCreate gives the pager the fragments from the
 * lazily built tab list, copies each tab's title and icon into the matching bottom-bar slot, marks
 * the first slot selected, and gives every slot a click listener that carries its index. User
 * swiping is turned off, so the pager does not change pages on drag gestures.
 */
package com.dravitro.organ.main;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.common.CommonUtils;
import app.wallpaper.ui.BaseActivity;
import app.meta.BindImmersionBar;
import app.feedback.OrganPagerAdapter;
import app.feedback.TabClickListener;
import app.lib.organ.main.binding.OrganMainBinding;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Triple;
import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;

@BindImmersionBar
public final class LibOrganMainActivity extends BaseActivity {

    public final Lazy bindingLazy = LazyKt.lazy(new OrganMainBindingFactory(this));

    /**
     * The lazy lets TabsFactory build the fragment, title and icon triples once per activity, on
     * the first getTabs call.
     */
    public final Lazy tabsLazy = LazyKt.lazy(TabsFactory.INSTANCE);

    public final OrganMainBinding getBinding() {
        return (OrganMainBinding) bindingLazy.getValue();
    }

    public final List<Triple<Fragment, String, Integer>> getTabs() {
        return (List) tabsLazy.getValue();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getBinding().root);
        CommonUtils.initImmersionBar(this, false, false, null, 6);
        getBinding().vpContent.setUserInputEnabled(false);
        // Setting the offscreen limit to the tab count keeps every tab's fragment alive rather
        // than recreating it when the user switches tabs.
        getBinding().vpContent.setOffscreenPageLimit(getTabs().size());
        Iterable<Triple<Fragment, String, Integer>> tabs = getTabs();
        ArrayList fragments = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(tabs, 10));
        for (Triple<Fragment, String, Integer> triple : tabs) {
            fragments.add(triple.getFirst());
        }
        OrganPagerAdapter organPagerAdapter = new OrganPagerAdapter(fragments, this);
        getBinding().vpContent.setAdapter(organPagerAdapter);
        // The bottom bar has exactly three slots and the loop below indexes these arrays by tab
        // position, so a tab list longer than three would throw ArrayIndexOutOfBoundsException.
        final TextView[] tabTitles = {getBinding().tvTab1, getBinding().tvTab2, getBinding().tvTab3};
        final ImageView[] tabIcons = {getBinding().ivTab1, getBinding().ivTab2, getBinding().ivTab3};
        final LinearLayout[] tabViews = {getBinding().llTab1, getBinding().llTab2, getBinding().llTab3};
        int index = 0;
        for (Object item : getTabs()) {
            int nextIndex = index + 1;
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            Triple tab = (Triple) item;
            String title = (String) tab.getSecond();
            int icon = ((Number) tab.getThird()).intValue();
            tabTitles[index].setText(title);
            tabIcons[index].setImageResource(icon);
            index = nextIndex;
        }
        // Slot 0 starts selected to match the pager's initial page 0.
        tabViews[0].setSelected(true);
        int tabIndex = 0;
        for (int slot = 0; slot < 3; slot++) {
            final LinearLayout tabView = tabViews[slot];
            final int nextTabIndex = tabIndex + 1;
            // Each listener gets its own slot index, all three slot views and its own view; for
            // example, the second slot gets index 1.
            tabView.setOnClickListener(new TabClickListener(this, tabIndex, tabViews, tabView));
            tabIndex = nextTabIndex;
        }
    }
}

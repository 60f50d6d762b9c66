/*
 * Builds the three main-screen tabs in display order: StepHomeFragment, ClockFragment and
 * OrganSettingFragment. Each entry is a triple of a new fragment, a title string read from
 * resources and a drawable id. Each fragment also gets a report-tag argument that names its tab
 * slot. LibOrganMainActivity reads this list through a per-activity lazy, sending the fragments to
 * its pager and the titles and icons to its bottom bar.
 */
package com.dravitro.organ.main;

import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;

import app.clock.ui.ClockFragment;
import app.wallpaper.ui.BaseFragment;
import app.permission.ToastUtilsKt;
import app.habit.StepHomeFragment;
import app.feedback.OrganSettingFragment;

import com.foot.rhythm.byld.R;

import kotlin.Pair;
import kotlin.Triple;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class TabsFactory extends Lambda<List<? extends Triple<? extends BaseFragment, ? extends String, ? extends Integer>>> implements Function0<List<? extends Triple<? extends BaseFragment, ? extends String, ? extends Integer>>> {
    /**
     * Shared instance; invoke creates new fragments on every call, so the activity's lazy field
     * keeps one set of fragments per activity.
     */
    public static final TabsFactory INSTANCE = new TabsFactory();

    public TabsFactory() {
        super(0);
    }

    @Override
    public List<? extends Triple<? extends BaseFragment, ? extends String, ? extends Integer>> invoke() {
        Triple[] tabs = new Triple[3];
        Fragment stepFragment = new StepHomeFragment();
        // Under the key param:report_tag, the values organ_tab_1 to organ_tab_3 follow the tab
        // position, so the order of entries here must match the bottom-bar slots.
        stepFragment.setArguments(BundleKt.bundleOf(new Pair<>("param:report_tag", "organ_tab_1")));
        String stepTitle = ToastUtilsKt.getString(R.string.lib_organ_main_tab_1);
        Integer stepIcon = R.drawable.lib_organ_main_ic_tab_1;
        tabs[0] = new Triple<>(stepFragment, stepTitle, stepIcon);
        Fragment clockFragment = new ClockFragment();
        clockFragment.setArguments(BundleKt.bundleOf(new Pair<>("param:report_tag", "organ_tab_2")));
        String clockTitle = ToastUtilsKt.getString(R.string.lib_organ_main_tab_2);
        Integer clockIcon = R.drawable.lib_organ_main_ic_tab_2;
        tabs[1] = new Triple<>(clockFragment, clockTitle, clockIcon);
        Fragment settingFragment = new OrganSettingFragment();
        settingFragment.setArguments(BundleKt.bundleOf(new Pair<>("param:report_tag", "organ_tab_3")));
        String settingTitle = ToastUtilsKt.getString(R.string.lib_organ_main_tab_3);
        Integer settingIcon = R.drawable.lib_organ_main_ic_tab_3;
        tabs[2] = new Triple<>(settingFragment, settingTitle, settingIcon);
        return (List) CollectionsKt.listOf(tabs);
    }
}

/*
 * Feeds a fixed list of fragments to a ViewPager2 page by page: position n shows fragments.get(n),
 * and the page count is the list size.
 */
package app.feedback;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class OrganPagerAdapter extends FragmentStateAdapter {

    public final List<Fragment> fragments;

    public OrganPagerAdapter(List<? extends Fragment> fragmentArray, FragmentActivity activity) {
        super(activity);
        Intrinsics.checkNotNullParameter(fragmentArray, "fragmentArray");
        Intrinsics.checkNotNullParameter(activity, "activity");
        // Keeps the caller's list reference behind an unchecked cast, so later changes to that
        // list change both the pages returned and the count reported.
        fragments = (List<Fragment>) fragmentArray;
    }

    @Override
    public Fragment createFragment(int position) {
        return fragments.get(position);
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }
}

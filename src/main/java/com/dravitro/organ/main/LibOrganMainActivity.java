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
    public static int flags;

    public final Lazy binding$delegate = LazyKt.lazy(new ViewBindingFactory(this));

    public final Lazy tabs$delegate = LazyKt.lazy(TabsFactory.INSTANCE);

    public final OrganMainBinding getBinding() {
        return (OrganMainBinding) binding$delegate.getValue();
    }

    public final List<Triple<Fragment, String, Integer>> getTabs() {
        return (List) tabs$delegate.getValue();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getBinding().root);
        CommonUtils.initImmersionBar$default(this, false, false, null, 6);
        // Swiping is off, so pages change only through the tab clicks set up below.
        getBinding().vpContent.setUserInputEnabled(false);
        // The limit equals the tab count, so every page stays alive. With three tabs that is a
        // limit of 3.
        getBinding().vpContent.setOffscreenPageLimit(getTabs().size());
        Iterable<Triple<Fragment, String, Integer>> tabs = getTabs();
        ArrayList arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(tabs, 10));
        // Fragments are collected in tab order, so page index i matches tab slot i.
        for (Triple<Fragment, String, Integer> triple : tabs) {
            arrayList.add(triple.getFirst());
        }
        OrganPagerAdapter organPagerAdapter = new OrganPagerAdapter(arrayList, this);
        getBinding().vpContent.setAdapter(organPagerAdapter);
        // There are exactly three slots. More than three tabs throws
        // ArrayIndexOutOfBoundsException, and with fewer, the extra slots keep their layout
        // defaults.
        final TextView[] textViewArr = {getBinding().tvTab1, getBinding().tvTab2, getBinding().tvTab3};
        final ImageView[] imageViewArr = {getBinding().ivTab1, getBinding().ivTab2, getBinding().ivTab3};
        final LinearLayout[] linearLayoutArr = {getBinding().llTab1, getBinding().llTab2, getBinding().llTab3};
        int i = 0;
        for (Object obj : getTabs()) {
            int i2 = i + 1;
            // This only guards index overflow and cannot trigger with three tabs.
            if (i < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            Triple triple2 = (Triple) obj;
            String str = (String) triple2.getSecond();
            int intValue = ((Number) triple2.getThird()).intValue();
            textViewArr[i].setText(str);
            imageViewArr[i].setImageResource(intValue);
            i = i2;
        }
        // The first tab starts selected, matching the pager's initial page 0.
        linearLayoutArr[0].setSelected(true);
        int i3 = 0;
        for (int i4 = 0; i4 < 3; i4++) {
            final LinearLayout linearLayout = linearLayoutArr[i4];
            final int i5 = i3 + 1;
            // Each listener gets its own index from 0 to 2, together with all three tab layouts.
            linearLayout.setOnClickListener(new TabClickListener(this, i3, linearLayoutArr, linearLayout));
            i3 = i5;
        }
    }
}

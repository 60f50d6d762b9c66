/*
 * Lists the wallpapers from HomeConfig.wallPapers in a three-column grid. The adapter gets the
 * work table's total score through an IntRef that it shares with this activity. onCreate reads the
 * score once, before the adapter is attached, so the list is priced against the total as it stood
 * when the screen opened.
 */
package com.dravitro.tool.home;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.habit.ActivityHolder;
import app.habit.HomeConfig;
import app.habit.SpaceItemDecoration;
import app.home.adapter.WallpaperAdapter;
import app.home.binding.WallpaperBinding;
import app.wallpaper.ui.BaseActivity;

import com.dravitro.tool.home.db.DB;
import com.foot.rhythm.byld.R;

import kotlin.jvm.internal.Ref;

/**
 * The wallpapers of HomeConfig.wallPapers priced against the total score; a row tap is handled by
 * ItemClickListener.
 */
public final class WallPaperActivity extends BaseActivity {

    private WallpaperBinding binding;

    /**
     * The total score of the work table.
     */
    public final Ref.IntRef score = new Ref.IntRef();

    /**
     * The adapter is given the score object itself, not its number, so the value that onCreate
     * stores in score.element is the one it reads.
     */
    private final WallpaperAdapter wallpaperAdapter = new WallpaperAdapter(score);

    public final WallpaperAdapter getWallpaperAdapter() {
        return wallpaperAdapter;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(R.layout.lib_home_activity_wallpaper, null, false);
        binding = new WallpaperBinding((LinearLayout) view,
                (AppCompatImageView) view.findViewById(R.id.iv_back),
                (RecyclerView) view.findViewById(R.id.rv_wallpaper),
                (ConstraintLayout) view.findViewById(R.id.cl_title),
                (TextView) view.findViewById(R.id.tv_title));
        setContentView(binding.getRoot());

        // SQL SUM over no rows is null, so an empty table counts as 0 and every wallpaper is
        // priced against 0.
        Integer total = DB.getDatabase().getWorkDao().getTotalScore();
        score.element = total == null ? 0 : total;
        // The adapter receives this activity, wrapped in ActivityHolder, before any row is bound.
        wallpaperAdapter.wallPaperContext = new ActivityHolder(this);
        wallpaperAdapter.getItems().addAll(HomeConfig.wallPapers);
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        binding.recyclerView.addItemDecoration(new SpaceItemDecoration());
        binding.recyclerView.setAdapter(wallpaperAdapter);
    }
}

/*
 * Builds the habit reminder form. The activity and time rows start at 请选择; they open
 * RepeatListListener and TimePickerListener, the back icon goes to FinishClickListener, and save
 * goes to SaveClickListener. The dates list is filled from HomeConfig's week dates when the
 * activity is constructed, and it is the list given to the adapter. The adapter is shown in a
 * seven-column grid, and its item clicks go to ItemToggleAction, which is handed this activity.
 */
package com.dravitro.tool.home;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.habit.FinishClickListener;
import app.habit.HomeConfig;
import app.habit.ItemToggleAction;
import app.habit.RepeatListListener;
import app.habit.SaveClickListener;
import app.habit.TimePickerListener;
import app.home.adapter.WeekAdapter;
import app.home.binding.HabitBinding;
import app.wallpaper.ui.BaseActivity;

import com.aries.ui.view.radius.RadiusFrameLayout;
import com.aries.ui.view.radius.RadiusTextView;
import com.foot.rhythm.byld.R;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import kotlin.jvm.internal.Ref;

/**
 * Habit reminder form: an activity from HomeConfig.activityTips, a time and the weekdays of this
 * week; SaveClickListener stores it.
 */
public final class HabitActivity extends BaseActivity {

    public HabitBinding binding;

    /**
     * This week's dates, each with its selected flag (unselected at first).
     */
    public final List<Pair<LocalDate, Ref.BooleanRef>> dates = new ArrayList<>();

    /**
     * Field initialisers run before the constructor body, so the list passed here is still empty
     * and is filled only afterwards.
     */
    private final WeekAdapter dateAdapter = new WeekAdapter(dates);

    public HabitActivity() {
        // Each date gets its own BooleanRef, so its flag can change in place without replacing the
        // Pair in the list.
        for (LocalDate date : HomeConfig.INSTANCE.getWeekDates()) {
            dates.add(new Pair<>(date, new Ref.BooleanRef()));
        }
    }

    /**
     * Returns the same adapter instance that onCreate attaches to rv_week.
     */
    public final WeekAdapter getDateAdapter() {
        return dateAdapter;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(R.layout.lib_home_activity_habit, null, false);
        binding = new HabitBinding((ConstraintLayout) view,
                (RadiusTextView) view.findViewById(R.id.tv_save),
                (RadiusFrameLayout) view.findViewById(R.id.fl_activity),
                (RadiusFrameLayout) view.findViewById(R.id.fl_time),
                (AppCompatImageView) view.findViewById(R.id.iv_back),
                (RecyclerView) view.findViewById(R.id.rv_week),
                (ConstraintLayout) view.findViewById(R.id.cl_title),
                (TextView) view.findViewById(R.id.tv_activity),
                (TextView) view.findViewById(R.id.tv_time),
                (TextView) view.findViewById(R.id.tv_title));
        setContentView(binding.getRoot());

        // Each listener is given its view, a 300 ms value and this activity.
        binding.ivBack.setOnClickListener(new FinishClickListener(binding.ivBack, 300L, this));
        binding.flActivity.setOnClickListener(new RepeatListListener(binding.flActivity, 300L, this));
        binding.flTime.setOnClickListener(new TimePickerListener(binding.flTime, 300L, this));
        binding.tvSave.setOnClickListener(new SaveClickListener(binding.tvSave, 300L, this));
        // Both rows read 请选择 until a choice replaces the text.
        binding.tvActivity.setText("请选择");
        binding.tvTime.setText("请选择");

        // The click action is set before the adapter is attached, so the first rows already have
        // it.
        dateAdapter.itemClickListener = new ItemToggleAction(this);
        // Seven columns, so at most seven dates share a row.
        binding.rvWeek.setLayoutManager(new GridLayoutManager(this, 7));
        binding.rvWeek.setAdapter(dateAdapter);
    }
}

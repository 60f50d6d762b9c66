/*
 * Opens a 24-hour MaterialTimePicker from the habit screen on a debounced click and hands the
 * picker, together with the activity, to a TimeLabelClickListener registered for the picker's
 * positive button.
 */
package app.habit;

import android.view.View;
import android.widget.Checkable;

import com.aries.ui.view.radius.RadiusFrameLayout;
import com.dravitro.tool.home.HabitActivity;

import app.common.CommonUtils;
import com.google.android.material.timepicker.MaterialTimePicker;
import com.google.android.material.timepicker.TimeFormat;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class TimePickerListener implements View.OnClickListener {
    public final HabitActivity activity;
    public final View view;
    public final long interval;

    @Override
    public final void onClick(View clickedView) {
        long currentTimeMillis = System.currentTimeMillis();
        // Ignore clicks within interval ms of the previous one, unless the view is checkable
        if (currentTimeMillis - CommonUtils.getSingleClickTime(this.view) > this.interval || this.view instanceof Checkable) {
            CommonUtils.setSingleClickTime(this.view, currentTimeMillis);
            // The view must be a RadiusFrameLayout, or this cast throws ClassCastException.
            RadiusFrameLayout layout = (RadiusFrameLayout) this.view;
            HabitActivity activity = this.activity;
            Objects.requireNonNull(activity);
            // CLOCK_24H matches the HH:mm pattern SaveClickListener uses when it parses the time
            // label.
            MaterialTimePicker picker = new MaterialTimePicker.Builder().setTimeFormat(TimeFormat.CLOCK_24H).build();
            Intrinsics.checkNotNullExpressionValue(picker, "Builder()\n            .s\u202624H)\n            .build()");
            // The picker's own toString() serves as the fragment tag.
            picker.show(activity.getSupportFragmentManager(), picker.toString());
            TimeLabelClickListener listener = new TimeLabelClickListener(picker, activity);
            // Registering after show() still works because the positive button can only be pressed
            // once the user interacts with the shown dialog.
            picker.addOnPositiveButtonClickListener(listener);
        }
    }

    public TimePickerListener(View view, long interval, HabitActivity habitActivity) {
        this.view = view;
        this.interval = interval;
        this.activity = habitActivity;
    }
}

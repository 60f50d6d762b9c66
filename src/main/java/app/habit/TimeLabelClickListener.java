/*
 * On click, reads the hour and minute from the time picker, formats them as a 24-hour label and
 * shows that label in the activity's time text view, coloured black.
 */
package app.habit;

import android.graphics.Color;
import android.view.View;

import app.home.binding.HabitBinding;

import com.dravitro.tool.home.HabitActivity;

import com.google.android.material.timepicker.MaterialTimePicker;

import java.time.LocalTime;
import java.time.format.DateTimeFormatter;

import kotlin.jvm.internal.Intrinsics;

public final class TimeLabelClickListener implements View.OnClickListener {
    public final MaterialTimePicker picker;

    public final HabitActivity activity;

    @Override
    public final void onClick(View view) {
        // wrap the picked hour into the 0-23 range
        final LocalTime localTime = LocalTime.of(picker.getHour() % 24, picker.getMinute());
        // Each field is padded to two digits, so 7 hours and 5 minutes become "07:05".
        final String label = localTime.format(DateTimeFormatter.ofPattern("HH:mm"));
        HabitBinding binding = activity.binding;
        // A null binding throws Kotlin's uninitialized-property exception for binding, and the
        // label is not set.
        if (binding == null) Intrinsics.throwUninitializedPropertyAccessException("binding");
        else {
            binding.tvTime.setText(label);
            // The binding is read from the activity again before the colour is set, with the same
            // null check.
            HabitBinding currentBinding = activity.binding;
            if (currentBinding == null) Intrinsics.throwUninitializedPropertyAccessException("binding");
            else currentBinding.tvTime.setTextColor(Color.BLACK);
        }
    }

    public TimeLabelClickListener(MaterialTimePicker picker, HabitActivity habitActivity) {
        this.picker = picker;
        this.activity = habitActivity;
    }
}

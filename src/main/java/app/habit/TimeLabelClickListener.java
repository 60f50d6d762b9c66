package app.habit;

import android.view.View;

import app.home.binding.HomeBinding;

import com.dravitro.tool.home.HabitActivity;

import j$.time.LocalTime;
import j$.time.format.DateTimeFormatter;

public final class TimeLabelClickListener implements View.OnClickListener {
    public final c.i.a.a.b0.d_2 picker;

    public final HabitActivity activity;

    @Override
    public final void onClick(View view) {
        final c.i.a.a.b0.g_2 s = picker.J0;
        // wrap the picked hour into the 0-23 range
        final LocalTime localTime = LocalTime.of(s.h % 24, s.i);
        // HH:mm gives zero-padded 24-hour text, so hour 9 minute 5 shows as "09:05".
        final String label = localTime.format(DateTimeFormatter.ofPattern("HH:mm"));
        HomeBinding binding = activity.binding;
        if (binding == null) d.m.b.i.g("binding");
        else {
            // Sets the label text, then opaque black (-16777216 is ARGB 0xFF000000); with no
            // binding, neither happens.
            binding.dateView.setText(label);
            HomeBinding currentBinding = activity.binding;
            if (currentBinding == null) d.m.b.i.g("binding");
            else currentBinding.dateView.setTextColor(-16777216);
        }
    }

    public TimeLabelClickListener(c.i.a.a.b0.d_2 picker, HabitActivity habitActivity) {
        this.picker = picker;
        this.activity = habitActivity;
    }
}

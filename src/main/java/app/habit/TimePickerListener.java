package app.habit;

import android.os.Bundle;
import android.view.View;
import android.widget.Checkable;

import com.aries.ui.view.radius.RadiusFrameLayout;
import com.dravitro.tool.home.HabitActivity;

import app.common.CommonUtils;
import c.i.a.a.b0.d_2;
import c.i.a.a.b0.g_2;

import java.util.Objects;

/**
 * Shows a time picker on the activity's fragment manager, tagged with the picker's own toString. A
 * TimeLabelClickListener is added to the picker after it is shown.
 */
public final class TimePickerListener implements View.OnClickListener {
    public final HabitActivity activity;
    public final View view;

    @Override
    public final void onClick(View clickedView) {
        long currentTimeMillis = System.currentTimeMillis();
        // Ignore clicks within 300 ms of the previous one, unless the view is checkable
        if (currentTimeMillis - CommonUtils.getSingleClickTime(this.view) > 300L || this.view instanceof Checkable) {
            CommonUtils.setSingleClickTime(this.view, currentTimeMillis);
            // Throws ClassCastException unless the clicked view is a RadiusFrameLayout.
            RadiusFrameLayout layout = (RadiusFrameLayout) this.view;
            HabitActivity activity = this.activity;
            int flags = HabitActivity.DEFAULT_FLAGS;
            // Throws NullPointerException when no activity was given, before any picker object is
            // built.
            Objects.requireNonNull(activity);
            g_2 timeModel = new g_2(0, 0, 10, 1);
            timeModel.i = 0;
            timeModel.k = 0;
            timeModel.h = 0;
            d_2 picker = new d_2();
            // The picker's settings go in as named arguments, so each key string has to match
            // exactly.
            Bundle bundle = new Bundle();
            bundle.putParcelable("TIME_PICKER_TIME_MODEL", timeModel);
            bundle.putInt("TIME_PICKER_INPUT_MODE", 0);
            bundle.putInt("TIME_PICKER_TITLE_RES", 0);
            bundle.putInt("TIME_PICKER_POSITIVE_BUTTON_TEXT_RES", 0);
            bundle.putInt("TIME_PICKER_NEGATIVE_BUTTON_TEXT_RES", 0);
            bundle.putInt("TIME_PICKER_OVERRIDE_THEME_RES_ID", 0);
            picker.i0(bundle);
            d.m.b.i.c(picker, "Builder()\n            .s\u202624H)\n            .build()");
            picker.p0(activity.z(), picker.toString());
            TimeLabelClickListener listener = new TimeLabelClickListener(picker, activity);
            picker.p0.add(listener);
        }
    }

    public TimePickerListener(View view, long interval, HabitActivity habitActivity) {
        this.view = view;
        this.activity = habitActivity;
    }
}

package app.habit;

import android.view.View;
import android.widget.Checkable;

import androidx.appcompat.widget.AppCompatImageView;

import com.dravitro.tool.home.HabitActivity;

import app.common.CommonUtils;

/**
 * Closes the habit screen without saving anything, using the same click filter as the other
 * listeners.
 */
public final class FinishClickListener implements View.OnClickListener {
    public final View view;
    public final long interval;
    public final HabitActivity activity;

    public FinishClickListener(View view, long interval, HabitActivity habitActivity) {
        this.view = view;
        this.interval = interval;
        this.activity = habitActivity;
    }

    @Override
    public final void onClick(View clickedView) {
        long currentTimeMillis = System.currentTimeMillis();
        // Ignore clicks within interval ms of the previous one, unless the view is checkable
        if (currentTimeMillis - CommonUtils.getSingleClickTime(this.view) > this.interval || this.view instanceof Checkable) {
            CommonUtils.setSingleClickTime(this.view, currentTimeMillis);
            // Throws ClassCastException unless the clicked view is an AppCompatImageView.
            AppCompatImageView imageView = (AppCompatImageView) this.view;
            activity.finish();
        }
    }
}

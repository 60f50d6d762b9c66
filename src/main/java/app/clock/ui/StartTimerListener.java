/*
 * Debounced handler for the start button. It marks the timer running, resets the elapsed time to
 * zero, swaps in the stop button, draws 00:00:00 and queues the first one-second tick.
 */
package app.clock.ui;

import android.view.View;
import android.widget.Checkable;

import com.aries.ui.view.radius.RadiusTextView;

import app.common.CommonUtils;

public final class StartTimerListener implements View.OnClickListener {
    public final ClockFragment fragment;
    public final View view;
    public final long interval;

    public StartTimerListener(View view, long interval, ClockFragment fragment) {
        this.view = view;
        this.interval = interval;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        long currentTimeMillis = System.currentTimeMillis();
        if (currentTimeMillis - CommonUtils.getSingleClickTime(this.view) > this.interval || (this.view instanceof Checkable)) {
            CommonUtils.setSingleClickTime(this.view, currentTimeMillis);
            RadiusTextView radiusTextView = (RadiusTextView) this.view;
            // running must be true before the first tick arrives, or that tick would not repaint
            // the display.
            this.fragment.running = true;
            // Every start counts from zero again, whatever the last stop left behind.
            this.fragment.elapsedMillis = 0;
            this.fragment.updateStartStopButtons(true);
            ClockFragment clockFragment = this.fragment;
            clockFragment.updateTimeDisplay(clockFragment.elapsedMillis);
            // The first tick is sent only while the activity is alive, just like every later tick.
            ClockFragment.scheduleNextTick(this.fragment);
        }
    }
}

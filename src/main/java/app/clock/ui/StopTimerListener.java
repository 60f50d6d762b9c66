/*
 * Debounced handler for the stop button. It halts the timer and shows the start button again,
 * leaving the last counted time on screen.
 */
package app.clock.ui;

import android.view.View;
import android.widget.Checkable;

import com.aries.ui.view.radius.RadiusTextView;

import app.common.CommonUtils;

public final class StopTimerListener implements View.OnClickListener {
    public final ClockFragment fragment;
    public final View view;
    public final long interval;

    public StopTimerListener(View view, long interval, ClockFragment fragment) {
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
            // Clearing running and removing pending messages 2 ends the tick chain, because only a
            // handled tick schedules the next one.
            this.fragment.running = false;
            this.fragment.timerHandler.removeMessages(2);
            // elapsedMillis is kept, but the next start resets it to zero.
            this.fragment.updateStartStopButtons(false);
        }
    }
}

/*
 * Handler that carries scroll tasks' results onto the wheel's thread: 1000 redraws the wheel, 2000
 * (fling finished) starts a smooth snap, and 3000 (snap finished) schedules the selected-item
 * update if a listener is set.
 */
package app.wheel.task;

import android.os.Handler;
import android.os.Message;

import app.wheel.res.SelectedItemUpdater;

import com.contrarywind.view.WheelView;

public final class ScrollHandler extends Handler {

    public final WheelView wheelView;

    public ScrollHandler(WheelView wheelView) {
        this.wheelView = wheelView;
    }

    @Override
    public final void handleMessage(Message msg) {
        switch (msg.what) {
            case 1000:
                wheelView.invalidate();
                break;
            case 2000:
                // The smooth scroll started here ends by sending 3000 to this handler.
                wheelView.smoothScroll(WheelView.ACTION.FLING);
                break;
            case 3000:
                if (wheelView.onItemSelectedListener != null) {
                    // The selected-item update runs 200 ms later, reading whatever item is current
                    // at that time.
                    wheelView.postDelayed(new SelectedItemUpdater(wheelView), 200L);
                }
                break;
            default:
        }

    }
}

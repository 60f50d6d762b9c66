/*
 * Gesture listener that turns a fling on the wheel into a repeating scroll task that decays the
 * vertical fling velocity until the wheel settles.
 */
package app.wheel.gesture;

import android.view.GestureDetector;
import android.view.MotionEvent;

import app.wheel.task.FlingScrollTask;

import com.contrarywind.view.WheelView;

import java.util.concurrent.TimeUnit;

/**
 * 处理WheelView的手势滚动
 */
public final class WheelFlingListener extends GestureDetector.SimpleOnGestureListener {

    public final WheelView wheelView;

    public WheelFlingListener(WheelView wheelView) {
        this.wheelView = wheelView;
    }

    @Override
    public final boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        // Cancels any running scroll task first, so a new fling replaces an earlier fling or snap
        // instead of running alongside it.
        wheelView.cancelFuture();
        // Only velocityY is used; the task starts at once and repeats every 5 ms.
        wheelView.mFuture = wheelView.mExecutor.scheduleWithFixedDelay(new FlingScrollTask(wheelView, velocityY), 0L, 5L, TimeUnit.MILLISECONDS);
        return true;
    }
}

/*
 * Repeating task that animates a fling on the wheel by moving its scroll offset and decaying the
 * speed. The first run clamps the fling speed to plus or minus 2000; each run then shifts
 * totalScrollY by speed/100 pixels and moves the speed 20 toward zero. Non-looping wheels are held
 * inside their item range. When the speed falls to 20 or less the task cancels itself and sends
 * message 2000 so the handler snaps to an item; otherwise it sends message 1000 to redraw.
 */
package app.wheel.task;

import com.contrarywind.view.WheelView;

import java.util.TimerTask;

/**
 * 滚动任务
 */
public final class FlingScrollTask extends TimerTask {
    public final WheelView wheelView;
    public final float velocity;
    public float currentVelocity;

    public FlingScrollTask(WheelView wheelView, float velocity) {
        this.wheelView = wheelView;
        this.velocity = velocity;
        // Integer.MAX_VALUE marks that the starting speed has not been set yet; run replaces it on
        // its first call.
        currentVelocity = Integer.MAX_VALUE;
    }

    @Override
    public final void run() {
        if (currentVelocity == Integer.MAX_VALUE) {
            if (Math.abs(velocity) > 2000F) {
                if (velocity > 0.0F) {
                    currentVelocity = 2000F;
                } else {
                    currentVelocity = -2000F;
                }
            } else {
                currentVelocity = velocity;
            }
        }
        // For example a fling of 3000 becomes 2000, and decreasing by 20 per run reaches 20 after
        // 99 runs, about half a second at the 5 ms period.
        if (Math.abs(currentVelocity) >= 0.0F && Math.abs(currentVelocity) <= 20F) {
            wheelView.cancelFuture();
            wheelView.getHandler().sendEmptyMessage(2000);
            return;
        }
        // A speed of 2000 moves 20 pixels this run; positive speeds reduce totalScrollY.
        int distance = (int) (currentVelocity / 100.0F);
        wheelView.setTotalScrollY(wheelView.getTotalScrollY() - distance);
        if (!wheelView.isLoop) {
            float itemHeight = wheelView.getItemHeight();
            float top = (-wheelView.getInitPosition()) * itemHeight;
            float bottom = (wheelView.getItemsCount() - 1 - wheelView.getInitPosition()) * itemHeight;
            // Within a quarter item of an edge, the bound is moved to the position from before
            // this step, so the check below pulls the wheel back to where it was.
            if (wheelView.getTotalScrollY() - itemHeight * 0.25D < top) {
                top = wheelView.getTotalScrollY() + distance;
            } else if (wheelView.getTotalScrollY() + itemHeight * 0.25D > bottom) {
                bottom = wheelView.getTotalScrollY() + distance;
            }
            if (wheelView.getTotalScrollY() <= top) {
                // Setting the speed to 40 after hitting an edge means the decay below leaves 20,
                // so the next run ends the fling and hands over to the snap.
                currentVelocity = 40F;
                wheelView.setTotalScrollY((int)top);
            } else if (wheelView.getTotalScrollY() >= bottom) {
                wheelView.setTotalScrollY((int)bottom);
                currentVelocity = -40F;
            }
        }
        if (currentVelocity < 0.0F) {
            currentVelocity = currentVelocity + 20F;
        } else {
            currentVelocity = currentVelocity - 20F;
        }
        // Only the scroll offset changes here; the redraw happens on the handler's thread when it
        // receives 1000.
        wheelView.getHandler().sendEmptyMessage(1000);
    }
}

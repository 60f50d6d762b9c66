/*
 * Repeating task that glides the wheel by a given offset so it lands on an item. Each run moves
 * totalScrollY by a tenth of the remaining distance, truncated, but by at least one pixel, and
 * sends 1000 to redraw. When at most one pixel is left, or a non-looping wheel reaches its top or
 * bottom bound, the task cancels itself and sends 3000 so the handler reports the selected item.
 */
package app.wheel.task;

import com.contrarywind.view.WheelView;

import java.util.TimerTask;

/**
 * 平滑滚动的实现
 */
public final class SmoothScrollTask extends TimerTask {
    public final WheelView wheelView;
    public int step;
    public int remainingScroll;
    public int startOffset;

    public SmoothScrollTask(WheelView wheelView, int startOffset) {
        this.wheelView = wheelView;
        this.startOffset = startOffset;
        // Integer.MAX_VALUE marks that the remaining distance has not been set from startOffset
        // yet.
        remainingScroll = Integer.MAX_VALUE;
        step = 0;
    }

    @Override
    public final void run() {
        if (remainingScroll == Integer.MAX_VALUE) {
            remainingScroll = startOffset;
        }
        // For example 50 remaining gives a step of 5, then 45 gives 4, and once fewer than 10
        // remain the step is 1 or -1.
        step = (int)(remainingScroll * 0.1F);
        if (step == 0) {
            if (remainingScroll < 0) {
                step = -1;
            } else {
                step = 1;
            }
        }

        // 当滚动结束的时候
        if (Math.abs(remainingScroll) <= 1) {
            wheelView.cancelFuture();
            wheelView.getHandler().sendEmptyMessage(3000);
            return;
        }

        // 滚动
        wheelView.setTotalScrollY(wheelView.getTotalScrollY() + step);
         if (!wheelView.isLoop) {
            final float itemHeight = wheelView.getItemHeight();
            final float top = -wheelView.getInitPosition() * itemHeight;
            final float bottom = (wheelView.getItemsCount() - 1 - wheelView.getInitPosition()) * itemHeight;
            // 当滚动超出滚动范围时
            if (wheelView.getTotalScrollY() <= top || wheelView.getTotalScrollY() >= bottom) {
                // The step that reached the bound is undone, so the wheel stops one step short of
                // the edge position.
                wheelView.setTotalScrollY(wheelView.getTotalScrollY() - step);
                wheelView.cancelFuture();
                wheelView.getHandler().sendEmptyMessage(3000);
                return;
            }
        }
        wheelView.getHandler().sendEmptyMessage(1000);
        // The remaining distance drops only after a step that was kept, so a stopped run leaves it
        // unchanged.
        remainingScroll -= step;
    }

}

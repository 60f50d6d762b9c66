/*
 * Stand-in for Android-PickerView's WheelView (com.contrarywind.view.WheelView, the wheelview
 * library of Bigkoo/Android-PickerView), which no package registry here serves. Own code: a small
 * working wheel with only the members that app/wheel/** and RepeatDialog use.
 */
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import app.wheel.gesture.ItemSelectedListener;
import app.wheel.gesture.WheelFlingListener;
import app.wheel.task.ScrollHandler;
import app.wheel.task.SmoothScrollTask;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public class WheelView extends View {

    /**
     * The library's ACTION enum also has CLICK; this one has only FLING and DAGGLE.
     */
    public enum ACTION {
        FLING, DAGGLE
    }

    private static final int VISIBLE_ITEMS = 5;

    public final ScheduledExecutorService mExecutor = Executors.newSingleThreadScheduledExecutor();
    public ScheduledFuture<?> mFuture;
    public ItemSelectedListener onItemSelectedListener;
    public boolean isLoop;

    private final Handler handler;
    private final GestureDetector gestureDetector;
    private final Paint paintOuter = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint paintCenter = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint paintIndicator = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<String> items = new ArrayList<>();
    private final float itemHeight;
    private float totalScrollY;
    private int initPosition;
    private float previousY;

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        itemHeight = 44F * density;
        paintOuter.setColor(0xFFA8A8A8);
        paintOuter.setTextSize(16F * density);
        paintOuter.setTextAlign(Paint.Align.CENTER);
        paintCenter.setColor(0xFF2A2A2A);
        paintCenter.setTextSize(18F * density);
        paintCenter.setTextAlign(Paint.Align.CENTER);
        paintIndicator.setColor(0xFFD5D5D5);
        paintIndicator.setStrokeWidth(density);
        handler = new ScrollHandler(this);
        gestureDetector = new GestureDetector(context, new WheelFlingListener(this));
        gestureDetector.setIsLongpressEnabled(false);
    }

    /**
     * Takes a plain string list; the library's WheelView gets its items through setAdapter with a
     * WheelAdapter instead.
     */
    public final void setItems(List<String> list) {
        items.clear();
        items.addAll(list);
        invalidate();
    }

    public final int getItemsCount() {
        return items.size();
    }

    public final void setCurrentItem(int currentItem) {
        initPosition = currentItem;
        totalScrollY = 0F;
        invalidate();
    }

    /**
     * The item nearest the centre line.
     */
    public final int getCurrentItem() {
        int count = items.size();
        if (count == 0) {
            return 0;
        }
        int index = initPosition + Math.round(totalScrollY / itemHeight);
        if (isLoop) {
            index %= count;
            return index < 0 ? index + count : index;
        }
        return Math.max(0, Math.min(count - 1, index));
    }

    public final int getInitPosition() {
        return initPosition;
    }

    public final float getItemHeight() {
        return itemHeight;
    }

    public final float getTotalScrollY() {
        return totalScrollY;
    }

    public final void setTotalScrollY(float totalScrollY) {
        this.totalScrollY = totalScrollY;
    }

    @Override
    public Handler getHandler() {
        return handler;
    }

    public final void cancelFuture() {
        if (mFuture != null && !mFuture.isCancelled()) {
            mFuture.cancel(true);
            mFuture = null;
        }
    }

    /**
     * Moves to the nearest item; the SmoothScrollTask reports the selection when it is done.
     */
    public final void smoothScroll(ACTION action) {
        cancelFuture();
        int offset = (int) ((totalScrollY % itemHeight + itemHeight) % itemHeight);
        if (offset > itemHeight / 2F) {
            offset = (int) (itemHeight - offset);
        } else {
            offset = -offset;
        }
        mFuture = mExecutor.scheduleWithFixedDelay(new SmoothScrollTask(this, offset), 0L, 10L, TimeUnit.MILLISECONDS);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = resolveSize((int) (itemHeight * VISIBLE_ITEMS), heightMeasureSpec);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = items.size();
        if (count == 0) {
            return;
        }
        float centerY = getHeight() / 2F;
        float centerX = getWidth() / 2F;
        canvas.drawLine(0F, centerY - itemHeight / 2F, getWidth(), centerY - itemHeight / 2F, paintIndicator);
        canvas.drawLine(0F, centerY + itemHeight / 2F, getWidth(), centerY + itemHeight / 2F, paintIndicator);
        float scrolled = initPosition * itemHeight + totalScrollY;
        int first = (int) Math.floor(scrolled / itemHeight) - VISIBLE_ITEMS / 2 - 1;
        int centre = Math.round(scrolled / itemHeight);
        for (int i = first; i <= first + VISIBLE_ITEMS + 2; i++) {
            int index = i;
            if (isLoop) {
                index = ((i % count) + count) % count;
            } else if (i < 0 || i >= count) {
                continue;
            }
            Paint paint = i == centre ? paintCenter : paintOuter;
            float y = centerY + i * itemHeight - scrolled;
            canvas.drawText(items.get(index), centerX, y - (paint.descent() + paint.ascent()) / 2F, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean flung = gestureDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                cancelFuture();
                previousY = event.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                totalScrollY += previousY - event.getRawY();
                previousY = event.getRawY();
                if (!isLoop) {
                    float top = -initPosition * itemHeight;
                    float bottom = (items.size() - 1 - initPosition) * itemHeight;
                    totalScrollY = Math.max(top, Math.min(bottom, totalScrollY));
                }
                break;
            default:
                if (!flung) {
                    smoothScroll(ACTION.DAGGLE);
                }
                break;
        }
        invalidate();
        return true;
    }
}

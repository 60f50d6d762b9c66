package app.habit;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

/**
 * Guide overlay added to the activity's decor view: it dims the whole screen except a rectangle
 * with rounded corners around targetView, and places the custom guide view below that rectangle.
 */
public class GuideView extends FrameLayout implements ViewTreeObserver.OnGlobalLayoutListener {

    /** Where the custom view goes relative to the target. */
    public enum GuideDirection {
        BOTTOM
    }

    /** Shape of the uncovered area around the target. */
    public enum GuideShape {
        RECTANGULAR
    }

    /** Called when the overlay is clicked. */
    public interface DismissListener {
        void onDismiss();
    }

    /** The guide being shown. */
    public static final class GuideViewHolder {
        public static GuideView current;
    }

    public final String logTag = "GuideView";
    public View targetView;
    public View customGuideView;
    public GuideDirection direction;
    public GuideShape shape;
    public int offsetX;
    public int offsetY;
    public int corner;
    public boolean dismissOnClick;
    public DismissListener dismissListener;
    public ViewGroup parentView;
    public boolean dismissed = true;

    /** The uncovered rectangle, in this view's coordinates. */
    public final RectF targetRect = new RectF();
    public final Paint dimPaint = new Paint();
    public final Paint clearPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public GuideView(Context context) {
        super(context);
        setWillNotDraw(false);
        dimPaint.setColor(Color.parseColor("#B3000000"));
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
    }

    public void setTargetView(View targetView) {
        this.targetView = targetView;
    }

    public void setCustomGuideView(View customGuideView) {
        this.customGuideView = customGuideView;
        addView(customGuideView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public void setDirection(GuideDirection direction) {
        this.direction = direction;
    }

    public void setShape(GuideShape shape) {
        this.shape = shape;
    }

    public void setOffsetX(int offsetX) {
        this.offsetX = offsetX;
    }

    public void setOffsetY(int offsetY) {
        this.offsetY = offsetY;
    }

    public void setCorner(int corner) {
        this.corner = corner;
    }

    /** Measures the target against this overlay and puts the custom view below it. */
    @Override
    public void onGlobalLayout() {
        if (dismissed || targetView == null) {
            return;
        }
        int[] target = new int[2];
        int[] self = new int[2];
        targetView.getLocationInWindow(target);
        getLocationInWindow(self);
        float left = target[0] - self[0];
        float top = target[1] - self[1];
        targetRect.set(left, top, left + targetView.getWidth(), top + targetView.getHeight());
        if (customGuideView != null) {
            LayoutParams params = (LayoutParams) customGuideView.getLayoutParams();
            int leftMargin = (int) targetRect.left + offsetX;
            int topMargin = (int) targetRect.bottom + offsetY;
            // Changed only when the place moves, so the new layout ends the callbacks.
            if (params.leftMargin != leftMargin || params.topMargin != topMargin) {
                params.leftMargin = leftMargin;
                params.topMargin = topMargin;
                customGuideView.setLayoutParams(params);
            }
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int layer = canvas.saveLayer(0, 0, getWidth(), getHeight(), null);
        canvas.drawRect(0, 0, getWidth(), getHeight(), dimPaint);
        if (!targetRect.isEmpty()) {
            canvas.drawRoundRect(targetRect, corner, corner, clearPaint);
        }
        canvas.restoreToCount(layer);
    }

    /** Removes the overlay from the decor view. */
    public void dismiss() {
        if (targetView != null) {
            targetView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        }
        if (parentView != null) {
            parentView.removeView(this);
        }
        dismissed = true;
    }
}

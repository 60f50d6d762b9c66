/*
 * Wraps one WallPaperActivity reference in an immutable holder object.
 */
package app.habit;

import com.dravitro.tool.home.WallPaperActivity;

public final class ActivityHolder {
    public final WallPaperActivity activity;

    public ActivityHolder(WallPaperActivity activity) {
        this.activity = activity;
    }
}

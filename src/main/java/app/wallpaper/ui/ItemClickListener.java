/*
 * Handles a tap on a wallpaper row by buying the wallpaper at the captured position or refusing
 * it. If the adapter's holder is set, the item is read from the activity's wallpaper adapter and
 * its price is compared with the activity's score. When the score is high enough, the price is
 * deducted in a database transaction, the image URL is saved under "wall_paper" in the step
 * preferences, a toast is shown and the activity finishes. Otherwise only a toast is shown.
 */
package app.wallpaper.ui;

import android.view.View;
import android.widget.Toast;

import app.habit.ActivityHolder;
import app.habit.StepDeductTask;
import app.habit.StepPrefs;
import app.permission.ToastUtilsKt;

import com.dravitro.tool.home.WallPaperActivity;
import com.dravitro.tool.home.db.DB;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class ItemClickListener implements View.OnClickListener {

    public final BaseBindingAdapter adapter;
    public final int position;


    /**
     * The position is fixed at bind time; the same listener instance keeps it until the row is
     * bound again.
     */
    public ItemClickListener(BaseBindingAdapter adapter, int position) {

        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        BaseBindingAdapter adapter = this.adapter;
        int position = this.position;
        {
            Intrinsics.checkNotNullParameter(adapter, "this$0");
            Intrinsics.checkNotNullParameter(view, "v");

            ActivityHolder activityHolder = adapter.wallPaperContext;
            if (activityHolder != null) {

                WallPaperActivity activity = activityHolder.activity;
                {
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    Intrinsics.checkNotNullParameter(adapter, "adapter");
                    Intrinsics.checkNotNullParameter(view, "view");
                    Pair wallpaper = (Pair) activity.getWallpaperAdapter().getItems().get(position);

                    int price = ((Number) wallpaper.getSecond()).intValue();
                    // Worked example: with score 100 and price 100 the purchase goes ahead,
                    // because equality counts as enough; with score 99 it is refused.
                    if (activity.score.element >= price) {
                        // 足够 扣除积分 设置壁纸

                        DB.getDatabase().runInTransaction(new StepDeductTask(price));
                        StepPrefs.getInstance().prefs.edit().putString("wall_paper", (String) wallpaper.getFirst()).apply();
                        ToastUtilsKt.showToast("设置成功", Toast.LENGTH_SHORT, 2);

                        activity.finish();
                    } else {
                        ToastUtilsKt.showToast("您的灵动值还不能兑换此壁纸！", Toast.LENGTH_SHORT, 2);
                    }
                }
            }

        }
    }

}

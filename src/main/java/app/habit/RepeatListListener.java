/*
 * Builds a new RepeatDialog on each accepted click, replaces its items with the shared list,
 * preselects the first entry and shows it.
 */
package app.habit;

import android.view.View;
import android.widget.Checkable;

import com.aries.ui.view.radius.RadiusFrameLayout;
import com.dravitro.tool.home.HabitActivity;

import app.common.CommonUtils;
import app.tool.home.habit.repeat.RepeatDialog;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Opens a RepeatDialog that lists HomeConfig.activityTips. The entry the user picks is written to
 * the summary view by SelectedTextSetter.
 */
public final class RepeatListListener implements View.OnClickListener {
    public final HabitActivity activity;
    public final View view;
    public final long interval;

    @Override
    public final void onClick(View clickedView) {
        long currentTimeMillis = System.currentTimeMillis();
        // Ignore clicks within interval ms of the previous one, unless the view is checkable
        if (currentTimeMillis - CommonUtils.getSingleClickTime(this.view) > this.interval || this.view instanceof Checkable) {
            CommonUtils.setSingleClickTime(this.view, currentTimeMillis);
            // The view must be a RadiusFrameLayout, or this cast throws ClassCastException.
            RadiusFrameLayout layout = (RadiusFrameLayout) this.view;
            RepeatDialog dialog = new RepeatDialog(activity);
            List<String> tips = HomeConfig.activityTips;
            Intrinsics.checkNotNullParameter(tips, "list");
            // Clearing before addAll makes the dialog hold exactly the configured entries in their
            // order, with nothing left from whatever it held before.
            dialog.items.clear();
            dialog.items.addAll(tips);
            // An empty list leaves the selection null; otherwise the first entry is preselected,
            // e.g. the first of three tips.
            dialog.selection = CollectionsKt.firstOrNull(tips);
            SelectedTextSetter setter = new SelectedTextSetter(activity);
            Intrinsics.checkNotNullParameter(setter, "block");
            // Set before show(), so the callback is in place before the user can pick.
            dialog.onSelected = setter;
            dialog.show();
        }
    }

    public RepeatListListener(View view, long interval, HabitActivity habitActivity) {
        this.view = view;
        this.interval = interval;
        this.activity = habitActivity;
    }
}

/*
 * Runnable that copies the wheel's current item into the repeat dialog's selection once scrolling
 * has settled.
 */
package app.wheel.res;

import app.habit.select.HabitSelectionListener;
import app.tool.home.habit.repeat.RepeatDialog;
import app.wheel.gesture.ItemSelectedListener;

import com.contrarywind.view.WheelView;

import kotlin.jvm.internal.Intrinsics;

public class SelectedItemUpdater implements Runnable {
    public final WheelView wheelView;

    public SelectedItemUpdater(WheelView wheelView) {
        this.wheelView = wheelView;
    }

    @Override
    public void run() {
        ItemSelectedListener listener = wheelView.onItemSelectedListener;
        int currentItem = wheelView.getCurrentItem();
        // The cast assumes the wheel's listener is a HabitSelectionListener; any other listener
        // type throws ClassCastException here.
        HabitSelectionListener selectionListener = (HabitSelectionListener) listener;
        RepeatDialog dialog = selectionListener.dialog;
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        // The current item must be a valid index into dialog.items, or get throws.
        dialog.selection = dialog.items.get(currentItem);
    }
}

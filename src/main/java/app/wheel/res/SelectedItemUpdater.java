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
        // The listener is cast to HabitSelectionListener; any other type throws.
        HabitSelectionListener mListener = (HabitSelectionListener) listener;
        RepeatDialog state = mListener.state;
        Intrinsics.checkNotNullParameter(state, "this$0");
        // The current item must be a valid index into state.items, or get throws.
        state.selection = state.items.get(currentItem);
    }
}

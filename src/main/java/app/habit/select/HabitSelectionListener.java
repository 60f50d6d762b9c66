package app.habit.select;

import app.tool.home.habit.repeat.RepeatDialog;
import app.wheel.gesture.ItemSelectedListener;

/**
 * Keeps the dialog's selection on the item the wheel settled on.
 */
public final class HabitSelectionListener implements ItemSelectedListener {
    public final RepeatDialog state;

    public HabitSelectionListener(RepeatDialog state) {
        this.state = state;
    }

    @Override
    public void onItemSelected(int index) {
        state.selection = state.items.get(index);
    }
}

package app.habit.select;

import app.tool.home.habit.repeat.RepeatDialog;
import app.wheel.gesture.ItemSelectedListener;

/**
 * RepeatDialog's wheel listener: SelectedItemUpdater writes the settled item into state.selection.
 */
public final class HabitSelectionListener implements ItemSelectedListener {
    public final RepeatDialog state;

    public HabitSelectionListener(RepeatDialog state) {
        this.state = state;
    }
}

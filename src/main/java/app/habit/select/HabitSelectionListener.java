package app.habit.select;

import app.tool.home.habit.repeat.RepeatDialog;
import app.wheel.gesture.ItemSelectedListener;

/**
 * RepeatDialog's wheel listener: SelectedItemUpdater writes the settled item into dialog.selection.
 */
public final class HabitSelectionListener implements ItemSelectedListener {
    public final RepeatDialog dialog;

    public HabitSelectionListener(RepeatDialog dialog) {
        this.dialog = dialog;
    }
}

package app.wheel.gesture;

/**
 * The wheel's selection listener (RepeatDialog's HabitSelectionListener), reached through
 * SelectedItemUpdater when the wheel settles.
 */
public interface ItemSelectedListener {
}

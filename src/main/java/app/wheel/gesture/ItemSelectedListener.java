package app.wheel.gesture;

/**
 * Told the index of the item the wheel settled on.
 */
public interface ItemSelectedListener {
    void onItemSelected(int index);
}

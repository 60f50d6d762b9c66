package app.home.adapter;

import android.view.View;

/**
 * Hands the tapped row and its position tag to the adapter's item listener.
 */
public final class WeekItemClickListener implements View.OnClickListener {
    public final WeekAdapter adapter;

    public WeekItemClickListener(WeekAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        if (adapter.itemClickListener != null) {
            adapter.itemClickListener.invoke(view, (Integer) view.getTag());
        }
    }
}

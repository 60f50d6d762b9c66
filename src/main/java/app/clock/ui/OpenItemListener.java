package app.clock.ui;

import android.app.Activity;
import android.content.Intent;

import app.work.Work;

import com.dravitro.clock.AddActivity;

/**
 * Row click: opens AddActivity for the record at the given position, passing its id under
 * "params_id".
 */
public final class OpenItemListener extends d.m.b.j implements d.m.a.l<Integer, d.i> {
    public final ClockFragment fragment;

    public OpenItemListener(ClockFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object e(Object obj) {
        int intValue = ((Number) obj).intValue();
        Activity activity = this.fragment.g();
        if (activity != null) {
            // The index must still be valid in items, which reloadItems replaces completely.
            d.c_2 item = this.fragment.items.get(intValue);
            Intent intent = new Intent(activity, AddActivity.class);
            intent.putExtra("params_id", ((Work) item.e).id);
            activity.startActivity(intent);
        }
        return d.i.a;
    }
}

/*
 * Item-click callback for the adapter. It opens AddActivity for an existing record, passing that
 * record's id under the params_id extra.
 */
package app.clock.ui;

import android.app.Activity;
import android.content.Intent;

import app.work.Work;

import com.dravitro.clock.AddActivity;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Implements Function1 so setOnItemClick can call it with a boxed position; the Unit return exists
 * only for the function type.
 */
public final class OpenItemListener extends Lambda<Unit> implements Function1<Integer, Unit> {
    public final ClockFragment fragment;

    public OpenItemListener(ClockFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(Integer boxedPosition) {
        int position = boxedPosition.intValue();
        Activity activity = this.fragment.getActivity();
        if (activity != null) {
            // position indexes items, which must line up with the adapter's rows. Nothing opens
            // when the fragment has no activity.
            Pair item = this.fragment.items.get(position);
            Intent intent = new Intent(activity, AddActivity.class);
            intent.putExtra("params_id", ((Work) item.getFirst()).id);
            activity.startActivity(intent);
        }
        return Unit.INSTANCE;
    }
}

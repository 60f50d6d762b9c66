/*
 * Flips the selected flag of one entry in the habit screen's date list when the item at a given
 * position is clicked, then redraws the list. The flag is a Ref.BooleanRef held in the activity's
 * shared list, so the change is seen by SaveClickListener when it collects selected dates.
 */
package app.habit;

import android.view.View;

import com.dravitro.tool.home.HabitActivity;

import java.time.LocalDate;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

public final class ItemToggleAction extends Lambda<Unit> implements Function2<View, Integer, Unit> {
    public final HabitActivity activity;

    public ItemToggleAction(HabitActivity habitActivity) {
        super(2);
        this.activity = habitActivity;
    }

    @Override
    public Unit invoke(View view, Integer index) {
        int position = index.intValue();
        Intrinsics.checkNotNullParameter(view, "view");
        List<Pair<LocalDate, Ref.BooleanRef>> dates = this.activity.dates;
        Intrinsics.checkNotNullParameter(dates, "<this>");
        Object item;
        // A position outside 0..size-1 yields no item, so the click does nothing; for example
        // position 3 with three dates fails 3 <= 2.
        if (position >= 0) {
            Intrinsics.checkNotNullParameter(dates, "<this>");
            if (position <= dates.size() - 1) {
                item = dates.get(position);
            } else {
                item = null;
            }
        } else {
            item = null;
        }
        Pair pair = (Pair) item;
        if (pair != null) {
            ((Ref.BooleanRef) pair.getSecond()).element ^= true;
            this.activity.getDateAdapter().notifyDataSetChanged();
        }
        return Unit.INSTANCE;
    }
}

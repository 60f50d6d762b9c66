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

/**
 * Click handler for the date list. It flips the flag of the tapped date that the save step treats
 * as selected, then refreshes the adapter.
 */
public final class ItemToggleAction extends Lambda<Unit> implements Function2<View, Integer, Unit> {
    public final HabitActivity activity;

    public ItemToggleAction(HabitActivity habitActivity) {
        super(2);
        this.activity = habitActivity;
    }

    @Override
    public Unit invoke(View obj, Integer obj2) {
        View view = (View) obj;
        int intValue = ((Number) obj2).intValue();
        Intrinsics.checkNotNullParameter(view, "view");
        List<Pair<LocalDate, Ref.BooleanRef>> dates = this.activity.dates;
        Intrinsics.checkNotNullParameter(dates, "<this>");
        Object item;
        // A position outside 0..size-1, such as -1 or size, is ignored instead of throwing.
        if (intValue >= 0) {
            Intrinsics.checkNotNullParameter(dates, "<this>");
            if (intValue <= dates.size() - 1) {
                item = dates.get(intValue);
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

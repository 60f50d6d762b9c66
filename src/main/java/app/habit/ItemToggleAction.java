package app.habit;

import android.view.View;

import com.dravitro.tool.home.HabitActivity;

import j$.time.LocalDate;

import java.util.List;

/**
 * Click handler for the date list. It flips the flag of the tapped date that the save step treats
 * as selected, then refreshes the adapter.
 */
public final class ItemToggleAction extends d.m.b.j implements d.m.a.p<View, Integer, d.i> {
    public final HabitActivity activity;

    public ItemToggleAction(HabitActivity habitActivity) {
        super(2);
        this.activity = habitActivity;
    }

    @Override
    public Object c(Object obj, Object obj2) {
        View view = (View) obj;
        int intValue = ((Number) obj2).intValue();
        d.m.b.i.d(view, "view");
        List<d.c_2<LocalDate, d.m.b.n>> dates = this.activity.dates;
        d.m.b.i.d(dates, "<this>");
        Object item;
        // A position outside 0..size-1, such as -1 or size, is ignored instead of throwing.
        if (intValue >= 0) {
            d.m.b.i.d(dates, "<this>");
            if (intValue <= dates.size() - 1) {
                item = dates.get(intValue);
            } else {
                item = null;
            }
        } else {
            item = null;
        }
        d.c_2 pair = (d.c_2) item;
        if (pair != null) {
            ((d.m.b.n) pair.f).e ^= true;
            this.activity.getDateAdapter().a_4.b();
        }
        return d.i.a;
    }
}

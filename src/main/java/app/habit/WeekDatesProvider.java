/*
 * Function object that lists the dates from the Sunday on or before today to the Saturday on or
 * after today; HomeConfig uses it to build its lazy week list.
 */
package app.habit;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.temporal.TemporalAdjusters;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class WeekDatesProvider extends Lambda<List<LocalDate>> implements Function0<List<LocalDate>> {
    public static final WeekDatesProvider INSTANCE = new WeekDatesProvider();

    @Override
    public List<LocalDate> invoke() {
        LocalDate today = LocalDate.now();
        // 计算本周的开始日期（周日）
        LocalDate date = today.with(TemporalAdjusters.previousOrSame(DayOfWeek.SUNDAY));
        // 计算本周的结束日期（周六）
        LocalDate endDate = today.with(TemporalAdjusters.nextOrSame(DayOfWeek.SATURDAY));
        List<LocalDate> list = new ArrayList<>();


        // 遍历本周的每一天
        while (!date.isAfter(endDate)) {
            Intrinsics.checkNotNullExpressionValue(date, "date");
            list.add(date);
            date = date.plusDays(1);
        }


        return list;
    }

    public WeekDatesProvider() {
        // Arity 0 for the Kotlin Lambda base class, matching invoke's lack of parameters.
        super(0);
    }
}

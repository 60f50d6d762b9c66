/*
 * Maps a java.time DayOfWeek to the single Chinese character for that weekday, with Sunday as 日
 * and Monday through Saturday as 一 through 六.
 */
package app.feedback;

import java.time.DayOfWeek;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class WeekdayUtilsKt {
    public static final String weekdayToChinese(DayOfWeek day) {
        // A null day is rejected here, before the switch runs.
        Intrinsics.checkNotNullParameter(day, "<this>");
        String result;
        switch(day) {
            case MONDAY:
                result = "一";
                break;
            case WEDNESDAY:
                result = "三";
                break;
            case FRIDAY:
                result = "五";
                break;
            case SUNDAY:
                result = "日";
                break;
            case TUESDAY:
                result = "二";
                break;
            case THURSDAY:
                result = "四";
                break;
            case SATURDAY:
                result = "六";
                break;
            // Unreachable for the seven DayOfWeek constants, since every one of them has a case
            // above.
            default:
                throw new NoWhenBranchMatchedException();
        }
        return result;
    }
}

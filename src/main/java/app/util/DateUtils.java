/*
 * Calendar-based helper that compares two epoch-millisecond times by calendar date in the device's
 * default time zone.
 */
package app.util;

import java.util.Calendar;
import java.util.Date;

public class DateUtils {
    /**
     * 判断两个时间是否是同一天
     */

    public static boolean isSameDay(long timeBase, long timeToCompare) {
        Calendar base = Calendar.getInstance();
        base.setTime(new Date(timeBase));
        Calendar toCompare = Calendar.getInstance();
        toCompare.setTime(new Date(timeToCompare));

        // All three fields must match, because the same date in two different years differs only
        // in YEAR.
        return base.get(Calendar.YEAR) == toCompare.get(Calendar.YEAR) &&
                base.get(Calendar.MONTH) == toCompare.get(Calendar.MONTH) &&
                base.get(Calendar.DAY_OF_MONTH) == toCompare.get(Calendar.DAY_OF_MONTH);
    }
}

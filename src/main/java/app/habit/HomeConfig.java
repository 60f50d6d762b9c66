/*
 * Holds static home-screen data: the dates of the current week, six fixed activity tip strings,
 * and twelve wallpaper entries that pair an asset URI with an integer. WeekDatesProvider builds
 * the week list on the first call to getWeekDates. The Lazy then returns that same list for the
 * rest of the process, so it keeps the week in which it was first read.
 */
package app.habit;

import java.time.LocalDate;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;

public final class HomeConfig {
    public static final HomeConfig INSTANCE = new HomeConfig();
    public static final Lazy weekDates = LazyKt.lazy(WeekDatesProvider.INSTANCE);
    public static final List<String> activityTips = CollectionsKt.listOf(new String[]{"吃早餐", "吃水果", "看书阅读", "多运动", "活动颈部", "不熬夜"});
    public static final List<Pair<String, Integer>> wallPapers;

    static {
        // Only the first wallpaper has 0 as its second value; the other eleven all have 1000000.
        Pair[] papers = new Pair[12];
        papers[0] = new Pair<>("file:///android_asset/wall_paper/1.webp", 0);
        papers[1] = new Pair<>("file:///android_asset/wall_paper/2.webp", 1000000);
        papers[2] = new Pair<>("file:///android_asset/wall_paper/3.webp", 1000000);
        papers[3] = new Pair<>("file:///android_asset/wall_paper/4.webp", 1000000);
        papers[4] = new Pair<>("file:///android_asset/wall_paper/5.webp", 1000000);
        papers[5] = new Pair<>("file:///android_asset/wall_paper/6.webp", 1000000);
        papers[6] = new Pair<>("file:///android_asset/wall_paper/7.webp", 1000000);
        papers[7] = new Pair<>("file:///android_asset/wall_paper/8.webp", 1000000);
        papers[8] = new Pair<>("file:///android_asset/wall_paper/9.webp", 1000000);
        papers[9] = new Pair<>("file:///android_asset/wall_paper/10.webp", 1000000);
        papers[10] = new Pair<>("file:///android_asset/wall_paper/11.webp", 1000000);
        papers[11] = new Pair<>("file:///android_asset/wall_paper/12.webp", 1000000);
        wallPapers = CollectionsKt.listOf(papers);
    }

    public final List<LocalDate> getWeekDates() {
        // The unchecked cast relies on WeekDatesProvider producing a List<LocalDate>.
        return (List) weekDates.getValue();
    }
}

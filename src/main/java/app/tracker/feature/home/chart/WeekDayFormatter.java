/*
 * Turns chart axis values into weekday labels. Each call reads the chart's current week list, so
 * the labels follow whatever week the chart holds at that moment.
 */
package app.tracker.feature.home.chart;

import com.dravitro.tool.home.widget.LineChartView;
import com.github.mikephil.charting.formatter.ValueFormatter;

import java.time.LocalDate;
import java.util.List;

import app.feedback.WeekdayUtilsKt;

/**
 * Labels the chart's x axis: index 0..6 of the chart's week list (Sunday first) becomes "周日".."周六".
 */
public final class WeekDayFormatter extends ValueFormatter {
    public final LineChartView chart;

    public WeekDayFormatter(LineChartView chart) {
        this.chart = chart;
    }

    @Override
    public String getFormattedValue(float value) {
        List<LocalDate> week = LineChartView.weekListOf(chart);
        // The cast truncates the value, so 2.7 labels index 2. Any index outside the list,
        // including every index when the list is shorter than the axis, gets an empty label.
        int index = (int) value;
        if (index < 0 || index >= week.size()) {
            return "";
        }
        return "周" + WeekdayUtilsKt.weekdayToChinese(week.get(index).getDayOfWeek());
    }
}

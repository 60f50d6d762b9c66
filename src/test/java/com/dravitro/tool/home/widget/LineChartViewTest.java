package com.dravitro.tool.home.widget;

import static org.junit.Assert.assertEquals;

import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LineChartViewTest {
    @Test
    public void weekCountsSitAtTheirWeekdayAndAxisShowsChineseDays() {
        LineChartView chart = new LineChartView(RuntimeEnvironment.getApplication(), null);
        List<LocalDate> week = LineChartView.weekListOf(chart);
        assertEquals(DayOfWeek.SUNDAY, week.get(0).getDayOfWeek());
        Map<LocalDate, Float> counts = new HashMap<>();
        counts.put(week.get(2), 300f);
        counts.put(week.get(5), null);
        counts.put(week.get(0).minusDays(1), 999f);
        chart.setupData(counts);

        ILineDataSet line = chart.getData().getDataSets().get(0);
        assertEquals(7, line.getEntryCount());
        assertEquals(300f, line.getEntryForIndex(2).getY(), 0f);
        assertEquals(0f, line.getEntryForIndex(5).getY(), 0f);
        ValueFormatter days = chart.getXAxis().getValueFormatter();
        assertEquals("周日", days.getFormattedValue(0f));
        assertEquals("周三", days.getFormattedValue(3f));
        assertEquals("周六", days.getFormattedValue(6f));
    }
}

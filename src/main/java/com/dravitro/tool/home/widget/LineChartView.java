/*
 * A line chart view that plots one value per day of the current week, Sunday through Saturday, at
 * x positions 0 to 6. The constructor fixes the styling and axes and shows a flat zero line.
 * setupData later looks up each week date in a map and replaces the data with a fresh set built by
 * createDataSet. The week list is computed once per view on first use, so a view kept past the end
 * of the week still shows the earlier week.
 */
package com.dravitro.tool.home.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import app.tracker.feature.home.chart.WeekDayFormatter;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.time.LocalDate;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class LineChartView extends LineChart {
    /**
     * Used for the line, its circles, the fill gradient and the x-axis label text.
     */
    public static final int LINE_COLOR = Color.parseColor("#54BC75");
    // Dates of the current week, Sunday to Saturday
    public final Lazy weekListLazy = LazyKt.lazy(WeekDates.INSTANCE);

    public LineChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getDescription().setEnabled(false);
        // 触摸
        setTouchEnabled(false);
        setDragDecelerationFrictionCoef(0.9F);
        setDragEnabled(false);
        setScaleXEnabled(false);
        setScaleYEnabled(false);
        setDrawGridBackground(false);
        setHighlightPerDragEnabled(true);
        // 设置背景颜色
        setBackgroundColor(Color.TRANSPARENT);
        getLegend().setEnabled(false);

        // Seven zero points at x 0 to 6, so the chart spans a full week before setupData supplies
        // real values.
        setData(createDataSet(CollectionsKt.listOf(new Entry[]{new Entry(0.0F, 0.0F), new Entry(1.0F, 0.0F), new Entry(2.0F, 0.0F), new Entry(3.0F, 0.0F),
                new Entry(4.0F, 0.0F), new Entry(5.0F, 0.0F), new Entry(6.0F, 0.0F)})));

        XAxis xAxis = getXAxis();
        //设置X轴的位置
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        xAxis.setAxisLineColor(Color.parseColor("#E5E5E5"));
        xAxis.setAxisLineWidth(1.0F);
        //设置最小值
        xAxis.setAxisMinimum(0.0F);
        //设置最大值
        xAxis.setAxisMaximum(6.0F);
        // The axis is pinned to 0..6, the same x values that setupData gives the seven days.
        xAxis.setLabelCount(6);
        xAxis.setTextSize(10.0F);
        xAxis.setTextColor(LINE_COLOR);
        xAxis.setValueFormatter(new WeekDayFormatter(this));

        YAxis axisLeft = getAxisLeft();
        axisLeft.setAxisLineColor(Color.parseColor("#E5E5E5"));
        axisLeft.setAxisLineWidth(1.0F);
        //设置最小值
        axisLeft.setAxisMinimum(0.0F);
        // Only the minimum is fixed, so the top of the y-axis follows the values shown.
        axisLeft.setDrawGridLines(false);

        // 右侧Y轴不显示
        getAxisRight().setEnabled(false);
    }

    /**
     * Wraps the entries in one unlabeled data set drawn as a smooth cubic curve with a gradient
     * fill beneath it. The constructor and setupData both go through here, so a styling change
     * applies to both.
     */
    public final LineData createDataSet(List<? extends Entry> entryList) {
        LineDataSet dataSet = new LineDataSet((List) entryList, "");
        // 设置曲线为圆滑的线
        dataSet.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        int lineColor = LineChartView.LINE_COLOR;
        // The line carries exactly one color.
        dataSet.setColor(lineColor);
        dataSet.setLineWidth(2.0F);
        dataSet.setDrawCircles(false);
        dataSet.setCircleColor(lineColor);
        // 渐变填充：线条颜色从半透明到全透明
        GradientDrawable.Orientation orientation = GradientDrawable.Orientation.TOP_BOTTOM;
        int[] fillColors = new int[3];
        // Keeps the RGB and drops the alpha: 0xFF54BC75 becomes 0x54BC75. The top stop is then
        // 0x1E54BC75 (alpha 30 of 255) and the middle 0x4654BC75 (alpha 70), fading to transparent
        // at the bottom.
        int rgb = lineColor & 0xffffff;
        fillColors[0] = 0x1e000000 | rgb;
        fillColors[1] = rgb | 0x46000000;
        fillColors[2] = Color.TRANSPARENT;
        dataSet.setFillDrawable(new GradientDrawable(orientation, fillColors));
        dataSet.setDrawFilled(true);
        ILineDataSet[] dataSets = {dataSet};
        return new LineData(dataSets);
    }

    /**
     * The first call runs WeekDates and caches its list in this view; later calls return that same
     * list.
     */
    private final List<LocalDate> getWeekList() {
        return (List) weekListLazy.getValue();
    }

    /**
     * Static access to the private week list for code that holds a chart reference.
     */
    public static final List weekListOf(LineChartView chart) {
        return chart.getWeekList();
    }

    /**
     * Each week date becomes one entry whose x is the date's position in the week list. For
     * example, a map holding only Monday→3.5 gives (1, 3.5) and zeros for the other six days. Map
     * dates outside this week are ignored, and a key mapped to null also plots as 0.
     */
    public final void setupData(Map<LocalDate, Float> dataMap) {
        Intrinsics.checkNotNullParameter(dataMap, "dataMap");
        List entryList = new ArrayList<>();
        Iterator<LocalDate> iterator = getWeekList().iterator();
        int index = 0;
        while (iterator.hasNext()) {
            int nextIndex = index + 1;
            LocalDate date = iterator.next();
            boolean containsKey = dataMap.containsKey(date);
            float value = 0.0F;
            Entry entry;
            if (containsKey) {
                Float mapped = dataMap.get(date);
                if (mapped != null) {
                    value = mapped;
                }
                entry = new Entry(index, value);
            } else {
                entry = new Entry(index, 0.0F);
            }
            entryList.add(entry);
            index = nextIndex;
        }
        // Replaces the whole data set and redraws, so a second call discards the earlier values.
        setData(createDataSet(entryList));
        invalidate();
    }
}

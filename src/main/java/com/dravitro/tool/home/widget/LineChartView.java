package com.dravitro.tool.home.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import c.h.a.a.b.c_2;
import c.h.a.a.c.h_2;
import c.h.a.a.d.f_2;
import c.h.a.a.d.g_2;
import c.h.a.a.g.b.e_2;

import app.tracker.feature.home.chart.WeekDayFormatter;

import d.j.b_2;
import d.m.b.i;

import j$.time.LocalDate;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class LineChartView extends c_2 {
    public static final int LINE_COLOR = Color.parseColor("#54BC75");
    // Dates of the current week, Sunday to Saturday
    public final d.a_2 weekListLazy = c.i.a.a.a_2.G(WeekDates.INSTANCE);

    public LineChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getDescription().a = false;
        // 触摸
        setTouchEnabled(false);
        setDragDecelerationFrictionCoef(0.9F);
        setDragEnabled(false);
        setScaleXEnabled(false);
        setScaleYEnabled(false);
        setDrawGridBackground(false);
        setHighlightPerDragEnabled(true);
        // 设置背景颜色
        setBackgroundColor(0);
        getLegend().a = false;

        // Seven zero entries at x 0 to 6 draw a flat week until setupData supplies values.
        setData(createDataSet(b_2.c(new f_2[]{new f_2(0.0F, 0.0F), new f_2(1.0F, 0.0F), new f_2(2.0F, 0.0F), new f_2(3.0F, 0.0F),
                new f_2(4.0F, 0.0F), new f_2(5.0F, 0.0F), new f_2(6.0F, 0.0F)})));

        h_2 xAxis = getXAxis();
        //设置X轴的位置
        xAxis.E = h_2.a_2.BOTTOM;
        xAxis.q = false;
        xAxis.i_2 = Color.parseColor("#E5E5E5");
        xAxis.j = c.h.a.a.j.f_2.d(1.0F);
        //设置最小值
        xAxis.x = true;
        xAxis.A = 0.0F;
        xAxis.B = Math.abs(xAxis.z - 0.0F);
        //设置最大值
        xAxis.y = true;
        xAxis.z = 6.0F;
        // B is recomputed after z changes; with A at 0 and z at 6 it becomes 6.
        xAxis.B = Math.abs(6.0F - xAxis.A);
        xAxis.o = 6;
        xAxis.d = c.h.a.a.j.f_2.d(10.0F);
        xAxis.e = LINE_COLOR;
        xAxis.f = new WeekDayFormatter(this);

        c.h.a.a.c.a_2 axisLeft = getAxisLeft();
        axisLeft.i_2 = Color.parseColor("#E5E5E5");
        axisLeft.j = c.h.a.a.j.f_2.d(1.0F);
        //设置最小值
        axisLeft.x = true;
        axisLeft.A = 0.0F;
        axisLeft.B = Math.abs(axisLeft.z - 0.0F);
        axisLeft.q = false;

        // 右侧Y轴不显示
        getAxisRight().a = false;
    }

    public final g_2 createDataSet(List<? extends f_2> entryList) {
        c.h.a.a.d.h_2 dataSet = new c.h.a.a.d.h_2((List) entryList, "");
        // 设置曲线为圆滑的线
        dataSet.C = c.h.a.a.d.h_2.a_2.CUBIC_BEZIER;
        int lineColor = LineChartView.LINE_COLOR;
        // Creates the list when it is null and clears it, so the line carries exactly one color.
        if (dataSet.a == null) {
            dataSet.a = new ArrayList<>();
        }
        dataSet.a.clear();
        dataSet.a.add(Integer.valueOf(lineColor));
        dataSet.A = c.h.a.a.j.f_2.d(2.0F);
        dataSet.K = false;
        if (dataSet.D == null) {
            dataSet.D = new ArrayList<>();
        }
        dataSet.D.clear();
        dataSet.D.add(Integer.valueOf(lineColor));
        // 渐变填充：线条颜色从半透明到全透明
        GradientDrawable.Orientation orientation = GradientDrawable.Orientation.TOP_BOTTOM;
        int[] fillColors = new int[3];
        // With LINE_COLOR #54BC75, rgb is 0x54BC75. The stops are 0x1E54BC75 (alpha 30),
        // 0x4654BC75 (alpha 70), and 0, which is fully transparent.
        int rgb = lineColor & 0xffffff;
        fillColors[0] = 0x1e000000 | rgb;
        fillColors[1] = rgb | 0x46000000;
        fillColors[2] = 0;
        dataSet.y = new GradientDrawable(orientation, fillColors);
        dataSet.B = true;
        e_2[] dataSets = {dataSet};
        return new g_2(dataSets);
    }

    private final List<LocalDate> getMWeekList() {
        return (List) weekListLazy.getValue();
    }

    public static final List weekListOf(LineChartView view) {
        return view.getMWeekList();
    }

    /**
     * x is the date's position in the week list, so Sunday is 0. Dates absent from the map or
     * mapped to null plot as 0. Keys outside the week are ignored.
     */
    public final void setupData(Map<LocalDate, Float> dataMap) {
        i.d(dataMap, "dataMap");
        List entryList = new ArrayList<>();
        Iterator<LocalDate> iterator = getMWeekList().iterator();
        int index = 0;
        while (iterator.hasNext()) {
            int nextIndex = index + 1;
            LocalDate date = iterator.next();
            boolean containsKey = dataMap.containsKey(date);
            float value = 0.0F;
            f_2 entry;
            if (containsKey) {
                Float mapped = dataMap.get(date);
                if (mapped != null) {
                    value = mapped;
                }
                entry = new f_2(index, value);
            } else {
                entry = new f_2(index, 0.0F);
            }
            entryList.add(entry);
            index = nextIndex;
        }
        setData(createDataSet(entryList));
        invalidate();
    }
}

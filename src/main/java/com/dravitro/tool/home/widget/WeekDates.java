/*
 * Computes the dates of the week containing today, from its Sunday to its Saturday, in ascending
 * order. LineChartView caches the result through a Lazy.
 */
package com.dravitro.tool.home.widget;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.temporal.TemporalAdjusters;

import java.util.ArrayList;
import java.util.List;

public final class WeekDates extends Lambda<List<LocalDate>> implements Function0<List<LocalDate>> {
    public static final WeekDates INSTANCE = new WeekDates();

    @Override
    public List<LocalDate> invoke() {
        LocalDate today = LocalDate.now();
        // previousOrSame and nextOrSame keep today when it is already Sunday or Saturday. On a
        // Wednesday the range runs from three days back to three days ahead, so the loop below
        // always yields seven dates.
        LocalDate date = today.with(TemporalAdjusters.previousOrSame(DayOfWeek.SUNDAY));
        LocalDate endOfWeek = today.with(TemporalAdjusters.nextOrSame(DayOfWeek.SATURDAY));
        ArrayList<LocalDate> dates = new ArrayList<>();
        for (; !date.isAfter(endOfWeek); date = date.plusDays(1L)) {
            Intrinsics.checkNotNullExpressionValue(date, "date");
            dates.add(date);
        }
        return dates;
    }

    public WeekDates() {
        super(0);
    }
}

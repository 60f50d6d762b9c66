package com.dravitro.tool.home.widget;

import d.m.a.a_2;
import d.m.b.i;
import d.m.b.j;

import j$.time.DayOfWeek;
import j$.time.LocalDate;
import j$.time.temporal.TemporalAdjusters;

import java.util.ArrayList;
import java.util.List;

public final class WeekDates extends j implements a_2<List<LocalDate>> {
    public static final WeekDates INSTANCE = new WeekDates();

    @Override
    public List<LocalDate> a() {
        // On a Wednesday, date starts at the Sunday three days earlier and the loop stops after
        // the Saturday three days later. That gives seven dates, Sunday first. On a Sunday or
        // Saturday, today itself is kept as the bound.
        LocalDate today = LocalDate.now();
        LocalDate date = today.h(TemporalAdjusters.previousOrSame(DayOfWeek.SUNDAY));
        LocalDate endOfWeek = today.h(TemporalAdjusters.nextOrSame(DayOfWeek.SATURDAY));
        ArrayList<LocalDate> list = new ArrayList<>();
        for (; !date.isAfter(endOfWeek); date = date.plusDays(1L)) {
            i.c(date, "date");
            list.add(date);
        }
        return list;
    }

    public WeekDates() {
        super(0);
    }
}

/*
 * Scale with one tick per month, twelve to a unit and ten sub-steps per month. Labels give the
 * year of the window start plus num/12, the window starts two years back, and the offset places
 * the current day in tenths of a month.
 */
package com.beldetor.linearclock.face;

import java.util.Calendar;

public class YearScale extends TimeScale {
    private int monthOf(Calendar date) {
        return date.get(Calendar.MONTH);
    }

    private int yearOf(Calendar date) {
        return date.get(Calendar.YEAR);
    }

    private int dayOfMonthOf(Calendar date) {
        return date.get(Calendar.DAY_OF_MONTH);
    }

    @Override
    protected String formatLabel(int num, Calendar start) {
        // Integer division, so num 0..11 add 0 and num 13 adds 1.
        return String.valueOf(yearOf(start) + num / 12);
    }

    @Override
    protected int getPosition(Calendar start) {
        return monthOf(start);
    }

    @Override
    protected int getTicksPerUnit() {
        return 10;
    }

    @Override
    protected Calendar getStart(Calendar start) {
        start = (Calendar) start.clone();
        start.add(Calendar.YEAR, -2);
        return start;
    }

    @Override
    protected int getUnitCount() {
        return 12;
    }

    @Override
    protected int getOffset(Calendar start) {
        // tenths of the month: 0 on the first day, otherwise 1..9
        int d = 0;
        if (dayOfMonthOf(start) != 1) {
            // In a 30-day month, s is 0.3, so day 15 gives round(50/10) = 5 and day 30 gives 10,
            // clamped to 9; day 2 of a 31-day month gives round(0.645) = 1.
            float s = start.getActualMaximum(Calendar.DAY_OF_MONTH) / 100.0f;
            d = Math.round(dayOfMonthOf(start) / s / 10.0f);
            if (d == 10) d = 9;
            if (d == 0) d = 1;
        }
        return d + monthOf(start) * 10;
    }
}

/*
 * Scale of twelve five-minute units with five one-minute sub-ticks each; labels show the 12-hour
 * clock hour of the window start moved by 5*num minutes, and the window starts two hours back.
 */
package com.beldetor.linearclock.face;

import java.util.Calendar;

public class TwelveHourScale extends TimeScale {
    private int minuteOf(Calendar date) {
        return date.get(Calendar.MINUTE);
    }
    @Override
    protected String formatLabel(int num, Calendar start) {
        // Cloning leaves the caller's Calendar unchanged.
        start = (Calendar) start.clone();
        start.add(Calendar.MINUTE, (5 * num));
        return String.format("%tI", start);
    }

    @Override
    protected int getPosition(Calendar start) {
        // Integer division, so minute 17 gives 3.
        return minuteOf(start) != 0 ? minuteOf(start) / 5 : 0;
    }

    @Override
    protected int getTicksPerUnit() {
        return 5;
    }

    @Override
    protected Calendar getStart(Calendar start) {
        start = (Calendar) start.clone();
        // The window begins 120 minutes before the given time.
        start.add(Calendar.MINUTE, -120);
        return start;
    }

    @Override
    protected int getUnitCount() {
        return 12;
    }

    @Override
    protected int getOffset(Calendar start) {
        return minuteOf(start);
    }
}

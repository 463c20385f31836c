/*
 * Uses the same hourly mapping as the day-of-month scale, with 24 steps per label and minutes as
 * the offset, but labels each day with its abbreviated weekday name in the default locale.
 */
package com.beldetor.linearclock.face;

import java.util.Calendar;

public class WeekdayScale extends TimeScale {

	private int hourOf(Calendar currentTime) {
		return currentTime.get(Calendar.HOUR_OF_DAY);
	}
	
	private int minuteOf(Calendar currentTime) {
		return currentTime.get(Calendar.MINUTE);
	}
	
	@Override
	protected String formatLabel(int offset, Calendar startTime) {
		Calendar date = (Calendar) startTime.clone();
		date.add(Calendar.HOUR, offset);
		return String.format("%ta", date);
	}

	@Override
	protected int getPosition(Calendar currentTime) {
		return hourOf(currentTime);
	}

	@Override
	protected int getTicksPerUnit() {
		return 60;
	}

	@Override
	protected Calendar getStart(Calendar currentTime) {
		Calendar startTime = (Calendar) currentTime.clone();
		// With the start 48 hours back, the label at offset 48 names today and sits at today's
		// midnight.
		startTime.add(Calendar.HOUR, -48);
		return startTime;
	}

	@Override
	protected int getUnitCount() {
		return 24;
	}

	@Override
	protected int getOffset(Calendar currentTime) {
		return hourOf(currentTime) * 60 + minuteOf(currentTime);
	}

}

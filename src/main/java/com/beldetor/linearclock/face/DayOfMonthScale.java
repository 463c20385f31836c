/*
 * Maps time onto a strip of hourly steps, with 24 steps per label, so each label falls at the
 * start of a day and shows the two-digit day of the month. Positions count hours and offsets count
 * minutes into the day.
 */
package com.beldetor.linearclock.face;

import java.util.Calendar;

public class DayOfMonthScale extends TimeScale {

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
		return String.format("%td", date);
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
		// Starting 48 hours back puts the label at offset 48 on today's date.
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

/*
 * Maps time onto a strip where each month covers ten steps, labelled with the abbreviated month
 * name and starting two months back. getOffset expresses the day in hundredths of the month and
 * getPosition in tenths, with day 1 pinned to 0 in both.
 */
package com.beldetor.linearclock.face;

import java.util.Calendar;

public class MonthScale extends TimeScale {

	private int dayOfMonth(Calendar currentTime) {
		return currentTime.get(Calendar.DAY_OF_MONTH);
	}
	
	@Override
	protected String formatLabel(int offset, Calendar startTime) {
		Calendar date = (Calendar) startTime.clone();
		date.add(Calendar.MONTH, offset / 10);
		return String.format("%tb", date);
	}

	@Override
	protected int getPosition(Calendar currentTime) {
		if (dayOfMonth(currentTime) == 1) {
			return 0;
		}
		
		float scaledDate = (float) currentTime.getActualMaximum(Calendar.DAY_OF_MONTH) / 100;
		// For day 16 of a 30-day month, scaledDate is 0.3, length 53.3 and the position ceil(5.33)
		// = 6, while getOffset gives round(15 / 0.3) = 50.
		float length = dayOfMonth(currentTime) / scaledDate;
		float months = length / 10;
		return (int) Math.ceil(months);
	}

	@Override
	protected int getTicksPerUnit() {
		return 10;
	}

	@Override
	protected Calendar getStart(Calendar currentTime) {
		Calendar lastMonth = (Calendar) currentTime.clone();
		lastMonth.add(Calendar.MONTH, -2);
		return lastMonth;
	}

	@Override
	protected int getUnitCount() {
		return 10;
	}

	@Override
	protected int getOffset(Calendar currentTime) {
		if (dayOfMonth(currentTime) == 1) {
			return 0;
		}
		
		float scaledDate = (float) currentTime.getActualMaximum(Calendar.DAY_OF_MONTH) / 100;
		int offset = Math.round((dayOfMonth(currentTime) - 1) / scaledDate);
		
		if (offset == 100) {
			offset = 99; // tries to draw a new label, yields overlapping labels
		}
		
		return offset;
				
	}

}

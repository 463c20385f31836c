/*
 * Maps time onto a strip that starts two hours back, in five-minute steps with 12 steps per label,
 * labelled with the 24-hour hour.
 */
package com.beldetor.linearclock.face;

import java.util.Calendar;

public class HourScale extends TimeScale {
	
	private int minuteOf(Calendar currentTime) {
		return currentTime.get(Calendar.MINUTE);
	}
	
	@Override
	protected String formatLabel(int offset, Calendar startTime) {
		// offset is in units of five minutes
		Calendar date = (Calendar) startTime.clone();
		date.add(Calendar.MINUTE, offset * 5);
		return String.format("%tH", date);
	}

	@Override
	protected int getPosition(Calendar currentTime) {
		if (minuteOf(currentTime) != 0) {
			// At 10:37 this gives position 7 while getOffset gives 37, so the strip shifts by the
			// 2 minutes past the 10:35 tick.
			return minuteOf(currentTime) / 5;
		}
		return 0;
	}

	@Override
	protected int getTicksPerUnit() {
		return 5;
	}

	@Override
	protected Calendar getStart(Calendar currentTime) {
		Calendar lastHour = (Calendar) currentTime.clone();
		lastHour.add(Calendar.MINUTE, -120);
		return lastHour;
	}

	@Override
	protected int getUnitCount() {
		return 12;
	}
	
	@Override
	protected int getOffset(Calendar currentTime) {
		return minuteOf(currentTime);
	}

}

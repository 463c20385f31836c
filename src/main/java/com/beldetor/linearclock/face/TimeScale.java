package com.beldetor.linearclock.face;

import java.util.Calendar;

/**
 * Maps a Calendar onto TickStrip positions. A unit holds getTicksPerUnit ticks, and a label falls
 * every getUnitCount units.
 */
public abstract class TimeScale {
	/**
	 * The format for the date or time
	 */
	protected abstract String formatLabel(int offset, Calendar startTime);
	/**
	 * Index of the unit the current time falls in
	 */
	protected abstract int getPosition(Calendar currentTime);
	/**
	 * The number of subdivisions in each unit
	 */
	protected abstract int getTicksPerUnit();
	/**
	 * Time that label offset 0 refers to; formatLabel adds the offset to this value.
	 */
	protected abstract Calendar getStart(Calendar currentTime);
	/**
	 * Number of units between two labels
	 */
	protected abstract int getUnitCount();
	/**
	 * The current time counted in ticks
	 */
	protected abstract int getOffset(Calendar currentTime);
}

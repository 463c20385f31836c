/*
 * Advances the view's calendar by one minute, asks the view to schedule the next tick, then
 * invalidates it so the new time is drawn.
 */
package com.beldetor.linearclock;

import android.text.format.DateUtils;

class ClockTicker implements Runnable {
	final LinearClockView linearClockView;

	ClockTicker(LinearClockView linearClockView) {
		this.linearClockView = linearClockView;
	}

	@Override
	public void run() {
		linearClockView.time.setTimeInMillis(linearClockView.time.getTimeInMillis()
				+ DateUtils.MINUTE_IN_MILLIS);
		linearClockView.scheduleTick();
		linearClockView.invalidate();
	}
}

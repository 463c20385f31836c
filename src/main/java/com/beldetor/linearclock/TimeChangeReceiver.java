/*
 * On any broadcast delivered to it, ignoring the intent's action, replaces the held view's
 * Calendar with Calendar.getInstance() and calls invalidate so the next draw shows that time;
 * which actions arrive depends on the filter it is registered with.
 */
package com.beldetor.linearclock;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.Calendar;

/**
 * Receives TIME_TICK, TIME_CHANGED and TIMEZONE_CHANGED for a LinearClockView: each sets the
 * view's time to now and redraws it.
 */
class TimeChangeReceiver extends BroadcastReceiver {
	final LinearClockView linearClockView;

	TimeChangeReceiver(LinearClockView linearClockView) {
		this.linearClockView = linearClockView;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		linearClockView.time = Calendar.getInstance();
		linearClockView.invalidate();
	}
}

/*
 * Robolectric tests drive the clock activity through Screens helpers: launching it, pressing EULA
 * dialog buttons, drawing the window into a bitmap and measuring color share. Most tests first
 * accept the EULA through startAccepted, because an unaccepted launch shows the dialog, and
 * declining or pressing back finishes the activity. Band settings are written through
 * BandPreferences before launch, or before a wizard result is delivered, so the drawing reflects
 * them. Native graphics mode makes the drawn bitmaps hold real pixels for the pixel checks.
 */
package com.beldetor.linearclock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.view.KeyEvent;

import com.beldetor.test.Screens;

import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** The pro clock screen: live time, EULA choices, menu, tap and About. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ClockTest {

	/**
	 * Accepts with the positive button; acceptedEulaIsNotAskedAgain shows that this acceptance is
	 * remembered across later launches.
	 */
	private Activity startAccepted() throws Exception {
		Activity activity = Screens.launch().get();
		Screens.press(DialogInterface.BUTTON_POSITIVE);
		return activity;
	}

	@Test
	public void timeBroadcastsMoveTheClockToNow() throws Exception {
		Activity activity = startAccepted();
		LinearClockView view = activity.findViewById(ViewIds.linearclock);
		for (String action : new String[] {Intent.ACTION_TIME_TICK, Intent.ACTION_TIME_CHANGED, Intent.ACTION_TIMEZONE_CHANGED}) {
			// Each round first moves the time five hours back, so only the broadcast can bring it
			// back within 5000 ms of now.
			view.time.add(Calendar.HOUR, -5);
			activity.sendBroadcast(new Intent(action));
			// Idling the main looper delivers the queued broadcast to the receiver before the
			// check runs.
			shadowOf(Looper.getMainLooper()).idle();
			assertTrue(action, Math.abs(view.time.getTimeInMillis() - System.currentTimeMillis()) < 5000);
		}
	}

	@Test
	public void acceptedEulaIsNotAskedAgain() throws Exception {
		startAccepted();
		// A second launch after acceptance must show no EULA dialog and keep the activity running.
		Activity again = Screens.launch().get();
		assertNull(Screens.eulaDialog());
		assertFalse(again.isFinishing());
	}

	@Test
	public void declineOrBackClosesTheClock() throws Exception {
		Activity declined = Screens.launch().get();
		Screens.press(DialogInterface.BUTTON_NEGATIVE);
		assertTrue(declined.isFinishing());

		Activity backed = Screens.launch().get();
		// Back is sent to the dialog as a key down and key up pair, then the looper runs the
		// resulting close.
		Screens.eulaDialog().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		Screens.eulaDialog().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(backed.isFinishing());
	}

	@Test
	public void menuAndTapOpenWizardAndAbout() throws Exception {
		Activity activity = startAccepted();
		ShadowActivity shadow = shadowOf(activity);
		// clickMenuItem returns true when the item was handled; each started intent is then taken
		// off the shadow's queue in order.
		assertTrue(shadow.clickMenuItem(ViewIds.menu_about));
		assertEquals(AboutActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
		assertTrue(shadow.clickMenuItem(ViewIds.menu_settings));
		assertEquals(ConfigWizardActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
		activity.findViewById(ViewIds.linearclock).performClick();
		Intent wizard = shadow.getNextStartedActivity();
		assertEquals(ConfigWizardActivity.class.getName(), wizard.getComponent().getClassName());

		// The wizard saved a black band in slot 0: coming back shows it.
		ContentValues band = BandPreferences.loadBand(activity, 0, activity.getString(StringIds.prefs_activity));
		band.put("BAND_COLOR", "BLACK");
		band.put("FOREGROUND_COLOR", "WHITE");
		BandPreferences.saveBand(activity, 0, band, activity.getString(StringIds.prefs_activity));
		// Once the result arrives, the activity is expected to redraw from the saved band, so over
		// half the 320 by 470 window turns black.
		shadow.receiveResult(wizard, Activity.RESULT_OK, new Intent());
		Bitmap clock = Screens.draw(activity.getWindow().getDecorView(), 320, 470);
		assertTrue(Screens.share(clock, Color.BLACK) > 0.5);
	}

	@Test
	public void yearBandTicksReachTheRightEdgeInJanuary() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		ContentValues band = BandPreferences.loadBand(context, 0, context.getString(StringIds.prefs_activity));
		band.put("FIRST_SCALE", "YEAR");
		BandPreferences.saveBand(context, 0, band, context.getString(StringIds.prefs_activity));
		Activity activity = startAccepted();
		LinearClockView view = activity.findViewById(ViewIds.linearclock);
		// Fixing the date in mid-January keeps the drawing independent of the day the test runs.
		view.time.set(2026, Calendar.JANUARY, 15, 12, 0);
		Bitmap clock = Screens.draw(activity.getWindow().getDecorView(), 320, 470);
		Screens.save(clock, "pro-year-january.png");
		// Month ticks stand about 13 px apart; the frame is the last column.
		boolean tick = false;
		// Scans the 15 columns from x=304 to x=318 on row 10 for any pixel with red below 128;
		// with ticks about 13 px apart, at least one should fall in that span.
		for (int x = 304; x < 319; x++) tick |= Color.red(clock.getPixel(x, 10)) < 128;
		assertTrue(tick);
	}

	@Test
	public void aboutOpensMarketElseWebElseToast() throws Exception {
		ActivityController<AboutActivity> about = org.robolectric.Robolectric.buildActivity(AboutActivity.class).setup();
		AboutActivity activity = about.get();
		Screens.save(Screens.draw(activity.getWindow().getDecorView(), 320, 470), "pro-about.png");
		// With checkActivities(true), a start with no matching handler throws, so the first rate
		// click finds no app and shows the toast.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);

		activity.findViewById(ViewIds.btn_rateapp).performClick();
		assertEquals("Could not open Android market, please install the market app.", ShadowToast.getTextOfLatestToast());

		// Once http views are allowed, rate opens the web market URL and more apps opens an http
		// link.
		Screens.acceptViews("http");
		activity.findViewById(ViewIds.btn_rateapp).performClick();
		assertEquals(Uri.parse(activity.getString(StringIds.market_url)), shadowOf(activity).getNextStartedActivity().getData());
		activity.findViewById(ViewIds.btn_moreapps).performClick();
		assertEquals("http", shadowOf(activity).getNextStartedActivity().getData().getScheme());

		// With market views also allowed, both buttons switch to the market scheme, so market is
		// tried before the web.
		Screens.acceptViews("market");
		activity.findViewById(ViewIds.btn_rateapp).performClick();
		assertEquals(Uri.parse(activity.getString(StringIds.market_uri)), shadowOf(activity).getNextStartedActivity().getData());
		activity.findViewById(ViewIds.btn_moreapps).performClick();
		assertEquals("market", shadowOf(activity).getNextStartedActivity().getData().getScheme());
	}
}

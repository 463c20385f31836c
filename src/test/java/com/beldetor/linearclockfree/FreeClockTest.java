/*
 * Tests the free clock activity started through Screens.launch. A tag on the ad view tells whether
 * an ad load was started, and it may only appear after the EULA is accepted. The settings menu
 * item and a tap on the clock must start the free wizard, and the about item the about screen. The
 * last test writes blue colours straight into the preferences, returns an OK result for the
 * wizard, and expects the clock to stay mostly white.
 */
package com.beldetor.linearclockfree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;

import com.beldetor.linearclock.AboutActivity;
import com.beldetor.linearclock.BandPreferences;
import com.beldetor.test.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

/** The free clock screen: the ad, the free wizard and the free band styles. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FreeClockTest {

	@Test
	public void adLoadsOnlyOnceTheEulaIsAccepted() throws Exception {
		Activity first = Screens.launch().get();
		// Before acceptance the ad view has no tag; the EULA is accepted only afterwards, so it is
		// the second launch that must show one.
		assertNull(first.findViewById(R.id.adView).getTag());
		Screens.press(DialogInterface.BUTTON_POSITIVE);

		Activity next = Screens.launch().get();
		assertNotNull(next.findViewById(R.id.adView).getTag());
	}

	@Test
	public void menuAndTapOpenTheFreeWizardAndAbout() throws Exception {
		Activity activity = Screens.launch().get();
		Screens.press(DialogInterface.BUTTON_POSITIVE);
		ShadowActivity shadow = shadowOf(activity);
		assertTrue(shadow.clickMenuItem(R.id.menu_settings));
		assertEquals(Large_Band_Configuration_Activity_Free.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
		assertTrue(shadow.clickMenuItem(R.id.menu_about));
		assertEquals(AboutActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
		// A tap on the clock view starts the same free wizard as the settings item.
		activity.findViewById(R.id.linearclock).performClick();
		assertEquals(Large_Band_Configuration_Activity_Free.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void freeClockDrawsLockedColoursWhite() throws Exception {
		Activity activity = Screens.launch().get();
		Screens.press(DialogInterface.BUTTON_POSITIVE);
		activity.findViewById(R.id.linearclock).performClick();
		Intent wizard = shadowOf(activity).getNextStartedActivity();
		ContentValues band = BandPreferences.loadBand(activity, 0, activity.getString(R.string.prefs_activity));
		// Blue is written for both colours without using the wizard; the free clock must still be
		// more than half white in a 320 by 470 drawing of its window.
		band.put("BAND_COLOR", "BLUE");
		band.put("FOREGROUND_COLOR", "BLUE");
		BandPreferences.saveBand(activity, 0, band, activity.getString(R.string.prefs_activity));
		// The OK result is delivered for the wizard intent that the tap started, and the drawing
		// checked next must follow it.
		shadowOf(activity).receiveResult(wizard, Activity.RESULT_OK, new Intent());
		assertTrue(Screens.share(Screens.draw(activity.getWindow().getDecorView(), 320, 470), Color.WHITE) > 0.5);
	}
}

package com.beldetor.linearclock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.Bitmap;

import com.beldetor.test.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** Starts the pro edition as a user does: EULA first, then the clock. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ProStartTest {

	@Test
	public void startShowsEulaThenClock() throws Exception {
		Activity activity = Screens.launch().get();
		assertEquals("com.beldetor.linearclock.ClockActivity", activity.getClass().getName());
		assertNotNull(Screens.eulaDialog());
		Screens.save(Screens.draw(Screens.eulaDialog().getWindow().getDecorView(), 320, 470), "pro-eula.png");

		Screens.press(DialogInterface.BUTTON_POSITIVE);
		assertNull(Screens.eulaDialog());
		Bitmap clock = Screens.draw(activity.getWindow().getDecorView(), 320, 470);
		Screens.save(clock, "pro-clock.png");
		Screens.assertWhiteBandWithCursor(clock);
	}
}

/*
 * Launches the pro clock activity through the shared start helper, passing its class name and the
 * edition label "pro", and expects the EULA to come before the clock.
 */
package com.beldetor.linearclock;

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
		Screens.assertStartsWithEulaThenClock("com.beldetor.linearclock.ClockActivity", "pro");
	}
}

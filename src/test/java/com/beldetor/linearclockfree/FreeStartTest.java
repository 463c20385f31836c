/*
 * Launches the free clock activity through the shared start helper, passing its class name and the
 * edition label "free", and expects the EULA to come before the clock.
 */
package com.beldetor.linearclockfree;

import com.beldetor.test.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** Starts the free edition as a user does: EULA first, then the clock. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FreeStartTest {

	@Test
	public void startShowsEulaThenClock() throws Exception {
		Screens.assertStartsWithEulaThenClock("com.beldetor.linearclockfree.LinearClock_FreeActivity", "free");
	}
}

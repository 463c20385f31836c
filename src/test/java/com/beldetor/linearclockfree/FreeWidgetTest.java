/*
 * Walks the free large and small widget wizards with the Launcher shadows installed. At each page,
 * FreeWizardTest.assertLocked checks that a locked choice opens the lock dialog and leaves the
 * page where it is. The walk then goes on with open choices only and checks the finished widget
 * with Launcher.assertDrawn. The last two tests run the shared alarm check against the free
 * providers and their update actions.
 */
package com.beldetor.linearclockfree;

import android.app.Activity;

import com.beldetor.test.Launcher;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The free widgets: their wizards' locks, and the free providers. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = {Launcher.CopyingWidgetManager.class, Launcher.RecordingWidgetHost.class})
public class FreeWidgetTest {

	@Test
	public void largeWizardLocksThreeBandsAndColoursThenSaves() throws Exception {
		Activity wizard = Launcher.addAndStart(Large_Widget_Provider_Free.class, 11).get();
		// The large widget locks three bands, leaving two; on the first scale page year is locked
		// while hour is open.
		FreeWizardTest.assertLocked(wizard, R.id.preview_three_bands);
		wizard.findViewById(R.id.preview_two_bands).performClick();
		FreeWizardTest.assertLocked(wizard, R.id.preview_year_scale);
		wizard.findViewById(R.id.preview_hour_scale).performClick();
		wizard.findViewById(R.id.preview_twelve_hour_scale).performClick();
		wizard.findViewById(R.id.preview_band_metal_border_1).performClick();
		// On the colour page black, glass and transparent are each locked; white is open and
		// finishes the wizard.
		for (int colour : new int[] {R.id.preview_band_black, R.id.preview_band_glass, R.id.preview_band_transparent}) {
			FreeWizardTest.assertLocked(wizard, colour);
		}
		wizard.findViewById(R.id.preview_band_white).performClick();
		Launcher.assertDrawn(wizard, 11, R.string.prefs_large_widget, true, "free-large-widget.png");
	}

	@Test
	public void smallWizardLocksTwoBandsThenSaves() throws Exception {
		Activity wizard = Launcher.addAndStart(Small_Widget_Provider_Free.class, 12).get();
		// The small widget locks two bands, so there is a single scale page, and month is locked
		// on it.
		FreeWizardTest.assertLocked(wizard, R.id.preview_two_bands);
		wizard.findViewById(R.id.preview_single_band).performClick();
		FreeWizardTest.assertLocked(wizard, R.id.preview_month_scale);
		wizard.findViewById(R.id.preview_hour_scale).performClick();
		wizard.findViewById(R.id.preview_band_flat_border).performClick();
		// The transparent dark colour is locked on the small widget's colour page, which it
		// reaches after the flat border.
		FreeWizardTest.assertLocked(wizard, R.id.preview_band_transparent_dark);
		wizard.findViewById(R.id.preview_band_white).performClick();
		Launcher.assertDrawn(wizard, 12, R.string.prefs_small_widget, false, "free-small-widget.png");
	}

	@Test
	public void largeProviderRedrawsItsWidgets() throws Exception {
		Launcher.assertAlarmRedraws(Large_Widget_Provider_Free.class, R.string.prefs_large_widget, R.string.intent_filter_large_widget_update);
	}

	@Test
	public void smallProviderRedrawsItsWidgets() throws Exception {
		Launcher.assertAlarmRedraws(Small_Widget_Provider_Free.class, R.string.prefs_small_widget, R.string.intent_filter_small_widget_update);
	}
}

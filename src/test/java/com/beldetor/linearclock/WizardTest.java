/*
 * Exercises the pro band wizard activity on its own, outside any widget. start builds the activity
 * and accepts the dialog shown at start, and tap draws the page and a preview before clicking it.
 * The tests then walk the pages forward and back. Results are read from the activity's finishing
 * state, its result code, and the band saved in the activity preferences under id 0.
 */
package com.beldetor.linearclock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.View;

import com.beldetor.test.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

/** The pro band wizard: pages, previews, Back, saving, recreation. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WizardTest {

	/**
	 * setup runs the full create, start and resume cycle; pressing the positive button then
	 * dismisses the start dialog, so every test begins on the page that offers the band count.
	 */
	private ActivityController<ConfigWizardActivity> start() {
		ActivityController<ConfigWizardActivity> wizard = Robolectric.buildActivity(ConfigWizardActivity.class).setup();
		Screens.press(DialogInterface.BUTTON_POSITIVE);
		return wizard;
	}

	/** Taps a preview after checking that it shows a drawn face with the given colour. */
	static void tap(Activity wizard, int previewId, int color, String screenshot) throws Exception {
		Screens.draw(wizard.getWindow().getDecorView(), 320, 2000);
		if (screenshot != null) Screens.save(Screens.draw(wizard.getWindow().getDecorView(), 320, 1200), screenshot);
		View preview = wizard.findViewById(previewId);
		// The preview's own drawing must contain more than 0.1 of the given colour, so a blank
		// preview fails before it is clicked.
		assertTrue(Screens.share(Screens.draw(preview), color) > 0.1);
		preview.performClick();
	}

	@Test
	public void pagesLeadToAColourThatIsSaved() throws Exception {
		ConfigWizardActivity wizard = start().get();
		tap(wizard, ViewIds.preview_two_bands, Color.WHITE, "pro-wizard-numbands.png");
		tap(wizard, ViewIds.preview_day_of_the_week_scale, Color.WHITE, "pro-wizard-firstband.png");
		// Two bands mean two scale pages, so this third tap ends the scales and moves to the
		// colours.
		tap(wizard, ViewIds.preview_month_scale, Color.WHITE, "pro-wizard-secondband.png");
		// No border page outside widgets: the colours come next, glass and transparent hidden.
		Screens.save(Screens.draw(wizard.getWindow().getDecorView(), 320, 1200), "pro-wizard-bandcolor.png");
		assertEquals(View.GONE, wizard.findViewById(ViewIds.preview_band_glass).getVisibility());
		assertEquals(View.GONE, wizard.findViewById(ViewIds.lbl_band_transparent).getVisibility());
		assertEquals(View.GONE, wizard.findViewById(ViewIds.preview_band_transparent_dark).getVisibility());

		// Back from the colours returns to the second scale's page, where the colour previews no
		// longer exist and YEAR can replace MONTH.
		wizard.onBackPressed();
		assertNull(wizard.findViewById(ViewIds.preview_band_white));
		tap(wizard, ViewIds.preview_year_scale, Color.WHITE, null);
		// Tapping a colour ends the wizard at once; a black band is saved together with a white
		// foreground, as the assertions below require.
		tap(wizard, ViewIds.preview_band_black, Color.BLACK, null);

		assertTrue(wizard.isFinishing());
		assertEquals(Activity.RESULT_OK, shadowOf(wizard).getResultCode());
		ContentValues band = BandPreferences.loadBand(wizard, 0, wizard.getString(StringIds.prefs_activity));
		assertEquals(2, (int) band.getAsInteger("NUM_BANDS"));
		assertEquals("DAYOFTHEWEEK", band.getAsString("FIRST_SCALE"));
		assertEquals("YEAR", band.getAsString("SECOND_SCALE"));
		assertEquals("BLACK", band.getAsString("BAND_COLOR"));
		assertEquals("WHITE", band.getAsString("FOREGROUND_COLOR"));
	}

	@Test
	public void backWalksBackToTheFirstPageThenLeaves() throws Exception {
		ConfigWizardActivity wizard = start().get();
		// Three bands need three scale pages: hour, hour, then year, which leads to the colours.
		tap(wizard, ViewIds.preview_three_bands, Color.WHITE, null);
		tap(wizard, ViewIds.preview_hour_scale, Color.WHITE, null);
		tap(wizard, ViewIds.preview_hour_scale, Color.WHITE, null);
		tap(wizard, ViewIds.preview_year_scale, Color.WHITE, "pro-wizard-thirdband.png");
		// Four Backs go from the colours through the third, second and first scale pages back to
		// the band count page.
		for (int page = 0; page < 4; page++) {
			wizard.onBackPressed();
		}
		assertNotNull(wizard.findViewById(ViewIds.preview_three_bands));
		// Back on the first page finishes the wizard with RESULT_CANCELED.
		wizard.onBackPressed();
		assertTrue(wizard.isFinishing());
		assertEquals(Activity.RESULT_CANCELED, shadowOf(wizard).getResultCode());
	}

	@Test
	public void recreationKeepsPageAndChoices() throws Exception {
		ActivityController<ConfigWizardActivity> controller = start();
		tap(controller.get(), ViewIds.preview_two_bands, Color.WHITE, null);
		tap(controller.get(), ViewIds.preview_month_scale, Color.WHITE, null);
		// Recreation after two taps: the restored activity must still be on the second scale page,
		// with MONTH kept as the first scale.
		controller.recreate();
		ConfigWizardActivity wizard = controller.get();
		// Still the second scale's page of two bands: one tap leads to the colours.
		tap(wizard, ViewIds.preview_hour_scale, Color.WHITE, null);
		tap(wizard, ViewIds.preview_band_white, Color.WHITE, null);
		ContentValues band = BandPreferences.loadBand(wizard, 0, wizard.getString(StringIds.prefs_activity));
		assertEquals(2, (int) band.getAsInteger("NUM_BANDS"));
		assertEquals("MONTH", band.getAsString("FIRST_SCALE"));
		assertEquals("HOUR", band.getAsString("SECOND_SCALE"));
	}
}

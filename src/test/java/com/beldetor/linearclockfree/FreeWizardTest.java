/*
 * Tests the free band wizard activity. start accepts the dialog shown at start, and assertLocked
 * taps a choice, expects the lock dialog and then closes it. The first test maps which scales and
 * colours are locked on each page and what is saved in the end. The second checks where the
 * dialog's pro button leads, depending on which URI schemes can be opened. assertLocked is static
 * so that the free widget tests can reuse it on their own wizards.
 */
package com.beldetor.linearclockfree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.net.Uri;
import android.view.View;

import com.beldetor.linearclock.BandPreferences;
import com.beldetor.test.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The free band wizard: locked choices open the lock dialog, free ones go on. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FreeWizardTest {

	private Activity start() {
		Activity wizard = Robolectric.buildActivity(Large_Band_Configuration_Activity_Free.class).setup().get();
		Screens.press(DialogInterface.BUTTON_POSITIVE);
		return wizard;
	}

	/** Taps a choice that is locked: the lock dialog opens and the page stays. */
	static void assertLocked(Activity wizard, int choice) {
		// Reset first, so that getLatestDialog can only return a dialog opened by this click and
		// not one left over from earlier.
		ShadowDialog.reset();
		wizard.findViewById(choice).performClick();
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertNotNull(dialog);
		assertTrue(dialog.isShowing());
		// The lite button must be hidden in this dialog, both here and in the widget wizards that
		// call this method.
		assertEquals(View.GONE, dialog.findViewById(R.id.btn_get_lite).getVisibility());
		dialog.dismiss();
		// The choice's view can still be found, so the click did not move the wizard to the next
		// page.
		assertNotNull(wizard.findViewById(choice));
	}

	@Test
	public void lockedChoicesOpenTheLockDialog() throws Exception {
		Activity wizard = start();
		assertEquals(View.GONE, wizard.findViewById(R.id.lbl_points).getVisibility());
		assertLocked(wizard, R.id.preview_three_bands);
		wizard.findViewById(R.id.preview_two_bands).performClick();
		// With two bands, the first scale page locks day of month, month and year.
		for (int scale : new int[] {R.id.preview_day_of_the_month_scale, R.id.preview_month_scale, R.id.preview_year_scale}) {
			assertLocked(wizard, scale);
		}
		wizard.findViewById(R.id.preview_hour_scale).performClick();
		// On the second scale page month is still locked after hour was chosen.
		assertLocked(wizard, R.id.preview_month_scale);
		wizard.findViewById(R.id.preview_day_of_the_week_scale).performClick();
		for (int colour : new int[] {R.id.preview_band_black, R.id.preview_band_blue, R.id.preview_band_red, R.id.preview_band_green,
				R.id.preview_band_orange, R.id.preview_band_pink, R.id.preview_band_purple}) {
			assertLocked(wizard, colour);
		}
		Screens.save(Screens.draw(wizard.getWindow().getDecorView(), 320, 1200), "free-wizard-bandcolor.png");
		wizard.findViewById(R.id.preview_band_white).performClick();
		assertTrue(wizard.isFinishing());
		ContentValues band = BandPreferences.loadBand(wizard, 0, wizard.getString(R.string.prefs_activity));
		assertEquals(2, (int) band.getAsInteger("NUM_BANDS"));
		assertEquals("DAYOFTHEWEEK", band.getAsString("SECOND_SCALE"));
	}

	@Test
	public void getProOpensTheMarketElseTheWebElseAToast() throws Exception {
		Activity wizard = start();
		// With checkActivities on, starting an activity that nothing resolves fails, so with no
		// handler registered the button has to fall back to the toast.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		wizard.findViewById(R.id.preview_three_bands).performClick();
		Screens.save(Screens.draw(ShadowDialog.getLatestDialog().getWindow().getDecorView(), 320, 300), "free-lock-dialog.png");
		ShadowDialog.getLatestDialog().findViewById(R.id.btn_get_pro).performClick();
		// With no handler for either scheme, the toast text appears and the lock dialog is closed.
		assertEquals("Could not open Android market, please install the market app.", ShadowToast.getTextOfLatestToast());
		assertFalse(ShadowDialog.getLatestDialog().isShowing());

		// http is registered first, so the web URL opens; market is then added as well and the
		// market URI is the one opened, which shows that the market is tried before the web.
		for (String scheme : new String[] {"http", "market"}) {
			Screens.acceptViews(scheme);
			wizard.findViewById(R.id.preview_three_bands).performClick();
			ShadowDialog.getLatestDialog().findViewById(R.id.btn_get_pro).performClick();
			String expected = wizard.getString(scheme.equals("http") ? R.string.market_url_pro : R.string.market_uri_pro);
			assertEquals(Uri.parse(expected), shadowOf(wizard).getNextStartedActivity().getData());
		}
	}
}

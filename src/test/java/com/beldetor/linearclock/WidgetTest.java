/*
 * Drives the pro large and small widget providers through Robolectric, with both Launcher shadows
 * installed so that stored updates are parcelled copies and host deletions are recorded. Each test
 * binds a widget id and walks its configuration wizard by clicking previews. It then checks the
 * saved band preferences, the widget's drawn picture, the intents its buttons start, the update
 * alarm, or what deletion and leaving do. Each test uses its own widget ids. The static deleted
 * set outlives a single test, so it is cleared before it is read.
 */
package com.beldetor.linearclock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.appwidget.AppWidgetProviderInfo;
import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.beldetor.test.Launcher;
import com.beldetor.test.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The pro home-screen widgets, large and small, with Robolectric as the launcher. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = {Launcher.CopyingWidgetManager.class, Launcher.RecordingWidgetHost.class})
public class WidgetTest {

	// Application context that the deletion helper uses to write and read band preferences
	// directly, without a wizard.
	private final Context context = RuntimeEnvironment.getApplication();

	@Test
	public void largeWizardSavesAndDrawsABorderedBand() throws Exception {
		// The helper picks one band, the hour scale and the first metal border, so the wizard now
		// stands on the colour page and the visibility checks below see its previews.
		Activity wizard = Launcher.addAndConfigure(LargeWidgetProvider.class, 11, ViewIds.preview_band_metal_border_1);
		// Widgets offer glass and transparent bands.
		assertEquals(View.VISIBLE, wizard.findViewById(ViewIds.preview_band_glass).getVisibility());
		assertEquals(View.VISIBLE, wizard.findViewById(ViewIds.preview_band_transparent).getVisibility());
		wizard.findViewById(ViewIds.preview_band_white).performClick();
		// true because a metal border must give the canvas's parent a background; the screenshot
		// of the widget is taken at 480 by 219.
		Launcher.assertDrawn(wizard, 11, StringIds.prefs_large_widget, true, "pro-large-widget.png");
	}

	@Test
	public void smallWizardSavesAndDrawsAFlatBand() throws Exception {
		Activity wizard = Launcher.addAndConfigure(SmallWidgetProvider.class, 12, ViewIds.preview_band_flat_border);
		wizard.findViewById(ViewIds.preview_band_white).performClick();
		// false because the flat border leaves the canvas's parent without a background; the
		// screenshot is 480 by 108.
		Launcher.assertDrawn(wizard, 12, StringIds.prefs_small_widget, false, "pro-small-widget.png");
	}

	@Test
	public void smallWizardWalksBackAndKeepsItsPageOnRecreation() throws Exception {
		// addAndStart rather than addAndConfigure, so the test chooses two bands and walks every
		// page itself.
		ActivityController<? extends Activity> controller = Launcher.addAndStart(SmallWidgetProvider.class, 14);
		Activity wizard = controller.get();
		wizard.findViewById(ViewIds.preview_two_bands).performClick();
		wizard.findViewById(ViewIds.preview_month_scale).performClick();
		wizard.findViewById(ViewIds.preview_year_scale).performClick();
		wizard.findViewById(ViewIds.preview_band_flat_border).performClick();
		// The first Back leaves the colour page for the border page, so the flat-border preview is
		// found again.
		wizard.onBackPressed();
		assertNotNull(wizard.findViewById(ViewIds.preview_band_flat_border));
		// The second Back returns to the second scale's page before recreation, so the restored
		// activity must keep both that page and the MONTH already chosen.
		wizard.onBackPressed();
		controller.recreate();
		wizard = controller.get();
		// Still the second scale's page: one tap leads to the borders.
		wizard.findViewById(ViewIds.preview_hour_scale).performClick();
		assertNotNull(wizard.findViewById(ViewIds.preview_band_metal_border_1));
		wizard.findViewById(ViewIds.preview_band_metal_border_1).performClick();
		wizard.findViewById(ViewIds.preview_band_white).performClick();
		// The saved band must hold the choice made before the restart (MONTH) together with the
		// two made after it (HOUR, METAL).
		ContentValues band = BandPreferences.loadBand(wizard, 14, wizard.getString(StringIds.prefs_small_widget));
		assertEquals("MONTH", band.getAsString("FIRST_SCALE"));
		assertEquals("HOUR", band.getAsString("SECOND_SCALE"));
		assertEquals("METAL", band.getAsString("BORDER"));
	}

	@Test
	public void tapOpensTheClockAndConfigReopensTheWizard() throws Exception {
		Activity wizard = Launcher.addAndConfigure(LargeWidgetProvider.class, 13, ViewIds.preview_band_metal_border_1);
		wizard.findViewById(ViewIds.preview_band_white).performClick();
		// The widget's view as the shadow manager builds it for id 13; clicking its parts starts
		// the activities asserted below.
		View widget = Launcher.view(13);
		widget.findViewById(ViewIds.main_layout).performClick();
		Intent clock = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(ClockActivity.class.getName(), clock.getComponent().getClassName());

		// The config button must reopen the large wizard for the same id with updating set to
		// true, and assertLeaving shows that this flag keeps the widget when Back is pressed.
		widget.findViewById(ViewIds.btn_config).performClick();
		Intent config = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(LargeWidgetConfigActivity.class.getName(), config.getComponent().getClassName());
		assertEquals(13, config.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 0));
		assertTrue(config.getBooleanExtra("updating", false));
	}

	@Test
	public void largeAlarmRedrawsEveryWidgetUntilDisabled() throws Exception {
		Launcher.assertAlarmRedraws(LargeWidgetProvider.class, StringIds.prefs_large_widget, StringIds.intent_filter_large_widget_update);
	}

	@Test
	public void smallAlarmRedrawsEveryWidgetUntilDisabled() throws Exception {
		Launcher.assertAlarmRedraws(SmallWidgetProvider.class, StringIds.prefs_small_widget, StringIds.intent_filter_small_widget_update);
	}

	@Test
	public void deletingAWidgetClearsItsBand() throws Exception {
		assertDeleteClears(LargeWidgetProvider.class, StringIds.prefs_large_widget);
		assertDeleteClears(SmallWidgetProvider.class, StringIds.prefs_small_widget);
	}

	private void assertDeleteClears(Class<? extends AppWidgetProvider> provider, int prefs) {
		// Saving the loaded bands for ids 31 and 32 puts keys for both into the preferences file;
		// deleting 31 must then leave only keys ending in _32.
		BandPreferences.saveBand(context, 31, BandPreferences.loadBand(context, 31, context.getString(prefs)), context.getString(prefs));
		BandPreferences.saveBand(context, 32, BandPreferences.loadBand(context, 32, context.getString(prefs)), context.getString(prefs));
		Launcher.broadcast(new Intent(AppWidgetManager.ACTION_APPWIDGET_DELETED).setComponent(new ComponentName(context, provider))
				.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 31));
		assertTrue(context.getSharedPreferences(context.getString(prefs), Context.MODE_PRIVATE).getAll().keySet().stream()
				.allMatch(key -> key.endsWith("_32")));
	}

	@Test
	public void leavingANewWidgetsWizardDeletesItButNotAnUpdatedOnes() throws Exception {
		assertLeaving(LargeWidgetProvider.class);
		assertLeaving(SmallWidgetProvider.class);
	}

	private void assertLeaving(Class<? extends AppWidgetProvider> provider) throws Exception {
		// deleted is static and shared, so it is emptied before each provider's run.
		Launcher.deleted.clear();
		AppWidgetProviderInfo info = Launcher.addWidget(provider, 41);
		ActivityController<? extends Activity> added = Screens.start(Launcher.configureIntent(info, 41));
		// A newly added widget whose wizard is left with Back must be deleted from the host by the
		// time the wizard stops.
		added.get().onBackPressed();
		added.pause().stop();
		assertTrue(Launcher.deleted.contains(41));

		// The same id is opened again with updating set to true, as the widget's config button
		// does; leaving now must not delete the widget.
		ActivityController<? extends Activity> updated = Screens.start(Launcher.configureIntent(info, 41).putExtra("updating", true));
		// Cleared after the start, so only deletions caused by this leaving are counted.
		Launcher.deleted.clear();
		updated.get().onBackPressed();
		updated.pause().stop();
		assertFalse(Launcher.deleted.contains(41));
	}
}

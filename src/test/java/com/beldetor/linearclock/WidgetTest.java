package com.beldetor.linearclock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.appwidget.AppWidgetProviderInfo;
import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import com.beldetor.test.Launcher;
import com.beldetor.test.Screens;

import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlarmManager;

/** The pro home-screen widgets, large and small, with Robolectric as the launcher. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = {Launcher.CopyingWidgetManager.class, Launcher.RecordingWidgetHost.class})
public class WidgetTest {

	private final Context context = RuntimeEnvironment.getApplication();

	/** Adds a widget and walks its wizard: one hour band, the given border, white. */
	static Activity addAndConfigure(Class<? extends AppWidgetProvider> provider, int appWidgetId, int border) throws Exception {
		AppWidgetProviderInfo info = Launcher.addWidget(provider, appWidgetId);
		Activity wizard = Screens.start(Launcher.configureIntent(info, appWidgetId)).get();
		Screens.press(DialogInterface.BUTTON_POSITIVE);
		wizard.findViewById(ViewIds.preview_single_band).performClick();
		wizard.findViewById(ViewIds.preview_hour_scale).performClick();
		wizard.findViewById(border).performClick();
		return wizard;
	}

	/** Checks the saved band and the widget's picture, and saves a screenshot of the widget. */
	static View assertDrawn(Activity wizard, int appWidgetId, int prefs, boolean bordered, String screenshot) throws Exception {
		assertTrue(wizard.isFinishing());
		assertEquals(Activity.RESULT_OK, shadowOf(wizard).getResultCode());
		assertEquals(appWidgetId, shadowOf(wizard).getResultIntent().getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 0));
		assertTrue(wizard.getSharedPreferences(wizard.getString(prefs), Context.MODE_PRIVATE).contains("BAND_COLOR_" + appWidgetId));
		View widget = Launcher.view(appWidgetId);
		assertEquals(View.GONE, widget.findViewById(ViewIds.lblloading).getVisibility());
		assertTrue(Screens.share(Launcher.picture(widget, ViewIds.img_canvas), Color.WHITE) > 0.5);
		assertEquals(bordered, ((View) widget.findViewById(ViewIds.img_canvas).getParent()).getBackground() != null);
		Screens.save(Screens.draw(widget, 480, bordered ? 219 : 108), screenshot);
		return widget;
	}

	@Test
	public void largeWizardSavesAndDrawsABorderedBand() throws Exception {
		Activity wizard = addAndConfigure(LargeWidgetProvider.class, 11, ViewIds.preview_band_metal_border_1);
		// Widgets offer glass and transparent bands.
		assertEquals(View.VISIBLE, wizard.findViewById(ViewIds.preview_band_glass).getVisibility());
		assertEquals(View.VISIBLE, wizard.findViewById(ViewIds.preview_band_transparent).getVisibility());
		wizard.findViewById(ViewIds.preview_band_white).performClick();
		assertDrawn(wizard, 11, StringIds.prefs_large_widget, true, "pro-large-widget.png");
	}

	@Test
	public void smallWizardSavesAndDrawsAFlatBand() throws Exception {
		Activity wizard = addAndConfigure(SmallWidgetProvider.class, 12, ViewIds.preview_band_flat_border);
		wizard.findViewById(ViewIds.preview_band_white).performClick();
		assertDrawn(wizard, 12, StringIds.prefs_small_widget, false, "pro-small-widget.png");
	}

	@Test
	public void tapOpensTheClockAndConfigReopensTheWizard() throws Exception {
		Activity wizard = addAndConfigure(LargeWidgetProvider.class, 13, ViewIds.preview_band_metal_border_1);
		wizard.findViewById(ViewIds.preview_band_white).performClick();
		View widget = Launcher.view(13);
		widget.findViewById(ViewIds.main_layout).performClick();
		Intent clock = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(ClockActivity.class.getName(), clock.getComponent().getClassName());

		widget.findViewById(ViewIds.btn_config).performClick();
		Intent config = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(LargeWidgetConfigActivity.class.getName(), config.getComponent().getClassName());
		assertEquals(13, config.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 0));
		assertTrue(config.getBooleanExtra("updating", false));
	}

	@Test
	public void largeAlarmRedrawsEveryWidgetUntilDisabled() throws Exception {
		assertAlarmRedraws(LargeWidgetProvider.class, StringIds.prefs_large_widget, StringIds.intent_filter_large_widget_update);
	}

	@Test
	public void smallAlarmRedrawsEveryWidgetUntilDisabled() throws Exception {
		assertAlarmRedraws(SmallWidgetProvider.class, StringIds.prefs_small_widget, StringIds.intent_filter_small_widget_update);
	}

	static void assertAlarmRedraws(Class<? extends AppWidgetProvider> provider, int prefs, int action) throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		ComponentName component = new ComponentName(context, provider);
		Launcher.addWidget(provider, 21);
		Launcher.addWidget(provider, 22);
		Launcher.broadcast(new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setComponent(component)
				.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, new int[] {21, 22}));
		assertTrue(Screens.share(Launcher.picture(Launcher.view(22), ViewIds.img_canvas), Color.WHITE) > 0.5);

		ShadowAlarmManager alarms = shadowOf((AlarmManager) context.getSystemService(Context.ALARM_SERVICE));
		ShadowAlarmManager.ScheduledAlarm alarm = alarms.getScheduledAlarms().stream()
				.filter(scheduled -> context.getString(action).equals(shadowOf(scheduled.operation).getSavedIntent().getAction()))
				.findFirst().get();
		Calendar next = Calendar.getInstance();
		next.set(Calendar.SECOND, 0);
		next.add(Calendar.MINUTE, 1);
		assertTrue(Math.abs(alarm.getTriggerAtMs() - next.getTimeInMillis()) < 1000);
		assertEquals(60000, alarm.getIntervalMs());
		Intent update = shadowOf(alarm.operation).getSavedIntent();
		// Disabling cancels the alarm's pending intent, so it sends nothing more.
		Launcher.broadcast(new Intent(AppWidgetManager.ACTION_APPWIDGET_DISABLED).setComponent(component));
		assertTrue(shadowOf(alarm.operation).isCanceled());

		for (int id : new int[] {21, 22}) {
			ContentValues band = BandPreferences.loadBand(context, id, context.getString(prefs));
			band.put("BAND_COLOR", "BLACK");
			BandPreferences.saveBand(context, id, band, context.getString(prefs));
		}
		// The alarm's broadcast redraws every instance.
		Launcher.broadcast(update);
		for (int id : new int[] {21, 22}) {
			assertTrue(Screens.share(Launcher.picture(Launcher.view(id), ViewIds.img_canvas), Color.BLACK) > 0.5);
		}
	}

	@Test
	public void deletingAWidgetClearsItsBand() throws Exception {
		assertDeleteClears(LargeWidgetProvider.class, StringIds.prefs_large_widget);
		assertDeleteClears(SmallWidgetProvider.class, StringIds.prefs_small_widget);
	}

	private void assertDeleteClears(Class<? extends AppWidgetProvider> provider, int prefs) {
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
		Launcher.deleted.clear();
		AppWidgetProviderInfo info = Launcher.addWidget(provider, 41);
		ActivityController<? extends Activity> added = Screens.start(Launcher.configureIntent(info, 41));
		added.get().onBackPressed();
		added.pause().stop();
		assertTrue(Launcher.deleted.contains(41));

		ActivityController<? extends Activity> updated = Screens.start(Launcher.configureIntent(info, 41).putExtra("updating", true));
		Launcher.deleted.clear();
		updated.get().onBackPressed();
		updated.pause().stop();
		assertFalse(Launcher.deleted.contains(41));
	}
}

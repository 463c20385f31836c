/*
 * Stands in for a home-screen launcher in the widget tests. addWidget reads a provider's manifest
 * metadata and binds an id in the shadow widget manager. configureIntent and addAndStart then open
 * the provider's configuration wizard, and view and picture read what the provider last sent. A
 * test must list CopyingWidgetManager and RecordingWidgetHost in its Config shadows: the first
 * stores each update as a parcelled copy, and the second fills the static deleted set. assertDrawn
 * and assertAlarmRedraws hold the checks shared by the pro and free widget tests.
 */
package com.beldetor.test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.appwidget.AppWidgetHost;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.appwidget.AppWidgetProviderInfo;
import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.XmlResourceParser;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.Parcel;
import android.view.View;
import android.widget.ImageView;
import android.widget.RemoteViews;

import com.beldetor.linearclock.BandPreferences;
import com.beldetor.linearclock.ViewIds;

import java.util.HashSet;
import java.util.Set;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAppWidgetHost;
import org.robolectric.shadows.ShadowAppWidgetManager;

/** Robolectric doing the launcher's part for the widgets. */
public final class Launcher {

	/**
	 * Namespace of the android: attributes read from the provider's XML metadata.
	 */
	private static final String ANDROID = "http://schemas.android.com/apk/res/android";

	/** Widget ids that a host deleted. */
	public static final Set<Integer> deleted = new HashSet<>();

	private Launcher() {
	}

	/** The host keeps its own copy of each update, as a real launcher gets a parcelled one. */
	@Implements(AppWidgetManager.class)
	public static class CopyingWidgetManager extends ShadowAppWidgetManager {
		@Implementation
		@Override
		protected void updateAppWidget(int appWidgetId, RemoteViews views) {
			// Writing the views into a Parcel and reading them back gives the host a separate
			// RemoteViews, built only from what was written.
			Parcel parcel = Parcel.obtain();
			views.writeToParcel(parcel, 0);
			// Rewind before reading; otherwise createFromParcel would start at the end of the
			// written data.
			parcel.setDataPosition(0);
			RemoteViews copy = RemoteViews.CREATOR.createFromParcel(parcel);
			parcel.recycle();
			super.updateAppWidget(appWidgetId, copy);
		}
	}

	/** Records the widget ids that are deleted. */
	@Implements(AppWidgetHost.class)
	public static class RecordingWidgetHost extends ShadowAppWidgetHost {
		@Implementation
		protected void deleteAppWidgetId(int appWidgetId) {
			// Only records the id; the set keeps growing across calls until a test clears it.
			deleted.add(appWidgetId);
		}
	}

	public static AppWidgetManager manager() {
		return AppWidgetManager.getInstance(RuntimeEnvironment.getApplication());
	}

	/** Reads the provider's description from its manifest entry and binds a new widget to it. */
	public static AppWidgetProviderInfo addWidget(Class<? extends AppWidgetProvider> provider, int appWidgetId) throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		ComponentName component = new ComponentName(context, provider);
		PackageManager packages = context.getPackageManager();
		ActivityInfo receiver = packages.getReceiverInfo(component, PackageManager.GET_META_DATA);
		AppWidgetProviderInfo info = new AppWidgetProviderInfo();
		info.provider = component;
		try (XmlResourceParser xml = receiver.loadXmlMetaData(packages, AppWidgetManager.META_DATA_APPWIDGET_PROVIDER)) {
			// Skips everything before the root element, whose attributes hold the configure
			// activity and the initial layout.
			while (xml.next() != XmlResourceParser.START_TAG) {
			}
			String configure = xml.getAttributeValue(ANDROID, "configure");
			// A missing configure attribute leaves info.configure null; otherwise the class name
			// is paired with the application's package.
			info.configure = configure == null ? null : new ComponentName(context.getPackageName(), configure);
			// 0 when the attribute is absent.
			info.initialLayout = xml.getAttributeResourceValue(ANDROID, "initialLayout", 0);
		}
		ShadowAppWidgetManager shadow = Shadow.extract(manager());
		shadow.addInstalledProvider(info);
		shadow.bindAppWidgetId(appWidgetId, component);
		return info;
	}

	/** The intent that starts the widget's configuration activity, as the launcher does when adding it. */
	public static Intent configureIntent(AppWidgetProviderInfo info, int appWidgetId) {
		return new Intent(AppWidgetManager.ACTION_APPWIDGET_CONFIGURE).setComponent(info.configure)
				.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
	}

	/** The widget's view as the launcher shows it. */
	public static View view(int appWidgetId) {
		ShadowAppWidgetManager shadow = Shadow.extract(manager());
		// Built from the last RemoteViews stored for this id, which with CopyingWidgetManager is
		// the parcelled copy.
		return shadow.getViewFor(appWidgetId);
	}

	/** The picture drawn into the widget. */
	public static Bitmap picture(View widget, int canvasId) {
		// Expects the canvas to be an ImageView holding a BitmapDrawable; anything else throws a
		// ClassCastException.
		return ((BitmapDrawable) ((ImageView) widget.findViewById(canvasId)).getDrawable()).getBitmap();
	}

	/** Sends a broadcast as the system does and lets it be handled. */
	public static void broadcast(Intent intent) {
		RuntimeEnvironment.getApplication().sendBroadcast(intent);
		// Idling the main looper runs the queued receiver before the caller's assertions.
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Adds a widget and starts its wizard, as the launcher does, accepting the EULA. */
	public static ActivityController<? extends Activity> addAndStart(Class<? extends AppWidgetProvider> provider, int appWidgetId) throws Exception {
		AppWidgetProviderInfo info = addWidget(provider, appWidgetId);
		ActivityController<? extends Activity> wizard = Screens.start(configureIntent(info, appWidgetId));
		// Presses the positive button of the dialog the wizard shows at start, so that the caller
		// begins on the first page.
		Screens.press(DialogInterface.BUTTON_POSITIVE);
		return wizard;
	}

	/** Adds a widget and walks its wizard: one hour band, the given border; the colour is left. */
	public static Activity addAndConfigure(Class<? extends AppWidgetProvider> provider, int appWidgetId, int border) throws Exception {
		Activity wizard = addAndStart(provider, appWidgetId).get();
		// A single band means one scale page, so hour leads straight to the border page; the
		// caller taps the colour afterwards.
		wizard.findViewById(ViewIds.preview_single_band).performClick();
		wizard.findViewById(ViewIds.preview_hour_scale).performClick();
		wizard.findViewById(border).performClick();
		return wizard;
	}

	/** Checks the saved band and the widget's picture, and saves a screenshot of the widget. */
	public static void assertDrawn(Activity wizard, int appWidgetId, int prefs, boolean bordered, String screenshot) throws Exception {
		assertTrue(wizard.isFinishing());
		assertEquals(Activity.RESULT_OK, shadowOf(wizard).getResultCode());
		// The result intent must carry the same widget id back to the launcher.
		assertEquals(appWidgetId, shadowOf(wizard).getResultIntent().getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 0));
		// Keys end in the widget id, for example BAND_COLOR_11 for widget 11.
		assertTrue(wizard.getSharedPreferences(wizard.getString(prefs), Context.MODE_PRIVATE).contains("BAND_COLOR_" + appWidgetId));
		View widget = view(appWidgetId);
		// The loading label must be hidden once the provider has drawn the widget.
		assertEquals(View.GONE, widget.findViewById(ViewIds.lblloading).getVisibility());
		assertTrue(Screens.share(picture(widget, ViewIds.img_canvas), Color.WHITE) > 0.5);
		// A background on the canvas's parent marks a bordered widget; the flat widget has none.
		assertEquals(bordered, ((View) widget.findViewById(ViewIds.img_canvas).getParent()).getBackground() != null);
		// The screenshot height follows the border: 219 when bordered and 108 when flat, both at a
		// width of 480.
		Screens.save(Screens.draw(widget, 480, bordered ? 219 : 108), screenshot);
	}

	/** The provider's update alarm: set for the next minute, cancelled on disabling, its broadcast redrawing every widget. */
	public static void assertAlarmRedraws(Class<? extends AppWidgetProvider> provider, int prefs, int action) throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		ComponentName component = new ComponentName(context, provider);
		// Two ids, 21 and 22, so that the update and the alarm must reach more than one instance.
		addWidget(provider, 21);
		addWidget(provider, 22);
		broadcast(new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setComponent(component)
				.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, new int[] {21, 22}));
		// The default bands must draw more than half white.
		assertTrue(Screens.share(picture(view(22), ViewIds.img_canvas), Color.WHITE) > 0.5);

		ShadowAlarmManager alarms = shadowOf((AlarmManager) context.getSystemService(Context.ALARM_SERVICE));
		// Finds the alarm by the action of its saved broadcast, which must equal the provider's
		// update action string; get throws if no such alarm was set.
		ShadowAlarmManager.ScheduledAlarm alarm = alarms.getScheduledAlarms().stream()
				.filter(scheduled -> context.getString(action).equals(shadowOf(scheduled.operation).getSavedIntent().getAction()))
				.findFirst().get();
		// The start of the next minute (the milliseconds are kept), then every minute.
		long now = System.currentTimeMillis();
		// For example, if now is 95300 ms, the next minute is 120000, and keeping the 300 ms gives
		// 120300; 120300 % 60000 = 300, which is below 1000.
		assertTrue(alarm.getTriggerAtMs() % 60000 < 1000);
		// The trigger is at most 61 seconds ahead: a full minute plus the kept milliseconds. In
		// the example, 120300 is no more than 95300 + 61000 = 156300.
		assertTrue(alarm.getTriggerAtMs() > now && alarm.getTriggerAtMs() <= now + 61000);
		assertEquals(60000, alarm.getIntervalMs());
		// Saved before disabling, so that the same broadcast can be sent by hand after the alarm
		// is cancelled.
		Intent update = shadowOf(alarm.operation).getSavedIntent();
		// Disabling cancels the alarm's pending intent, so it sends nothing more.
		broadcast(new Intent(AppWidgetManager.ACTION_APPWIDGET_DISABLED).setComponent(component));
		assertTrue(shadowOf(alarm.operation).isCanceled());

		for (int id : new int[] {21, 22}) {
			ContentValues band = BandPreferences.loadBand(context, id, context.getString(prefs));
			// Black is saved for both ids without any update broadcast, so only the alarm's intent
			// can make it appear.
			band.put("BAND_COLOR", "BLACK");
			BandPreferences.saveBand(context, id, band, context.getString(prefs));
		}
		// The alarm's broadcast redraws every instance.
		broadcast(update);
		for (int id : new int[] {21, 22}) {
			// Both ids must now be more than half black, which shows that the broadcast redrew
			// each instance from its own saved band.
			assertTrue(Screens.share(picture(view(id), ViewIds.img_canvas), Color.BLACK) > 0.5);
		}
	}
}

package com.beldetor.test;

import static org.robolectric.Shadows.shadowOf;

import android.appwidget.AppWidgetHost;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.appwidget.AppWidgetProviderInfo;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.XmlResourceParser;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.Parcel;
import android.view.View;
import android.widget.ImageView;
import android.widget.RemoteViews;

import java.util.HashSet;
import java.util.Set;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAppWidgetHost;
import org.robolectric.shadows.ShadowAppWidgetManager;

/** Robolectric doing the launcher's part for the widgets. */
public final class Launcher {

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
			Parcel parcel = Parcel.obtain();
			views.writeToParcel(parcel, 0);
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
			while (xml.next() != XmlResourceParser.START_TAG) {
			}
			String configure = xml.getAttributeValue(ANDROID, "configure");
			info.configure = configure == null ? null : new ComponentName(context.getPackageName(), configure);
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
		return shadow.getViewFor(appWidgetId);
	}

	/** The picture drawn into the widget. */
	public static Bitmap picture(View widget, int canvasId) {
		return ((BitmapDrawable) ((ImageView) widget.findViewById(canvasId)).getDrawable()).getBitmap();
	}

	/** Sends a broadcast as the system does and lets it be handled. */
	public static void broadcast(Intent intent) {
		RuntimeEnvironment.getApplication().sendBroadcast(intent);
		shadowOf(Looper.getMainLooper()).idle();
	}
}

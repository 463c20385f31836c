/*
 * Gives concrete widget renderers common helpers: one ValueParser reused per renderer, dp-to-pixel
 * conversion, and two PendingIntents. One opens the app's launcher activity; the other reopens the
 * widget's configure activity for a given widget id. Subclasses supply updateWidget, which draws
 * one widget from its settings map.
 */
package com.beldetor.linearclock;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;

/**
 * Shared part of the widget renderers: the value parser, dp conversion and the two pending intents
 * of a widget.
 */
public abstract class WidgetRendererBase {

	/**
	 * Null until getSettings first runs; after that, one parser is reused for the life of this
	 * renderer.
	 */
	private ValueParser settings = null;

	/**
	 * @return the value parser, created on first use
	 */
	protected ValueParser getSettings() {
		if (settings == null) {
			settings = new ValueParser();
		}
		return settings;
	}

	/**
	 * Converts dp into pixels with the display density.
	 */
	protected float dpToPx(int dp, Context context) {
		// Example: 8 dp at density 2.0 gives 16.0 px; the result is not rounded.
		return dp * context.getResources().getDisplayMetrics().density;
	}

	/**
	 * @return a pending intent that opens the app's launcher activity, or null when there is none
	 */
	protected PendingIntent calculateTargetActivity(Context context) {
		Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		if (intent == null) {
			return null;
		}
		// Uses request code 0 with no flags, since the launch intent carries no per-widget data.
		return PendingIntent.getActivity(context, 0, intent, 0);
	}

	/**
	 * @return a pending intent that opens the configuration activity registered for the widget,
	 *         marked as "updating"
	 */
	protected PendingIntent createConfigIntent(Context context, int appWidgetId) {
		ComponentName configure = AppWidgetManager.getInstance(context).getAppWidgetInfo(appWidgetId).configure;
		Intent intent = new Intent();
		intent.setComponent(configure);
		intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
		intent.putExtra("updating", true);
		// The widget id as request code keeps one pending intent per widget.
		return PendingIntent.getActivity(context, appWidgetId, intent, PendingIntent.FLAG_UPDATE_CURRENT);
	}

	/**
	 * Called once per widget id, with that widget's stored settings map.
	 */
	public abstract void updateWidget(Context context, AppWidgetManager appWidgetManager,
			int appWidgetId, ContentValues widgetSettings);
}

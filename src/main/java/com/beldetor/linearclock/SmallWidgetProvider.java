/*
 * Keeps every small clock widget drawn and ticking. onUpdate redraws each widget id from its saved
 * band settings and arms a repeating alarm that broadcasts a custom update action at the start of
 * each minute. onReceive turns that broadcast into another onUpdate over all ids of the provider
 * component, and that call re-arms the alarm. onDeleted drops each removed widget's settings, and
 * onDisabled cancels the alarm. createRenderer and getProviderComponent are protected, so
 * subclasses can swap the renderer and the component whose ids are refreshed.
 */
package com.beldetor.linearclock;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.text.format.DateUtils;

import java.util.Calendar;

public class SmallWidgetProvider extends AppWidgetProvider {
	
	protected SmallWidgetRenderer createRenderer() {
		return new SmallWidgetRenderer();
	}
	
	protected ComponentName getProviderComponent(Context context) {
		return new ComponentName(context, SmallWidgetProvider.class);
	}
	
	@Override
	public void onDisabled(Context context) {
		super.onDisabled(context);
		String UPDATE = context.getString(StringIds.intent_filter_small_widget_update);
		Intent intent = new Intent(UPDATE);
        // Built with the same action and request code 0 as in onUpdate, so the PendingIntent
        // matches and cancel removes that alarm.
        PendingIntent updater = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_CANCEL_CURRENT);
       
		AlarmManager am= (AlarmManager)context.getSystemService(Context.ALARM_SERVICE);
		am.cancel(updater);
		
	}
	
	@Override
	public void onReceive(Context context, Intent intent) {
		// super dispatches the standard widget broadcasts, which is how onUpdate, onDeleted and
		// onDisabled get called.
		super.onReceive(context, intent);
		
		//if our update alarm was triggered, update all widgets
		String UPDATE = context.getString(StringIds.intent_filter_small_widget_update);
		if (UPDATE.equals(intent.getAction())) {
		    AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
			
		    ComponentName thisWidget = getProviderComponent(context);
	        // One alarm serves every instance, so all ids of the component are refreshed together.
	        int[] appWidgetIds = appWidgetManager.getAppWidgetIds(thisWidget);
	        onUpdate(context, appWidgetManager, appWidgetIds);
		}
	}
	
	@Override
	public void onDeleted(Context context, int[] widgetIds) {
		// Removes the settings stored under each deleted id in the small-widget preferences.
		for (int id : widgetIds) {
			//clear preferences
			BandPreferences.clearBand(context, id, context.getString(StringIds.prefs_small_widget));
		}
		super.onDeleted(context, widgetIds);
	}
	
	@Override
	public void onUpdate(Context context, AppWidgetManager appWidgetManager,
            int[] appWidgetIds) {
	
		//iterate over widgets, update
		SmallWidgetRenderer renderer = createRenderer();
		for (int widgetId: appWidgetIds) {
			//load preferences and redraw the widget
			renderer.updateWidget(context, appWidgetManager, widgetId, 
					BandPreferences.loadBand(
							context, widgetId, 
							context.getString(StringIds.prefs_small_widget)));
			
		}
		
        //set up alarm to update the widget on a regular basis
		String UPDATE = context.getString(StringIds.intent_filter_small_widget_update);
		Intent intent = new Intent(UPDATE);
        // FLAG_CANCEL_CURRENT replaces any earlier PendingIntent for this action, so re-arming on
        // every update leaves one alarm.
        PendingIntent updater = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_CANCEL_CURRENT);
       
		AlarmManager am= (AlarmManager)context.getSystemService(Context.ALARM_SERVICE);
                
		// E.g. at 10:42:37, zeroing seconds gives 10:42:00 and adding a minute gives 10:43:00;
		// milliseconds are kept from the current time.
		Calendar t= Calendar.getInstance();
		t.set(Calendar.SECOND,0);
		t.add(Calendar.MINUTE, 1);
		// RTC alarms do not wake the device, so ticks due while it sleeps wait until it wakes.
		am.setRepeating(AlarmManager.RTC, t.getTimeInMillis(), DateUtils.MINUTE_IN_MILLIS, updater);	
			
	}

}

package com.beldetor.linearclock;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.text.format.DateUtils;

import java.util.Calendar;

/**
 * Redraws every widget of this provider and keeps a repeating per-minute alarm that triggers the
 * next redraw.
 */
public class LargeWidgetProvider extends AppWidgetProvider {
	
	protected LargeWidget createUpdater() {
		return new LargeWidget();
	}
	
	protected ComponentName getProviderComponent(Context context) {
		return new ComponentName(context, LargeWidgetProvider.class);
	}
	
	@Override
	public void onDisabled(Context context) {
		super.onDisabled(context);
		
		// Remove the intent
		AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
		
		// The Intent and request code 0 match those used when scheduling in onUpdate, so this
		// cancels that same alarm.
		PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 0, new Intent(context.getString(StringIds.intent_filter_large_widget_update)), PendingIntent.FLAG_CANCEL_CURRENT);
		alarmManager.cancel(pendingIntent);
		
	}
	
	
	/**
	 * Handle calls to the widget
	 * 
	 * Performs an update of all widgets whenever the update action is received.
	 */
	@Override
	public void onReceive(Context context, Intent intent) {
		super.onReceive(context, intent);
		
		// Only the custom update action triggers a redraw here. Standard widget broadcasts are
		// handled by super.onReceive.
		if (context.getString(StringIds.intent_filter_large_widget_update).equals(intent.getAction())) {
			
			AppWidgetManager appWidgetManager;
			appWidgetManager = AppWidgetManager.getInstance(context);				
			
		    // Every instance of this provider is refreshed, not only the ids carried by the
		    // broadcast.
		    int[] allWidgetIds = appWidgetManager.getAppWidgetIds(getProviderComponent(context));
		    this.onUpdate(context, appWidgetManager, allWidgetIds);
		    
		}
	    	
	}
	

	/**
	 * Clear all band settings of the deleted widgets.
	 */
	@Override
	public void onDeleted(Context context, int[] appWidgetIds) {
		
		// Remove the settings of any removed widget
		for (int appWidgetId : appWidgetIds) {
			// Stored settings are removed per id, so a deleted widget leaves no entry behind in
			// the preferences.
			BandPreferences.clearBand(context, appWidgetId, context.getString(StringIds.prefs_large_widget));
		}
		
		super.onDeleted(context, appWidgetIds);
	}
	
	/**
	 * Updates the widget.
	 * 
	 * Load the individual settings of each widget identifier and apply them to the instances.
	 * Also do set any update alarms to ensure timely updating of the clock.
	 */
	@Override
	public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
	    
		LargeWidget updater = createUpdater();
		
	    for (int appWidgetId : appWidgetIds) {
	        
		    // Load the band individually for each id
		    ContentValues band = BandPreferences.loadBand(context, appWidgetId, context.getString(StringIds.prefs_large_widget));
		    
		    // Update the widget with the given settings
		    updater.updateWidget(context, appWidgetManager, appWidgetId, band);
	    }
		
	    // Create an alarm to schedule the next update every minute.
	    // This is necessary to ensure that the time of the widget is within one-minute accuracy.
		String updateFilter = context.getString(StringIds.intent_filter_large_widget_update);
	    // FLAG_CANCEL_CURRENT replaces any earlier PendingIntent, so repeated onUpdate calls keep
	    // a single alarm.
	    PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 0, new Intent(updateFilter), PendingIntent.FLAG_CANCEL_CURRENT);

	    AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
	    Calendar time = Calendar.getInstance();
	    // Example: at 10:15:42, setting the seconds to 0 gives 10:15:00, and adding a minute gives
	    // the first trigger at 10:16. Milliseconds are not cleared, so the trigger can land up to
	    // a second past the minute.
	    time.set(Calendar.SECOND, 0);
	    time.add(Calendar.MINUTE, 1);
	    // RTC does not wake the device. The interval is one minute, 60000 ms.
	    alarmManager.setRepeating(AlarmManager.RTC, time.getTimeInMillis(), DateUtils.MINUTE_IN_MILLIS, pendingIntent);
	}	
	
}

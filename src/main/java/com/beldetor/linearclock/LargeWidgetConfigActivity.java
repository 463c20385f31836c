package com.beldetor.linearclock;

import android.appwidget.AppWidgetHost;
import android.appwidget.AppWidgetManager;
import android.content.ContentValues;
import android.content.Intent;
import android.os.Bundle;

/**
 * Configures one widget instance. Settings are stored under its widget id, and a widget is deleted
 * if its creation is cancelled.
 */
public class LargeWidgetConfigActivity extends ConfigWizardActivity {

	int appWidgetId = AppWidgetManager.INVALID_APPWIDGET_ID;
	boolean discardOnStop = true;
	boolean updating = false;
	
	/**
     * onCreate
     * 
     * Check for the EULA first. Then initialize the activity.
     */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		discardOnStop = true;
		Intent intent = getIntent();
		Bundle extras = intent.getExtras();
		
		if(extras != null) {
			appWidgetId = extras.getInt(AppWidgetManager.EXTRA_APPWIDGET_ID,
                    AppWidgetManager.INVALID_APPWIDGET_ID);
			// "updating" marks an edit of an existing widget. Such a widget is never deleted on
			// cancel.
			updating = extras.getBoolean("updating", false);
		} else {
			updating = false;
		}
		
		// If they gave us an intent without the widget id, just bail.
		if(appWidgetId == AppWidgetManager.INVALID_APPWIDGET_ID) {
			// finish() does not return, so the cancelled result with the widget id below is still
			// set.
			finish();
		}
		
		Intent resultValue = new Intent();
		// The result carries the widget id even on cancel, because the host reads it from the
		// result.
		resultValue.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
		setResult(RESULT_CANCELED, resultValue);
		
	}
	
	@Override
	protected void addResultExtras(Intent intent) {
		intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
	}

	@Override
	protected void saveSettings (ContentValues settings) {
		
		BandPreferences.saveBand(this, appWidgetId, settings, getString(StringIds.prefs_large_widget));
		
	}
	
	@Override
	protected void applySettings(ContentValues settings) {
		
		// Update the widget to reflect the new setting
		AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(this);
		
		// Update the widget with the given settings
		LargeWidget widget = createUpdater();
		widget.updateWidget(this, appWidgetManager, appWidgetId, settings);
		
	}

	/**
	 * Delete the given widget.
	 */
	public void deleteWidget(int appWidgetId) {
		AppWidgetHost appWidgetHost = new AppWidgetHost(this, 1);
		appWidgetHost.deleteAppWidgetId(appWidgetId);		
	}

	/**
	 * If you cancel the activity, discard any changes.
	 */
	@Override
	protected void onStop() {
		// Deletion happens only when the activity is really ending, not when it is merely covered
		// by another activity.
		if(isFinishing()) {
			// Remove the widget if the user cancelled the widget creation
			if(discardOnStop && !updating) {
				// Cancelling the creation of a new widget releases its id, so no unconfigured
				// widget is left behind.
				deleteWidget(appWidgetId);
			}
		}
		super.onStop();
	}
	
	/**
	 * Handle the "finished" click event and do not delete the widget on stop.
	 */
	@Override
	protected void finishWithSettings() {
		
		// Disable deletion on stop
		discardOnStop = false;
		
		// Then finish normally
		super.finishWithSettings();
		
	}

	@Override
	protected boolean isWidgetConfig() {
		return true;
	}
	
	@Override
	protected boolean isFullVersionUnlocked() {
		// Widget configuration always offers the glass and transparent band choices.
		return true;
	}
	
}

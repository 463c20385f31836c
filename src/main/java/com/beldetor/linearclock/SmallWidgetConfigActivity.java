/*
 * Configures one home-screen widget instance: the wizard's settings are saved under the widget id,
 * and the widget is redrawn with them. The id and an "updating" flag come from the launching
 * intent, and a cancelled result is set at once. onStop deletes the widget id when the activity
 * finishes without saveAndFinish having run, unless it was opened to update an existing widget.
 */
package com.beldetor.linearclock;

import android.appwidget.AppWidgetHost;
import android.appwidget.AppWidgetManager;
import android.content.ContentValues;
import android.content.Intent;
import android.os.Bundle;

public class SmallWidgetConfigActivity extends SmallBandConfigWizardActivity {
	
	int widgetId = AppWidgetManager.INVALID_APPWIDGET_ID;
	boolean removeWidgetOnExit = true;
	boolean isUpdating = false;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);		
		removeWidgetOnExit = true;
		Intent intent = getIntent();
		Bundle extras = intent.getExtras();
		if (extras != null){
			widgetId=extras.getInt(
					AppWidgetManager.EXTRA_APPWIDGET_ID, 
					AppWidgetManager.INVALID_APPWIDGET_ID);
			// True when this screen edits an existing widget; leaving without saving must then not
			// delete that widget.
			isUpdating=extras.getBoolean("updating", false);
		} else {
			isUpdating=false;
		}
		
		//if we still don't have a widget id, we are not in a position to handle this,
		//abort
		if (widgetId == AppWidgetManager.INVALID_APPWIDGET_ID) {
			// finish() does not return from onCreate, so the cancelled result below is still set.
			finish();
		}
		
		//initialize result intent
		Intent resultValue = new Intent();
		resultValue.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId);	    
		// Set first so that leaving early reports cancellation to the widget host.
		setResult(RESULT_CANCELED, resultValue);
	}
	
	@Override
	protected void addResultExtras(Intent resultValue) {
		//add extras to result intent
		resultValue.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId);			
	}
	
	@Override
	protected void persistSettings(ContentValues settings) {
		BandPreferences.saveBand(this, widgetId, settings, getString(StringIds.prefs_small_widget));
	}
	
	@Override
	protected void applySettings(ContentValues settings) {
		//redraw the widget with the new settings
		AppWidgetManager manager = AppWidgetManager.getInstance(this);
		SmallWidgetRenderer renderer = createRenderer();
		renderer.updateWidget(this, manager, this.widgetId, settings);
	}		
	
	public void deleteWidget(int widgetId){
		// The host object serves here only to release the allocated widget id; 1 is the host id
		// given to it.
		AppWidgetHost host = new AppWidgetHost(this, 1);
		host.deleteAppWidgetId(widgetId);
	}
	
	@Override
	protected void onStop() {
		// isFinishing tells leaving for good apart from being merely hidden behind another screen.
		if (isFinishing() && removeWidgetOnExit && !isUpdating)
			deleteWidget(widgetId);
		super.onStop();
	}
	
	@Override
	protected void saveAndFinish() {
		// Cleared before delegating so the onStop check keeps the widget once its settings are
		// saved.
		removeWidgetOnExit = false;
		super.saveAndFinish();
	}
	
}

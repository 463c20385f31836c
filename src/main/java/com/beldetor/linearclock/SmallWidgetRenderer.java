/*
 * Renders a clock band into a bitmap and pushes it to one widget instance through RemoteViews.
 * updateWidget picks a layout by whether a border is set and sizes the bitmap from the widget
 * dimensions minus margins. It then builds a ClockFace from the settings through buildBand and
 * draws the current time. Finally it sets overlay visibility for transparent bands and wires the
 * tap and config-button intents before updating the widget.
 */
package com.beldetor.linearclock;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.view.View;
import android.widget.RemoteViews;

import com.beldetor.linearclock.face.BottomLabelStrip;
import com.beldetor.linearclock.face.ClockFace;
import com.beldetor.linearclock.face.SplitFace;

import java.util.Calendar;

public class SmallWidgetRenderer extends WidgetRendererBase {

	/**
	 * The literal keys must match SmallBandConfigWizardActivity's constants. NUM_BANDS must be 1
	 * or 2; otherwise band stays null and the next call throws a NullPointerException.
	 */
	private ClockFace buildBand(Context context, ContentValues settings) {
		// Colour, style, scale and border names are all turned into values through this parser.
		ValueParser p = getSettings();		
		Typeface letterTypeFace = Typeface.createFromAsset(
				context.getAssets(), "fonts/Quicksand-Light.ttf"); //TODO: use settings
		int backgroundResId = p.bandBackgroundFromName(
				settings.getAsString("BAND_COLOR"));
		
		ClockFace band = null;
		// getAsInteger returns null for a missing key, and unboxing that null in the switch
		// throws.
		switch (settings.getAsInteger("NUM_BANDS")) {
		// One band uses only the first scale; two bands split the face between the first and
		// second scales.
		case 1:
			band = new BottomLabelStrip(context, backgroundResId, letterTypeFace, p.getFirstScale(settings));
			break;
		case 2:
			band = new SplitFace(context, backgroundResId, letterTypeFace, p.getFirstScale(settings), p.getSecondScale(settings));

			break;
		}
		
		band.setBorderColor(p.bandColorFromName(
				settings.getAsString("FOREGROUND_COLOR")));
		
		band.setAccentColor(p.indicatorColorFromName(
				settings.getAsString("INDICATOR_COLOR"))); 
		
		band.setStyle(p.indicatorTypeFromName(
				settings.getAsString("INDICATOR_TYPE")));
		
		// E.g. band TRANSPARENT with border resource 0 gives no border; any other band colour, or
		// any non-zero border, gives one.
		band.setBordered(
				!settings.getAsString("BAND_COLOR").equals("TRANSPARENT") ||
				p.borderFromName(settings.getAsString("BORDER")) != 0);
				
		return band;	
	}	
	
	public void updateWidget(Context context, AppWidgetManager appWidgetManager,
            int appWidgetId, ContentValues settings) {
		
		ValueParser p = getSettings();
		
		RemoteViews views;
		int margin = 0;
		
		// A zero resource id means no border, selecting the borderless layout with a 0 dp margin.
		int border_resid = p.borderFromName(settings.getAsString("BORDER"));
		
		if (border_resid == 0) {
		    views = new RemoteViews(context.getPackageName(), 
		    		LayoutIds.linearclock_small_widget_no_border);
		    margin = 0;
		} else {
		    //need to compensate for the thickness of the border
			views = new RemoteViews(context.getPackageName(), 
		    		LayoutIds.linearclock_small_widget);
			// In dp, converted to pixels by dpToPx when sizing the canvas.
			margin = 20;
		}		
		
		
		//We need to calculate the bitmap size, based on the size of the widget minus margins
		//determine canvas dimensions
	
    	int canvas_height;
    	int canvas_width;
    	// E.g. width 250 px, widget_margin 8 px and dpToPx(20) of 40 px give 250 - 16 - 40 + 0.5 =
    	// 194.5, truncated to 194; the border margin is subtracted once per axis.
    	canvas_width = (int) (context.getResources().getDimension(Dimens.widget_small_width) 
    			- 2 * context.getResources().getDimension(Dimens.widget_margin)
    			- dpToPx(margin, context)
    			+ .5f);

    	canvas_height = (int) (context.getResources().getDimension(Dimens.widget_small_height) 
    			- 2 * context.getResources().getDimension(Dimens.widget_margin_vertical)
    			- dpToPx(margin, context)
    			+ .5f);	
		
		//create bitmap
		Bitmap bitmap;
		// Transparent styles need ARGB_8888 to keep alpha; RGB_565 has no alpha channel and uses 2
		// bytes per pixel.
		if (p.isTransparentStyle(settings.getAsString("BAND_COLOR"))) {
			bitmap = Bitmap.createBitmap(canvas_width, canvas_height, Bitmap.Config.ARGB_8888);
		} else {
			bitmap = Bitmap.createBitmap(canvas_width, canvas_height, Bitmap.Config.RGB_565);
		}
		// The finally block recycles the bitmap whether drawing and updating succeed or throw.
		try {

			//prepare canvas
			Canvas canvas = new Canvas(bitmap);
			
			Calendar cal = Calendar.getInstance();
			
			ClockFace band = buildBand(context, settings);
			band.setSize(canvas_width, canvas_height);
			
			//draw
			band.draw(canvas, cal, 0);
		
			// A transparent band hides the overlay image so only the drawn bitmap shows.
			if (settings.getAsString("BAND_COLOR").equals("TRANSPARENT")) {
				views.setViewVisibility(
						ViewIds.img_overlay,				
						View.GONE);
				if (p.borderFromName(settings.getAsString("BORDER")) == 0) {
					// Only a transparent band without a border gets its bitmap edges faded.
					ClockFace.fadeBitmapEdges(bitmap);
				}
			} else {
				views.setViewVisibility(
						ViewIds.img_overlay,				
						View.VISIBLE);
			}
			
			views.setImageViewBitmap(ViewIds.img_canvas, 
					bitmap);
			// The loading label is hidden once a drawn bitmap is in place.
			views.setViewVisibility(ViewIds.lblloading, View.GONE);
			
			
			//set up pending intent for tapping on the widget
			PendingIntent clickIntent = calculateTargetActivity(context);
			// calculateTargetActivity may return null; the main layout then gets no tap action.
			if (clickIntent != null) {
				views.setOnClickPendingIntent(ViewIds.main_layout,
						clickIntent);
			}
			
			//open the configuration when the config button is tapped
			PendingIntent configIntent = createConfigIntent(context, appWidgetId);
			views.setOnClickPendingIntent(ViewIds.btn_config, 
					configIntent);

			appWidgetManager.updateAppWidget(appWidgetId, views);
			
		} finally {
			
			//clean up bitmap resources
			bitmap.recycle();		
			
		}
	}
	

}

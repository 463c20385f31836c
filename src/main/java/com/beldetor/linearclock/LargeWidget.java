/*
 * Renders the large home-screen widget. updateWidget picks a layout by the border setting, sizes a
 * bitmap from the widget dimensions minus margins and border, draws the current time into it with
 * a ClockFace built from the widget's settings, and pushes the result through RemoteViews. It also
 * wires the click and config intents. The bitmap is recycled in a finally block after the update.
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

import com.beldetor.linearclock.face.CenteredLabelStrip;
import com.beldetor.linearclock.face.ClockFace;
import com.beldetor.linearclock.face.DualStripFace;
import com.beldetor.linearclock.face.ThreeBandDrawer;

import java.util.Calendar;

public class LargeWidget extends WidgetRendererBase {
	/**
	 * Builds the face the same way as ClockActivity, but also applies accent color, indicator
	 * style and the bordered flag.
	 */
	private ClockFace createBand(Context context, ContentValues widgetSettings) {
		ValueParser settings = getSettings();

		ClockFace drawer = null;
		Typeface fontFace = Typeface.createFromAsset(context.getAssets(),
				"fonts/Quicksand-Light.ttf");
		int areaColor = settings.bandBackgroundFromName(widgetSettings
				.getAsString("BAND_COLOR"));

		int bands = widgetSettings.getAsInteger("NUM_BANDS");
		switch (bands) {
		case 1:
			drawer = new CenteredLabelStrip(context, areaColor, fontFace,
					settings.getFirstScale(widgetSettings));
			break;
		case 2:
			drawer = new DualStripFace(context, areaColor, fontFace,
					settings.getFirstScale(widgetSettings),
					settings.getSecondScale(widgetSettings));
			break;
		case 3:
			drawer = new ThreeBandDrawer(context, areaColor, fontFace,
					settings.getFirstScale(widgetSettings),
					settings.getSecondScale(widgetSettings),
					settings.getThirdScale(widgetSettings));
			break;
		}

		drawer.setBorderColor(settings.bandColorFromName(widgetSettings
				.getAsString("FOREGROUND_COLOR")));
		drawer.setAccentColor(settings.indicatorColorFromName(widgetSettings
				.getAsString("INDICATOR_COLOR")));
		drawer.setStyle(settings.indicatorTypeFromName(widgetSettings
				.getAsString("INDICATOR_TYPE")));

		// Only a TRANSPARENT band with border 0 ends up unbordered. For example, BAND_COLOR
		// "TRANSPARENT" with a nonzero border gives true, and any other band color gives true no
		// matter what the border value is.
		boolean bordered = !widgetSettings.getAsString("BAND_COLOR")
				.equals("TRANSPARENT")
				|| settings.borderFromName(widgetSettings
						.getAsString("BORDER")) != 0;
		drawer.setBordered(bordered);

		return drawer;
	}

	@Override
	public void updateWidget(Context context, AppWidgetManager appWidgetManager,
			int appWidgetId, ContentValues widgetSettings) {
		ValueParser parser = getSettings();
		int removed = 0;
		RemoteViews views;
		// With border 0 the no-border layout is used and nothing is subtracted. Otherwise the
		// bordered layout is used and 20 dp is taken off each side's total below.
		if (parser.borderFromName(widgetSettings
				.getAsString("BORDER")) == 0) {
			views = new RemoteViews(context.getPackageName(),
					LayoutIds.linearclock_large_widget_no_border);
		} else {
			views = new RemoteViews(context.getPackageName(),
					LayoutIds.linearclock_large_widget);
			removed = 20;
		}

		// If the width is 300 px, the margin 8 px and dpToPx(20) is 30 px, the result is 300 − 16
		// − 30 + 0.5 = 254.5, which the int cast truncates to 254. Adding 0.5 before truncating
		// rounds to the nearest pixel.
		int canvas_width = (int) (context.getResources().getDimension(
				Dimens.widget_large_width)
				- context.getResources().getDimension(Dimens.widget_margin) * 2
				- dpToPx(removed, context) + 0.5f);
		int canvas_height = (int) (context.getResources().getDimension(
				Dimens.widget_large_height)
				- context.getResources().getDimension(Dimens.widget_margin_vertical) * 2
				- dpToPx(removed, context) + 0.5f);

		Bitmap b = null;

		// transparent background is indicated by a transparent color
		boolean useTransparentBackground = parser
				.isTransparentStyle(widgetSettings
						.getAsString("BAND_COLOR"));
		if (useTransparentBackground) {
			b = Bitmap.createBitmap(canvas_width, canvas_height,
					Bitmap.Config.ARGB_8888);
		} else {
			b = Bitmap.createBitmap(canvas_width, canvas_height,
					Bitmap.Config.RGB_565);
		}
		try {
			Canvas c = new Canvas(b);

			ClockFace drawer = createBand(context, widgetSettings);
			drawer.setSize(canvas_width, canvas_height);
			drawer.draw(c, Calendar.getInstance(), 0);

			// This checks the literal string TRANSPARENT, while the bitmap format above came from
			// isTransparentStyle. The two tests can differ if other transparent style names exist.
			if (widgetSettings.getAsString("BAND_COLOR").equals(
					"TRANSPARENT")) {
				views.setViewVisibility(ViewIds.img_overlay, View.GONE);

				// remove edges
				if (parser.borderFromName(widgetSettings
						.getAsString("BORDER")) == 0) {
					// Edges are faded only for a transparent band without a border.
					ClockFace.fadeBitmapEdges(b);
				}
			} else {
				views.setViewVisibility(ViewIds.img_overlay, View.VISIBLE);
			}

			views.setImageViewBitmap(ViewIds.img_canvas, b);
			views.setViewVisibility(ViewIds.lblloading, View.GONE);

			// When no target activity is returned, the main layout gets no click intent.
			PendingIntent pendingIntent = calculateTargetActivity(context);
			if (pendingIntent != null) {
				views.setOnClickPendingIntent(ViewIds.main_layout, pendingIntent);
			}
			
			PendingIntent configIntent = createConfigIntent(context, appWidgetId);
			views.setOnClickPendingIntent(ViewIds.btn_config, configIntent);

			appWidgetManager.updateAppWidget(appWidgetId, views);
		} finally {
			// Releases the bitmap's pixel memory even if drawing or the widget update throws.
			b.recycle();
		}
	}
}

/*
 * Shows a full-screen linear clock. On create it sets up the window, runs the EULA check, then
 * builds a ClockFace from stored band settings and hands it to the LinearClockView. The settings
 * parser is created on first use through an overridable factory and cached in a field. The menu
 * item and the clock click both open the settings activity with request code 1, and any result
 * from it calls refreshView, which rebuilds the face from the reloaded settings.
 */
package com.beldetor.linearclock;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.beldetor.library.EulaChecker;
import com.beldetor.linearclock.face.ClockFace;
import com.beldetor.linearclock.face.DualStripFace;
import com.beldetor.linearclock.face.CenteredLabelStrip;
import com.beldetor.linearclock.face.ThreeBandDrawer;

public class ClockActivity extends Activity {
	ClockFace band = null;
	ValueParser settings = null;

	public ClockActivity() {
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	/**
	 * Subclasses may override this method to supply their own value parser.
	 * 
	 * @return a new value parser
	 */
	protected ValueParser createSettings() {
		return new ValueParser();
	}

	/**
	 * Do not override this method to supply custom value parser, override
	 * createSettings() to modify value parser.
	 * 
	 * @return the value parser, created on first use
	 */
	protected ValueParser getSettings() {
		// The first call stores whatever createSettings returns, so every later call, including
		// those in createBand, gets that same instance.
		if (settings == null) {
			settings = createSettings();
		}
		return settings;
	}

	private ClockFace createBand(ContentValues widgetSettings) {
		ValueParser settings = getSettings();

		ClockFace drawer = null;
		Typeface fontFace = Typeface.createFromAsset(getAssets(), "fonts/Quicksand-Light.ttf");
		int areaColor = settings.bandBackgroundFromName(widgetSettings.getAsString("BAND_COLOR"));

		// The band count picks the face class and how many scales it receives: 1 passes only the
		// first scale, 2 the first and second, and 3 all three.
		int bands = widgetSettings.getAsInteger("NUM_BANDS");
		switch (bands) {
		case 1:
			drawer = new CenteredLabelStrip(this, areaColor, fontFace, settings.getFirstScale(widgetSettings));
			break;
		case 2:
			drawer = new DualStripFace(this, areaColor, fontFace, settings.getFirstScale(widgetSettings),
					settings.getSecondScale(widgetSettings));
			break;
		case 3:
			drawer = new ThreeBandDrawer(this, areaColor, fontFace, settings.getFirstScale(widgetSettings),
					settings.getSecondScale(widgetSettings), settings.getThirdScale(widgetSettings));
			break;
		}
		// Only the border color is applied here; the accent color, indicator style and bordered
		// flag keep the face's own defaults.
		drawer.setBorderColor(settings.bandColorFromName(widgetSettings.getAsString("FOREGROUND_COLOR")));
		return drawer;
	}

	protected void refreshView() {
		// Reads the settings stored at index 0 under the preference name held in the
		// prefs_activity string, then swaps in a newly built renderer on each call.
		ContentValues widgetSettings = BandPreferences.loadBand(this, 0, getString(StringIds.prefs_activity));
		LinearClockView view = (LinearClockView) findViewById(ViewIds.linearclock);
		view.setRenderer(createBand(widgetSettings));
	}

	/**
	 * Empty here, so nothing extra happens on acceptance unless a subclass overrides it.
	 */
	protected void onEulaAccepted() {
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFormat(PixelFormat.RGBA_8888);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_DITHER);
		setContentView(LayoutIds.linearclock_activity);

		// onEulaAccepted runs only when checkEula returns true. The view is drawn either way.
		if (new EulaChecker().checkEula(this)) {
			onEulaAccepted();
		}

		refreshView();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		MenuInflater inflater = getMenuInflater();
		inflater.inflate(MenuIds.nonwidget_options_menu, menu);
		return super.onCreateOptionsMenu(menu);
	}

	/**
	 * Both settings entry points launch the class returned here, so a subclass can redirect them
	 * by overriding this one method.
	 */
	protected Class getSettingsActivityClass() {
		return ConfigWizardActivity.class;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean handled = false;
		if (item.getItemId() == ViewIds.menu_settings) {
			startActivityForResult(new Intent(getBaseContext(), getSettingsActivityClass()), 1);
			handled = true;
		} else if (item.getItemId() == ViewIds.menu_about) {
			startActivity(new Intent(getBaseContext(), AboutActivity.class));
			handled = true;
		}
		if (!handled) {
			handled = super.onOptionsItemSelected(item);
		}
		return handled;
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Refreshes for every request code and result, including a cancelled settings screen, so
		// the view always matches the stored settings.
		refreshView();
	}

	/**
	 * Public with a single View parameter, the signature an onClick handler needs; it opens
	 * settings just like the menu item.
	 */
	public void ClockOnClick(View view) {
		startActivityForResult(new Intent(getBaseContext(), getSettingsActivityClass()), 1);
	}
}

/*
 * Runs a step-by-step wizard that collects a linear clock layout into a ContentValues map and
 * returns it as the activity result. Pages go forward in a fixed order: band count, first scale,
 * then the second and third scales as the count requires, border (only when isWidgetConfig is
 * true), and band color. onBackPressed walks the same chain in reverse. showPage swaps the layout
 * and fills its LinearClockPreviewView widgets with faces built from the current settings, so each
 * candidate looks as it would when chosen. Picking a band color ends the wizard through
 * finishWithSettings, which saves, calls the apply and extras hooks, and finishes with RESULT_OK.
 */
package com.beldetor.linearclock;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.beldetor.library.EulaChecker;
import com.beldetor.linearclock.face.ClockFace;
import com.beldetor.linearclock.face.CursorStyle;
import com.beldetor.linearclock.face.CenteredLabelStrip;
import com.beldetor.linearclock.face.DayOfMonthScale;
import com.beldetor.linearclock.face.DualStripFace;
import com.beldetor.linearclock.face.HourScale;
import com.beldetor.linearclock.face.MonthScale;
import com.beldetor.linearclock.face.ThreeBandDrawer;
import com.beldetor.linearclock.face.TimeScale;
import com.beldetor.linearclock.face.TwelveHourScale;
import com.beldetor.linearclock.face.WeekdayScale;
import com.beldetor.linearclock.face.YearScale;

/**
 * Subclasses change the flow through isWidgetConfig and isFullVersionUnlocked, and where results
 * go through saveSettings, applySettings and addResultExtras. With the defaults here the border
 * page is skipped and the glass and transparent colors are hidden.
 */
public class ConfigWizardActivity extends Activity {

	/**
	 * Choices made so far, keyed by setting name. initSettings gives every key a default, so later
	 * reads such as getAsInteger("NUM_BANDS") find a value. The map is parcelled into the saved
	 * state, so a recreated activity resumes with the same choices.
	 */
	private ContentValues tempSettings;
	/**
	 * Name of the page on screen. It is compared with ==, which matches only because every value
	 * assigned is a string literal or, after restore, is interned, so both sides refer to the same
	 * String instance.
	 */
	private String activePage = "NUM_BANDS";
	
	/**
	 * OnBackPressed
	 * 
	 * Special handling for the back button
	 */
	@Override
	public void onBackPressed() {
		
		// Outside widget mode the border page is skipped going forward, so back from the color
		// page returns to the last scale page for the chosen count. For example, with NUM_BANDS 2
		// it goes to SECOND_SCALE. A count other than 1 to 3 leaves the page unchanged.
		if (activePage == "BAND_COLOR") {
			if (isWidgetConfig()) {
				showPage("BORDER");
			} else {
				if (tempSettings.getAsInteger("NUM_BANDS") == 3) {
					showPage("THIRD_SCALE");
				} else if (tempSettings.getAsInteger("NUM_BANDS") == 2) {
					showPage("SECOND_SCALE");
				} else if (tempSettings.getAsInteger("NUM_BANDS") == 1) {
					showPage("FIRST_SCALE");
				}
				
			}
			
		} else {
			
			// Reached only in widget mode, since showPage otherwise redirects BORDER to
			// BAND_COLOR. The returns matter: showPage has already changed activePage, and without
			// them the chain below would step back a second time. If the count is not 1 to 3,
			// BORDER matches nothing below and the default back handling runs.
			if (activePage == "BORDER") {
				
				// Go back to last establised band
				if (tempSettings.getAsInteger("NUM_BANDS") == 3) {
					showPage("THIRD_SCALE");
					return;
				} else if (tempSettings.getAsInteger("NUM_BANDS") == 2) {
					showPage("SECOND_SCALE");
					return;
				} else if (tempSettings.getAsInteger("NUM_BANDS") == 1) {
					showPage("FIRST_SCALE");
					return;
				}
				
			}
			
			// Scale pages step back one at a time, ending at the band count page. From the band
			// count page, or any unmatched page, the default back handling closes the activity
			// with the canceled result preset in onCreate.
			if (activePage == "THIRD_SCALE") {
				showPage("SECOND_SCALE");
			} else if (activePage == "SECOND_SCALE") {
				showPage("FIRST_SCALE");
			} else if (activePage == "FIRST_SCALE") {
				showPage("NUM_BANDS");			
			} else {			
				super.onBackPressed();
			}
		}
			
	}
	
	/**
	 * showPage
	 * 
	 * Display the given page.
	 */
	protected void showPage(String page) {
		
		// The requested name is stored first and then redirected: outside widget mode BORDER
		// becomes BAND_COLOR. Callers can therefore always ask for BORDER after the last scale,
		// and the skip is decided here in one place.
		activePage = page;
		if (!isWidgetConfig() && page.equals("BORDER")) {
			activePage = "BAND_COLOR";
		}
		
		// Update layout
		if (activePage == "NUM_BANDS") {
			setContentView(LayoutIds.largeband_config_wizard_numbands);
			updateNumBandsPreview();
		} else if (activePage == "FIRST_SCALE") {
			setContentView(LayoutIds.largeband_config_wizard_firstband);
			updateFirstBandPreview();
		} else if (activePage == "SECOND_SCALE") {
			setContentView(LayoutIds.largeband_config_wizard_secondband);
			updateSecondBandPreview();
		} else if (activePage == "THIRD_SCALE") {
			setContentView(LayoutIds.largeband_config_wizard_thirdband);
			updateThirdBandPreview();
		} else if (activePage == "BORDER") {
			setContentView(LayoutIds.largeband_config_wizard_bandborder);
			updateBorderPreview();
		} else if (activePage == "BAND_COLOR") { 
			setContentView(LayoutIds.largeband_config_wizard_bandcolor);
			updateBandColorPreview();
		}
	}
	
	/**
	 * SaveInstanceState
	 * 
	 * Store the current state.
	 */
	@Override
	protected void onSaveInstanceState(Bundle bundle) {
		super.onSaveInstanceState(bundle);
		
		// Store the current state
		bundle.putString("activepage", activePage);
		// ContentValues is Parcelable, so the whole settings map is stored. onCreate restores it
		// only when both this key and activepage are present.
		bundle.putParcelable("tempsettings", tempSettings);
		
	}

	/**
     * onCreate
     * 
     * Check for the EULA first. Then initialize the activity.
     */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// Preset the result to canceled, so leaving the wizard by back or by any path other than
		// finishWithSettings reports no change.
		setResult(RESULT_CANCELED);
		
        // Untitled window with 32-bit color format and dithering
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // These window calls run before any setContentView; requestWindowFeature in particular has
        // to be called before content is added.
        getWindow().setFormat(PixelFormat.RGBA_8888);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DITHER);
        
		// Check whether the user has accepted the eula
        EulaChecker eulaChecker = new EulaChecker();
		eulaChecker.checkEula(this);
		
		// A restore needs both keys; otherwise the defaults from initSettings are used.
		if ( (savedInstanceState != null) && (savedInstanceState.containsKey("tempsettings")) && (savedInstanceState.containsKey("activepage")) ) {
			tempSettings = savedInstanceState.getParcelable("tempsettings");
			activePage = savedInstanceState.getString("activepage");
			// Page names are compared by reference, so use the canonical instance
			if (activePage != null) {
				activePage = activePage.intern();
			}
		} else {
			initSettings();
		}
				
	}

	/**
     * onResume
     * 
     * Show the currently active page.
     */
	@Override
	protected void onResume() {
		super.onResume();
		
		// The page layout is built here rather than in onCreate, so it is rebuilt on every resume,
		// including after recreation with the restored activePage.
		showPage(activePage);
		
	}
	
	/**
	 * initSettings
	 * 
	 * Set fixed initial values for the temporary settings.
	 */
	private void initSettings() {
		
		// Create settings
		tempSettings = new ContentValues();
		
		// Layout
		tempSettings.put("NUM_BANDS", 1);
		// Defaults are stored for all three scale slots even when fewer bands are chosen, so the
		// band count page can always build its two- and three-band previews.
		tempSettings.put("FIRST_SCALE", "HOUR");
		tempSettings.put("SECOND_SCALE", "DAYOFTHEWEEK");
		tempSettings.put("THIRD_SCALE", "YEAR");
	
		// Band color
		tempSettings.put("BAND_COLOR", "WHITE");
		// This border feeds getBorderResId, which every page except the border page uses as the
		// frame of its previews.
		tempSettings.put("BORDER", "METAL");
		
		// Indicator
		tempSettings.put("INDICATOR_COLOR", "RED");
		tempSettings.put("INDICATOR_TYPE", "NORMAL");
				
		// Misc
		tempSettings.put("DAYNIGHT_COLORS", false);
		// No wizard page changes FONT or DAYNIGHT_COLORS, so these values go into the saved result
		// unchanged.
		tempSettings.put("FONT", "Quicksand-Light");
		tempSettings.put("FOREGROUND_COLOR", "BLACK");
		
	}

	/**
	 * Build a new time scale by identifier name.
	 * 
	 * @param name
	 * @return the scale, or null for an unknown name
	 */
	private TimeScale createScale(String name) {
		// Names must match exactly and case-sensitively. For example, "12HOUR" yields a
		// TwelveHourScale. A null name would throw on the first equals call.
		return name.equals("HOUR") ? new HourScale() :
			name.equals("12HOUR") ? new TwelveHourScale() :
			name.equals("DAYOFTHEWEEK") ? new WeekdayScale() :
			name.equals("DAYOFTHEMONTH") ? new DayOfMonthScale() :
			name.equals("MONTH") ? new MonthScale() :
			name.equals("YEAR") ? new YearScale() :
			null;
	}
	
	/**
	 * Each getter builds a new scale object from the stored name on every call, so no two faces
	 * share a scale instance.
	 */
	private TimeScale getFirstScale() {
		return createScale(tempSettings.getAsString("FIRST_SCALE"));
	}

	private TimeScale getSecondScale() {
		return createScale(tempSettings.getAsString("SECOND_SCALE"));
	}

	private TimeScale getThirdScale() {
		return createScale(tempSettings.getAsString("THIRD_SCALE"));
	}
	
	private ClockFace buildBand(TimeScale first, TimeScale second, TimeScale third) {
		ClockFace band = null;
		// The font asset is loaded again on each call and does not depend on the FONT setting.
		Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Quicksand-Light.ttf");
		// The switch unboxes NUM_BANDS, so a missing count throws here.
		switch (tempSettings.getAsInteger("NUM_BANDS")) {
		// Every face starts on the white background, and the color page changes it afterwards.
		// Each constructor takes only as many scales as its count needs: with a count of 1, the
		// second and third are ignored.
		case 1: band = new CenteredLabelStrip(this, DrawableIds.bg_white, typeface, first); break;
		case 2: band = new DualStripFace(this, DrawableIds.bg_white, typeface, first, second); break;
		case 3: band = new ThreeBandDrawer(this, DrawableIds.bg_white, typeface, first, second, third); break;
		}
		// Still null when NUM_BANDS is outside 1 to 3.
		return band;
	}
	
	/**
	 * Builds the face for the choices made so far. The border and color pages use it and vary only
	 * the frame or the colors.
	 */
	private ClockFace buildCurrentBand() {
		return buildBand(getFirstScale(), getSecondScale(), getThirdScale());
	}

	/**
	 * Converts the stored border name to a drawable id through ValueParser.
	 */
	private int getBorderResId() {
		return new ValueParser().borderFromName(tempSettings.getAsString("BORDER"));		
	}
	
	public void OnHelpClick(View v) {
	}
	
	public void OnPointsClick(View v) {
	}

	
	/**
	 * Shows the current scale choices as one, two and three bands regardless of the chosen count,
	 * since this page is where the count is picked. The defaults from initSettings make all three
	 * scales available.
	 */
	protected void updateNumBandsPreview() {
		
		int border = getBorderResId();
		Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Quicksand-Light.ttf");		
		
		// Preview of one band
		LinearClockPreviewView band1 = (LinearClockPreviewView)findViewById(ViewIds.preview_single_band);
		band1.setBackgroundResId(border);
		band1.setRenderer(new CenteredLabelStrip(this, DrawableIds.bg_white, typeface, getFirstScale()));
		
		// Preview of two bands
		LinearClockPreviewView band2 = (LinearClockPreviewView)findViewById(ViewIds.preview_two_bands);
		band2.setBackgroundResId(border);
		band2.setRenderer(new DualStripFace(this, DrawableIds.bg_white, typeface, getFirstScale(), getSecondScale()));
		
		// Preview of three bands
		LinearClockPreviewView band3 = (LinearClockPreviewView)findViewById(ViewIds.preview_three_bands);
		band3.setBackgroundResId(border);
		band3.setRenderer(new ThreeBandDrawer(this, DrawableIds.bg_white, typeface, getFirstScale(), getSecondScale(), getThirdScale()));
				
	}
	
	
	// Button click methods for "NUM_BANDS"
	
	
	protected void setNumBands(int numBands) {
		// The count is stored before moving on, so the scale pages and their previews already
		// build faces with the new count.
		tempSettings.put("NUM_BANDS", numBands);
		showPage("FIRST_SCALE");
	}
	
	
	public void OnSingleBandClick(View v) {
		setNumBands(1);
	}

	public void OnTwoBandsClick(View v) {
		setNumBands(2);
	}
	
	public void OnThreeBandsClick(View v) {
		setNumBands(3);
	}
	

	// Button click methods for first bands
	
	
	protected void updateFirstBandPreview() {
		
		// Each preview keeps the chosen band count, puts one candidate in the first slot and
		// passes null for the later slots. With a count of 1, the six previews each show a single
		// band: hour, 12-hour, weekday, day of month, month and year.
		int border = getBorderResId();
		
		LinearClockPreviewView previewHour = (LinearClockPreviewView)findViewById(ViewIds.preview_hour_scale);
		previewHour.setBackgroundResId(border);
		previewHour.setRenderer(buildBand(new HourScale(), null, null));

		LinearClockPreviewView previewTwelveHour = (LinearClockPreviewView)findViewById(ViewIds.preview_twelve_hour_scale);
		previewTwelveHour.setBackgroundResId(border);
		previewTwelveHour.setRenderer(buildBand(new TwelveHourScale(), null, null));

		LinearClockPreviewView previewDayOfTheWeek = (LinearClockPreviewView)findViewById(ViewIds.preview_day_of_the_week_scale);
		previewDayOfTheWeek.setBackgroundResId(border);
		previewDayOfTheWeek.setRenderer(buildBand(new WeekdayScale(), null, null));

		LinearClockPreviewView previewDayOfTheMonth = (LinearClockPreviewView)findViewById(ViewIds.preview_day_of_the_month_scale);
		previewDayOfTheMonth.setBackgroundResId(border);
		previewDayOfTheMonth.setRenderer(buildBand(new DayOfMonthScale(), null, null));

		LinearClockPreviewView previewMonth = (LinearClockPreviewView)findViewById(ViewIds.preview_month_scale);
		previewMonth.setBackgroundResId(border);
		previewMonth.setRenderer(buildBand(new MonthScale(), null, null));

		LinearClockPreviewView previewYear = (LinearClockPreviewView)findViewById(ViewIds.preview_year_scale);
		previewYear.setBackgroundResId(border);
		previewYear.setRenderer(buildBand(new YearScale(), null, null));
				
	}
	
	protected void setFirstScale(String scaleName) {
		// Stores the choice, then either ends the scale steps for a one-band layout or continues
		// to the second scale. Outside widget mode, showPage further redirects BORDER, so count 1
		// goes from FIRST_SCALE straight to BAND_COLOR.
		tempSettings.put("FIRST_SCALE", scaleName);
		
		if (tempSettings.getAsInteger("NUM_BANDS") == 1) {
			showPage("BORDER");
		} else {
			showPage("SECOND_SCALE");
		}
	}
	
	
	// Button-Actions for Hour
	public void OnFirstBandHourScaleClick(View v) {
		// Each handler stores an identifier that createScale accepts; a name it did not know would
		// make getFirstScale return null.
		setFirstScale("HOUR");
	}
	
	// Button-Actions for Twelve Hours
	public void OnFirstBandTwelveHourScaleClick(View v) {
		setFirstScale("12HOUR");
	}
	
	// Button-Actions for Day of the Week
	public void OnFirstBandDayOfTheWeekScaleClick(View v) {
		setFirstScale("DAYOFTHEWEEK");
	}
	
	// Button-Actions for Day of the Month
	public void OnFirstBandDayOfTheMonthScaleClick(View v) {
		setFirstScale("DAYOFTHEMONTH");
	}
	
	// Button-Actions for Month
	public void OnFirstBandMonthScaleClick(View v) {
		setFirstScale("MONTH");
	}
	
	// Button-Actions for Year
	public void OnFirstBandYearScaleClick(View v) {
		setFirstScale("YEAR");
	}
	

	// ###################################################################################################
	// # Second Band                                                                                     #
	// ###################################################################################################
	
	
	protected void updateSecondBandPreview() {
		
		int border = getBorderResId();
		
		LinearClockPreviewView previewHour = (LinearClockPreviewView)findViewById(ViewIds.preview_hour_scale);
		previewHour.setBackgroundResId(border);
		// Keeps the stored first scale and varies only the second, so each candidate is shown
		// alongside the choice already made.
		previewHour.setRenderer(buildBand(getFirstScale(), new HourScale(), null));

		LinearClockPreviewView previewTwelveHour = (LinearClockPreviewView)findViewById(ViewIds.preview_twelve_hour_scale);
		previewTwelveHour.setBackgroundResId(border);
		previewTwelveHour.setRenderer(buildBand(getFirstScale(), new TwelveHourScale(), null));

		LinearClockPreviewView previewDayOfTheWeek = (LinearClockPreviewView)findViewById(ViewIds.preview_day_of_the_week_scale);
		previewDayOfTheWeek.setBackgroundResId(border);
		previewDayOfTheWeek.setRenderer(buildBand(getFirstScale(), new WeekdayScale(), null));

		LinearClockPreviewView previewDayOfTheMonth = (LinearClockPreviewView)findViewById(ViewIds.preview_day_of_the_month_scale);
		previewDayOfTheMonth.setBackgroundResId(border);
		previewDayOfTheMonth.setRenderer(buildBand(getFirstScale(), new DayOfMonthScale(), null));

		LinearClockPreviewView previewMonth = (LinearClockPreviewView)findViewById(ViewIds.preview_month_scale);
		previewMonth.setBackgroundResId(border);
		previewMonth.setRenderer(buildBand(getFirstScale(), new MonthScale(), null));

		LinearClockPreviewView previewYear = (LinearClockPreviewView)findViewById(ViewIds.preview_year_scale);
		previewYear.setBackgroundResId(border);
		previewYear.setRenderer(buildBand(getFirstScale(), new YearScale(), null));
				
	}
	
	protected void setSecondScale(String scaleName) {
		// With two bands the second scale is the last, so the flow moves to BORDER; with any other
		// count it moves to the third scale.
		tempSettings.put("SECOND_SCALE", scaleName);
		
		if (tempSettings.getAsInteger("NUM_BANDS") == 2) {
			showPage("BORDER");
		} else {
			showPage("THIRD_SCALE");
		}
	}
	
	
	// Button-Actions for Hour
	public void OnSecondBandHourScaleClick(View v) {
		setSecondScale("HOUR");
	}
	
	// Button-Actions for Twelve Hours
	public void OnSecondBandTwelveHourScaleClick(View v) {
		setSecondScale("12HOUR");
	}
	
	// Button-Actions for Day of the Week
	public void OnSecondBandDayOfTheWeekScaleClick(View v) {
		setSecondScale("DAYOFTHEWEEK");
	}
	
	// Button-Actions for Day of the Month
	public void OnSecondBandDayOfTheMonthScaleClick(View v) {
		setSecondScale("DAYOFTHEMONTH");
	}
	
	// Button-Actions for Month
	public void OnSecondBandMonthScaleClick(View v) {
		setSecondScale("MONTH");
	}
	
	// Button-Actions for Year
	public void OnSecondBandYearScaleClick(View v) {
		setSecondScale("YEAR");
	}
	

	// ###################################################################################################
	// # Third Band                                                                                     #
	// ###################################################################################################
	
	
	protected void updateThirdBandPreview() {
				
		int border = getBorderResId();
		
		LinearClockPreviewView previewHour = (LinearClockPreviewView)findViewById(ViewIds.preview_hour_scale);
		previewHour.setBackgroundResId(border);
		// Both earlier scales come from the stored settings; only the third varies.
		previewHour.setRenderer(buildBand(getFirstScale(), getSecondScale(), new HourScale()));

		LinearClockPreviewView previewTwelveHour = (LinearClockPreviewView)findViewById(ViewIds.preview_twelve_hour_scale);
		previewTwelveHour.setBackgroundResId(border);
		previewTwelveHour.setRenderer(buildBand(getFirstScale(), getSecondScale(), new TwelveHourScale()));

		LinearClockPreviewView previewDayOfTheWeek = (LinearClockPreviewView)findViewById(ViewIds.preview_day_of_the_week_scale);
		previewDayOfTheWeek.setBackgroundResId(border);
		previewDayOfTheWeek.setRenderer(buildBand(getFirstScale(), getSecondScale(), new WeekdayScale()));

		LinearClockPreviewView previewDayOfTheMonth = (LinearClockPreviewView)findViewById(ViewIds.preview_day_of_the_month_scale);
		previewDayOfTheMonth.setBackgroundResId(border);
		previewDayOfTheMonth.setRenderer(buildBand(getFirstScale(), getSecondScale(), new DayOfMonthScale()));

		LinearClockPreviewView previewMonth = (LinearClockPreviewView)findViewById(ViewIds.preview_month_scale);
		previewMonth.setBackgroundResId(border);
		previewMonth.setRenderer(buildBand(getFirstScale(), getSecondScale(), new MonthScale()));

		LinearClockPreviewView previewYear = (LinearClockPreviewView)findViewById(ViewIds.preview_year_scale);
		previewYear.setBackgroundResId(border);
		previewYear.setRenderer(buildBand(getFirstScale(), getSecondScale(), new YearScale()));
				
	}
	
	protected void setThirdScale(String scaleName) {
		// The third scale is always the last one, so the flow goes straight to BORDER.
		tempSettings.put("THIRD_SCALE", scaleName);
		
		showPage("BORDER");
		
	}
	
	
	// Button actions for third scales
	public void OnThirdBandHourScaleClick(View v) {
		setThirdScale("HOUR");
	}
	
	public void OnThirdBandTwelveHourScaleClick(View v) {
		setThirdScale("12HOUR");
	}
	
	public void OnThirdBandDayOfTheWeekScaleClick(View v) {
		setThirdScale("DAYOFTHEWEEK");
	}
	
	public void OnThirdBandDayOfTheMonthScaleClick(View v) {
		setThirdScale("DAYOFTHEMONTH");
	}
	
	public void OnThirdBandMonthScaleClick(View v) {
		setThirdScale("MONTH");
	}
	
	public void OnThirdBandYearScaleClick(View v) {
		setThirdScale("YEAR");
	}
	

	// ###################################################################################################
	// # Band Color                                                                                      #
	// ###################################################################################################
	
	
	protected void updateBandColorPreview() {
		
		// Each preview gets a new face from buildCurrentBand, because each is then given its own
		// background and border color; separate objects keep one preview's setters from changing
		// another.
		int border = getBorderResId();
		
		LinearClockPreviewView previewBlack = (LinearClockPreviewView)findViewById(ViewIds.preview_band_black);
		ClockFace faceBlack = buildCurrentBand();
		faceBlack.setBackground(DrawableIds.bg_black);
		faceBlack.setBorderColor(Color.WHITE);
		previewBlack.setBackgroundResId(border);
		previewBlack.setRenderer(faceBlack);

		LinearClockPreviewView previewBlue = (LinearClockPreviewView)findViewById(ViewIds.preview_band_blue);
		ClockFace faceBlue = buildCurrentBand();
		faceBlue.setBackground(DrawableIds.bg_blue);
		faceBlue.setBorderColor(ColorPalette.blueColor);
		previewBlue.setBackgroundResId(border);
		previewBlue.setRenderer(faceBlue);		

		LinearClockPreviewView previewGreen = (LinearClockPreviewView)findViewById(ViewIds.preview_band_green);
		ClockFace faceGreen = buildCurrentBand();
		faceGreen.setBackground(DrawableIds.bg_green);
		faceGreen.setBorderColor(ColorPalette.greenColor);
		previewGreen.setBackgroundResId(border);
		previewGreen.setRenderer(faceGreen);		

		LinearClockPreviewView previewOrange = (LinearClockPreviewView)findViewById(ViewIds.preview_band_orange);
		ClockFace faceOrange = buildCurrentBand();
		faceOrange.setBackground(DrawableIds.bg_orange);
		faceOrange.setBorderColor(ColorPalette.orangeColor);
		previewOrange.setBackgroundResId(border);
		previewOrange.setRenderer(faceOrange);		

		LinearClockPreviewView previewPink = (LinearClockPreviewView)findViewById(ViewIds.preview_band_pink);
		ClockFace facePink = buildCurrentBand();
		facePink.setBackground(DrawableIds.bg_pink);
		facePink.setBorderColor(ColorPalette.pinkColor);
		previewPink.setBackgroundResId(border);
		previewPink.setRenderer(facePink);		

		LinearClockPreviewView previewPurple = (LinearClockPreviewView)findViewById(ViewIds.preview_band_purple);
		ClockFace facePurple = buildCurrentBand();
		facePurple.setBackground(DrawableIds.bg_purple);
		facePurple.setBorderColor(ColorPalette.purpleColor);
		previewPurple.setBackgroundResId(border);
		previewPurple.setRenderer(facePurple);		

		LinearClockPreviewView previewRed = (LinearClockPreviewView)findViewById(ViewIds.preview_band_red);
		ClockFace faceRed = buildCurrentBand();
		faceRed.setBackground(DrawableIds.bg_red);
		faceRed.setBorderColor(ColorPalette.redColor);
		previewRed.setBackgroundResId(border);
		previewRed.setRenderer(faceRed);		

		LinearClockPreviewView previewWhite = (LinearClockPreviewView)findViewById(ViewIds.preview_band_white);
		ClockFace faceWhite = buildCurrentBand();
		faceWhite.setBackground(DrawableIds.bg_white);
		faceWhite.setBorderColor(Color.BLACK);
		previewWhite.setBackgroundResId(border);
		previewWhite.setRenderer(faceWhite);

		LinearClockPreviewView previewGlass = (LinearClockPreviewView)findViewById(ViewIds.preview_band_glass);
		ClockFace faceGlass = buildCurrentBand();
		faceGlass.setBackground(DrawableIds.bg_glass);
		faceGlass.setBorderColor(Color.WHITE);
		previewGlass.setBackgroundResId(border);
		previewGlass.setRenderer(faceGlass);		

		LinearClockPreviewView previewTransparent = (LinearClockPreviewView)findViewById(ViewIds.preview_band_transparent);
		ClockFace faceTransparent = buildCurrentBand();
		faceTransparent.setBackground(DrawableIds.bg_transparent);
		faceTransparent.setBorderColor(Color.WHITE);
		// Both transparent previews switch to a solid cursor whose accent matches the border color
		// and drop the band border. On the view they turn off the overlay and fade the edges. The
		// matching click handlers store the SOLID indicator type to suit.
		faceTransparent.setStyle(CursorStyle.SOLID);
		faceTransparent.setAccentColor(Color.WHITE);
		faceTransparent.setBordered(false);
		previewTransparent.setBackgroundResId(border);
		previewTransparent.setShowOverlay(false);
		previewTransparent.setFadeEdges(true);
		previewTransparent.setRenderer(faceTransparent);		

		LinearClockPreviewView previewTransparentDark = (LinearClockPreviewView)findViewById(ViewIds.preview_band_transparent_dark);
		ClockFace faceTransparentDark = buildCurrentBand();
		faceTransparentDark.setBackground(DrawableIds.bg_transparent);
		faceTransparentDark.setBorderColor(Color.BLACK);
		faceTransparentDark.setStyle(CursorStyle.SOLID);
		faceTransparentDark.setAccentColor(Color.BLACK);
		faceTransparentDark.setBordered(false);
		previewTransparentDark.setBackgroundResId(border);
		previewTransparentDark.setShowOverlay(false);
		previewTransparentDark.setFadeEdges(true);
		previewTransparentDark.setRenderer(faceTransparentDark);		

		// Hide the glass and transparent previews if not unlocked
		if (!isFullVersionUnlocked()) {
			// With the default isFullVersionUnlocked returning false, the label, preview and
			// unlock label of the glass option and of both transparent options are all hidden. The
			// previews above are still built first.
			findViewById(ViewIds.lbl_band_transparent_dark).setVisibility(View.GONE);
			findViewById(ViewIds.preview_band_transparent_dark).setVisibility(View.GONE);
			findViewById(ViewIds.lbl_unlock_band_transparent_dark).setVisibility(View.GONE);
			findViewById(ViewIds.lbl_band_transparent).setVisibility(View.GONE);
			findViewById(ViewIds.preview_band_transparent).setVisibility(View.GONE);
			findViewById(ViewIds.lbl_unlock_band_transparent).setVisibility(View.GONE);
			findViewById(ViewIds.lbl_band_glass).setVisibility(View.GONE);
			findViewById(ViewIds.preview_band_glass).setVisibility(View.GONE);
			findViewById(ViewIds.lbl_unlock_band_glass).setVisibility(View.GONE);
		}
		
	}

	protected void setForegroundColor(String colorName) {
		// These three setters only record values. Unlike setBandColor they do not change page, so
		// handlers can call them in any order before it.
		tempSettings.put("FOREGROUND_COLOR", colorName);
	}

	protected void setIndicatorType(String typeName) {
		tempSettings.put("INDICATOR_TYPE", typeName);
	}
	
	protected void setIndicatorColor(String colorName) {
		tempSettings.put("INDICATOR_COLOR", colorName);
	}
	
	protected void setBandColor(String colorName) {
		// Recording the band color is the last step: it immediately saves and closes the wizard.
		tempSettings.put("BAND_COLOR", colorName);
		
		finishWithSettings();
	}
	
	// ---------- Press Events ----------
	
	public void OnBandColorWhiteClick(View v) {
		// Each color handler sets the foreground, indicator type and indicator color before
		// setBandColor, because setBandColor finishes the activity and only settings already in
		// the map are saved. For example, white pairs a black foreground with a normal red
		// indicator.
		setForegroundColor("BLACK");
		setIndicatorType("NORMAL");
		setIndicatorColor("RED");
		setBandColor("WHITE");
	}

	public void OnBandColorBlackClick(View v) {
		setForegroundColor("WHITE");
		setIndicatorType("NORMAL");
		setIndicatorColor("RED");
		setBandColor("BLACK");
	}

	public void OnBandColorBlueClick(View v) {
		setForegroundColor("BLUE");
		setIndicatorType("NORMAL");
		setIndicatorColor("RED");
		setBandColor("BLUE");
	}

	public void OnBandColorRedClick(View v) {
		setForegroundColor("RED");
		setIndicatorType("NORMAL");
		setIndicatorColor("RED");
		setBandColor("RED");
	}

	public void OnBandColorGreenClick(View v) {
		setForegroundColor("GREEN");
		setIndicatorType("NORMAL");
		setIndicatorColor("RED");
		setBandColor("GREEN");
	}

	public void OnBandColorPinkClick(View v) {
		setForegroundColor("PINK");
		setIndicatorType("NORMAL");
		setIndicatorColor("RED");
		setBandColor("PINK");
	}
	
	public void OnBandColorOrangeClick(View v) {
		setForegroundColor("ORANGE");
		setIndicatorType("NORMAL");
		setIndicatorColor("RED");
		setBandColor("ORANGE");
	}
	
	public void OnBandColorPurpleClick(View v) {
		setForegroundColor("PURPLE");
		setIndicatorType("NORMAL");
		setIndicatorColor("RED");
		setBandColor("PURPLE");
	}
	
	public void OnBandColorGlassClick(View v) {
		setForegroundColor("WHITE");
		setIndicatorType("NORMAL");
		setIndicatorColor("RED");
		setBandColor("GLASS");
	}
	
	public void OnBandColorTransparentClick(View v) {
		setForegroundColor("WHITE");
		setIndicatorType("SOLID");
		setIndicatorColor("WHITE");
		setBandColor("TRANSPARENT");
	}
	
	public void OnBandColorTransparentDarkClick(View v) {
		// Uses the same TRANSPARENT band color as the light variant; only the dark grey foreground
		// and indicator colors tell the two apart in the saved settings.
		setForegroundColor("DARK_GREY");
		setIndicatorType("SOLID");
		setIndicatorColor("DARK_GREY");
		setBandColor("TRANSPARENT");
	}
	
	protected LargeWidget createUpdater() {
		return new LargeWidget();
	}
	
	
	// ###################################################################################################
	// # Border                                                                                          #
	// ###################################################################################################
	
	
	protected void updateBorderPreview() {
				
		// Border previews do not use getBorderResId: each sets its own frame, the metal drawable
		// for the METAL choice and 0 for FLAT, so both borders can be compared around the current
		// band.
		LinearClockPreviewView previewMetal1Border = (LinearClockPreviewView)findViewById(ViewIds.preview_band_metal_border_1);
		ClockFace faceMetal1 = buildCurrentBand();
		previewMetal1Border.setBackgroundResId(DrawableIds.border_widget_metal_2);
		previewMetal1Border.setRenderer(faceMetal1);

		LinearClockPreviewView previewFlatBorder = (LinearClockPreviewView)findViewById(ViewIds.preview_band_flat_border);
		ClockFace faceFlat = buildCurrentBand();
		previewFlatBorder.setBackgroundResId(0);
		previewFlatBorder.setRenderer(faceFlat);
				
	}

	protected void setBorder(String borderName) {
		// Stores the border, then moves straight to the color page. showPage does not redirect
		// BAND_COLOR, so this works in both modes.
		tempSettings.put("BORDER", borderName);
				
		// Move to last step
		showPage("BAND_COLOR");

	}
	
	public void OnBandBorderMetal1Click(View v) {
		setBorder("METAL");
	}
	
	public void OnBandBorderFlatClick(View v) {
		setBorder("FLAT");
	}
	
	
	protected void finishWithSettings() {
		
		// Order: save the map, let applySettings act on it, build the result intent with any
		// extras, then set RESULT_OK and finish. setResult must come before finish so the caller
		// gets OK instead of the canceled result preset in onCreate.
		saveSettings(tempSettings);
		applySettings(tempSettings);
		
		Intent intent = new Intent();
        addResultExtras(intent);
        
        setResult(RESULT_OK, intent);
		finish();
		
	}
	
	/**
	 * No-op in this class, as is addResultExtras, so the plain wizard only saves and returns an OK
	 * intent with no extras.
	 */
	protected void applySettings(ContentValues settings) {
		// Override this method
	}
	
	protected void addResultExtras(Intent intent) {
		// Override this method
	}
		
	protected void saveSettings(ContentValues settings) {
		// Stores tempSettings under identifier 0 in the preferences named by the prefs_activity
		// string.
		BandPreferences.saveBand(this, 0, tempSettings, getString(StringIds.prefs_activity));
	}
	
	protected boolean isWidgetConfig() { 
		// Returning false skips the border page and makes back from the color page go to the last
		// scale page.
		return false; 
	}
	
	protected boolean isFullVersionUnlocked() {
		// Returning false hides the glass and transparent options on the color page.
		return false;
	}

}

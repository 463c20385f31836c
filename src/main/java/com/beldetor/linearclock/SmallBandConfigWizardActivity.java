/*
 * Walks the user through building a small linear clock band, one choice per page, and shows live
 * previews of each option drawn from the choices made so far. All choices live in one
 * ContentValues map, which onCreate either fills with defaults or restores after a rotation. Each
 * click handler writes one key into the map and calls showPage with the next page name. onResume
 * draws whichever page activePage names, so pages are built only once state is settled. The color
 * page ends the flow: saveAndFinish hands the map to the persist, apply and result hooks and
 * returns RESULT_OK.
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
import com.beldetor.linearclock.face.BottomLabelStrip;
import com.beldetor.linearclock.face.ClockFace;
import com.beldetor.linearclock.face.CursorStyle;
import com.beldetor.linearclock.face.DayOfMonthScale;
import com.beldetor.linearclock.face.HourScale;
import com.beldetor.linearclock.face.MonthScale;
import com.beldetor.linearclock.face.SplitFace;
import com.beldetor.linearclock.face.TimeScale;
import com.beldetor.linearclock.face.TwelveHourScale;
import com.beldetor.linearclock.face.WeekdayScale;
import com.beldetor.linearclock.face.YearScale;

/**
 * Wizard pages run NUM_BANDS, FIRST_SCALE, then SECOND_SCALE only when two bands are chosen, then
 * BORDER, then BAND_COLOR. Picking a band color saves and finishes. Subclasses supply storage and
 * results through persistSettings, applySettings and addResultExtras.
 */
public class SmallBandConfigWizardActivity extends Activity {

	/**
	 * Holds a page name and is kept across rotation. onResume rebuilds whichever page it names.
	 */
	private String activePage = "NUM_BANDS";
	/**
	 * Choices collected so far, keyed by the constants below. It is saved as a Parcelable in
	 * onSaveInstanceState so a rotation keeps it.
	 */
	private ContentValues settings;
	
	/**
	 * SmallWidgetRenderer reads these keys as string literals ("BAND_COLOR", "NUM_BANDS", ...), so
	 * changing a value here breaks the renderer.
	 */
	public final String NUM_BANDS = "NUM_BANDS";
	/**
	 * Holds one of the scale names createScale accepts: HOUR, 12HOUR, DAYOFTHEWEEK, DAYOFTHEMONTH,
	 * MONTH or YEAR.
	 */
	public final String FIRST_SCALE = "FIRST_SCALE";
	public final String SECOND_SCALE = "SECOND_SCALE";
	/**
	 * Holds METAL or FLAT as stored by the border handlers; getBorderResId turns it into the frame
	 * drawable for every preview except the border page's own.
	 */
	public final String BORDER = "BORDER";
	/**
	 * Written last of all keys, by setBandColor, just before the map is saved.
	 */
	public final String BAND_COLOR = "BAND_COLOR";
	public final String FOREGROUND_COLOR = "FOREGROUND_COLOR";
	public final String INDICATOR_COLOR = "INDICATOR_COLOR";
	/**
	 * SOLID for both transparent bands and NORMAL for all the other band colors, as the band color
	 * handlers set it.
	 */
	public final String INDICATOR_TYPE = "INDICATOR_TYPE";
	/**
	 * DAYNIGHT_COLORS and FONT get values only in initDefaultSettings; no page here changes them.
	 */
	public final String DAYNIGHT_COLORS = "DAYNIGHT_COLORS";
	public final String FONT = "FONT";
	
	/**
	 * Page names share their strings with the matching setting keys, so either constant compares
	 * equal to activePage.
	 */
	public final String NUM_BANDS_PAGE = "NUM_BANDS";
	public final String FIRST_SCALE_PAGE = "FIRST_SCALE";
	public final String SECOND_SCALE_PAGE = "SECOND_SCALE";
	public final String BORDER_PAGE = "BORDER";
	/**
	 * No page exists for the foreground, indicator, font or day-night keys; the band color
	 * handlers fill in foreground and indicator along with the color.
	 */
	public final String BAND_COLOR_PAGE = "BAND_COLOR";
	
	
	/**
	 * Reverses the forward order of the pages. Leaving from the NUM_BANDS page, or from an
	 * unrecognised page, closes the activity with whatever result was last set.
	 */
	@Override
	public void onBackPressed() {
		// Each branch shows the page that leads to the current one in the forward flow, so
		// pressing back retraces the user's path.
		if (BAND_COLOR_PAGE.equals(this.activePage)) {
			showPage(BORDER_PAGE);
		} else if (BORDER_PAGE.equals(this.activePage)) {
			//check for presence of second band
			if (settings.getAsInteger(NUM_BANDS) == 2) {
				// Example: with NUM_BANDS 2, back from BORDER shows SECOND_SCALE. With 1, the
				// second scale page was skipped going forward, so back goes to FIRST_SCALE.
				showPage(SECOND_SCALE_PAGE);
			} else if (settings.getAsInteger(NUM_BANDS) == 1) {
				showPage(FIRST_SCALE_PAGE);
			} else {
				// A band count other than 1 or 2 has no previous page to return to.
				super.onBackPressed();
			}
		} else if (SECOND_SCALE_PAGE.equals(this.activePage)) {
			showPage(FIRST_SCALE_PAGE);
		} else if (FIRST_SCALE_PAGE.equals(this.activePage)) {
			showPage(NUM_BANDS_PAGE);
		} else {
			// When back finishes from here, the caller gets the RESULT_CANCELED set in onCreate,
			// because only saveAndFinish replaces it.
			super.onBackPressed();
		}
	}
	
	/**
	 * Replaces the whole content view, so the previews are rebuilt on every visit. An unknown name
	 * only updates activePage and leaves the current view in place.
	 */
	protected void showPage(String page) {
		// activePage is set before the layout, so a rotation while this page is showing saves this
		// name and onResume rebuilds the same page.
		this.activePage = page;
		if (NUM_BANDS_PAGE.equals(page)) {
			// Each setup call must follow its setContentView, because the setup methods look up
			// preview views by id in the layout that was just set.
			setContentView(LayoutIds.smallband_config_wizard_numbands);
			setupNumBandsPreview();
		} else if (FIRST_SCALE_PAGE.equals(page)) {
			setContentView(LayoutIds.smallband_config_wizard_firstband);
			setupFirstScalePreviews();
		} else if (SECOND_SCALE_PAGE.equals(page)) {
			setContentView(LayoutIds.smallband_config_wizard_secondband);
			setupSecondScalePreviews();			
		} else if (BORDER_PAGE.equals(page)) {
			setContentView(LayoutIds.smallband_config_wizard_bandborder);
			setupBorderPreviews();			
		} else if (BAND_COLOR_PAGE.equals(page)) {
			setContentView(LayoutIds.smallband_config_wizard_bandcolor);		
			setupBandColorPreviews();
		}
	}
		
	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// These keys must match the ones checked in onCreate, or restoration falls back to
		// defaults.
		outState.putString("activepage", activePage);
		// ContentValues is Parcelable, so the whole choice map goes into one Bundle entry that
		// onCreate reads back.
		outState.putParcelable("tempsettings", settings);
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        // Leaving without reaching saveAndFinish reports a cancel.
        setResult(RESULT_CANCELED);
        // Android requires requestWindowFeature before any content is set; here the content is
        // first set later, in onResume through showPage.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Asks for a 32-bit RGBA window surface; FLAG_DITHER on the next line asks for dithering
        // when colors are reduced.
        getWindow().setFormat(PixelFormat.RGBA_8888); 
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DITHER);
        new EulaChecker().checkEula(this).booleanValue();
        
        //check if we were rotated or restored
        if (savedInstanceState != null
        		&& savedInstanceState.containsKey("tempsettings")
        		&& savedInstanceState.containsKey("activepage")) {
        	// Both keys must be present. If either is missing, the wizard starts over from
        	// defaults on the NUM_BANDS page.
        	this.settings = savedInstanceState.getParcelable("tempsettings");
        	// Restoring both values together means later pages see every choice made before the
        	// rotation and resume on the same page.
        	activePage = savedInstanceState.getString("activepage");
        } else {
    		//apply defaults
    		initDefaultSettings();
        }
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		// The page is built here rather than in onCreate, so the restored activePage is shown and
		// previews are redrawn on each return to the foreground.
		showPage(activePage);
	}
	
	/**
	 * Defaults let the first page draw its previews before anything is chosen. They equal what
	 * OnBandColorWhiteClick stores: BLACK foreground, NORMAL indicator, RED indicator color, WHITE
	 * band.
	 */
	private void initDefaultSettings() {
        // A fresh map replaces any earlier one, and every key the pages and back navigation read
        // gets a value, so the first previews can be drawn.
        settings = new ContentValues();
       
        //NUM_BANDS
        settings.put(NUM_BANDS, 1);
        
        //FIRST_SCALE
        settings.put(FIRST_SCALE, "HOUR");
        
        //SECOND_SCALE
        settings.put(SECOND_SCALE, "DAYOFTHEWEEK");
        
        //BAND_COLOR
        settings.put(BAND_COLOR, "WHITE");  
        
        //BORDER
        settings.put(BORDER, "METAL");
        
        //INDICATOR_COLOR
        settings.put(INDICATOR_COLOR, "RED");
        
        //INDICATOR_TYPE
        settings.put(INDICATOR_TYPE, "NORMAL");        
        
        //DAYNIGHT_COLORS
        settings.put(DAYNIGHT_COLORS, false);
        
        //FONT
        settings.put(FONT, "Quicksand-Light");
        
        //FOREGROUND_COLOR
        settings.put(FOREGROUND_COLOR, "BLACK");
	}
	
	/**
	 * Scale names must match the strings passed by the scale click handlers. An unrecognised name
	 * returns null. A null val throws a NullPointerException.
	 */
	private TimeScale createScale(String val) {
		// Stays null when no name matches, and callers pass that null on to the face constructors
		// as it is.
		TimeScale scale = null;
		
		// Names are compared exactly and case-sensitively, so "hour" would give null.
		if (val.equals("HOUR")) {
			scale = new HourScale();
		} else if (val.equals("12HOUR")) {
			scale = new TwelveHourScale();
		} else if (val.equals("DAYOFTHEWEEK")) {
			scale = new WeekdayScale();
		} else if (val.equals("DAYOFTHEMONTH")) {
			scale = new DayOfMonthScale();
		} else if (val.equals("MONTH")) {
			scale = new MonthScale();
		} else if (val.equals("YEAR")) {
			scale = new YearScale();
		}
		
		return scale;		
		
	}
	
	private TimeScale createFirstScale() {
		// Builds a new scale object on every call, so each preview gets its own instance.
		return createScale(settings.getAsString(FIRST_SCALE));
	}		
	
	private TimeScale createSecondScale() {
		return createScale(settings.getAsString(SECOND_SCALE));
	}	
	
	/**
	 * The band count picks the face. With one band scale2 is ignored. Any count other than 1 or 2
	 * returns null.
	 */
	private ClockFace createBand(TimeScale scale1, TimeScale scale2) {
		ClockFace renderer = null;
		// The font path matches the FONT default, Quicksand-Light, so previews use the same face
		// the defaults name.
		Typeface letterTypeFace = Typeface.createFromAsset(
				getAssets(), "fonts/Quicksand-Light.ttf"); //TODO: use settings
		
		// Unboxes the stored count. Example: after OnTwoBandsClick stores 2, the SplitFace branch
		// runs and both scales are used.
		switch (settings.getAsInteger(NUM_BANDS)) {
		case 1:
			//single band
			renderer = new BottomLabelStrip(this, DrawableIds.bg_white, letterTypeFace, scale1);
			break;
		case 2:
			//two bands
			renderer = new SplitFace(this, DrawableIds.bg_white, letterTypeFace, scale1, scale2);
			break;
		}
				
		return renderer;
	}
	
	private ClockFace createBandFromScales() {
		return createBand(createFirstScale(), createSecondScale());
	}	
	
	/**
	 * The result is passed to setBackgroundResId as a drawable resource. A result of 0 means no
	 * border drawable.
	 */
	private int getBorderResId() {
		// ValueParser maps the stored BORDER name, METAL by default, to the id used as the
		// preview's frame.
		return new ValueParser().borderFromName(settings.getAsString(BORDER));
	}	
	
	public void OnHelpClick(View v) {
	}
	
	public void OnPointsClick(View v) {
	}
	
	/**
	 * Both options are drawn with the scales and border currently in settings: the defaults on
	 * first visit, the earlier choices after going back.
	 */
	protected void setupNumBandsPreview() {
		//setup single band
		int border_resid = this.getBorderResId();
		Typeface letterTypeFace = Typeface.createFromAsset(
				getAssets(), "fonts/Quicksand-Light.ttf"); //TODO: use settings
				
		LinearClockPreviewView linearClockView = (LinearClockPreviewView)
				findViewById(ViewIds.preview_single_band);
		
		linearClockView.setBackgroundResId(border_resid);
		// The single-band preview uses the stored first scale; the two-band preview below adds the
		// stored second scale.
		ClockFace renderer = new BottomLabelStrip(this, DrawableIds.bg_white, letterTypeFace, createFirstScale());	
		linearClockView.setRenderer(renderer);
		
		//setup double bands
		linearClockView = (LinearClockPreviewView)
				findViewById(ViewIds.preview_two_bands);
		
		linearClockView.setBackgroundResId(border_resid);
		// This builds SplitFace directly instead of going through createBand. On the first visit
		// NUM_BANDS is still 1, and createBand would return a single strip.
		renderer = new SplitFace(this, DrawableIds.bg_white, letterTypeFace, createFirstScale(), createSecondScale());	
		linearClockView.setRenderer(renderer);
		
	}
	
	/**
	 * Choosing a count always moves on to the first scale page, whichever count was chosen.
	 */
	protected void setNumBands(int numBands) {
		// Overwrites any earlier count, so going back and choosing again changes which later pages
		// are visited.
		this.settings.put(NUM_BANDS, numBands);
		showPage(FIRST_SCALE_PAGE);
	}
	
	public void OnSingleBandClick(View v) {		
		setNumBands(1);
	}
	
	public void OnTwoBandsClick(View v) {
		setNumBands(2);
	}
	
	/**
	 * Each view previews one candidate first scale with the chosen band count. The view ids are
	 * shared with the second-scale layout.
	 */
	protected void setupFirstScalePreviews() {
		int border_resid = this.getBorderResId();
		LinearClockPreviewView linearClockView = (LinearClockPreviewView)
				findViewById(ViewIds.preview_hour_scale);
		
		linearClockView.setBackgroundResId(border_resid);
		// The candidate scale goes in the first slot. The single-band branch of createBand ignores
		// the null second slot.
		ClockFace renderer = createBand(new HourScale(), null);
		linearClockView.setRenderer(renderer);		
		
		linearClockView = (LinearClockPreviewView)
				findViewById(ViewIds.preview_twelve_hour_scale);
		
		linearClockView.setBackgroundResId(border_resid);
		renderer = createBand(new TwelveHourScale(), null);
		linearClockView.setRenderer(renderer);		
		
		linearClockView = (LinearClockPreviewView)
				findViewById(ViewIds.preview_day_of_the_week_scale);
		
		linearClockView.setBackgroundResId(border_resid);
		renderer = createBand(new WeekdayScale(), null);
		linearClockView.setRenderer(renderer);
		
		linearClockView = (LinearClockPreviewView)
				findViewById(ViewIds.preview_day_of_the_month_scale);
		
		linearClockView.setBackgroundResId(border_resid);
		renderer = createBand(new DayOfMonthScale(), null);
		linearClockView.setRenderer(renderer);
		
		linearClockView = (LinearClockPreviewView)
				findViewById(ViewIds.preview_month_scale);
		
		linearClockView.setBackgroundResId(border_resid);
		renderer = createBand(new MonthScale(), null);
		linearClockView.setRenderer(renderer);
		
		linearClockView = (LinearClockPreviewView)
				findViewById(ViewIds.preview_year_scale);
		
		linearClockView.setBackgroundResId(border_resid);
		renderer = createBand(new YearScale(), null);
		linearClockView.setRenderer(renderer);
	}
	
	/**
	 * Any band count other than 1 goes on to the second scale page.
	 */
	protected void setFirstScale(String scale) {
		// The scale is stored before branching, so the next page's previews already draw with it.
		this.settings.put(FIRST_SCALE, scale);

		//if one band, go to border settings
		//if two bands configured, skip to second scale settings
		if (settings.getAsInteger(NUM_BANDS) == 1) {
			showPage(BORDER_PAGE);
		} else {
			showPage(SECOND_SCALE_PAGE);
		}		
	}	
	
	/**
	 * Each first-scale handler passes one of the names createScale recognises. If a layout binds
	 * these methods through android:onClick, they must stay public and take a View.
	 */
	public void OnFirstBandHourScaleClick(View v) {
		setFirstScale("HOUR");
	}
	
	public void OnFirstBandTwelveHourScaleClick(View v) {
		setFirstScale("12HOUR");
	}	

	public void OnFirstBandDayOfTheWeekScaleClick(View v) {
		setFirstScale("DAYOFTHEWEEK");
	}
	
	public void OnFirstBandDayOfTheMonthScaleClick(View v) {
		setFirstScale("DAYOFTHEMONTH");
	}	

	public void OnFirstBandMonthScaleClick(View v) {
		setFirstScale("MONTH");
	}	
	
	public void OnFirstBandYearScaleClick(View v) {
		setFirstScale("YEAR");
	}	
	
	/**
	 * Each candidate second scale is paired with the already chosen first scale, so the previews
	 * show the final combination.
	 */
	protected void setupSecondScalePreviews() {
		int border_resid = this.getBorderResId();
		LinearClockPreviewView linearClockView = (LinearClockPreviewView)
				findViewById(ViewIds.preview_hour_scale);
		
		linearClockView.setBackgroundResId(border_resid);
		// The stored first scale is rebuilt for each preview, so no two faces share a scale
		// object.
		ClockFace renderer = createBand(createFirstScale(), new HourScale());
		linearClockView.setRenderer(renderer);		
		
		linearClockView = (LinearClockPreviewView)
				findViewById(ViewIds.preview_twelve_hour_scale);
		
		linearClockView.setBackgroundResId(border_resid);
		renderer = createBand(createFirstScale(), new TwelveHourScale());
		linearClockView.setRenderer(renderer);		
		
		linearClockView = (LinearClockPreviewView)
				findViewById(ViewIds.preview_day_of_the_week_scale);
		
		linearClockView.setBackgroundResId(border_resid);
		renderer = createBand(createFirstScale(), new WeekdayScale());
		linearClockView.setRenderer(renderer);
		
		linearClockView = (LinearClockPreviewView)
				findViewById(ViewIds.preview_day_of_the_month_scale);
		
		linearClockView.setBackgroundResId(border_resid);
		renderer = createBand(createFirstScale(), new DayOfMonthScale());
		linearClockView.setRenderer(renderer);
		
		linearClockView = (LinearClockPreviewView)
				findViewById(ViewIds.preview_month_scale);
		
		linearClockView.setBackgroundResId(border_resid);
		renderer = createBand(createFirstScale(), new MonthScale());
		linearClockView.setRenderer(renderer);
		
		linearClockView = (LinearClockPreviewView)
				findViewById(ViewIds.preview_year_scale);
		
		linearClockView.setBackgroundResId(border_resid);
		renderer = createBand(createFirstScale(), new YearScale());
		linearClockView.setRenderer(renderer);
	}

	/**
	 * Always continues to the border page.
	 */
	protected void setSecondScale(String scale) {
		// This page is reached only from setFirstScale with a count other than 1, so no band check
		// is needed before moving on.
		this.settings.put(SECOND_SCALE, scale);
		
		showPage(BORDER_PAGE);
	}

	public void OnSecondBandHourScaleClick(View v) {
		setSecondScale("HOUR");
	}
	
	public void OnSecondBandTwelveHourScaleClick(View v) {
		setSecondScale("12HOUR");
	}	

	public void OnSecondBandDayOfTheWeekScaleClick(View v) {
		setSecondScale("DAYOFTHEWEEK");
	}
	
	public void OnSecondBandDayOfTheMonthScaleClick(View v) {
		setSecondScale("DAYOFTHEMONTH");
	}	

	public void OnSecondBandMonthScaleClick(View v) {
		setSecondScale("MONTH");
	}	
	
	public void OnSecondBandYearScaleClick(View v) {
		setSecondScale("YEAR");
	}	
	
	/**
	 * Each preview is set by hand to look like what the matching OnBandColor...Click handler
	 * produces. Changing one without the other makes the preview differ from the saved widget.
	 */
	protected void setupBandColorPreviews() {
		int border_resid = this.getBorderResId();
		LinearClockPreviewView view = (LinearClockPreviewView)
				findViewById(ViewIds.preview_band_black);		
		// Every color preview starts from the stored scales, count and border, then overrides the
		// white background that createBand set.
		ClockFace renderer = createBandFromScales();
		renderer.setBackground(DrawableIds.bg_black);
		// White lines on black match OnBandColorBlackClick, which stores foreground WHITE with
		// band BLACK.
		renderer.setBorderColor(Color.WHITE);
		view.setBackgroundResId(border_resid);
		view.setRenderer(renderer);
		
		view = (LinearClockPreviewView)
				findViewById(ViewIds.preview_band_blue);		
		renderer = createBandFromScales();
		renderer.setBackground(DrawableIds.bg_blue);
		// The palette color used for the lines pairs with the BLUE foreground that
		// OnBandColorBlueClick stores; the other palette colors below follow the same pattern.
		renderer.setBorderColor(ColorPalette.blueColor);
		view.setBackgroundResId(border_resid);
		view.setRenderer(renderer);		
		
		view = (LinearClockPreviewView)
				findViewById(ViewIds.preview_band_green);		
		renderer = createBandFromScales();
		renderer.setBackground(DrawableIds.bg_green);
		renderer.setBorderColor(ColorPalette.greenColor);
		view.setBackgroundResId(border_resid);
		view.setRenderer(renderer);
		
		view = (LinearClockPreviewView)
				findViewById(ViewIds.preview_band_orange);		
		renderer = createBandFromScales();
		renderer.setBackground(DrawableIds.bg_orange);
		renderer.setBorderColor(ColorPalette.orangeColor);	
		view.setBackgroundResId(border_resid);
		view.setRenderer(renderer);
		
		view = (LinearClockPreviewView)
				findViewById(ViewIds.preview_band_pink);		
		renderer = createBandFromScales();
		renderer.setBackground(DrawableIds.bg_pink);
		renderer.setBorderColor(ColorPalette.pinkColor);	
		view.setBackgroundResId(border_resid);
		view.setRenderer(renderer);
		
		view = (LinearClockPreviewView)
				findViewById(ViewIds.preview_band_purple);		
		renderer = createBandFromScales();
		renderer.setBackground(DrawableIds.bg_purple);
		renderer.setBorderColor(ColorPalette.purpleColor);	
		view.setBackgroundResId(border_resid);
		view.setRenderer(renderer);
		
		view = (LinearClockPreviewView)
				findViewById(ViewIds.preview_band_red);		
		renderer = createBandFromScales();
		renderer.setBackground(DrawableIds.bg_red);
		renderer.setBorderColor(ColorPalette.redColor);
		view.setBackgroundResId(border_resid);
		view.setRenderer(renderer);

		view = (LinearClockPreviewView)
				findViewById(ViewIds.preview_band_white);		
		renderer = createBandFromScales();
		renderer.setBackground(DrawableIds.bg_white);
		renderer.setBorderColor(Color.BLACK);
		view.setBackgroundResId(border_resid);
		view.setRenderer(renderer);
		
		view = (LinearClockPreviewView)
				findViewById(ViewIds.preview_band_glass);		
		renderer = createBandFromScales();
		renderer.setBackground(DrawableIds.bg_glass);
		// Glass uses white lines, matching the WHITE foreground stored by OnBandColorGlassClick.
		renderer.setBorderColor(Color.WHITE);
		view.setBackgroundResId(border_resid);
		view.setRenderer(renderer);		
		
		view = (LinearClockPreviewView)
				findViewById(ViewIds.preview_band_transparent);		
		renderer = createBandFromScales();
		renderer.setBackground(DrawableIds.bg_transparent);
		renderer.setBorderColor(Color.WHITE);
		// The SOLID cursor and white accent correspond to INDICATOR_TYPE SOLID and INDICATOR_COLOR
		// WHITE stored by OnBandColorTransparentClick.
		renderer.setStyle(CursorStyle.SOLID);
		renderer.setAccentColor(Color.WHITE);
		// Transparent previews follow the widget's TRANSPARENT handling: no overlay and faded
		// edges.
		renderer.setBordered(false);
		view.setBackgroundResId(border_resid);
		view.setFadeEdges(true);
		view.setShowOverlay(false);
		view.setRenderer(renderer);		
		
		view = (LinearClockPreviewView)
				findViewById(ViewIds.preview_band_transparent_dark);		
		renderer = createBandFromScales();
		renderer.setBackground(DrawableIds.bg_transparent);
		// Same treatment as the previous preview but with black lines and cursor, as the dark
		// counterpart of the transparent choice.
		renderer.setBorderColor(Color.BLACK);
		renderer.setStyle(CursorStyle.SOLID);
		renderer.setAccentColor(Color.BLACK);
		renderer.setBordered(false);
		view.setBackgroundResId(border_resid);
		view.setFadeEdges(true);
		view.setShowOverlay(false);
		view.setRenderer(renderer);		

	}
	
	/**
	 * These setters only store a value and do not change page.
	 */
	protected void setForegroundColor(String fgcolor) {
		this.settings.put(FOREGROUND_COLOR, fgcolor);
	}

	protected void setIndicatorType(String type) {
		this.settings.put(INDICATOR_TYPE, type);
	}
	
	protected void setIndicatorColor(String icolor) {
		this.settings.put(INDICATOR_COLOR, icolor);
	}
	
	/**
	 * saveAndFinish runs here, so callers must set foreground and indicator values before this
	 * call. Anything set afterwards is not persisted.
	 */
	protected void setBandColor(String color) {
		// Example: OnBandColorBlueClick first stores foreground BLUE, indicator NORMAL and
		// indicator color RED, then BLUE here, and the whole map is saved.
		this.settings.put(BAND_COLOR, color);
		
		//final step: persist settings
		saveAndFinish();
	}
	
	public void OnBandColorWhiteClick(View v) {
		setForegroundColor("BLACK");
		setIndicatorType("NORMAL");
		setIndicatorColor("RED");
		setBandColor("WHITE");
	}
	
	/**
	 * Every opaque band keeps indicator NORMAL and RED; only the foreground and the band color
	 * differ between these handlers.
	 */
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
		// Glass stores the same foreground and indicator values as black and differs only in
		// BAND_COLOR.
		setBandColor("GLASS");
	}
	
	/**
	 * Both transparent variants store BAND_COLOR TRANSPARENT and differ only in foreground and
	 * indicator values.
	 */
	public void OnBandColorTransparentClick(View v) {
		setForegroundColor("WHITE");
		setIndicatorType("SOLID");
		setIndicatorColor("WHITE");
		setBandColor("TRANSPARENT");
	}
	
	public void OnBandColorTransparentDarkClick(View v) {
		// Foreground and indicator share DARK_GREY, just as the light variant shares WHITE.
		setForegroundColor("DARK_GREY");
		setIndicatorType("SOLID");
		setIndicatorColor("DARK_GREY");
		setBandColor("TRANSPARENT");
	}

	/**
	 * Border previews use fixed backgrounds rather than the stored BORDER, so each option shows
	 * itself whatever is currently selected. A value of 0 clears the background resource.
	 */
	protected void setupBorderPreviews() {
		LinearClockPreviewView view = (LinearClockPreviewView)
				findViewById(ViewIds.preview_band_metal_border_1);		
		// Scales and band count still come from settings, so the border previews show the bands
		// already chosen.
		ClockFace renderer = createBandFromScales();
		view.setBackgroundResId(DrawableIds.border_widget_metal_2);
		view.setRenderer(renderer);
		
		view = (LinearClockPreviewView)
				findViewById(ViewIds.preview_band_flat_border);		
		renderer = createBandFromScales();
		view.setBackgroundResId(0);
		view.setRenderer(renderer);
	}
	
	/**
	 * Leads to the final page, the band color.
	 */
	protected void setBorder(String border) {
		// BORDER is stored before the color page is shown, because that page's previews read it
		// through getBorderResId.
		this.settings.put(BORDER, border);
		
		showPage(BAND_COLOR_PAGE);
	}

	public void OnBandBorderMetal1Click(View v) {
		setBorder("METAL");
	}
	
	public void OnBandBorderFlatClick(View v) {
		setBorder("FLAT");
	}
	
	/**
	 * Overridable factory; applySettings in SmallWidgetConfigActivity draws through it.
	 */
	protected SmallWidgetRenderer createRenderer() {
		// Returns a new instance on each call; nothing here keeps a reference to it.
		return new SmallWidgetRenderer();
	}
	
	/**
	 * Persisting comes before applying, so later periodic updates, which load from preferences,
	 * draw the same settings. The extras must be added before setResult, and setResult must run
	 * before finish.
	 */
	protected void saveAndFinish() {
		//final step: persist settings
		persistSettings(this.settings);
		// Both hooks get the same map instance, so a change persistSettings makes to it is visible
		// to applySettings.
		applySettings(this.settings);
		
		//send result intent
		Intent resultValue = new Intent();
		
		addResultExtras(resultValue);
		setResult(RESULT_OK, resultValue);
		// Finishing here returns RESULT_OK with the intent, replacing the RESULT_CANCELED set in
		// onCreate.
		finish();		
	}
	
	/**
	 * Hooks are empty here, so the base wizard only returns RESULT_OK.
	 */
	protected void applySettings(ContentValues settings) {
		//optionally: apply the chosen settings
	}
	
	/**
	 * Called after both settings hooks and just before setResult, so any extras it adds reach the
	 * caller.
	 */
	protected void addResultExtras(Intent resultValue) {
		//optionally: add extras to result intent
	}
	
	/**
	 * Runs first in saveAndFinish, ahead of applySettings and the result.
	 */
	protected void persistSettings(ContentValues settings) {
		//optionally: persist settings
	}
	
}

/*
 * Turns setting names such as those BandPreferences stores into drawing values: TimeScale objects,
 * ARGB color ints, DrawableIds backgrounds and borders, and a CursorStyle. Each method compares
 * the name with exact, case-sensitive equals. For unknown names every method falls back to a fixed
 * value, except scaleFromName, which returns null. All methods except indicatorTypeFromName call
 * equals on the argument, so a null name throws NullPointerException.
 */
package com.beldetor.linearclock;

import android.content.ContentValues;
import android.graphics.Color;
import com.beldetor.linearclock.face.CursorStyle;
import com.beldetor.linearclock.face.DayOfMonthScale;
import com.beldetor.linearclock.face.HourScale;
import com.beldetor.linearclock.face.MonthScale;
import com.beldetor.linearclock.face.TimeScale;
import com.beldetor.linearclock.face.TwelveHourScale;
import com.beldetor.linearclock.face.WeekdayScale;
import com.beldetor.linearclock.face.YearScale;

public class ValueParser {

    /**
     * Builds a new scale object on each call. An unknown name such as "MINUTE" yields null, so
     * callers must check the result before using it.
     */
    public TimeScale scaleFromName(String scaleName) {
        if (scaleName.equals("HOUR")) {
            return new HourScale();
        } else if (scaleName.equals("DAYOFTHEWEEK")) {
            return new WeekdayScale();
        } else if (scaleName.equals("DAYOFTHEMONTH")) {
            return new DayOfMonthScale();
        } else if (scaleName.equals("MONTH")) {
            return new MonthScale();
        } else if (scaleName.equals("YEAR")) {
            return new YearScale();
        } else if (scaleName.equals("12HOUR")) {
            return new TwelveHourScale();
        }
        return null;
    }

    /**
     * Unknown names fall back to Color.BLACK. DARK_GREY is accepted here but not by
     * indicatorColorFromName, which maps it to black.
     */
    public int bandColorFromName(String colorName) {
        if (colorName.equals("BLACK")) {
            return Color.BLACK;
        } else if (colorName.equals("BLUE")) {
            return ColorPalette.blueColor;
        } else if (colorName.equals("GREEN")) {
            return ColorPalette.greenColor;
        } else if (colorName.equals("ORANGE")) {
            return ColorPalette.orangeColor;
        } else if (colorName.equals("PINK")) {
            return ColorPalette.pinkColor;
        } else if (colorName.equals("PURPLE")) {
            return ColorPalette.purpleColor;
        } else if (colorName.equals("RED")) {
            return ColorPalette.redColor;
        } else if (colorName.equals("WHITE")) {
            return Color.WHITE;
        } else if (colorName.equals("DARK_GREY")) {
            return ColorPalette.darkGreyColor;
        }
        return Color.BLACK;
    }

    /**
     * Returns a drawable id rather than a color. GLASS and TRANSPARENT, the two names
     * isTransparentStyle tests, are accepted only here, and anything unknown, including DARK_GREY,
     * falls back to bg_white.
     */
    public int bandBackgroundFromName(String colorName) {
        if (colorName.equals("BLACK")) {
            return DrawableIds.bg_black;
        } else if (colorName.equals("BLUE")) {
            return DrawableIds.bg_blue;
        } else if (colorName.equals("GREEN")) {
            return DrawableIds.bg_green;
        } else if (colorName.equals("ORANGE")) {
            return DrawableIds.bg_orange;
        } else if (colorName.equals("PINK")) {
            return DrawableIds.bg_pink;
        } else if (colorName.equals("PURPLE")) {
            return DrawableIds.bg_purple;
        } else if (colorName.equals("RED")) {
            return DrawableIds.bg_red;
        } else if (colorName.equals("WHITE")) {
            return DrawableIds.bg_white;
        } else if (colorName.equals("GLASS")) {
            return DrawableIds.bg_glass;
        } else if (colorName.equals("TRANSPARENT")) {
            return DrawableIds.bg_transparent;
        }
        return DrawableIds.bg_white;
    }

    public int indicatorColorFromName(String colorName) {
        if (colorName.equals("BLACK")) {
            return Color.BLACK;
        } else if (colorName.equals("BLUE")) {
            return ColorPalette.blueColor;
        } else if (colorName.equals("GREEN")) {
            return ColorPalette.greenColor;
        } else if (colorName.equals("ORANGE")) {
            return ColorPalette.orangeColor;
        } else if (colorName.equals("PINK")) {
            return ColorPalette.pinkColor;
        } else if (colorName.equals("PURPLE")) {
            return ColorPalette.purpleColor;
        } else if (colorName.equals("RED")) {
            return ColorPalette.redColor;
        } else if (colorName.equals("WHITE")) {
            return Color.WHITE;
        }
        return Color.BLACK;
    }

    /**
     * Only FLAT gives 0 instead of a drawable id; every other name gets the metal border.
     * loadBand's default BORDER of "BLACK" matches neither branch, so a fresh widget ends up with
     * border_widget_metal_2.
     */
    public int borderFromName(String borderName) {
        if (borderName.equals("METAL")) {
            return DrawableIds.border_widget_metal_2;
        } else if (borderName.equals("FLAT")) {
            return 0;
        }
        return DrawableIds.border_widget_metal_2;
    }

    /**
     * Null and unknown names both give NORMAL, so only "SOLID" yields a different style.
     */
    public CursorStyle indicatorTypeFromName(String indicatorName) {
        if (indicatorName == null) {
            return CursorStyle.NORMAL;
        } else if (indicatorName.equals("NORMAL")) {
            return CursorStyle.NORMAL;
        } else if (indicatorName.equals("SOLID")) {
            return CursorStyle.SOLID;
        }
        return CursorStyle.NORMAL;
    }

    /**
     * Reads FIRST_SCALE from params. A missing key makes getAsString return null, which then
     * causes a NullPointerException in scaleFromName. ContentValues from loadBand always hold all
     * three scale keys.
     */
    public TimeScale getFirstScale(ContentValues params) {
        return scaleFromName(params.getAsString("FIRST_SCALE"));
    }

    public TimeScale getSecondScale(ContentValues params) {
        return scaleFromName(params.getAsString("SECOND_SCALE"));
    }

    public TimeScale getThirdScale(ContentValues params) {
        return scaleFromName(params.getAsString("THIRD_SCALE"));
    }

    /**
     * True only for the two names that map to bg_glass and bg_transparent. The match is
     * case-sensitive, so "glass" gives false.
     */
    public boolean isTransparentStyle(String bandColor) {
        return bandColor.equals("GLASS") || bandColor.equals("TRANSPARENT");
    }

}

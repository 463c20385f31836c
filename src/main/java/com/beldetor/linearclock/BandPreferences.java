/*
 * Persists one widget's band settings in a named SharedPreferences file and reads them back as
 * ContentValues. Every stored key is a setting name with "_" and the widget id appended, so many
 * widgets can share one file. For that reason saveBand, clearBand and loadBand must all list the
 * same eleven names. loadBand returns the unsuffixed names that saveBand reads, so its result can
 * be edited and passed straight back to saveBand.
 */
package com.beldetor.linearclock;

import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;

public class BandPreferences {

    /**
     * Copies eleven settings from bandValues under keys suffixed with widgetId; for example,
     * widget 7 stores NUM_BANDS as "NUM_BANDS_7". NUM_BANDS and DAYNIGHT_COLORS are unboxed from
     * Integer and Boolean, so bandValues must contain both or a NullPointerException is thrown.
     */
    public static void saveBand(Context context, int widgetId,
                                ContentValues bandValues, String prefFile) {
        SharedPreferences settings = context.getSharedPreferences(prefFile,
                Context.MODE_PRIVATE);
        SharedPreferences.Editor prefEditor = settings.edit();
        prefEditor.putInt("NUM_BANDS_" + widgetId,
                bandValues.getAsInteger("NUM_BANDS"));
        prefEditor.putString("FIRST_SCALE_" + widgetId,
                bandValues.getAsString("FIRST_SCALE"));
        prefEditor.putString("SECOND_SCALE_" + widgetId,
                bandValues.getAsString("SECOND_SCALE"));
        prefEditor.putString("THIRD_SCALE_" + widgetId,
                bandValues.getAsString("THIRD_SCALE"));
        prefEditor.putString("BAND_COLOR_" + widgetId,
                bandValues.getAsString("BAND_COLOR"));
        prefEditor.putString("BORDER_" + widgetId,
                bandValues.getAsString("BORDER"));
        prefEditor.putString("INDICATOR_COLOR_" + widgetId,
                bandValues.getAsString("INDICATOR_COLOR"));
        prefEditor.putString("INDICATOR_TYPE_" + widgetId,
                bandValues.getAsString("INDICATOR_TYPE"));
        prefEditor.putString("FONT_" + widgetId,
                bandValues.getAsString("FONT"));
        prefEditor.putString("FOREGROUND_COLOR_" + widgetId,
                bandValues.getAsString("FOREGROUND_COLOR"));
        prefEditor.putBoolean("DAYNIGHT_COLORS_" + widgetId,
                bandValues.getAsBoolean("DAYNIGHT_COLORS"));
        // commit writes synchronously, so a loadBand right after this call sees the new values.
        prefEditor.commit();
    }

    /**
     * Queues a removal on editor only when the key is present; nothing is removed until the caller
     * commits.
     */
    private static void removeKey(String key, SharedPreferences sharedPref,
                                  SharedPreferences.Editor editor) {
        if (sharedPref.contains(key)) {
            editor.remove(key);
        }
    }

    /**
     * Deletes every key saveBand writes for widgetId and leaves other widgets' keys in the same
     * file alone. A later loadBand for this id then returns only defaults.
     */
    public static void clearBand(Context context, int widgetId, String prefFile) {
        SharedPreferences settings = context.getSharedPreferences(prefFile,
                Context.MODE_PRIVATE);
        SharedPreferences.Editor prefEditor = settings.edit();

        // remove this widget's saved band settings
        removeKey("NUM_BANDS_" + widgetId, settings, prefEditor);
        removeKey("FIRST_SCALE_" + widgetId, settings, prefEditor);
        removeKey("SECOND_SCALE_" + widgetId, settings, prefEditor);
        removeKey("THIRD_SCALE_" + widgetId, settings, prefEditor);
        removeKey("BAND_COLOR_" + widgetId, settings, prefEditor);
        removeKey("BORDER_" + widgetId, settings, prefEditor);
        removeKey("INDICATOR_COLOR_" + widgetId, settings, prefEditor);
        removeKey("INDICATOR_TYPE_" + widgetId, settings, prefEditor);
        removeKey("FONT_" + widgetId, settings, prefEditor);
        removeKey("FOREGROUND_COLOR_" + widgetId, settings, prefEditor);
        removeKey("DAYNIGHT_COLORS_" + widgetId, settings, prefEditor);
        prefEditor.commit();
    }

    /**
     * Reads each setting for widgetId and falls back to a default when the key was never saved or
     * was cleared. A fresh widget therefore gets one band with scales HOUR, DAYOFTHEWEEK and YEAR,
     * a WHITE band, BLACK border and foreground, a RED NORMAL indicator, font Quicksand-Light and
     * DAYNIGHT_COLORS false.
     */
    public static ContentValues loadBand(Context context, int widgetId,
                                         String prefFile) {
        SharedPreferences settings = context.getSharedPreferences(prefFile,
                Context.MODE_PRIVATE);
        int numBands = settings.getInt("NUM_BANDS_" + widgetId, 1);
        String firstScale = settings.getString("FIRST_SCALE_"
                + widgetId, "HOUR");
        String secondScale = settings.getString("SECOND_SCALE_"
                + widgetId, "DAYOFTHEWEEK");
        String thirdScale = settings.getString("THIRD_SCALE_"
                + widgetId, "YEAR");
        String bandColor = settings.getString("BAND_COLOR_" + widgetId,
                "WHITE");
        String border = settings.getString("BORDER_" + widgetId,
                "BLACK");
        String indicatorColor = settings.getString("INDICATOR_COLOR_"
                + widgetId, "RED");
        String indicatorType = settings.getString("INDICATOR_TYPE_"
                + widgetId, "NORMAL");
        String font = settings.getString("FONT_" + widgetId,
                "Quicksand-Light");
        String foregroundColor = settings.getString("FOREGROUND_COLOR_"
                + widgetId, "BLACK");
        Boolean daynightColor = settings.getBoolean("DAYNIGHT_COLORS_"
                + widgetId, false);

        // Keys go back without the widget id suffix, matching the names saveBand reads from its
        // bandValues.
        ContentValues out = new ContentValues();
        out.put("NUM_BANDS", numBands);
        out.put("FIRST_SCALE", firstScale);
        out.put("SECOND_SCALE", secondScale);
        out.put("THIRD_SCALE", thirdScale);
        out.put("BAND_COLOR", bandColor);
        out.put("BORDER", border);
        out.put("INDICATOR_COLOR", indicatorColor);
        out.put("INDICATOR_TYPE", indicatorType);
        out.put("FONT", font);
        out.put("FOREGROUND_COLOR", foregroundColor);
        out.put("DAYNIGHT_COLORS", daynightColor);
        return out;
    }
}

/*
 * Free-edition ValueParser. It maps listed band background names to one white drawable, listed
 * band colour names to black, and the day-of-month, month and year scale names to HourScale, and
 * it gives no third scale. Other names fall through to the parent; a null name throws
 * NullPointerException at the first equals.
 */
package com.beldetor.linearclockfree;

import android.content.ContentValues;
import android.graphics.Color;

import com.beldetor.linearclock.ValueParser;
import com.beldetor.linearclock.face.HourScale;
import com.beldetor.linearclock.face.TimeScale;

public class FreeBandStyleProvider extends ValueParser {

    @Override
    public int bandBackgroundFromName(String value) {
        // BLACK and TRANSPARENT are in this list but not in the colour list below, so their colour
        // still comes from the parent.
        if (
                value.equals("BLACK") ||
                value.equals("BLUE") ||
                value.equals("GREEN") ||
                value.equals("ORANGE") ||
                value.equals("PINK") ||
                value.equals("PURPLE") ||
                value.equals("RED") ||
                value.equals("GLASS") ||
                value.equals("TRANSPARENT"))
            return R.drawable.bg_white;
        else return super.bandBackgroundFromName(value);
    }

    @Override
    public int bandColorFromName(String value) {
        if (
                value.equals("BLUE") ||
                value.equals("GREEN") ||
                value.equals("ORANGE") ||
                value.equals("PINK") ||
                value.equals("PURPLE") ||
                value.equals("RED") ||
                value.equals("GLASS"))
            return Color.BLACK;
        else return super.bandColorFromName(value);
    }

    @Override
    public TimeScale scaleFromName(String value) {
        // All three names get the same HourScale.
        if (value.equals("DAYOFTHEMONTH"))
            return new HourScale();
        else if (value.equals("MONTH"))
            return new HourScale();
        else if (value.equals("YEAR"))
            return new HourScale();
        return super.scaleFromName(value);
    }

    @Override
    public TimeScale getThirdScale(ContentValues values) {
        // Returns null for any values.
        return null;
    }
}

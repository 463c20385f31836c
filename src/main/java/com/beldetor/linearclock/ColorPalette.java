/*
 * Holds seven opaque colors, each parsed once from an "#RRGGBB" string when the class loads.
 * ValueParser hands them out for band and indicator color names.
 */
package com.beldetor.linearclock;

import android.graphics.Color;

public class ColorPalette {

    final public static int redColor = Color.parseColor("#450101");
    final public static int greenColor = Color.parseColor("#044501");
    final public static int blueColor = Color.parseColor("#001e44");
    final public static int pinkColor = Color.parseColor("#450132");
    final public static int orangeColor = Color.parseColor("#452901");
    final public static int purpleColor = Color.parseColor("#290145");
    final public static int darkGreyColor = Color.parseColor("#2d2d2d");

}

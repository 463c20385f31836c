package com.beldetor.linearclock;

/*
 * Menu resource ids.
 */
public final class MenuIds {
    /**
     * Compile-time constant: callers inline it and pick up a new value only when recompiled.
     */
    public static final int nonwidget_options_menu = 2131623936;
}

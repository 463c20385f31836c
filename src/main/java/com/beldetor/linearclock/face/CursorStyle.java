/*
 * Selects how ClockFace.drawCursor paints the current-time marker.
 */
package com.beldetor.linearclock.face;

public enum CursorStyle {
    NORMAL,SOLID;
}

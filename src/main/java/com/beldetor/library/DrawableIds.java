/*
 * Final holder with no constants, unlike LayoutIds, StringIds and ViewIds.
 */
package com.beldetor.library;

public final class DrawableIds {
}

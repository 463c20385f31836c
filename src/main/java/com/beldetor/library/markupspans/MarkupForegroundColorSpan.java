package com.beldetor.library.markupspans;

import android.text.style.ForegroundColorSpan;

/**
 * Placeholder class for color span 
 */
public class MarkupForegroundColorSpan extends ForegroundColorSpan{

	protected MarkupForegroundColorSpan() {
		// Color 0 is fully transparent; only subclasses or same-package code can create one.
		super(0);
	}

}

package com.beldetor.library.markupspans;

import android.text.style.StyleSpan;

/**
 * Placeholder class for style span 
 */
public class MarkupStyleSpan extends StyleSpan {

	protected MarkupStyleSpan() {
		// Style 0 is Typeface.NORMAL, so this span alone changes nothing.
		super(0);
	}
	
}

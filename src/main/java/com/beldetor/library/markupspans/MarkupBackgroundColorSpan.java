package com.beldetor.library.markupspans;

import android.text.style.BackgroundColorSpan;

/**
 * Placeholder class for background color span
 */
public class MarkupBackgroundColorSpan extends BackgroundColorSpan {

	protected MarkupBackgroundColorSpan() {
		// Color 0 is fully transparent, so this span alone paints no background.
		super(0);
	}

}

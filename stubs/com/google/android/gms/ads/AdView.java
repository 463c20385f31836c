/*
 * Stand-in for the ad service's banner view (not rebuilt): it fetches and shows no ad. Loading a
 * request keeps it as the view's tag and paints the banner area grey in place of an ad.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/** Loads the given ad request. */
	public void loadAd(AdRequest request) {
		// The real AdView instead loads an ad asynchronously here.
		setTag(request);
		setBackgroundColor(Color.DKGRAY);
	}
}

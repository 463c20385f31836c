/*
 * Starts an ad load on the given AdView with a default request, and does nothing when the view is
 * null.
 */
package com.beldetor.library;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class AdViewLoader {

	public void loadAd(AdView adView) {
		if (adView != null) {
			adView.loadAd(new AdRequest.Builder().build());
		}

	}
}

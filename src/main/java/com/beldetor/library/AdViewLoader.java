package com.beldetor.library;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.d_2;

public class AdViewLoader {

	public void loadAd(AdView adView) {
		// A null view is skipped, so callers can pass a view that may be absent.
		if (adView != null) {
			adView.a(new d_2().a());
		}

	}
}

/*
 * Stand-in for the ad service's ad request (not rebuilt): its builder gives a request that the
 * AdView stand-in accepts.
 */
package com.google.android.gms.ads;

public class AdRequest {

	public static class Builder {

		/** Builds the ad request. */
		public AdRequest build() {
			return new AdRequest();
		}
	}
}

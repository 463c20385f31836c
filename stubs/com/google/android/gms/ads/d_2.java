/*
 * Stand-in for the ad service's ad request builder (not rebuilt): building gives a request that
 * the AdView stand-in accepts.
 */
package com.google.android.gms.ads;

public class d_2 {

	/** Builds the ad request. */
	public d_2 a() {
		return this;
	}
}

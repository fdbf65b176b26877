// Stand-in for the Google Mobile Ads library, which cannot be had: nothing is fetched or shown.
package com.google.android.gms.ads;

import android.content.Context;

/** Full-screen ad: loaded once a request was given, and counts the times it was shown. */
public class InterstitialAd {
	public String adUnitId;
	public AdRequest request;
	public int shown;

	public InterstitialAd(Context context) {
	}

	public void setAdUnitId(String id) {
		adUnitId = id;
	}

	public void loadAd(AdRequest adRequest) {
		request = adRequest;
	}

	public boolean isLoaded() {
		return request != null;
	}

	public void show() {
		shown++;
	}
}

// Stand-in for the Google Mobile Ads library, which cannot be had: nothing is fetched or shown.
package com.google.android.gms.ads;

/** An ad request, made with its Builder. */
public class AdRequest {
	AdRequest() {
	}

	public static class Builder {
		public AdRequest build() {
			return new AdRequest();
		}
	}
}

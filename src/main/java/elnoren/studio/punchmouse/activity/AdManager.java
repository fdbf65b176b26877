/*
 * Static wrappers over the Google Mobile Ads SDK that share one interstitial: loadInterstitial
 * creates and requests it, showInterstitial shows it once it has loaded, and loadBanner fills a
 * given AdView. Each of them swallows every exception.
 */
package elnoren.studio.punchmouse.activity;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import elnoren.studio.punchmouse.R;

public class AdManager {
	static InterstitialAd interstitial;
	public static void showInterstitial()
	{
		try
		{
			// Before any loadInterstitial call the field is null; the catch absorbs that, and
			// nothing is shown.
			if (interstitial.isLoaded()) {
				interstitial.show();
			}
		}
		catch(Exception e)
		{
			
		}
	}
	public static void loadInterstitial(Context ctx)
	{
		try
		{
		    interstitial = new InterstitialAd(ctx);
	        // Insert the Ad Unit ID
		    interstitial.setAdUnitId(ctx.getString(R.string.full));
		    AdRequest adRequest = new AdRequest.Builder().build();
		    interstitial.loadAd(adRequest); 
		}
		catch(Exception e)
		{
			
		}
	}
	public static void loadBanner(AdView ad)
	{
			try
			{
				AdRequest adRequest = new AdRequest.Builder().build();
				ad.loadAd(adRequest);
			}
			catch(Exception e)
			{
				
			}
	}
	
	
}

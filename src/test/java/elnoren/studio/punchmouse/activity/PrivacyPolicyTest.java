/*
 * Tests the privacy policy screen. While a network is present, it loads the remote page and keeps
 * a progress dialog up until the page finishes. Without an active network, it loads the bundled
 * asset page and shows a toast. The back image closes the screen.
 */
package elnoren.studio.punchmouse.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import elnoren.studio.punchmouse.R;

/** Jobs 6 to 8: the privacy policy screen. */
@RunWith(RobolectricTestRunner.class)
public class PrivacyPolicyTest {
	private MousePrivacyPolicyActivity open() {
		return Robolectric.buildActivity(MousePrivacyPolicyActivity.class).setup().get();
	}

	@Test
	public void onlineLoadsTheRemotePolicyBehindAProgressDialog() {
		MousePrivacyPolicyActivity policy = open();
		WebView web = policy.findViewById(R.id.webView1);
		assertEquals("http://policy-site.example/privacy-policy.html", shadowOf(web).getLastLoadedUrl());
		assertTrue(policy.progressDialog.isShowing());
		// A load error, here code -2, shows its description as a toast but leaves the dialog up.
		shadowOf(web).getWebViewClient().onReceivedError(web, -2, "Host not found", shadowOf(web).getLastLoadedUrl());
		assertEquals("Host not found", ShadowToast.getTextOfLatestToast());
		assertTrue(policy.progressDialog.isShowing());
		// Only onPageFinished closes the dialog.
		shadowOf(web).getWebViewClient().onPageFinished(web, shadowOf(web).getLastLoadedUrl());
		assertFalse(policy.progressDialog.isShowing());
	}

	@Test
	public void offlineLoadsTheBundledPolicy() throws Exception {
		Context app = RuntimeEnvironment.getApplication();
		// A null active network makes the screen choose the bundled page.
		shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
		MousePrivacyPolicyActivity policy = open();
		WebView web = policy.findViewById(R.id.webView1);
		assertEquals("file:///android_asset/Privacypolicy.html", shadowOf(web).getLastLoadedUrl());
		assertEquals("Please connect to internet! ", ShadowToast.getTextOfLatestToast());
		// The bundled asset must exist and contain the policy's heading text.
		assertTrue(new String(policy.getAssets().open("Privacypolicy.html").readAllBytes()).contains("Privacy policy"));
	}

	@Test
	public void backImageLeaves() {
		MousePrivacyPolicyActivity policy = open();
		// Clicking the back image must finish the activity.
		policy.findViewById(R.id.fback).performClick();
		assertTrue(policy.isFinishing());
	}
}

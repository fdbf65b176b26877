/*
 * Web client for the privacy policy screen that dismisses the screen's progress dialog once a page
 * finishes loading. It shows a short toast with the error description when loading fails.
 */
package elnoren.studio.punchmouse.activity;

import android.app.Activity;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

class PrivacyPolicyWebClient extends WebViewClient {
	final MousePrivacyPolicyActivity page;
	private final Activity activity;

	PrivacyPolicyWebClient(MousePrivacyPolicyActivity mousePrivacyPolicyActivity,
			Activity mousePrivacyPolicyActivity2) {
		this.page = mousePrivacyPolicyActivity;
		this.activity = mousePrivacyPolicyActivity2;
	}

	@Override
	public void onPageFinished(final WebView view, final String url) {
		page.progressDialog.dismiss();
		super.onPageFinished(view, url);
	}

	@Override
	public void onReceivedError(final WebView view, final int errorCode, final String description,
			final String failingUrl) {
		// The toast uses the separately passed activity as its context.
		Toast.makeText(activity, description, Toast.LENGTH_SHORT).show();
	}
}

/*
 * Screen that shows the privacy policy in a WebView with JavaScript on. When NetworkChecker
 * reports a connection it loads the remote page; otherwise it loads the bundled asset copy and
 * shows a toast asking for a connection. A cancelable progress dialog is shown before either load,
 * and the back image routes to onBackPressed.
 */
package elnoren.studio.punchmouse.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.Toast;

import elnoren.studio.punchmouse.R;

/**
 * Silences the lint warning for enabling JavaScript below.
 */
@SuppressLint("SetJavaScriptEnabled") 
public class MousePrivacyPolicyActivity extends Activity{
	WebView webView;
	ImageView backButton;
	ProgressDialog progressDialog;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_privacy_policy);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		// The dialog can be cancelled and is dismissed on an outside touch, so the user can clear
		// it while the page loads.
		progressDialog=new ProgressDialog(this,AlertDialog.THEME_DEVICE_DEFAULT_LIGHT);
		progressDialog.setMessage("Please wait...");
		progressDialog.setCancelable(true);
		progressDialog.setCanceledOnTouchOutside(true);
		
		backButton=findViewById(R.id.fback);
		webView = findViewById(R.id.webView1);
		
		backButton.setOnClickListener(new BackClickListener(this));

		webView.getSettings().setJavaScriptEnabled(true);
		webView.setWebViewClient(new PrivacyPolicyWebClient(this, this));
		
		boolean isOnline=NetworkChecker.getInstance(getApplicationContext()).isOnline(getApplicationContext());
		
		if(isOnline)
		{
			progressDialog.show();
			try{
				webView.loadUrl("http://policy-site.example/privacy-policy.html");
			}catch(Exception e)
			{
				// The dialog is dismissed here only when loadUrl throws.
				progressDialog.dismiss();
			}
		}
		else
		{
			progressDialog.show();
			try{
				webView.loadUrl("file:///android_asset/Privacypolicy.html");
			}catch(Exception e)
			{
				progressDialog.dismiss();
			}
			// Shown after the local load starts, on every offline open.
			Toast.makeText(getApplicationContext(), "Please connect to internet! ", Toast.LENGTH_LONG).show();
		}
	}
}

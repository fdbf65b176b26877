package elnoren.studio.punchmouse.activity;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;

import elnoren.studio.punchmouse.R;

/**
 * Launcher: shows the splash with its bouncing dots, then SplashToMainTask opens the main menu.
 */
public class MouseSplashScreenActivity extends Activity {
	static final long SPLASH_DELAY = 2000;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_mouse_splash_screen);
		new Handler().postDelayed(new SplashToMainTask(this), SPLASH_DELAY);
	}
}

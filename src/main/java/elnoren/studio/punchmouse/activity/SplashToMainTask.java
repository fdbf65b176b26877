/*
 * Runnable that opens MainActivity from the splash screen and then finishes the splash, so Back
 * does not return to it.
 */
package elnoren.studio.punchmouse.activity;

import android.content.Intent;

class SplashToMainTask implements Runnable{
final MouseSplashScreenActivity activity;

SplashToMainTask(MouseSplashScreenActivity activity)
{
	this.activity=activity;
}

@Override
public void run() {
	activity.startActivity(new Intent(activity,MainActivity.class));
	activity.finish();
}

}

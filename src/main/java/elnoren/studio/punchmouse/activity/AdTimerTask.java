/*
 * Uses the static lastAdTime to decide whether to start the delayed AdShowStep1/AdShowStep2 chain
 * or to reveal the menu and resume buttons at once.
 */
package elnoren.studio.punchmouse.activity;

import android.view.View;

class AdTimerTask implements Runnable{
final MousePunchActivity activity;

AdTimerTask(MousePunchActivity activity)
{
	this.activity=activity;
}

@Override
public void run() {
	
	try {
		long mils = System.currentTimeMillis();
		// at most once every ten minutes
		if(MousePunchActivity.lastAdTime==0 || (mils-MousePunchActivity.lastAdTime)>10*60*1000)
		{
			// lastAdTime is static, so the 600000 ms window spans activity instances.
			MousePunchActivity.lastAdTime = mils;
			// The buttons then appear about 2500 ms later (1000 here plus 1500 in AdShowStep1). A
			// run five minutes (300000 ms) after the last one takes the else branch instead.
			activity.uiHandler.postDelayed(new AdShowStep1(this),1000);
		}
		else
		{
			try {
				if(activity.menuButton!=null && activity.resumeButton!=null)
				{
					activity.menuButton.setVisibility(View.VISIBLE);
					activity.resumeButton.setVisibility(View.VISIBLE);
				}
			} catch (Exception e) {
			}	
		}
	}
	catch (Exception e) {
		e.printStackTrace();
	}
}

}

/*
 * Last stage of the AdTimerTask chain: it reaches the activity through both owners and makes the
 * menu and resume buttons visible, but only when both exist.
 */
package elnoren.studio.punchmouse.activity;

import android.view.View;

class AdShowStep2 implements Runnable{
	final AdShowStep1 owner;
	AdShowStep2(AdShowStep1 owner){
		this.owner = owner;
	}
	@Override
	public void run()
	{
		try {
			if(owner.owner.activity.menuButton!=null&& owner.owner.activity.resumeButton!=null)
			{
				owner.owner.activity.menuButton.setVisibility(View.VISIBLE);
				owner.owner.activity.resumeButton.setVisibility(View.VISIBLE);
			}
		} catch (Exception e) {
		}
	}
}

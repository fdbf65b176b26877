/*
 * Second stage of the timed chain: it posts an AdShowStep2 on the activity's uiHandler to run 1500
 * ms later.
 */
package elnoren.studio.punchmouse.activity;

class AdShowStep1 implements Runnable
{
	final AdTimerTask owner;
	AdShowStep1(AdTimerTask owner){
		this.owner = owner;
	}
	@Override
	public void run()
	{
		owner.activity.uiHandler.postDelayed(new AdShowStep2(this), 1500);
	}
	
}

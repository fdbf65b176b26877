/*
 * Runnable that calls showHud on MousePunchActivity when it runs.
 */
package elnoren.studio.punchmouse.activity;

class ReloadTask implements Runnable{

final MousePunchActivity activity;
	
	ReloadTask(MousePunchActivity activity)
	{
		this.activity=activity;
	}
	@Override
	public void run() {
		activity.showHud();

	}

}

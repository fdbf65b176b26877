/*
 * Runnable that calls x() on the activity's scene, printing and swallowing any exception, just as
 * AutoSaveTask does.
 */
package elnoren.studio.punchmouse.activity;

class StopSaveTask implements Runnable{
final MousePunchActivity activity;

StopSaveTask(MousePunchActivity activity)
{
	this.activity=activity;
}

@Override
public void run() {
	try {
		activity.scene.x();
	} catch (Exception e) {
		e.printStackTrace();
	}
}
}

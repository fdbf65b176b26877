/*
 * Runnable that calls x() on the activity's scene, printing and swallowing any exception it
 * throws.
 */
package elnoren.studio.punchmouse.activity;

class AutoSaveTask implements Runnable{
final MousePunchActivity activity;

AutoSaveTask(MousePunchActivity activity)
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

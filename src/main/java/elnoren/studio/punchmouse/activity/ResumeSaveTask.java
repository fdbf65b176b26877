/*
 * Runnable that calls x() on the activity's scene; as in AutoSaveTask, any exception is printed
 * and swallowed.
 */
package elnoren.studio.punchmouse.activity;

class ResumeSaveTask implements Runnable{
final MousePunchActivity activity;

ResumeSaveTask(MousePunchActivity activity)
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

/*
 * Runnable calling x() on the activity's scene; exceptions are printed as stack traces and not
 * passed on.
 */
package elnoren.studio.punchmouse.activity;

class SceneRefreshTaskD implements Runnable {
	final MousePunchActivity page;
	SceneRefreshTaskD(MousePunchActivity mousePunchActivity) {
		this.page = mousePunchActivity;
	}
	@Override
	public void run() {
		try {
			page.scene.x();
		} catch (final Exception e) {
			e.printStackTrace();
		}
	}
}

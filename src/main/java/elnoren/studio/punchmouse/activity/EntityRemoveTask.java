/*
 * Runnable that captures one Phoma and, when run later, passes it to the activity scene's c
 * method.
 */
package elnoren.studio.punchmouse.activity;

import elnoren.studio.punchmouse.sprite.Phoma;

class EntityRemoveTask implements Runnable {
	final MousePunchActivity page;
	private final Phoma phoma;

	EntityRemoveTask(MousePunchActivity mousePunchActivity,
			final Phoma phoma) {
		this.page = mousePunchActivity;
		this.phoma = phoma;
	}
	@Override
	public void run() {
		page.scene.c(phoma);
	}
}

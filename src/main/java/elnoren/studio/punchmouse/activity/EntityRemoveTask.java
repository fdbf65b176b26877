package elnoren.studio.punchmouse.activity;

import elnoren.studio.punchmouse.sprite.Phoma;

/**
 * When run, passes the given Phoma to the scene's c.
 */
class EntityRemoveTask implements Runnable {
	final MousePunchActivity page;
	private final Phoma finalPhoma;

	EntityRemoveTask(MousePunchActivity mousePunchActivity,
			final Phoma pnewPhoma) {
		this.page = mousePunchActivity;
		this.finalPhoma = pnewPhoma;
	}
	@Override
	public void run() {
		page.scene.c(finalPhoma);
	}
}

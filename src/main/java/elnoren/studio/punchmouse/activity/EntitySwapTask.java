/*
 * Runnable that, when run, passes the captured mouse first to scene.b, cast to
 * org.andengine.c.c.d, and then to scene.c, in that order.
 */
package elnoren.studio.punchmouse.activity;

import elnoren.studio.punchmouse.sprite.MouseSprite;

class EntitySwapTask implements Runnable {
	final MousePunchActivity page;
	private final MouseSprite mouse;

	EntitySwapTask(MousePunchActivity mousePunchActivity,
			final MouseSprite mouse) {
		this.page = mousePunchActivity;
		this.mouse = mouse;
	}
	@Override
	public void run() {
		page.scene.b((org.andengine.c.c.d) mouse);
		page.scene.c(mouse);
	}
}

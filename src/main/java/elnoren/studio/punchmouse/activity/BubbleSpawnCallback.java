/*
 * Callback whose three-argument a passes the stored blood to scene.c. It then builds a 128 by 128
 * DeadMouse at the stored x and y with 10000, bloodRegion and page.w(), sets e(11) and
 * d(layerBase), adds it through scene.b and hands a SpawnRefreshTask to page.a. The other three
 * callbacks do nothing.
 */
package elnoren.studio.punchmouse.activity;

import elnoren.studio.punchmouse.sprite.Blood;
import elnoren.studio.punchmouse.sprite.DeadMouse;
import org.andengine.c.c_2;
import org.andengine.c.e.a_2;

class BubbleSpawnCallback implements org.andengine.c.e.b {
	final MousePunchActivity page;
	private final Blood blood;
	private final float x;
	private final float y;

	BubbleSpawnCallback(MousePunchActivity mousePunchActivity,
			final Blood blood, final float x, final float y) {
		this.page = mousePunchActivity;
		this.blood = blood;
		this.x = x;
		this.y = y;
	}
	@Override
	public void a(a_2 sprite) {
	}
	@Override
	public void a(a_2 sprite, int first) {
	}
	@Override
	public void a(a_2 sprite, int first, int second) {
		// replace the effect with a dead mouse sprite and refresh the scene
		try {
			// Any exception in these steps is printed and swallowed, and the steps after it are
			// skipped.
			page.scene.c(blood);
			final DeadMouse stain = new DeadMouse(page,
					page.scene, x, y, 128, 128, 10000,
					page.bloodRegion, page.w());
			stain.e(11);
			stain.d(page.layerBase);
			page.scene
					.b((c_2) stain);
			page.a(new SpawnRefreshTask(
					this));
		} catch (final Exception e) {
			e.printStackTrace();
		}
	}
	@Override
	public void b(a_2 sprite, int first, int second) {
	}
}

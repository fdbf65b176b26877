/*
 * On a touch-down this mouse sprite plays the boom sound when sound is on, then sweeps the
 * activity's shared mouseIterator to remove non-busy mice near its centre. It then removes itself
 * for 10 more points.
 */
package elnoren.studio.punchmouse.activity;

import elnoren.studio.punchmouse.settings.PunchSettings;
import elnoren.studio.punchmouse.sprite.MouseSprite;
import org.andengine.a.c.a_2;

class AreaSweepSprite extends MouseSprite {
	final MousePunchActivity page;

	AreaSweepSprite(MousePunchActivity mousePunchActivity,
			org.andengine.e.a.b pEngine,
			org.andengine.c.c.e pScene,
			int points, int stage, Boolean followPlayer, Boolean bonus,
			a_2 sound, float pX, float pY, float pWidth, float pHeight,
			org.andengine.opengl.c.c.c pITextureRegion,
			org.andengine.opengl.d.e pSpriteVertexBufferObject) {
		super(pEngine, pScene, points,
				stage, followPlayer, bonus, sound, pX, pY, pWidth, pHeight,
				pITextureRegion, pSpriteVertexBufferObject);
		this.page = mousePunchActivity;
	}

	@Override
	public boolean a(
			final org.andengine.d.b.a_2 pSceneTouchEvent,
			final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
		if (pSceneTouchEvent.e() == 0) { // touch down
			if (PunchSettings.soundOn) {
				// PLAY SOUND HERE
				page.boomSound.d();
			}
			// Each element sits in its own try, so one failing mouse is printed and the sweep
			// continues with the next.
			while (page.mouseIterator.hasNext()) {
				try {

					final MouseSprite killer = page.mouseIterator
							.next();
					// The reach is two thirds of H(), measured between centres; for example, if
					// H() gives 90, mice whose centres lie within 60 are hit.
					if (MouseSprite.distanceBetween(killer
							.getCenterX(), killer.getCenterY(), this
							.getCenterX(), this.getCenterY()) <= (this
							.H() * 2 / 3)) {
						if (!killer.isBusy()) {
							// A neighbour with the same u() as this sprite is removed with no body
							// or score. Others leave a body, with depth scale raised 0.2 if
							// struck, and add 10.
							if (killer.u() != u()) {
								if (killer.isStruck()) {
									page.spawnDeadMouse(
											killer.getPoints(), 0, killer
													.getDepthScale() + 0.2f,
											killer.u(), killer.v());
									page.addScore(true, 10);
									page.spawnEffect(
											killer.u(), killer.v(),
											page.plus10Region);
								} else {
									page.spawnDeadMouse(
											killer.getPoints(), 0, killer
													.getDepthScale(), killer
													.u(), killer.v());
									page.addScore(true, 10);
									page.spawnEffect(
											killer.u(), killer.v(),
											page.plus10Region);
								}
							}
							page.removeMouse(killer);
							page.mouseIterator.remove();
						}
					} else {
						// Busy mice out of reach are only dropped from the iterator and are not
						// passed to removeMouse.
						if (killer.isBusy()) {
							page.mouseIterator.remove();
						}
					}
				} catch (final Exception e) {
					e.printStackTrace();
				}
			}
			setBusy(true);
			page.removeMouse(this);
			showPunch(u(), v());
			page.addScore(true, 10);
			page.spawnEffect(u(), v(),
					page.plus10Region);
			return true;
		}
		return true;
	}
}

/*
 * Mouse sprite that needs several touch-downs, with its stage dropping by one per tap. Stages 2
 * and 1 each give 5 points, the crack sound and a +5 effect, while stage 0 kills it for 10 points.
 * A mouse starting at stage 2 therefore takes three taps and yields 20 points.
 */
package elnoren.studio.punchmouse.activity;

import elnoren.studio.punchmouse.sprite.MouseSprite;
import org.andengine.a.c.a_2;

class MultiStageSprite extends MouseSprite {
	final MousePunchActivity page;
	MultiStageSprite(MousePunchActivity mousePunchActivity,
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
	public boolean a(org.andengine.d.b.a_2 pSceneTouchEvent,
			float pTouchAreaLocalX, float pTouchAreaLocalY) {
		if (pSceneTouchEvent.e() == 0) {
			// Stages other than 0, 1 or 2 fall through with no effect, yet the touch is still
			// reported as handled.
			switch (getStage()) {
			case 0:
				page.spawnEffect(u() + H() / 2, v()
								- I() / 2, page.plus10Region);
				page.playSoundIfOn(page.popSound);
				page.spawnDeadMouse(getPoints(), 0,
						getDepthScale(), u(),
						v());
				// Unlike ButtonPunchSprite, no getSound().e() call is made on the kill.
				setBusy(true);
				page.removeMouse(this);
				page.addScore(true, 10);
				break;
			case 1:
				page.spawnEffect(u() + H() / 2, v()
								- I() / 2, page.plus5Region);
				// Struck mice pass indices 15 to 17 to a and others pass 6 to 8, both with three
				// values of 100.
				if (isStruck()) {
					a(new long[] { 100, 100, 100 }, new int[] { 15, 16,
							17 });
				} else {
					a(new long[] { 100, 100, 100 }, new int[] { 6, 7, 8 });
				}
				// Setting stage 0 makes the next tap hit the kill case.
				setStage(0);
				page.playSoundIfOn(page.crackSound);
				page.addScore(true, 5);
				break;
			case 2:
				page.spawnEffect(u() + H() / 2, v()
								- I() / 2, page.plus5Region);
				if (isStruck()) {
					a(new long[] { 100, 100, 100 }, new int[] { 12, 13,
							14 });
				} else {
					a(new long[] { 100, 100, 100 }, new int[] { 3, 4, 5 });
				}
				setStage(1);
				page.playSoundIfOn(page.crackSound);
				page.addScore(true, 5);
				break;
			}
		}
		return true;
	}
}

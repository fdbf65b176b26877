/*
 * Mouse sprite killed by a single touch-down: it plays the pop sound through playSoundIfOn, leaves
 * a dead body, is passed to removeMouse, adds 10 points and shows a +10 effect.
 */
package elnoren.studio.punchmouse.activity;

import elnoren.studio.punchmouse.sprite.MouseSprite;
import org.andengine.a.c.a_2;

class ButtonPunchSprite extends MouseSprite {
	final MousePunchActivity page;
	ButtonPunchSprite(MousePunchActivity mousePunchActivity,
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
		if (pSceneTouchEvent.e() == 0) { // touch down
			page.playSoundIfOn(page.popSound);
			// A struck mouse leaves a body scaled 0.2 beyond its live size.
			if (isStruck()) {
				page.spawnDeadMouse(getPoints(), 0,
						getDepthScale() + 0.2f, u(),
						v());
			} else {
				page.spawnDeadMouse(getPoints(), 0,
						getDepthScale(), u(),
						v());
			}
			// Marked busy before removal, then getSound().e() runs.
			setBusy(true);
			page.removeMouse(this);
			getSound().e();
			page.addScore(true, 10);
			// The effect sits at u() plus half of H() and v() minus half of I(); for example,
			// u()=100, H()=64, v()=200 and I()=40 give (132, 180).
			page.spawnEffect(u() + H() / 2, v()
							- I() / 2, page.plus10Region);
		}
		// Every touch event, down or not, is reported as handled.
		return true;
	}
}

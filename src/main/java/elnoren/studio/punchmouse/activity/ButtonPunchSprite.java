package elnoren.studio.punchmouse.activity;

import elnoren.studio.punchmouse.sprite.MouseSprite;
import org.andengine.a.c.a_2;

/**
 * Dies on a single tap, scoring 10 points and showing the plus-10 effect.
 */
class ButtonPunchSprite extends MouseSprite {
	final MousePunchActivity page;
	ButtonPunchSprite(MousePunchActivity mousePunchActivity,
			org.andengine.e.a.b mPlayerTextureRegion,
			org.andengine.c.c.e pVertexBufferObjectManager,
			int whichMouse, int whatSpeed, Boolean isBoom, Boolean isCrazy,
			a_2 tag, float whatX, float whatY, float w, float h,
			org.andengine.opengl.c.c.c mDebugFontVertexBufferObject,
			org.andengine.opengl.d.e debugFont) {
		super(mPlayerTextureRegion, pVertexBufferObjectManager, whichMouse,
				whatSpeed, isBoom, isCrazy, tag, whatX, whatY, w, h,
				mDebugFontVertexBufferObject, debugFont);
		this.page = mousePunchActivity;
	}
	@Override
	public boolean a(org.andengine.d.b.a_2 pSceneTouchEvent,
			float pTouchAreaLocalX, float pTouchAreaLocalY) {
		// Only touch down acts, yet true is returned for every event.
		if (pSceneTouchEvent.e() == 0) { // touch down
			page.playSoundIfOn(page.popSound);
			// A struck mouse leaves a body tilted 0.2 beyond its live angle.
			if (isStruck()) {
				page.spawnDeadMouse(getPoints(), 0,
						getAngle() + 0.2f, u(),
						v());
			} else {
				page.spawnDeadMouse(getPoints(), 0,
						getAngle(), u(),
						v());
			}
			// Marked busy before removal, then getSound().e() runs.
			setBusy(true);
			page.removeMouse(this);
			getSound().e();
			page.addScore(true, 10);
			// The effect is placed at u() + H()/2, v() - I()/2.
			page.spawnEffect(u() + H() / 2, v()
							- I() / 2, page.plus10Region);
		}
		return true;
	}
}

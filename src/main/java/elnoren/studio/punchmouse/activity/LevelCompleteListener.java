/*
 * Callback that calls onTouchEffectEnd when touchEffect.V() equals W() minus one; for example,
 * when W() is 8 it fires at V() 7.
 */
package elnoren.studio.punchmouse.activity;

class LevelCompleteListener implements org.andengine.b.b.c {
	final MousePunchActivity page;
	LevelCompleteListener(
			MousePunchActivity mousePunchActivity) {
		this.page = mousePunchActivity;
	}
	@Override
	public void a(float secondsElapsed) {
		if (page.touchEffect.V() == page.touchEffect
				.W() - 1) {
			page.onTouchEffectEnd(page.touchEffect);
		}
	}
}

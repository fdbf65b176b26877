/*
 * Callback, given elapsed seconds, that ends the game once phoma.V() reaches 3. It plays the miss
 * sound when sound is on, removes the phoma, sends message 2 to scoreHandler and fills
 * boomProgress.
 */
package elnoren.studio.punchmouse.activity;

import elnoren.studio.punchmouse.settings.PunchSettings;

class GameEndChecker implements org.andengine.b.b.c {
	final MousePunchActivity page;
	GameEndChecker(
			MousePunchActivity mousePunchActivity) {
		this.page = mousePunchActivity;
	}
	@Override
	public void a(float secondsElapsed) {
		// scoreSaved lets this fire only once until RestartClickListener clears it.
		if (MousePunchActivity.phoma.V() == 3 && !page.scoreSaved) {
			if (PunchSettings.soundOn) {
				page.missSound.d();
			}
			page.removePhoma(MousePunchActivity.phoma);
			page.scoreHandler
					.sendMessage(page.scoreHandler.obtainMessage(2));
			page.scoreSaved = true;
			page.boomProgress.setProgress(100);
		}
	}
}

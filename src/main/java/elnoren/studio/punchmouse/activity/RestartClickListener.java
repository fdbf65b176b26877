/*
 * Click handler that closes the fail dialog, reloads the background, plays the kick sound, clears
 * scoreSaved so GameEndChecker can fire again, and then starts a new game.
 */
package elnoren.studio.punchmouse.activity;

import android.view.View;

class RestartClickListener implements View.OnClickListener {
	final MousePunchActivity page;
	RestartClickListener(
			MousePunchActivity mousePunchActivity) {
		this.page = mousePunchActivity;
	}
	@Override
	public void onClick(final View v) {
		page.failDialog.dismiss();
		page.loadBackground();
		page.playSoundIfOn(page.kickSound);
		page.scoreSaved = false;
		page.startGame();
	}
}

package elnoren.studio.punchmouse.activity;

import android.os.Handler;
import android.os.Message;
import elnoren.studio.punchmouse.sprite.MouseSprite;

/**
 * Dispatches on what: 1 and 4 refresh the score text, 2 ends a level, 3 removes msg.obj as a
 * MouseSprite, 5 shows the new-score icon.
 */
class GameMessageHandler extends Handler {
	final MousePunchActivity page;
	GameMessageHandler(MousePunchActivity mousePunchActivity) {
		this.page = mousePunchActivity;
	}
	@Override
	public void handleMessage(final Message msg) {
		switch (msg.what) {
		case 1:
			page.resetMice();
			page.levelText.setText("Score: " + page.score);
			break;
		case 2:
			page.resetMice();
			if (page.scoreText != null) {
				page.scoreText.setText("Score: "
						+ page.score);
				// The best score is updated and saved only when scoreText exists.
				if (page.score > page.bestScore) {
					page.bestScore = page.score;
					page.saveBestScore(
							page.bestScoreFile, page.score);
				}
			}
			page.showDialog(1);
			// Checked before the increment, so ads run at levelIndex 0, 3, 6 and so on.
			if (page.levelIndex % 3 == 0) {
				AdManager.showInterstitial();
				AdManager.loadInterstitial(page);
			}
			page.levelIndex++;
			break;
		case 3:
			page.removeMouse((MouseSprite) msg.obj);
			break;
		case 4:
			page.levelText.setText("Score: " + page.score);
			break;
		case 5:
			page.showNewScoreIcon();
			final Handler open = new Handler();
			// The icon is hidden again 400 ms after it shows.
			open.postDelayed(new DelayedStartTask(
					this), 400);
			break;
		}
	}
	
}

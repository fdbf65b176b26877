/*
 * Checks the game's rules against the screen that GameScreen opens. Most tests call startGame,
 * which cancels the spawn timer, so mice appear only when a test runs PunchSpawnTimerTask by hand
 * or spawns one directly. Scores change through addScore, and games end through scoreHandler
 * message 2. Short idles of the main looper let posted UI work finish before the assertions read
 * the result.
 */
package elnoren.studio.punchmouse.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;
import java.util.Timer;
import java.util.TimerTask;

import org.junit.Test;

import com.google.android.gms.ads.InterstitialAd;

import elnoren.studio.punchmouse.R;
import elnoren.studio.punchmouse.sprite.MouseSprite;

/** The rules the game's jobs rest on: stages, scoring, best score, boom charge and game end. */
public class GameRulesTest extends GameScreen {
	/** The kind that PunchSpawnTimerTask rolled for a mouse; 0 for the bomb and hedgehog extras. */
	private static int kind(MouseSprite mouse) {
		// A button mouse reports its rolled kind as its points.
		if (mouse instanceof ButtonPunchSprite) {
			return mouse.getPoints();
		}
		if (mouse instanceof MultiStageSprite) {
			// Multi-stage mice map their points back to the kind that was rolled. For example, 4
			// points gives kind 6 and 3 points gives kind 7; any other points value is returned as
			// is.
			return mouse.getPoints() == 4 ? 6 : mouse.getPoints() == 3 ? 7 : mouse.getPoints();
		}
		return 0;
	}

	@Test
	public void spawnKindsWidenStageByStageAndStopOnceTheCheeseIsEaten() {
		startGame();
		int[] stageStart = { 0, 50, 100, 250, 400 };
		int[] topKind = { 2, 4, 7, 8, 9 };
		for (int stage = 0; stage < stageStart.length; stage++) {
			int highest = 0;
			// Each stage gets at least 40 spawns and continues up to 400 until the stage's top
			// kind has appeared. A rare kind still gets enough draws, and the assertion can demand
			// the exact maximum.
			for (int run = 0; run < 40 || highest < topKind[stage] && run < 400; run++) {
				// mouseCount is reset before every run because a spawn raises it, which would
				// otherwise move the game into the next stage.
				game.mouseCount = stageStart[stage];
				int before = game.mouseList.size();
				new PunchSpawnTimerTask(game).run();
				for (MouseSprite mouse : game.mouseList.subList(before, game.mouseList.size())) {
					highest = Math.max(highest, kind(mouse));
				}
			}
			assertEquals(topKind[stage], highest);
		}
		// A fresh timer is handed to the game so the test can see whether the spawn run cancels
		// it.
		game.levelTimer = new Timer();
		MousePunchActivity.phoma.e(3);
		int before = game.mouseList.size();
		// Once phoma has been given 3, a spawn run must add no mouse and must cancel levelTimer. A
		// cancelled java.util.Timer throws IllegalStateException on schedule.
		new PunchSpawnTimerTask(game).run();
		assertEquals(before, game.mouseList.size());
		assertThrows(IllegalStateException.class, () -> game.levelTimer.schedule(new TimerTask() {
			@Override
			public void run() {
			}
		}, 1000));
	}

	@Test
	public void touchEffectSheetFollowsTheStage() {
		startGame();
		// The stage checks use sheets 1 to 5: each mouse count in stageStart expects sheet stage +
		// 1. At a count of 400, any one of those five sheets is accepted.
		Object[] sheets = field("touchRegions");
		int[] stageStart = { 0, 50, 100, 150, 250 };
		for (int stage = 0; stage < stageStart.length; stage++) {
			game.mouseCount = stageStart[stage];
			tap(300, 400);
			assertSame(sheets[stage + 1], game.touchEffect.T());
		}
		game.mouseCount = 400;
		tap(300, 400);
		assertTrue(Arrays.asList(sheets).subList(1, 6).contains(game.touchEffect.T()));
	}

	@Test
	public void onlyTheChangeThatPassesTheBestScoreSavesIt() throws Exception {
		startGame();
		// 95 + 10 = 105 passes the best of 100, so this first call must save it and set
		// bestRecorded.
		game.bestScore = 100;
		game.score = 95;
		game.addScore(true, 10);
		idle(20);
		assertTrue(game.bestRecorded);
		game.addScore(true, 10);
		game.bestRecorded = false;
		game.addScore(true, 10);
		game.bestScore = 0;
		game.addScore(true, 10);
		// The file still holds 105 and the new-rank sound played only once. So none of the later
		// calls saved again: not the +10 to 115, not the one after clearing bestRecorded, and not
		// the one after setting bestScore to 0.
		assertEquals("105", new String(game.openFileInput(game.bestScoreFile).readAllBytes()));
		assertEquals(1, game.newRankSound.playCount);
	}

	@Test
	public void loadingTheBestScoreJoinsItsLinesAndKeepsItOnAnyError() throws Exception {
		// Nothing is written first, so a missing file must leave the earlier value of 7.
		game.bestScore = 7;
		game.loadBestScore("missing.txt");
		assertEquals(7, game.bestScore);
		// "x1" is not a number, so 7 stays. "1\n2" has its lines joined into "12".
		String[] texts = { "x1", "1\n2" };
		int[] loaded = { 7, 12 };
		for (int i = 0; i < texts.length; i++) {
			try (FileOutputStream out = game.openFileOutput(game.bestScoreFile, 0)) {
				out.write(texts[i].getBytes());
			}
			game.loadBestScore(game.bestScoreFile);
			assertEquals(loaded[i], game.bestScore);
		}
	}

	@Test
	public void boomWorksOnlyAtFullChargeAndSparesBusyMice() {
		startGame();
		game.spawnMouseWithSound(1, false, 2, 10, game.mouseSound1);
		MouseSprite busy = lastMouse();
		busy.setBusy(true);
		game.spawnMouseWithSound(2, false, 2, 10, game.mouseSound1);
		// The only free mouse is exploded and the busy one survives, which uses up the full
		// charge.
		click(R.id.main_iv_buy_boom);
		assertEquals(Arrays.asList(busy), game.mouseList);
		game.spawnMouseWithSound(2, false, 2, 10, game.mouseSound1);
		// Right after the first boom the charge is empty, so this click explodes nothing: both
		// mice stay and the boom sound count remains 1.
		click(R.id.main_iv_buy_boom);
		assertEquals(2, game.mouseList.size());
		assertEquals(1, game.boomSound.playCount);
		// A game that ends after a boom spared a mouse leaves no stale walk for the next game's boom.
		game.boomCharge = 100;
		click(R.id.main_iv_buy_boom);
		game.scoreHandler.sendEmptyMessage(2);
		idle(20);
		assertFalse(game.mouseIterator.hasNext());
		game.resumeButton.performClick();
		game.levelTimer.cancel();
		click(R.id.main_iv_buy_boom);
		// A progress of 0 shows that the boom in the resumed game fired and used its charge.
		assertEquals(0, game.boomProgress.getProgress());
	}

	@Test
	public void gameEndSavesTheBestFromTheSecondDialogOnAndShowsTheAdEveryThirdGame() {
		startGame();
		File best = game.getFileStreamPath(game.bestScoreFile);
		int[] shown = new int[4];
		for (int end = 0; end < shown.length; end++) {
			// The interstitial is read before each ending, so its shown count belongs to that
			// ending's ad.
			InterstitialAd ad = AdManager.interstitial;
			game.score = 30 + end;
			game.scoreHandler.sendEmptyMessage(2);
			idle(20);
			shown[end] = ad.shown;
			assertEquals(end > 0, best.exists());
			game.failDialog.dismiss();
		}
		// The ad shows on the first and fourth endings. This relies on GameScreen.openGame
		// resetting lastAdTime to 0.
		assertArrayEquals(new int[] { 1, 0, 0, 1 }, shown);
		// The last ending's score of 33 is both on screen and kept as the best.
		assertEquals("Score: 33", game.scoreText.getText().toString());
		assertEquals(33, game.bestScore);
		assertFalse(game.failDialog.isShowing());
	}
}

/*
 * Plays the game screen by clicks, taps and elapsed time after GameScreen has opened it from the
 * menu. Most tests call startGame, so mice come only from spawnMouseWithSound, spawnBombMouse,
 * spawnNhim or a single PunchSpawnTimerTask run. idle advances Robolectric's simulated main
 * looper. sleep lets real time pass for the spawn timer and the engine's update thread, which the
 * simulated clock does not drive. Tests therefore mix the two wherever work is timed off the main
 * looper.
 */
package elnoren.studio.punchmouse.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.widget.ImageButton;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

import elnoren.studio.punchmouse.R;
import elnoren.studio.punchmouse.settings.PunchSettings;
import elnoren.studio.punchmouse.sprite.Blood;
import elnoren.studio.punchmouse.sprite.DeadMouse;
import elnoren.studio.punchmouse.sprite.MouseSprite;
import elnoren.studio.punchmouse.sprite.Phoma;
import elnoren.studio.punchmouse.sprite.PunchEffect;
import elnoren.studio.punchmouse.sprite.TouchEffect;

/** Jobs 9 to 21: the game screen played by touch. */
public class GameTest extends GameScreen {
	@Test
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public void screenStartLoadsEverythingAndSlidesTheHudIn() {
		// The camera is 480 by 800. GameScreen.tap scales points from this space to the view's
		// size.
		assertEquals(800f, game.J.options.camera.height, 0);
		assertNotNull(game.newRankSound);
		assertNotNull(game.scene.background);
		assertEquals(View.GONE, game.findViewById(R.id.main_tv_level).getVisibility());
		// The HUD slides in within 1000 ms of simulated time, so the level text goes from GONE to
		// VISIBLE.
		idle(1000);
		assertEquals(View.VISIBLE, game.findViewById(R.id.main_tv_level).getVisibility());
		assertEquals(View.VISIBLE, game.findViewById(R.id.main_iv_buy_boom).getVisibility());
		game.score = 1230;
		// Message 4 redraws the score text. A long score such as "Score: 1230" must show at its
		// full measured width, within 1 px, and overlap none of the HUD controls.
		game.scoreHandler.sendEmptyMessage(4);
		game.newScoreIcon.setVisibility(View.VISIBLE);
		idle(1000);
		Rect score = new Rect();
		assertTrue(game.levelText.getGlobalVisibleRect(score));
		assertEquals(game.levelText.getPaint().measureText("Score: 1230"), score.width(), 1);
		for (int id : new int[] {R.id.main_bt_sound_on_off, R.id.main_bt_music_on_off, R.id.main_iv_new_score, R.id.main_iv_buy_boom, R.id.mainProgressboom}) {
			Rect other = new Rect();
			assertTrue(game.findViewById(id).getGlobalVisibleRect(other));
			assertFalse(game.getResources().getResourceEntryName(id), Rect.intersects(score, other));
		}
	}

	@Test
	public void startPlacesTheCheeseAndSpawnsMice() throws Exception {
		// A best score saved before Start must be the one loaded when the game starts.
		game.saveBestScore(game.bestScoreFile, 120);
		click(R.id.main_iv_startGame);
		assertEquals(View.GONE, game.findViewById(R.id.main_iv_startGame).getVisibility());
		assertEquals(120, game.bestScore);
		assertEquals(1, inScene(Phoma.class).size());
		assertTrue(this.<org.andengine.a.b.a_2>field("music").playing);
		// The boom starts a game fully charged at 100.
		assertEquals(100, game.boomProgress.getProgress());
		idle(20);
		assertEquals("Score: 0", game.levelText.getText().toString());
		// Real time passes so that the spawn timer, running on its own thread, fires at least
		// twice.
		sleep(1500);
		idle(20);
		assertTrue(game.mouseList.size() >= 2);
		assertTrue(inScene(MouseSprite.class).size() >= 2);
	}

	@Test
	public void spawnedMouseFollowsItsPathTurnedAndScaled() {
		startGame();
		// A single run at mouseCount 0 must give a button mouse of kind 1 or 2, which is stage 0's
		// range in GameRulesTest, and it raises mouseCount to 1.
		new PunchSpawnTimerTask(game).run();
		MouseSprite mouse = game.mouseList.get(0);
		assertTrue(mouse instanceof ButtonPunchSprite && mouse.getPoints() <= 2);
		assertEquals(1, game.mouseCount);
		idle(1000);
		int turned = 0;
		for (int frame = 0; frame < 5; frame++) {
			float x = mouse.u();
			float y = mouse.v();
			idle(20);
			float v = mouse.v();
			// Scale grows in steps with the mouse's y position. For example, y = 250 gives 0.9, y
			// = 550 gives 0.98, and y = 650 or more gives 1.
			assertEquals(v < 100 ? 0.8f : v < 200 ? 0.85f : v < 300 ? 0.9f : v < 400 ? 0.93f : v < 500 ? 0.95f : v < 600 ? 0.98f : 1f, mouse.scale, 0.001f);
			// This is the heading of the last frame's movement, in degrees. atan2 takes the
			// negated x change and the y change, so moving straight down gives 0.
			double along = Math.toDegrees(Math.atan2(x - mouse.u(), mouse.v() - y));
			// The difference is folded into [-180, 180) before it is compared. For example,
			// rotation 0.5 against a heading of 359.8 gives (-359.3 % 360 + 540) % 360 - 180 =
			// 0.7, which counts as turned.
			if (Math.abs(((mouse.rotation - along) % 360 + 540) % 360 - 180) < 1) {
				turned++;
			}
		}
		// Four of the five frames must match, which leaves room for one frame where the path
		// bends.
		assertTrue(turned >= 4);
	}

	@Test
	public void tappingANormalMouseKillsItForTen() {
		startGame();
		game.spawnMouseWithSound(1, false, 2, 10, game.mouseSound1);
		MouseSprite mouse = lastMouse();
		// tap first waits for the mouse to walk on screen, then taps its centre.
		tap(mouse);
		assertEquals(10, game.score);
		assertEquals(1, inScene(DeadMouse.class).size());
		// The blood sprite must show the plus-ten picture.
		assertEquals(game.plus10Region, inScene(Blood.class).get(0).T());
		assertFalse(inScene(MouseSprite.class).contains(mouse));
		assertEquals(1, game.popSound.playCount);
		// Both the dead mouse and its blood must leave the scene within 1000 ms.
		assertTrue(idleUntil(() -> inScene(DeadMouse.class).isEmpty() && inScene(Blood.class).isEmpty(), 1000));
	}

	@Test
	public void armouredMouseTakesThreeTaps() {
		startGame();
		// Kind 6 makes a MultiStageSprite. Its taps score 5, 5 and 10, so the totals read 5, 10
		// and 20.
		game.spawnMouseWithSound(6, true, 2, 10, game.mouseSound3);
		MouseSprite mouse = lastMouse();
		assertTrue(mouse instanceof MultiStageSprite);
		tap(mouse);
		assertEquals(5, game.score);
		// The first crack plays frames 3 to 5, the second 6 to 8, each for 100 ms.
		assertTrue(mouse.V() >= 3 && mouse.V() <= 5);
		tap(mouse);
		assertEquals(10, game.score);
		assertTrue(mouse.V() >= 6 && mouse.V() <= 8);
		tap(mouse);
		assertEquals(20, game.score);
		assertFalse(inScene(MouseSprite.class).contains(mouse));
	}

	@Test
	public void bombMouseKillsTheMiceInReach() {
		startGame();
		game.spawnMouseWithSound(1, false, 2, 10, game.mouseSound1);
		MouseSprite near = lastMouse();
		game.spawnMouseWithSound(2, false, 2, 10, game.mouseSound1);
		MouseSprite far = lastMouse();
		game.spawnBombMouse(2, 10);
		MouseSprite bomb = lastMouse();
		idle(2000);
		near.y();
		far.y();
		bomb.y();
		// Positions are set after the mice have settled. near is 30 px from the bomb on each axis,
		// and far sits in the opposite corner.
		bomb.setPosition(200, 300);
		near.setPosition(230, 330);
		far.setPosition(20, 700);
		tap(bomb);
		// A score of 20 with near and the bomb both gone and far still present shows the bomb
		// kills only the mice within its reach.
		assertEquals(20, game.score);
		assertFalse(inScene(MouseSprite.class).contains(near));
		assertFalse(inScene(MouseSprite.class).contains(bomb));
		assertTrue(inScene(MouseSprite.class).contains(far));
	}

	@Test
	public void tappingTheHedgehogCostsTwenty() {
		startGame();
		game.spawnNhim(1, 10);
		tap(lastMouse());
		// The hedgehog subtracts 20 and shows both the minus picture and blood.
		assertEquals(-20, game.score);
		assertEquals("Score: -20", game.levelText.getText().toString());
		assertTrue(inScene(Blood.class).stream().anyMatch(b -> b.T() == game.minusRegion));
		assertTrue(inScene(Blood.class).stream().anyMatch(b -> b.T() == game.bloodRegion));
		// After 700 ms the blood is gone, and the dead hedgehog rests on frame 11.
		idle(700);
		assertTrue(inScene(Blood.class).isEmpty());
		assertEquals(11, inScene(DeadMouse.class).get(0).V());
	}

	@Test
	public void tappingGroundShowsATouchEffect() {
		startGame();
		tap(300, 400);
		TouchEffect effect = inScene(TouchEffect.class).get(0);
		// A tap at (300, 400) puts the effect at (230, 330), 70 px up and left of the finger on
		// each axis.
		assertEquals(230, effect.u(), 1);
		assertEquals(330, effect.v(), 1);
		assertTrue(idleUntil(() -> inScene(TouchEffect.class).isEmpty(), 2000));
	}

	@Test
	public void boomExplodesEveryFreeMouseAndRecharges() {
		startGame();
		game.spawnMouseWithSound(1, false, 2, 10, game.mouseSound1);
		game.spawnMouseWithSound(2, false, 2, 10, game.mouseSound2);
		// Both free mice explode at full charge, with one boom sound each, and the charge drops to
		// 0.
		click(R.id.main_iv_buy_boom);
		assertTrue(game.mouseList.isEmpty());
		assertEquals(2, game.boomSound.playCount);
		assertEquals(0, game.boomProgress.getProgress());
		idle(20);
		assertTrue(inScene(MouseSprite.class).isEmpty());
		assertEquals(2, inScene(PunchEffect.class).size());
		assertTrue(idleUntil(() -> inScene(PunchEffect.class).isEmpty(), 1500));
		// Real time passes so that the recharge, which is timed off the main looper, can raise the
		// progress above 0.
		sleep(1300);
		idle(20);
		assertTrue(game.boomProgress.getProgress() > 0);
		game.spawnMouseWithSound(1, false, 2, 10, game.mouseSound1);
		MouseSprite walker = lastMouse();
		walker.y();
		// A mouse placed in the leftover explosion dies and scores 10.
		walker.setPosition(game.explosion.u(), game.explosion.v());
		idle(40);
		assertFalse(inScene(MouseSprite.class).contains(walker));
		assertEquals(10, game.score);
		Object first = game.explosion;
		game.spawnBombMouse(2, 10);
		MouseSprite bomb = lastMouse();
		bomb.y();
		// A bomb mouse placed in the explosion sets off a new explosion object and adds another
		// 10.
		bomb.setPosition(game.explosion.u(), game.explosion.v());
		idle(40);
		assertNotSame(first, game.explosion);
		assertEquals(20, game.score);
	}

	@Test
	public void threeBitesEatTheCheeseAndEndTheGame() {
		startGame();
		com.google.android.gms.ads.InterstitialAd ad = AdManager.interstitial;
		for (int bite = 1; bite <= 3; bite++) {
			// Two normal mice, then an armoured one, which eats with its own frames.
			game.spawnMouseWithSound(bite < 3 ? 1 : 6, false, 2, 5, game.mouseSound1);
			MouseSprite mouse = lastMouse();
			assertTrue(idleUntil(mouse::isStruck, 8000));
			// The bite is timed off the engine, but taken on the engine's next frame.
			sleep(400);
			// The bite is not counted yet after 400 ms, because it waits for the engine's next
			// frame.
			assertEquals(bite - 1, MousePunchActivity.phoma.V());
			// The loop polls up to 40 times, sleeping 50 ms and idling 20 ms each time, until the
			// bite count reaches the bite number.
			for (int wait = 0; wait < 40 && MousePunchActivity.phoma.V() < bite; wait++) {
				sleep(50);
				idle(20);
			}
			assertEquals(bite, MousePunchActivity.phoma.V());
			// A normal mouse eats on frames 3 to 5; the armoured one eats on frames 9 to 11.
			int firstFrame = bite < 3 ? 3 : 9;
			assertTrue(mouse.V() >= firstFrame && mouse.V() <= firstFrame + 2);
		}
		idle(40);
		// The third bite ends the game: one miss sound plays and the fail dialog opens.
		assertEquals(1, game.missSound.playCount);
		assertTrue(game.failDialog.isShowing());
		idle(2000);
		// The menu button stays hidden at 2000 ms and appears by 3000 ms.
		assertEquals(View.GONE, game.menuButton.getVisibility());
		idle(1000);
		assertEquals(View.VISIBLE, game.menuButton.getVisibility());
		assertEquals(1, ad.shown);
	}

	@Test
	public void passingTheBestScoreSavesItAndShowsTheIcon() throws Exception {
		game.saveBestScore(game.bestScoreFile, 5);
		startGame();
		game.spawnMouseWithSound(1, false, 2, 10, game.mouseSound1);
		MouseSprite mouse = lastMouse();
		waitOnScreen(mouse);
		tap(mouse.a(), mouse.b());
		// Running one task at a time stops the loop as soon as bestRecorded flips, before the 400
		// ms hiding of the icon can run.
		while (!game.bestRecorded) {
			shadowOf(Looper.getMainLooper()).runOneTask();
		}
		assertEquals(View.VISIBLE, game.newScoreIcon.getVisibility());
		assertEquals("10", new String(game.openFileInput(game.bestScoreFile).readAllBytes()));
		assertEquals(1, game.newRankSound.playCount);
		idle(400);
		assertEquals(View.GONE, game.newScoreIcon.getVisibility());
	}

	/** A bomb mouse that reaches the cheese blows it up at once. */
	private void endGameWithABombMouse() {
		// The bomb mouse has a short speed argument, so it reaches the cheese fast. Then the
		// dialog opens and the cheese reads 3.
		game.spawnBombMouse(2, 3);
		assertTrue(idleUntil(() -> game.failDialog != null && game.failDialog.isShowing(), 5000));
		assertEquals(3, MousePunchActivity.phoma.V());
	}

	@Test
	public void failDialogResumesOnANewBackgroundOrGoesToTheMenu() {
		startGame();
		endGameWithABombMouse();
		Object background = game.scene.background;
		Phoma cheese = MousePunchActivity.phoma;
		// The idle passes the menu button's delay before Resume is pressed.
		idle(2500);
		game.resumeButton.performClick();
		game.levelTimer.cancel();
		assertFalse(game.failDialog.isShowing());
		// Resuming builds a new background and a new cheese, adds the cheese to the scene and
		// resets the score to 0.
		assertNotSame(background, game.scene.background);
		assertNotSame(cheese, MousePunchActivity.phoma);
		assertTrue(inScene(Phoma.class).contains(MousePunchActivity.phoma));
		idle(20);
		assertEquals("Score: 0", game.levelText.getText().toString());
		endGameWithABombMouse();
		idle(20);
		// After the second ending, the menu button is visible after only 20 ms, and clicking it
		// finishes the screen.
		assertEquals(View.VISIBLE, game.menuButton.getVisibility());
		game.menuButton.performClick();
		assertTrue(game.isFinishing());
	}

	@Test
	public void inGameTogglesFlipSettingsAndBackStopsSpawning() {
		// startGame is not used, so the real spawn timer keeps running until the screen is left.
		click(R.id.main_iv_startGame);
		click(R.id.main_bt_music_on_off);
		assertFalse(PunchSettings.musicOn);
		assertFalse(this.<org.andengine.a.b.a_2>field("music").playing);
		assertEquals(R.drawable.main_bt_music_off, shadowOf(((ImageButton) game.findViewById(R.id.main_bt_music_on_off)).getDrawable()).getCreatedFromResId());
		click(R.id.main_bt_sound_on_off);
		assertFalse(PunchSettings.soundOn);
		assertEquals(R.drawable.main_bt_sound_off, shadowOf(((ImageButton) game.findViewById(R.id.main_bt_sound_on_off)).getDrawable()).getCreatedFromResId());
		// Turning music off plays one kick sound. Turning sound off plays none, so the count stays
		// at 1.
		assertEquals(1, game.kickSound.playCount);
		// Pausing and resuming the menu makes it redraw its icons from the shared PunchSettings
		// switches.
		menuController.pause().resume();
		assertEquals(R.drawable.main_bt_music_off, shadowOf(((ImageButton) menu.findViewById(R.id.splash_bt_music_on_off)).getDrawable()).getCreatedFromResId());
		assertEquals(R.drawable.main_bt_sound_off, shadowOf(((ImageButton) menu.findViewById(R.id.splash_bt_sound_on_off)).getDrawable()).getCreatedFromResId());
		game.onBackPressed();
		assertTrue(game.isFinishing());
		// After Back, the mouse count is read and then checked again 700 ms later, so any spawn
		// still running would show up as growth.
		sleep(100);
		int spawned = game.mouseList.size();
		sleep(700);
		assertEquals(spawned, game.mouseList.size());
	}
}

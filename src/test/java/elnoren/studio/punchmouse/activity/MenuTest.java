/*
 * Tests the splash screen and the main menu. openMenu turns both shared switches on and gives
 * every MediaPlayer empty media info. It records each player as it is created in clicks, so tests
 * can count the click sounds. Then it builds MainActivity through setup. The splash test drives
 * the dots and the delayed hand-off to the menu by idling the main looper.
 */
package elnoren.studio.punchmouse.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaPlayer;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

import com.google.android.gms.ads.AdView;

import elnoren.studio.punchmouse.R;
import elnoren.studio.punchmouse.settings.PunchSettings;

/** Jobs 1 to 5: the splash and the main menu. */
@RunWith(RobolectricTestRunner.class)
public class MenuTest {
	private final List<MediaPlayer> clicks = new ArrayList<>();
	private ActivityController<MainActivity> controller;
	private MainActivity menu;

	@Before
	public void openMenu() {
		PunchSettings.musicOn = true;
		PunchSettings.soundOn = true;
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
		// Players are recorded when they are created, so clicks.size() is the number of click
		// sounds started.
		ShadowMediaPlayer.setCreateListener((player, shadow) -> clicks.add(player));
		controller = Robolectric.buildActivity(MainActivity.class).setup();
		menu = controller.get();
	}

	private static int icon(View button) {
		return shadowOf(((ImageButton) button).getDrawable()).getCreatedFromResId();
	}

	@Test
	public void splashBouncesItsDotsThenOpensTheMenu() {
		ActivityController<MouseSplashScreenActivity> splashController = Robolectric.buildActivity(MouseSplashScreenActivity.class).setup();
		MouseSplashScreenActivity splash = splashController.get();
		// The dots bar is the second child of the layout's root view.
		DotsProgressBar dots = (DotsProgressBar) ((ViewGroup) ((ViewGroup) splash.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(1);
		StringBuilder steps = new StringBuilder().append(dots.activeDot);
		// Each 300 ms step moves the active dot by one. It climbs from 0 to 5 and then turns back,
		// which gives "0123454".
		for (int i = 0; i < 6; i++) {
			GameScreen.idle(300);
			steps.append(dots.activeDot);
		}
		assertEquals("0123454", steps.toString());
		assertEquals(null, shadowOf(splash).getNextStartedActivity());
		// The loop has idled 6 × 300 = 1800 ms. Another 200 ms reaches SPLASH_DELAY, when the menu
		// is started and the splash finishes.
		GameScreen.idle(MouseSplashScreenActivity.SPLASH_DELAY - 1800);
		Intent next = shadowOf(splash).getNextStartedActivity();
		assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
		assertTrue(splash.isFinishing());
		// After the splash is destroyed, the dots stop: the active dot is unchanged over 600 ms.
		splashController.pause().stop().destroy();
		int stopped = dots.activeDot;
		GameScreen.idle(600);
		assertEquals(stopped, dots.activeDot);
	}

	@Test
	public void playClicksAndOpensTheGame() {
		GameScreen.withText(menu, "Play").performClick();
		assertEquals(MousePunchActivity.class.getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
		assertEquals(1, clicks.size());
		assertTrue(clicks.get(0).isPlaying());
		// Within 1000 ms the click has played, and the completion listener releases the player,
		// leaving it in END.
		GameScreen.idle(1000);
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(clicks.get(0)).getState());
	}

	@Test
	public void musicAndSoundTogglesFlipSettingAndIcon() {
		View music = menu.findViewById(R.id.splash_bt_music_on_off);
		View sound = menu.findViewById(R.id.splash_bt_sound_on_off);
		music.performClick();
		assertFalse(PunchSettings.musicOn);
		assertEquals(R.drawable.main_bt_music_off, icon(music));
		sound.performClick();
		assertFalse(PunchSettings.soundOn);
		assertEquals(R.drawable.main_bt_sound_off, icon(sound));
		// Only one player was created across both toggles. The music toggle clicked while sound
		// was on; the toggle that turned sound off made no click.
		assertEquals(1, clicks.size());
	}

	@Test
	public void privacyOpensThePolicy() {
		GameScreen.withText(menu, "Privacy policy").performClick();
		assertEquals(MousePrivacyPolicyActivity.class.getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void bannerLoadsAndLeavingClearsTheCache() throws Exception {
		// The banner must have received an ad request during setup.
		assertNotNull(((AdView) menu.findViewById(R.id.adView)).request);
		File cache = menu.getCacheDir();
		new File(cache, "sub").mkdirs();
		new File(cache, "sub/file").createNewFile();
		// Destroying the menu deletes its cache directory, nested folders included.
		controller.pause().stop().destroy();
		assertFalse(cache.exists());
	}

	@Test
	public void deleteRecursiveStopsAtTheFirstEntryItCannotDelete() throws Exception {
		File dir = java.nio.file.Files.createTempDirectory("cache").toFile();
		File kept = new File(dir, "kept");
		kept.createNewFile();
		// This File reports a missing entry ahead of the real one. deleteRecursive must return
		// false and leave "kept" alone, showing that it stops at the first entry it cannot delete.
		File withMissingEntry = new File(dir.getPath()) {
			@Override
			public String[] list() {
				return new String[] { "missing", "kept" };
			}
		};
		assertFalse(MainActivity.deleteRecursive(withMissingEntry));
		assertTrue(kept.exists());
		// On the real directory, the same call deletes everything and returns true.
		assertTrue(MainActivity.deleteRecursive(dir));
		assertFalse(dir.exists());
	}
}
